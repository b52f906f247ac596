/*
 * Each method fills one request bean and sends it through setRequst with the single CommomModel
 * created for this presenter, so every reply comes back to this presenter and its view. The
 * methods share no other state and need no particular call order.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.bean.PraiseRequestBean;
import com.example.http_lib.bean.RecommendVideoRequestBean;
import com.example.http_lib.bean.VideoDetailRequestBean;
import com.example.http_lib.bean.VideoFullRequestBean;
import com.example.http_lib.bean.VideoRecordsBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BasePressPlus;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.startdream.model.CommomModel;

/**
 * 视频播放页的请求: 推荐列表、详情、点赞、关注、完整播放、观看记录. A position argument comes back as
 * the reply's carry.
 */
public class FragmentVideoPlayPress extends BasePressPlus<IBaseView> {
    /** supportType of a like on a video (2 is a like on a comment) */
    private static final String SUPPORT_VIDEO = "1";
    private final CommomModel commomModel;

    public FragmentVideoPlayPress(IBaseView iView) {
        super(iView);
        commomModel = new CommomModel(this);
    }

    /**
     * Pages the recommended videos for a user; pageIndex and showCount go to the server unchanged.
     */
    public void getRecommendVideoList(long userId, int pageIndex, int showCount) {
        RecommendVideoRequestBean bean = new RecommendVideoRequestBean();
        bean.userId = userId;
        bean.pageIndex = pageIndex;
        bean.showCount = showCount;
        setRequst(bean, commomModel);
    }

    public void getVideoDetail(long videoId, long userId, int position) {
        VideoDetailRequestBean bean = new VideoDetailRequestBean();
        bean.videoId = videoId;
        bean.userId = userId;
        bean.carry = position;
        setRequst(bean, commomModel);
    }

    /**
     * @param type 0 查询点赞状态, 1 点赞, 2 取消点赞
     */
    public void praise(String videoId, String type, int position) {
        PraiseRequestBean bean = new PraiseRequestBean();
        bean.supportVideoId = videoId;
        // The video id is both the supported video and the target, because this like is on the
        // video itself rather than on a comment.
        bean.supportTargetId = videoId;
        // The liker is always the cached signed-in user, turned into a string by concatenation;
        // the caller cannot choose it.
        bean.supportUid = UserCacheHelper.getUserId() + "";
        bean.supportType = SUPPORT_VIDEO;
        bean.type = type;
        bean.carry = position;
        setRequst(bean, commomModel);
    }

    /**
     * @param type 0 查询关注状态, 1 关注, 2 取消关注
     */
    public void addAttention(long concernUid, long concernTargetId, int concernType, int type, int position) {
        // Unlike praise, the follower and the kind of target are left to the caller here.
        AddAttentionRequestBean bean = new AddAttentionRequestBean();
        bean.concernUid = concernUid;
        bean.concernTargetId = concernTargetId;
        bean.concernType = concernType;
        bean.type = type;
        bean.carry = position;
        setRequst(bean, commomModel);
    }

    /**
     * 完整播放了一个视频
     */
    public void videoFullPlay(long userId, long videoId) {
        // No carry is set, so this reply is not tied to a list position.
        VideoFullRequestBean bean = new VideoFullRequestBean();
        bean.userId = userId;
        bean.videoId = videoId;
        setRequst(bean, commomModel);
    }

    /**
     * @param type 0 浏览记录, 1 点赞记录
     */
    public void getVideoRecords(int type, long videoId, int currentPage, int showCount) {
        // This request is paged with currentPage, where the recommendation list uses pageIndex.
        VideoRecordsBean bean = new VideoRecordsBean();
        bean.type = type;
        bean.videoId = videoId;
        bean.currentPage = currentPage;
        bean.showCount = showCount;
        setRequst(bean, commomModel);
    }
}
