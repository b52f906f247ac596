/*
 * Binds the views of a CommentDialog's layout to its fields and routes clicks on three image
 * buttons to the dialog's onViewClicked. bind finds each required view in source by id, casts it
 * and assigns it to the target. For the three clickable views it also keeps the View in the
 * returned unbinder, so that unbind can later detach the listeners. The unbinder then nulls every
 * bound field, and it may be used only once.
 */
package com.galtatix.startdream.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;

public class CommentDialog$$ViewBinder<T extends CommentDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // bound; subclasses can supply their own unbinder by overriding createUnbinder.
    CommentDialog$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    target.detailPageLvComment = ((ScanVideoPlayView) finder.castView(finder.findRequiredView(source, R.id.detail_page_lv_comment, "field 'detailPageLvComment'"), R.id.detail_page_lv_comment, "field 'detailPageLvComment'"));
    target.etInput = ((EditText) finder.castView(finder.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'"));
    View view;
    // findRequiredView fails when the id is absent from source; the description names both the
    // field and the click method so that a failure message points at both uses of this view.
    view = finder.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = ((ImageView) finder.castView(view, R.id.iv_call, "field 'ivCall'"));
    unbinder.ivCallView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_face, "field 'ivFace' and method 'onViewClicked'");
    target.ivFace = ((ImageView) finder.castView(view, R.id.iv_face, "field 'ivFace'"));
    unbinder.ivFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'onViewClicked'");
    target.ivSend = ((ImageView) finder.castView(view, R.id.iv_send, "field 'ivSend'"));
    unbinder.ivSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInput = ((LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_input, "field 'llInput'"), R.id.ll_input, "field 'llInput'"));
    target.recyclerFace = ((RecyclerView) finder.castView(finder.findRequiredView(source, R.id.recycler_face, "field 'recyclerFace'"), R.id.recycler_face, "field 'recyclerFace'"));
    // The field's type is plain View, so the found view is assigned without a cast.
    target.viewBottom = ((View) finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'"));
    // This id comes from the http_lib module's R class rather than the app's own.
    target.tvTitle = ((TextView) finder.castView(finder.findRequiredView(source, com.example.http_lib.R.id.tv_title, "field 'tvTitle'"), com.example.http_lib.R.id.tv_title, "field 'tvTitle'"));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target until it is unbound, plus the three views whose click listeners must be
   * removed.
   */
  protected static class InnerUnbinder<T extends CommentDialog> implements Unbinder {
    private T target;

    View ivCallView;

    View ivFaceView;

    View ivSendView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of clearing the
      // fields twice.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Listeners are removed through the saved views, not through the target's fields, because
     * those fields are nulled here.
     */
    protected void unbind(T target) {
      target.detailPageLvComment = null;

      target.etInput = null;

      ivCallView.setOnClickListener(null);
      target.ivCall = null;

      ivFaceView.setOnClickListener(null);
      target.ivFace = null;

      ivSendView.setOnClickListener(null);
      target.ivSend = null;

      target.llInput = null;
      target.recyclerFace = null;
      target.viewBottom = null;
      target.tvTitle = null;
    }
  }
}
