/*
 * RoleInfoView$$ViewBinder binds tvTitle and scanRoleRank to a RoleInfoView and wires the back id
 * to its no-argument onViewClicked. It returns an unbinder that nulls both fields and removes the
 * listener, and that may be used only once.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;

import jiguang.chat.R;

public class RoleInfoView$$ViewBinder<T extends RoleInfoView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    // scanRoleRank's id comes from com.chenmi.hz.stardream.R, while tvTitle uses the R imported in
    // this file.
    target.scanRoleRank = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.scan_role_rank, "field 'scanRoleRank'"), com.chenmi.hz.stardream.R.id.scan_role_rank, "field 'scanRoleRank'");
    View view;
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no parameter, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RoleInfoView> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.scanRoleRank = null;
      backView.setOnClickListener(null);
    }
  }
}
