/*
 * Binds DevelopFragment's video list view. bind looks up the required view with id rvList, casts
 * it to the field's type and assigns it to the fragment's rvList. InnerUnbinder sets that field
 * back to null on unbind, and it throws IllegalStateException if unbind is called again after its
 * target was cleared.
 */
package com.galtatix.startdream.fragment.mycenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;
import com.example.qiniu_lib.view.common.QiNiuCommonVideoPlayView;

public class DevelopFragment$$ViewBinder<T extends DevelopFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rvList, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rvList, "field 'rvList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DevelopFragment> implements Unbinder {
    private T target;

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
      target.rvList = null;
    }
  }
}
