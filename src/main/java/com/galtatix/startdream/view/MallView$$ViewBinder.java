/*
 * Connects MallView to its layout. The scan_mall_list view is cast into scanMallList, and the back
 * view gets a debounced listener that calls onViewClicked. InnerUnbinder keeps the back view so
 * unbind can remove that listener and null the field; a second unbind throws
 * IllegalStateException.
 */
package com.galtatix.startdream.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;

public class MallView$$ViewBinder<T extends MallView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.scanMallList = (ScanVideoPlayView) finder.castView((View) finder.findRequiredView(source, R.id.scan_mall_list, "field 'scanMallList'"), R.id.scan_mall_list, "field 'scanMallList'");
    View view;
    // The back view is kept only on the unbinder, not on the target, so that its listener can be
    // removed later.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MallView> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target marks the bindings as cleared for the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.scanMallList = null;
      backView.setOnClickListener(null);
    }
  }
}
