/*
 * Binds ChooseRoleDialog's recyclerView field and sends taps on tv_man, tv_women and tv_cancel to
 * its onViewClicked with the tapped view. The returned unbinder keeps the three clicked views so
 * it can remove their listeners. It also sets the list field to null and rejects a second unbind.
 * Here the imported R is the other module's, so tv_man and tv_women are qualified with the app's
 * R, unlike the other binders.
 */
package com.galtatix.startdream.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.http_lib.R;

public class ChooseRoleDialog$$ViewBinder<T extends ChooseRoleDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // Fails at bind time if the layout has no view with this id.
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_man, "method 'onViewClicked'");
    viewBinding.tvMan = view;
    // Debounced so a quick second tap does not call onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_women, "method 'onViewClicked'");
    viewBinding.tvWomen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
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

  protected static class InnerUnbinder<T extends ChooseRoleDialog> implements Unbinder {
    private T target;

    View tvMan;

    View tvWomen;

    View tvCancel;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second unbind, because target has already been set to null.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      // Sets the list field to null first, then removes the three listeners.
      target.recyclerView = null;

      tvMan.setOnClickListener(null);

      tvWomen.setOnClickListener(null);

      tvCancel.setOnClickListener(null);

    }
  }
}
