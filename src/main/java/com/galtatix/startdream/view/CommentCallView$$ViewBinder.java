/*
 * Binds CommentCallView for ButterKnife: bind casts the title and list views into the target's
 * fields and routes back-view clicks to onViewClicked through a debouncing listener; the returned
 * InnerUnbinder undoes this once and throws if called again.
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

public class CommentCallView$$ViewBinder<T extends CommentCallView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rv_data, "field 'rvData'");
    target.rvData = finder.castView(view, com.chenmi.hz.stardream.R.id.rv_data, "field 'rvData'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    // Kept on the unbinder because the back view has no field on the target, yet its listener must
    // still be removed in unbind.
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
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommentCallView> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, and this check uses that to detect a repeat.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.rvData = null;
      backView.setOnClickListener(null);
    }
  }
}
