/*
 * Wires the dialog's single clickable view to FillCheckDialog.onViewClicked and returns an
 * unbinder that later detaches that listener. bind looks the view up in source, keeps it in the
 * unbinder, and installs a debouncing click listener; unbind clears it once.
 */
package com.galtatix.startdream.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class FillCheckDialog$$ViewBinder<T extends FillCheckDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The "Required" lookup fails if the layout has no such id, so a missing view shows up at bind
    // time rather than on the first click.
    view = finder.findRequiredView(source, R.id.tv_fill_check, "method 'onViewClicked'");
    unbinder.tvFillCheck = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so a
    // double tap cannot call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FillCheckDialog> implements Unbinder {
    /**
     * Kept only so unbind can remove the listener; the dialog itself holds no field for this view.
     */
    View tvFillCheck;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "still bound" flag: it is nulled after the first unbind, so a second
      // call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      tvFillCheck.setOnClickListener(null);
    }
  }
}
