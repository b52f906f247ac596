/*
 * Loads the user's notification settings, shows them on seven switches and sends each change back.
 * init sets the title and asks SettingPress for the current settings. onResponse parses the reply
 * into mSettingBean, sets each switch from its flag, and sets the chat client's global no-disturb
 * from the private-letter flag. After that, each switch change in OnCheckedChanged sends the full
 * set of flags with the changed one replaced and records it in mSettingBean. mSettingBean is the
 * shared state, and until a reply arrives, switch changes send nothing.
 */
package com.galtatix.startdream.view;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.alibaba.fastjson.JSON;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.SettingRequestBean;
import com.example.http_lib.bean.UpdateSettingRequestBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.LogUtils;
import com.galtatix.startdream.presenter.SettingPress;

/**
 * 类描述: 消息通知设置
 */
public class NotifySettingView extends BaseView implements ICommonEvent {
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.push_toggle)
    SwitchCompat pushToggle;

    @BindView(R.id.praise_toggle)
    SwitchCompat praiseToggle;

    @BindView(R.id.comment_toggle)
    SwitchCompat commentToggle;

    @BindView(R.id.attention_toggle)
    SwitchCompat attentionToggle;

    @BindView(R.id.call_toggle)
    SwitchCompat callToggle;


    @BindView(R.id.personal_toggle)
    SwitchCompat personalToggle;

    @BindView(R.id.work_toggle)
    SwitchCompat workToggle;

    @BindView(R.id.ll_child)
    LinearLayout llChild;

    /**
     * Null until the first successful settings reply; after that it is the one copy of all seven
     * flags, which OnCheckedChanged both reads and updates.
     */
    private UpdateSettingRequestBean mSettingBean;

    /**
     * Created at field initialization with this screen passed in, so it already exists when init
     * runs.
     */
    private SettingPress mSettingPress = new SettingPress(this);

    @Override
    protected int getView() {
        return R.layout.activity_notify_setting;
    }


    @Override
    public void init() {
        tvTitle.setText("通知设置");

        // Only sends the request; the settings arrive later in onResponse, so until then the
        // switches keep the state the layout gives them.
        mSettingPress.getSetting(UserCacheHelper.getUserId());

        // A CompoundButton holds one checked-change listener, so this lambda replaces the binder's
        // listener on push_toggle and passes the change on to it.
        pushToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            OnCheckedChanged(buttonView, isChecked);
            // Child settings show only while push is on: checked makes llChild visible, and
            // unchecked sets it to GONE so it takes no space.
            if (isChecked) {
                llChild.setVisibility(View.VISIBLE);
            } else {
                llChild.setVisibility(View.GONE);
            }
        });

    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // Closes the screen through ViewManager rather than onBackPressed; back is the only id
        // routed to this method.
        ViewManager.getInstance().finishView();
    }

    @OnCheckedChanged({R.id.push_toggle, R.id.praise_toggle, R.id.comment_toggle, R.id.attention_toggle, R.id.call_toggle, R.id.personal_toggle, R.id.work_toggle})

    public void OnCheckedChanged(CompoundButton button, boolean checked) {
        // Covers changes made before the settings reply, such as a user toggling early; those
        // changes are neither sent nor recorded.
        if (mSettingBean == null) return;
        // Each case sends all seven flags. The switched flag goes as 1 or 0 and is kept in
        // mSettingBean, and the other six go as kept there.
        switch (button.getId()) {
            case R.id.push_toggle:

                mSettingPress.updateSetting(mSettingBean.settingId, checked ? 1 : 0
                        , mSettingBean.likeStatus
                        , mSettingBean.commentStatus
                        , mSettingBean.attentionStatus
                        , mSettingBean.atStatus
                        , mSettingBean.privateLetterStatus
                        , mSettingBean.focusWorkStatus
                );
                // Recorded after the call so later toggles of other switches send the new value:
                // turning push off sends pushStatus 0 now, and a later comment toggle also sends
                // pushStatus 0.
                mSettingBean.pushStatus = checked ? 1 : 0;

                break;
            case R.id.praise_toggle:
                //点赞
                mSettingPress.updateSetting(mSettingBean.settingId, mSettingBean.pushStatus
                        , checked ? 1 : 0
                        , mSettingBean.commentStatus
                        , mSettingBean.attentionStatus
                        , mSettingBean.atStatus
                        , mSettingBean.privateLetterStatus
                        , mSettingBean.focusWorkStatus
                );
                mSettingBean.likeStatus = checked ? 1 : 0;

                break;
            case R.id.comment_toggle:
                //评论
                mSettingPress.updateSetting(mSettingBean.settingId, mSettingBean.pushStatus
                        , mSettingBean.likeStatus
                        , checked ? 1 : 0
                        , mSettingBean.attentionStatus
                        , mSettingBean.atStatus
                        , mSettingBean.privateLetterStatus
                        , mSettingBean.focusWorkStatus
                );
                mSettingBean.commentStatus = checked ? 1 : 0;
                break;
            case R.id.attention_toggle:
                mSettingPress.updateSetting(mSettingBean.settingId, mSettingBean.pushStatus
                        , mSettingBean.likeStatus
                        , mSettingBean.commentStatus
                        , checked ? 1 : 0
                        , mSettingBean.atStatus
                        , mSettingBean.privateLetterStatus
                        , mSettingBean.focusWorkStatus
                );
                mSettingBean.attentionStatus = checked ? 1 : 0;
                break;
            case R.id.call_toggle:
                mSettingPress.updateSetting(mSettingBean.settingId, mSettingBean.pushStatus
                        , mSettingBean.likeStatus
                        , mSettingBean.commentStatus
                        , mSettingBean.attentionStatus
                        , checked ? 1 : 0
                        , mSettingBean.privateLetterStatus
                        , mSettingBean.focusWorkStatus
                );
                mSettingBean.atStatus = checked ? 1 : 0;
                break;
            case R.id.personal_toggle:
                //私信
                mSettingPress.updateSetting(mSettingBean.settingId, mSettingBean.pushStatus
                        , mSettingBean.likeStatus
                        , mSettingBean.commentStatus
                        , mSettingBean.attentionStatus
                        , mSettingBean.atStatus
                        , checked ? 1 : 0
                        , mSettingBean.focusWorkStatus
                );
                mSettingBean.privateLetterStatus = checked ? 1 : 0;
                break;
            case R.id.work_toggle:
                //作品
                mSettingPress.updateSetting(mSettingBean.settingId, mSettingBean.pushStatus
                        , mSettingBean.likeStatus
                        , mSettingBean.commentStatus
                        , mSettingBean.attentionStatus
                        , mSettingBean.atStatus
                        , mSettingBean.privateLetterStatus
                        , checked ? 1 : 0
                );
                mSettingBean.focusWorkStatus = checked ? 1 : 0;
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(boolean requestSuccess, Class clazz, ResponseBean data) {
        super.onResponse(requestSuccess, clazz, data);

        // The reply is matched by SettingRequestBean but parsed as UpdateSettingRequestBean, the
        // type whose flags the rest of the class reads.
        if (requestSuccess && clazz == SettingRequestBean.class) {
            mSettingBean = JSON.parseObject(data.getData(), UpdateSettingRequestBean.class);

            // mSettingBean is already set here, so any setChecked that changes a switch's state
            // runs its listener, and OnCheckedChanged then sends an update carrying the flag just
            // loaded; a switch already in that state fires nothing. For push, the lambda also
            // updates llChild's visibility.
            pushToggle.setChecked(mSettingBean.pushStatus == 1);
            praiseToggle.setChecked(mSettingBean.likeStatus == 1);
            commentToggle.setChecked(mSettingBean.commentStatus == 1);
            attentionToggle.setChecked(mSettingBean.attentionStatus == 1);
            callToggle.setChecked(mSettingBean.atStatus == 1);
            personalToggle.setChecked(mSettingBean.privateLetterStatus == 1);
            workToggle.setChecked(mSettingBean.focusWorkStatus == 1);

            // No-disturb is turned on when private letters are off: privateLetterStatus 0 passes 1
            // and 1 passes 0, and any value other than 1 also passes 1.
            JMessageClient.setNoDisturbGlobal(mSettingBean.privateLetterStatus != 1 ? 1 : 0, new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    // The result code and message are only logged; a failure leaves mSettingBean
                    // and the switches as they are.
                    LogUtils.d("setNoDisturbGlobal=i:" + i + ",s:" + s);
                }
            });
        }
    }


}
