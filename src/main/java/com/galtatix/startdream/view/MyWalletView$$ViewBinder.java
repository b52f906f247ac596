/*
 * Wires the MyWalletView screen's widgets and click handlers when bind runs, and undoes that
 * wiring later. bind finds each required view in source and stores the ones declared as fields on
 * the target. For the six clickable views it also attaches a debouncing click listener, and every
 * one of these listeners forwards to the single target.onViewClicked. Views with a listener are
 * also kept in the returned InnerUnbinder, so its unbind can detach those listeners and clear the
 * target's fields, and that unbind may run once per bind.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class MyWalletView$$ViewBinder<T extends com.galtatix.startdream.view.MyWalletView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded on it as it is bound; createUnbinder is
    // the hook a subclass can override to supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Only tvTitle's id is taken from jiguang.chat.R; the rest come from
    // com.chenmi.hz.stardream.R. findRequiredView fails with the given description text when an id
    // is absent from source, so binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, com.chenmi.hz.stardream.R.id.tvRight, "field 'tvRight'");
    unbinder.tvRightView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a fast
    // double tap reaches onViewClicked once; the clicked view is passed along so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_look_money, "field 'tvLookMoney' and method 'onViewClicked'");
    target.tvLookMoney = finder.castView(view, com.chenmi.hz.stardream.R.id.tv_look_money, "field 'tvLookMoney'");
    unbinder.tvLookMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_integral_number, "field 'tvIntegralNumber'");
    target.tvIntegralNumber = finder.castView(view, com.chenmi.hz.stardream.R.id.tv_integral_number, "field 'tvIntegralNumber'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_conversion_number, "field 'tvConversionNumber'");
    target.tvConversionNumber = finder.castView(view, com.chenmi.hz.stardream.R.id.tv_conversion_number, "field 'tvConversionNumber'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_xing_zuan, "field 'tvXingZuan'");
    target.tvXingZuan = finder.castView(view, com.chenmi.hz.stardream.R.id.tv_xing_zuan, "field 'tvXingZuan'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_xing_bi, "field 'tvXingBi'");
    target.tvXingBi = finder.castView(view, com.chenmi.hz.stardream.R.id.tv_xing_bi, "field 'tvXingBi'");
    // back, btn_charge, btn_withdraw and tv_agreement have no field on the target, so the unbinder
    // reference is the only one kept, and it is needed to remove their listeners later.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.btn_charge, "method 'onViewClicked'");
    unbinder.btnChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.btn_withdraw, "method 'onViewClicked'");
    unbinder.btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_agreement, "method 'onViewClicked'");
    unbinder.tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the clickable views until unbind; whether target is null is what marks
   * the bindings as still live or already cleared.
   */
  protected static class InnerUnbinder<T extends com.galtatix.startdream.view.MyWalletView> implements Unbinder {
    private T target;

    View tvRightView;

    View tvLookMoneyView;

    View backView;

    View btnChargeView;

    View btnWithdrawView;

    View tvAgreementView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulled only after the fields are cleared, so the check above catches any repeated call.
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;

      // Setting each listener to null means the view no longer holds the anonymous listener, which
      // captures target; views bound only as fields just have the field nulled.
      tvRightView.setOnClickListener(null);
      target.tvRight = null;
      tvLookMoneyView.setOnClickListener(null);
      target.tvLookMoney = null;
      target.tvIntegralNumber = null;
      target.tvConversionNumber = null;
      target.tvXingZuan = null;
      target.tvXingBi = null;
      backView.setOnClickListener(null);
      btnChargeView.setOnClickListener(null);
      btnWithdrawView.setOnClickListener(null);
      tvAgreementView.setOnClickListener(null);
    }
  }
}
