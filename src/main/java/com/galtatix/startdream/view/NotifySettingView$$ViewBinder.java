/*
 * Wires NotifySettingView's title, seven switches, child container and back button when bind runs,
 * and reverses that through the returned unbinder. bind finds each required view in source and
 * stores the typed field on the target. Each of the seven switches gets a checked-change listener
 * that forwards the switch and its new state to the one target.OnCheckedChanged, and back gets a
 * debouncing click listener that calls target.onViewClicked. The InnerUnbinder keeps each of the
 * eight views that got a listener, so unbind can remove those listeners and null the target's
 * fields, and it allows one unbind per bind.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class NotifySettingView$$ViewBinder<T extends com.galtatix.startdream.view.NotifySettingView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Made before any lookup so each view that gets a listener can be recorded on it as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Only tvTitle's id comes from jiguang.chat.R. findRequiredView fails with the given
    // description if an id is missing from source, so all of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.push_toggle, "field 'pushToggle' and method 'OnCheckedChanged'");
    target.pushToggle = finder.castView(view, com.chenmi.hz.stardream.R.id.push_toggle, "field 'pushToggle'");
    unbinder.pushToggleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.praise_toggle, "field 'praiseToggle' and method 'OnCheckedChanged'");
    target.praiseToggle = finder.castView(view, com.chenmi.hz.stardream.R.id.praise_toggle, "field 'praiseToggle'");
    unbinder.praiseToggleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.comment_toggle, "field 'commentToggle' and method 'OnCheckedChanged'");
    target.commentToggle = finder.castView(view, com.chenmi.hz.stardream.R.id.comment_toggle, "field 'commentToggle'");
    unbinder.commentToggleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.attention_toggle, "field 'attentionToggle' and method 'OnCheckedChanged'");
    target.attentionToggle = finder.castView(view, com.chenmi.hz.stardream.R.id.attention_toggle, "field 'attentionToggle'");
    unbinder.attentionToggleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.call_toggle, "field 'callToggle' and method 'OnCheckedChanged'");
    target.callToggle = finder.castView(view, com.chenmi.hz.stardream.R.id.call_toggle, "field 'callToggle'");
    unbinder.callToggleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.personal_toggle, "field 'personalToggle' and method 'OnCheckedChanged'");
    target.personalToggle = finder.castView(view, com.chenmi.hz.stardream.R.id.personal_toggle, "field 'personalToggle'");
    unbinder.personalToggleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.work_toggle, "field 'workToggle' and method 'OnCheckedChanged'");
    target.workToggle = finder.castView(view, com.chenmi.hz.stardream.R.id.work_toggle, "field 'workToggle'");
    unbinder.workToggleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    // llChild is bound as a field only, so it has no unbinder reference and no listener to remove.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.ll_child, "field 'llChild'");
    target.llChild = finder.castView(view, com.chenmi.hz.stardream.R.id.ll_child, "field 'llChild'");
    // back is bound by method only, so the unbinder field is the only reference kept to it.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    unbinder.backView = view;
    // Debouncing drops a repeat tap that lands before the listener re-enables itself, so a fast
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the eight views that got listeners; target becomes null after unbind,
   * which is how a repeated call is detected.
   */
  protected static class InnerUnbinder<T extends com.galtatix.startdream.view.NotifySettingView> implements Unbinder {
    private T target;

    View pushToggleView;

    View praiseToggleView;

    View commentToggleView;

    View attentionToggleView;

    View callToggleView;

    View personalToggleView;

    View workToggleView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws rather than clearing the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;

      ((CompoundButton) pushToggleView).setOnCheckedChangeListener(null);
      target.pushToggle = null;
      ((CompoundButton) praiseToggleView).setOnCheckedChangeListener(null);
      target.praiseToggle = null;
      ((CompoundButton) commentToggleView).setOnCheckedChangeListener(null);
      target.commentToggle = null;
      ((CompoundButton) attentionToggleView).setOnCheckedChangeListener(null);
      target.attentionToggle = null;
      ((CompoundButton) callToggleView).setOnCheckedChangeListener(null);
      target.callToggle = null;
      ((CompoundButton) personalToggleView).setOnCheckedChangeListener(null);
      target.personalToggle = null;
      ((CompoundButton) workToggleView).setOnCheckedChangeListener(null);
      target.workToggle = null;
      // llChild and tvTitle only need their fields nulled, because no listener was attached to
      // them.
      target.llChild = null;

      backView.setOnClickListener(null);
    }
  }
}
