/*
 * Wires a BlackListView to its layout. bind looks up the title text view and the scan list view as
 * required views and stores them in the target's fields. It also attaches a debounced click
 * listener to the back view, which forwards to onViewClicked. The returned InnerUnbinder keeps the
 * back view so that unbind can detach that listener and null the fields, and unbind can run only
 * once.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;

import jiguang.chat.R;

public class BlackListView$$ViewBinder<T extends BlackListView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so it can hold the back view, which unbind needs in order to
    // remove the listener.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.scanView = (ScanVideoPlayView) finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.scanView, "field 'scanView'"), com.chenmi.hz.stardream.R.id.scanView, "field 'scanView'");
    unbinder.backView = (View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    ((View) unbinder.backView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends BlackListView> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind sets target to null, so any second call ends up here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.scanView = null;

      ((View) backView).setOnClickListener(null);

    }
  }
}
