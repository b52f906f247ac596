/*
 * Builds the network requests behind a user's home page, whether the user's own or someone else's.
 * Each public method fills a fresh request bean and passes it through the single CommomModel, then
 * calls request(false). Replies come back through success and failed. These hand each answer to
 * the view together with its request class, so one view callback can tell the endpoints apart.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.bean.AddBlackListRequestBean;
import com.example.http_lib.bean.InviteAddressBookUserBean;
import com.example.http_lib.bean.RecommenUserListRequestBean;
import com.example.http_lib.bean.StarRoadRequestBean;
import com.example.http_lib.bean.SupportRequestBean;
import com.example.http_lib.bean.UserInfoRequestBean;
import com.example.http_lib.bean.VideoListByUserRequestBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BasePress;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.base.ipress.IOtherUserInfoPress;
import com.galtatix.startdream.model.CommomModel;

/*
*  个人主页和他人主页使用的请求数据
*/
public class OtherUserInfoPress extends BasePress<IBaseView> implements
        IOtherUserInfoPress {

    /**
     * Created once, with this presenter as its argument, and reused by every request method below
     * with a new bean each time.
     */
    private CommomModel mCommomModel;

    public OtherUserInfoPress(IBaseView view) {
        super(view);
        mCommomModel = new CommomModel(this);
    }

    /**
     * 根据uerId获取个人主页和他人主页的相关信息
     * @param concernUid
     * @param concernUserid
     */
    @Override
    public void getUserInfo(int concernUid, int concernUserid) {
        // Both ids are copied as given. As ints they cover a narrower range than the long ids the
        // other methods here accept.
        UserInfoRequestBean userInfoRequestBean = new UserInfoRequestBean();
        userInfoRequestBean.concernUid = concernUid;
        userInfoRequestBean.concernUserid = concernUserid;
        mCommomModel.setBean(userInfoRequestBean);
        mCommomModel.request(false);
    }

    /**
     * 添加关注
     * @param concernUid
     * @param concernTargetId
     * @param concernType
     * @param type
     * @param userCarry
     */
    @Override
    public void addAttention(long concernUid, long concernTargetId, int concernType, int type, long userCarry) {
        // userCarry goes into the bean's carry field. The UserInfoPress version of this call takes
        // int ids and leaves carry unset.
        AddAttentionRequestBean bean = new AddAttentionRequestBean();
        bean.concernUid = concernUid;
        bean.concernTargetId = concernTargetId;
        bean.concernType = concernType;
        bean.type = type;
        bean.carry = userCarry;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    /**
     * 查询用户的视频信息
     * @param pageIndex
     * @param showCount
     * @param videoUserId
     */
    @Override
    public void getVideoListByUser(int pageIndex, int showCount, long videoUserId) {
        // Paging comes from the caller: pageIndex and showCount pass through unchanged, so which
        // page counts as first is whatever caller and server share.
        VideoListByUserRequestBean bean = new VideoListByUserRequestBean();
        bean.videoUserId = videoUserId;
        bean.pageIndex = pageIndex;
        bean.showCount = showCount;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    /**
     * 查询星路
     * @param starUserId
     */
    @Override
    public void starRoad(long starUserId) {
        StarRoadRequestBean bean = new StarRoadRequestBean();
        bean.starUserId = starUserId;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    /**
     * 查询支持和点赞的接口
     * @param supportUid
     * @param supportType
     * @param currentPage
     * @param showCount
     */
    @Override
    public void getSupport(long supportUid, int supportType, int currentPage, int showCount) {
        // All four values are copied unchanged; the page values sit beside the user id and the
        // support type.
        SupportRequestBean bean = new SupportRequestBean();
        bean.currentPage = currentPage;
        bean.showCount = showCount;
        bean.supportUid = supportUid;
        bean.supportType = supportType;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    /**
     * 黑名单的接口
     * @param blackListOperatUid
     */
    public void pullBlack(long blackListOperatUid){
        // The user to blacklist is the argument, and the operator is the cached current user from
        // UserCacheHelper. Here type is fixed at 1, whereas UserInfoPress.pullBlack lets the
        // caller choose it.
        AddBlackListRequestBean addBlackListRequestBean = new
                AddBlackListRequestBean();
        addBlackListRequestBean.blacklistUserId = blackListOperatUid;
        addBlackListRequestBean.blacklistOperateUid = UserCacheHelper
                .getUserId();
        addBlackListRequestBean.type = 1;
        mCommomModel.setBean(addBlackListRequestBean);
        mCommomModel.request(false);
    }

    /**
     * 获取推荐用户
     * @param userId
     * @param pageIndex
     * @param showCount
     */
    @Override
    public void getRecommendUser(long userId, int pageIndex, int showCount) {
        // userId, pageIndex and showCount are copied unchanged into the recommended-user request.
        RecommenUserListRequestBean bean = new RecommenUserListRequestBean();
        bean.userId = userId;
        bean.pageIndex = pageIndex;
        bean.showCount = showCount;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    /**
     * 邀请通讯录用户
     * @param mobile
     * @param name
     */
    public void inviteUser(String mobile, String name) {
        // The contact's phone number goes into tel and the display name into name.
        InviteAddressBookUserBean bean = new InviteAddressBookUserBean();
        bean.tel = mobile;
        bean.name = name;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    /**
     * Runs the base handling first. Then, only when the view implements ICommonEvent, it reports
     * success along with the response's request class, so the view can tell which request above
     * replied. Views without that interface get only the base handling.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void success(ResponseBean bean) {
        super.success(bean);
        if (getView() instanceof ICommonEvent) {
            ((ICommonEvent) getView()).onResponse(true,
                    bean.getRequestClass(), bean);
        }
    }

    /**
     * Mirrors success with false as the flag, so failures reach the same view callback as
     * successes.
     */
    @Override
    public void failed(ResponseBean bean) {
        super.failed(bean);
        if (getView() instanceof ICommonEvent) {
            ((ICommonEvent) getView()).onResponse(false,
                    bean.getRequestClass(), bean);
        }
    }
}
