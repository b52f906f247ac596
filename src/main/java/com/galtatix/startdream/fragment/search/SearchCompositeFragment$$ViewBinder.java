/*
 * Binds the fragment's scanView field to the QiNiuCommonVideoPlayView with id scanView in source.
 * It returns an InnerUnbinder that later sets that field back to null; the unbinder may be used
 * once only.
 */
package com.galtatix.startdream.fragment.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;
import com.example.qiniu_lib.view.common.QiNiuCommonVideoPlayView;

public class SearchCompositeFragment$$ViewBinder<T extends SearchCompositeFragment> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("ConstantConditions")
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in any error the finder raises for this view.
    view = finder.findRequiredView(source, R.id.scanView, "field 'scanView'");
    target.scanView = (QiNiuCommonVideoPlayView) finder.castView(view, R.id.scanView, "field 'scanView'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder that also clears its extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SearchCompositeFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call lands here, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.scanView = null;
    }
  }
}
