/*
 * Binds VideoListBean items to the item_develop_view_1 row layout of a RecyclerView list built on
 * ScanBaseRecyclerViewAdapter. Each row gets name, description, date, praise and comment text,
 * plus two Glide-loaded images, and its controls are wired to one OnItemBtnClick listener. setType
 * chooses which optional views are made visible, and only rows bound after the call see the new
 * value. Clicks pass on the position and bean captured when the row was bound. The listener is
 * read at click time, so it may be set before or after binding.
 */
package com.example.qiniu_lib.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.example.qiniu_lib.R;
import com.example.qiniu_lib.entity.VideoListBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.DateUtils;
import com.galtatix.module_lib.utils.DensityUtil;

import java.util.Date;
import java.util.List;

public class SearchSynthesizeAdapter extends ScanBaseRecyclerViewAdapter<VideoListBean> {

    /**
     * Single receiver for every row's button clicks; while it is null, every click handler below
     * does nothing.
     */
    private OnItemBtnClick mOnItemBtnClick;
    private Context mContext;
    /**
     * Display mode read during binding: 1 shows the praise count, comment summary, comment box and
     * more button. 2 shows the same views except the more button. Any other value, including the
     * default 0, leaves visibility as the layout or an earlier binding of the holder left it.
     */
    private int mType;

    public SearchSynthesizeAdapter(Context context, List<VideoListBean> mDatas) {
        // Every row uses the same layout; the context is kept for dp conversion and image loading.
        super(context, mDatas, R.layout.item_develop_view_1);
        mContext = context;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Runs for each row binding, and looks up every view again. It also resets text, images and
     * listeners, so a recycled holder reflects the current bean.
     */
    @Override
    protected void onBindData(ScanRecyclerViewHolder scanRecyclerViewHolder, final VideoListBean videoBean, final int position) {
        TextView tvName = scanRecyclerViewHolder.getView(R.id.tv_name);
        TextView tvVideoDes = scanRecyclerViewHolder.getView(R.id.tv_video_des);
        TextView tvVideoTitle = scanRecyclerViewHolder.getView(R.id.tv_video_title);
        ImageView ivBg = scanRecyclerViewHolder.getView(R.id.iv_bg);
        TextView tvDate = scanRecyclerViewHolder.getView(R.id.tv_date);
        ImageView ivPraise = scanRecyclerViewHolder.getView(R.id.iv_praise);
        ImageView ivComment = scanRecyclerViewHolder.getView(R.id.iv_comment);
        ImageView ivShare = scanRecyclerViewHolder.getView(R.id.iv_share);
        TextView tvEditComment = scanRecyclerViewHolder.getView(R.id.tv_edit_comment);
        ImageView ivHead = scanRecyclerViewHolder.getView(R.id.iv_head);
        ImageView ivVideoImg = scanRecyclerViewHolder.getView(R.id.iv_video_img);
        ImageView ivMore = scanRecyclerViewHolder.getView(R.id.iv_more);
        TextView tvPraised = scanRecyclerViewHolder.getView(R.id.tv_praised);
        TextView tvAllComment = scanRecyclerViewHolder.getView(R.id.tv_all_comment);

        // supportStatus 0 means not praised and picks icon_praise; any other value, such as 1,
        // picks icon_praise_yes1.
        ivPraise.setImageResource(videoBean.getSupportStatus() == 0 ? R.mipmap.icon_praise : R.mipmap.icon_praise_yes1);
        // The chained assignment gives width and height the same pixel size for 22 dp, so the icon
        // stays square whichever image is set.
        ivPraise.getLayoutParams().width = ivPraise.getLayoutParams().height = DensityUtil.dip2px(mContext, 22);
        // The title is cleared on every bind instead of being filled from the bean.
        tvVideoTitle.setText("");
        // getUserNickName falls back to videoUserNickName when the primary nickname is empty.
        tvName.setText(videoBean.getUserNickName());
        tvVideoDes.setText(videoBean.getVideoDescription());

        // createTime goes to Date(long), so it is read as milliseconds since the epoch. Only month
        // and day are shown; a March 5 timestamp prints 03-05.
        tvDate.setText(DateUtils.stampToDateFormat(new Date(videoBean.getCreateTime()), "MM-dd"));
        // The count is put in front of the suffix, so supportNum 12 gives "12人赞过".
        tvPraised.setText(videoBean.getSupportNum() + "人赞过");
        // Zero comments shows the no-comments text. Otherwise the count is embedded, so 3 gives
        // "查看全部3条评论".
        tvAllComment.setText(videoBean.getCommentNum()==0?"暂无评论":("查看全部" + videoBean.getCommentNum() + "条评论"));

        // The head image comes from getUserHeadPortrait, which falls back to videoHeadImgUrl, with
        // icon_circle as placeholder. The cover below uses corner value 4 and placeholder1.
        CommonGlideUtils.showCirclePhoto(mContext, videoBean.getUserHeadPortrait(), ivHead, R.mipmap.icon_circle);
        CommonGlideUtils.showImageCorner(mContext, videoBean.getVideoShowCover(), ivVideoImg, 4, R.drawable.placeholder1);

        if (mType == 1) {
            tvPraised.setVisibility(View.VISIBLE);
            tvAllComment.setVisibility(View.VISIBLE);
            tvEditComment.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.VISIBLE);
        }
        // Type 2 sets the same views as type 1 except ivMore, which keeps its current visibility.
        if (mType == 2){
            tvPraised.setVisibility(View.VISIBLE);
            tvAllComment.setVisibility(View.VISIBLE);
            tvEditComment.setVisibility(View.VISIBLE);
        }

        // Each listener is recreated per bind and captures this bind's position and bean; the null
        // check runs when the click happens, not at bind time.
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemBtnClick)
                    mOnItemBtnClick.onHeadClick(position, videoBean);
            }
        });
        ivPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemBtnClick)
                    mOnItemBtnClick.onPraiseClick(position, videoBean);
            }
        });
        ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemBtnClick)
                    mOnItemBtnClick.onCommentClick(position, videoBean);
            }
        });
        // The comment box and the comment icon both go to onCommentClick.
        tvEditComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemBtnClick)
                    mOnItemBtnClick.onCommentClick(position, videoBean);
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemBtnClick)
                    mOnItemBtnClick.onShareClick(position, videoBean);
            }
        });
        // The clicked more button itself is passed along with the position and bean.
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemBtnClick)
                    mOnItemBtnClick.onMoreClick(position, ivMore, videoBean);
            }
        });
        // Forwards only when the bean has at least one comment, matching the no-comments text set
        // above.
        tvAllComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemBtnClick && videoBean.getCommentNum() > 0)
                    mOnItemBtnClick.onCommentClick(position, videoBean);
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null turns every row click into a no-op.
     */
    public void setOnItemBtnClick(OnItemBtnClick onItemBtnClick) {
        this.mOnItemBtnClick = onItemBtnClick;
    }

    /**
     * Every callback gets the position and bean captured at bind time; onMoreClick also gets the
     * more button view.
     */
    public interface OnItemBtnClick {
        void onCommentClick(int pos, VideoListBean videoBean);

        void onPraiseClick(int pos, VideoListBean videoBean);

        void onShareClick(int pos, VideoListBean videoBean);

        void onHeadClick(int pos, VideoListBean videoBean);

        void onMoreClick(int pos, View view, VideoListBean videoBean);
    }

}
