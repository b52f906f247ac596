/*
 * Attaches debounced click listeners on the third-party and cancel views to
 * BindThirdDialog.onViewClicked, passing the clicked view. No views are stored on the dialog, so
 * unbind only removes the two listeners, and only once.
 */
package com.galtatix.startdream.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class BindThirdDialog$$ViewBinder<T extends BindThirdDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder keeps both views, the only references later used to remove their listeners.
    BindThirdDialog$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_third, "method 'onViewClicked'");
    unbinder.tvThird = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel's id is taken from http_lib's resource class.
    view = finder.findRequiredView(source, com.example.http_lib.R.id.tv_cancel, "method 'onViewClicked'");
    unbinder.tvCancel = view;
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

  protected static class InnerUnbinder<T extends BindThirdDialog> implements Unbinder {
    private T target;

    View tvThird;

    View tvCancel;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because target was set to null by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      tvThird.setOnClickListener(null);
      tvCancel.setOnClickListener(null);
    }
  }
}
