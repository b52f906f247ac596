/*
 * Wires a ContactView to its layout: bind looks up the list, side bar and letter views by id and
 * stores them in the target's fields. It also gives the back view a debounced click listener that
 * calls onViewClicked. The InnerUnbinder it returns keeps the back view, and its unbind clears
 * those fields and that listener.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;
import com.galtatix.module_lib.widget.SlideBar;

public class ContactView$$ViewBinder<T extends ContactView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when the id is absent, and castView converts the view to the
        // field's declared type, so the layout must hold each of these ids with a matching view
        // class.
        target.rvContact = finder.castView(finder.findRequiredView(source, R.id.rvContact, "field 'rvContact'"), R.id.rvContact, "field 'rvContact'");
        target.slideBar = finder.castView(finder.findRequiredView(source, R.id.slideBar, "field 'slideBar'"), R.id.slideBar, "field 'slideBar'");
        target.tvLetter = finder.castView(finder.findRequiredView(source, R.id.tvLetter, "field 'tvLetter'"), R.id.tvLetter, "field 'tvLetter'");
        unbinder.backView = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends ContactView> implements Unbinder {
        private T target;

        View backView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the already-unbound flag: it is nulled after the first unbind, so
            // a second call throws instead of touching stale views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.rvContact = null;
            target.slideBar = null;
            target.tvLetter = null;
            backView.setOnClickListener(null);
        }
    }
}
