/*
 * Looks up the recyclerView and the tv_search_more view in the source. The recycler goes into the
 * fragment field, and taps on tv_search_more are routed to the fragment's onViewClicked. The
 * unbinder keeps the clickable view so it can detach the listener, and it clears the field.
 */
package com.galtatix.startdream.fragment.searchHome;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.http_lib.R;

public class SearchHomeSecondFragment$$ViewBinder<T extends SearchHomeSecondFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // recyclerView is resolved through the http_lib R class, while tv_search_more below uses the
    // stardream R class. Each must match the id the fragment declares.
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    View view;
    view = (View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_search_more, "method 'onViewClicked'");
    // The view is kept on the unbinder because unbind has to remove its click listener later.
    unbinder.viewTvSearchMore = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, then
    // passes the view to onViewClicked.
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

  protected static class InnerUnbinder<T extends SearchHomeSecondFragment> implements Unbinder {
    private T target;

    View viewTvSearchMore;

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
      target.recyclerView = null;

      // Clearing the listener stops the view from keeping a reference to the fragment after
      // unbinding.
      viewTvSearchMore.setOnClickListener(null);
    }
  }
}
