/*
 * Connects a FriendFindFragment to its views through Butter Knife. bind looks up the input field
 * and the list view by id and stores them in the fragment, and it sets a debounced click listener
 * on the contact row that calls skipContactView. The returned InnerUnbinder keeps that row, so
 * unbind can detach the listener and null the fragment's view fields.
 */
package com.galtatix.startdream.fragment.friend;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;

public class FriendFindFragment$$ViewBinder<T extends FriendFindFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.scan_friend_attention, "field 'scanFriendAttention'");
    target.scanFriendAttention = finder.castView(view, R.id.scan_friend_attention, "field 'scanFriendAttention'");
    // The row is needed only for its click, so it is kept in the unbinder rather than in a
    // fragment field. findRequiredView throws if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.rl_contact, "method 'skipContactView'");
    unbinder.rlContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipContactView();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FriendFindFragment> implements Unbinder {
    private T target;

    View rlContactView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first one finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.etInput = null;
      target.scanFriendAttention = null;

      rlContactView.setOnClickListener(null);
    }
  }
}
