/*
 * Connects MessageSetView to its layout. Four TextViews are cast into fields; the title's id comes
 * from the jiguang.chat R class and the rest from the app's R. Five views share one handler: back,
 * toggle, the send-to-me row, the look-like row and the black-list row. Each debounced listener
 * passes the clicked view to onViewClicked, which switches on its id. InnerUnbinder keeps the five
 * clickable views to remove their listeners and nulls the four fields; a second unbind throws
 * IllegalStateException.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class MessageSetView$$ViewBinder<T extends MessageSetView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // tvTitle is looked up with the jiguang.chat id, so the bound layout must carry that library's
    // tvTitle id.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvSendToMe = (TextView) finder.castView((View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_send_to_me, "field 'tvSendToMe'"), com.chenmi.hz.stardream.R.id.tv_send_to_me, "field 'tvSendToMe'");
    target.tvLookLike = (TextView) finder.castView((View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_look_like, "field 'tvLookLike'"), com.chenmi.hz.stardream.R.id.tv_look_like, "field 'tvLookLike'");
    target.tvBlackList = (TextView) finder.castView((View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_black_list, "field 'tvBlackList'"), com.chenmi.hz.stardream.R.id.tv_black_list, "field 'tvBlackList'");
    View view;
    // findRequiredView fails with the quoted description when an id is missing, so all five
    // clickable ids must exist in the layout.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is forwarded so that onViewClicked can tell the five sources apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    // Each clickable view is stored in its own unbinder field before its listener is set, so
    // unbind can reach it later.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.toggle, "method 'onViewClicked'");
    unbinder.toggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_send_to_me, "method 'onViewClicked'");
    unbinder.sendToMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_look_like, "method 'onViewClicked'");
    unbinder.lookLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_bind_black_list, "method 'onViewClicked'");
    unbinder.bindBlackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MessageSetView> implements Unbinder {
    private T target;

    View backView;

    View toggleView;

    View sendToMeView;

    View lookLikeView;

    View bindBlackListView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removing each listener drops the anonymous listener that captures the target, so the five
     * views stop referencing the activity.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvSendToMe = null;
      target.tvLookLike = null;
      target.tvBlackList = null;
      backView.setOnClickListener(null);
      toggleView.setOnClickListener(null);
      sendToMeView.setOnClickListener(null);
      lookLikeView.setOnClickListener(null);
      bindBlackListView.setOnClickListener(null);
    }
  }
}
