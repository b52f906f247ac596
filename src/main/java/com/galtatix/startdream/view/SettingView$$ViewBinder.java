/*
 * Wires a SettingView to its layout through ButterKnife. bind finds the title and cache TextViews
 * and assigns them to the target's fields. It then finds twelve clickable rows and gives each a
 * debouncing click listener that forwards to the target's onViewClicked. Each clickable view is
 * also stored on an InnerUnbinder, which bind returns so that unbind can later detach every
 * listener and null the two fields. bind needs the target's layout already in place, because
 * findRequiredView fails when an id is absent, and unbind may be called only once.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

/**
 * 设置
 */
public class SettingView$$ViewBinder<T extends com.galtatix.startdream.view.SettingView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each click view can be recorded on it as it is found;
    // unbind later relies on all twelve of them being set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // tvTitle takes its id from the jiguang.chat R class, while every other id here comes from
    // com.chenmi.hz.stardream.R; castView checks the found view against the field's TextView type.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_cache, "field 'tvCache'");
    target.tvCache = finder.castView(view, com.chenmi.hz.stardream.R.id.tv_cache, "field 'tvCache'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_pay_setting, "method 'onViewClicked'");
    unbinder.paySettingView = view;
    // DebouncingOnClickListener suppresses a further click delivered before the previous one has
    // been processed on the main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button shares the single onViewClicked handler, which tells sources apart by view
    // id rather than by listener.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_account_safe, "method 'onViewClicked'");
    unbinder.accountSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_privacy_setting, "method 'onViewClicked'");
    unbinder.privacySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_notify_setting, "method 'onViewClicked'");
    unbinder.notifySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_common_setting, "method 'onViewClicked'");
    unbinder.commonSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_user_rule, "method 'onViewClicked'");
    unbinder.userRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_about_us, "method 'onViewClicked'");
    unbinder.aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.ll_use_help, "method 'onViewClicked'");
    unbinder.useHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_clean_cache, "method 'onViewClicked'");
    unbinder.cleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.ll_logout, "method 'onViewClicked'");
    unbinder.logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_privacy is bound to both onViewClicked overloads, so one click runs the id switch
    // (opening the privacy page) and then the no-argument method, in that order.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_privacy, "method 'onViewClicked' and method 'onViewClicked'");
    unbinder.privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate method so that a subclass binder can supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that was given a click listener, so the listeners can be
   * removed without looking the views up again.
   */
  protected static class InnerUnbinder<T extends com.galtatix.startdream.view.SettingView> implements Unbinder {
    /**
     * Set to null after the first unbind; that null is what marks the bindings as already
     * released.
     */
    private T target;

    View paySettingView;

    View backView;

    View accountSafeView;

    View privacySettingView;

    View notifySettingView;

    View commonSettingView;

    View userRuleView;

    View aboutUsView;

    View useHelpView;

    View cleanCacheView;

    View logoutView;

    View privacyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of repeating the work on a cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the two field bindings are nulled on the target; the click views are held here, and
     * removing their listeners drops the references from those views back to the target.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvCache = null;
      paySettingView.setOnClickListener(null);
      backView.setOnClickListener(null);
      accountSafeView.setOnClickListener(null);
      privacySettingView.setOnClickListener(null);
      notifySettingView.setOnClickListener(null);
      commonSettingView.setOnClickListener(null);
      userRuleView.setOnClickListener(null);
      aboutUsView.setOnClickListener(null);
      useHelpView.setOnClickListener(null);
      cleanCacheView.setOnClickListener(null);
      logoutView.setOnClickListener(null);
      privacyView.setOnClickListener(null);
    }
  }
}
