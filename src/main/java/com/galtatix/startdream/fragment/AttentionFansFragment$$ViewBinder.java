/*
 * Binds the view with id scan_attention into the fragment's scanAttention field and returns an
 * InnerUnbinder that keeps the fragment. Calling unbind() on that InnerUnbinder sets the field
 * back to null.
 */
package com.galtatix.startdream.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;

public class AttentionFansFragment$$ViewBinder<T extends AttentionFansFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the view lookup, so it holds the target even if
    // findRequiredView throws for a missing view.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.scanAttention = (ScanVideoPlayView) finder.castView((View) finder.findRequiredView(source, R.id.scan_attention, "field 'scanAttention'"), R.id.scan_attention, "field 'scanAttention'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AttentionFansFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once, because target is set to null after the first call; a second
      // call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.scanAttention = null;
    }
  }
}
