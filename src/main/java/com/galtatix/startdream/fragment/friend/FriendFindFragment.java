/*
 * Shows a list of recommended users and lets the current user follow them from each row. initPress
 * asks the presenter for page 1 with a page size of 15. init wires a FriendListAdapter, built over
 * the shared mAttentionBeans list, into the ScanVideoPlayView, and the presenter later reports
 * results through onResponse. Pull-to-refresh resets the page and clears the list before asking
 * again. A follow tap sends the row position with its request, so the response can update just
 * that row; tapping the contact row opens PhoneContactView.
 */
package com.galtatix.startdream.fragment.friend;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.bean.AttentionBean;
import com.example.http_lib.bean.RecommenUserListRequestBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.startdream.adapter.FriendListAdapter;
import com.galtatix.startdream.presenter.OtherUserInfoPress;
import com.galtatix.startdream.view.PhoneContactView;

import java.util.ArrayList;
import java.util.List;

public class FriendFindFragment extends BaseFragment implements ICommonEvent {

    private OtherUserInfoPress mOtherUserInfoPress = new OtherUserInfoPress(this);

    private FriendListAdapter mFriendListAdapter;

    @BindView(R.id.et_input)
    EditText etInput;

    @BindView(R.id.scan_friend_attention)
    ScanVideoPlayView scanFriendAttention;

    /**
     * 跳转至手机联系人界面
     */
    @OnClick(R.id.rl_contact)
    public void skipContactView() {
        skipActivity(PhoneContactView.class);
    }


    /**
     * Page number sent with recommendation requests; onRefresh resets it to 1.
     */
    private int mCurrentPage = 1;

    /**
     * Backing list shared with the adapter. onRefresh clears it, and a refresh-status response
     * inserts the new rows at its front.
     */
    private List<AttentionBean> mAttentionBeans = new ArrayList<>();

    FriendListAdapter.OnItemClick mOnItemClick = new FriendListAdapter.OnItemClick() {
        @Override
        public void onAttentionClick(int position, AttentionBean attentionBean) {
            // The action argument is 1 when the row's isAttention is 0 and 2 for any other value.
            // The last argument, position, comes back as the response's carry, which tells
            // onResponse which row to update.
            mOtherUserInfoPress.addAttention((int) UserCacheHelper.getUserId(),
                    attentionBean.getUserId(), 1,
                    attentionBean.getIsAttention() == 0 ? 1 : 2, position);
        }

        @Override
        public void onFromClick(int position, AttentionBean attentionBean) {

        }
    };

    ScanContact.OnRefreshDataListener mRefreshDataListener = new ScanContact.OnRefreshDataListener() {
        @Override
        public void onRefresh() {
            mCurrentPage = 1;
            mAttentionBeans.clear();
            mOtherUserInfoPress.getRecommendUser(UserCacheHelper.getUserId(), mCurrentPage, 15);
        }

        @Override
        public void onLoadMore() {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend_find;
    }
    @Override
    protected void initPress() {
        mOtherUserInfoPress.getRecommendUser(UserCacheHelper.getUserId(), mCurrentPage, 15);
    }

    @Override
    protected void init() {
        mFriendListAdapter = new FriendListAdapter(getCtx(), mAttentionBeans, FriendListAdapter.FriendFind);
        mFriendListAdapter.setOnItemClick(mOnItemClick);
        scanFriendAttention.setOnRefreshDataListener(mRefreshDataListener);
        scanFriendAttention.initPlayListView(mFriendListAdapter, R.layout.layout_no_data, false);
    }


    @Override
    public void onResponse(boolean isSuccess, Class iClass, ResponseBean responseBean) {
        super.onResponse(isSuccess, iClass, responseBean);
        if (isSuccess) {
            List<AttentionBean> attentionBeans;
            if (iClass == RecommenUserListRequestBean.class) {
                attentionBeans = JSON.parseArray(responseBean.getData(), AttentionBean.class);
                // When the list view reports loading status 1, the parsed rows go to the front of
                // mAttentionBeans and the whole list is shown again. In any other status they are
                // appended through addMoreData.
                if (scanFriendAttention.getCurrentLoadingStatus() == 1) {
                    mAttentionBeans.addAll(0, attentionBeans);
                    scanFriendAttention.refreshVideoList(mAttentionBeans);
                } else {
                    scanFriendAttention.addMoreData(attentionBeans);
                }
            }

            if (iClass == AddAttentionRequestBean.class) {
                JSONObject json = JSON.parseObject(responseBean.getData());
                int concernStatus = json.getInteger("concernStatus");
                // The carry is the position passed to addAttention, parsed back from its string
                // form. For example, carry "3" writes the returned concernStatus into row 3 of the
                // adapter data and redraws only that row.
                int position = Integer.parseInt(responseBean.getCarry().toString());
                AttentionBean tempAttentionBean = (AttentionBean) mFriendListAdapter.getData().get(position);
                tempAttentionBean.setIsAttention(concernStatus);
                mFriendListAdapter.notifyItemChanged(position);
            }
        }
    }


}
