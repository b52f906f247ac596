/*
 * Wires AddVideoDialog to its layout: bind looks up each required view in the source, stores
 * rlRoot on the dialog, and attaches debounced click listeners that all call onViewClicked with
 * the clicked view. The clicked views are kept in an InnerUnbinder, which unbind later uses to
 * drop the listeners and clear rlRoot. Unbinding works once; a second call throws.
 */
package com.galtatix.startdream.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class AddVideoDialog$$ViewBinder<T extends AddVideoDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so each click view can be recorded on it as soon as it is wired.
    AddVideoDialog$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
    target.rlRoot = finder.castView(view, R.id.rl_root, "field 'rlRoot'");
    view = finder.findRequiredView(source, R.id.rl_soaring, "method 'onViewClicked'");
    unbinder.rlSoaring = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_record, "method 'onViewClicked'");
    unbinder.rlRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel id comes from the http_lib resource class, not the app's own R.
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

  protected static class InnerUnbinder<T extends AddVideoDialog> implements Unbinder {
    private T target;

    View rlSoaring;

    View rlRecord;

    View tvCancel;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rlRoot = null;

      rlSoaring.setOnClickListener(null);
      rlRecord.setOnClickListener(null);
      tvCancel.setOnClickListener(null);
    }
  }
}
