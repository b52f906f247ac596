/*
 * Connects BindThirdAccountView to its layout: bind stores the title and the three status text
 * views on the target, then finds four clickable views (back and the three binding rows). Each one
 * gets a debounced listener that passes the clicked view to onViewClicked, which branches on its
 * id. InnerUnbinder keeps those four views so unbind can null the four target fields and remove
 * every listener. It may be called only once, because the target is nulled afterwards and a repeat
 * call throws IllegalStateException.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class BindThirdAccountView$$ViewBinder<T extends BindThirdAccountView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Every lookup is required: if source lacks one of these ids, bind throws at that point,
    // leaving any fields already assigned on the target and no listener attached.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvBindWeixin = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_bind_weixin, "field 'tvBindWeixin'"), com.chenmi.hz.stardream.R.id.tv_bind_weixin, "field 'tvBindWeixin'");
    target.tvBindQq = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_bind_qq, "field 'tvBindQq'"), com.chenmi.hz.stardream.R.id.tv_bind_qq, "field 'tvBindQq'");
    target.tvBindSina = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_bind_sina, "field 'tvBindSina'"), com.chenmi.hz.stardream.R.id.tv_bind_sina, "field 'tvBindSina'");
    // The clickable rows are not target fields; only the unbinder keeps them, which is why it
    // holds four view references.
    unbinder.backView = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    unbinder.rlBindWeixinView = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_bind_weixin, "method 'onViewClicked'");
    unbinder.rlBindWeixinView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    unbinder.rlBindQqView = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_bind_qq, "method 'onViewClicked'");
    unbinder.rlBindQqView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    unbinder.rlBindSinaView = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_bind_sina, "method 'onViewClicked'");
    unbinder.rlBindSinaView.setOnClickListener(new DebouncingOnClickListener() {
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

  protected static class InnerUnbinder<T extends BindThirdAccountView> implements Unbinder {
    private T target;

    View backView;

    View rlBindWeixinView;

    View rlBindQqView;

    View rlBindSinaView;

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
      target.tvBindWeixin = null;
      target.tvBindQq = null;
      target.tvBindSina = null;

      // Removing the listeners stops the rows from calling back into the target once it is
      // released.
      backView.setOnClickListener(null);
      rlBindWeixinView.setOnClickListener(null);
      rlBindQqView.setOnClickListener(null);
      rlBindSinaView.setOnClickListener(null);
    }
  }
}
