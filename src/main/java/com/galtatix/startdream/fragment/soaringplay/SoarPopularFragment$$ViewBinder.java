/*
 * Wires the popular fragment's views. bind finds the required update-time text and list view by
 * resource id, casts them into the target's fields, and attaches debouncing click listeners to the
 * rule and back views. Both listeners pass the clicked view to target.onViewClicked, which
 * switches on its id. The returned InnerUnbinder keeps both clickable views so unbind can detach
 * their listeners. unbind clears the fields, runs once, and throws on a second call.
 */
package com.galtatix.startdream.fragment.soaringplay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;

public class SoarPopularFragment$$ViewBinder<T extends SoarPopularFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvUpdateTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_update_time, "field 'tvUpdateTime'"), R.id.tv_update_time, "field 'tvUpdateTime'");
    target.scanPopular = finder.castView((View) finder.findRequiredView(source, R.id.scan_popular, "field 'scanPopular'"), R.id.scan_popular, "field 'scanPopular'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    unbinder.tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected hook that lets a subclass binder supply its own InnerUnbinder while
   * reusing bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SoarPopularFragment> implements Unbinder {
    private T target;

    View tvRuleView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call stops here instead of touching
      // views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This is reached only from unbind() after the null check, so target is non-null.
     */
    protected void unbind(final T target) {
      target.tvUpdateTime = null;
      target.scanPopular = null;

      tvRuleView.setOnClickListener(null);

      ivBackView.setOnClickListener(null);
    }
  }
}
