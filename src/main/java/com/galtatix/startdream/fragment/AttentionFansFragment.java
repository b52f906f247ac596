/*
 * Shows a paged list of follow or fan rows in a ScanVideoPlayView and picks the request from the
 * int "fragment_key" argument. That key also selects the adapter type and which user ids a row
 * click sends. List replies reach onResponse and either replace the shared row list or append a
 * page. Follow-toggle replies update the single row whose index came back as the carry. Refresh,
 * load-more, becoming visible and a failed list request all move mCurrentPage, and the next
 * request reads it.
 */
package com.galtatix.startdream.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.response.AttentionBean;
import com.example.http_lib.bean.AttentionListRequestBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.entity.VideoListBean;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.AttentionFansAdapter;
import com.galtatix.startdream.presenter.FragmentVideoPlayPress;
import com.galtatix.startdream.presenter.MessagePress;

import java.util.ArrayList;
import java.util.List;

public class AttentionFansFragment extends BaseFragment implements ICommonEvent {

    @BindView(R.id.scan_attention)
    ScanVideoPlayView scanAttention;
    /**
     * Both presenters are constructed with this fragment, which implements ICommonEvent, so their
     * replies are handled in onResponse below.
     */
    MessagePress mMessagePress = new MessagePress(this);
    FragmentVideoPlayPress mFragmentVideoPlayPress = new FragmentVideoPlayPress(this);
    private AttentionFansAdapter mAttentionFansAdapter;
    /**
     * Page counter starts at 1. It goes back to 1 on refresh or on becoming visible, goes up by
     * one on load-more, and goes down by one on a failed list request, but never below 1.
     */
    private int mCurrentPage = 1;
    /**
     * The same list instance is given to the adapter in init, so clearing and refilling it here
     * changes what the adapter holds.
     */
    private List<AttentionBean> mAttentionFansBeans = new ArrayList<>();
    private int mFragmentKey;
    /**
     * Set only by onHiddenChanged and cleared by the next list reply, which then replaces the list
     * instead of appending to it.
     */
    private boolean mReloadFromStart;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention_fans;
    }

    @Override
    protected void initPress() {
        request();
    }

    /**
     * 请求
     */
    private void request() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mFragmentKey = arguments.getInt("fragment_key");
            // The bean is read only for keys 280 and 281, so those keys need a VideoListBean
            // stored under fragment_bean_key.
            VideoListBean videoListBean = (VideoListBean) arguments.getSerializable("fragment_bean_key");
            // Keys 278 and 280 call the three-argument getAttentionList with null, and 279 and 281
            // call the two-argument one. Keys 278 and 279 use the cached user id, and 280 and 281
            // use the bean's user id. Any other key sends nothing.
            if (mFragmentKey == 278) {
                mMessagePress.getAttentionList(mCurrentPage, UserCacheHelper.getUserId(), null);
            }
            if (mFragmentKey == 279) {
                mMessagePress.getAttentionList(mCurrentPage, UserCacheHelper.getUserId());
            }
            if (mFragmentKey == 280) {
                mMessagePress.getAttentionList(mCurrentPage, videoListBean.getUserId(), null);
            }
            if (mFragmentKey == 281) {
                mMessagePress.getAttentionList(mCurrentPage, videoListBean.getUserId());
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-fetches from the first page each time the fragment becomes visible, and the reply
        // replaces the whole list.
        if (!hidden) {
            mCurrentPage = 1;
            mReloadFromStart = true;
            request();
        }
    }

    @Override
    protected void init() {
        // The adapter wraps mAttentionFansBeans directly rather than a copy of it.
        mAttentionFansAdapter = new AttentionFansAdapter(getCtx(), mAttentionFansBeans);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mFragmentKey = arguments.getInt("fragment_key");
            // The adapter type is the same fragment key that request() and the click handler test,
            // so the rows match the list being fetched.
            mAttentionFansAdapter.setType(mFragmentKey);
        }
        mAttentionFansAdapter.setOnItemClick(mOnItemClick);
        scanAttention.setOnRefreshDataListener(mRefreshDataListener);
        scanAttention.initPlayListView(mAttentionFansAdapter, R.layout.layout_no_data, false);
    }

    /**
     * 回调
     */
    @Override
    public void onResponse(boolean isSuccess, Class cls, ResponseBean responseBean) {
        if (isSuccess) {
            if (cls == AttentionListRequestBean.class) {
                List<AttentionBean> attentionListBeans = JSON.parseArray(responseBean.getData(), AttentionBean.class);
                // Loading status 1 or a reload on show replaces the whole list. Anything else
                // appends the page through addMoreData.
                if (mReloadFromStart || scanAttention.getCurrentLoadingStatus() == 1) {
                    mReloadFromStart = false;
                    mAttentionFansBeans.clear();
                    // After clear(), inserting at index 0 gives the same order as a plain append.
                    mAttentionFansBeans.addAll(0, attentionListBeans);
                    scanAttention.refreshVideoList(mAttentionFansBeans);
                } else {
                    scanAttention.addMoreData(attentionListBeans);
                }
            }
            if (cls == AddAttentionRequestBean.class) {
                JSONObject jsonObject = JSON.parseObject(responseBean.getData());
                // The carry is the position passed as the last argument of addAttention in the
                // click handler. For example, clicking row 3 gives carry 3, so only row 3 gets the
                // new concernStatus and is redrawn.
                int carry = Integer.parseInt(responseBean.getCarry().toString());
                int concernStatus = jsonObject.getInteger("concernStatus");
                AttentionBean attentionFansBean = (AttentionBean) mAttentionFansAdapter.getData().get(carry);
                attentionFansBean.setIsAttention(concernStatus);
                mAttentionFansAdapter.notifyItemChanged(carry);
            }
        } else if (cls == AttentionListRequestBean.class && mCurrentPage > 1) {
            mCurrentPage--;
        }
    }

    ScanContact.OnRefreshDataListener mRefreshDataListener = new ScanContact.OnRefreshDataListener() {
        @Override
        public void onRefresh() {
            // The list is emptied before the request, and the reply then replaces it, because
            // refresh is expected to leave the loading status at 1.
            mAttentionFansBeans.clear();
            mCurrentPage = 1;
            request();
        }

        @Override
        public void onLoadMore() {
            mCurrentPage++;
            request();
        }
    };

    AttentionFansAdapter.IOnItemClick mOnItemClick = new AttentionFansAdapter.IOnItemClick() {
        @Override
        public void onItemClick(int position, AttentionBean attentionFansBean) {
            // For keys 279 and 281 the other party is concernUid; for 278 and 280 it is
            // concernTargetId, so the two ids are swapped between the branches. A row whose other
            // party is the cached user is refused with a toast.
            if (mFragmentKey == 279 || mFragmentKey == 281) {
                if (attentionFansBean.getConcernUid() == UserCacheHelper.getUserId()) {
                    ToastUtil.showShortToast("不能对自己操作");
                    return;
                }
                // The fourth argument toggles the state: isAttention 0 sends 1, and any other
                // value sends 2. The position comes back as the carry in onResponse.
                mFragmentVideoPlayPress.addAttention(attentionFansBean.getConcernTargetId(), attentionFansBean.getConcernUid(), attentionFansBean.getConcernType(), attentionFansBean.getIsAttention() == 0 ? 1 : 2, position);
            } else if (mFragmentKey == 278 || mFragmentKey == 280) {
                if (attentionFansBean.getConcernTargetId() == UserCacheHelper.getUserId()) {
                    ToastUtil.showShortToast("不能对自己操作");
                    return;
                }
                mFragmentVideoPlayPress.addAttention(attentionFansBean.getConcernUid(), attentionFansBean.getConcernTargetId(), attentionFansBean.getConcernType(), attentionFansBean.getIsAttention() == 0 ? 1 : 2, position);
            }
        }
    };
}
