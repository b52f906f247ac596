/*
 * Lists video viewing records in a paged, refreshable list and lets the user follow or unfollow
 * each viewer. The constructor builds the adapter over mMessageListBeans, hooks refresh and
 * load-more to the presenter, and asks for page 1. The presenter reports back through onResponse,
 * which either loads a page into the list or applies a follow result to one row by its position.
 * page is shared by the refresh callbacks and onResponse.
 */
package com.galtatix.startdream.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.bean.VideoRecordsBean;
import com.example.http_lib.response.VideoRecordsResp;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.AdapterHelper;
import com.galtatix.startdream.adapter.FragmentAttentionAdapter;
import com.galtatix.startdream.presenter.FragmentVideoPlayPress;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:关注弹框
 */
@SuppressLint("ValidFragment")
public class AttentionDialog extends BaseDialog implements ICommonEvent {
    List<VideoRecordsResp> mMessageListBeans = new ArrayList<>();
    private final FragmentAttentionAdapter attentionAdapter;
    @BindView(R.id.scan_attention)
    ScanVideoPlayView scanAttention;
    private FragmentVideoPlayPress fragmentVideoPlayPress;
    /**
     * Pages start at 1 and hold count items each.
     */
    private int page = 1;
    private int count = 20;
    private final int mType;
    private final long mVideoId;//视频id


    public AttentionDialog(Context context, int type, long videoId) {
        super(context);

        mType = type;
        mVideoId = videoId;
        attentionAdapter = new FragmentAttentionAdapter(context, mMessageListBeans);
        attentionAdapter.setType(mType);
        // The listeners read fragmentVideoPlayPress when they fire, which is only valid once the
        // presenter is created below.
        scanAttention.setOnRefreshDataListener(new ScanContact.OnRefreshDataListener() {
            @Override
            public void onRefresh() {
                page = 1;
                fragmentVideoPlayPress.getVideoRecords(mType, mVideoId, page, count);
            }

            @Override
            public void onLoadMore() {
                // Page is raised before the request, so the request asks for the next page, for
                // example 2 after the first load.
                page++;
                fragmentVideoPlayPress.getVideoRecords(mType, mVideoId, page, count);
            }
        });
        scanAttention.initPlayListView(attentionAdapter, false);
        attentionAdapter.setOnClickChildListener(new FragmentAttentionAdapter.OnClickChildListener() {
            @Override
            public void onClickAttention(int pos, VideoRecordsResp itemBean) {
                int statusType;
                // Status 0 sends 1 and any other status sends 2; the row position travels with the
                // request so the reply can find the row.
                if (itemBean.getAttentionStatus() == 0) {
                    statusType = 1;
                } else {
                    statusType = 2;
                }
                fragmentVideoPlayPress.addAttention(UserCacheHelper.getUserId(), itemBean.getVideoViewRecordUserId(), 1,
                        statusType,
                        pos);
            }
        });

        fragmentVideoPlayPress = new FragmentVideoPlayPress(this);
        // First load for page 1, made once the presenter exists.
        fragmentVideoPlayPress.getVideoRecords(mType, mVideoId, page, count);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_attention;
    }

    @Override
    protected void initPress() {

    }

    @OnClick({R.id.tv_cancel})
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onResponse(boolean isSuccess, Class requestBean, ResponseBean bean) {
        if (isSuccess) {
            if (requestBean == VideoRecordsBean.class) {
                // The data string is parsed into records and handed to AdapterHelper together with
                // the scan view.
                List<VideoRecordsResp> mBean = JSON.parseArray(bean.getData(), VideoRecordsResp.class);
                AdapterHelper.loadPageScanView(scanAttention, mBean);
            } else if (requestBean == AddAttentionRequestBean.class) {
                JSONObject object = JSON.parseObject(bean.getData());
                // The carried value is the row position sent with the follow request, parsed back
                // from its string form.
                int pos = Integer.parseInt(bean.getCarry().toString());
                int status = object.getInteger("concernStatus");
                if (status == 1) {
                    ToastUtil.showLongToast("已关注");
                } else if (status == 0) {
                    ToastUtil.showLongToast("已取消关注");
                }
                ((VideoRecordsResp) attentionAdapter.getData().get(pos)).setAttentionStatus(status);
                attentionAdapter.notifyItemChanged(pos);
            }
        } else {
            // On failure, both request types show the server message, and a failed load-more gives
            // its page back.
            if (requestBean == VideoRecordsBean.class && page > 1) {
                // For example, a failed request for page 3 sets page back to 2, so the next
                // load-more asks for 3 again; page 1 is never lowered.
                page--;
            }
            ToastUtil.showLongToast(bean.getMsg());
        }
    }
}
