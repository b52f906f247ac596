/*
 * Binds the report-reason list into a UserReportListView: eleven reason TextViews go into the
 * target's fields, and twelve clickable views go to the target's single onViewClicked. The twelve
 * are the back button and eleven reason rows. Each clickable view is kept in its own InnerUnbinder
 * field so unbind can detach its listener; the text views are assigned but get no listener. unbind
 * nulls the eleven text fields, clears all twelve listeners, and may run only once per bind.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class UserReportListView$$ViewBinder<T extends UserReportListView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each text view is required. castView turns the found View into the field's TextView type,
    // and the description string names the field if the lookup or the cast fails.
    target.tvSexContent = finder.castView(finder.findRequiredView(source, R.id.tv_sex_content, "field 'tvSexContent'"), R.id.tv_sex_content, "field 'tvSexContent'");
    target.tvPoliticsContent = finder.castView(finder.findRequiredView(source, R.id.tv_politics_content, "field 'tvPoliticsContent'"), R.id.tv_politics_content, "field 'tvPoliticsContent'");
    target.tvIllegalContent = finder.castView(finder.findRequiredView(source, R.id.tv_illegal_content, "field 'tvIllegalContent'"), R.id.tv_illegal_content, "field 'tvIllegalContent'");
    target.tvRubbishContent = finder.castView(finder.findRequiredView(source, R.id.tv_rubbish_content, "field 'tvRubbishContent'"), R.id.tv_rubbish_content, "field 'tvRubbishContent'");
    target.tvCheatContent = finder.castView(finder.findRequiredView(source, R.id.tv_cheat_content, "field 'tvCheatContent'"), R.id.tv_cheat_content, "field 'tvCheatContent'");
    target.tvCopyContent = finder.castView(finder.findRequiredView(source, R.id.tv_copy_content, "field 'tvCopyContent'"), R.id.tv_copy_content, "field 'tvCopyContent'");
    target.tvViolatorsContent = finder.castView(finder.findRequiredView(source, R.id.tv_violators_content, "field 'tvViolatorsContent'"), R.id.tv_violators_content, "field 'tvViolatorsContent'");
    target.tvEmbezzleContent = finder.castView(finder.findRequiredView(source, R.id.tv_embezzle_content, "field 'tvEmbezzleContent'"), R.id.tv_embezzle_content, "field 'tvEmbezzleContent'");
    target.tvViolateContent = finder.castView(finder.findRequiredView(source, R.id.tv_violate_content, "field 'tvViolateContent'"), R.id.tv_violate_content, "field 'tvViolateContent'");
    target.tvAutoToMyContent = finder.castView(finder.findRequiredView(source, R.id.tv_autoToMy_content, "field 'tvAutoToMyContent'"), R.id.tv_autoToMy_content, "field 'tvAutoToMyContent'");
    target.tvAbuseContent = finder.castView(finder.findRequiredView(source, R.id.tv_abuse_content, "field 'tvAbuseContent'"), R.id.tv_abuse_content, "field 'tvAbuseContent'");
    // The back button comes from the other library's R class and is bound only for clicks; the
    // target has no field for it.
    view = finder.findRequiredView(source, com.example.http_lib.R.id.iv_back, "method 'onViewClicked'");
    // Stored because the local view variable is overwritten by the next lookup, and unbind still
    // needs this view to clear its listener.
    unbinder.view2131231264 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every reason row forwards to the same onViewClicked, which tells the rows apart by view id.
    view = finder.findRequiredView(source, R.id.rl_sex_content, "method 'onViewClicked'");
    // Each row has a matching InnerUnbinder field; a row added here also needs a field there and a
    // matching clear in unbind.
    unbinder.view2131231797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_politics_content, "method 'onViewClicked'");
    unbinder.view2131231782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_illegal_content, "method 'onViewClicked'");
    unbinder.view2131231769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_rubbish_content, "method 'onViewClicked'");
    unbinder.view2131231790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_cheat_content, "method 'onViewClicked'");
    unbinder.view2131231753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_copy_content, "method 'onViewClicked'");
    unbinder.view2131231763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_violators_content, "method 'onViewClicked'");
    unbinder.view2131231808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_embezzle_content, "method 'onViewClicked'");
    unbinder.view2131231765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_violate_content, "method 'onViewClicked'");
    unbinder.view2131231807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_autoToMy_content, "method 'onViewClicked'");
    unbinder.view2131231739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last row. After it, all twelve click views are held by the unbinder.
    view = finder.findRequiredView(source, R.id.rl_abuse_content, "method 'onViewClicked'");
    unbinder.view2131231735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The returned unbinder keeps a reference to target until unbind clears it.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an InnerUnbinder subclass with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * The view fields are package-visible so bind can fill them directly. There is one for each of
   * the twelve click views, and they are never nulled.
   */
  protected static class InnerUnbinder<T extends UserReportListView> implements Unbinder {
    private T target;

    View view2131231264;

    View view2131231797;

    View view2131231782;

    View view2131231769;

    View view2131231790;

    View view2131231753;

    View view2131231763;

    View view2131231808;

    View view2131231765;

    View view2131231807;

    View view2131231739;

    View view2131231735;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this check makes a repeat call throw instead
      // of running the cleanup again.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      // The text fields are nulled first; they never had listeners.
      target.tvSexContent = null;
      target.tvPoliticsContent = null;
      target.tvIllegalContent = null;
      target.tvRubbishContent = null;
      target.tvCheatContent = null;
      target.tvCopyContent = null;
      target.tvViolatorsContent = null;
      target.tvEmbezzleContent = null;
      target.tvViolateContent = null;
      target.tvAutoToMyContent = null;
      target.tvAbuseContent = null;
      // Clearing each listener drops the anonymous DebouncingOnClickListener and the target it
      // captured.
      view2131231264.setOnClickListener(null);
      view2131231797.setOnClickListener(null);
      view2131231782.setOnClickListener(null);
      view2131231769.setOnClickListener(null);
      view2131231790.setOnClickListener(null);
      view2131231753.setOnClickListener(null);
      view2131231763.setOnClickListener(null);
      view2131231808.setOnClickListener(null);
      view2131231765.setOnClickListener(null);
      view2131231807.setOnClickListener(null);
      view2131231739.setOnClickListener(null);
      view2131231735.setOnClickListener(null);
    }
  }
}
