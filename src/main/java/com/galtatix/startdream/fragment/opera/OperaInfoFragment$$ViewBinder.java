/*
 * Binds ten views of an OperaInfoFragment, nine TextViews and one RecyclerView, from a source
 * through a ButterKnife Finder. Each id is looked up as a required view, cast and stored in the
 * matching field. The RecyclerView id comes from the http_lib R class, the others from the app's R
 * class. The returned InnerUnbinder nulls all ten fields on its first unbind and throws on any
 * later call.
 */
package com.galtatix.startdream.fragment.opera;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class OperaInfoFragment$$ViewBinder<T extends OperaInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required, so a layout lacking any of these ids fails here during bind rather
    // than leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_mass_time, "field 'tvMassTime'");
    target.tvMassTime = (TextView) finder.castView(view, R.id.tv_mass_time, "field 'tvMassTime'");
    view = finder.findRequiredView(source, com.example.http_lib.R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, com.example.http_lib.R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_opera_title, "field 'tvOperaTitle'");
    target.tvOperaTitle = (TextView) finder.castView(view, R.id.tv_opera_title, "field 'tvOperaTitle'");
    view = finder.findRequiredView(source, R.id.tv_opera_des, "field 'tvOperaDes'");
    target.tvOperaDes = (TextView) finder.castView(view, R.id.tv_opera_des, "field 'tvOperaDes'");
    view = finder.findRequiredView(source, R.id.tv_opera_theme, "field 'tvOperaTheme'");
    target.tvOperaTheme = (TextView) finder.castView(view, R.id.tv_opera_theme, "field 'tvOperaTheme'");
    view = finder.findRequiredView(source, R.id.tv_opera_produce, "field 'tvOperaProduce'");
    target.tvOperaProduce = (TextView) finder.castView(view, R.id.tv_opera_produce, "field 'tvOperaProduce'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = (TextView) finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_opera_period, "field 'tvOperaPeriod'");
    target.tvOperaPeriod = (TextView) finder.castView(view, R.id.tv_opera_period, "field 'tvOperaPeriod'");
    view = finder.findRequiredView(source, R.id.tv_opera_address, "field 'tvOperaAddress'");
    target.tvOperaAddress = (TextView) finder.castView(view, R.id.tv_opera_address, "field 'tvOperaAddress'");
    view = finder.findRequiredView(source, R.id.tv_opera_abort_time, "field 'tvOperaAbortTime'");
    target.tvOperaAbortTime = (TextView) finder.castView(view, R.id.tv_opera_abort_time, "field 'tvOperaAbortTime'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OperaInfoFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after unbinding, so a repeated unbind becomes an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass unbinder can override it to clear more fields; unbind() only calls
     * it with a non-null target.
     */
    protected void unbind(T target) {
      target.tvMassTime = null;
      target.recyclerView = null;
      target.tvOperaTitle = null;
      target.tvOperaDes = null;
      target.tvOperaTheme = null;
      target.tvOperaProduce = null;
      target.tvStartTime = null;
      target.tvOperaPeriod = null;
      target.tvOperaAddress = null;
      target.tvOperaAbortTime = null;
    }
  }
}
