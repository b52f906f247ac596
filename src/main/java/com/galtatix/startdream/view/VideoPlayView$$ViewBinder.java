package com.galtatix.startdream.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;
import com.example.qiniu_lib.view.QiNiuVideoPlayView;

/**
 * Binds the player view and wires the back button to onViewClicked. findRequiredView throws if
 * activity_video_play lacks either id.
 */
public class VideoPlayView$$ViewBinder<T extends VideoPlayView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.qiNiuVideoView, "field 'mVideoPlayView'");
    target.mVideoPlayView = (QiNiuVideoPlayView) finder.castView(view, R.id.qiNiuVideoView, "field 'mVideoPlayView'");
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept so unbind can remove the click listener.
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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

  protected static class InnerUnbinder<T extends VideoPlayView> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because target has already been set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // After this, the null checks in onResume and onPause skip the player.
      target.mVideoPlayView = null;

      backView.setOnClickListener(null);
    }
  }
}
