/*
 * Connects a GrassStarActivity to its layout: bind looks up the scan list and the title view by id
 * into the target's fields and sends debounced clicks on the back view to onViewClicked. The
 * InnerUnbinder it returns keeps the back view, so that unbind, allowed once, can null both fields
 * and remove that listener.
 */
package com.galtatix.startdream.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class GrassStarActivity$$ViewBinder<T extends GrassStarActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.scanStarList = finder.castView(finder.<View>findRequiredView(source, R.id.scan_star_list, "field 'scanStarList'"), R.id.scan_star_list, "field 'scanStarList'");
    // The title id comes from jiguang.chat.R, the same class that the target's @BindView names for
    // tvTitle.
    target.tvTitle = finder.castView(finder.<View>findRequiredView(source, jiguang.chat.R.id.tvTitle, "field 'tvTitle'"), jiguang.chat.R.id.tvTitle, "field 'tvTitle'");
    unbinder.backView = (View) finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    ((View) unbinder.backView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GrassStarActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A nulled target means unbind has already run, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.scanStarList = null;
      target.tvTitle = null;

      backView.setOnClickListener(null);
    }
  }
}
