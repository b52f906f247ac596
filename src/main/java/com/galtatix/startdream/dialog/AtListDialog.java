/*
 * Action sheet for one ranking entry: it shows the entry's avatar, nickname and vote count, then
 * opens a play screen or a gift screen for its video. The three-argument constructor stores the
 * entry and the ranking type and fills the views; onViewClicked closes the dialog and routes each
 * action with a Bundle carrying the video id.
 */
package com.galtatix.startdream.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.VideoRankingResp;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.startdream.view.GiftView;
import com.galtatix.startdream.view.VideoPlayView;

/**
 * Function:榜单操作弹框
 */
@SuppressLint( "ValidFragment" )
public class AtListDialog extends BaseDialog {

    /**
     * Ranking type codes compared against mType; PopularType is not assigned here, so it stays 0.
     */
    public static int BoxOfficeType = 1;
    public static int PopularType;
    @BindView(R.id.iv_role_photo)
    ImageView ivRolePhoto;
    @BindView(R.id.tv_role_name)
    TextView tvRoleName;
    @BindView(R.id.tv_role_poll)
    TextView tvRolePoll;
    @BindView(R.id.ll_watch_video)
    RelativeLayout llWatchVideo;
    @BindView(R.id.ll_comment_video)
    RelativeLayout llCommentVideo;
    @BindView(R.id.gap_2)
    View gap_2;
    @BindView(R.id.gap_3)
    View gap_3;
    private VideoRankingResp mResp;
    private int mType;//BoxOfficeType 或 PopularType

    public AtListDialog(Context context) {
        super(context);
    }


    public AtListDialog(Context context, VideoRankingResp resp, int type) {
        super(context);
        mResp = resp;
        mType = type;

        // The views are used right after super(context), so they must already be bound by then.
        // Box office mode hides watch, comment and the two gaps.
        if (mType == BoxOfficeType) {
            llCommentVideo.setVisibility(View.GONE);
            llWatchVideo.setVisibility(View.GONE);
            gap_2.setVisibility(View.GONE);
            gap_3.setVisibility(View.GONE);
        }
        CommonGlideUtils.showCirclePhoto(context, resp.getUserHeadPortrait(), ivRolePhoto);
        tvRoleName.setText(resp.getUserNickName());
        // Box office shows the vote count and any other type the support count; for example type 1
        // with 12 votes reads as 票数 : 12.
        tvRolePoll.setText("票数 : " + (mType == BoxOfficeType ? resp.getVideoVoteCount() : resp.getVideoSupportCount()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_at_list;
    }

    @Override
    protected void initPress() {

    }

    @OnClick({R.id.ll_watch_video, R.id.ll_comment_video, R.id.ll_praise_video, R.id.ll_share_video, R.id.ll_send_gift, R.id.tv_cancel})
    public void onViewClicked(View view) {
        dismiss();
        Bundle bundle = new Bundle();
        bundle.putString("VIDEOID", mResp.getVideoId());
        switch (view.getId()) {
            case R.id.ll_watch_video://观看视频
            case R.id.ll_comment_video://去评论
            case R.id.ll_praise_video://去点赞
            case R.id.ll_share_video://去分享
                // All four actions open the same video screen with only VIDEOID; cancel matches no
                // case and just closes the dialog.
                skipActivity(VideoPlayView.class, bundle);
                break;
            case R.id.ll_send_gift://送礼物
                Bundle gift = new Bundle();
                // The gift screen gets the whole entry plus the type instead of the video-id
                // bundle.
                gift.putSerializable("BEAN", mResp);
                gift.putInt("TYPE", mType);
                skipActivity(GiftView.class, gift);
                break;
        }
    }
}
