/*
 * Connects MallOneView's fields and click handlers to its layout. bind looks up each required view
 * by id, casts it into the matching field, and wires the head, attention and back views to
 * debounced listeners that call ivHead, attention and onViewClicked. The returned InnerUnbinder
 * keeps those three clickable views so that unbind can detach their listeners and null the fields.
 * It must run after bind, and it works only once.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;

public class MallOneView$$ViewBinder<T extends MallOneView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found, ready for unbind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id used
    // here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'ivHead'");
    target.ivHead = (ImageView) finder.castView(view, R.id.iv_head, "field 'ivHead'");
    unbinder.headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivHead();
      }
    });
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvProductIntroduce = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_product_introduce, "field 'tvProductIntroduce'"), R.id.tv_product_introduce, "field 'tvProductIntroduce'");
    target.tvProductDescribe = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_product_describe, "field 'tvProductDescribe'"), R.id.tv_product_describe, "field 'tvProductDescribe'");
    // The list view is cast to ScanVideoPlayView, so a layout element of another type fails here
    // at bind time rather than on first use.
    target.scanMallList = (ScanVideoPlayView) finder.castView((View) finder.findRequiredView(source, R.id.scan_mall_list, "field 'scanMallList'"), R.id.scan_mall_list, "field 'scanMallList'");
    view = finder.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'attention'");
    target.ivAttention = (ImageView) finder.castView(view, R.id.iv_attention, "field 'ivAttention'");
    unbinder.attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attention();
      }
    });
    // The back view only gets a listener; no field on the target holds it, so unbind clears its
    // listener and nothing else.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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

  protected static class InnerUnbinder<T extends MallOneView> implements Unbinder {
    private T target;

    View headView;

    View attentionView;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target below makes a second unbind call throw here instead of touching fields
      // that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removing each listener drops the anonymous listener that captures the target, so the views
     * stop referencing the activity. It is protected so a subclass binder can add its own
     * clearing.
     */
    protected void unbind(T target) {
      headView.setOnClickListener(null);
      target.ivHead = null;
      target.tvName = null;
      target.tvProductIntroduce = null;
      target.tvProductDescribe = null;
      target.scanMallList = null;
      attentionView.setOnClickListener(null);
      target.ivAttention = null;
      backView.setOnClickListener(null);
    }
  }
}
