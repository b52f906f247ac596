/*
 * Butter Knife binder for RechargeView. `bind` finds each required view by id, casts it into the
 * target's field, and hooks back, btn_next and ll_protocol to `target.onViewClicked` through
 * debounced click listeners. The clickable views are kept in the returned InnerUnbinder, whose
 * `unbind` detaches those listeners and clears the fields once; a second `unbind` throws
 * IllegalStateException.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class RechargeView$$ViewBinder<T extends RechargeView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // back is both a field and a click source, so its description names both, and its view is
    // saved to the unbinder before the shared local is reused.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    unbinder.view2131230867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, jiguang.chat.R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, jiguang.chat.R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
    target.etInput = finder.castView(view, R.id.et_input, "field 'etInput'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rvList'");
    target.rvList = finder.castView(view, R.id.rv_list, "field 'rvList'");
    view = finder.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
    target.llRoot = finder.castView(view, R.id.ll_root, "field 'llRoot'");
    // btn_next and ll_protocol have no target field; the unbinder field is the only reference kept
    // for removing their listeners.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    unbinder.view2131230921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_protocol, "method 'onViewClicked'");
    unbinder.view2131231454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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

  protected static class InnerUnbinder<T extends RechargeView> implements Unbinder {
    private T target;

    View view2131230867;

    View view2131230921;

    View view2131231454;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, which is what makes a repeat call throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clearing the listeners breaks the link from each view through its anonymous listener to the
     * captured target, and the field nulls drop the target's references to its views.
     */
    protected void unbind(final T target) {
      view2131230867.setOnClickListener(null);
      target.back = null;
      target.tvTitle = null;
      target.etInput = null;
      target.rvList = null;
      target.llRoot = null;
      view2131230921.setOnClickListener(null);
      view2131231454.setOnClickListener(null);
    }
  }
}
