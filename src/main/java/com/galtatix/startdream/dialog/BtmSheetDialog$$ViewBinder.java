/*
 * Binds BtmSheetDialog's single rvData field to the required view with that id. It returns an
 * unbinder that sets the field back to null. No click handlers are attached, so the unbinder holds
 * only the dialog. A second unbind call throws IllegalStateException.
 */
package com.galtatix.startdream.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class BtmSheetDialog$$ViewBinder<T extends BtmSheetDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    // findRequiredView fails if the layout has no view with this id; castView then gives it the
    // type of the RecyclerView field.
    target.rvData = finder.castView(finder.findRequiredView(source, R.id.rv_data, "field 'rvData'"), R.id.rv_data, "field 'rvData'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BtmSheetDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.rvData = null;
    }
  }
}
