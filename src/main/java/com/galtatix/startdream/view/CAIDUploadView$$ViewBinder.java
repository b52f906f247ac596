/*
 * Binds the views of the ID-photo upload screen with ButterKnife's Finder. Each required view is
 * looked up in the source and cast to its field type before being stored on the target, and the
 * clickable ones get a debounced listener that forwards to onViewClicked. The InnerUnbinder that
 * is returned keeps every view that received a listener. Its unbind() can later detach those
 * listeners and null the fields, and it may be called only once.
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

@SuppressWarnings({"unchecked", "AnonymousInnerClassMayBeStatic"})
public class CAIDUploadView$$ViewBinder<T extends CAIDUploadView> implements ViewBinder<T> {
  // Title and back, front, reverse and next areas all route clicks to the single onViewClicked,
  // which switches on the view id. The description strings describe the field or method that needs
  // the view if the lookup fails.
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // tvTitle is both a field and a click target, so the same looked-up view is cast, stored in
    // the unbinder and given a listener.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    unbinder.tvTitleView = view;
    // ButterKnife's debouncing listener filters rapid repeated taps before they reach the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are fields only, with no listener, so the unbinder does not need to keep
    // them and only nulls the target fields later.
    target.ivFront = finder.castView((View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.iv_front, "field 'ivFront'"), com.chenmi.hz.stardream.R.id.iv_front, "field 'ivFront'");
    target.ivReverse = finder.castView((View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.iv_reverse, "field 'ivReverse'"), com.chenmi.hz.stardream.R.id.iv_reverse, "field 'ivReverse'");
    target.tvFrontTip = finder.castView((View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_front_tip, "field 'tvFrontTip'"), com.chenmi.hz.stardream.R.id.tv_front_tip, "field 'tvFrontTip'");
    target.tvReverseTip = finder.castView((View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_reverse_tip, "field 'tvReverseTip'"), com.chenmi.hz.stardream.R.id.tv_reverse_tip, "field 'tvReverseTip'");
    target.rlReverseBottom = finder.castView((View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_reverse_bottom, "field 'rlReverseBottom'"), com.chenmi.hz.stardream.R.id.rl_reverse_bottom, "field 'rlReverseBottom'");
    // Back, front, reverse and next are click-only views with no target field, so the unbinder
    // reference is the only way to detach their listeners.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.ll_front, "method 'onViewClicked'");
    unbinder.llFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.ll_reverse, "method 'onViewClicked'");
    unbinder.llReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.btn_next, "method 'onViewClicked'");
    unbinder.btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  // Protected hook so a subclass binder can supply its own unbinder type.
  protected InnerUnbinder<T> createUnbinder(T target) {    return new InnerUnbinder(target);  }

  // Holds the bound target until unbind and one reference per view that was given a click listener
  // in bind.
  protected static class InnerUnbinder<T extends CAIDUploadView> implements Unbinder {
    private T target;

    View tvTitleView;

    View backView;

    View llFrontView;

    View llReverseView;

    View btnNextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call fails here instead of
      // clearing bindings twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored view references rather than target fields, because
     * the click-only views have no field on the target.
     */
    protected void unbind(T target) {
      tvTitleView.setOnClickListener(null);
      target.tvTitle = null;
      target.ivFront = null;
      target.ivReverse = null;
      target.tvFrontTip = null;
      target.tvReverseTip = null;
      target.rlReverseBottom = null;
      backView.setOnClickListener(null);
      llFrontView.setOnClickListener(null);
      llReverseView.setOnClickListener(null);
      btnNextView.setOnClickListener(null);
    }
  }
}
