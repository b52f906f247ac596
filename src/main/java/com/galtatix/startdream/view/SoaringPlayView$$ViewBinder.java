/*
 * Binds SoaringPlayView through ButterKnife. bind assigns the radioGrass and radioGroup fields and
 * attaches a checked-change listener to each of the four tab buttons, and every listener forwards
 * to the target's single onCheckedChanged. The buttons are kept on an InnerUnbinder returned to
 * the caller; its unbind removes those listeners and nulls both fields, and it throws if called a
 * second time.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class SoaringPlayView$$ViewBinder<T extends com.galtatix.startdream.view.SoaringPlayView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // radio_grass is looked up once and serves as both the field value and the listener source.
    view = finder.findRequiredView(source, R.id.radio_grass, "field 'radioGrass' and method 'onCheckedChanged'");
    target.radioGrass = finder.castView(view, R.id.radio_grass, "field 'radioGrass'");
    unbinder.radioGrassView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // The group itself gets no listener, so tab changes arrive only through the per-button
    // listeners.
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    // radio_home, radio_message and radio_my are bound only for their listeners and have no field
    // on the target.
    view = finder.findRequiredView(source, R.id.radio_home, "method 'onCheckedChanged'");
    unbinder.radioHomeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_message, "method 'onCheckedChanged'");
    unbinder.radioMessageView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_my, "method 'onCheckedChanged'");
    unbinder.radioMyView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the four buttons that carry listeners, so unbind can detach them without another lookup.
   */
  protected static class InnerUnbinder<T extends com.galtatix.startdream.view.SoaringPlayView> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a repeated call is detected.
     */
    private T target;

    View radioGrassView;

    View radioHomeView;

    View radioMessageView;

    View radioMyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each stored view is cast back to CompoundButton, matching the cast used in bind, before its
     * listener is cleared.
     */
    protected void unbind(T target) {
      ((CompoundButton) radioGrassView).setOnCheckedChangeListener(null);
      target.radioGrass = null;
      target.radioGroup = null;
      ((CompoundButton) radioHomeView).setOnCheckedChangeListener(null);
      ((CompoundButton) radioMessageView).setOnCheckedChangeListener(null);
      ((CompoundButton) radioMyView).setOnCheckedChangeListener(null);
    }
  }
}
