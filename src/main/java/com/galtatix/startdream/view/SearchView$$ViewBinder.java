/*
 * Connects SearchView's search box, search button, search bar container and back arrow to its
 * fields and handlers. Editor actions from the box go to onEditorAction, and its return value is
 * passed straight back as the listener's result. The search button and back arrow share
 * onViewClicked through debouncing click listeners. Each view that carries a listener is kept in
 * the unbinder, so unbind can remove its listener before nulling the fields, and a second unbind
 * throws.
 */
package com.galtatix.startdream.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

@SuppressWarnings("unchecked")
public class SearchView$$ViewBinder<T extends SearchView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder =createUnbinder(target);

    View view;
    // A single lookup serves both the field and the editor listener, and the same view is stored
    // for unbinding.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onEditorAction'");
    target.etSearch = (EditText) finder.castView(view, R.id.et_search, "field 'etSearch'");
    unbinder.etSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    unbinder.tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container gets no listener, so only its field is set and the unbinder does not keep it.
    target.mRlvSearch = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_search, "field 'mRlvSearch'"), R.id.rl_search, "field 'mRlvSearch'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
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

  protected static class InnerUnbinder<T extends SearchView> implements Unbinder {
    private T target;

    View etSearchView;

    View tvSearchView;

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
      ((TextView) etSearchView).setOnEditorActionListener(null);
      target.etSearch = null;

      tvSearchView.setOnClickListener(null);
      target.mTvSearch = null;
      target.mRlvSearch = null;

      ivBackView.setOnClickListener(null);
    }
  }
}
