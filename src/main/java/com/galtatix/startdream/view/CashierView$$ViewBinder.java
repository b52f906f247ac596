/*
 * Binds the views of CashierView for ButterKnife: bind looks up each required view in the source,
 * casts it into the matching field of the target, and wires the back, home and buy views to the
 * target's onViewClicked through debouncing listeners. The returned InnerUnbinder keeps those
 * three clickable views so that unbind can later detach their listeners and null every bound
 * field. bind must run before the fields are used, and unbind may run only once per bind.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class CashierView$$ViewBinder<T extends CashierView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and castView fails on a wrong
    // view type; the quoted text names the field in either error.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tvRight, "field 'tvRight'");
    target.tvRight = finder.castView(view, com.chenmi.hz.stardream.R.id.tvRight, "field 'tvRight'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_nick_name, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, com.chenmi.hz.stardream.R.id.tv_nick_name, "field 'tvNickName'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, com.chenmi.hz.stardream.R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_order_no, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, com.chenmi.hz.stardream.R.id.tv_order_no, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, com.chenmi.hz.stardream.R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_product_describe, "field 'tvProductDescribe'");
    target.tvProductDescribe = finder.castView(view, com.chenmi.hz.stardream.R.id.tv_product_describe, "field 'tvProductDescribe'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, com.chenmi.hz.stardream.R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_product_detail, "field 'tvProductDetail'");
    target.tvProductDetail = finder.castView(view, com.chenmi.hz.stardream.R.id.tv_product_detail, "field 'tvProductDetail'");
    // These three ids have no field on the target; they are looked up only to attach a click
    // listener, and they are stored on the unbinder because nothing else holds them.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    unbinder.backView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, then passes the clicked view on to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.iv_home, "method 'onViewClicked'");
    unbinder.homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_buy, "method 'onViewClicked'");
    unbinder.buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CashierView> implements Unbinder {
    private T target;

    View backView;

    View homeView;

    View buyView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second call throws instead of
      // touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvRight = null;
      target.tvNickName = null;
      target.tvMoney = null;
      target.tvOrderNo = null;
      target.tvProductName = null;
      target.tvProductDescribe = null;
      target.tvPrice = null;
      target.tvProductDetail = null;
      // Listeners are removed as well as the fields being nulled, since the clicked views could
      // otherwise keep calling into the target after unbinding.
      backView.setOnClickListener(null);
      homeView.setOnClickListener(null);
      buyView.setOnClickListener(null);
    }
  }
}
