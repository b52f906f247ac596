/*
 * Binds CASelfIntroductionView's title, tip label and five EditText fields to views found in the
 * source. Clicks on the back, previous and apply buttons are sent to the target's onViewClicked
 * through debouncing listeners. The returned InnerUnbinder keeps the three clickable views, so
 * that unbind can null all seven fields and remove those listeners. Unbinding works once and
 * throws on a repeat call.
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

public class CASelfIntroductionView$$ViewBinder<T extends CASelfIntroductionView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder exists before lookups so each clickable view can be recorded on it right after
    // it is found; createUnbinder is protected so a subclass can supply its own unbinder.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // Each description names the target field, so a lookup or cast problem can be reported against
    // that field.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.et_introduction, "field 'etIntroduction'");
    target.etIntroduction = finder.castView(view, com.chenmi.hz.stardream.R.id.et_introduction, "field 'etIntroduction'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, com.chenmi.hz.stardream.R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.et_weixin, "field 'etWeixin'");
    target.etWeixin = finder.castView(view, com.chenmi.hz.stardream.R.id.et_weixin, "field 'etWeixin'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.et_weibo, "field 'etWeibo'");
    target.etWeibo = finder.castView(view, com.chenmi.hz.stardream.R.id.et_weibo, "field 'etWeibo'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.et_other, "field 'etOther'");
    target.etOther = finder.castView(view, com.chenmi.hz.stardream.R.id.et_other, "field 'etOther'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_title_tip, "field 'tv_title_tip'");
    target.tv_title_tip = finder.castView(view, com.chenmi.hz.stardream.R.id.tv_title_tip, "field 'tv_title_tip'");
    // The three clickable views are stored on the unbinder because the target has no fields for
    // them, and unbind needs them to detach the listeners.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    ((InnerUnbinder) unbinder).backView = view;
    // All three listeners call the same method, which chooses its action from the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.btn_last, "method 'onViewClicked'");
    ((InnerUnbinder) unbinder).lastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The apply id comes from a different R class than back and previous, and it must be the same
    // constant the view's switch tests for.
    view = finder.findRequiredView(source, com.example.http_lib.R.id.btn_apply, "method 'onViewClicked'");
    ((InnerUnbinder) unbinder).applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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

  protected static class InnerUnbinder<T extends CASelfIntroductionView> implements Unbinder {
    private T target;

    View backView;

    View lastView;

    View applyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here rather than clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the seven bound fields and the three click listeners are cleared.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.etIntroduction = null;
      target.etPhone = null;
      target.etWeixin = null;
      target.etWeibo = null;
      target.etOther = null;
      target.tv_title_tip = null;

      backView.setOnClickListener(null);
      lastView.setOnClickListener(null);
      applyView.setOnClickListener(null);
    }
  }
}
