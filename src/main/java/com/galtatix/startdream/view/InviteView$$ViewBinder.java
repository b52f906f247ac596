/*
 * Looks up each view of an InviteView by resource id, stores it in the matching field of the
 * target, and routes clicks on the back, save and share buttons to the one onViewClicked method.
 * bind returns an InnerUnbinder that keeps the three button views, because the target has no
 * fields for them. unbind later nulls the target's fields and removes those three listeners. bind
 * must run before unbind, and a second unbind call throws IllegalStateException.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class InviteView$$ViewBinder<T extends InviteView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each button view can be recorded on it as soon as its
    // listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is what findRequiredView reports if the id is absent from the layout,
    // so a missing view fails here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, com.chenmi.hz.stardream.R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, com.example.http_lib.R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, com.example.http_lib.R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, com.chenmi.hz.stardream.R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, com.example.http_lib.R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, com.example.http_lib.R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.iv_two_code, "field 'ivTwoCode'");
    target.ivTwoCode = finder.castView(view, com.chenmi.hz.stardream.R.id.iv_two_code, "field 'ivTwoCode'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_screenshot, "field 'rlScreenshot'");
    target.rlScreenshot = finder.castView(view, com.chenmi.hz.stardream.R.id.rl_screenshot, "field 'rlScreenshot'");
    // The description names the method because this view is used only for its click listener and
    // is never stored on the target.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    // Kept so unbind can detach this listener later.
    unbinder.backView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    unbinder.btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.btn_share, "method 'onViewClicked'");
    unbinder.btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends InviteView> implements Unbinder {
    View backView;
    View btnSaveView;
    View btnShareView;

    /**
     * Set to null by unbind, which also serves as the marker that the bindings are already
     * cleared.
     */
    private T target;
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * The three button views were all set during bind, so this is only meant for an unbinder that
     * bind returned.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvRight = null;
      target.ivCover = null;
      target.ivHead = null;
      target.tvName = null;
      target.ivTwoCode = null;
      target.rlScreenshot = null;
      backView.setOnClickListener(null);
      btnSaveView.setOnClickListener(null);
      btnShareView.setOnClickListener(null);
    }
  }
}
