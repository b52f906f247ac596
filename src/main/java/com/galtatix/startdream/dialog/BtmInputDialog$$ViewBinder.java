/*
 * Connects BtmInputDialog's two text fields and its confirm button to the views found in the bound
 * source. It returns an unbinder that clears them later. bind looks up each view by id, which
 * fails if a view is missing, and casts the view into the dialog's field. It also hooks the
 * button's debounced click to the dialog's onViewClicked. The unbinder keeps the button view so it
 * can detach that listener, and each binding can be unbound only once.
 */
package com.galtatix.startdream.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class BtmInputDialog$$ViewBinder<T extends BtmInputDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the button view can be stored on it as soon as the view is found.
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    target.etAddress = finder.castView(finder.findRequiredView(source, R.id.et_address, "field 'etAddress'"), R.id.et_address, "field 'etAddress'");
    target.etPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    // The button id comes from the other module's R class, which matches the @BindView on btnSure
    // in the dialog.
    view = finder.findRequiredView(source, com.example.http_lib.R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = finder.castView(view, com.example.http_lib.R.id.btn_sure, "field 'btnSure'");
    // Kept here so unbind can still remove the listener after target.btnSure has been set to null.
    viewBinding.btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BtmInputDialog> implements Unbinder {
    private T target;

    View btnSureView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call fails here.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.etAddress = null;
      target.etPhone = null;

      // Removes the click handler so the view no longer calls into the released dialog.
      btnSureView.setOnClickListener(null);
      target.btnSure = null;
    }
  }
}
