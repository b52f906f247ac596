/*
 * Binds a CollectVideoFragment to its inflated layout for Butter Knife. bind finds the required
 * view with id scan_collect_video, casts it and stores it in scanCollectVideo. It then returns an
 * InnerUnbinder that holds the fragment, and unbind sets the field back to null.
 */
package com.galtatix.startdream.fragment.collect;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;

public class CollectVideoFragment$$ViewBinder<T extends CollectVideoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.scanCollectVideo = finder.castView(finder.findRequiredView(source, R.id.scan_collect_video, "field 'scanCollectVideo'"), R.id.scan_collect_video, "field 'scanCollectVideo'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CollectVideoFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because the first unbind nulls the target, this check makes a second call throw instead of
      // clearing the field again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.scanCollectVideo = null;
    }
  }
}
