/*
 * Binds UseAndHelpView's title TextView and data RecyclerView by resource ID and sends taps on the
 * back view to onViewClicked(View). The returned InnerUnbinder keeps the back view so unbind() can
 * clear its listener and set both fields to null, once only.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jiguang.chat.R;

public class UseAndHelpView$$ViewBinder<T extends com.galtatix.startdream.view.UseAndHelpView> implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);
		// tvTitle is looked up through jiguang.chat.R, while rvData and back use the app's own R
		// class, matching the IDs declared on the view's fields.
		target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
		target.rvData = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rv_data, "field 'rvData'"), com.chenmi.hz.stardream.R.id.rv_data, "field 'rvData'");
		unbinder.backView = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
		unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	protected static class InnerUnbinder<T extends com.galtatix.startdream.view.UseAndHelpView> implements Unbinder {

		View backView;
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A repeat unbind() throws, because target is set to null after the first call.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.tvTitle = null;
			target.rvData = null;


			backView.setOnClickListener(null);
		}
	}
}
