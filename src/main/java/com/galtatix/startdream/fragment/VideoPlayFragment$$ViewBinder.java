/*
 * Wires the fragment's player view after its layout is inflated and clears it on teardown. bind
 * finds the required qiNiuVideoView in source, casts it to QiNiuVideoPlayView and stores it in
 * mVideoPlayView. The returned unbinder nulls that field and refuses a second call.
 */
package com.galtatix.startdream.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;
import com.example.qiniu_lib.view.QiNiuVideoPlayView;

public class VideoPlayFragment$$ViewBinder<T extends VideoPlayFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mVideoPlayView = (QiNiuVideoPlayView) finder.castView((View) finder.findRequiredView(source, R.id.qiNiuVideoView, "field 'mVideoPlayView'"), R.id.qiNiuVideoView, "field 'mVideoPlayView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VideoPlayFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each binding is released at most
      // once.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mVideoPlayView = null;
    }
  }
}
