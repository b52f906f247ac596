/*
 * Wires LoginView's widgets for Butter Knife. bind looks up each view by its id in the source and
 * casts it into the matching field of the target. For the clickable views it also attaches a
 * debouncing listener that forwards the click to target.onViewClicked, and records the view in an
 * InnerUnbinder, which bind returns. Calling that unbinder's unbind later detaches those listeners
 * and nulls the target's fields, so bind must run once the layout exists and unbind only once
 * after it.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

/**
 * Parameterised on T so the same binder serves LoginView or any subclass of it; it keeps no state
 * of its own, and all per-binding state lives in the returned unbinder.
 */
public class LoginView$$ViewBinder<T extends LoginView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description when the id is absent from the source, so
    // binding stops at the first missing view: fields assigned above it are set and the rest stay
    // null.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView casts to the field's declared type, here ImageView, so a view of another type in
    // the layout fails during binding rather than on first use.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Keeping the raw view lets unbind clear its listener even after target.back has been nulled.
    unbinder.backView = view;
    // Each clickable view gets its own debouncing listener, which drops a repeat click arriving in
    // quick succession; the view is passed to onViewClicked, where its id picks the action.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tvLoginSwitch, "field 'tvLoginSwitch' and method 'onViewClicked'");
    target.tvLoginSwitch = finder.castView(view, R.id.tvLoginSwitch, "field 'tvLoginSwitch'");
    unbinder.loginSwitchView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    // These two edit fields get no listener, so the unbinder does not track them and unbind only
    // nulls them.
    target.etPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    target.importIden = finder.castView(finder.findRequiredView(source, R.id.import_iden, "field 'importIden'"), R.id.import_iden, "field 'importIden'");
    view = finder.findRequiredView(source, R.id.tv_iden, "field 'tvIden' and method 'onViewClicked'");
    target.tvIden = finder.castView(view, R.id.tv_iden, "field 'tvIden'");
    unbinder.tvIdenView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    target.loginPrivoingView = finder.castView(finder.findRequiredView(source, R.id.login_privoing_view, "field 'loginPrivoingView'"), R.id.login_privoing_view, "field 'loginPrivoingView'");
    view = finder.findRequiredView(source, R.id.tvFindPass, "field 'tvFindPass' and method 'onViewClicked'");
    target.tvFindPass = finder.castView(view, R.id.tvFindPass, "field 'tvFindPass'");
    unbinder.tvFindPassView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
    unbinder.btLoginView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = finder.castView(view, R.id.tvRegister, "field 'tvRegister'");
    unbinder.tvRegisterView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.login_wechat, "field 'loginWechat' and method 'onViewClicked'");
    target.loginWechat = finder.castView(view, R.id.login_wechat, "field 'loginWechat'");
    unbinder.loginWechatView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.login_qq, "field 'loginQq' and method 'onViewClicked'");
    target.loginQq = finder.castView(view, R.id.login_qq, "field 'loginQq'");
    unbinder.loginQqView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.login_weibo, "field 'loginWeibo' and method 'onViewClicked'");
    target.loginWeibo = finder.castView(view, R.id.login_weibo, "field 'loginWeibo'");
    unbinder.loginWeiboView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    // The agreement checkbox is only read by login through isChecked, so it gets no listener.
    target.cbAgreenment = finder.castView(finder.findRequiredView(source, R.id.cb_agreenment, "field 'cbAgreenment'"), R.id.cb_agreenment, "field 'cbAgreenment'");
    // tv_agreement has no field in LoginView, only a click handler, so this view is held solely in
    // agreementView.
    view = finder.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    unbinder.agreementView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });
    return unbinder;
  }

  /**
   * Factory hook: a subclass binder can override this to return an InnerUnbinder subclass that
   * clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that received a click listener, because the target's own
   * fields are cleared during unbind.
   */
  protected static class InnerUnbinder<T extends LoginView> implements Unbinder {
    private T target;

    View backView;

    View loginSwitchView;

    View tvIdenView;

    View tvFindPassView;

    View btLoginView;

    View tvRegisterView;

    View loginWechatView;

    View loginQqView;

    View loginWeiboView;

    View agreementView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here instead of touching the already-nulled fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // target is nulled only after this call returns, so if it throws, the unbinder still counts
      // as bound.
      unbind(target);
      target = null;
    }

    /**
     * Detaches each listener before nulling the matching field; the listeners capture target, so
     * clearing them stops the views from keeping it reachable. Fields with no listener are simply
     * nulled.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.back = null;

      loginSwitchView.setOnClickListener(null);
      target.tvLoginSwitch = null;
      target.etPhone = null;
      target.importIden = null;
      tvIdenView.setOnClickListener(null);
      target.tvIden = null;
      target.loginPrivoingView = null;
      tvFindPassView.setOnClickListener(null);
      target.tvFindPass = null;
      btLoginView.setOnClickListener(null);
      target.btLogin = null;
      tvRegisterView.setOnClickListener(null);
      target.tvRegister = null;
      loginWechatView.setOnClickListener(null);
      target.loginWechat = null;
      loginQqView.setOnClickListener(null);
      target.loginQq = null;
      loginWeiboView.setOnClickListener(null);
      target.loginWeibo = null;
      target.cbAgreenment = null;

      agreementView.setOnClickListener(null);
    }
  }
}
