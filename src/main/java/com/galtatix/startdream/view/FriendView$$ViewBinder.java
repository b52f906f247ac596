/*
 * Wires a FriendView to its layout: bind looks up the tab strip and the pager by id, casts them
 * into the target's fields, and hooks the back button to onViewClicked. The InnerUnbinder that
 * bind returns later nulls those two fields and detaches the click listener, and it may be used
 * only once.
 */
package com.galtatix.startdream.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class FriendView$$ViewBinder<T extends FriendView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tabLayout = finder.castView(finder.<View>findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewPageFriend = finder.castView(finder.<View>findRequiredView(source, R.id.viewPage_friend, "field 'viewPageFriend'"), R.id.viewPage_friend, "field 'viewPageFriend'");
    // The back view is kept on the unbinder, not on the target, so that unbind can still reach it
    // to clear its listener.
    unbinder.ivBackView = (View) finder.findRequiredView(source, com.example.http_lib.R.id.iv_back, "method 'onViewClicked'");
    ((View) unbinder.ivBackView).setOnClickListener(new DebouncingOnClickListener() {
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

  protected static class InnerUnbinder<T extends FriendView> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: the first unbind nulls it, so a second call
      // fails here instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tabLayout = null;
      target.viewPageFriend = null;

      ivBackView.setOnClickListener(null);
    }
  }
}
