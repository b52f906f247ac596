/*
 * Binds OrderDetailView's title, buyer, product, price, order-time and logistics views to its
 * fields and hooks two taps: tv_operation calls tvOperation and back calls onViewClicked. Every
 * view is looked up as required, so a layout lacking any of these ids makes bind fail with the
 * quoted field description instead of leaving a null field. The returned InnerUnbinder keeps the
 * two clickable views, so unbind can detach their listeners and then null every bound field; it
 * works only once.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class OrderDetailView$$ViewBinder<T extends OrderDetailView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.ivHead = finder.castView(finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'"), R.id.iv_head, "field 'ivHead'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.ivProduct = finder.castView(finder.findRequiredView(source, R.id.iv_product, "field 'ivProduct'"), R.id.iv_product, "field 'ivProduct'");
    target.tvProductName = finder.castView(finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'"), R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductNumber = finder.castView(finder.findRequiredView(source, R.id.tv_product_number, "field 'tvProductNumber'"), R.id.tv_product_number, "field 'tvProductNumber'");
    target.tvTotal = finder.castView(finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'");
    target.tvOrderNo = finder.castView(finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'"), R.id.tv_order_no, "field 'tvOrderNo'");
    target.tvOrderCreate = finder.castView(finder.findRequiredView(source, R.id.tv_order_create, "field 'tvOrderCreate'"), R.id.tv_order_create, "field 'tvOrderCreate'");
    target.tvOrderPay = finder.castView(finder.findRequiredView(source, R.id.tv_order_pay, "field 'tvOrderPay'"), R.id.tv_order_pay, "field 'tvOrderPay'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    // The field is named tvDetailNo but is bound to the tvDeliverNo id; the id, not the field
    // name, decides which view is used.
    target.tvDetailNo = finder.castView(finder.findRequiredView(source, R.id.tvDeliverNo, "field 'tvDetailNo'"), R.id.tvDeliverNo, "field 'tvDetailNo'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_operation, "field 'tvOperation' and method 'tvOperation'");
    target.tvOperation = finder.castView(view, R.id.tv_operation, "field 'tvOperation'");
    unbinder.tvOperationView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap on the operation
    // view leads to one tvOperation call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvOperation();
      }
    });
    // back has no target field, so only the unbinder's reference lets its listener be removed
    // later.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * A subclass binder can override this to return an InnerUnbinder subclass; bind uses whatever it
   * returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OrderDetailView> implements Unbinder {
    private T target;

    View tvOperationView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Fields are cleared in bind order, and each listener is dropped beside its field, so the
     * views no longer call into the activity once it is unbound.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.ivHead = null;
      target.tvName = null;
      target.ivProduct = null;
      target.tvProductName = null;
      target.tvProductNumber = null;
      target.tvTotal = null;
      target.tvOrderNo = null;
      target.tvOrderCreate = null;
      target.tvOrderPay = null;
      target.recyclerView = null;
      target.tvDetailNo = null;
      tvOperationView.setOnClickListener(null);
      target.tvOperation = null;
      backView.setOnClickListener(null);
    }
  }
}
