/*
 * Shows the signed-in user's profile page: a collapsing header filled from fetched user info, and
 * a tabbed ViewPager with three child lists (works, dynamic, likes). Requests go out through
 * UserInfoPress and CertificationPress. Their results arrive in onResponse, which either refreshes
 * the header and tab titles or opens a certification screen. User info is fetched again in
 * initPress, onResume, whenever the fragment is shown again, and after any activity result. The
 * app-bar listener from initPress calls into the child fragments created in init, so those
 * fragments must exist before the first offset callback.
 */
package com.galtatix.startdream.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.CertificationUserStatusRequestBean;
import com.example.http_lib.bean.UserInfoRequestBean;
import com.example.http_lib.response.OtherUserInfoBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.CommonAdapter;
import com.galtatix.startdream.fragment.mycenter.DevelopFragment;
import com.galtatix.startdream.fragment.mycenter.LikeAndWorksFragment;
import com.galtatix.startdream.presenter.CertificationPress;
import com.galtatix.startdream.presenter.UserInfoPress;
import com.galtatix.startdream.view.AttentionAndFansView;
import com.galtatix.startdream.view.CAApplySuccessView;
import com.galtatix.startdream.view.CAFirstView;
import com.galtatix.startdream.view.FriendView;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.MallView;
import com.galtatix.startdream.view.MyWalletView;
import com.galtatix.startdream.view.UserInfoView;

import java.util.ArrayList;
import java.util.List;

public class MyFragment extends BaseFragment implements ICommonEvent {

    /**
     * These fields are set by MyFragment$$ViewBinder and are nulled again by its unbinder.
     */
    @BindView(R.id.head_img)
    ImageView               headImg;
    @BindView(R.id.nick_name)
    TextView                nickName;
    @BindView(com.example.http_lib.R.id.sign)
    TextView                sign;
    @BindView(R.id.tvVip)
    TextView                tvVip;
    @BindView(R.id.tv_approve)
    TextView                tvApprove;
    @BindView(R.id.tvEdit)
    TextView                tvEdit;
    @BindView(R.id.iv_add)
    ImageView               ivAdd;
    @BindView(R.id.iv_start)
    ImageView               ivStart;
    @BindView(R.id.iv_store)
    ImageView               ivStore;
    @BindView(R.id.llAction)
    LinearLayout            llAction;
    @BindView(R.id.tvIntroduce)
    TextView                tvIntroduce;
    @BindView(com.example.qiniu_lib.R.id.tv_praise)
    TextView                tvPraise;
    @BindView(R.id.tv_attention)
    TextView                tvAttention;
    @BindView(R.id.tv_fans)
    TextView                tvFans;
    @BindView(com.example.http_lib.R.id.toolbar)
    Toolbar                 toolbar;
    @BindView(R.id.toolbar_tab)
    TabLayout               toolbarTab;
    @BindView(R.id.view_pager)
    ViewPager               viewPager;
    @BindView(R.id.iv_bg)
    ImageView               ivBg;
    @BindView(R.id.appbar)
    AppBarLayout            mAppBarLayout;

    /**
     * Pages, titles and adapter are created in init. Page order works, dynamic, likes must match
     * the title order.
     */
    private ArrayList<Fragment> fragments;
    private CommonAdapter       commonAdapter;
    private ArrayList<String>   mTitles;

    /**
     * Both presenters are built with this fragment, and their results come back through
     * onResponse.
     */
    private UserInfoPress mUserInfoPress = new UserInfoPress(this);

