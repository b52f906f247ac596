/*
 * Binds SearchHotView's video list field and sends clicks on both the back arrow and the rule text
 * to the same onViewClicked, which tells them apart by id. The list field scanHot is bound to the
 * scan_office id. Unbinding nulls the field and removes both listeners, and it may happen only
 * once, because the stored target is cleared afterwards.
 */
package com.galtatix.startdream.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;

@SuppressWarnings("unchecked")
public class SearchHotView$$ViewBinder<T extends SearchHotView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder =createUnbinder(target);

    View view;
    // The layout must hold a ScanVideoPlayView under scan_office, or binding fails here.
    target.scanHot = (ScanVideoPlayView) finder.castView(finder.findRequiredView(source, R.id.scan_office, "field 'scanHot'"), R.id.scan_office, "field 'scanHot'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view is reused for the second click target only after the first one has been
    // stored in the unbinder.
    view = finder.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    unbinder.tvRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchHotView> implements Unbinder {
    private T target;

    View ivBackView;

    View tvRuleView;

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
      target.scanHot = null;

      ivBackView.setOnClickListener(null);
      tvRuleView.setOnClickListener(null);
    }
  }
}
