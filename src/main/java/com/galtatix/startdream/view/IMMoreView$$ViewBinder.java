/*
 * Binds IMMoreView's title, avatar and name fields, using ids drawn from three different resource
 * classes. Clicks from five views (back, user row, unfollow, report and block) are routed to the
 * single onViewClicked(View) through debouncing listeners. Those five views have no fields on the
 * target, so each is kept on the InnerUnbinder for unbinding. Unbinding nulls the three fields and
 * clears all five listeners. It may run only once, and a repeat call throws.
 */
package com.galtatix.startdream.view;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class IMMoreView$$ViewBinder<T extends IMMoreView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(@NonNull final Finder finder, @NonNull final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // This id comes from the jiguang.chat.R imported here, while the other ids name their resource
    // class in full, so each must match the id used in the layout.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.ivHead = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.iv_head, "field 'ivHead'"), com.chenmi.hz.stardream.R.id.iv_head, "field 'ivHead'");
    target.tvName = finder.castView(finder.findRequiredView(source, com.example.http_lib.R.id.tv_name, "field 'tvName'"), com.example.http_lib.R.id.tv_name, "field 'tvName'");
    View view;
    // There is no field for this view, only a click target, which is why the description mentions
    // just the method.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    unbinder.back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so the handler can branch on its id. All five
        // listeners below do the same.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_user, "method 'onViewClicked'");
    unbinder.rlUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_cancel_attention, "method 'onViewClicked'");
    unbinder.rlCancelAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_report, "method 'onViewClicked'");
    unbinder.rlReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_push_black, "method 'onViewClicked'");
    unbinder.rlPushBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends IMMoreView> implements Unbinder {
    private T target;

    /**
     * These five fields exist only so unbind can reach the clicked views and clear their
     * listeners.
     */
    View back;

    View rlUser;

    View rlCancelAttention;

    View rlReport;

    View rlPushBlack;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot: a second call finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.ivHead = null;
      target.tvName = null;

      // Listeners are cleared through the stored views, because the target has no fields for them.
      back.setOnClickListener(null);
      rlUser.setOnClickListener(null);
      rlCancelAttention.setOnClickListener(null);
      rlReport.setOnClickListener(null);
      rlPushBlack.setOnClickListener(null);
    }
  }
}
