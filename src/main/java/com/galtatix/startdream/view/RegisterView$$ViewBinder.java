/*
 * RegisterView$$ViewBinder connects the views in a RegisterView layout to the matching fields on
 * the screen, and routes five clickable ids to the screen's single onViewClicked(View) method.
 * bind looks up each required id in source and casts it to the field's type. Each view that gets a
 * click listener is also stored on an InnerUnbinder. The returned unbinder later nulls the fields
 * and removes those listeners. It can be used only once.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class RegisterView$$ViewBinder<T extends RegisterView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view given a listener below can be recorded on it
    // as soon as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field in that error; castView then casts the found view to the field's declared type.
    target.etPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    target.importIden = finder.castView(finder.findRequiredView(source, R.id.import_iden, "field 'importIden'"), R.id.import_iden, "field 'importIden'");
    View view;
    // This id fills a field and also gets a click listener, so the view is held in the shared
    // local and stored on the unbinder for unbind to clear.
    view = finder.findRequiredView(source, R.id.tv_iden, "field 'tvIden' and method 'onViewClicked'");
    target.tvIden = finder.castView(view, R.id.tv_iden, "field 'tvIden'");
    unbinder.tvIdenView = view;
    // The debouncing listener forwards the clicked view to target.onViewClicked; all five
    // listeners call that same method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginPrivoingView = finder.castView(finder.findRequiredView(source, R.id.login_privoing_view, "field 'loginPrivoingView'"), R.id.login_privoing_view, "field 'loginPrivoingView'");
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
    unbinder.btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = finder.castView(finder.findRequiredView(source, R.id.et_password, "field 'etPassword'"), R.id.et_password, "field 'etPassword'");
    // tvTitle is resolved through jiguang.chat.R rather than the app's R, matching the @BindView
    // on the field.
    target.tvTitle = finder.castView(finder.findRequiredView(source, jiguang.chat.R.id.tvTitle, "field 'tvTitle'"), jiguang.chat.R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = finder.castView(view, R.id.tvLogin, "field 'tvLogin'");
    unbinder.tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAgreenment = finder.castView(finder.findRequiredView(source, R.id.llAgreenment, "field 'llAgreenment'"), R.id.llAgreenment, "field 'llAgreenment'");
    target.etInvite = finder.castView(finder.findRequiredView(source, R.id.et_invite, "field 'etInvite'"), R.id.et_invite, "field 'etInvite'");
    target.etPswAgain = finder.castView(finder.findRequiredView(source, R.id.et_password_again, "field 'etPswAgain'"), R.id.et_password_again, "field 'etPswAgain'");
    target.cbAgreenment = finder.castView(finder.findRequiredView(source, R.id.cb_agreenment, "field 'cbAgreenment'"), R.id.cb_agreenment, "field 'cbAgreenment'");
    // back and tv_agreement get only a listener; the screen has no field for them, so only the
    // unbinder keeps a reference.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    unbinder.tvAgreementView = view;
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

  /**
   * Holds the target plus each view that received a listener, because unbind needs those views
   * after the target's fields are nulled.
   */
  protected static class InnerUnbinder<T extends RegisterView> implements Unbinder {
    private T target;

    View tvIdenView;

    View btLoginView;

    View tvLoginView;

    View backView;

    View tvAgreementView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled at the end of unbind(), so a second call fails here instead of touching
      // stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind assigned and removes each of the five listeners; it runs once,
     * through the final unbind().
     */
    protected void unbind(T target) {
      target.etPhone = null;
      target.importIden = null;
      tvIdenView.setOnClickListener(null);
      target.tvIden = null;
      target.loginPrivoingView = null;
      btLoginView.setOnClickListener(null);
      target.btLogin = null;
      target.etPassword = null;
      target.tvTitle = null;
      tvLoginView.setOnClickListener(null);
      target.tvLogin = null;
      target.llAgreenment = null;
      target.etInvite = null;
      target.etPswAgain = null;
      target.cbAgreenment = null;
      backView.setOnClickListener(null);
      tvAgreementView.setOnClickListener(null);
    }
  }
}
