/*
 * Connects AttentionAndFansView to its layout: the back image is stored in ivBack and also given a
 * debounced listener that calls the no-argument onViewClicked, and the tab layout and view pager
 * are stored as fields. Back is the only clickable view, so InnerUnbinder keeps just that one,
 * clearing its listener before nulling the three target fields. A second unbind throws
 * IllegalStateException because the first one nulls the target.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.http_lib.R;
import com.google.android.material.tabs.TabLayout;

public class AttentionAndFansView$$ViewBinder<T extends AttentionAndFansView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // One lookup serves both the field and the click handler, so the description names both uses;
    // iv_back comes from the http_lib R class, and the other ids come from the stardream R class.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tabLayout = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tabLayout, "field 'tabLayout'"), com.chenmi.hz.stardream.R.id.tabLayout, "field 'tabLayout'");
    target.viewPageFriend = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.viewPage_friend, "field 'viewPageFriend'"), com.chenmi.hz.stardream.R.id.viewPage_friend, "field 'viewPageFriend'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AttentionAndFansView> implements Unbinder {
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
      target.ivBack = null;
      target.tabLayout = null;
      target.viewPageFriend = null;
    }
  }
}