    private LikeAndWorksFragment mSelfWorksFragment;
    private LikeAndWorksFragment mSelfLikesFragment;
    private DevelopFragment      mSelfDevelopFragment;
    /**
     * This is null until the first successful user-info response. The edit and follow/fans clicks
     * return early while it is null.
     */
    private OtherUserInfoBean    mUserInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_view;
    }

    private String TAG = "MyFragment";

    private CertificationPress mCertificationPress = new CertificationPress(this);

    @Override
    protected void initPress() {
        // The current user id is passed as both arguments.
        mUserInfoPress.getUserInfo((int) UserCacheHelper.getUserId(), (int) UserCacheHelper.getUserId());
        // Pull-to-refresh in the child lists only while the app bar is fully expanded
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // i is the app bar's vertical offset: 0 when fully expanded and negative while
                // collapsing. Math.abs(i) <= 0 is true only at 0, so i = -30 disables refresh in
                // all three children.
                mSelfWorksFragment.setOnRefreshEnable(Math.abs(i) <= 0);
                mSelfDevelopFragment.setOnRefreshEnable(Math.abs(i) <= 0);
                mSelfLikesFragment.setOnRefreshEnable(Math.abs(i) <= 0);
            }
        });
    }

    @Override
    protected void init() {
        toolbar.inflateMenu(R.menu.edit_menu);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                if (itemId == R.id.action_setting) {
                    // The host activity is cast to MainView. Only null is checked, so a host that
                    // is not a MainView fails here.
                    MainView mainView = (MainView) getAty();
                    if (mainView != null) mainView.toggleMenu();
                }
                // Returning false reports the menu click as not handled.
                return false;
            }
        });
        mTitles = new ArrayList<>();
        mTitles.add("作品");
        mTitles.add("动态");
        mTitles.add("喜欢");
        fragments = new ArrayList<>();
        mSelfWorksFragment = new LikeAndWorksFragment();
        Bundle workBundle = new Bundle();
        // The works and likes pages share LikeAndWorksFragment and differ only in this
        // fragment_key argument.
        workBundle.putInt("fragment_key", 264);
        mSelfWorksFragment.setArguments(workBundle);
        mSelfLikesFragment = new LikeAndWorksFragment();
        Bundle likeBundle = new Bundle();
        likeBundle.putInt("fragment_key", 265);
        mSelfLikesFragment.setArguments(likeBundle);

        mSelfDevelopFragment = new DevelopFragment();
        Bundle developBundle = new Bundle();
        developBundle.putInt("fragment_key", 272);
        mSelfDevelopFragment.setArguments(developBundle);

        // This order fixes the tab positions: 0 works, 1 dynamic, 2 likes. The position checks
        // below and the titles built in refreshView rely on it.
        fragments.add(mSelfWorksFragment);
        fragments.add(mSelfDevelopFragment);
        fragments.add(mSelfLikesFragment);
        commonAdapter = new CommonAdapter(getChildFragmentManager(), mTitles, fragments);
        viewPager.setAdapter(commonAdapter);
        toolbarTab.setupWithViewPager(viewPager);
        // With three pages and a limit of 2, every page stays within range of the current one, so
        // none is destroyed while switching tabs.
        viewPager.setOffscreenPageLimit(2);

        toolbarTab.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only tab position 1, the DevelopFragment, is told when it gains or loses
                // selection.
                if (tab.getPosition() == 1) mSelfDevelopFragment.onTabSelected(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) mSelfDevelopFragment.onTabSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The null check covers a call that arrives before init has created the child fragment.
        if (mSelfDevelopFragment != null)
            mSelfDevelopFragment.onParentHiddenChanged(hidden);
        // User info is re-fetched only when the fragment becomes visible, not when it is hidden.
        if (!hidden)
            mUserInfoPress.getUserInfo((int) UserCacheHelper.getUserId(), (int) UserCacheHelper.getUserId());
    }

    @Override
    public void onResume() {
        super.onResume();
        mUserInfoPress.getUserInfo((int) UserCacheHelper.getUserId(), (int) UserCacheHelper.getUserId());
    }

    @OnClick({R.id.tvEdit, R.id.iv_add, R.id.iv_start, R.id.iv_store, R.id.ll_att_and_fans, R.id.tv_approve, R.id.iv_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvEdit:
                // Without loaded user info there is nothing to pass to the edit screen, so the
                // click is ignored.
                if (mUserInfoBean == null) return;
                Bundle bundle = new Bundle();
                bundle.putSerializable("userInfoBean", mUserInfoBean);
                // The result comes back to onActivityResult, which re-fetches user info whatever
                // the request code.
                skipActivityForResult(UserInfoView.class, bundle, 100);
                break;
            case R.id.ll_att_and_fans:
                if (mUserInfoBean == null) return;
                bundle = new Bundle();
                bundle.putInt("fragment_key", 288);
                // The current follow and fan counts are passed along so the next screen can show
                // them immediately.
                bundle.putInt("attention_count", mUserInfoBean.getUserHasAttentioned());
                bundle.putInt("fans_count", mUserInfoBean.getFensi());
                skipActivity(AttentionAndFansView.class, bundle);
                break;
            case R.id.iv_add:
                skipActivity(FriendView.class);
                break;
            case R.id.iv_start:
                skipActivity(MyWalletView.class);
                break;
            case R.id.iv_store:
                skipActivity(MallView.class);
                break;
            case R.id.tv_approve:
                // The response comes back in onResponse and decides which certification screen
                // opens.
                mCertificationPress.getCertificationStatus(UserCacheHelper.getUserId());
                break;
        }
    }

    @Override
    public void onResponse(boolean isSuccess, Class request, ResponseBean bean) {
        if (isSuccess) {
            if (request == UserInfoRequestBean.class) {
                mUserInfoBean = JSON.parseObject(bean.getData(), OtherUserInfoBean.class);
                refreshView(mUserInfoBean);
            }
            if (request == CertificationUserStatusRequestBean.class) {
                CertificationUserStatusRequestBean cusBean = JSON.parseObject(bean.getData(), CertificationUserStatusRequestBean.class);
                // If the data parses to null, no screen opens.
                if (cusBean == null) return;
                boolean isNetApply = cusBean.isNoApply();
                if (isNetApply) {
                    //未申请（到申请界面）
                    skipActivity(CAFirstView.class);
                } else {
                    // type stays empty when no field equals -1, and later checks overwrite earlier
                    // ones. If both user and enterprise are -1, type ends as "company".
                    String type = "";
                    if (cusBean.getUser() == -1)
                        type = "personal";
                    if (cusBean.getEnterprise() == -1)
                        type = "company";
                    if (cusBean.getFilmCrew() == -1)
                        type = "opera";
                    Bundle bundle = new Bundle();
                    // The certification code is passed on as applyState, together with the type
                    // picked above.
                    bundle.putInt("applyState", cusBean.getCertificationCode());
                    bundle.putString("type", type);
                    skipActivity(CAApplySuccessView.class, bundle);
                }
            }
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // User info is re-fetched after any activity result, even a cancelled one.
        mUserInfoPress.getUserInfo((int) UserCacheHelper.getUserId(), (int) UserCacheHelper.getUserId());
    }

    private void refreshView(OtherUserInfoBean userInfo) {
        nickName.setText(userInfo.getUserNickName());
        // A sex value of 0 shows 女 and any other value shows 男. For id 7, sex 1 and city C the
        // text is "id : 7  男  C".
        sign.setText("id : " + userInfo.getUserId() + "  " + (userInfo.getUserSex() == 0 ? "女" : "男") + "  " + userInfo.getUserCity());
        tvVip.setText(userInfo.getUserIdent());
        // Appending "" turns the count into a string, so TextView.setText(CharSequence) is used
        // instead of setText(int), which treats the number as a resource id.
        tvAttention.setText(userInfo.getUserHasAttentioned() + "");
        tvFans.setText(userInfo.getFensi() + "");
        tvIntroduce.setText(userInfo.getUserSimpleDiscription());
        tvPraise.setText(userInfo.getUserTotalLikeNum() + "");
        CommonGlideUtils.showImageView(getCtx(), userInfo.getUserBackgroundCover(), ivBg, R.mipmap.bg_holder);
        CommonGlideUtils.showCirclePhotoSkipCache(getCtx(), userInfo.getUserHeadPortrait(), headImg, com.example.http_lib.R.mipmap.icon_circle);

        // A zero count yields an empty suffix. For example, 3 works gives the title "作品3", while 0
        // likes gives just "喜欢".
        String workNum = userInfo.getUserWorksNum() == 0 ? "" : userInfo.getUserWorksNum() + "";
        String developNum = userInfo.getUserDynamicNum() == 0 ? "" : userInfo.getUserDynamicNum() + "";
        String likeNum = userInfo.getUserLikeNum() == 0 ? "" : userInfo.getUserLikeNum() + "";
        final List<String> list = new ArrayList<>();
        list.add("作品" + workNum);
        list.add("动态" + developNum);
        list.add("喜欢" + likeNum);
        // The titles are handed to the adapter in the same order as the pages: works, dynamic,
        // likes.
        commonAdapter.setTitles(list);
    }
}
