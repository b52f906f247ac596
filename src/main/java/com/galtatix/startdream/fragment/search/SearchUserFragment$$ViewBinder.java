package com.galtatix.startdream.fragment.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;

/**
 * Binds the required list view with id scan_user into the fragment's scanUser field and returns an
 * unbinder that clears the field again. bind looks the view up, casts it to the field's type and
 * returns the InnerUnbinder made by the overridable createUnbinder.
 */
public class SearchUserFragment$$ViewBinder<T extends SearchUserFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.scan_user, "field 'scanUser'");
    target.scanUser = finder.castView(view, R.id.scan_user, "field 'scanUser'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchUserFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null right after its field is cleared, so a second unbind on the same
      // unbinder throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.scanUser = null;
    }
  }
}
