/*
 * Shows the ranking of videos for one script role, passed in as the "RoleInfo" extra. It also
 * handles voting on those videos. init registers with EventBus, asks OperaPress for the rank list
 * and sets up an adapter whose first entry is an empty placeholder. onResponse adds the fetched
 * ranks after that placeholder and applies vote results. A vote-update event triggers a fresh
 * fetch and resets the list, and onDestroy unregisters from EventBus.
 */
package com.galtatix.startdream.view;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.ScriptRoleRankRequstBean;
import com.example.http_lib.bean.SendGiftRequestBean;
import com.example.http_lib.response.ScriptRankBean;
import com.example.http_lib.response.ScriptRoleBean;
import com.example.http_lib.response.VideoRankingResp;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.entity.EventBusBean;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.CommonUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.HeadRoleInfoRankAdapter;
import com.galtatix.startdream.app.Config;
import com.galtatix.startdream.dialog.AtListDialog;
import com.galtatix.startdream.presenter.OperaPress;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 角色
 */

public class RoleInfoView extends BaseView implements ICommonEvent {

    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.scan_role_rank)
    ScanVideoPlayView scanRoleRank;
    private HeadRoleInfoRankAdapter mRoleInfoRankAdapter;
    private ScriptRoleBean.ListBean mListBean;

    OperaPress mOperaPress;
    /**
     * Index 0 holds an empty ScriptRankBean placeholder, and fetched ranks are inserted after it,
     * so list positions are one past the real rank.
     */
    List<ScriptRankBean> mScriptRankBeans = new ArrayList<>();

    @Override
    protected int getView() {
        return R.layout.activity_role_info;
    }


    @Override
    public void init() {
        // The isRegistered guard matters because EventBus rejects registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        tvTitle.setText("角色名称");
        // Without a "RoleInfo" extra this is null, and the next call fails on getRoleId.
        mListBean = (ScriptRoleBean.ListBean) getIntent().getSerializableExtra("RoleInfo");
        mOperaPress = new OperaPress(this);
        // The rank request is sent before the adapter is built; its data arrives through
        // onResponse.
        mOperaPress.getOperaRank(mListBean.getRoleId(), mListBean.scriptId);
        mScriptRankBeans.add(new ScriptRankBean());
        mRoleInfoRankAdapter = new HeadRoleInfoRankAdapter(getCtx(), mScriptRankBeans, mListBean);
        mRoleInfoRankAdapter.setItemBtnClick(mOnItemBtnClick);
        scanRoleRank.initPlayListView(mRoleInfoRankAdapter, R.layout.layout_no_data, false);
        scanRoleRank.setOnRefresh(false);
    }

    HeadRoleInfoRankAdapter.OnItemBtnClick mOnItemBtnClick = new HeadRoleInfoRankAdapter.OnItemBtnClick() {
        @Override
        public void onRankPlayClick(int pos, ScriptRankBean scriptRankBean) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("script_Info", true);
            bundle.putString("VIDEOID", scriptRankBean.getVideoId() + "");
            skipActivity(VideoPlayView.class, bundle);
        }

        @Override
        public void onVoteClick(int pos, ScriptRankBean scriptRankBean) {
            // FreeVoteStatus 0 sends a free gift vote; 1 opens GiftView; any other value does
            // nothing.
            if (Config.FreeVoteStatus == 0) {
                mOperaPress.sendFreeUserGift(scriptRankBean.getVideoUserId(), scriptRankBean.getVideoPlayerId(), pos);
            } else if (Config.FreeVoteStatus == 1) {
                // fastClick guards only the path that opens GiftView.
                if (CommonUtils.fastClick())
                    return;
                Bundle bundle = new Bundle();
                VideoRankingResp videoRankingResp = new VideoRankingResp();
                videoRankingResp.setUserHeadPortrait(scriptRankBean.getUserHeadPortrait());
                videoRankingResp.setUserNickName(scriptRankBean.getUserNickName());
                videoRankingResp.setVideoId(scriptRankBean.getVideoId() + "");
                videoRankingResp.setVideoPlayerId(scriptRankBean.getVideoPlayerId());
                videoRankingResp.setVideoUserId(scriptRankBean.getVideoUserId());
                // The placeholder sits at index 0, so position 1 becomes rank number 0.
                videoRankingResp.setRankNum(pos - 1);
                bundle.putInt("TYPE", AtListDialog.PopularType);
                bundle.putSerializable("BEAN", videoRankingResp);
                skipActivity(GiftView.class, bundle);
            }
        }
    };

    @OnClick(R.id.back)
    public void onViewClicked() {
        ViewManager.getInstance().finishView();
    }

    @Override
    public void onResponse(boolean isOk, Class cla, ResponseBean bean) {
        if (isOk) {
            if (cla == ScriptRoleRankRequstBean.class) {
                List<ScriptRankBean> listBeans = JSON.parseArray(bean.getData(), ScriptRankBean.class);

                // With loading status 1, the new ranks go in at index 1, just after the
                // placeholder, and the whole list is refreshed. Otherwise they are appended as
                // more data.
                if (scanRoleRank.getCurrentLoadingStatus() == 1) {
                    mScriptRankBeans.addAll(1,listBeans);
                    scanRoleRank.refreshVideoList(mScriptRankBeans);
                } else {
                    scanRoleRank.addMoreData(listBeans);
                }
            }
            if (cla == SendGiftRequestBean.class) {
                // After one successful free vote, later votes go through the GiftView path.
                Config.FreeVoteStatus = 1;
                // The carried value is parsed as an int and used directly as the index into the
                // adapter's data. The vote count is bumped locally, with no new fetch.
                int pos = Integer.parseInt(bean.getCarry().toString());
                ScriptRankBean scriptRankBean = (ScriptRankBean) mRoleInfoRankAdapter.getData().get(pos);
                scriptRankBean.setGiftVoteNum(scriptRankBean.getGiftVoteNum() + 1);
                mRoleInfoRankAdapter.notifyDataSetChanged();
                ToastUtil.showShortToast("投票成功");
            }
        } else
            ToastUtil.showShortToast(bean.getMsg());
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(EventBusBean bean) {
        // On a vote update, the ranks are requested again, and the list is cut back to just the
        // placeholder so the next response can insert after it.
        if (bean.type == EventBusBean.Event_Vote_Update) {
            if (mOperaPress != null && scanRoleRank != null && mListBean != null) {
                mOperaPress.getOperaRank(mListBean.getRoleId(), mListBean.scriptId);
                mScriptRankBeans.clear();
                mScriptRankBeans.add(new ScriptRankBean());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered mirrors the guard in init.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
