/*
 * Binds InviteHistoryView's title and list fields and gives the back view a debouncing listener
 * that calls onViewClicked. The back view has no field on the target, so the InnerUnbinder keeps
 * it in order to remove the listener when unbinding. Unbinding also nulls both fields and may be
 * done once only.
 */
package com.galtatix.startdream.view;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class InviteHistoryView$$ViewBinder<T extends InviteHistoryView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(@NonNull final Finder finder, @NonNull final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    // castView converts the found view to the field's type, ScanVideoPlayView.
    target.rvList = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rv_list, "field 'rvList'"), com.chenmi.hz.stardream.R.id.rv_list, "field 'rvList'");
    View view;
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    unbinder.back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends InviteHistoryView> implements Unbinder {
    private T target;

    View back;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.rvList = null;

      // The listener is removed through the stored back view, because the target has no field for
      // it.
      back.setOnClickListener(null);
    }
  }
}
