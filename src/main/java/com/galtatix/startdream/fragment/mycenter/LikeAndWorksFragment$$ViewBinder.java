/*
 * Binds the rvList view of a LikeAndWorksFragment from a source through a ButterKnife Finder and
 * returns an unbinder that later releases it. bind looks up the required view, casts it and stores
 * it. The returned InnerUnbinder nulls that field on its first unbind call.
 */
package com.galtatix.startdream.fragment.mycenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;

public class LikeAndWorksFragment$$ViewBinder<T extends LikeAndWorksFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rvList, "field 'rvList'");
    target.rvList = (ScanVideoPlayView) finder.castView(view, R.id.rvList, "field 'rvList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LikeAndWorksFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so this check makes a second call throw instead
      // of touching a fragment that was already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvList = null;
    }
  }
}
