/*
 * Builds the requests behind the personal settings screens: sign-in, privacy, invitation, push
 * configuration, rule and help links, and the poster. Every method builds a fresh bean and sends
 * it through the one CommomModel with request(false). success and failed first run the base
 * handling. They then forward each response, flagged true or false, with its request class to a
 * view that implements ICommonEvent, so one callback can sort replies from many endpoints.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.CheckSignUpRequestBean;
import com.example.http_lib.bean.FillSignUpRequestBean;
import com.example.http_lib.bean.InvitationCodeRequestBean;
import com.example.http_lib.bean.InvitationRequestBean;
import com.example.http_lib.bean.PosterRequestBean;
import com.example.http_lib.bean.RuleRequestBean;
import com.example.http_lib.bean.SettingRequestBean;
import com.example.http_lib.bean.SignUpRequestBean;
import com.example.http_lib.bean.UpdateMessageToBean;
import com.example.http_lib.bean.UpdateSettingRequestBean;
import com.example.http_lib.bean.UpdateViewLikeTypeBean;
import com.example.http_lib.bean.UseAndHelpBean;
import com.galtatix.module_lib.base.BasePress;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.base.ipress.ISettingPress;
import com.galtatix.startdream.model.CommomModel;

/**
 * <p>描述：个人设置的请求</p>
 */

public class SettingPress extends BasePress<IBaseView> implements ISettingPress {
    /**
     * Shared by every method; each call gives it a new bean before requesting.
     */
    private final CommomModel commomModel;

    public SettingPress(IBaseView iView) {
        super(iView);
        commomModel = new CommomModel(this);
    }

    /**
     * <p>描述：提交签到<p>
     */
    @Override
    public void signUp() {
        // No fields are set on this bean; it is sent as built, and the same holds for checkSignUp,
        // getInvitationCode, getPoster and getUseAndHelp.
        SignUpRequestBean bean = new SignUpRequestBean();
        commomModel.setBean(bean);
        commomModel.request(false);
    }

    /**
     * <p>描述：提交补签<p>
     */
    @Override
    public void fillSignUp(String dailySignId,String day){
        // dailySignId and day are Strings passed straight through, with no format check.
        FillSignUpRequestBean bean = new FillSignUpRequestBean();
        bean.dailySignId = dailySignId;
        bean.day = day;
        commomModel.setBean(bean);
        commomModel.request(false);
    }

    /**
     * <p>描述：是否签到</p>
     */
    @Override
    public void checkSignUp() {
        CheckSignUpRequestBean bean = new CheckSignUpRequestBean();
        commomModel.setBean(bean);
        commomModel.request(false);
    }


    /**
     * 设置消息对谁开放
     */
    public void updateMessage(int messageToType) {
        // messageToType is sent as given; the meaning of each number is not defined in this class.
        UpdateMessageToBean bean = new UpdateMessageToBean();
        bean.messageToType = messageToType;
        commomModel.setBean(bean);
        commomModel.request(false);
    }

    /**
     * 设置视频对谁开放
     */
    public void updateViewLikeType(int viewLikeType) {
        // Follows the same pattern as updateMessage, for the video visibility value.
        UpdateViewLikeTypeBean bean = new UpdateViewLikeTypeBean();
        bean.viewLikeType = viewLikeType;
        commomModel.setBean(bean);
        commomModel.request(false);
    }

    /**
     * <p>描述：会员详情中邀请码</p>
     */
    @Override
    public void getInvitationCode() {
        InvitationCodeRequestBean bean = new InvitationCodeRequestBean();
        commomModel.setBean(bean);
        commomModel.request(false);
    }

    /**
     * <p>描述：会员详情中邀请列表</p>
     */
    @Override
    public void getInvitationList(long invitedUId, int pageIndex) {
        // The invitedUId argument is sent in the bean's userId field, next to the page index.
        InvitationRequestBean bean = new InvitationRequestBean();
        bean.userId = invitedUId;
        bean.pageIndex = pageIndex;
        commomModel.setBean(bean);
        commomModel.request(false);
    }

    /**
     * <p>描述：根据id获取配置信息</p>
     */
    @Override
    public void getSetting(long settingid) {
        // The settingid argument is sent as the bean's userId field.
        SettingRequestBean bean = new SettingRequestBean();
        bean.userId = settingid;
        commomModel.setBean(bean);
        commomModel.request(false);
    }

    /**
     * <p>描述：更新推送配置</p>
     */
    @Override
    public void updateSetting(long settingId, int pushStatus, int likeStatus, int commentStatus,
                              int attentionStatus, int atStatus, int privateLetterStatus, int focusWorkStatus) {
        // All eight values are copied one to one. Seven of them are int status values of the same
        // type, so at a call site they are matched only by position.
        UpdateSettingRequestBean settingRequestBean = new UpdateSettingRequestBean();
        settingRequestBean.settingId = settingId;
        settingRequestBean.pushStatus = pushStatus;
        settingRequestBean.likeStatus = likeStatus;
        settingRequestBean.commentStatus = commentStatus;
        settingRequestBean.attentionStatus = attentionStatus;
        settingRequestBean.atStatus = atStatus;
        settingRequestBean.privateLetterStatus = privateLetterStatus;
        settingRequestBean.focusWorkStatus = focusWorkStatus;

        commomModel.setBean(settingRequestBean);
        commomModel.request(false);
    }

    /**
     * <p>描述：获取规则连接</p>
     */
    @Override
    public void getRuleUrl(int cofigId) {
        // cofigId is sent as ruleConfigId.
        RuleRequestBean bean = new RuleRequestBean();
        bean.ruleConfigId = cofigId;
        commomModel.setBean(bean);
        commomModel.request(false);
    }

    /**
     * <p>描述：邀请海报</p>
     */
    @Override
    public void getPoster() {
        PosterRequestBean bean = new PosterRequestBean();
        commomModel.setBean(bean);
        commomModel.request(false);
    }

    /**
     * @Description :获取使用与帮助链接
     */
    public void getUseAndHelp() {
        UseAndHelpBean bean = new UseAndHelpBean();
        commomModel.setBean(bean);
        commomModel.request(false);
    }

    /**
     * Runs the base handling first, then passes a true flag and the request class to a view that
     * implements ICommonEvent.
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
     * Works like success but with false, so failures and successes share one view callback.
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
