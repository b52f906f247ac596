/*
 * Hooks ChoosePhotoDialog's three option views (tv_man, tv_women and tv_cancel) to its
 * onViewClicked and passes the tapped view, so the dialog can branch on its id. No dialog fields
 * are set. The views are kept only on the unbinder so unbind can remove their listeners. Each
 * lookup fails if its view is missing.
 */
package com.galtatix.startdream.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class ChoosePhotoDialog$$ViewBinder<T extends ChoosePhotoDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_man, "method 'onViewClicked'");
    viewBinding.tvMan = view;
    // DebouncingOnClickListener ignores a tap that comes right after another, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_women, "method 'onViewClicked'");
    viewBinding.tvWomen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cancel comes from the other module's R class, as in the dialog's @OnClick.
    view = finder.findRequiredView(source, com.example.http_lib.R.id.tv_cancel, "method 'onViewClicked'");
    viewBinding.tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChoosePhotoDialog> implements Unbinder {
    private T target;

    View tvMan;

    View tvWomen;

    View tvCancel;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Rejects a second unbind; target was set to null by the first.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Only the listeners are cleared, because bind set no target fields.
     */
    protected void unbind(T target) {
      tvMan.setOnClickListener(null);

      tvWomen.setOnClickListener(null);

      tvCancel.setOnClickListener(null);

    }
  }
}
