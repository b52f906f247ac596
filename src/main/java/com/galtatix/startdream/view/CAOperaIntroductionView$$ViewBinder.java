/*
 * Binds the views of the opera-crew information form with ButterKnife's Finder. The six text views
 * are looked up in the source, cast and stored on the target's fields. Back, previous and apply
 * are click-only views whose debounced listeners forward to onViewClicked. The InnerUnbinder
 * returned keeps those three views so unbind() can detach their listeners and null the fields, and
 * it may be called only once.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

@SuppressWarnings({"unchecked", "AnonymousInnerClassMayBeStatic"})
public class CAOperaIntroductionView$$ViewBinder<T extends CAOperaIntroductionView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // Field-only views get no listener, so the unbinder keeps no reference to them and only nulls
    // the target fields on unbind.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.etIntroduction = finder.castView((View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.et_introduction, "field 'etIntroduction'"), com.chenmi.hz.stardream.R.id.et_introduction, "field 'etIntroduction'");
    target.etOperaName = finder.castView((View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.et_opera_name, "field 'etOperaName'"), com.chenmi.hz.stardream.R.id.et_opera_name, "field 'etOperaName'");
    target.etJob = finder.castView((View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.et_job, "field 'etJob'"), com.chenmi.hz.stardream.R.id.et_job, "field 'etJob'");
    target.etContactName = finder.castView((View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.et_contact_name, "field 'etContactName'"), com.chenmi.hz.stardream.R.id.et_contact_name, "field 'etContactName'");
    target.etContactPhone = finder.castView((View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.et_contact_phone, "field 'etContactPhone'"), com.chenmi.hz.stardream.R.id.et_contact_phone, "field 'etContactPhone'");
    View view;
    // The description strings describe the field or method that needs the view if the required
    // lookup fails.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    unbinder.backView = view;
    // ButterKnife's debouncing listener filters rapid repeated taps before onViewClicked sees
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.btn_last, "method 'onViewClicked'");
    unbinder.btnLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The apply button's id comes from a different resource class than the other views, matching
    // the id the target's onViewClicked switches on.
    view = finder.findRequiredView(source, com.example.http_lib.R.id.btn_apply, "method 'onViewClicked'");
    unbinder.btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  // Protected hook so a subclass binder can supply its own unbinder.
  protected InnerUnbinder<T> createUnbinder(T target) {    return new InnerUnbinder(target);  }

  // Holds the target until unbind plus each view that was given a click listener in bind.
  protected static class InnerUnbinder<T extends CAOperaIntroductionView> implements Unbinder {
    private T target;

    View backView;

    View btnLastView;

    View btnApplyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because the target is nulled after the first unbind, a repeated call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are cleared through the stored views, since back, previous and apply have no
     * fields on the target.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.etIntroduction = null;
      target.etOperaName = null;
      target.etJob = null;
      target.etContactName = null;
      target.etContactPhone = null;
      backView.setOnClickListener(null);
      btnLastView.setOnClickListener(null);
      btnApplyView.setOnClickListener(null);
    }
  }
}
