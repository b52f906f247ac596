/*
 * Attaches the capital flow screen's views and back-button click to a UserCapitalFlowView and
 * returns an object that later detaches them. bind looks up each required view by id in the
 * source, casts it into the matching target field, and puts a debouncing click listener on the
 * back view that calls onViewClicked. The returned InnerUnbinder keeps the target and the back
 * view, so unbind can null the fields and remove the listener exactly once.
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

public class UserCapitalFlowView$$ViewBinder<T extends UserCapitalFlowView>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The title id comes from a different R class than the other three ids; the quoted string
    // names the field in any lookup error.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.rvList = finder.castView((View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rvList, "field 'rvList'"), com.chenmi.hz.stardream.R.id.rvList, "field 'rvList'");
    target.refresh = finder.castView((View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.refresh, "field 'refresh'"), com.chenmi.hz.stardream.R.id.refresh, "field 'refresh'");
    View view;
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    // Kept so unbind can remove this listener later.
    unbinder.backView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps triggers one back
    // action.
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

  protected static class InnerUnbinder<T extends UserCapitalFlowView> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled at the end of unbind, so a second call fails here instead of touching
      // the view again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.rvList = null;
      target.refresh = null;

      // Removing the listener drops the back view's reference to the target through the anonymous
      // listener.
      backView.setOnClickListener(null);
    }
  }
}
