/*
 * Connects the employ fragment to its layout by casting the required scan_role_employ view into
 * the target's scanRoleEmploy field. It returns an unbinder that holds the target. Unbinding
 * clears that field and drops the target reference. Because the target is then null, a second
 * unbind call throws IllegalStateException instead of clearing again.
 */
package com.galtatix.startdream.fragment.opera;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;

public class OperaRoleEmployFragment$$ViewBinder<T extends OperaRoleEmployFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.scanRoleEmploy = (ScanVideoPlayView) finder.castView((View) finder.findRequiredView(source, R.id.scan_role_employ, "field 'scanRoleEmploy'"), R.id.scan_role_employ, "field 'scanRoleEmploy'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OperaRoleEmployFragment> implements Unbinder {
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
      target.scanRoleEmploy = null;
    }
  }
}
