/*
 * Privacy settings screen. Two rows each open a ChooseTypeDialog: the chosen int goes to
 * SettingPress, and the chosen label is held until onResponse confirms the matching request, then
 * shown in that row's TextView. Another row opens BlackListView, and back finishes the screen
 * through ViewManager.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.UpdateMessageToBean;
import com.example.http_lib.bean.UpdateViewLikeTypeBean;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.dialog.ChooseTypeDialog;
import com.galtatix.startdream.presenter.SettingPress;

public class MessageSetView extends BaseView implements ICommonEvent {
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_send_to_me)
    TextView tvSendToMe;
    @BindView(R.id.tv_look_like)
    TextView tvLookLike;
    @BindView(R.id.tv_black_list)
    TextView tvBlackList;
    private SettingPress settingPress;
    /**
     * Labels picked in the dialogs, held until the server confirms. A later pick overwrites an
     * earlier one even while its request is still pending.
     */
    private String mSendStr ;
    private String mLookLike;
    @Override
    public void init() {
        settingPress = new SettingPress(this);
        tvTitle.setText("隐私设置");
    }

    @Override
    protected int getView() {
        return R.layout.activity_message_set;
    }
    @OnClick({R.id.back, R.id.toggle, R.id.rl_send_to_me, R.id.rl_look_like, R.id.rl_bind_black_list})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id across the five ids listed in @OnClick.
        switch (view.getId()) {
            case R.id.back:
                ViewManager.getInstance().finishView();
                break;
            case R.id.toggle:
                break;
            case R.id.rl_send_to_me:
                ChooseTypeDialog dialog = new ChooseTypeDialog(getCtx());

                dialog.setOnSexListener(new ChooseTypeDialog.OnSexListener() {
                    @Override
                    public void onChoose(String str, int sex) {
                        mSendStr = str;
                        settingPress.updateMessage(sex);
                    }
                });
                dialog.show();
                break;
            case R.id.rl_look_like:
                ChooseTypeDialog dialog2 = new ChooseTypeDialog(getCtx());
                dialog2.setOnSexListener(new ChooseTypeDialog.OnSexListener() {
                    @Override
                    public void onChoose(String str, int sex) {
                        mLookLike = str;
                        settingPress.updateViewLikeType(sex);
                    }
                });
                dialog2.show();

                break;
            case R.id.rl_bind_black_list:
                skipActivity(BlackListView.class);
                break;
        }
    }

    @Override
    public void onResponse(boolean isSuccess, Class clazz, ResponseBean bean) {
        // Each success updates only the row whose request it answers. On failure the row keeps its
        // old text and the server message is shown.
        if (isSuccess) {
            if(clazz==UpdateMessageToBean.class){
                tvSendToMe.setText(mSendStr);
            }
            if(clazz==UpdateViewLikeTypeBean.class){
                tvLookLike.setText(mLookLike);
            }
        } else {
            ToastUtil.showLongToast(bean.getMsg());
        }
    }
}
