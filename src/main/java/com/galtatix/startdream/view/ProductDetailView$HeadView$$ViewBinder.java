/*
 * Fills the banner field of a ProductDetailView.HeadView from the header view passed in as source,
 * looking it up by id as a required view through the Finder. The returned unbinder only clears
 * that field, since no listeners are bound here. It holds the target until unbind runs once.
 */
package com.galtatix.startdream.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;
import com.zhouwei.mzbanner.MZBannerView;

public class ProductDetailView$HeadView$$ViewBinder<T extends ProductDetailView.HeadView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.myBanner = finder.castView(finder.findRequiredView(source, R.id.my_banner, "field 'myBanner'"), R.id.my_banner, "field 'myBanner'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ProductDetailView.HeadView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind again throws, as the target is already gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.myBanner = null;
    }
  }
}
