/*
 * Binds the fragment's required list view from the source into its scanStarList field and returns
 * an unbinder that later sets that field back to null. Each unbinder can unbind once; a second
 * call finds its target already cleared and throws.
 */
package com.galtatix.startdream.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;

public class GrassStarFragment$$ViewBinder<T extends GrassStarFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.scanStarList = (ScanVideoPlayView) finder.castView((View) finder.findRequiredView(source, R.id.scan_star_list, "field 'scanStarList'"), R.id.scan_star_list, "field 'scanStarList'");
    return unbinder;
  }

  /**
   * Being protected, this can be overridden by a subclass binder to return an InnerUnbinder
   * subclass that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GrassStarFragment> implements Unbinder {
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
      target.scanStarList = null;
    }
  }
}
