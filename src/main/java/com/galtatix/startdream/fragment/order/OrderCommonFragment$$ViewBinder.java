/*
 * Binds the fragment's scanCollectOpera field to the ScanVideoPlayView with id scan_collect_opera
 * in source. It returns an InnerUnbinder that later sets that field back to null; the unbinder may
 * be used once only.
 */
package com.galtatix.startdream.fragment.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;

public class OrderCommonFragment$$ViewBinder<T extends OrderCommonFragment> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("ConstantConditions")
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in any error the finder raises for this view.
    view = finder.findRequiredView(source, R.id.scan_collect_opera, "field 'scanCollectOpera'");
    target.scanCollectOpera = (ScanVideoPlayView) finder.castView(view, R.id.scan_collect_opera, "field 'scanCollectOpera'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder that also clears its extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends OrderCommonFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call lands here, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.scanCollectOpera = null;
    }
  }
}
