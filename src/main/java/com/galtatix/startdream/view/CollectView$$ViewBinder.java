/*
 * Binds CollectView for ButterKnife: bind casts the title, tab layout and view pager into the
 * target's fields and sends back-view clicks to the target's no-argument onViewClicked through a
 * debouncing listener. The InnerUnbinder it returns clears those fields and the back listener
 * once, and throws on a repeated unbind.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.tabs.TabLayout;

import jiguang.chat.R;

public class CollectView$$ViewBinder<T extends CollectView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, com.chenmi.hz.stardream.R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.viewPage_collect, "field 'viewPageCollect'");
    target.viewPageCollect = finder.castView(view, com.chenmi.hz.stardream.R.id.viewPage_collect, "field 'viewPageCollect'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because this target method takes no argument.
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Protected hook that lets a subclass binder supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CollectView> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran; the check stops a second run from using cleared
      // state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.tabLayout = null;
      target.viewPageCollect = null;
      backView.setOnClickListener(null);
    }
  }
}
