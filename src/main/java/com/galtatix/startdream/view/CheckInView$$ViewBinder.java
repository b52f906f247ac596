/*
 * Binds CheckInView for ButterKnife: bind finds and casts the title, list, check-in and total
 * views into the target's fields, and routes clicks on the check-in and back views to
 * onViewClicked through debouncing listeners. The returned InnerUnbinder remembers those two
 * clickable views so that unbind can remove their listeners and clear the fields; it throws if
 * called a second time.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class CheckInView$$ViewBinder<T extends CheckInView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.example.http_lib.R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, com.example.http_lib.R.id.recyclerView, "field 'recyclerView'");
    // tv_check_in is both a field and a click target, so the same looked-up view is cast into
    // tvCheckIn and also stored on the unbinder for later listener removal.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_check_in, "field 'tvCheckIn' and method 'onViewClicked'");
    target.tvCheckIn = finder.castView(view, com.chenmi.hz.stardream.R.id.tv_check_in, "field 'tvCheckIn'");
    unbinder.checkInButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, com.chenmi.hz.stardream.R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    unbinder.backView = view;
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

  protected static class InnerUnbinder<T extends CheckInView> implements Unbinder {
    private T target;

    View checkInButton;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.recyclerView = null;
      // The listener is removed through the unbinder's own reference, which stays valid even after
      // tvCheckIn on the target is set to null on the next line.
      checkInButton.setOnClickListener(null);
      target.tvCheckIn = null;
      target.tvTotal = null;
      backView.setOnClickListener(null);
    }
  }
}
