/*
 * Binds RuleWebviewView's title text and web view fields and sends clicks on the back view to
 * onViewClicked, taking ids from two resource classes. The returned unbinder nulls both fields and
 * removes the click listener. It throws on a second unbind because it clears the stored target
 * after the first.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

@SuppressWarnings("unchecked")
public class RuleWebviewView$$ViewBinder<T extends RuleWebviewView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder =createUnbinder(target);

    View view;
    // findRequiredView fails when the id is not in the layout, and castView checks the view's type
    // before the field is assigned.
    target.tvTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
    target.webview = (WebView) finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.webview, "field 'webview'"), com.chenmi.hz.stardream.R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RuleWebviewView> implements Unbinder {
    private T target;

    View backView;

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
      target.tvTitle = null;
      target.webview = null;

      backView.setOnClickListener(null);
    }
  }
}
