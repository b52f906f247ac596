/*
 * One fragment shows three message lists, chosen by its fragment tag: "4" fans, "5" likes and "6"
 * comments and mentions. The tag sets the title and the MessagePress request, and it is parsed as
 * an int for the adapter type. Replies arrive in onResponse keyed by request class. Each list
 * reply replaces the shared row list when the scan view's loading status is 1 and appends a page
 * otherwise. A follow toggle from a row sends its position, which returns as the carry so only
 * that row is updated.
 */
package com.galtatix.startdream.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.response.AttentionBean;
import com.example.http_lib.bean.AttentionListRequestBean;
import com.example.http_lib.bean.CommentMeRequestBean;
import com.example.http_lib.bean.FansListRequestBean;
import com.example.http_lib.bean.SupportListRequestBean;
import com.example.http_lib.response.CommentMeBean;
import com.example.http_lib.response.SupportListBean;
import com.example.http_lib.response.VideoRecordsResp;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.startdream.adapter.FragmentAttentionAdapter;
import com.galtatix.startdream.presenter.FragmentVideoPlayPress;
import com.galtatix.startdream.presenter.MessagePress;
import com.galtatix.startdream.view.MainView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:粉丝、赞、评论和@
 */

public class FanAndPraiseFragment extends BaseFragment implements ICommonEvent {
    @BindView(R.id.scanFans)
    ScanVideoPlayView scanFans;
    @BindView(com.example.http_lib.R.id.tv_title)
    TextView tvTitle;
    /**
     * Typed as Object because it holds AttentionBean, SupportListBean or CommentMeBean rows
     * depending on the tag.
     */
    List<Object> mMessageListBeans = new ArrayList<>();
    /**
     * Both presenters are constructed with this fragment, which implements ICommonEvent, so their
     * replies are handled in onResponse.
     */
    private MessagePress mMessagePress = new MessagePress(this);
    private FragmentVideoPlayPress mVideoPlayPress = new FragmentVideoPlayPress(this);
    private FragmentAttentionAdapter mAttentionAdapter;
    /**
     * Reset to 1 on refresh and on becoming visible, raised by one on load-more, and lowered by
     * one on a failed list reply when above 1.
     */
    private int mCurrentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fans_praise;
    }

    @Override
    protected void initPress() {

    }

    @Override
    protected void init() {
        // The tag must be a numeric string, because it is parsed with Integer.parseInt below; a
        // tag outside 4 to 6 gets no title and triggers no request.
        if (TextUtils.equals("4", getTag())) {
            tvTitle.setText("粉丝");
        }
        if (TextUtils.equals("5", getTag())) {
            tvTitle.setText("赞");
        }
        if (TextUtils.equals("6", getTag())) {
            tvTitle.setText("评论和@");
        }
        request();
        // The adapter holds mMessageListBeans itself, so clearing or refilling that list in
        // onResponse or on refresh changes the adapter's data.
        mAttentionAdapter = new FragmentAttentionAdapter(getContext(), mMessageListBeans);
        mAttentionAdapter.setOnClickChildListener(mOnClickChildListener);
        mAttentionAdapter.setType(Integer.parseInt(getTag()));
        scanFans.setOnRefreshDataListener(mRefreshDataListener);
        scanFans.initPlayListView(mAttentionAdapter, R.layout.layout_no_data, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mCurrentPage = 1;
            // Forcing loading status 1 makes the next list reply replace the rows rather than
            // append them. For example, after scrolling to page 3, showing the fragment again
            // reloads page 1 only.
            scanFans.setCurrentLoadingStatus(1);
            request();
        }
    }

    /**
     * The hosting activity must be a MainView. The back button asks it to show its fragment at
     * index 2.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ((MainView) getActivity()).showFragment(2);
    }

    private void request() {
        if (TextUtils.equals("4", getTag())) {
            // Tag 4 asks for fans with a page size of 20 and no user id. Tags 5 and 6 send the
            // cached user id with a page size of 15.
            mMessagePress.getFunsList(mCurrentPage, 20);
        }
        if (TextUtils.equals("5", getTag())) {
            mMessagePress.getBeSupporList(UserCacheHelper.getUserId(), mCurrentPage, 15);
        }
        if (TextUtils.equals("6", getTag())) {
            mMessagePress.getCommentMeList(UserCacheHelper.getUserId(), mCurrentPage, 15);
        }
    }

    @Override
    public void onResponse(boolean isSuccess, Class cls, ResponseBean responseBean) {
        if (isSuccess) {
            if (cls == AttentionListRequestBean.class) {
                List<AttentionBean> attentionListBeans = JSON.parseArray(responseBean.getData(), AttentionBean.class);
                if (scanFans.getCurrentLoadingStatus() == 1) {
                    mMessageListBeans.clear();
                    // After clear(), inserting at index 0 is the same as appending the page.
                    mMessageListBeans.addAll(0, attentionListBeans);
                    scanFans.refreshVideoList(mMessageListBeans);
                } else {
                    scanFans.addMoreData(attentionListBeans);
                }
            }
            if (cls == FansListRequestBean.class) {
                List<AttentionBean> attentionListBeans = JSON.parseArray(responseBean.getData(), AttentionBean.class);
                if (scanFans.getCurrentLoadingStatus() == 1) {
                    mMessageListBeans.clear();
                    mMessageListBeans.addAll(0, attentionListBeans);
                    scanFans.refreshVideoList(mMessageListBeans);
                } else {
                    scanFans.addMoreData(attentionListBeans);
                }
            }
            if (cls == SupportListRequestBean.class) {
                // The like and comment branches store SupportListBean and CommentMeBean rows in
                // the same Object list, so the adapter's type decides how each row is read.
                List<SupportListBean> supportListBeans = JSON.parseArray(responseBean.getData(), SupportListBean.class);
                if (scanFans.getCurrentLoadingStatus() == 1) {
                    mMessageListBeans.clear();
                    mMessageListBeans.addAll(0, supportListBeans);
                    scanFans.refreshVideoList(mMessageListBeans);
                } else {
                    scanFans.addMoreData(supportListBeans);
                }
            }
            if (cls == CommentMeRequestBean.class) {
                List<CommentMeBean> supportListBeans = JSON.parseArray(responseBean.getData(), CommentMeBean.class);
                if (scanFans.getCurrentLoadingStatus() == 1) {
                    mMessageListBeans.clear();
                    mMessageListBeans.addAll(0, supportListBeans);
                    scanFans.refreshVideoList(mMessageListBeans);
                } else {
                    scanFans.addMoreData(supportListBeans);
                }
            }
            if (cls == AddAttentionRequestBean.class) {
                JSONObject jsonObject = JSON.parseObject(responseBean.getData());
                // The carry is the position given to addAttention. The row at that index is cast
                // to AttentionBean, so it must hold that type.
                int carry = Integer.parseInt(responseBean.getCarry().toString());
                int concernStatus = jsonObject.getInteger("concernStatus");
                // The rows hold AttentionBean, SupportListBean or CommentMeBean depending on the
                // tag, so this cast succeeds only when the list holds AttentionBean rows.
                AttentionBean attentionFansBean = (AttentionBean) mAttentionAdapter.getData().get(carry);
                attentionFansBean.setIsAttention(concernStatus);
                mAttentionAdapter.notifyItemChanged(carry);
            }
        } else if (cls != AddAttentionRequestBean.class && mCurrentPage > 1) {
            mCurrentPage--;
        }
    }

    FragmentAttentionAdapter.OnClickChildListener mOnClickChildListener = new FragmentAttentionAdapter.OnClickChildListener() {
        @Override
        public void onClickAttention(int position, VideoRecordsResp videoRecordsResp) {
            // The current user follows or unfollows the record's user with type 1. Attention
            // status 0 sends 1, and any other status sends 2. The position comes back as the carry
            // in onResponse.
            mVideoPlayPress.addAttention(UserCacheHelper.getUserId(), videoRecordsResp.getVideoViewRecordUserId(), 1, videoRecordsResp.getAttentionStatus() == 0 ? 1 : 2, position);
        }
    };

    ScanContact.OnRefreshDataListener mRefreshDataListener = new ScanContact.OnRefreshDataListener() {
        @Override
        public void onRefresh() {
            // Refresh empties the list and asks for page 1 again, and the reply then fills it back
            // in.
            mCurrentPage = 1;
            mMessageListBeans.clear();
            request();
        }

        @Override
        public void onLoadMore() {
            // The counter is raised before the request, so a failure has to lower it again in
            // onResponse.
            mCurrentPage++;
            request();
        }
    };
}
