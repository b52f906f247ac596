/*
 * Wires the home fragment's views from the source: rootView and tvSoaringPlay are looked up as
 * required views and assigned to its fields. Five views each get a debouncing click listener that
 * forwards the clicked view to onViewClicked. The unbinder keeps those five views so unbind can
 * detach every listener and null the two fields. It can do so once per bind.
 */
package com.galtatix.startdream.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rootView = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.root_view, "field 'rootView'"), R.id.root_view, "field 'rootView'");
    View view;
    // One lookup serves both the field and the listener, so its description names both uses;
    // Butter Knife puts that text in the error raised when the view is missing.
    view = (View) finder.findRequiredView(source, R.id.tv_soaring_play, "field 'tvSoaringPlay' and method 'onViewClicked'");
    target.tvSoaringPlay = (ImageView) finder.castView(view, R.id.tv_soaring_play, "field 'tvSoaringPlay'");
    // Stored on the unbinder so unbind can remove the listener from this exact view.
    unbinder.tvSoaringPlayView = view;
    // DebouncingOnClickListener drops clicks that follow another in quick succession, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no fragment field; the unbinder's reference is the only handle left for
    // clearing their listeners.
    view = (View) finder.findRequiredView(source, R.id.iv_mall, "method 'onViewClicked'");
    unbinder.ivMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    unbinder.ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.recommend, "method 'onViewClicked'");
    unbinder.recommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_attention, "method 'onViewClicked'");
    unbinder.tvAttentionView = view;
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

  /**
   * Holds each clicked view in package-private fields that bind assigns directly after creating
   * the unbinder.
   */
  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    private T target;

    View tvSoaringPlayView;

    View ivMallView;

    View ivSearchView;

    View recommendView;

    View tvAttentionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call lands here because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rootView = null;
      tvSoaringPlayView.setOnClickListener(null);
      target.tvSoaringPlay = null;
      ivMallView.setOnClickListener(null);
      ivSearchView.setOnClickListener(null);
      recommendView.setOnClickListener(null);
      tvAttentionView.setOnClickListener(null);
    }
  }
}
