/*
 * Copies six text views from the dialog's layout into the OperaDesDialog fields of the same names,
 * and returns an unbinder that nulls those fields again. The lookups run in the same order as the
 * fields are declared. Each lookup is followed by a cast to the field's type. No listeners are
 * installed, so unbinding only clears references.
 */
package com.galtatix.startdream.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class OperaDesDialog$$ViewBinder<T extends OperaDesDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails on a missing id. castView then converts the found View to the field's
    // declared TextView type, and it reports the field name in the error if the types do not
    // match.
    view = finder.findRequiredView(source, R.id.tv_role_name, "field 'tvRoleName'");
    target.tvRoleName = finder.castView(view, R.id.tv_role_name, "field 'tvRoleName'");
    view = finder.findRequiredView(source, R.id.tv_opera_name, "field 'tvOperaName'");
    target.tvOperaName = finder.castView(view, R.id.tv_opera_name, "field 'tvOperaName'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
    target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.tv_feature, "field 'tvFeature'");
    target.tvFeature = finder.castView(view, R.id.tv_feature, "field 'tvFeature'");
    view = finder.findRequiredView(source, R.id.tv_course, "field 'tvCourse'");
    target.tvCourse = finder.castView(view, R.id.tv_course, "field 'tvCourse'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'");
    target.tvDescribe = finder.castView(view, R.id.tv_describe, "field 'tvDescribe'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target only so that unbind can null its fields; after unbind, the target reference
   * is dropped as well.
   */
  protected static class InnerUnbinder<T extends OperaDesDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null after the first call, calling unbind a second time throws
      // instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * After this runs, any use of these six fields on the dialog gets null, so it must not come
     * before the dialog is done with its views.
     */
    protected void unbind(T target) {
      target.tvRoleName = null;
      target.tvOperaName = null;
      target.tvAge = null;
      target.tvFeature = null;
      target.tvCourse = null;
      target.tvDescribe = null;
    }
  }
}
