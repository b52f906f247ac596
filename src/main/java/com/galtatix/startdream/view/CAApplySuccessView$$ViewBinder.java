/*
 * Binds CAApplySuccessView's title, update-apply button, and the apply title and content text
 * views to their fields. Both the update-apply button and the back view get debounced click
 * listeners that call onViewClicked. The InnerUnbinder keeps both clickable views so that unbind
 * can detach their listeners and null every bound field. A second unbind throws.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class CAApplySuccessView$$ViewBinder<T extends CAApplySuccessView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    View view;
    // This one view serves both as a field and as a click target, so its description names both
    // roles and is used in the failure message if the view is missing.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.btn_update_apply, "field 'btnUpdateApply' and method 'onViewClicked'");
    target.btnUpdateApply = (Button) finder.castView(view, com.chenmi.hz.stardream.R.id.btn_update_apply, "field 'btnUpdateApply'");
    // The unbinder keeps this view as well, because after unbind the target's button field is null
    // and the listener could not be reached through it.
    unbinder.btnUpdateApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvApplyTitle = (TextView) finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_apply_title, "field 'tvApplyTitle'"), com.chenmi.hz.stardream.R.id.tv_apply_title, "field 'tvApplyTitle'");
    target.tvApplyContent = (TextView) finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_apply_content, "field 'tvApplyContent'"), com.chenmi.hz.stardream.R.id.tv_apply_content, "field 'tvApplyContent'");
    unbinder.backView = (View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    ((View) unbinder.backView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CAApplySuccessView> implements Unbinder {
    private T target;

    View btnUpdateApplyView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so this guard turns any repeat call into an
      // exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;

      // The listener is detached before the button field is nulled. The unbinder's own reference
      // is used, so the order does not matter for reaching the view.
      btnUpdateApplyView.setOnClickListener(null);

      target.btnUpdateApply = null;
      target.tvApplyTitle = null;
      target.tvApplyContent = null;

      ((View) backView).setOnClickListener(null);

    }
  }
}
