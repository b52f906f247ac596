/*
 * Connects the fourteen buttons of TestView's layout, from tv_emoji through back, to one
 * onViewClicked(View) handler. It passes the clicked view so the handler can switch on its ID.
 * Each view it finds is kept on the InnerUnbinder, whose unbind() removes every click listener
 * again. No fields of TestView itself are bound, so nothing on the target is cleared.
 */
package com.galtatix.startdream.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class TestView$$ViewBinder<T extends com.galtatix.startdream.view.TestView> implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// Created before any lookup so each view can be stored on it for unbind() as soon as it is
		// found.
		InnerUnbinder<T> unbinder = createUnbinder(target);
		// findRequiredView fails with the quoted description if tv_emoji is missing from the
		// layout, so every ID listed here must exist in activity_test.
		unbinder.emojiView = finder.findRequiredView(source, R.id.tv_emoji, "method 'onViewClicked'");
		// Each listener passes the tapped view through as p0. The debouncing base class ignores
		// clicks that arrive before the previous one has been handled.
		unbinder.emojiView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		unbinder.collectView = finder.findRequiredView(source, R.id.tv_collect, "method 'onViewClicked'");
		unbinder.collectView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		unbinder.orderView = finder.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
		unbinder.orderView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		unbinder.orderDetailView = finder.findRequiredView(source, R.id.tv_order_detail, "method 'onViewClicked'");
		unbinder.orderDetailView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		unbinder.mallView = finder.findRequiredView(source, R.id.tv_mall, "method 'onViewClicked'");
		unbinder.mallView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		unbinder.roleInfoView = finder.findRequiredView(source, R.id.tv_role_info, "method 'onViewClicked'");
		unbinder.roleInfoView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// tv_role_info_detail is wired like the rest, but onViewClicked has no case for its ID, so
		// its clicks end in the default branch.
		unbinder.roleInfoDetailView = finder.findRequiredView(source, R.id.tv_role_info_detail, "method 'onViewClicked'");
		unbinder.roleInfoDetailView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		unbinder.checkInView = finder.findRequiredView(source, R.id.tv_check_in, "method 'onViewClicked'");
		unbinder.checkInView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		unbinder.giftView = finder.findRequiredView(source, R.id.tv_gift, "method 'onViewClicked'");
		unbinder.giftView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		unbinder.recordView = finder.findRequiredView(source, R.id.tv_record, "method 'onViewClicked'");
		unbinder.recordView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		unbinder.shareView = finder.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
		unbinder.shareView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		unbinder.videoListView = finder.findRequiredView(source, R.id.tv_video_list, "method 'onViewClicked'");
		unbinder.videoListView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		unbinder.chatView = finder.findRequiredView(source, R.id.tv_chat, "method 'onViewClicked'");
		unbinder.chatView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// back goes to the same handler as the menu items, and onViewClicked tells it apart by
		// R.id.back.
		unbinder.backView = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
		unbinder.backView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The caller keeps this unbinder so it can undo the listeners later.
		return unbinder;
	}

	/**
	 * Subclasses can override this to supply an InnerUnbinder subclass that extends unbind(T).
	 */
	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<>(target);
	}

	/**
	 * Holds the views that bind() gave listeners, so they can be reached without the target.
	 */
	protected static class InnerUnbinder<T extends com.galtatix.startdream.view.TestView> implements Unbinder {

		View emojiView;
		View collectView;
		View orderView;
		View orderDetailView;
		View mallView;
		View roleInfoView;
		View roleInfoDetailView;
		View checkInView;
		View giftView;
		View recordView;
		View shareView;
		View videoListView;
		View chatView;
		View backView;
		/**
		 * Stays non-null until the first unbind() and also serves as the already-unbound flag.
		 */
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// Calling unbind() twice throws here instead of touching the released views.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			// The subclass hook runs before target is set to null, so it still receives the live
			// target.
			unbind(target);
			target = null;
		}

		protected void unbind(T target) {


			// Only the listeners are cleared; the view references stay on this unbinder.
			emojiView.setOnClickListener(null);
			collectView.setOnClickListener(null);
			orderView.setOnClickListener(null);
			orderDetailView.setOnClickListener(null);
			mallView.setOnClickListener(null);
			roleInfoView.setOnClickListener(null);
			roleInfoDetailView.setOnClickListener(null);
			checkInView.setOnClickListener(null);
			giftView.setOnClickListener(null);
			recordView.setOnClickListener(null);
			shareView.setOnClickListener(null);
			videoListView.setOnClickListener(null);
			chatView.setOnClickListener(null);
			backView.setOnClickListener(null);
		}
	}
}
