/*
 * Binds a store list in which each StoreListResp's type chooses its view: type 0 gives a banner
 * header built from the comma-separated image URLs in its showUrl, and any other type gives a
 * store card with a screen-scaled image and name. Banner page taps open either a web view or the
 * product detail screen for the goods item at the same index. Card taps go to an IOnItemClick set
 * with setIOnItemClick. getItemViewType, onCreateViewHolder and onBindData must agree on the head
 * and content ids, because the bind step casts the holder by that type.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.GoodsListResp;
import com.example.http_lib.response.StoreListResp;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.DensityUtil;
import com.galtatix.module_lib.utils.ImmerUtils;
import com.galtatix.startdream.view.CommonWebviewView;
import com.galtatix.startdream.view.ProductDetailView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MallListAdapter extends ScanBaseRecyclerViewAdapter<StoreListResp> {


    /**
     * View type ids shared by getItemViewType, onCreateViewHolder and onBindData across every
     * instance.
     */
    public static int content = 1;
    public static int head = 0;

    private Context mContext;
    private int mScreenWidth;

    public MallListAdapter(Context context, List<StoreListResp> list, int layoutId) {
        super(context, list, layoutId);
        mContext = context;
        // The screen width is read once here and reused for every card's image size.
        mScreenWidth = ImmerUtils.getScreenWidth(mContext);
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder holder, StoreListResp data, int position) {
        if (holder.getItemViewType() == head) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;

            ArrayList<String> imgList = new ArrayList<>();
            // A null or empty showUrl leaves the banner with no pages. Otherwise each
            // comma-separated part becomes a page, and String.split drops trailing empty parts, so
            // "a,b," gives two pages.
            if (!TextUtils.isEmpty(data.getShowUrl())) {
                List<String> strings = Arrays.asList(data.getShowUrl().split(","));
                imgList.addAll(strings);
            }
            // The page index picks the goods item from the same bean's goodsListResp, so banner
            // images and goods must be in matching order. An index past the end of that list does
            // nothing.
            headViewHolder.bannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                @Override
                public void onPageClick(View view, int position) {
                    List<GoodsListResp> goodsListResp = data.getGoodsListResp();
                    if (goodsListResp != null && position < goodsListResp.size()) {
                        GoodsListResp goodsListResp1 = goodsListResp.get(position);
                        // Only redirect URLs beginning with http open CommonWebviewView under the
                        // ruleUrl extra. Anything else, including an empty URL, opens
                        // ProductDetailView with TYPE 0 and with BEAN holding a one-element list
                        // of that goods item.
                        if (!TextUtils.isEmpty(goodsListResp1.getRedirectUrl()) && goodsListResp1.getRedirectUrl().startsWith("http")) {
                            Intent intent = new Intent(mContext, CommonWebviewView.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("ruleUrl", goodsListResp1.getRedirectUrl());
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("TYPE", 0);
                            ArrayList<GoodsListResp> mallHomes = new ArrayList<>();
                            mallHomes.add(goodsListResp1);
                            bundle.putSerializable("BEAN", mallHomes);
                            Intent intent = new Intent(mContext, ProductDetailView.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    }
                }
            });

            headViewHolder.bannerView.setPages(imgList, new MZHolderCreator() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            // Auto-scrolling starts only when there are two or more pages.
            if (imgList.size() > 1) {
                headViewHolder.bannerView.start();
            }
        } else {
            ContentViewHolder viewHolder = (ContentViewHolder) holder;
            ViewGroup.LayoutParams layoutParams = viewHolder.ivHead.getLayoutParams();
            // Card images take the screen width minus two 22 dp margins and split it into thirds,
            // with the height set to 1.7 times the width in integer math. On a 1080 px screen
            // where dip2px returns 66, the width is (1080 - 132) / 3 = 316 and the height is 316 *
            // 17 / 10 = 537.
            layoutParams.width = (mScreenWidth - DensityUtil.dip2px(mContext, 22) * 2) / 3;
            layoutParams.height = layoutParams.width * 17 / 10;
            viewHolder.ivHead.setLayoutParams(layoutParams);
            viewHolder.tvName.setText(data.getStoreName());
            CommonGlideUtils.showImageCorner(mContext, data.getShowUrl(), viewHolder.ivHead, 4);
            viewHolder.ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIOnItemClick != null)
                        mIOnItemClick.onItemClick(data);
                }
            });
        }
    }

    @Override
    public ScanRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == head) {
            View headView = LayoutInflater.from(mContext).inflate(R.layout.item_mall_head_list, parent, false);
            return new HeadViewHolder(headView);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_list, parent, false);
            return new ContentViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item's own getType value, not its position, so a header appears
        // wherever the data places a type-0 item.
        return getData().get(position).getType() == 0 ? head : content;
    }


    class ContentViewHolder extends ScanRecyclerViewHolder {
        ImageView ivHead;
        TextView tvName;


        public ContentViewHolder(View contentView) {
            super(contentView);
            ivHead = contentView.findViewById(R.id.iv_star_photo);
            tvName = contentView.findViewById(R.id.tv_star_name);
        }
    }

    class HeadViewHolder extends ScanRecyclerViewHolder {

        public MZBannerView bannerView;

        public HeadViewHolder(View itemView) {
            super(itemView);
            bannerView = itemView.findViewById(R.id.my_banner);
        }
    }

    public interface IOnItemClick {
        void onItemClick(StoreListResp data);
    }

    private IOnItemClick mIOnItemClick;

    public void setIOnItemClick(IOnItemClick iOnItemClick) {
        this.mIOnItemClick = iOnItemClick;
    }

    /**
     * 数据填充类
     */
    public class BannerViewHolder implements MZViewHolder<String> {
        /**
         * Set in createView and reused in onBind, so this code relies on createView running before
         * onBind for the same holder.
         */
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.remote_banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.remote_item_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定
            Log.e("zhouwei", "current position:" + position);
            // Each page's data is one URL from the split showUrl.
            CommonGlideUtils.showImageView(context, data, mImageView);
        }
    }


}
