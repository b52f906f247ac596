/*
 * Wires the detail screen's views into OperaInfoView's fields and routes taps on the collect, back
 * and share icons to its single onViewClicked handler. bind must run after the layout is in place,
 * because every view is looked up as required and a missing id fails the lookup with the quoted
 * field description. It returns an InnerUnbinder that holds the clickable views, so that unbind
 * can later detach their listeners and clear the fields. The unbinder works once: a second unbind
 * call throws.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zhouwei.mzbanner.MZBannerView;

public class OperaInfoView$$ViewBinder<T extends OperaInfoView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewPageOpera = finder.castView(finder.findRequiredView(source, R.id.viewPage_opera, "field 'viewPageOpera'"), R.id.viewPage_opera, "field 'viewPageOpera'");
    View view;
    // The collect icon is both a field and a click source, so one lookup serves both and the view
    // is also kept in the unbinder.
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
    unbinder.ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myBanner = finder.castView(finder.findRequiredView(source, R.id.my_banner, "field 'myBanner'"), R.id.my_banner, "field 'myBanner'");
    target.appBarLayout = finder.castView(finder.findRequiredView(source, R.id.app_bar_layout, "field 'appBarLayout'"), R.id.app_bar_layout, "field 'appBarLayout'");
    // Back and share have no field on the target, so the unbinder's reference is the only handle
    // left for removing their listeners.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    unbinder.ivShareView = view;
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

  protected static class InnerUnbinder<T extends OperaInfoView> implements Unbinder {
    private T target;

    View ivCollectView;

    View ivBackView;

    View ivShareView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the still-bound flag: it is nulled after the first unbind, so a repeat
      // call reaches this throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tabLayout = null;
      target.viewPageOpera = null;
      ivCollectView.setOnClickListener(null);
      target.ivCollect = null;
      target.myBanner = null;
      target.appBarLayout = null;
      ivBackView.setOnClickListener(null);
      ivShareView.setOnClickListener(null);
    }
  }
}
