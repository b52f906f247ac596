/*
 * Binds user search results into rows with an avatar, nickname, id, fan count and a follow button
 * whose look depends on getIsAttention(). Taps on the follow button go to the IOnItemClick
 * listener. Taps on the avatar open that user's profile directly through IntentManager and bypass
 * the listener.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.SearchUserBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.startdream.app.IntentManager;

import java.util.List;

public class FragmentSearchUserAdapter extends ScanBaseRecyclerViewAdapter<SearchUserBean> {
    private Context mContext;
    private IOnItemClick mIOnItemClick;

    public FragmentSearchUserAdapter(Context context, List<SearchUserBean> listBeans, int
            layoutRes) {
        super(context, listBeans, layoutRes);
        this.mContext = context;
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder holder, final SearchUserBean
            searchUserBean, final int position) {
        ImageView ivHead
                = (ImageView) holder.getView(R.id.iv_head);
        TextView tvRoleName = (TextView) holder.getView(R.id.tv_role_name);
        TextView tvId = (TextView) holder.getView(R.id.tv_id);
        TextView tvFansNum = (TextView) holder.getView(R.id.tv_fans_num);
        TextView tvAttention =(TextView) holder.getView(R.id.tv_attention);
        // 昵称
        tvRoleName.setText(searchUserBean.getUserNickName());
        // id
        tvId.setText("iD : " + searchUserBean.getUserId());
        // 是否关注 0 否
        tvAttention.setText(searchUserBean.getIsAttention() == 0 ? "关注" : "已关注");
        // Rows that are not followed get the button background. Followed rows pass 0, which
        // removes any background.
        tvAttention.setBackgroundResource(searchUserBean.getIsAttention() == 0 ? com.example.qiniu_lib.R
                .drawable.btn_bg : 0);
        // The chosen value becomes the right padding, since setPadding takes left, top, right and
        // bottom in that order. Rows that are not followed copy the left padding to the right, and
        // followed rows use 10px.
        int padLeft = searchUserBean.getIsAttention() == 0 ? tvAttention.getPaddingLeft() : 10;
        tvAttention.setPadding(tvAttention.getPaddingLeft(), tvAttention.getPaddingTop(),
                padLeft, tvAttention.getPaddingBottom());
        // 粉丝数
        tvFansNum.setText(searchUserBean.getFansNum() + "粉丝");
        // 用户图像加载
        CommonGlideUtils.showCirclePhoto(mContext, searchUserBean.getUserHeadPortrait(), ivHead,
                com.example.http_lib.R.mipmap.icon_circle);
        // The adapter does not change the follow state itself. The row shows a new state only
        // after its data changes and it is rebound.
        tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIOnItemClick != null) {
                    mIOnItemClick.onItemClick(position, searchUserBean);
                }
            }
        });
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the bound row's id and nickname. This tap works whether or not
                // setIOnItemClick has been called.
                IntentManager.startOtherViewUser(mContext,searchUserBean.getUserId(),searchUserBean.getUserNickName());
            }
        });
    }

    public void setIOnItemClick(IOnItemClick IOnItemClick) {
        mIOnItemClick = IOnItemClick;
    }

    public interface IOnItemClick {
        void onItemClick(int pos, SearchUserBean searchUserBean);
    }
}
