/*
 * Binds FriendListFragment's list view. bind finds the required view with id scan_friend_list,
 * casts it and stores it in scanFriendList. The returned InnerUnbinder clears that field on
 * unbind. It throws IllegalStateException on a second unbind, because it drops its target after
 * the first.
 */
package com.galtatix.startdream.fragment.friend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;

public class FriendListFragment$$ViewBinder<T extends FriendListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the layout has no view with this id, so the layout must keep
    // it.
    view = finder.findRequiredView(source, R.id.scan_friend_list, "field 'scanFriendList'");
    target.scanFriendList = finder.castView(view, R.id.scan_friend_list, "field 'scanFriendList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FriendListFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.scanFriendList = null;
    }
  }
}
