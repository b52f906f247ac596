/*
 * Shows a list of instant-messaging conversations in which the first row is always drawn as a
 * fixed system-message entry, whatever conversation sits at index 0. Other rows take their title
 * and avatar from the conversation's target user when that target is a UserInfo. setSystemNum
 * stores the unread system count and refreshes only row 0, whose badge it drives. Taps and long
 * presses on any row go to the OnItemClick listener with the row's position and conversation.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class FragmentMessageAdapter extends ScanBaseRecyclerViewAdapter<Conversation> {

    /**
     * Count that decides whether the system row's badge shows; only values above zero show it.
     */
    private int mSystemNum;
    private FragmentMessageAdapter.OnItemClick mOnItemClick;

    public FragmentMessageAdapter(Context context, List<Conversation> listBeans) {
        super(context, listBeans, R.layout.item_fragment_message);
    }

    public void setSystemNum(int systemNum) {
        this.mSystemNum = systemNum;
        // Only row 0 reads mSystemNum, so rebinding that row alone is enough to update the badge.
        notifyItemChanged(0);
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder holder, final Conversation messageBean,
                              final int position) {
        ImageView ivHead = (ImageView) holder.getView(R.id.iv_head);
        ImageView ivMsgCount = (ImageView) holder.getView(R.id.iv_msg_count);
        TextView tvMessageType = (TextView) holder.getView(R.id.tv_message_type);
        TextView tvMessageContent = (TextView) holder.getView(R.id.tv_message_content);
        TextView tvMessageTime = (TextView) holder.getView(R.id.tv_message_time);
        RelativeLayout rlMsgContainer = (RelativeLayout) holder.getView(R.id.rl_msg_container);
        // Row 0 ignores the conversation's user and text, but the time below and both click
        // listeners still use the conversation at index 0.
        if (position == 0) {
            ivHead.setImageResource(R.mipmap.system_icon);
            tvMessageContent.setText("");
            tvMessageType.setText("系统消息");
            ivMsgCount.setVisibility(mSystemNum > 0 ? View.VISIBLE : View.GONE);
        } else {
            String userName = "";
            String headPhoto = "";
            Object targetInfo = messageBean.getTargetInfo();
            // Only a UserInfo target supplies a nickname and avatar. Otherwise both stay empty and
            // the name falls back to the conversation title.
            if (targetInfo != null && targetInfo instanceof UserInfo) {
                UserInfo userInfo = (UserInfo) targetInfo;
                userName = userInfo.getNickname();
                headPhoto = userInfo.getAvatar();
            }
            String name = TextUtils.isEmpty(userName) ? messageBean.getTitle() : userName;
            CommonGlideUtils.showCirclePhoto(mContext, headPhoto, ivHead,
                    com.example.http_lib.R.mipmap.icon_circle);
            tvMessageContent.setText(messageBean.getLatestText());
            tvMessageType.setText(name);
            // The badge is hidden on every other row because a recycled view may still carry the
            // system row's visible state.
            ivMsgCount.setVisibility(View.GONE);
        }
        // getLastMsgDate is wrapped in a Date and shown as month and day only, for example 03-07.
        tvMessageTime.setText(DateUtils.stampToDateFormat(new Date(messageBean.getLastMsgDate()),
                "MM-dd"));
        rlMsgContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(position, messageBean);
                }
            }
        });
        rlMsgContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemLongClick(position, messageBean);
                }
                // Returning true consumes the long press, so Android does not also run the click
                // listener when the finger lifts.
                return true;
            }
        });
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(int pos, Conversation message);

        void onItemLongClick(int pos, Conversation message);
    }
}
