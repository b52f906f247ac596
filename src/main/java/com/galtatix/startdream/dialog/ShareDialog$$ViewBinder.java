/*
 * Wires ShareDialog to its layout. bind looks up each required view in source, stores the typed
 * ones in the dialog's fields and routes every clickable view to the single onViewClicked handler.
 * The returned InnerUnbinder keeps every clickable view, including those the dialog has no field
 * for, so that unbind can later clear their listeners and null the dialog's fields. bind must run
 * before the dialog touches those fields, and the unbinder can be used only once per bind.
 */
package com.galtatix.startdream.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class ShareDialog$$ViewBinder<T extends ShareDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Created first so that each clickable view found below can be recorded on it as it is
        // wired.
        ShareDialog$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the quoted description in its message if the id is absent
        // from source, so every id listed here must exist in the dialog's layout.
        view = finder.findRequiredView(source, R.id.tv_qqZone, "field 'tvQqZone' and method 'onViewClicked'");
        target.tvQqZone = finder.castView(view, R.id.tv_qqZone, "field 'tvQqZone'");
        unbinder.qqZoneView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
        target.tvQq = finder.castView(view, R.id.tv_qq, "field 'tvQq'");
        unbinder.qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_weiBo, "field 'tvWeiBo' and method 'onViewClicked'");
        target.tvWeiBo = finder.castView(view, R.id.tv_weiBo, "field 'tvWeiBo'");
        unbinder.weiBoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // viewGap and llBottomGap stay plain View while llBottom is cast to LinearLayout to match
        // the field types, and none of the three gets a click listener.
        target.viewGap = finder.findRequiredView(source, R.id.view_gap, "field 'viewGap'");
        target.llBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
        target.llBottomGap = finder.findRequiredView(source, R.id.ll_bottom_gap, "field 'llBottomGap'");
        // From tv_circle on, the views have no field on the dialog; they are recorded only on the
        // unbinder so that their listeners can be removed later.
        view = finder.findRequiredView(source, R.id.tv_circle, "method 'onViewClicked'");
        unbinder.circleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_weixin, "method 'onViewClicked'");
        unbinder.weixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_collect, "method 'onViewClicked'");
        unbinder.collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_saveToAlbum, "method 'onViewClicked'");
        unbinder.saveToAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
        unbinder.reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_link, "method 'onViewClicked'");
        unbinder.linkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cancel id is taken from the http_lib resource class, unlike the other ids here,
        // which come from the app's own R.
        view = finder.findRequiredView(source, com.example.http_lib.R.id.tv_cancel, "method 'onViewClicked'");
        unbinder.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    /**
     * Overridable hook, so a subclass binder can supply its own unbinder type.
     */
    protected ShareDialog$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new ShareDialog$$ViewBinder.InnerUnbinder<T>(target);
    }

    /**
     * Holds the target and every view that received a listener, and the target reference doubles
     * as the marker that bindings are still live.
     */
    protected static class InnerUnbinder<T extends ShareDialog> implements Unbinder {
        private T target;

        View qqZoneView;

        View qqView;

        View weiBoView;

        View circleView;

        View weixinView;

        View collectView;

        View saveToAlbumView;

        View reportView;

        View linkView;

        View cancelView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call finds target already null and throws instead of touching views that
            // were already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Cleared only after unbind(target) returns, so if that step throws, target stays set.
            target = null;
        }

        /**
         * Reverses bind: removes each click listener and nulls each bound field; views without a
         * field only lose their listener.
         */
        protected void unbind(final T target) {
            qqZoneView.setOnClickListener(null);
            target.tvQqZone = null;
            qqView.setOnClickListener(null);
            target.tvQq = null;
            weiBoView.setOnClickListener(null);
            target.tvWeiBo = null;
            target.viewGap = null;
            target.llBottom = null;
            target.llBottomGap = null;
            circleView.setOnClickListener(null);
            weixinView.setOnClickListener(null);
            collectView.setOnClickListener(null);
            saveToAlbumView.setOnClickListener(null);
            reportView.setOnClickListener(null);
            linkView.setOnClickListener(null);
            cancelView.setOnClickListener(null);
        }
    }
}
