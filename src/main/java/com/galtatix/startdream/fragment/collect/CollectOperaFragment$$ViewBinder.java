/*
 * Binds a CollectOperaFragment to its inflated layout for Butter Knife. bind finds the required
 * view with id scan_collect_opera, casts it and stores it in scanCollectOpera. It then returns an
 * InnerUnbinder that keeps the fragment until unbind sets that field back to null.
 */
package com.galtatix.startdream.fragment.collect;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;

public class CollectOperaFragment$$ViewBinder<T extends CollectOperaFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.scanCollectOpera = finder.castView(finder.findRequiredView(source, R.id.scan_collect_opera, "field 'scanCollectOpera'"), R.id.scan_collect_opera, "field 'scanCollectOpera'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CollectOperaFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls the target, so this check makes any second call throw instead of
      // clearing the field again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.scanCollectOpera = null;
    }
  }
}
