/*
 * Binds users into one row layout, switching by the mode passed to the constructor: FriendList
 * shows the source icon and hides the follow button, while FriendFind does the reverse. Follow and
 * source taps go to the optional OnItemClick listener with the row's position and bean, and avatar
 * taps open that user's page.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AttentionBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.startdream.app.IntentManager;

import java.util.List;

public class FriendListAdapter extends ScanBaseRecyclerViewAdapter<AttentionBean> {

    private Context mContext;
    private int mType;


    /**
     * Mode values compared against mType. Any other value leaves both views' visibility as the
     * layout or the previous bind left it.
     */
    public static int FriendList = 100;

    public static int FriendFind = 101;

    public FriendListAdapter(Context context, List datas, int type) {
        super(context, datas, R.layout.item_fragment_friend_list);
        mContext = context;
        mType = type;
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder viewHolder, final AttentionBean attentionBean, final int position) {
        ImageView ivHead = (ImageView) viewHolder.getView(R.id.iv_head);
        ImageView ivFrom = (ImageView) viewHolder.getView(R.id.iv_from);
        TextView tvName = (TextView) viewHolder.getView(R.id.tv_name);
        final TextView tvAttention = (TextView) viewHolder.getView(R.id.tv_attention);

        if (mType == FriendList) {
            tvAttention.setVisibility(View.GONE);
            ivFrom.setVisibility(View.VISIBLE);
        } else if (mType == FriendFind) {
            tvAttention.setVisibility(View.VISIBLE);
            ivFrom.setVisibility(View.GONE);
        }


        CommonGlideUtils.showCirclePhoto(mContext, attentionBean.getUserHeadPortrait(), ivHead, R.mipmap.icon_circle);
        tvName.setText(attentionBean.getUserNickName());
        // isAttention 0 means not followed, which shows "关注" on the button background. Any other
        // value shows "取消关注", and background resource 0 removes the background.
        tvAttention.setText(attentionBean.getIsAttention()==0 ? "关注" : "取消关注");

        tvAttention.setBackgroundResource(attentionBean.getIsAttention()==0 ? R.drawable.btn_bg : 0);

        tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so taps are ignored until setOnItemClick has been
                // called.
                if (mOnItemClick != null) {
                    mOnItemClick.onAttentionClick(position, attentionBean);
                }
            }
        });


        ivFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onFromClick(position, attentionBean);
                }
            }
        });


        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.startOtherViewUser(mContext, attentionBean.getUserId(), attentionBean.getUserNickName());
            }
        });
    }

    private OnItemClick mOnItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onAttentionClick(int position, AttentionBean item);

        void onFromClick(int position, AttentionBean item);
    }
}
