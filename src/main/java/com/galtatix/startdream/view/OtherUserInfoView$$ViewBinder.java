/*
 * Wires the profile screen's layout views into the fields of OtherUserInfoView and sends clicks on
 * six of them to its single onViewClicked handler. bind looks up each view by id in source, casts
 * it to the field's type and stores it on the target, and gives each clickable view a debouncing
 * click listener. bind also keeps the clickable views on the InnerUnbinder it returns. Calling
 * unbind on that object once clears those listeners and nulls every field bind set, and a second
 * call throws.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class OtherUserInfoView$$ViewBinder<T extends OtherUserInfoView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.headImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.head_img, "field 'headImg'"), R.id.head_img, "field 'headImg'");
    target.nickName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nick_name, "field 'nickName'"), R.id.nick_name, "field 'nickName'");
    target.sign = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.sign, "field 'sign'"), R.id.sign, "field 'sign'");
    target.tvVip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvVip, "field 'tvVip'"), R.id.tvVip, "field 'tvVip'");
    // One local is reused for each clickable view, because that view must be cast for the field,
    // stored on the unbinder and given a listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_attention_action, "field 'tvAtenntion' and method 'onViewClicked'");
    target.tvAtenntion = (TextView) finder.castView(view, R.id.tv_attention_action, "field 'tvAtenntion'");
    unbinder.tvAttentionActionView = view;
    // The listener captures target, so the view keeps a reference to the screen until unbind
    // clears it. DebouncingOnClickListener drops a further click that comes in quick succession,
    // then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    // iv_add is bound as a TextView, so the layout must hold a TextView-compatible view under that
    // id or the cast fails.
    target.ivAdd = (TextView) finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    unbinder.ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
    target.ivStart = (TextView) finder.castView(view, R.id.iv_start, "field 'ivStart'");
    unbinder.ivStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_store, "field 'ivStore' and method 'onViewClicked'");
    target.ivStore = (ImageView) finder.castView(view, R.id.iv_store, "field 'ivStore'");
    unbinder.ivStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAction = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llAction, "field 'llAction'"), R.id.llAction, "field 'llAction'");
    target.tvIntroduce = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvIntroduce, "field 'tvIntroduce'"), R.id.tvIntroduce, "field 'tvIntroduce'");
    target.tvPraise = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise'"), R.id.tv_praise, "field 'tvPraise'");
    target.tvAttention = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_attention, "field 'tvAttention'"), R.id.tv_attention, "field 'tvAttention'");
    target.tvFans = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans'"), R.id.tv_fans, "field 'tvFans'");
    target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.toolbarTab = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_tab, "field 'toolbarTab'"), R.id.toolbar_tab, "field 'toolbarTab'");
    target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    target.rvList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvList, "field 'rvList'"), R.id.rvList, "field 'rvList'");
    target.mAppBarLayout = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'"), R.id.appbar, "field 'mAppBarLayout'");
    target.mIvbg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_bg, "field 'mIvbg'"), R.id.iv_bg, "field 'mIvbg'");
    // ll_att_and_fans and iv_back have no field on the screen, so the unbinder's reference is the
    // only way to reach them again when their listeners are cleared.
    view = (View) finder.findRequiredView(source, R.id.ll_att_and_fans, "method 'onViewClicked'");
    unbinder.llAttAndFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the six clickable views so they can be torn down later.
   */
  protected static class InnerUnbinder<T extends OtherUserInfoView> implements Unbinder {
    private T target;

    View tvAttentionActionView;

    View ivAddView;

    View ivStartView;

    View ivStoreView;

    View llAttAndFansView;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also marks whether the bindings are still in place. It is set to null after the
      // first unbind, so a repeat call fails here instead of clearing fields a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field bind assigned and clears every click listener, so the views stop
     * referencing the target. Views looked up only for a click are cleared through the unbinder's
     * own references.
     */
    protected void unbind(T target) {
      target.headImg = null;
      target.nickName = null;
      target.sign = null;
      target.tvVip = null;
      tvAttentionActionView.setOnClickListener(null);
      target.tvAtenntion = null;
      ivAddView.setOnClickListener(null);
      target.ivAdd = null;
      ivStartView.setOnClickListener(null);
      target.ivStart = null;
      ivStoreView.setOnClickListener(null);
      target.ivStore = null;
      target.llAction = null;
      target.tvIntroduce = null;
      target.tvPraise = null;
      target.tvAttention = null;
      target.tvFans = null;
      target.toolbar = null;
      target.toolbarTab = null;
      target.viewPager = null;
      target.rvList = null;
      target.mAppBarLayout = null;
      target.mIvbg = null;
      llAttAndFansView.setOnClickListener(null);
      ivBackView.setOnClickListener(null);
    }
  }
}
