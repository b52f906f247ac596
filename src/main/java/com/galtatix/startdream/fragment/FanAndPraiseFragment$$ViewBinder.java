/*
 * Binds tvTitle and scanFans into FanAndPraiseFragment and sends debounced iv_back clicks to
 * onViewClicked(). tv_title and iv_back take their ids from the imported http_lib R class, and
 * scanFans takes its id from the app's R by full name. The returned InnerUnbinder clears both
 * fields and removes the back listener when unbind is called.
 */
package com.galtatix.startdream.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.example.http_lib.R;

public class FanAndPraiseFragment$$ViewBinder<T extends FanAndPraiseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.scanFans = (ScanVideoPlayView) finder.castView((View) finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.scanFans, "field 'scanFans'"), com.chenmi.hz.stardream.R.id.scanFans, "field 'scanFans'");
    View view;
    // Only the back button gets a listener, so backView is the only view the unbinder has to keep.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FanAndPraiseFragment> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once, because target is set to null after the first call and a second
      // call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      target.scanFans = null;

      backView.setOnClickListener(null);
    }
  }
}
