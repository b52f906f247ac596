/*
 * Binds an AccountAndSecurityView's title and three account text views, and returns an unbinder
 * that undoes the binding. Five rows are routed to the target's onViewClicked through debouncing
 * listeners. The unbinder keeps the row views, in lookup order, as view to view4: back, update
 * password, bind phone, bind third account and rl_ca. unbind clears the four text fields, removes
 * the five listeners and throws if called a second time.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class AccountAndSecurityView$$ViewBinder<T extends AccountAndSecurityView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when an id is missing from source, so the layout must contain every
    // view listed here.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvGrassName = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_grass_name, "field 'tvGrassName'"), com.chenmi.hz.stardream.R.id.tv_grass_name, "field 'tvGrassName'");
    target.tvBindPhone = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_bind_phone, "field 'tvBindPhone'"), com.chenmi.hz.stardream.R.id.tv_bind_phone, "field 'tvBindPhone'");
    target.tvThirdAccount = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_third_account, "field 'tvThirdAccount'"), com.chenmi.hz.stardream.R.id.tv_third_account, "field 'tvThirdAccount'");
    // Click-only views are not stored on the target. The unbinder holds them instead, so their
    // listeners can be removed later.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    unbinder.view = view;
    // All five listeners call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_update_pwd, "method 'onViewClicked'");
    unbinder.view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_bind_phone, "method 'onViewClicked'");
    unbinder.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_bind_third_account, "method 'onViewClicked'");
    unbinder.view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_ca, "method 'onViewClicked'");
    unbinder.view4 = view;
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

  protected static class InnerUnbinder<T extends AccountAndSecurityView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, which turns a repeat call into this
      // exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The fields cleared and listeners removed here must match the views stored during bind.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvGrassName = null;
      target.tvBindPhone = null;
      target.tvThirdAccount = null;
      view.setOnClickListener(null);
      view1.setOnClickListener(null);
      view2.setOnClickListener(null);
      view3.setOnClickListener(null);
      view4.setOnClickListener(null);
    }

    private View view;

    private View view1;

    private View view2;

    private View view3;

    private View view4;
  }
}
