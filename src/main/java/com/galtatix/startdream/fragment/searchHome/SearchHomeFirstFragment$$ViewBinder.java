/*
 * Finds the scan_user view inside the given source and stores it in the fragment's scanUser field.
 * It returns an unbinder that later clears that field and can only be used once.
 */
package com.galtatix.startdream.fragment.searchHome;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;

public class SearchHomeFirstFragment$$ViewBinder<T extends SearchHomeFirstFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the layout has no scan_user view, and the quoted field name goes
    // into that error. castView then checks that the view is a ScanVideoPlayView.
    target.scanUser = (ScanVideoPlayView) finder.castView((View) finder.findRequiredView(source, R.id.scan_user, "field 'scanUser'"), R.id.scan_user, "field 'scanUser'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchHomeFirstFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind sets target to null after the first call, so a second call throws here instead of
      // clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.scanUser = null;
    }
  }
}
