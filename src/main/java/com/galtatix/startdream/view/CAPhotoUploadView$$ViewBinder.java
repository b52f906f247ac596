/*
 * Binds CAPhotoUploadView's title text and horizontal photo list to views found in the source. It
 * also sends clicks on the back, previous and next buttons to the target's single onViewClicked
 * method through debouncing listeners. bind returns an InnerUnbinder that keeps the three
 * clickable views, so that unbind can later null the two fields and detach those listeners.
 * Unbinding works once; a second call throws.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class CAPhotoUploadView$$ViewBinder<T extends CAPhotoUploadView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be stored on it as
    // soon as it is found. createUnbinder is protected so a subclass can supply its own
    // InnerUnbinder.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The description string names the field or method that needs this id, and it is passed with
    // the id to both the lookup and the cast.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.example.http_lib.R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, com.example.http_lib.R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    ((InnerUnbinder) unbinder).backView = view;
    // All three buttons share onViewClicked, which tells them apart by the clicked view's id, so
    // these ids must match the cases in that switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.btn_last, "method 'onViewClicked'");
    ((InnerUnbinder) unbinder).lastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.btn_next, "method 'onViewClicked'");
    ((InnerUnbinder) unbinder).nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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

  protected static class InnerUnbinder<T extends CAPhotoUploadView> implements Unbinder {
    private T target;

    View backView;

    View lastView;

    View nextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call throws instead of clearing views
      // that belong to a finished screen.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the target's fields and the click listeners are cleared here.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.recyclerView = null;

      backView.setOnClickListener(null);
      lastView.setOnClickListener(null);
      nextView.setOnClickListener(null);
    }
  }
}
