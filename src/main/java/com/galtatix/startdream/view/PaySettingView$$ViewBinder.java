/*
 * Binds the PaySettingView screen: the title and the three payment-method texts go into target
 * fields. The back view and three row views get debounced listeners that all call onViewClicked
 * with the clicked view. Each clickable view is kept on InnerUnbinder, so unbind can clear the
 * fields and detach every listener. A second unbind throws, because the target reference is
 * dropped after the first.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class PaySettingView$$ViewBinder<T extends com.galtatix.startdream.view.PaySettingView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if an id is missing, so the layout must contain every view bound
    // here. The title id comes from a separate R class.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_alipay, "field 'tvAlipay'");
    target.tvAlipay = (TextView) finder.castView(view, com.chenmi.hz.stardream.R.id.tv_alipay, "field 'tvAlipay'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_weixin_pay, "field 'tvWeixinPay'");
    target.tvWeixinPay = (TextView) finder.castView(view, com.chenmi.hz.stardream.R.id.tv_weixin_pay, "field 'tvWeixinPay'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_bank_pay, "field 'tvBankPay'");
    target.tvBankPay = (TextView) finder.castView(view, com.chenmi.hz.stardream.R.id.tv_bank_pay, "field 'tvBankPay'");
    // All four click targets pass p0 to the one handler, which tells them apart by the view's id.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    unbinder.backView = view;
    // DebouncingOnClickListener ignores a click that comes in while an earlier one is still being
    // handled, so a fast double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_alipay, "method 'onViewClicked'");
    // The row views have no field on the target, so the unbinder is their only reference for
    // removing listeners later.
    unbinder.rlAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_weixin_pay, "method 'onViewClicked'");
    unbinder.rlWeixinPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_bank_pay, "method 'onViewClicked'");
    unbinder.rlBankPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.galtatix.startdream.view.PaySettingView> implements Unbinder {
    private T target;

    View backView;

    View rlAlipayView;

    View rlWeixinPayView;

    View rlBankPayView;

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
     * Clears the four text fields and detaches all four listeners. Each saved view is non-null
     * after a bind that returned, since findRequiredView would otherwise have thrown.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvAlipay = null;
      target.tvWeixinPay = null;
      target.tvBankPay = null;

      backView.setOnClickListener(null);
      rlAlipayView.setOnClickListener(null);
      rlWeixinPayView.setOnClickListener(null);
      rlBankPayView.setOnClickListener(null);
    }
  }
}
