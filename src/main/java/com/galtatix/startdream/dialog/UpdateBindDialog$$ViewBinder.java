/*
 * Connects UpdateBindDialog to its layout. bind fetches the required text view into tvContent and
 * points the cancel and update views at onViewClicked, and the returned InnerUnbinder later clears
 * those listeners and the field. The dialog must be bound before it reads tvContent, and the
 * unbinder works only once.
 */
package com.galtatix.startdream.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.http_lib.R;

public class UpdateBindDialog$$ViewBinder<T extends UpdateBindDialog> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        UpdateBindDialog$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // tv_content and tv_cancel come from the http_lib resource class and tv_update from the
        // app's; a missing id makes findRequiredView fail with the quoted description.
        target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        unbinder.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_update, "method 'onViewClicked'");
        unbinder.updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        return unbinder;
    }

    protected UpdateBindDialog$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new UpdateBindDialog$$ViewBinder.InnerUnbinder<T>(target);
    }

    /**
     * Holds the two clickable views, which have no field on the dialog, so their listeners can be
     * removed; a null target marks bindings as already cleared.
     */
    protected static class InnerUnbinder<T extends UpdateBindDialog> implements Unbinder {
        private T target;

        View cancelView;

        View updateView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(final T target) {
            target.tvContent = null;
            cancelView.setOnClickListener(null);
            updateView.setOnClickListener(null);
        }
    }
}
