/*
 * Shows a "more" screen about another user in a chat. On start it requests that user's profile,
 * using the targetId intent extra, and it offers actions to open the profile, unfollow, report and
 * block. Requests go through OtherUserInfoPress, which has this view as its callback, and results
 * come back to onResponse, told apart by request bean class. The parsed profile is kept in
 * mOtherUserInfoBean, and every action except back is ignored until it has arrived. A successful
 * block also deletes the single conversation with that user and closes both this screen and the
 * chat screen.
 */
package com.galtatix.startdream.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;

import com.alibaba.fastjson.JSON;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.bean.AddBlackListRequestBean;
import com.example.http_lib.bean.AddInformRequestBean;
import com.example.http_lib.bean.UserInfoRequestBean;
import com.example.http_lib.enums.ReportEnum;
import com.example.http_lib.response.OtherUserInfoBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.app.Config;
import com.galtatix.startdream.app.IntentManager;
import com.galtatix.startdream.presenter.OtherUserInfoPress;

import jiguang.chat.activity.ChatActivity;
import jiguang.chat.jpush.ActivityJpushManager;

public class IMMoreView extends BaseView implements ICommonEvent {
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(com.example.http_lib.R.id.tv_name)
    TextView tvName;

    /**
     * Built with this view as its listener, so every request it sends is answered through
     * onResponse.
     */
    private OtherUserInfoPress mOtherUserInfoPress = new OtherUserInfoPress(this);
    /**
     * Null until the user-info response has been parsed. The click handler's null checks depend on
     * this.
     */
    private OtherUserInfoBean mOtherUserInfoBean;

    @Override
    public void init() {
        tvTitle.setText("更多");
        String targetId = getIntent().getStringExtra("targetId");
        // targetId must be a decimal string: a missing extra or a non-numeric value makes parseInt
        // throw. The cached user id is cast to int.
        mOtherUserInfoPress.getUserInfo((int) UserCacheHelper.getUserId(), Integer.parseInt(targetId));
    }

    @Override
    protected int getView() {
        return R.layout.activity_im_more;
    }

    @OnClick({R.id.back, R.id.rl_user, R.id.rl_cancel_attention, R.id.rl_report, R.id.rl_push_black})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                ViewManager.getInstance().finishView();
                break;
            case R.id.rl_user:
                // Before the profile has loaded, a tap on this or the following actions does
                // nothing.
                if (mOtherUserInfoBean == null) return;
                IntentManager.startOtherViewUser(
                        getCtx(), mOtherUserInfoBean.getUserId(), mOtherUserInfoBean.getUserNickName());
                break;
            case R.id.rl_cancel_attention:
                if (mOtherUserInfoBean == null) return;
                // The result only produces the unfollow toast in onResponse. The page is not
                // refreshed.
                mOtherUserInfoPress.addAttention((int) UserCacheHelper.getUserId(),
                        (int) mOtherUserInfoBean.getUserId(), 1, 2, 0L);
                break;
            case R.id.rl_report:
                if (mOtherUserInfoBean == null) return;
                // The report screen gets the accused user's id and the user-report type, passed as
                // a Serializable under the key "BEAN".
                Bundle bundle = new Bundle();
                AddInformRequestBean bean = new AddInformRequestBean();
                bean.informAccusedId = mOtherUserInfoBean.getUserId();
                bean.informType = ReportEnum.REPORT_USER.getType();
                bundle.putSerializable("BEAN", bean);
                skipActivity(UserReportListView.class, bundle);
                break;
            case R.id.rl_push_black:
                if (mOtherUserInfoBean == null) return;
                // When this succeeds, onResponse deletes the conversation and closes the screens.
                mOtherUserInfoPress.pullBlack(mOtherUserInfoBean.getUserId());
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(boolean success, Class aclass, ResponseBean bean) {
        // The base handling runs first, and then this view reacts only to successful results.
        super.onResponse(success, aclass, bean);

        if (success) {
            // Responses are matched on the identity of the request bean class.
            if (aclass == UserInfoRequestBean.class) {
                mOtherUserInfoBean = JSON.parseObject(bean.getData(), OtherUserInfoBean.class);
                CommonGlideUtils.showCirclePhoto(getCtx(), mOtherUserInfoBean.getUserHeadPortrait(),
                        ivHead, com.example.http_lib.R.mipmap.icon_circle);
                tvName.setText(mOtherUserInfoBean.getUserNickName());
            }

            if (aclass == AddAttentionRequestBean.class) {
                ToastUtil.showShortToast("取消关注成功");
            }

            if (aclass == AddBlackListRequestBean.class) {
                ToastUtil.showShortToast("拉黑成功");
                // The conversation id is the user id as a string. mOtherUserInfoBean is non-null
                // here, because pullBlack is only sent once it has loaded.
                JMessageClient.deleteSingleConversation(mOtherUserInfoBean.getUserId() + "", Config.Jpush_IM_Key);

                // Closes this screen, then the ChatActivity through the JPush activity manager, so
                // the user does not land back in the chat with the blocked user.
                ViewManager.getInstance().finishView();
                ActivityJpushManager.getInstance().finishView(ChatActivity.class);
            }
        }
    }
}
