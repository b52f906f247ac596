/*
 * Builds the requests for a user's own home page and profile editing: profile info, following,
 * editing one profile field per call, and checking, listing and changing the blacklist. All
 * methods reuse one CommomModel with request(false). success and failed run the base handling,
 * then hand each response and its request class to a view that implements ICommonEvent.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.bean.AddBlackListRequestBean;
import com.example.http_lib.bean.BlackListBean;
import com.example.http_lib.bean.CheckBlackListBean;
import com.example.http_lib.bean.CompleteUserInfoRequestBean;
import com.example.http_lib.bean.UserInfoRequestBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BasePress;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.base.ipress.IUserInfoPress;
import com.galtatix.startdream.model.CommomModel;

/*
*  个人主页使用的请求数据
*/
public class UserInfoPress extends BasePress<IBaseView> implements
        IUserInfoPress {

    /**
     * Created once per presenter and reused by every request method.
     */
    private CommomModel mCommomModel;

    public UserInfoPress(IBaseView view) {
        super(view);
        mCommomModel = new CommomModel(this);
    }

    /**
     * 根据uerId获取个人主页的相关信息
     * @param concernUid
     * @param concernUserid
     */
    @Override
    public void getUserInfo(int concernUid, int concernUserid) {
        // Builds the same request as OtherUserInfoPress.getUserInfo, from int ids.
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
     */
    @Override
    public void addAttention(int concernUid, int concernTargetId, int
            concernType, int type) {
        AddAttentionRequestBean addAttentionRequestBean = new
                AddAttentionRequestBean();
        // The int ids go into the same bean fields that OtherUserInfoPress fills from longs. No
        // carry value is set here.
        addAttentionRequestBean.concernUid = concernUid;
        addAttentionRequestBean.concernTargetId = concernTargetId;
        addAttentionRequestBean.concernType = concernType;
        addAttentionRequestBean.type = type;

        mCommomModel.setBean(addAttentionRequestBean);
        mCommomModel.request(false);
    }

    /**
     * 完善信息接口 city tel sex birthday {用户头像：userHead,用户名称:userName,个人介绍:userDiscription,背景封面：userbgCover}
     *
     * @param type
     * @param infoType
     * @param userCity
     */
    @Override
    public void completeUserInfo(int type, int infoType, String userCity) {
        CompleteUserInfoRequestBean completeUserInfoRequestBean = new CompleteUserInfoRequestBean();
        // One call edits one field: infoType chooses which bean field receives the userCity
        // string. For example, infoType equal to CompleteUserInfoRequestBean.telType puts the
        // string in userTel and leaves userCity unset. If infoType matches none of the eight
        // constants, only type is sent.
        completeUserInfoRequestBean.type = type;
        if (infoType == CompleteUserInfoRequestBean.cityType) {
            completeUserInfoRequestBean.userCity = userCity;
        }
        if (infoType == CompleteUserInfoRequestBean.telType) {
            completeUserInfoRequestBean.userTel = userCity;
        }
        if (infoType == CompleteUserInfoRequestBean.sexType) {
            completeUserInfoRequestBean.userSex = userCity;
        }
        if (infoType == CompleteUserInfoRequestBean.birthdayType) {
            completeUserInfoRequestBean.userBirthday = userCity;
        }
        if (infoType == CompleteUserInfoRequestBean.userHeadType) {
            completeUserInfoRequestBean.userHeadPortrait = userCity;
        }
        if (infoType == CompleteUserInfoRequestBean.userNameType) {
            completeUserInfoRequestBean.userNickName = userCity;
        }
        if (infoType == CompleteUserInfoRequestBean.userDiscriptionType) {
            completeUserInfoRequestBean.userSimpleDiscription = userCity;
        }
        if (infoType == CompleteUserInfoRequestBean.userbgCoverType) {
            completeUserInfoRequestBean.userBackgroundCover = userCity;
        }
        mCommomModel.setBean(completeUserInfoRequestBean);
        mCommomModel.request(false);
    }

    /**
     * 黑名单的校验接口
     * @param blackListOperatUid
     */
    public void checkUserBlack(long blackListOperatUid){
        CheckBlackListBean checkBlackListBean = new CheckBlackListBean();
        // The operator is the cached current user; the argument is the user being checked.
        checkBlackListBean.blacklistOperateUid=UserCacheHelper.getUserId();
        checkBlackListBean.blacklistUserId=blackListOperatUid;
        mCommomModel.setBean(checkBlackListBean);
        mCommomModel.request(false);

    }

    /**
     * 获取黑名单列表
     *
     * @param pageIndex
     */
    public void getBlackList(int pageIndex) {
        BlackListBean blackListBean = new BlackListBean();
        // Only the page index is set; no page size is sent from here.
        blackListBean.pageIndex = pageIndex;
        mCommomModel.setBean(blackListBean);
        mCommomModel.request(false);
    }

    /**
     * 黑名单的接口
     * @param blackListOperatUid
     * @param type
     */
    public void pullBlack(long blackListOperatUid,int type){
        AddBlackListRequestBean addBlackListRequestBean = new
                AddBlackListRequestBean();
        // Works like OtherUserInfoPress.pullBlack, except that the caller chooses type instead of
        // the fixed 1.
        addBlackListRequestBean.blacklistUserId = blackListOperatUid;
        addBlackListRequestBean.blacklistOperateUid = UserCacheHelper
                .getUserId();
        addBlackListRequestBean.type = type;
        mCommomModel.setBean(addBlackListRequestBean);
        mCommomModel.request(false);
    }

    /**
     * Runs the base handling first; then the response goes to a view that implements ICommonEvent,
     * with a true flag and its request class.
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
     * Failure counterpart of success: the same callback with the flag set to false.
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
