/*
 * Connects a GiftView to its layout. bind fills eight view fields of the target by id, each a
 * required lookup cast to the field's type. It attaches debounced click listeners to the back,
 * reduce, add and send views, and all four go to the single onViewClicked(View), which tells them
 * apart by id. The click views are stored on the InnerUnbinder that bind returns; its unbind nulls
 * the eight fields and removes the four listeners, and it may be called only once per bind.
 */
package com.galtatix.startdream.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class GiftView$$ViewBinder<T extends GiftView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each required lookup fails, naming the field in its message, if the view is absent, so a
    // layout missing any of these ids cannot be bound.
    target.tvTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.recyclerView = finder.castView(finder.<View>findRequiredView(source, com.example.http_lib.R.id.recyclerView, "field 'recyclerView'"), com.example.http_lib.R.id.recyclerView, "field 'recyclerView'");
    target.ivHead = finder.castView(finder.<View>findRequiredView(source, com.chenmi.hz.stardream.R.id.iv_head, "field 'ivHead'"), com.chenmi.hz.stardream.R.id.iv_head, "field 'ivHead'");
    target.tvNickName = finder.castView(finder.<View>findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_nick_name, "field 'tvNickName'"), com.chenmi.hz.stardream.R.id.tv_nick_name, "field 'tvNickName'");
    target.tvOperaName = finder.castView(finder.<View>findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_opera_name, "field 'tvOperaName'"), com.chenmi.hz.stardream.R.id.tv_opera_name, "field 'tvOperaName'");
    target.tvRank = finder.castView(finder.<View>findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_rank, "field 'tvRank'"), com.chenmi.hz.stardream.R.id.tv_rank, "field 'tvRank'");
    target.tvGiftNum = finder.castView(finder.<View>findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_gift_num, "field 'tvGiftNum'"), com.chenmi.hz.stardream.R.id.tv_gift_num, "field 'tvGiftNum'");
    target.llGiftBottom = finder.castView(finder.<View>findRequiredView(source, com.chenmi.hz.stardream.R.id.ll_gift_bottom, "field 'llGiftBottom'"), com.chenmi.hz.stardream.R.id.ll_gift_bottom, "field 'llGiftBottom'");
    unbinder.backView = (View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    ((View) unbinder.backView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    unbinder.reduceView = (View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.iv_reduce, "method 'onViewClicked'");
    ((View) unbinder.reduceView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    unbinder.addView = (View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.iv_add, "method 'onViewClicked'");
    ((View) unbinder.addView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A send click reaches giftPress only after onViewClicked's own checks on the selection and
    // the count.
    unbinder.sendGiftView = (View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_send_gift, "method 'onViewClicked'");
    ((View) unbinder.sendGiftView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GiftView> implements Unbinder {
    private T target;

    View backView;

    View reduceView;

    View addView;

    View sendGiftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: it is nulled after the first unbind, so a
      // repeat call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.recyclerView = null;
      target.ivHead = null;
      target.tvNickName = null;
      target.tvOperaName = null;
      target.tvRank = null;
      target.tvGiftNum = null;
      target.llGiftBottom = null;

      // Listeners are removed through the views held here, because the target has no fields for
      // these four click views.
      backView.setOnClickListener(null);
      reduceView.setOnClickListener(null);
      addView.setOnClickListener(null);
      sendGiftView.setOnClickListener(null);
    }
  }
}
