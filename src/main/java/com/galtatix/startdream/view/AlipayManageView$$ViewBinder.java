/*
 * Connects AlipayManageView to its layout: bind stores the title and the password input on the
 * target and routes clicks on the back and next views through debounced listeners to
 * onViewClicked(View), which tells them apart by id. The returned InnerUnbinder holds those two
 * views so unbind can null the target fields and drop the listeners. It works once; a second
 * unbind throws IllegalStateException because the target is then null.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class AlipayManageView$$ViewBinder<T extends AlipayManageView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description in its message when the id is missing
    // from source, so the layout must contain every id used here.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.etInput = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.et_input, "field 'etInput'"), com.chenmi.hz.stardream.R.id.et_input, "field 'etInput'");
    unbinder.backView = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    unbinder.nextView = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.bt_next, "method 'onViewClicked'");
    unbinder.nextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AlipayManageView> implements Unbinder {
    private T target;

    View backView;

    View nextView;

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
      target.tvTitle = null;
      target.etInput = null;

      backView.setOnClickListener(null);
      nextView.setOnClickListener(null);
    }
  }
}
