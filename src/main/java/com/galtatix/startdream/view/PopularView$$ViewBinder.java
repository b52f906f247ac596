/*
 * Connects PopularView to its layout through ButterKnife's ViewBinder contract and hands back an
 * unbinder that undoes the work. bind looks each required view up by id in the source through the
 * Finder and stores the update-time text and the scan list in the target's fields. It gives the
 * rule and back views debounced listeners that both call onViewClicked. The two clickable views
 * are kept in the unbinder so their listeners can be removed later.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;

public class PopularView$$ViewBinder<T extends PopularView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvUpdateTime = finder.castView(finder.findRequiredView(source, R.id.tv_update_time, "field 'tvUpdateTime'"), R.id.tv_update_time, "field 'tvUpdateTime'");
    target.scanPopular = finder.castView(finder.findRequiredView(source, R.id.scan_popular, "field 'scanPopular'"), R.id.scan_popular, "field 'scanPopular'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    unbinder.view2131232248 = view;
    // Debouncing keeps a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.view2131231264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate method so a subclass can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PopularView> implements Unbinder {
    private T target;

    View view2131232248;

    View view2131231264;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls both fields and removes the listeners from the two stored views, so no tap reaches the
     * screen after unbinding.
     */
    protected void unbind(T target) {
      target.tvUpdateTime = null;
      target.scanPopular = null;

      view2131232248.setOnClickListener(null);
      view2131231264.setOnClickListener(null);
    }
  }
}
