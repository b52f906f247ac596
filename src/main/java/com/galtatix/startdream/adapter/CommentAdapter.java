/*
 * Binds top-level comments, each with its text, a faded date suffix, author, avatar and like
 * state. Under each comment it shows either a "more" link or a nested reply list, built from
 * replies already stored on the comment bean. Every tap on a like, the comment body, the avatar or
 * a reply's like is passed to one OnItemBtnClick listener; the adapter does not change any counts
 * itself. Tapping "more" either opens the soft keyboard and writes the shared static softKeyType,
 * or asks the listener to load replies.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.CommentListBean;
import com.example.http_lib.response.CommentReplyBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.DateUtils;
import com.galtatix.module_lib.utils.SoftKeyboardUtil;

import java.util.Date;
import java.util.List;

public class CommentAdapter extends ScanBaseRecyclerViewAdapter<CommentListBean> {
    /**
     * Optional listener. Every handler checks it for null, so all taps are ignored until
     * setItemBtnClick is called.
     */
    private OnItemBtnClick mItemBtnClick;

    public CommentAdapter(Context context, List<CommentListBean> data) {
        super(context, data, R.layout.item_comment_layout);
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder holder, final CommentListBean commentListBean, final int position) {
        ImageView ivHead = holder.getView(R.id.iv_head);
        TextView tvAuthor = holder.getView(R.id.tv_author);
        TextView tvComment = holder.getView(R.id.tv_comment);
        TextView tvCommentTime = holder.getView(R.id.tv_comment_time);
        TextView tvPraise = holder.getView(com.example.qiniu_lib.R.id.tv_praise);
        TextView tvMoreComment = holder.getView(R.id.tv_more_comment);
        LinearLayout ll_more_comment = holder.getView(R.id.ll_more_comment);
        RelativeLayout rlCommentContainer = holder.getView(R.id.rl_comment_container);
        // The comment text and the date are joined with a space. The span offsets below count on
        // the date string being exactly five characters long.
        String time = DateUtils.stampToDateFormat(new Date(commentListBean.getCreateTime()), "MM-dd");
        SpannableString spannableString = new SpannableString(commentListBean.getCommentContent() + " " + time);
        int length = spannableString.length();
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.86f);
        // the trailing "MM-dd" date is shown smaller and faded
        spannableString.setSpan(sizeSpan,
                length - 5, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                mContext.getResources().getColor(com.example.qiniu_lib.R.color.color_060507_40));
        spannableString.setSpan(colorSpan,
                length - 5, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvComment.setText(spannableString);
        tvPraise.setText(commentListBean.getZanNum() + "");
        // Only an isZan value of 1 marks the like as selected; any other value leaves it
        // unselected.
        tvPraise.setSelected(commentListBean.getIsZan() == 1);

        CommentListBean.UserInfoBean userInfoBean = commentListBean.getUserInfo();
        // A missing user info object gives an empty nickname and an empty avatar URL instead of
        // throwing.
        String nickName = userInfoBean == null ? "" : userInfoBean.getUserNickName();
        String head = userInfoBean == null ? "" : userInfoBean.getUserHeadPortrait();
        tvAuthor.setText(nickName);
        CommonGlideUtils.showCirclePhoto(mContext, head, ivHead, com.example.http_lib.R.mipmap.icon_circle);

        // Replies fetched through "more" (CommentDialog stores them on the row) show under it.
        RecyclerView rvReply = holder.getView(R.id.rv_reply);
        CommentReplyBean replyBean = commentListBean.getCommentReplyBean();
        // The reply list and the "more" link are shown in turn, never together. Both visibilities
        // are set on every bind because a recycled holder keeps whatever state its last row left.
        rvReply.setVisibility(replyBean == null ? View.GONE : View.VISIBLE);
        ll_more_comment.setVisibility(replyBean == null ? View.VISIBLE : View.GONE);
        if (replyBean != null) {
            // A fresh layout manager and child adapter are made on each bind, so the nested list
            // always matches this row's replies.
            rvReply.setLayoutManager(new LinearLayoutManager(mContext));
            rvReply.setAdapter(new ChildCommentAdapter(mContext, replyBean.getReplyList()));
        }

        tvPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemBtnClick != null) {
                    mItemBtnClick.onGroupPraiseClick(position, commentListBean);
                }
            }
        });

        rlCommentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemBtnClick != null) {
                    mItemBtnClick.onGroupChooseClick(position, commentListBean);
                }
            }
        });

        ll_more_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is hidden as soon as it is tapped, before either branch runs.
                ll_more_comment.setVisibility(View.GONE);
                // With no replies there is nothing to fetch, so the keyboard is toggled and
                // softKeyType is set to 100 instead of calling the listener.
                if (commentListBean.getReplyNum() == 0) {
                    SoftKeyboardUtil.toggleSoftKeyboard(mContext);
                    softKeyType = 100;
                } else if (mItemBtnClick != null) {
                    mItemBtnClick.onGroupReplyClick(position, commentListBean);
                }
            }
        });

        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemBtnClick != null) {
                    mItemBtnClick.onHeadClick(position, commentListBean);
                }
            }
        });
    }

    /**
     * Static, so a value written by one adapter is seen through every instance. This file only
     * ever writes 100 to it.
     */
    public static int softKeyType;

    public void setItemBtnClick(OnItemBtnClick itemBtnClick) {
        mItemBtnClick = itemBtnClick;
    }

    public interface OnItemBtnClick {
        void onGroupReplyClick(int position, CommentListBean commentListBean);

        /**
         * Raised from the nested reply adapter, not from the top-level rows.
         */
        void onChildPraiseClick(int position, CommentReplyBean.ReplyListBean replyListBean);

        void onGroupChooseClick(int position, CommentListBean commentListBean);

        void onGroupPraiseClick(int position, CommentListBean commentListBean);

        void onHeadClick(int position, CommentListBean commentListBean);
    }

    /**
     * A non-static inner class, so reply rows report through the enclosing adapter's
     * mItemBtnClick.
     */
    class ChildCommentAdapter extends BaseQuickAdapter<CommentReplyBean.ReplyListBean, BaseViewHolder> {
        private Context mChildContext;

        public ChildCommentAdapter(Context context, List<CommentReplyBean.ReplyListBean> data) {
            super(R.layout.item_comment_child_layout, data);
            mChildContext = context;
        }

        @Override
        protected void convert(final BaseViewHolder holder, final CommentReplyBean.ReplyListBean item) {
            ImageView ivHead = holder.getView(R.id.iv_head);
            TextView tvAuthor = holder.getView(R.id.tv_author);
            TextView tvComment = holder.getView(R.id.tv_comment);
            TextView tvCommentTime = holder.getView(R.id.tv_comment_time);
            TextView tvPraise = holder.getView(com.example.qiniu_lib.R.id.tv_praise);

            tvComment.setText(item.getCommentContent());
            // Unlike the parent row, a reply shows its date in its own view instead of appending
            // it to the text.
            tvCommentTime.setText(DateUtils.stampToDateFormat(new Date(item.getCreateTime()), "MM-dd"));
            tvPraise.setText(item.getZanNum() + "");
            tvPraise.setSelected(item.getIsZan() == 1);

            CommentReplyBean.ReplyListBean.UserInfoBeanX userInfoBeanX = item.getUserInfo();
            String nickName = userInfoBeanX == null ? "" : userInfoBeanX.getUserNickName();
            String head = userInfoBeanX == null ? "" : userInfoBeanX.getUserHeadPortrait();
            tvAuthor.setText(nickName);
            CommonGlideUtils.showCirclePhoto(mChildContext, head, ivHead, com.example.http_lib.R.mipmap.icon_circle);

            tvPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemBtnClick != null) {
                        // The position is taken from the holder at tap time and counts within the
                        // reply list, not the parent list. RecyclerView reports -1 (NO_POSITION)
                        // if the holder is not bound at that moment.
                        mItemBtnClick.onChildPraiseClick(holder.getAdapterPosition(), item);
                    }
                }
            });
        }
    }
}
