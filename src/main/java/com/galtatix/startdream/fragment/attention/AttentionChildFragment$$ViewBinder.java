/*
 * Binds the rvList view of an AttentionChildFragment. bind finds the required view by its id in
 * the source, casts it to QiNiuCommonVideoPlayView and stores it in the fragment's field. It then
 * returns an unbinder that later sets that field back to null.
 */
package com.galtatix.startdream.fragment.attention;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;
import com.example.qiniu_lib.view.common.QiNiuCommonVideoPlayView;

public class AttentionChildFragment$$ViewBinder<T extends AttentionChildFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rvList = (QiNiuCommonVideoPlayView) finder.castView((View) finder.findRequiredView(source, R.id.rvList, "field 'rvList'"), R.id.rvList, "field 'rvList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AttentionChildFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind can run only once. The target is nulled after the field is cleared, so a second
      // call throws here instead of touching the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rvList = null;
    }
  }
}
