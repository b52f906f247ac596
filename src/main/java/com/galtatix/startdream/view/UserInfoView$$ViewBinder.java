/*
 * Binds the profile screen's widgets and click handlers to a UserInfoView and returns an unbinder
 * that undoes this. bind looks up each view in the source by resource id and casts it into the
 * target's field. For clickable views it also keeps the raw View in the InnerUnbinder and routes
 * its clicks to the target's single onViewClicked. InnerUnbinder.unbind runs once, after bind: it
 * clears the same listeners and fields that bind set, and a second call throws.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;

public class UserInfoView$$ViewBinder<T extends UserInfoView> implements ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids stops binding with an
   * exception carrying the description string. Fields assigned before that point stay set. Eleven
   * fields are filled and ten views get listeners; the five rl_ rows get a listener but no field.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The same View goes to three places: it is cast into target.back, stored as unbinder.backView
    // so unbind can remove its listener later, and given the click listener below.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    unbinder.backView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. Every bound
    // view, whatever its id, calls the same target.onViewClicked, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields like this one are cast straight from the lookup and get no listener, so
    // the unbinder keeps no View for them.
    target.tvTitle = finder.castView(finder.findRequiredView(source, jiguang.chat.R.id.tvTitle, "field 'tvTitle'"), jiguang.chat.R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tvRight, "field 'tvRight'");
    unbinder.tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    unbinder.ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvID, "field 'tvID' and method 'onViewClicked'");
    target.tvID = finder.castView(view, R.id.tvID, "field 'tvID'");
    unbinder.tvIDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntroduce = finder.castView(finder.findRequiredView(source, R.id.tvIntroduce, "field 'tvIntroduce'"), R.id.tvIntroduce, "field 'tvIntroduce'");
    target.tvSex = finder.castView(finder.findRequiredView(source, R.id.tvSex, "field 'tvSex'"), R.id.tvSex, "field 'tvSex'");
    target.tvBirthday = finder.castView(finder.findRequiredView(source, R.id.tvBirthday, "field 'tvBirthday'"), R.id.tvBirthday, "field 'tvBirthday'");
    target.tvLocation = finder.castView(finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'"), R.id.tvLocation, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onViewClicked'");
    target.ivBg = finder.castView(view, R.id.iv_bg, "field 'ivBg'");
    unbinder.ivBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows such as rl_name are bound only for clicks. No target field exists, so the description
    // names just the method, and only the unbinder holds the View.
    view = finder.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    unbinder.rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_introduce, "method 'onViewClicked'");
    unbinder.rlIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sex, "method 'onViewClicked'");
    unbinder.rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is read from com.example.http_lib's R class, as tvTitle's is from jiguang.chat's.
    // The lookup still runs against the same source, and onViewClicked switches on that same
    // constant.
    view = finder.findRequiredView(source, com.example.http_lib.R.id.rl_birthday, "method 'onViewClicked'");
    unbinder.rlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    unbinder.rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Factory hook that bind calls before any lookup, so a subclass binder can supply its own
   * InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and every View that received a listener, so unbind can reach those listeners
   * even for rows that have no field on the target.
   */
  protected static class InnerUnbinder<T extends UserInfoView> implements Unbinder {
    private T target;

    View backView;

    View tvRightView;

    View ivHeadView;

    View tvIDView;

    View ivBgView;

    View rlNameView;

    View rlIntroduceView;

    View rlSexView;

    View rlBirthdayView;

    View rlAddressView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call throws instead of clearing twice.
      // The target is nulled only after unbind(target) returns, so if that throws, the unbinder
      // still holds the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Mirrors bind: each listener set there is replaced with null and each field assigned there is
     * nulled, so the target no longer refers to its views.
     */
    protected void unbind(T target) {
      backView.setOnClickListener(null);
      target.back = null;
      target.tvTitle = null;
      tvRightView.setOnClickListener(null);
      target.tvRight = null;
      ivHeadView.setOnClickListener(null);
      target.ivHead = null;
      target.tvName = null;
      tvIDView.setOnClickListener(null);
      target.tvID = null;
      target.tvIntroduce = null;
      target.tvSex = null;
      target.tvBirthday = null;
      target.tvLocation = null;
      ivBgView.setOnClickListener(null);
      target.ivBg = null;
      rlNameView.setOnClickListener(null);
      rlIntroduceView.setOnClickListener(null);
      rlSexView.setOnClickListener(null);
      rlBirthdayView.setOnClickListener(null);
      rlAddressView.setOnClickListener(null);
    }
  }
}
