/*
 * Binds an AboutUsView's title, toggle switch and two clickable rows, and returns an unbinder that
 * undoes the binding. The switch's check changes go to the target's onCheckedChanged. The back and
 * update-check rows go to onViewClicked through debouncing listeners. The unbinder keeps the
 * switch as view and the rows as view1 and view2, so it can detach each listener once.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class AboutUsView$$ViewBinder<T extends AboutUsView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    // One lookup serves both the scToggle field and its check listener.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.sc_toggle, "field 'scToggle' and method 'onCheckedChanged'");
    target.scToggle = finder.castView(view, com.chenmi.hz.stardream.R.id.sc_toggle, "field 'scToggle'");
    unbinder.view = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    unbinder.view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_check_update, "method 'onViewClicked'");
    unbinder.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AboutUsView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared by the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      ((CompoundButton) view).setOnCheckedChangeListener(null);
      target.scToggle = null;
      view1.setOnClickListener(null);
      view2.setOnClickListener(null);
    }

    private View view;

    private View view1;

    private View view2;
  }
}
