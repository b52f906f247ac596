/*
 * Shows the vote ranking of one script's videos, filtered by role, with voting and playback from
 * each row. In init the fragment registers with EventBus and reads the script from the "operaInfo"
 * argument. It then asks the presenter for the ranking of all roles and for the role list, and
 * attaches the adapter to the scan view. Replies come back through onResponse, sorted by request
 * class: the role list feeds the chooser dialog, rank results fill the list, and gift replies add
 * one vote to a row. Choosing a role, choosing the all-roles option, or an update or vote event
 * clears the list and requests the ranking again.
 */
package com.galtatix.startdream.fragment.opera;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.ScriptRoleRankRequstBean;
import com.example.http_lib.bean.ScriptRoleRequstBean;
import com.example.http_lib.bean.SendGiftRequestBean;
import com.example.http_lib.response.ScriptListBean;
import com.example.http_lib.response.ScriptRankBean;
import com.example.http_lib.response.ScriptRoleBean;
import com.example.http_lib.response.VideoRankingResp;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.entity.EventBusBean;
import com.galtatix.module_lib.utils.CommonUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.RoleInfoRankAdapter;
import com.galtatix.startdream.app.Config;
import com.galtatix.startdream.dialog.AtListDialog;
import com.galtatix.startdream.dialog.ChooseRoleDialog;
import com.galtatix.startdream.presenter.OperaPress;
import com.galtatix.startdream.view.GiftView;
import com.galtatix.startdream.view.VideoPlayView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OperaRankFragment extends BaseFragment implements ICommonEvent {

    @BindView(R.id.scan_role_rank)
    ScanVideoPlayView scanRoleRank;
    @BindView(R.id.tv_all_role)
    TextView tvAllRole;
    /**
     * The adapter is built on this same list. It is cleared before each new ranking request, so a
     * refresh that prepends results into it shows only the new ranking.
     */
    private List<ScriptRankBean> mScriptRankBeans = new ArrayList<>();
    private RoleInfoRankAdapter mRoleInfoRankAdapter;
    /**
     * The presenter is created when the fields are set up, which is why initPress is empty. Every
     * request made through it reports back in onResponse.
     */
    private OperaPress mOperaPress = new OperaPress(this);
    private ScriptListBean mScriptListBean;
    /**
     * Stays empty until the role list reply arrives, so a dialog opened earlier offers no roles.
     * The reply replaces the list instead of filling it.
     */
    private List<ScriptRoleBean.ListBean> mList = new ArrayList<>();


    RoleInfoRankAdapter.OnItemBtnClick mOnItemBtnClick = new RoleInfoRankAdapter.OnItemBtnClick() {
        @Override
        public void onVoteClick(int position, ScriptRankBean scriptRankBean) {
            //判断状态免费投票？
            if (Config.FreeVoteStatus == 0) {
                //免费投票
                mOperaPress.sendFreeUserGift(scriptRankBean.getVideoUserId(), scriptRankBean.getVideoPlayerId(), position);
            } else if (Config.FreeVoteStatus == 1) {
                // Does nothing when CommonUtils.fastClick returns true, so quick repeat taps are
                // dropped.
                if (CommonUtils.fastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                VideoRankingResp videoRankingResp = new VideoRankingResp();
                videoRankingResp.setUserHeadPortrait(scriptRankBean.getUserHeadPortrait());
                videoRankingResp.setUserNickName(scriptRankBean.getUserNickName());
                // Concatenating with an empty string turns the numeric id into the String that the
                // response bean expects.
                videoRankingResp.setVideoId(scriptRankBean.getVideoId() + "");
                videoRankingResp.setVideoPlayerId(scriptRankBean.getVideoPlayerId());
                videoRankingResp.setVideoUserId(scriptRankBean.getVideoUserId());
                // The rank passed on is the adapter position as given, so the first row goes
                // through as 0.
                videoRankingResp.setRankNum(position);
                bundle.putInt("TYPE", AtListDialog.PopularType);
                bundle.putSerializable("BEAN", videoRankingResp);
                skipActivity(GiftView.class, bundle);
            }
        }

        @Override
        public void onRankPlayClick(int position, ScriptRankBean scriptRankBean) {
            if (CommonUtils.fastClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            // The video id goes through as a String, together with a flag saying the playback was
            // opened from script info.
            bundle.putString("VIDEOID", scriptRankBean.getVideoId() + "");
            bundle.putBoolean("script_Info", true);
            skipActivity(VideoPlayView.class, bundle);
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && scanRoleRank != null) {
            if (mRoleInfoRankAdapter != null) {
                mRoleInfoRankAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opera_rank;
    }

    @Override
    protected void initPress() {

    }

    @Override
    protected void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Requires an "operaInfo" argument. Without one, the getScriptId calls below fail with a
        // NullPointerException.
        mScriptListBean = (ScriptListBean) getArguments().getSerializable("operaInfo");
        // A role id of 0 asks for the ranking across all roles. The all-roles option and the
        // update events use the same value.
        mOperaPress.getOperaRank(0L, mScriptListBean.getScriptId());
        mOperaPress.getOperaRoleInfo(UserCacheHelper.getUserId(), mScriptListBean.getScriptId());
        // The adapter shares mScriptRankBeans, so clearing that list also empties what the adapter
        // holds.
        mRoleInfoRankAdapter = new RoleInfoRankAdapter(getCtx(), mScriptRankBeans);
        mRoleInfoRankAdapter.setItemBtnClick(mOnItemBtnClick);
        scanRoleRank.initPlayListView(mRoleInfoRankAdapter, R.layout.layout_no_data, false);
        scanRoleRank.setOnRefresh(false);
    }

    @OnClick(R.id.tv_all_role)
    public void onViewClicked() {
        // A new dialog is built on every tap, so it always gets the latest mList.
        ChooseRoleDialog chooseRoleDialog = new ChooseRoleDialog(getCtx(), mList);
        chooseRoleDialog.setOnSexListener(mOnRoleListener);
        chooseRoleDialog.show();
    }

    ChooseRoleDialog.OnRoleListener mOnRoleListener = new ChooseRoleDialog.OnRoleListener() {
        @Override
        public void onSexChoose(int type) {
            // Type 1 is the all-roles choice. It resets the label and reloads the role-0 ranking,
            // and other types are ignored.
            if (type == 1) {
                tvAllRole.setText("全部角色");
                mScriptRankBeans.clear();
                mOperaPress.getOperaRank(0L, mScriptListBean.getScriptId());
            }
        }

        @Override
        public void onRoleChoose(ScriptRoleBean.ListBean listBean) {
            // The old rows are dropped before the filtered request, so results for different roles
            // never mix.
            mScriptRankBeans.clear();
            tvAllRole.setText(listBean.getRoleName());
            mOperaPress.getOperaRank(listBean.getRoleId(), mScriptListBean.getScriptId());
        }
    };

    @Override
    public void onResponse(boolean success, Class aClass, ResponseBean responseBean) {
        if (success) {
            if (aClass == ScriptRoleRequstBean.class) {
                ScriptRoleBean scriptRoleBean = JSON.parseObject(responseBean.getData(), ScriptRoleBean.class);
                // Keeps the role list only for the chooser dialog. The ranking itself is not
                // changed here.
                mList = scriptRoleBean.getList();
            }
            if (aClass == ScriptRoleRankRequstBean.class) {
                List<ScriptRankBean> scriptRankBeans = JSON.parseArray(responseBean.getData(), ScriptRankBean.class);
                // loading status 1: refreshing
                if (scanRoleRank.getCurrentLoadingStatus() == 1) {
                    // While refreshing, the new rows are inserted at the front of the shared list
                    // and the whole list is handed back. Because the list was cleared just before
                    // the request, it ends up holding only these rows. In any other loading state
                    // the rows are appended as a further page.
                    mScriptRankBeans.addAll(0, scriptRankBeans);
                    scanRoleRank.refreshVideoList(mScriptRankBeans);
                } else {
                    scanRoleRank.addMoreData(scriptRankBeans);
                }
            }
            if (aClass == SendGiftRequestBean.class) {
                // After the first successful gift reply, later votes open the gift screen instead
                // of sending a free vote.
                Config.FreeVoteStatus = 1;
                // the carry holds the voted item's position
                int position = Integer.parseInt(responseBean.getCarry().toString());
                // The position comes back as a string and indexes the adapter's data. For example,
                // a vote on row 2 with 5 votes raises it to 6, and the list is redrawn.
                ScriptRankBean scriptRankBean = (ScriptRankBean) mRoleInfoRankAdapter.getData().get(position);
                scriptRankBean.setGiftVoteNum(scriptRankBean.getGiftVoteNum() + 1);
                mRoleInfoRankAdapter.notifyDataSetChanged();
                ToastUtil.showShortToast("投票成功");
            }
        } else {
            // For any failed request, the server's message is shown.
            ToastUtil.showShortToast(responseBean.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(EventBusBean bean) {
        // Both apply-update and vote-update events reset the filter to all roles and reload the
        // full ranking. The guard skips events that arrive before init has read the script.
        switch (bean.type) {
            case EventBusBean.Event_Update_Apply:
            case EventBusBean.Event_Vote_Update:
                if (mOperaPress != null && mScriptListBean != null) {
                    tvAllRole.setText("全部角色");
                    mScriptRankBeans.clear();
                    mOperaPress.getOperaRank(0L, mScriptListBean.getScriptId());
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in init. The isRegistered checks on both sides stop double
        // registration and unregistering a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
