/*
 * Binds an EditUserInfoView to its layout. bind fills six view fields, and the back and tvRight
 * views serve as both fields and click targets. Each of those two gets a debounced listener that
 * passes the clicked view to onViewClicked(View). InnerUnbinder keeps the two views so that a
 * single unbind can detach their listeners and null every field; a second unbind throws.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class EditUserInfoView$$ViewBinder<T extends EditUserInfoView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        unbinder.backView = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        // back is cast to the field's ImageView type, so the back id must name an ImageView in
        // this layout.
        target.back = finder.castView(unbinder.backView, R.id.back, "field 'back'");
        // EditUserInfoView.init also calls setOnClickListener on this same view, so whichever of
        // the two runs last decides what a back tap does.
        unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvTitle resolves its id from a different R class than the other views bound here.
        target.tvTitle = finder.castView(finder.findRequiredView(source, jiguang.chat.R.id.tvTitle, "field 'tvTitle'"), jiguang.chat.R.id.tvTitle, "field 'tvTitle'");
        unbinder.tvRightView = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = finder.castView(unbinder.tvRightView, R.id.tvRight, "field 'tvRight'");
        unbinder.tvRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etInput = finder.castView(finder.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'");
        target.tvDes = finder.castView(finder.findRequiredView(source, R.id.tvDes, "field 'tvDes'"), R.id.tvDes, "field 'tvDes'");
        target.tvIntroduce = finder.castView(finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'"), R.id.tv_introduce, "field 'tvIntroduce'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends EditUserInfoView> implements Unbinder {
        private T target;

        View backView;
        View tvRightView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are detached through the unbinder's own references, so their removal does not
         * depend on the target's fields.
         */
        protected void unbind(T target) {
            backView.setOnClickListener(null);
            target.back = null;
            target.tvTitle = null;
            tvRightView.setOnClickListener(null);
            target.tvRight = null;
            target.etInput = null;
            target.tvDes = null;
            target.tvIntroduce = null;
        }
    }
}
