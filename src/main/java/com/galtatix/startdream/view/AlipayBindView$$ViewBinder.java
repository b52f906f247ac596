/*
 * Connects AlipayBindView to its layout: bind looks up each required view in source, stores the
 * title and the two input fields on the target, and gives the back and next views debounced click
 * listeners that both forward to onViewClicked. The InnerUnbinder it returns keeps those two
 * clickable views so unbind can later null the target's fields and remove the listeners. Unbinding
 * works once per binding; a second call throws IllegalStateException because the first one clears
 * the target reference.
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

public class AlipayBindView$$ViewBinder<T extends AlipayBindView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The tvTitle id comes from jiguang.chat.R while the other ids come from the stardream R
    // class, matching the ids in the target's annotations; findRequiredView throws if a view is
    // absent from source, and castView throws if its type does not fit the field.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.etAlipayAccount = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.et_alipay_account, "field 'etAlipayAccount'"), com.chenmi.hz.stardream.R.id.et_alipay_account, "field 'etAlipayAccount'");
    target.etAlipayName = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.et_alipay_name, "field 'etAlipayName'"), com.chenmi.hz.stardream.R.id.et_alipay_name, "field 'etAlipayName'");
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

  protected static class InnerUnbinder<T extends AlipayBindView> implements Unbinder {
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
      target.etAlipayAccount = null;
      target.etAlipayName = null;

      backView.setOnClickListener(null);
      nextView.setOnClickListener(null);
    }
  }
}
