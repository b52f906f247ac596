/*
 * Connects MainView's layout views and listeners to the activity. bind looks up each required view
 * by resource id, casts it into the target's fields, and installs checked-change or debounced
 * click listeners that forward to the target's onCheckedChanged or onViewClicked methods. Every
 * view that receives a listener is also stored on an InnerUnbinder, so unbind can later detach
 * those listeners and null the target's fields. bind must run before unbind, and unbind may run
 * only once per binding.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.chenmi.hz.stardream.R;
import com.galtatix.module_lib.widget.SlideMenuLayout;

public class MainView$$ViewBinder<T extends MainView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each listener-carrying view can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the field in that error; castView then converts the view to the field's declared type.
    target.slieMenu = finder.castView(finder.findRequiredView(source, R.id.mainSlideMenu, "field 'slieMenu'"), R.id.mainSlideMenu, "field 'slieMenu'");
    // radio_home is both a field and a listener source, so the found view is kept in the local
    // variable and reused for the cast, the unbinder slot and the listener.
    view = finder.findRequiredView(source, R.id.radio_home, "field 'radioHome' and method 'onCheckedChanged'");
    target.radioHome = finder.castView(view, R.id.radio_home, "field 'radioHome'");
    unbinder.view2131231681 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton button,
        boolean isChecked
      ) {
        // The anonymous listener captures target, so the activity stays reachable from this button
        // until unbind removes the listener.
        target.onCheckedChanged(button, isChecked);
      }
    });
    // These views get no listener, so only the target field is set and nothing is stored on the
    // unbinder for them.
    target.mRadioGroup = finder.castView(finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'"), R.id.radioGroup, "field 'mRadioGroup'");
    target.dialogBg = finder.castView(finder.findRequiredView(source, R.id.iv_dialog_bg, "field 'dialogBg'"), R.id.iv_dialog_bg, "field 'dialogBg'");
    target.mainFragment = finder.castView(finder.findRequiredView(source, R.id.main_fragment, "field 'mainFragment'"), R.id.main_fragment, "field 'mainFragment'");
    // radio_grass, radio_message and radio_my have no field on the target, only the shared
    // checked-change handler, which tells them apart by button id.
    view = finder.findRequiredView(source, R.id.radio_grass, "method 'onCheckedChanged'");
    unbinder.view2131231680 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton button,
        boolean isChecked
      ) {
        target.onCheckedChanged(button, isChecked);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_message, "method 'onCheckedChanged'");
    unbinder.view2131231682 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton button,
        boolean isChecked
      ) {
        target.onCheckedChanged(button, isChecked);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_my, "method 'onCheckedChanged'");
    unbinder.view2131231683 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton button,
        boolean isChecked
      ) {
        target.onCheckedChanged(button, isChecked);
      }
    });
    // radio_video routes to the no-argument onViewClicked overload, while the side-menu rows below
    // pass the clicked view to onViewClicked(View). DebouncingOnClickListener drops repeat clicks
    // that arrive in quick succession.
    view = finder.findRequiredView(source, R.id.radio_video, "method 'onViewClicked'");
    unbinder.view2131231684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // The eight side-menu rows from here on share one handler, which switches on the clicked
    // view's id.
    view = finder.findRequiredView(source, R.id.ll_check_in, "method 'onViewClicked'");
    unbinder.view2131231422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_collection, "method 'onViewClicked'");
    unbinder.view2131231424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wallet, "method 'onViewClicked'");
    unbinder.view2131231469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_invite, "method 'onViewClicked'");
    unbinder.view2131231443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_order, "method 'onViewClicked'");
    unbinder.view2131231452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_online_service, "method 'onViewClicked'");
    unbinder.view2131231451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    unbinder.view2131231460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_task, "method 'onViewClicked'");
    unbinder.view2131231466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The caller keeps this unbinder as its only handle for releasing the bindings.
    return unbinder;
  }

  /**
   * Being protected, this factory lets a subclass binder supply its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target plus every view that was given a listener, because unbinding needs
   * those views even after the target's fields are cleared.
   */
  protected static class InnerUnbinder<T extends MainView> implements Unbinder {
    /**
     * Set to null after the first unbind; that null is what marks the bindings as already
     * released.
     */
    private T target;

    View view2131231681;

    View view2131231680;

    View view2131231682;

    View view2131231683;

    View view2131231684;

    View view2131231422;

    View view2131231424;

    View view2131231469;

    View view2131231443;

    View view2131231452;

    View view2131231451;

    View view2131231460;

    View view2131231466;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of touching views that were already detached.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // unbind(target) runs before the field is cleared because it needs the target to null its
      // view fields.
      unbind(target);
      target = null;
    }

    /**
     * Nulls every view field on the target and detaches all thirteen listeners, so neither side
     * keeps the other reachable through the captured target.
     */
    protected void unbind(T target) {
      target.slieMenu = null;
      ((CompoundButton) view2131231681).setOnCheckedChangeListener(null);
      target.radioHome = null;
      target.mRadioGroup = null;
      target.dialogBg = null;
      target.mainFragment = null;
      ((CompoundButton) view2131231680).setOnCheckedChangeListener(null);
      ((CompoundButton) view2131231682).setOnCheckedChangeListener(null);
      ((CompoundButton) view2131231683).setOnCheckedChangeListener(null);
      // Click listeners are removed by setting them to null, just as the checked-change listeners
      // above are.
      view2131231684.setOnClickListener(null);
      view2131231422.setOnClickListener(null);
      view2131231424.setOnClickListener(null);
      view2131231469.setOnClickListener(null);
      view2131231443.setOnClickListener(null);
      view2131231452.setOnClickListener(null);
      view2131231451.setOnClickListener(null);
      view2131231460.setOnClickListener(null);
      view2131231466.setOnClickListener(null);
    }
  }
}
