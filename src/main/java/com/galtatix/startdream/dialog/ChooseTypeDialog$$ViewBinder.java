/*
 * Sends taps on ChooseTypeDialog's tv_any, tv_attention and tv_cancel views to its onViewClicked
 * and passes the tapped view, so the dialog can choose by id. No dialog field is assigned. The
 * returned unbinder holds the three views only so it can remove their listeners later. A missing
 * id fails at bind time, and a second unbind throws.
 */
package com.galtatix.startdream.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class ChooseTypeDialog$$ViewBinder<T extends ChooseTypeDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_any, "method 'onViewClicked'");
    viewBinding.tvAny = view;
    // The debounced listener ignores a tap that quickly follows another, so one choice is not
    // reported twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_attention, "method 'onViewClicked'");
    viewBinding.tvAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cancel is resolved from the other module's R class, matching the dialog's @OnClick.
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

  protected static class InnerUnbinder<T extends ChooseTypeDialog> implements Unbinder {
    private T target;

    View tvAny;

    View tvAttention;

    View tvCancel;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against repeat calls; target is set to null once the first unbind completes.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Only listeners are removed, because bind assigned no target fields.
     */
    protected void unbind(T target) {
      tvAny.setOnClickListener(null);

      tvAttention.setOnClickListener(null);

      tvCancel.setOnClickListener(null);

    }
  }
}
