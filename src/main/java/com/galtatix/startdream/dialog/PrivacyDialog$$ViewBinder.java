/*
 * Binds the text field of PrivacyDialog and wires two clickable views to its onViewClicked,
 * returning an unbinder that clears the field and both listeners. The ids are read from several R
 * classes, and they must match the ids onViewClicked compares against for a tap to be routed.
 */
package com.galtatix.startdream.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.http_lib.R;

public class PrivacyDialog$$ViewBinder<T extends PrivacyDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Only tvContent becomes a dialog field; the two clickable views are kept in the unbinder
    // instead.
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // This id comes from a different R class than the tv_not_agree lookup below; each click
    // reaches onViewClicked, which branches on getId.
    view = finder.findRequiredView(source, jiguang.chat.R.id.tv_exit, "method 'onViewClicked'");
    unbinder.tvExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both views share one handler, and each gets its own debouncing listener.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_not_agree, "method 'onViewClicked'");
    unbinder.tvNotAgree = view;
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

  /**
   * tvExit and tvNotAgree are held here only so that unbind can remove their listeners.
   */
  protected static class InnerUnbinder<T extends PrivacyDialog> implements Unbinder {
    View tvExit;

    View tvNotAgree;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * The field is nulled and both listeners are removed; a second unbind throws before reaching
     * this.
     */
    protected void unbind(T target) {
      target.tvContent = null;

      tvExit.setOnClickListener(null);

      tvNotAgree.setOnClickListener(null);
    }
  }
}
