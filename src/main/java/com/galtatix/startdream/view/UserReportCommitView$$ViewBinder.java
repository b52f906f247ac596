/*
 * Binds the report-submit screen's views into a UserReportCommitView and sends clicks on its back
 * button and submit view to the target's onViewClicked. bind finds each view by id in source
 * through the Finder, casts it into the target's field, and keeps both clickable views in an
 * InnerUnbinder. That unbinder later detaches the listeners and nulls the fields. unbind may run
 * only once per bind; a second call throws.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.http_lib.R;

public class UserReportCommitView$$ViewBinder<T extends UserReportCommitView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is what the Finder reports if this required view is missing.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The same view is both the ivBack field and a click source. Keeping it here lets unbind
    // detach its listener, since the local view variable is reused for the next lookup.
    unbinder.view2131231264 = view;
    // The anonymous listener captures target, so the screen stays reachable until unbind removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInputNumber = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_input_number, "field 'tvInputNumber'"), com.chenmi.hz.stardream.R.id.tv_input_number, "field 'tvInputNumber'");
    target.tvReportContent = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_report_content, "field 'tvReportContent'"), com.chenmi.hz.stardream.R.id.tv_report_content, "field 'tvReportContent'");
    target.etInput = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.et_input, "field 'etInput'"), com.chenmi.hz.stardream.R.id.et_input, "field 'etInput'");
    target.recycler = finder.castView(finder.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'");
    // tv_commit is bound only for clicks and gets no field on the target, so this unbinder
    // reference is its only handle.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_commit, "method 'onViewClicked'");
    unbinder.view2131232100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own InnerUnbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UserReportCommitView> implements Unbinder {
    private T target;

    View view2131231264;

    View view2131232100;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call fails here instead of clearing
      // the views twice.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      // Detaching both listeners releases the target captured by the anonymous listeners; the
      // fields are nulled between the two calls.
      view2131231264.setOnClickListener(null);
      target.ivBack = null;
      target.tvInputNumber = null;
      target.tvReportContent = null;
      target.etInput = null;
      target.recycler = null;
      view2131232100.setOnClickListener(null);
    }
  }
}
