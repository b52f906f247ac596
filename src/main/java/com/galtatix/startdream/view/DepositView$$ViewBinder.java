/*
 * Binds a DepositView to its layout. bind resolves seven view fields by id and keeps the withdraw,
 * back and two protocol views in the InnerUnbinder. Each of those four views gets a debounced
 * listener that passes the clicked view to the single onViewClicked(View), which then switches on
 * its id. The title id comes from a different R class than the rest, so the layout must hold a
 * view with that library's tvTitle id. unbind reverses all of this once, clearing fields and
 * listeners; calling it twice throws.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class DepositView$$ViewBinder<T extends DepositView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.etInput = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.et_input, "field 'etInput'"), com.chenmi.hz.stardream.R.id.et_input, "field 'etInput'");
        target.tvMaxDeposit = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_max_deposit, "field 'tvMaxDeposit'"), com.chenmi.hz.stardream.R.id.tv_max_deposit, "field 'tvMaxDeposit'");
        // One lookup serves both the btnWithdraw field and the click listener, and the description
        // names both uses so a missing view reports both.
        unbinder.btnWithdrawView = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
        // castView converts the found view to the field's declared type, so btn_withdraw must be a
        // LinearLayout in the layout or binding fails.
        target.btnWithdraw = finder.castView(unbinder.btnWithdrawView, com.chenmi.hz.stardream.R.id.btn_withdraw, "field 'btnWithdraw'");
        unbinder.btnWithdrawView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDepositDes = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_deposit_des, "field 'tvDepositDes'"), com.chenmi.hz.stardream.R.id.tv_deposit_des, "field 'tvDepositDes'");
        target.tvDepositName = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_deposit_name, "field 'tvDepositName'"), com.chenmi.hz.stardream.R.id.tv_deposit_name, "field 'tvDepositName'");
        target.tvDepositNumber = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_deposit_number, "field 'tvDepositNumber'"), com.chenmi.hz.stardream.R.id.tv_deposit_number, "field 'tvDepositNumber'");
        // Back and both protocol views have a listener but no field, so the unbinder's references
        // are the only way unbind can reach them to detach the listeners.
        unbinder.backView = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
        unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        unbinder.llProtocolView = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.ll_protocol, "method 'onViewClicked'");
        unbinder.llProtocolView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        unbinder.tvProtocolView = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.tv_protocol, "method 'onViewClicked'");
        unbinder.tvProtocolView.setOnClickListener(new DebouncingOnClickListener() {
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
     * Holds every view that carries a listener, so unbind can remove those listeners independently
     * of the target's fields.
     */
    protected static class InnerUnbinder<T extends DepositView> implements Unbinder {
        private T target;

        View btnWithdrawView;
        View backView;
        View llProtocolView;
        View tvProtocolView;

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
         * Fields are nulled and listeners detached in bind order; the withdraw listener is removed
         * through the unbinder's own view reference, not the target field.
         */
        protected void unbind(T target) {
            target.tvTitle = null;
            target.etInput = null;
            target.tvMaxDeposit = null;
            btnWithdrawView.setOnClickListener(null);
            target.btnWithdraw = null;
            target.tvDepositDes = null;
            target.tvDepositName = null;
            target.tvDepositNumber = null;
            backView.setOnClickListener(null);
            llProtocolView.setOnClickListener(null);
            tvProtocolView.setOnClickListener(null);
        }
    }
}
