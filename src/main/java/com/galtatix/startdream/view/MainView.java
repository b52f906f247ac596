/*
 * Runs the app's main screen. A bottom radio group switches among four tab fragments held in
 * mBaseFragments, a center video button opens an AddVideoDialog over a blurred background, and a
 * sliding side menu links to other screens. init registers with EventBus and shows tab 0, and
 * showFragment does all switching by adding a fragment on first use and hiding every other one.
 * Back presses return to the message tab while any of the three FanAndPraiseFragment instances is
 * visible; otherwise two presses within 2000 ms exit the app.
 */
package com.galtatix.startdream.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.example.qiniu_lib.utils.PermissionChecker;
import com.galtatix.module_lib.anotation.FragmentId;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.entity.EventBusBean;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.BlurrUtils;
import com.galtatix.module_lib.utils.CommonUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.module_lib.widget.SlideMenuLayout;
import com.galtatix.startdream.dialog.AddVideoDialog;
import com.galtatix.startdream.fragment.FanAndPraiseFragment;
import com.galtatix.startdream.fragment.GrassStarFragment;
import com.galtatix.startdream.fragment.HomeFragment;
import com.galtatix.startdream.fragment.MessageFragment;
import com.galtatix.startdream.fragment.MyFragment;
import com.galtatix.startdream.presenter.JCLoginPress;

