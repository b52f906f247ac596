/*
 * Binds a CollectProductFragment to its inflated layout for Butter Knife. bind finds the required
 * view with id scan_collect_product, casts it and stores it in scanCollectProduct. It then returns
 * an InnerUnbinder that holds the fragment until unbind sets that field back to null.
 */
package com.galtatix.startdream.fragment.collect;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;

public class CollectProductFragment$$ViewBinder<T extends CollectProductFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.scanCollectProduct = finder.castView(finder.findRequiredView(source, R.id.scan_collect_product, "field 'scanCollectProduct'"), R.id.scan_collect_product, "field 'scanCollectProduct'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CollectProductFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled at the end of the first unbind, so a repeated call throws here rather
      // than running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.scanCollectProduct = null;
    }
  }
}
