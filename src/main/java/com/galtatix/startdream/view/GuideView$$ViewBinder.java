/*
 * Wires GuideView's layout into its fields. bind looks up each required view in the source, casts
 * it where a typed field needs it, and gives the guide button a debouncing click listener that
 * calls onViewClicked. The returned InnerUnbinder keeps that button view so that unbinding can
 * detach the listener and null every bound field.
 */
package com.galtatix.startdream.view;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class GuideView$$ViewBinder<T extends GuideView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(@NonNull final Finder finder, @NonNull final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view4 = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    View view;
    view = finder.findRequiredView(source, R.id.bt_guide, "field 'btGuide' and method 'onViewClicked'");
    target.btGuide = finder.castView(view, R.id.bt_guide, "field 'btGuide'");
    // Kept on the unbinder so the listener can still be removed after target.btGuide has been
    // nulled.
    unbinder.btGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GuideView> implements Unbinder {
    private T target;

    View btGuideView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot: the first call clears target, so any second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the view be collected and arms the guard above.
      target = null;
    }

    protected void unbind(T target) {
      target.viewPager = null;
      target.view1 = null;
      target.view2 = null;
      target.view3 = null;
      target.view4 = null;

      // The listener is detached before the field is nulled, through the stored view rather than
      // the target field.
      btGuideView.setOnClickListener(null);
      target.btGuide = null;
    }
  }
}
