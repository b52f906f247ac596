/*
 * Connects UserRevennueDetailView to its layout. bind looks up each required view in source, casts
 * it into the target's field, and wires the back view to onViewClicked through a debouncing click
 * listener. The returned InnerUnbinder keeps the target and the back view so that unbind can later
 * null those fields and detach the listener.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class UserRevennueDetailView$$ViewBinder<T extends UserRevennueDetailView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The title id comes from the jiguang.chat R class, while the other ids come from the
    // com.chenmi.hz.stardream R class. findRequiredView fails if either id is absent from source.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rvList, "field 'rvList'");
    target.rvList = (RecyclerView) finder.castView(view, com.chenmi.hz.stardream.R.id.rvList, "field 'rvList'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.refresh, "field 'refresh'");
    target.refresh = (SwipeRefreshLayout) finder.castView(view, com.chenmi.hz.stardream.R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    // The back view has no field on the target, so it is stored here for unbind to reach it.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UserRevennueDetailView> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind throws instead of clearing
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.rvList = null;
      target.refresh = null;

      // Removing the listener ends the back view's last link to the target.
      backView.setOnClickListener(null);
    }
  }
}
