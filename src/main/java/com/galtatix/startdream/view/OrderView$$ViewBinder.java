/*
 * Binds the views of an OrderView screen. It looks up the title text, tab strip and pager by id in
 * the given source and casts them into the target's fields. It also puts a debounced click
 * listener on the back view that calls onViewClicked. The returned InnerUnbinder keeps that back
 * view, so unbind can later clear the three fields and remove the listener. bind has to run before
 * unbind, and unbind can succeed only once.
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

public class OrderView$$ViewBinder<T extends com.galtatix.startdream.view.OrderView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent, so every view named here must exist in the
    // layout. The title id comes from a different R class than the other ids.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, com.chenmi.hz.stardream.R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.viewPage_collect, "field 'viewPageCollect'");
    target.viewPageCollect = (ViewPager) finder.castView(view, com.chenmi.hz.stardream.R.id.viewPage_collect, "field 'viewPageCollect'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    // The back view is stored on the unbinder because the target has no field for it, and unbind
    // needs it to detach the listener.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.galtatix.startdream.view.OrderView> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call nulls target, so any second call throws instead of touching the cleared
      // fields again.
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