import jiguang.chat.entity.JPushBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainView extends BaseView{

    @BindView(R.id.mainSlideMenu)
    SlideMenuLayout slieMenu;

    @BindView(R.id.radio_home)
    RadioButton radioHome;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.iv_dialog_bg)
    ImageView dialogBg;
    @BindView(R.id.main_fragment)
    FrameLayout mainFragment;

    /**
     * Fragments are created eagerly with the activity; a fragment's index in mBaseFragments is the
     * position passed to showFragment and also becomes its tag.
     */
    HomeFragment mHomeFragment = new HomeFragment();
    GrassStarFragment mGrassStarFragment = new GrassStarFragment();
    MessageFragment mMessageFragment = new MessageFragment();
    MyFragment mMyFragment = new MyFragment();
    FanAndPraiseFragment mFanFragment = new FanAndPraiseFragment();
    FanAndPraiseFragment mPraiseFragment = new FanAndPraiseFragment();
    FanAndPraiseFragment mCommentFragment = new FanAndPraiseFragment();

    /**
     * Indices 0 to 3 match the four radio tabs; showFragment hides every entry other than the
     * chosen one on each switch.
     */
    BaseFragment[] mBaseFragments = {mHomeFragment, mGrassStarFragment, mMessageFragment, mMyFragment,mFanFragment,mPraiseFragment,mCommentFragment};
    private BlurrUtils blurrUtils;

    @Override
    protected int getView() {
        return R.layout.activity_main_view;
    }



    @Override
    public void init() {
        // The guard prevents a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        showFragment(0);
        //毛玻璃
        blurrUtils = BlurrUtils.getInstance();
        // The blur helper is tied to the dialogBg image view here, and onViewClicked later uses it
        // to show and hide the blur.
        blurrUtils.initView(dialogBg, this);
    }


    @OnCheckedChanged({R.id.radio_home, R.id.radio_grass, R.id.radio_message, R.id.radio_my})
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // A RadioGroup switch fires this for both the newly checked and the newly unchecked
        // button, so running setCompentButton on each moves the dot from the old tab to the new
        // one.
        setCompentButton(button);
        switch (button.getId()) {
            case R.id.radio_home:
                // Only the checked event switches fragments; the matching unchecked event just
                // clears that button's dot.
                if (isChecked)
                    showFragment(0);
                break;
            case R.id.radio_grass:
                if (isChecked)
                    showFragment(1);
                break;
            case R.id.radio_message:
                if (isChecked)
                    showFragment(2);
                break;
            case R.id.radio_my:
                if (isChecked)
                    showFragment(3);
                break;
        }
    }

    /**
     * 设置主界面布局
     */
    public void setMainLayout(boolean isHome) {

        // The cast assumes mainFragment sits inside a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainFragment.getLayoutParams();
        // On every tab except home the container is kept above the radio group. On home the rule
        // is removed so the fragment can extend under the bar, which then gets a different
        // background colour.
        if (!isHome) {
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.radioGroup);
        } else {
            layoutParams.removeRule(RelativeLayout.ABOVE);
        }

        mRadioGroup.setBackgroundResource(isHome ? R.color.a_black : jiguang.chat.R.color.black);

    }


    /**
     * 添加视频
     */
    @OnClick(R.id.radio_video)
    public void onViewClicked() {
        // The dialog opens only when isPermissionOK returns true; otherwise the click does nothing
        // here.
        PermissionChecker mChecker = new PermissionChecker(this);
        boolean isLackPermission = mChecker.isPermissionOK();
        if (isLackPermission) {
            // The blur is shown before the dialog and removed in onDismiss, so every way of
            // closing the dialog clears it.
            blurrUtils.handleBlur();
            AddVideoDialog dialog = new AddVideoDialog(getCtx());
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    blurrUtils.hideBlur();
                }
            });
            dialog.show();
            blurrUtils.setScreenBgLight(dialog);
        }
    }

    public void showFragment(@FragmentId int position) {
        // Only position 0 counts as the home layout; for example, showFragment(2) from a back
        // press adds the ABOVE rule.
        setMainLayout(position == 0);
        //切换Fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Each fragment is added once with its position as the tag, such as "2", and later calls
        // only show or hide it.
        if (!mBaseFragments[position].isAdded())
            transaction.add(R.id.main_fragment, mBaseFragments[position], position + "");

        // A single transaction shows the chosen fragment and hides the rest; for position 1 it
        // shows mGrassStarFragment and hides the other six.
        for (int i = 0; i < mBaseFragments.length; i++) {
            if (position == i) {
                //回到首页
                mHomeFragment.backToHome();
                transaction.show(mBaseFragments[i]);
            } else {
                transaction.hide(mBaseFragments[i]);
            }
        }

        transaction.commit();
    }

    private void setCompentButton(CompoundButton button) {
        // A checked button gets the dot drawable in its bottom compound slot, and an unchecked one
        // loses all of its compound drawables.
        if (button.isChecked()) {
            Drawable mRightDrawable = getResources().getDrawable(R.mipmap.dot);
            mRightDrawable.setBounds(0, 0, mRightDrawable.getMinimumWidth(), mRightDrawable.getMinimumHeight());//这一步必须要做,否则不会显示.
            button.setCompoundDrawables(null, null, null, mRightDrawable);
        } else {
            Drawable mRightDrawable = getResources().getDrawable(R.mipmap.dot);
            mRightDrawable.setBounds(0, 0, mRightDrawable.getMinimumWidth(), mRightDrawable.getMinimumHeight());//这一步必须要做,否则不会显示.
            button.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * No call to super is made, so nothing is written to outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存状态
    }

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    long firstTime;

    @Override
    public void onBackPressed() {

        if (!mFanFragment.isVisible() && !mPraiseFragment.isVisible() && !mCommentFragment.isVisible()) {
            long secondTime = System.currentTimeMillis();
            // Example: a hint at time t, then another press at t+1500 exits the app, while a press
            // at t+2500 shows the hint again and resets firstTime.
            if (secondTime - firstTime > 2000) {
                ToastUtil.showShortToast("再按一次退出程序");
                firstTime = secondTime;
            } else {
                //主界面才算退出Activity
                ViewManager.getInstance().AppExit();
            }


        } else {
            // While a fan, praise or comment fragment is visible, back returns to the message tab
            // instead of counting toward exit.
            showFragment(2);
        }
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(EventBusBean event) {
        // clearCheck fires unchecked events whose handler clears each dot; with nothing checked,
        // setCompentButton then removes radioHome's dot as well.
        if (event.type == EventBusBean.Event_Home_Type) {
            mRadioGroup.clearCheck();
            setCompentButton(radioHome);
        }

    }

    /**
     * Eventbus极光消息的回调
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onJPushMessageEvent(JPushBean event) {
        if (event.type == JPushBean.CustomMessage) {//自定义消息

        } else if (event.type == JPushBean.Notification) {//通知消息

        } else if (event.type == JPushBean.OpenNotification) {//弹出消息


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mMyFragment != null) {
            // The result is passed on to the My tab fragment in addition to the superclass
            // handling.
            mMyFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering reverses init's registration, so EventBus no longer keeps the activity
        // reachable after it is destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * 切换侧边栏滑动状态
     */
    public void toggleMenu() {
        slieMenu.toggleRightSlide();
    }

    /**
     * 侧边栏按钮的点击事件
     */
    @OnClick({R.id.ll_check_in, R.id.ll_collection, R.id.ll_wallet, R.id.ll_invite, R.id.ll_order, R.id.ll_online_service, R.id.ll_setting, R.id.ll_task})
    public void onViewClicked(View view) {
        // Every row except online service goes through the CommonUtils.fastClick guard, and break
        // skips navigation when it returns true. Online service opens a chat with a fixed id and
        // title, with no guard.
        switch (view.getId()) {
            case R.id.ll_check_in: //签到页面
                if (CommonUtils.fastClick())
                    break;
                skipActivity(CheckInView.class);
                break;
            case R.id.ll_collection: //我的收藏页面
                if (CommonUtils.fastClick())
                    break;
                skipActivity(CollectView.class);
                break;
            case R.id.ll_wallet://我的钱包
                if (CommonUtils.fastClick())
                    break;
                skipActivity(MyWalletView.class);
                break;
            case R.id.ll_invite://邀请好友
                if (CommonUtils.fastClick())
                    break;
                skipActivity(InviteView.class);
                break;
            case R.id.ll_order://我的订单
                if (CommonUtils.fastClick())
                    break;
                skipActivity(OrderView.class);
                break;
            case R.id.ll_online_service://在线客服
                JCLoginPress.jumpChatActivity("stardream_kefu_1", "在线客服");
                break;
            case R.id.ll_setting://设置
                if (CommonUtils.fastClick())
                    break;
                skipActivity(SettingView.class);
                break;
            case R.id.ll_task://任务教程
                if (CommonUtils.fastClick())
                    break;
                // This is the only row that passes extras, sending rule_key in a Bundle to
                // RuleWebviewView.
                Bundle bundle = new Bundle();
                bundle.putInt("rule_key", 7);
                skipActivity(RuleWebviewView.class, bundle);
                break;
        }
    }

}
