/*
 * Looks up the tabLayout and viewPage_search views in the source and stores them in the fragment.
 * The unbinder clears both fields, and calling it a second time throws IllegalStateException.
 */
package com.galtatix.startdream.fragment.searchHome;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;
import com.google.android.material.tabs.TabLayout;

public class SearchHomeThirdFragment$$ViewBinder<T extends SearchHomeThirdFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Both views are required, so a layout missing either one fails at bind time with the quoted
    // field name in the message.
    target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewPageSearch = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPage_search, "field 'viewPageSearch'"), R.id.viewPage_search, "field 'viewPageSearch'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchHomeThirdFragment> implements Unbinder {
    private T target;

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
      target.tabLayout = null;
      target.viewPageSearch = null;
    }
  }
}
