/*
 * Connects ProductDetailView to its layout through ButterKnife's ViewBinder contract and returns
 * an unbinder that undoes it. bind fills four fields with required views looked up by id; the
 * title id comes from the jiguang.chat R class rather than the app's own. It gives the buy, back
 * and home views debounced listeners that call onViewClicked. The buy view is both a field and a
 * click target, so one lookup serves both uses. The three clickable views are kept in the unbinder
 * so their listeners can be removed later.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class ProductDetailView$$ViewBinder<T extends ProductDetailView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rvData = finder.castView(finder.findRequiredView(source, R.id.rv_data, "field 'rvData'"), R.id.rv_data, "field 'rvData'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, jiguang.chat.R.id.tvTitle, "field 'tvTitle'"), jiguang.chat.R.id.tvTitle, "field 'tvTitle'");
    View view;
    // The description names both the field and the method, since this single lookup serves the two
    // bindings.
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = finder.castView(view, R.id.tv_buy, "field 'tvBuy'");
    // Kept in the unbinder because unbind detaches the listener from this same view object.
    unbinder.view2131232079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = finder.castView(finder.findRequiredView(source, R.id.webview, "field 'webView'"), R.id.webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    unbinder.view2131230867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
    unbinder.view2131231298 = view;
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

  protected static class InnerUnbinder<T extends ProductDetailView> implements Unbinder {
    private T target;

    View view2131232079;

    View view2131230867;

    View view2131231298;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, since the target reference is dropped after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Fields are set to null and every stored clickable view loses its listener, so no tap can
     * reach the screen after unbinding.
     */
    protected void unbind(T target) {
      target.rvData = null;
      target.tvTitle = null;

      view2131232079.setOnClickListener(null);
      target.tvBuy = null;
      target.webView = null;

      view2131230867.setOnClickListener(null);
      view2131231298.setOnClickListener(null);
    }
  }
}
