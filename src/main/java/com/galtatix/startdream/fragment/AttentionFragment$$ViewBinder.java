/*
 * Binds AttentionFragment's views: it stores tv_friend_list in tvFriendList and sends debounced
 * clicks on tv_friend_list and tv_soaring_play to onViewClicked. Checked changes on recommend and
 * tv_attention go to onCheckedChanged. Each view that gets a listener is kept in InnerUnbinder, so
 * unbind can detach the listeners as well as clear the field.
 */
package com.galtatix.startdream.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class AttentionFragment$$ViewBinder<T extends AttentionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is what findRequiredView reports if the layout lacks this id. This
    // view is needed both as the tvFriendList field and as a click source.
    view = (View) finder.findRequiredView(source, R.id.tv_friend_list, "field 'tvFriendList' and method 'onViewClicked'");
    target.tvFriendList = (TextView) finder.castView(view, R.id.tv_friend_list, "field 'tvFriendList'");
    unbinder.friendListView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, so fast repeated taps open a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recommend and tv_attention are cast to CompoundButton to attach checked listeners, so both
    // ids must refer to CompoundButton views in the layout.
    view = (View) finder.findRequiredView(source, R.id.recommend, "method 'onCheckedChanged'");
    unbinder.recommendView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_attention, "method 'onCheckedChanged'");
    unbinder.attentionView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_soaring_play, "method 'onViewClicked'");
    unbinder.soaringPlayView = view;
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

  protected static class InnerUnbinder<T extends AttentionFragment> implements Unbinder {
    private T target;

    /**
     * These view references exist only so that unbind can set each listener back to null.
     */
    View friendListView;

    View recommendView;

    View attentionView;

    View soaringPlayView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once; target is cleared after the first call, so a second call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Only tvFriendList is a field on the fragment. The other three views only have their
      // listeners removed.
      friendListView.setOnClickListener(null);
      target.tvFriendList = null;

      ((CompoundButton) recommendView).setOnCheckedChangeListener(null);

      ((CompoundButton) attentionView).setOnCheckedChangeListener(null);

      soaringPlayView.setOnClickListener(null);
    }
  }
}
