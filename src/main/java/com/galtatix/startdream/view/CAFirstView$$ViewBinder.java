/*
 * Attaches debounced click listeners to CAFirstView's back icon and to its personal, company and
 * opera rows, all routed to onViewClicked. No fields are bound on the target. InnerUnbinder keeps
 * all four views so that unbind can detach each listener. Calling unbind a second time throws
 * because target is already null.
 */
package com.galtatix.startdream.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.http_lib.R;

public class CAFirstView$$ViewBinder<T extends CAFirstView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each view is looked up as required, so a layout without the id makes binding fail instead of
    // leaving a null reference.
    unbinder.ivBackView = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ((View) unbinder.ivBackView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    unbinder.rlPersonalView = (View) finder.findRequiredView(source, R.id.rl_personal, "method 'onViewClicked'");
    ((View) unbinder.rlPersonalView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These IDs come from a different R class than the first two. All four must resolve to views
    // present in the inflated layout.
    unbinder.rlCompanyView = (View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_company, "method 'onViewClicked'");
    ((View) unbinder.rlCompanyView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    unbinder.rlOperaView = (View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_opera, "method 'onViewClicked'");
    ((View) unbinder.rlOperaView).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CAFirstView> implements Unbinder {
    private T target;

    View ivBackView;

    View rlPersonalView;

    View rlCompanyView;

    View rlOperaView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled right after the first unbind, so this check rejects a repeat call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only listeners are cleared here, because bind stores nothing on the target.
     */
    protected void unbind(T target) {
      ((View) ivBackView).setOnClickListener(null);

      ((View) rlPersonalView).setOnClickListener(null);

      ((View) rlCompanyView).setOnClickListener(null);

      ((View) rlOperaView).setOnClickListener(null);

    }
  }
}
