/*
 * Connects the back button of the rule list screen to RuleListView.onViewClicked and returns an
 * unbinder that can later remove that listener. bind finds the required iv_back view, stores it in
 * the unbinder and sets a debouncing click listener on it. The unbinder clears its target after
 * the first unbind, so a second call throws.
 */
package com.galtatix.startdream.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.http_lib.R;

@SuppressWarnings("unchecked")
public class RuleListView$$ViewBinder<T extends RuleListView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder =createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The view is kept here because the target has no field for it, and unbind needs it to remove
    // the listener.
    unbinder.ivBackView = view;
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

  protected static class InnerUnbinder<T extends RuleListView> implements Unbinder {
    private T target;

    View ivBackView;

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
      ivBackView.setOnClickListener(null);
    }
  }
}
