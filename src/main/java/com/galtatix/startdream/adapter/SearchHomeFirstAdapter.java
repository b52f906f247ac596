/*
 * Renders a search home list where position 0 is a header row and every later position is a
 * two-column video cover card. The header holds two nested lists: a three-column grid of
 * VideoListBean covers fed through notifyHeadDataChange, and a horizontal strip with a single
 * image that is rebuilt on each bind. Every tap on a card, a grid item, the strip image or the
 * more text goes to one IOnItemClick listener; until setIOnItemClick is called, taps are ignored.
 * All sizes are derived from the screen width read once in the constructor.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.TopVideosBean;
import com.example.qiniu_lib.entity.VideoListBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.DensityUtil;
import com.galtatix.module_lib.utils.ImmerUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchHomeFirstAdapter extends ScanBaseRecyclerViewAdapter<TopVideosBean> {

    /**
     * View type constants. head also serves as the header's adapter position, since
     * getItemViewType compares the position against it.
     */
    private int head = 0;
    private int content = 1;
    private Context mContext;

    /**
     * Screen width in pixels, cached at construction and used by all three size calculations
     * below.
     */
    private int mScreenWidth;

    public SearchHomeFirstAdapter(Context mContext, List<TopVideosBean> list) {
        super(mContext, list, 0);
        this.mContext = mContext;
        mScreenWidth = ImmerUtils.getScreenWidth(mContext);
        // The single HeadAdapter is created here so notifyHeadDataChange can fill it whether or
        // not the header has been bound yet.
        mHeadAdapter = new HeadAdapter();
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder holder, TopVideosBean topVideosBean, int position) {
        int itemViewType = getItemViewType(position);

        if (itemViewType == head) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            // The grid's layout manager and adapter are reattached on every header bind, while
            // mHeadAdapter keeps its data across binds.
            headViewHolder.recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 3));
            headViewHolder.recyclerView1.setAdapter(mHeadAdapter);
            // The strip always gets a one-item list, so ListAdapter draws exactly one image; the
            // empty string itself is never displayed.
            List<String> datList = new ArrayList<>();
            datList.add("");
            ListAdapter adapter = new ListAdapter(datList);
            headViewHolder.recyclerView2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            headViewHolder. recyclerView2.setAdapter(adapter);

            headViewHolder.tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIOnItemClick != null) {
                        // position and topVideosBean here belong to the header row, which is
                        // position 0.
                        mIOnItemClick.onMoreItemClick(position, topVideosBean);
                    }
                }
            });
        } else if (itemViewType == content) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentViewHolder.ivPhoto.getLayoutParams();
            // Two cards per row: width = (screen − 34dp) / 2. On a 1080px screen at density 3,
            // 34dp = 102px, so the width is (1080 − 102) / 2 = 489px.
            layoutParams.width = (mScreenWidth - DensityUtil.dip2px(mContext, 34)) / 2;
            // Height is 8/5 of the width in integer math, so 489 * 8 / 5 = 782px.
            layoutParams.height = layoutParams.width * 8 / 5;
            contentViewHolder.ivPhoto.setLayoutParams(layoutParams);
            // Loads the cover with rounded corners, showing placeholder1 until the image arrives.
            CommonGlideUtils.showImageCorner(mContext, topVideosBean.getVideoCover(), contentViewHolder.ivPhoto, 4, R.drawable.placeholder1);

            contentViewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIOnItemClick != null) {
                        mIOnItemClick.onListItemClick(position, topVideosBean);
                    }
                }
            });
        }
    }

    @Override
    public ScanRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than head or content; getItemViewType only produces
        // those two.
        ScanRecyclerViewHolder holder = null;

        if (viewType == head) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_home_first_head, parent, false);
            holder = new HeadViewHolder(view);
        } else if (viewType == content) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_home_first_content, parent, false);
            holder = new ContentViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is content, so the first list entry
        // is bound as the header row.
        if (position == head) {
            return head;
        }
        return content;
    }

    class HeadViewHolder extends ScanRecyclerViewHolder {
        RecyclerView recyclerView1;
        RecyclerView recyclerView2;
        TextView tvMore;

        public HeadViewHolder(View view) {
            super(view);
            recyclerView1 = view.findViewById(R.id.recyclerView1);
            recyclerView2 = view.findViewById(R.id.recyclerView2);
            tvMore = view.findViewById(R.id.tv_more);
        }
    }

    class ContentViewHolder extends ScanRecyclerViewHolder {
        ImageView ivPhoto;
        public ContentViewHolder(View view) {
            super(view);
            ivPhoto = view.findViewById(R.id.iv_photo);
        }
    }

    private HeadAdapter mHeadAdapter;



    /**
     * Callbacks for taps on a content card, a header grid item, the strip image and the more text;
     * onScrollItemClick receives the strip's raw item.
     */
    public interface IOnItemClick {
        void onListItemClick(int position, TopVideosBean snapImgResp);

        void onHeadItemClick(int position, VideoListBean snapImgResp);

        void onScrollItemClick(int position, Object snapImgResp);
        void onMoreItemClick(int position, TopVideosBean snapImgResp);
    }

    private IOnItemClick mIOnItemClick;

    /**
     * Replaces the grid data and refreshes row 0 so the header rebinds with it.
     */
    public void notifyHeadDataChange(List<VideoListBean> result) {
        if (mHeadAdapter != null) {
            mHeadAdapter.setNewData(result);
            notifyItemChanged(0);
        }
    }

    class HeadAdapter extends BaseQuickAdapter<VideoListBean, BaseViewHolder> {
        public HeadAdapter() {
            super(R.layout.item_search_home_first_head_head);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoListBean item) {
            ImageView ivPhoto = helper.getView(R.id.iv_photo);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivPhoto.getLayoutParams();
            // Square cells, three per row: side = (screen − 40dp) / 3. At 1080px and density 3
            // that is (1080 − 120) / 3 = 320px.
            layoutParams.width = layoutParams.height = (mScreenWidth - DensityUtil.dip2px(mContext, 40)) / 3;
            ivPhoto.setLayoutParams(layoutParams);
            CommonGlideUtils.showImageCorner(mContext, item.getVideoCover(), ivPhoto, 4, R.drawable.placeholder1);

            ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIOnItemClick != null) {
                        // getAdapterPosition is read at tap time, so it reflects any moves since
                        // the item was bound.
                        mIOnItemClick.onHeadItemClick(helper.getAdapterPosition(), item);
                    }
                }
            });
        }
    }

    class ListAdapter extends BaseQuickAdapter{

        public ListAdapter(@Nullable List data) {
            super(R.layout.item_soar_message_scroll_child_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // The casts require rl_container in this row layout to be an ImageView whose parent is
            // a RelativeLayout.
            ImageView ivContainer = helper.getView(R.id.rl_container);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivContainer.getLayoutParams();
            // Width is the screen minus 30dp, for example 1080 − 90 = 990px at density 3.
            layoutParams.width = (mScreenWidth - DensityUtil.dip2px(mContext, 30));
            ivContainer.setLayoutParams(layoutParams);
            ivContainer.setImageResource(R.mipmap.popular_head);
            ivContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIOnItemClick != null) {
                        mIOnItemClick.onScrollItemClick(helper.getAdapterPosition(), item);
                    }
                }
            });
        }
    }


    /**
     * Passing null turns off every tap callback, because each click handler checks for null first.
     */
    public void setIOnItemClick(IOnItemClick iOnItemClick) {
        this.mIOnItemClick = iOnItemClick;
    }
}
