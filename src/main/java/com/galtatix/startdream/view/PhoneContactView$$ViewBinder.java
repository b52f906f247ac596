/*
 * Binds the PhoneContactView screen. The back image is both a target field and a click source
 * whose debounced listener calls onViewClicked. The title, both recycler views and the description
 * text are bound as plain fields. InnerUnbinder holds the back view so unbind can detach its
 * listener before clearing the five fields. Calling unbind twice throws.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class PhoneContactView$$ViewBinder<T extends com.galtatix.startdream.view.PhoneContactView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The title id comes from a different R class than the other ids in this binder.
    view = finder.findRequiredView(source, jiguang.chat.R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, jiguang.chat.R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_user, "field 'rvUser'");
    target.rvUser = (RecyclerView) finder.castView(view, R.id.rv_user, "field 'rvUser'");
    view = finder.findRequiredView(source, R.id.rv_invite, "field 'rvInvite'");
    target.rvInvite = (RecyclerView) finder.castView(view, R.id.rv_invite, "field 'rvInvite'");
    view = finder.findRequiredView(source, R.id.tv_user_des, "field 'tvUserDes'");
    target.tvUserDes = (TextView) finder.castView(view, R.id.tv_user_des, "field 'tvUserDes'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.galtatix.startdream.view.PhoneContactView> implements Unbinder {
    private T target;

    View backView;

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
      // The listener is removed through the saved view rather than target.back, which is nulled
      // just below.
      backView.setOnClickListener(null);

      target.back = null;
      target.tvTitle = null;
      target.rvUser = null;
      target.rvInvite = null;
      target.tvUserDes = null;
    }
  }
}
