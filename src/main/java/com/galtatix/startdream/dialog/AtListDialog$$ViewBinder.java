/*
 * Connects AtListDialog to its layout. bind resolves every required view from the source, casts
 * the display views into the dialog's fields, and gives each action view a debounced listener that
 * forwards to onViewClicked with that view. Views that are both a field and a click target are set
 * on the dialog and also recorded on the unbinder; pure click targets are only recorded. unbind
 * reverses all of this once, clearing the fields and removing listeners, and throws on a repeat
 * call.
 */
package com.galtatix.startdream.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class AtListDialog$$ViewBinder<T extends AtListDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    AtListDialog$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and castView fails when the
    // view is not the field's type; the quoted strings name the field or method in those errors.
    view = finder.findRequiredView(source, R.id.iv_role_photo, "field 'ivRolePhoto'");
    target.ivRolePhoto = finder.castView(view, R.id.iv_role_photo, "field 'ivRolePhoto'");
    view = finder.findRequiredView(source, R.id.tv_role_name, "field 'tvRoleName'");
    target.tvRoleName = finder.castView(view, R.id.tv_role_name, "field 'tvRoleName'");
    view = finder.findRequiredView(source, R.id.tv_role_poll, "field 'tvRolePoll'");
    target.tvRolePoll = finder.castView(view, R.id.tv_role_poll, "field 'tvRolePoll'");
    // This view is both a field and a click target, so it is cast into the dialog and also stored
    // on the unbinder for later listener removal.
    view = finder.findRequiredView(source, R.id.ll_watch_video, "field 'llWatchVideo' and method 'onViewClicked'");
    target.llWatchVideo = finder.castView(view, R.id.ll_watch_video, "field 'llWatchVideo'");
    unbinder.llWatchVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_comment_video, "field 'llCommentVideo' and method 'onViewClicked'");
    target.llCommentVideo = finder.castView(view, R.id.ll_comment_video, "field 'llCommentVideo'");
    unbinder.llCommentVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The gap views are kept as plain View, so they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.gap_2, "field 'gap_2'");
    target.gap_2 = view;
    view = finder.findRequiredView(source, R.id.gap_3, "field 'gap_3'");
    target.gap_3 = view;
    // Praise, share, gift and cancel have no dialog field; the unbinder holds the only reference
    // needed to remove their listeners.
    view = finder.findRequiredView(source, R.id.ll_praise_video, "method 'onViewClicked'");
    unbinder.llPraiseVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_share_video, "method 'onViewClicked'");
    unbinder.llShareVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_send_gift, "method 'onViewClicked'");
    unbinder.llSendGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.example.http_lib.R.id.tv_cancel, "method 'onViewClicked'");
    unbinder.tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AtListDialog> implements Unbinder {
    private T target;

    android.view.View llWatchVideo;

    android.view.View llCommentVideo;

    android.view.View llPraiseVideo;

    android.view.View llShareVideo;

    android.view.View llSendGift;

    android.view.View tvCancel;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws if unbind already ran, because target is set to null afterwards.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears fields and listeners in the same order bind set them; views with no field only lose
     * their listener.
     */
    protected void unbind(T target) {
      target.ivRolePhoto = null;
      target.tvRoleName = null;
      target.tvRolePoll = null;

      llWatchVideo.setOnClickListener(null);
      target.llWatchVideo = null;
      llCommentVideo.setOnClickListener(null);
      target.llCommentVideo = null;
      target.gap_2 = null;
      target.gap_3 = null;

      llPraiseVideo.setOnClickListener(null);
      llShareVideo.setOnClickListener(null);
      llSendGift.setOnClickListener(null);
      tvCancel.setOnClickListener(null);
    }
  }
}
