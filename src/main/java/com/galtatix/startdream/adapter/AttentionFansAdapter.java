/*
 * Binds each AttentionBean of a follow or fan list to a row showing the name, a round avatar and a
 * follow-state button. The button's look and text come from getIsAttention, and taps on it are
 * passed to the IOnItemClick set through setOnItemClick. Taps on the avatar open that user's page
 * through IntentManager, and the list key given to setType decides which id that tap passes. The
 * key is read when the avatar is tapped, so setType only has to come before the first tap.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.AttentionBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.startdream.app.IntentManager;

import java.util.List;

/**
 * what:关注/粉丝适配器
 */
public class AttentionFansAdapter extends ScanBaseRecyclerViewAdapter<AttentionBean> {

    /**
     * Kept for colour lookups and image loading; the superclass gets the same context in the
     * constructor.
     */
    private Context mContext;
    /**
     * Stays 0 until setType is called. The following lists (278, 280) switch the avatar target to
     * the followed user's id.
     */
    private int mFragmentKey;
    /**
     * Stays null until setOnItemClick is called; a button tap does nothing until then.
     */
    private IOnItemClick mOnItemClick;

    public AttentionFansAdapter(Context context, List<AttentionBean> datas) {
        super(context, datas, R.layout.item_fragment_friend_find);
        mContext = context;
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder holder, AttentionBean item,
            int position) {
        TextView textView = holder.getView(R.id.tv_attention);
        TextView tvName = holder.getView(com.example.http_lib.R.id.tv_name);
        ImageView ivHead = holder.getView(R.id.iv_head);
        // Values other than 0, 1 and 2 match no branch, so the button keeps whatever text and
        // background the recycled view showed last.
        int type = item.getIsAttention();
        if (type == 0) {
            //未关注
            textView.setBackgroundResource(com.example.qiniu_lib.R.drawable.btn_bg);
            textView.setText("关注");
        } else if (type == 1) {
            //互相关注
            textView.setBackgroundColor(
                    ContextCompat.getColor(mContext, R.color.TRANSPARENT));
            textView.setText("互相关注");
        } else if (type == 2) {
            //已关注
            textView.setBackgroundColor(
                    ContextCompat.getColor(mContext, R.color.TRANSPARENT));
            textView.setText("已关注");
        }
        tvName.setText(item.getUserNickName());
        CommonGlideUtils
                .showCirclePhoto(mContext, item.getUserHeadPortrait(), ivHead,
                        com.example.http_lib.R.mipmap.icon_circle);
        // position is captured when the row is bound, so the callback gets the index the row had
        // at its last bind.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(position, item);
                }
            }
        });
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //278/280：关注列表，使用被关注者id
                IntentManager
                        .startOtherViewUser(mContext,
                                mFragmentKey == 278 || mFragmentKey == 280 ? item.getConcernTargetId()
                                        : item.getConcernUid(),
                                item.getUserNickName());
            }
        });
    }

    public void setType(int fragmentKey) {
        mFragmentKey = fragmentKey;
    }

    public interface IOnItemClick {
        /**
         * item 点击
         *
         * @param position 点击的下标
         * @param item 点击item值
         */
        void onItemClick(int position, AttentionBean item);
    }

    /**
     * Replaces any earlier listener; passing null turns button taps off again.
     */
    public void setOnItemClick(IOnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

}
