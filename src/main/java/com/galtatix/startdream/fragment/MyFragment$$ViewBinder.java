/*
 * Binds MyFragment's annotated views from a layout source: each view is looked up by id, cast and
 * stored in the matching fragment field. Seven views also get a debounced click listener that
 * forwards to target.onViewClicked, which tells them apart by view id. The returned InnerUnbinder
 * keeps those seven clickable views so that unbind can remove their listeners and null every bound
 * field. bind must run before the fragment reads its view fields, and unbind may be called only
 * once.
 */
package com.galtatix.startdream.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded on it as soon
        // as it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails if the id is absent from source; the description string names the
        // field in that error.
        view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
        target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
        view = finder.findRequiredView(source, R.id.nick_name, "field 'nickName'");
        target.nickName = finder.castView(view, R.id.nick_name, "field 'nickName'");
        // This id comes from com.example.http_lib's R rather than the app's R, matching the
        // field's annotation; both calls must use the same class.
        view = finder.findRequiredView(source, com.example.http_lib.R.id.sign, "field 'sign'");
        target.sign = finder.castView(view, com.example.http_lib.R.id.sign, "field 'sign'");
        view = finder.findRequiredView(source, R.id.tvVip, "field 'tvVip'");
        target.tvVip = finder.castView(view, R.id.tvVip, "field 'tvVip'");
        view = finder.findRequiredView(source, R.id.tv_approve, "field 'tvApprove' and method 'onViewClicked'");
        target.tvApprove = finder.castView(view, R.id.tv_approve, "field 'tvApprove'");
        // The view is stored here because unbind needs it later to clear the listener, even after
        // the fragment field has been nulled.
        unbinder.tvApproveView = view;
        // The debouncing listener drops rapid repeat clicks. All seven listeners call the same
        // onViewClicked, so a new case there is needed for a new clickable id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = finder.castView(view, R.id.tvEdit, "field 'tvEdit'");
        unbinder.tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
        unbinder.ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_start, "field 'ivStart' and method 'onViewClicked'");
        target.ivStart = finder.castView(view, R.id.iv_start, "field 'ivStart'");
        unbinder.ivStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_store, "field 'ivStore' and method 'onViewClicked'");
        target.ivStore = finder.castView(view, R.id.iv_store, "field 'ivStore'");
        unbinder.ivStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llAction, "field 'llAction'");
        target.llAction = finder.castView(view, R.id.llAction, "field 'llAction'");
        view = finder.findRequiredView(source, R.id.tvIntroduce, "field 'tvIntroduce'");
        target.tvIntroduce = finder.castView(view, R.id.tvIntroduce, "field 'tvIntroduce'");
        // This id comes from com.example.qiniu_lib's R.
        view = finder.findRequiredView(source, com.example.qiniu_lib.R.id.tv_praise, "field 'tvPraise'");
        target.tvPraise = finder.castView(view, com.example.qiniu_lib.R.id.tv_praise, "field 'tvPraise'");
        view = finder.findRequiredView(source, R.id.tv_attention, "field 'tvAttention'");
        target.tvAttention = finder.castView(view, R.id.tv_attention, "field 'tvAttention'");
        view = finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans'");
        target.tvFans = finder.castView(view, R.id.tv_fans, "field 'tvFans'");
        view = finder.findRequiredView(source, com.example.http_lib.R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, com.example.http_lib.R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_tab, "field 'toolbarTab'");
        target.toolbarTab = finder.castView(view, R.id.toolbar_tab, "field 'toolbarTab'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onViewClicked'");
        target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
        unbinder.ivBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'");
        target.mAppBarLayout = finder.castView(view, R.id.appbar, "field 'mAppBarLayout'");
        // This view has no field on the fragment and is bound only for its click, so the unbinder
        // holds the only reference to it.
        view = finder.findRequiredView(source, R.id.ll_att_and_fans, "method 'onViewClicked'");
        unbinder.llAttAndFansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The caller keeps this unbinder to undo the bindings when the fragment's view goes away.
        return unbinder;
    }

    /**
     * Subclasses can override this to return their own InnerUnbinder subclass with extra cleanup.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target plus the seven views that got click listeners. Once target is null, the
     * bindings are treated as cleared.
     */
    protected static class InnerUnbinder<T extends MyFragment> implements Unbinder {
        private T target;

        View tvApproveView;

        View tvEditView;

        View ivAddView;

        View ivStartView;

        View ivStoreView;

        View ivBgView;

        View llAttAndFansView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws here rather than running the cleanup twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // target is cleared only after the cleanup succeeds, which is what makes a repeated
            // call detectable.
            target = null;
        }

        /**
         * Removes the seven click listeners and nulls all nineteen view fields, so the fragment
         * holds no views after this.
         */
        protected void unbind(T target) {
            target.headImg = null;
            target.nickName = null;
            target.sign = null;
            target.tvVip = null;
            tvApproveView.setOnClickListener(null);
            target.tvApprove = null;
            tvEditView.setOnClickListener(null);
            target.tvEdit = null;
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
            ivBgView.setOnClickListener(null);
            target.ivBg = null;
            target.mAppBarLayout = null;
            // Only the listener is cleared here, because this view has no fragment field to null.
            llAttAndFansView.setOnClickListener(null);
        }
    }
}
