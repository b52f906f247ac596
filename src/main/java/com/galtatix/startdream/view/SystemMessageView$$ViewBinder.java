/*
 * Binds SystemMessageView's title TextView and message RecyclerView by resource ID and routes taps
 * on the back view to its onViewClicked(). The returned InnerUnbinder keeps the back view so its
 * listener can be detached later, and it clears the bound fields, once only.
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

public class SystemMessageView$$ViewBinder<T extends com.galtatix.startdream.view.SystemMessageView> implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// The unbinder is made first so the back view can be stored on it as soon as it is found.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
		target.rvMessage = finder.castView(finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.rv_message, "field 'rvMessage'"), com.chenmi.hz.stardream.R.id.rv_message, "field 'rvMessage'");
		unbinder.backView = finder.findRequiredView(source, com.chenmi.hz.stardream.R.id.back, "method 'onViewClicked'");
		// DebouncingOnClickListener ignores clicks that arrive before the previous one has been
		// handled, then calls doClick.
		unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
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

	protected static class InnerUnbinder<T extends com.galtatix.startdream.view.SystemMessageView> implements Unbinder {

		View backView;
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A second unbind() fails here, because target is set to null after the first.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {
			target.tvTitle = null;
			target.rvMessage = null;


			backView.setOnClickListener(null);
		}
	}
}
