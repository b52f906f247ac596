/*
 * Lists the roles of one script. From each row the user can apply by recording a video, collect or
 * uncollect the role, or open the role's details. In initPress the presenter is created, and it
 * must exist before init. In init the fragment registers with EventBus, reads the script from the
 * "operaInfo" argument, requests the role list and attaches the adapter to the scan view. Replies
 * reach onResponse by request class: a role list replaces the shown rows, and a collect reply
 * updates one row's collection status. Apply-update events request the role list again. Failed
 * replies are ignored.
 */
package com.galtatix.startdream.fragment.opera;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.CollectRoleRequestBean;
import com.example.http_lib.bean.ScriptRoleRequstBean;
import com.example.http_lib.response.ScriptListBean;
import com.example.http_lib.response.ScriptRoleBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.activity.VideoRecordActivity;
import com.example.qiniu_lib.utils.CommonConfig;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.entity.EventBusBean;
import com.galtatix.module_lib.utils.CommonUtils;
import com.galtatix.startdream.adapter.FragmentOperaRoleAdapter;
import com.galtatix.startdream.presenter.OperaPress;
import com.galtatix.startdream.view.RoleInfoView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OperaRoleEmployFragment extends BaseFragment implements ICommonEvent {

    @BindView(R.id.scan_role_employ)
    ScanVideoPlayView scanRoleEmploy;
    /**
     * Only the adapter's starting list. Later role lists arrive through refreshVideoList.
     */
    List<ScriptRoleBean.ListBean> mListBeans = new ArrayList<>();
    private FragmentOperaRoleAdapter mOperaRoleAdapter;

    /**
     * Stays null until initPress runs, which is why the event handler checks it before use.
     */
    OperaPress mOperaPress;
    private ScriptListBean mScriptListBean;
    FragmentOperaRoleAdapter.OnItemBtnClick mOnItemBtnClick = new FragmentOperaRoleAdapter.OnItemBtnClick() {
        @Override
        public void onApplyClick(int position, ScriptRoleBean.ListBean listBean) {
            if (CommonUtils.fastClick()) {
                return;
            }
            Intent intent = new Intent(getCtx(), VideoRecordActivity.class);
            // These static settings are written before startActivity, so the recording screen sees
            // a type of 0 and this role's id. The role lines go in as an intent extra.
            CommonConfig.Video_Type = 0;
            CommonConfig.RoleId=listBean.getRoleId();
            intent.putExtra(CommonConfig.RoleLines, listBean.getRoleLines());
            startActivity(intent);
        }

        @Override
        public void onCollectClick(int position,  ScriptRoleBean.ListBean roleId) {
            // A row with collection record 0 sends action 1, and any other record sends 2. The
            // position goes along as the carry so the reply can find the row.
            mOperaPress.collectRole(roleId.getRoleId(), 0, roleId.getCollectionRecord() == 0 ? 1 : 2, position);
        }

        @Override
        public void onRoleInfoClick(int position,  ScriptRoleBean.ListBean listBean) {
            if (CommonUtils.fastClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            // Changes the row's own bean, adding the script name and id to it before it is passed
            // to the detail screen.
            listBean.setScriptName(mScriptListBean.getScriptName());
            listBean.scriptId = mScriptListBean.getScriptId();
            bundle.putSerializable("RoleInfo", listBean);
            skipActivity(RoleInfoView.class, bundle);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opera_role_employ;
    }

    @Override
    protected void initPress() {
        mOperaPress = new OperaPress(this);
    }

    @Override
    protected void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Requires an "operaInfo" argument. Without one, getScriptId fails with a
        // NullPointerException.
        mScriptListBean = (ScriptListBean) getArguments().getSerializable("operaInfo");
        mOperaPress.getOperaRoleInfo(UserCacheHelper.getUserId(), mScriptListBean.getScriptId());
        mOperaRoleAdapter = new FragmentOperaRoleAdapter(getCtx(), mListBeans, R.layout.item_fragment_opera_role_employ);
        mOperaRoleAdapter.setItemBtnClick(mOnItemBtnClick);
        scanRoleEmploy.initPlayListView(mOperaRoleAdapter, R.layout.layout_no_data, false);
        scanRoleEmploy.setOnRefresh(false);
    }

    @Override
    public void onResponse(boolean success, Class c, ResponseBean responseBean) {
        if (success) {
            if (c == ScriptRoleRequstBean.class) {
                ScriptRoleBean scriptRoleBean = JSON.parseObject(responseBean.getData(), ScriptRoleBean.class);
                // Each successful role list reply replaces the shown rows as a whole.
                scanRoleEmploy.refreshVideoList(scriptRoleBean.getList());
            }
            if (c == CollectRoleRequestBean.class) {
                // getIntValue gives 0 when collectionStatus is missing, which leaves the row
                // marked as not collected.
                JSONObject jsonObject = JSON.parseObject(responseBean.getData());
                // the carry holds the collected item's position
                int position = Integer.parseInt(responseBean.getCarry().toString());
                ((ScriptRoleBean.ListBean) mOperaRoleAdapter.getData().get(position)).setCollectionRecord(jsonObject.getIntValue("collectionStatus"));
                // Only the one changed row is redrawn, not the whole list.
                mOperaRoleAdapter.notifyItemChanged(position);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(EventBusBean messageEvent) {
        // Only apply-update events reload the role list here. A vote-update event leaves this list
        // as it is.
        switch (messageEvent.type) {
            case EventBusBean.Event_Update_Apply:
                if (mOperaPress != null && mScriptListBean != null) {
                    mOperaPress.getOperaRoleInfo(UserCacheHelper.getUserId(), mScriptListBean.getScriptId());
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in init, and the isRegistered check avoids unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
