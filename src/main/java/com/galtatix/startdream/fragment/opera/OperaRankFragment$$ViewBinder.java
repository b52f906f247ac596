/*
 * Connects the rank fragment to its layout. It casts the required scan_role_rank and tv_all_role
 * views into the target's fields and gives tv_all_role a debounced click listener that calls
 * onViewClicked. It then returns an unbinder that later undoes all of this. The unbinder holds the
 * target until unbind runs, and a second unbind throws IllegalStateException.
 */
package com.galtatix.startdream.fragment.opera;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;

public class OperaRankFragment$$ViewBinder<T extends OperaRankFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.scanRoleRank = (ScanVideoPlayView) finder.castView(finder.findRequiredView(source, R.id.scan_role_rank, "field 'scanRoleRank'"), R.id.scan_role_rank, "field 'scanRoleRank'");
    // The description names both the field and the click method, so an error for a missing view
    // points at both uses.
    view = finder.findRequiredView(source, R.id.tv_all_role, "field 'tvAllRole' and method 'onViewClicked'");
    target.tvAllRole = (TextView) finder.castView(view, R.id.tv_all_role, "field 'tvAllRole'");
    // The unbinder keeps its own reference to the clicked view, so unbind can still remove the
    // listener whatever state the target's fields are in.
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OperaRankFragment> implements Unbinder {
    private T target;

    View view;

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
      target.scanRoleRank = null;
      // This goes through the stored view and not through target.tvAllRole, so it works whether or
      // not that field has already been cleared.
      view.setOnClickListener(null);
      target.tvAllRole = null;
    }
  }
}
