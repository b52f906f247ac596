/*
 * Binds AttentionDialog: the scan list view goes into scanAttention and the cancel view gets a
 * debounced listener calling the no-argument onViewClicked. unbind clears the field and that
 * listener once; a second call throws.
 */
package com.galtatix.startdream.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class AttentionDialog$$ViewBinder<T extends AttentionDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    AttentionDialog$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.scan_attention, "field 'scanAttention'");
    target.scanAttention = finder.castView(view, R.id.scan_attention, "field 'scanAttention'");
    // Cancel's id comes from the http_lib resource class.
    view = finder.findRequiredView(source, com.example.http_lib.R.id.tv_cancel, "method 'onViewClicked'");
    unbinder.tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The dialog's handler takes no view, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AttentionDialog> implements Unbinder {
    private T target;

    View tvCancel;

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
     * Only cancel has a listener to remove; scanAttention just has its field cleared.
     */
    protected void unbind(T target) {
      target.scanAttention = null;

      tvCancel.setOnClickListener(null);
    }
  }
}
