/*
 * Binds the single RecyclerView of OperaRolesDialog from its layout, and returns an unbinder that
 * nulls that field again. The lookup fails if the id is absent.
 */
package com.galtatix.startdream.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.http_lib.R;

public class OperaRolesDialog$$ViewBinder<T extends OperaRolesDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The view is resolved and then cast to RecyclerView; a wrong view type fails here with the
    // field name in the message.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OperaRolesDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target was nulled by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      // Only the field reference is cleared; the adapter set on the list is not detached here.
      target.recyclerView = null;
    }
  }
}
