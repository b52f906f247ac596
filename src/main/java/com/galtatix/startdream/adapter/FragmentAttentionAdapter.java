/*
 * Binds one shared row layout in one of four modes, chosen by setType, for followers, likes,
 * replies or the video-record user lists. A tap on an avatar opens that user's page through
 * IntentManager. A tap on the follow button is passed to OnClickChildListener as a
 * VideoRecordsResp in every mode that shows the button. The text colour is overridden only in the
 * three message modes.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.AttentionBean;
import com.example.http_lib.response.CommentMeBean;
import com.example.http_lib.response.SupportListBean;
import com.example.http_lib.response.VideoRecordsResp;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.DateUtils;
import com.galtatix.startdream.app.IntentManager;

import java.util.Date;
import java.util.List;

/**
 * Raw-typed adapter whose item class depends on mType: 4 is AttentionBean, 5 is
 * SupportListBean, 6 is CommentMeBean, and 0–2 are VideoRecordsResp. The type must match the data
 * before binding, or the cast throws ClassCastException.
 */
public class FragmentAttentionAdapter extends ScanBaseRecyclerViewAdapter {
    private Context mContext;
    private OnClickChildListener mOnClickChildListener;
    /**
     * The -1 default matches no branch, so rows bound before setType keep their layout defaults or
     * recycled content.
     */
    private int mType = -1;

    public FragmentAttentionAdapter(Context context, List data) {
        super(context, data, R.layout.item_fragment_attention);
        mContext = context;
    }

    /**
     * Rows are not refreshed here; rows that are already bound keep the old mode until they are
     * bound again.
     */
    public void setType(int type) {
        mType = type;
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder holder, Object item, final int position) {
        ImageView ivHead = holder.getView(R.id.iv_head);
        TextView tvRoleName = holder.getView(R.id.tv_role_name);
        TextView tvFansNum = holder.getView(R.id.tv_fans_num);
        TextView tvAttention = holder.getView(R.id.tv_attention);
        TextView tvTime = holder.getView(R.id.tv_time);
        LinearLayout ll_root = holder.getView(R.id.ll_root);
        if (mType == 4) {
            final AttentionBean attentionFansBean = (AttentionBean) item;
            tvRoleName.setText(attentionFansBean.getUserNickName());
            tvFansNum.setText("关注了你");
            tvAttention.setText(attentionFansBean.getIsAttention() == 0 ? "关注" : "已关注");
            // A status of 0 gets the button background; any other value passes resource 0, which
            // removes the background.
            tvAttention.setBackgroundResource(attentionFansBean.getIsAttention() == 0 ? com.example.qiniu_lib.R.drawable.btn_bg : 0);
            CommonGlideUtils.showCirclePhoto(mContext, attentionFansBean.getUserHeadPortrait(), ivHead, com.example.http_lib.R.mipmap.icon_circle);
            ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentManager.startOtherViewUser(
                            mContext, attentionFansBean.getConcernUid(), attentionFansBean.getUserNickName());
                }
            });
            tvAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickChildListener != null) {
                        // The follower is wrapped in a new VideoRecordsResp holding only the user
                        // id and follow status, so the listener gets one type across every mode.
                        VideoRecordsResp videoRecordsResp = new VideoRecordsResp();
                        videoRecordsResp.setVideoViewRecordUserId(attentionFansBean.getConcernUid());
                        videoRecordsResp.setAttentionStatus(attentionFansBean.getIsAttention());
                        mOnClickChildListener.onClickAttention(position, videoRecordsResp);
                    }
                }
            });
        } else if (mType == 5) {
            final SupportListBean messageListBean = (SupportListBean) item;
            // Likes and replies have no follow button, and the name and time views are shown
            // explicitly.
            tvAttention.setVisibility(View.GONE);
            tvRoleName.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tvRoleName.setText(messageListBean.getVideoUserNickName());
            tvFansNum.setText("给你点了个赞");
            tvTime.setText(DateUtils.stampToDateFormat(new Date(messageListBean.getCreateTime()), "MM-dd"));
            CommonGlideUtils.showCirclePhoto(mContext, messageListBean.getVideoUserHeadPortrait(), ivHead, com.example.http_lib.R.mipmap.icon_circle);
            ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentManager.startOtherViewUser(mContext, messageListBean.getSupportUid(), messageListBean.getVideoUserNickName());
                }
            });
        } else if (mType == 6) {
            final CommentMeBean messageListBean = (CommentMeBean) item;
            tvAttention.setVisibility(View.GONE);
            tvRoleName.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tvRoleName.setText(messageListBean.getUserNickName());
            // The reply line puts the replier's nickname in front of a fixed suffix.
            tvFansNum.setText(messageListBean.getUserNickName() + "@回复了你");
            tvTime.setText(DateUtils.stampToDateFormat(new Date(messageListBean.getCreateTime()), "MM-dd"));
            CommonGlideUtils.showCirclePhoto(mContext, messageListBean.getUserHeadImgUrl(), ivHead, com.example.http_lib.R.mipmap.icon_circle);
            ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentManager.startOtherViewUser(mContext, messageListBean.getCommentUserId(), messageListBean.getUserNickName());
                }
            });
        } else if (mType == 0 || mType == 1 || mType == 2) {
            tvRoleName.setVisibility(View.VISIBLE);
            tvFansNum.setVisibility(View.VISIBLE);
            final VideoRecordsResp videoRecordsResp = (VideoRecordsResp) item;
            tvRoleName.setText(videoRecordsResp.getUserNickName());
            // The fans count is shown with a fixed suffix. The button label follows
            // attentionStatus, with 0 as the not-followed case, and unlike mode 4 the background
            // is left unchanged.
            tvFansNum.setText(videoRecordsResp.getFansNum() + "粉丝");
            tvAttention.setText(videoRecordsResp.getAttentionStatus() == 0 ? "关注" : "已关注");
            CommonGlideUtils.showCirclePhoto(mContext, videoRecordsResp.getUserHeadImgUrl(), ivHead, com.example.http_lib.R.mipmap.icon_circle);
            ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentManager.startOtherViewUser(
                            mContext, videoRecordsResp.getVideoViewRecordUserId(), videoRecordsResp.getUserNickName());
                }
            });
            tvAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickChildListener != null) {
                        // The row's own bean is passed on, so the listener can update it in place.
                        mOnClickChildListener.onClickAttention(position, videoRecordsResp);
                    }
                }
            });
        }

        // Only the message modes switch to white and 40% white text; modes 0–2 keep the colours
        // set in the layout.
        if (mType == 4 || mType == 5 || mType == 6) {
            tvRoleName.setTextColor(mContext.getResources().getColor(com.example.http_lib.R.color.white));
            tvFansNum.setTextColor(mContext.getResources().getColor(R.color.white_40));
        }
    }

    /**
     * Passing null turns off the follow-button callback.
     */
    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        mOnClickChildListener = onClickChildListener;
    }

    public interface OnClickChildListener {
        /**
         * The position is the one captured when the row was bound.
         */
        void onClickAttention(int position, VideoRecordsResp videoRecordsResp);
    }
}
