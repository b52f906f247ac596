/*
 * Binds an AboutMxmView's text views and click targets, and returns an unbinder that undoes the
 * binding. bind looks up each required view in source and stores the text views on the target's
 * fields. It sends taps on the protocol, back, email and report views to the target's
 * onViewClicked through debouncing listeners. Each tapped view is also kept on the unbinder, so
 * unbind can later remove its listener. unbind may run only once per binding.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class AboutMxmView$$ViewBinder<T extends AboutMxmView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each click view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when an id is missing from source, so the layout must contain every
    // view looked up here. The title id comes from a different R class than the others.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.tvAppName = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_app_name, "field 'tvAppName'"), com.chenmi.hz.stardream.R.id.tv_app_name, "field 'tvAppName'");
    target.tvVersion = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_version, "field 'tvVersion'"), com.chenmi.hz.stardream.R.id.tv_version, "field 'tvVersion'");
    // The protocol view is both a field and a click target, so one lookup serves both uses.
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = finder.castView(view, com.chenmi.hz.stardream.R.id.tv_protocol, "field 'tvProtocol'");
    // The protocol view is stored as view, then back, email and report as view1 to view3. unbind
    // relies on this mapping.
    unbinder.view = view;
    // Every listener calls the same onViewClicked, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    unbinder.view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_email, "method 'onViewClicked'");
    unbinder.view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rl_report, "method 'onViewClicked'");
    unbinder.view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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

  /**
   * Holds the target and the four click views until unbind clears them.
   */
  protected static class InnerUnbinder<T extends AboutMxmView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the bound fields and detaches every listener, so the views can no longer call into
     * the target.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      target.tvAppName = null;
      target.tvVersion = null;
      view.setOnClickListener(null);
      target.tvProtocol = null;
      view1.setOnClickListener(null);
      view2.setOnClickListener(null);
      view3.setOnClickListener(null);
    }

    private View view;

    private View view1;

    private View view2;

    private View view3;
  }
}
