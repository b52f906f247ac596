/*
 * Butter Knife binder for ReceiptView. `bind` looks up each required view in the source by
 * resource id and casts it into the matching package-private field of the target. For each
 * clickable view it attaches a DebouncingOnClickListener that forwards to `target.onViewClicked`.
 * Each view that gets a listener is also stored in the InnerUnbinder that `bind` returns, so
 * `unbind` can later detach the listeners and null the target's fields. The ids come from three
 * different R classes, and each must exist in the layout the target inflates, or
 * `findRequiredView` fails with the quoted field description.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class ReceiptView$$ViewBinder<T extends ReceiptView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as its
    // listener is attached; `createUnbinder` is the hook a subclass can override to return its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup, so a clickable view must be saved to the unbinder
    // before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.example.http_lib.R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, com.example.http_lib.R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, com.chenmi.hz.stardream.R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_order_no, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, com.chenmi.hz.stardream.R.id.tv_order_no, "field 'tvOrderNo'");
    // The description names both the field and the method, so if this view is missing the error
    // reports both bindings.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = finder.castView(view, com.chenmi.hz.stardream.R.id.ll_alipay, "field 'llAlipay'");
    unbinder.view2131231409 = view;
    // Every listener in this method forwards to the same `onViewClicked`, which tells the sources
    // apart by view id; the debouncing base class collapses rapid repeat clicks into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_diamond_num, "field 'tvDiamondNum'");
    target.tvDiamondNum = finder.castView(view, com.chenmi.hz.stardream.R.id.tv_diamond_num, "field 'tvDiamondNum'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.ll_diamond_pay, "field 'llDiamondPay' and method 'onViewClicked'");
    target.llDiamondPay = finder.castView(view, com.chenmi.hz.stardream.R.id.ll_diamond_pay, "field 'llDiamondPay'");
    unbinder.view2131231430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cb_alipay gets a click forwarder here and also a checked-change listener in
    // `ReceiptView.init`; `onViewClicked` has no case for this id, so only the checked-change
    // listener changes the pay method.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.cb_alipay, "field 'cbAlipay' and method 'onViewClicked'");
    target.cbAlipay = finder.castView(view, com.chenmi.hz.stardream.R.id.cb_alipay, "field 'cbAlipay'");
    unbinder.view2131230953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.cb_diamond_pay, "field 'cbDiamondPay'");
    target.cbDiamondPay = finder.castView(view, com.chenmi.hz.stardream.R.id.cb_diamond_pay, "field 'cbDiamondPay'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.cb_wx_pay, "field 'cbWxPay'");
    target.cbWxPay = finder.castView(view, com.chenmi.hz.stardream.R.id.cb_wx_pay, "field 'cbWxPay'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.cb_bank_pay, "field 'cbBankPay'");
    target.cbBankPay = finder.castView(view, com.chenmi.hz.stardream.R.id.cb_bank_pay, "field 'cbBankPay'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.ll_bank_pay, "field 'llBankPay' and method 'onViewClicked'");
    target.llBankPay = finder.castView(view, com.chenmi.hz.stardream.R.id.ll_bank_pay, "field 'llBankPay'");
    unbinder.view2131231413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_sure and the two views after it are bound only for their click, so each has an unbinder
    // field but no target field.
    view = finder.findRequiredView(source, com.example.http_lib.R.id.btn_sure, "method 'onViewClicked'");
    unbinder.view2131230934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    unbinder.view2131230867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.ll_wx_pay, "method 'onViewClicked'");
    unbinder.view2131231471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The returned unbinder is the only handle for undoing these bindings.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that received a click listener, so `unbind` can still reach
   * them after `bind` has returned.
   */
  protected static class InnerUnbinder<T extends ReceiptView> implements Unbinder {
    private T target;

    View view2131231409;

    View view2131231430;

    View view2131230953;

    View view2131231413;

    View view2131230934;

    View view2131230867;

    View view2131231471;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws IllegalStateException because the first call nulled target; the hook
      // runs before the null, so it still receives the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removing the listeners breaks the link from each view through its anonymous listener to the
     * captured target, and the field nulls drop the target's references to its views.
     */
    protected void unbind(final T target) {
      target.tvTitle = null;
      target.tvName = null;
      target.tvMoney = null;
      target.tvOrderNo = null;
      view2131231409.setOnClickListener(null);
      target.llAlipay = null;
      target.tvDiamondNum = null;
      view2131231430.setOnClickListener(null);
      target.llDiamondPay = null;
      view2131230953.setOnClickListener(null);
      target.cbAlipay = null;
      target.cbDiamondPay = null;
      target.cbWxPay = null;
      target.cbBankPay = null;
      view2131231413.setOnClickListener(null);
      target.llBankPay = null;
      view2131230934.setOnClickListener(null);
      view2131230867.setOnClickListener(null);
      view2131231471.setOnClickListener(null);
    }
  }
}
