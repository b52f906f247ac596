/*
 * Wires the message fragment's views. bind finds the required list view and search field by
 * resource id, casts them into the target's fields, and attaches a debouncing click listener to
 * the back view. The returned InnerUnbinder keeps that back view so unbind can remove its
 * listener. unbind also clears both fields, works once, and throws IllegalStateException on a
 * repeat call.
 */
package com.galtatix.startdream.fragment.soaringplay;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;

public class SoarMessageFragment$$ViewBinder<T extends SoarMessageFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.scanView = finder.castView((View) finder.findRequiredView(source, R.id.scanView, "field 'scanView'"), R.id.scanView, "field 'scanView'");
    target.etSearch = finder.castView((View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no arguments, so the clicked view is not passed on, unlike the
        // two-view binders.
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SoarMessageFragment> implements Unbinder {
    private T target;

    View ivBackView;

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
     * This is reached only through unbind() after its null check, so target is never null here.
     */
    protected void unbind(final T target) {
      target.scanView = null;
      target.etSearch = null;

      ivBackView.setOnClickListener(null);
    }
  }
}
