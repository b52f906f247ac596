/*
 * Shows another user's profile, taken from the VideoListBean passed in the intent, and handles
 * follow, chat, share, report, blacklist and a strip of recommended users. init reads the bean and
 * sends the user-info, recommended-user and follow requests through OtherUserInfoPress. It also
 * builds the toolbar menu, three fragment tabs and the horizontal list. Every reply from either
 * presenter comes back through onResponse, which picks its branch by the request bean class. The
 * user-info reply replaces mOtherUserInfoBean and redraws the header through refreshView, while
 * follow replies carry a tag, set when the request is sent, that picks which button or row to
 * update.
 */
package com.galtatix.startdream.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;

import com.alibaba.fastjson.JSON;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.bean.AddBlackListRequestBean;
import com.example.http_lib.bean.AddInformRequestBean;
import com.example.http_lib.bean.AttentionBean;
import com.example.http_lib.bean.CheckBlackListBean;
import com.example.http_lib.bean.RecommenUserListRequestBean;
import com.example.http_lib.bean.StarRoadRequestBean;
import com.example.http_lib.bean.UserInfoRequestBean;
import com.example.http_lib.enums.ReportEnum;
import com.example.http_lib.response.BtmSheetResp;
import com.example.http_lib.response.OtherUserInfoBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.entity.VideoListBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.entity.EventBusBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.CommonUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.AttentionListAdapter;
import com.galtatix.startdream.adapter.CommonAdapter;
import com.galtatix.startdream.app.Config;
import com.galtatix.startdream.dialog.BtmSheetDialog;
import com.galtatix.startdream.dialog.ShareDialog;
import com.galtatix.startdream.fragment.mycenter.DevelopFragment;
import com.galtatix.startdream.fragment.mycenter.LikeAndWorksFragment;
import com.galtatix.startdream.model.LocationSelectItem;
import com.galtatix.startdream.presenter.JCLoginPress;
import com.galtatix.startdream.presenter.OtherUserInfoPress;
import com.galtatix.startdream.presenter.UserInfoPress;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class OtherUserInfoView extends BaseView implements ICommonEvent {
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.sign)
    TextView sign;
    @BindView(R.id.tvVip)
    TextView tvVip;
    @BindView(R.id.tv_attention_action)
    TextView tvAtenntion;
    @BindView(R.id.iv_add)
    TextView ivAdd;
    @BindView(R.id.iv_start)
    TextView ivStart;
    @BindView(R.id.iv_store)
    ImageView ivStore;
    @BindView(R.id.llAction)
    LinearLayout llAction;
    @BindView(R.id.tvIntroduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_tab)
    TabLayout toolbarTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.iv_bg)
    ImageView mIvbg;
    /**
     * Initial tab titles. refreshView later replaces them, through the adapter, with titles that
     * include counts.
     */
    private ArrayList<String> mTitles;
    private ArrayList<Fragment> fragments;
    private CommonAdapter commonAdapter;
    private AttentionListAdapter mAttentionListAdapter;
    /**
     * Null until the recommended-user reply arrives. The strip is reloaded from this list each
     * time it is opened.
     */
    private List<AttentionBean> mAttentionBeans;
    private VideoListBean mVideoListBean;
    /**
     * True while the recommended-users strip is visible. Each iv_store tap flips it.
     */
    private boolean mAttenttionToggle = false;
    private OtherUserInfoPress mOtherUserInfoPress = new OtherUserInfoPress(this);
    private UserInfoPress mUserInfoPress = new UserInfoPress(this);
    /**
     * Starts as an empty bean and is replaced whole by each user-info reply. Header follow replies
     * update its isConcern, which the follow button reads to pick the next request.
     */
    private OtherUserInfoBean mOtherUserInfoBean = new OtherUserInfoBean();
    /**
     * Kept so onBackPressed can dismiss the settings popup. Each settings tap builds a new popup
     * and overwrites this field.
     */
    QuickPopup show;
    private LocationSelectItem mLocationSelectItem;

    @Override
    protected int getView() {
        return R.layout.other_userinfo_view;
    }

    @Override
    public void init() {
        // The intent must carry a VideoListBean under this key. Its user id says whose profile is
        // shown and is read right away below.
        mVideoListBean = (VideoListBean) getIntent().getSerializableExtra("videoListBean");
        // The viewer's id comes from the user cache and the profile owner's id from the bean, both
        // narrowed to int. The reply fills the header through refreshView.
        mOtherUserInfoPress.getUserInfo((int) UserCacheHelper.getUserId(), (int) mVideoListBean.getUserId());
        // Asks for page 1 with 20 entries. The reply is only stored and appears when the strip is
        // opened.
        mOtherUserInfoPress.getRecommendUser(UserCacheHelper.getUserId(), 1, 20);
        // Its reply goes through the AddAttentionRequestBean branch of onResponse with carry 0.
        // Carry 0 marks the header, so that reply sets the follow button from concernStatus before
        // the user taps anything.
        mOtherUserInfoPress.addAttention(UserCacheHelper.getUserId(), mVideoListBean.getUserId(), 1, 0, 0L);
        toolbar.inflateMenu(R.menu.edit_menu);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_setting) {
                    // The popup is anchored to the toolbar at bottom-right. Its share, report and
                    // blacklist actions all use the user id from the loaded profile.
                    show = QuickPopupBuilder.with(OtherUserInfoView.this)
                            .contentView(R.layout.popup_view)
                            .config(new QuickPopupConfig().gravity(Gravity.BOTTOM | Gravity.RIGHT)
                                    .withClick(R.id.tv_share, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Share builds a fresh bean holding only the report
                                            // type and the user id, and passes it to ShareDialog
                                            // with the value 2.
                                            VideoListBean videoListBean = new VideoListBean();
                                            videoListBean.setReportType(ReportEnum.REPORT_USER.getType());
                                            videoListBean.setUserId(mOtherUserInfoBean.getUserId());
                                            new ShareDialog(OtherUserInfoView.this, videoListBean, 2).show();
                                        }
                                    })
                                    .withClick(R.id.tv_report, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Bundle bundle = new Bundle();
                                            AddInformRequestBean addInformRequestBean = new AddInformRequestBean();
                                            addInformRequestBean.informAccusedId = mOtherUserInfoBean.getUserId();
                                            addInformRequestBean.informType = ReportEnum.REPORT_USER.getType();
                                            bundle.putSerializable("BEAN", addInformRequestBean);
                                            // The report screen receives the prepared request
                                            // under the "BEAN" key.
                                            skipActivity(UserReportListView.class, bundle);
                                        }
                                    })
                                    .withClick(R.id.tv_pull_back, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // A successful reply lands in the
                                            // AddBlackListRequestBean branch, which deletes the
                                            // chat conversation and leaves the screen.
                                            mOtherUserInfoPress.pullBlack(mOtherUserInfoBean.getUserId());
                                        }
                                    }))
                            .show(toolbar);
                }
                // Returns false for every item, including the settings item, so the click is
                // reported as not consumed.
                return false;
            }
        });
        // Titles and fragments are added in matching order, so the second title pairs with the
        // DevelopFragment at index 1 that the tab listener checks.
        mTitles = new ArrayList<>();
        mTitles.add("作品");
        mTitles.add("动态");
        mTitles.add("喜欢");
        fragments = new ArrayList<>();
        // Each page gets the same bean and its own fragment_key value. The two
        // LikeAndWorksFragment instances differ only in that key.
        LikeAndWorksFragment otherWorksFragment = new LikeAndWorksFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("fragment_bean_key", mVideoListBean);
        bundle.putInt("fragment_key", 273);
        otherWorksFragment.setArguments(bundle);

        LikeAndWorksFragment otherLikesFragment = new LikeAndWorksFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("fragment_key", 274);
        bundle1.putSerializable("fragment_bean_key", mVideoListBean);
        otherLikesFragment.setArguments(bundle1);

        DevelopFragment otherDevelopFragment = new DevelopFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("fragment_key", 275);
        bundle2.putSerializable("fragment_bean_key", mVideoListBean);
        otherDevelopFragment.setArguments(bundle2);

        fragments.add(otherWorksFragment);
        fragments.add(otherDevelopFragment);
        fragments.add(otherLikesFragment);
        commonAdapter = new CommonAdapter(getSupportFragmentManager(), mTitles, fragments);
        viewPager.setAdapter(commonAdapter);
        toolbarTab.setupWithViewPager(viewPager);
        // With three pages, an offscreen limit of 2 keeps every page alive from any position, so
        // switching tabs does not destroy the other fragments.
        viewPager.setOffscreenPageLimit(2);
        mAttentionListAdapter = new AttentionListAdapter(getCtx());
        mAttentionListAdapter.setIOnItemClick(mIOnItemClick);
        // Turning off change animations lets notifyItemChanged, sent after a row's follow reply,
        // redraw the row without a cross-fade.
        SimpleItemAnimator animator = (SimpleItemAnimator) rvList.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        // A horizontal layout with a LinearSnapHelper makes the strip settle with the nearest item
        // centred after a fling.
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        new LinearSnapHelper().attachToRecyclerView(rvList);
        toolbarTab.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the develop page is told about selection changes, which matches its index 1
                // in the page order.
                if (tab.getPosition() == 1) {
                    otherDevelopFragment.onTabSelected(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    otherDevelopFragment.onTabSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Refresh is enabled only while the app bar is fully expanded. An offset of 0
                // gives true for all three pages, and any collapse, such as -120, gives false.
                otherWorksFragment.setOnRefreshEnable(Math.abs(i) <= 0);
                otherDevelopFragment.setOnRefreshEnable(Math.abs(i) <= 0);
                otherLikesFragment.setOnRefreshEnable(Math.abs(i) <= 0);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_add, R.id.iv_start, R.id.iv_store, R.id.ll_att_and_fans, R.id.tv_attention_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_att_and_fans://关注粉丝
                if (mOtherUserInfoBean==null){
                    return;
                }
                // Opens the attention-and-fans screen with both counts from the loaded profile and
                // the original bean.
                Bundle bundle2 = new Bundle();
                bundle2.putInt("fragment_key", 289);
                bundle2.putInt("attention_count", mOtherUserInfoBean.getUserHasAttentioned());
                bundle2.putInt("fans_count", mOtherUserInfoBean.getFensi());
                bundle2.putSerializable("fragment_bean_key", mVideoListBean);
                skipActivity(AttentionAndFansView.class, bundle2);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_add:
                // The StarRoadRequestBean branch of onResponse opens a bottom sheet from the
                // reply.
                mOtherUserInfoPress.starRoad(mVideoListBean.getUserId());
                break;
            case R.id.iv_start://开启聊天
                if (mOtherUserInfoBean == null) {
                    return;
                }
                // Chat first sends a follow request with carry 100. onResponse moves on to the
                // blacklist check only when concernStatus is 1, and a successful check opens the
                // chat.
                mOtherUserInfoPress.addAttention(UserCacheHelper.getUserId(), mVideoListBean.getUserId(), 1, 0, 100L);
                break;
            case R.id.tv_attention_action:
                // The fourth argument is 1 when the profile's isConcern is 0 and 2 otherwise.
                // Carry 0 sends the reply to the header button.
                mOtherUserInfoPress.addAttention((int) UserCacheHelper.getUserId(), (int) mVideoListBean.getUserId(),
                        1, mOtherUserInfoBean.getIsConcern() == 0 ? 1 : 2, 0L);
                break;
            case R.id.iv_store:
                // Opening feeds the adapter from mAttentionBeans again and reattaches it each
                // time. Closing only hides the strip and keeps its data.
                mAttenttionToggle = !mAttenttionToggle;
                if (mAttenttionToggle) {
                    ivStore.setImageResource(R.mipmap.icon_up);
                    rvList.setVisibility(View.VISIBLE);
                    mAttentionListAdapter.setNewData(mAttentionBeans);
                    rvList.setAdapter(mAttentionListAdapter);
                } else {
                    ivStore.setImageResource(R.mipmap.icon_down);
                    rvList.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * The rows' follow buttons route here. The row index is sent as a negative carry so the reply
     * updates the row instead of the header.
     */
    AttentionListAdapter.IOnItemClick mIOnItemClick = new AttentionListAdapter.IOnItemClick() {
        @Override
        public void onAttention(int position, AttentionBean attentionBean) {
            // Rows use the same rule on their own isAttention value. For example, position 0 sends
            // carry -1 and position 4 sends -5.
            mOtherUserInfoPress.addAttention((int) UserCacheHelper.getUserId(), attentionBean.getUserId(),
                    1, attentionBean.getIsAttention() == 0 ? 1 : 2, -(position + 1));
        }
    };

    @Override
    public void onResponse(boolean isSuccess, Class className, ResponseBean responseBean) {
        if (isSuccess) {
            if (className == UserInfoRequestBean.class) {
                mOtherUserInfoBean = JSON.parseObject(responseBean.getData(), OtherUserInfoBean.class);
                refreshView(mOtherUserInfoBean);
            }
            if (className == AddAttentionRequestBean.class) {
                // Posted on every successful follow reply, including the one sent from init and
                // the one from the chat button.
                EventBus.getDefault().post(new EventBusBean(EventBusBean.Event_Home_Update_Type));
                int concernStatus = JSON.parseObject(responseBean.getData()).getInteger("concernStatus");
                // The carry echoes the last argument of addAttention. 100 means the chat button, 0
                // means the header follow button, and a negative value -(index + 1) is a row index
                // in the recommended list.
                int position = Integer.parseInt(responseBean.getCarry().toString());
                // This test comes before the sign test because 100 is positive and would otherwise
                // be taken as the header.
                if (position == 100) {
                    if (concernStatus == 1) {
                        mUserInfoPress.checkUserBlack(mOtherUserInfoBean.getUserId());
                    } else {
                        ToastUtil.showShortToast("只有相互关注才能发起聊天");
                    }
                    return;
                }
                // The carry sent with each request tells the header reply apart from a row reply,
                // so overlapping requests each update their own button.
                if (position >= 0) {
                    mOtherUserInfoBean.setIsConcern(concernStatus);
                    tvAtenntion.setText(concernStatus == 0 ? "+关注" : "取消关注");
                    tvAtenntion.setBackgroundResource(concernStatus == 0 ? R.drawable.btn_bg : R.drawable.all_corner_search_shape);
                } else {
                    // Reverses the row encoding: carry -5 gives row 4, and carry -1 gives row 0.
                    int row = -position - 1;
                    mAttentionListAdapter.getData().get(row).setIsAttention(concernStatus);
                    mAttentionListAdapter.notifyItemChanged(row);
                }
            }
            if (className == StarRoadRequestBean.class) {
                // When CommonUtils.fastClick() returns true, the reply is dropped and no sheet
                // opens.
                if (CommonUtils.fastClick()) {
                    return;
                }
                List<BtmSheetResp> list = JSON.parseArray(responseBean.getData(), BtmSheetResp.class);
                BtmSheetDialog dialog = new BtmSheetDialog(this);
                dialog.setRvData(list);
                dialog.show();
            }
            if (className == AddBlackListRequestBean.class) {
                // The conversation is keyed by the profile owner's id as a string, together with
                // the app's IM key. The screen then closes and a toast confirms.
                JMessageClient.deleteSingleConversation(mVideoListBean.getUserId() + "", Config.Jpush_IM_Key);
                onBackPressed();
                ToastUtil.showLongToast("已拉黑");
            }
            if (className == RecommenUserListRequestBean.class) {
                mAttentionBeans = JSON.parseArray(responseBean.getData(), AttentionBean.class);
            }
            if (className == CheckBlackListBean.class) {
                // Reached after the chat path's blacklist check succeeds. Opens the chat with the
                // profile's id and nickname.
                JCLoginPress.jumpChatActivity(mOtherUserInfoBean.getUserId() + "", mOtherUserInfoBean.getUserNickName());
            }
        } else {
            // A failed blacklist check also closes the screen. Any other failure only shows the
            // server message.
            if (className == CheckBlackListBean.class) {
                ToastUtil.showShortToast(responseBean.getMsg());
                onBackPressed();
            } else {
                ToastUtil.showShortToast(responseBean.getMsg());
            }
        }
    }


    /**
     * Fills the header from one profile reply and rebuilds the tab titles with their counts.
     */
    private void refreshView(OtherUserInfoBean otherUserInfoBean) {
        nickName.setText(otherUserInfoBean.getUserNickName());
        // Builds a line such as "id : 42  <sex>  <city>", where sex 0 picks the first label and
        // any other value picks the second.
        sign.setText("id : " + otherUserInfoBean.getUserId() + "  " + (otherUserInfoBean.getUserSex() == 0 ? "女" : "男") + "  " + otherUserInfoBean.getUserCity());
        tvVip.setText(otherUserInfoBean.getUserIdent());
        tvPraise.setText(otherUserInfoBean.getUserTotalLikeNum() + "");
        tvAttention.setText(otherUserInfoBean.getUserHasAttentioned() + "");
        tvFans.setText(otherUserInfoBean.getFensi() + "");
        tvIntroduce.setText(otherUserInfoBean.getUserSimpleDiscription());
        CommonGlideUtils.showCirclePhoto(getCtx(), otherUserInfoBean.getUserHeadPortrait(), headImg, com.example.http_lib.R.mipmap.icon_circle);
        CommonGlideUtils.showImageView(getCtx(), otherUserInfoBean.getUserBackgroundCover(), mIvbg, R.mipmap.bg_holder);
        // A zero count becomes an empty string, so the title shows with no number. A count of 12
        // is appended, giving the title followed by 12.
        String workNum = otherUserInfoBean.getUserWorksNum() == 0 ? "" : otherUserInfoBean.getUserWorksNum() + "";
        String dynamicNum = otherUserInfoBean.getUserDynamicNum() == 0 ? "" : otherUserInfoBean.getUserDynamicNum() + "";
        String likeNum = otherUserInfoBean.getUserLikeNum() == 0 ? "" : otherUserInfoBean.getUserLikeNum() + "";
        List<String> datas = new ArrayList<>();
        datas.add("作品" + workNum);
        datas.add("动态" + dynamicNum);
        datas.add("喜欢" + likeNum);
        // The titles are passed in the same order as the pages.
        commonAdapter.setTitles(datas);
    }

    @Override
    public void onBackPressed() {
        // The popup is dismissed after super runs. The back icon and a successful blacklist also
        // leave the screen through this method.
        super.onBackPressed();
        if (show != null && show.isShowing()) {
            show.dismiss();
        }
    }

}
