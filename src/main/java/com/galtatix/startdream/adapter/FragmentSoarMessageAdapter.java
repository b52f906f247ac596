/*
 * Builds a mixed list in which each item's type picks one of three rows: type 0 is an auto-playing
 * banner with its own row of indicator dots, type 1 is a horizontal strip of script covers, and
 * any other type is a single script card. getItemViewType turns the item type into a view-type
 * code. onCreateViewHolder inflates the matching layout and holder for that code, and onBindData
 * casts the holder back using the same code. Card taps go to the listener set through
 * setItemBtnClick, while taps on a strip cover start OperaInfoView directly.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.BannerRequestResp;
import com.example.http_lib.response.ScriptListBean;
import com.example.http_lib.response.SoarMessageResp;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.DateUtils;
import com.galtatix.module_lib.utils.DensityUtil;
import com.galtatix.module_lib.utils.ImmerUtils;
import com.galtatix.module_lib.widget.IndicatorView;
import com.galtatix.startdream.view.OperaInfoView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FragmentSoarMessageAdapter extends ScanBaseRecyclerViewAdapter<SoarMessageResp> {

    /**
     * View-type codes returned by getItemViewType and matched in both onCreateViewHolder and
     * onBindData, so the three values must stay distinct.
     */
    private int header = 0, scrollContent = 1, normalContent = 2;

    private Context mContext;
    /**
     * Created on the first bind of a type-1 row and kept for the adapter's lifetime; later binds
     * replace its data and attach it to the bound holder's list if not attached yet.
     */
    private ScrollAdapter scrollAdapter;

    public FragmentSoarMessageAdapter(Context context, List<SoarMessageResp> datas, int layoutId) {
        super(context, datas, layoutId);
        mContext = context;
        mScreenWidth = ImmerUtils.getScreenWidth(context);
    }

    private int mScreenWidth;

    @Override
    protected void onBindData(ScanRecyclerViewHolder viewHolder, SoarMessageResp item, int position) {
        int itemViewType = viewHolder.getItemViewType();
        if (itemViewType == header) {
            // The cast holds because onCreateViewHolder built this holder for the same view-type
            // code.
            HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            int width = ImmerUtils.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 40);

            ViewGroup.LayoutParams layoutParams = holder.mzBannerView.getLayoutParams();
            // Banner height scales with the card width, which is the screen width minus 40dp. For
            // example, a width of 1000 px gives (int)(1000 * 0.3582…) = 358 px.
            layoutParams.height = (int) (width * .3582089552238806);

            List<BannerRequestResp> bannerImages = item.getBannerRequestResps();

            // One IndicatorView is made per banner entry, and this same list is handed to every
            // BannerViewHolder so each page bind can mark the current dot.
            ArrayList<IndicatorView> indicators = new ArrayList<>();
            if (bannerImages != null) {
                // Old dots are cleared before new ones are added, so rebinding a recycled header
                // does not stack dots; the clearing happens only when banner data is present.
                holder.llIndicator.removeAllViews();
                for (BannerRequestResp resp : bannerImages) {
                    IndicatorView imageView = new IndicatorView(mContext);
                    holder.llIndicator.addView(imageView);
                    indicators.add(imageView);
                }
            }

            // The creator makes a new BannerViewHolder for each page, and all of them share the
            // indicators list built above.
            holder.mzBannerView.setPages(item.getBannerRequestResps(), new MZHolderCreator() {
                @Override
                public MZViewHolder createViewHolder() {
                    return new BannerViewHolder(indicators);
                }
            });
            //隐藏指示器
            holder.mzBannerView.setIndicatorVisible(false);
            //开始轮播
            holder.mzBannerView.start();
        } else if (itemViewType == scrollContent) {
            ScrollViewHolder holder = (ScrollViewHolder) viewHolder;
            if (scrollAdapter == null) {
                scrollAdapter = new ScrollAdapter(item.getScriptListRespHor());
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                holder.recyclerView.setAdapter(scrollAdapter);
            } else {
                scrollAdapter.setNewData(item.getScriptListRespHor());
                // A scroll-row holder that does not yet show the shared adapter gets it along with
                // a fresh horizontal layout manager; a holder that already shows it only has its
                // data replaced.
                if (holder.recyclerView.getAdapter() != scrollAdapter) {
                    holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    holder.recyclerView.setAdapter(scrollAdapter);
                }
            }
        } else {
            // Position is copied into a final local so the click listener can capture it.
            final int position1 = position;
            final NormalViewHolder holder = (NormalViewHolder) viewHolder;
            final ScriptListBean scriptListResp = item.getScriptListResp();
            CommonGlideUtils.showImageView(mContext, scriptListResp.getScriptCover(), holder.rlContainer);
            holder.tvDes.setText(scriptListResp.getScriptDetail());
            holder.tvTitle.setText(scriptListResp.getScriptName());
            // Action time is read as epoch milliseconds through Date(long) and shown as
            // year-month-day after a fixed prefix.
            holder.tvTime.setText("开机时间：" + DateUtils.stampToDateFormat(new Date(scriptListResp.getScriptActionTime()), "yyyy年MM月dd日"));
            holder.llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no null check here, so setItemBtnClick must be called before any
                    // card can be tapped.
                    mItemBtnClick.onContentClick(position1, scriptListResp);
                }
            });

            // The last row gets 16dp of bottom padding and every other row gets 10dp. With 5
            // items, position 4 gets 16dp and positions 0–3 get 10dp.
            if (position == getData().size() - 1) {
                holder.llRoot.setPadding(0, 0, 0, DensityUtil.dip2px(mContext, 16));
            } else {
                holder.llRoot.setPadding(0, 0, 0, DensityUtil.dip2px(mContext, 10));
            }
        }
    }

    /**
     * A pager over prebuilt ImageViews in which each page's key object is the view itself, so
     * isViewFromObject is a plain identity test.
     */
    class HeaderAdapter extends PagerAdapter {

        private List<ImageView> mList;

        public HeaderAdapter(List<ImageView> list) {
            mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The stored view is added and returned as the key. destroyItem removes the view by
            // position, so the list must not change while a pager is showing it.
            container.addView(mList.get(position));
            return mList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mList.get(position));
        }
    }

    @Override
    public ScanRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == header) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_soar_message_header_list, viewGroup, false);
            return new HeaderViewHolder(view);
        } else if (viewType == scrollContent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_soar_message_scroll_list, viewGroup, false);
            return new ScrollViewHolder(view);
        } else if (viewType == normalContent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_soar_message_list, viewGroup, false);
            return new NormalViewHolder(view);
        }
        // Not reached, because getItemViewType only ever returns one of the three codes handled
        // above.
        return null;
    }


    @Override
    public int getItemViewType(int position) {
        // Any type other than 0 or 1 becomes a normal card, and onBindData then needs
        // getScriptListResp to be non-null.
        if (mData.get(position).getType() == 0) {
            return header;
        } else if (mData.get(position).getType() == 1) {
            return scrollContent;
        }
        return normalContent;
    }

    /**
     * Binds each script's cover into the strip. Tapping a cover starts OperaInfoView with the
     * whole bean under "operaInfo", which requires ScriptListBean to be Serializable.
     */
    class ScrollAdapter extends BaseQuickAdapter<ScriptListBean, BaseViewHolder> {

        public ScrollAdapter(@Nullable List<ScriptListBean> data) {
            super(R.layout.item_soar_message_scroll_child_list, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final ScriptListBean item) {
            ImageView rlContainer = baseViewHolder.getView(R.id.rl_container);
            TextView tvDes = baseViewHolder.getView(R.id.tvDes);
            CommonGlideUtils.showImageView(mContext, item.getScriptCover(), rlContainer);

            rlContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("operaInfo", item);
                    Intent intent = new Intent(mContext, OperaInfoView.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Caches the card layout's views once per holder; rlContainer is bound to the iv_img view.
     */
    class NormalViewHolder extends ScanRecyclerViewHolder {
        private TextView tvDes, tvTitle, tvTime;
        private ImageView rlContainer;
        private LinearLayout llRoot;


        NormalViewHolder(View itemView) {
            super(itemView);
            rlContainer = itemView.findViewById(R.id.iv_img);
            tvDes = itemView.findViewById(R.id.tvDes);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            llRoot = itemView.findViewById(R.id.ll_root);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    class ScrollViewHolder extends ScanRecyclerViewHolder {
        RecyclerView recyclerView;

        public ScrollViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    class HeaderViewHolder extends ScanRecyclerViewHolder {
        MZBannerView mzBannerView;
        LinearLayout llIndicator;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            mzBannerView = itemView.findViewById(R.id.my_banner);
            llIndicator = itemView.findViewById(R.id.ll_indicator);
        }
    }

    /**
     * Created once per banner page by the creator in onBindData. It holds that page's image view
     * together with the shared dot list.
     */
    public static class BannerViewHolder implements MZViewHolder<BannerRequestResp> {
        private ImageView mImageView;
        private ArrayList<IndicatorView> indicators;

        //带指示器的banner图片
        public BannerViewHolder(ArrayList<IndicatorView> indicators) {
            this.indicators = indicators;
        }

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.remote_banner_item, null);
            mImageView = view.findViewById(R.id.remote_item_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, BannerRequestResp data) {
            // 数据绑定

            Log.e("banner_debug", "current position:" + position);

            CommonGlideUtils.showImageView(context, data.getImageCoverUrl(), mImageView);
            //当前页指示器
            int newPos;
            // The page position maps to the dot one step back, wrapping around. With 3 dots,
            // position 0 selects dot 2, 1 selects 0 and 2 selects 1. With no dots, newPos is -1
            // and the loop below does nothing.
            if (position == 0) {
                newPos = (indicators.size() - 1) + position;
            } else {
                newPos = position - 1;
            }
            // Every dot is reset on each bind, so exactly one dot stays selected whenever newPos
            // is in range.
            for (int i = 0; i < indicators.size(); i++) {
                IndicatorView imageView = indicators.get(i);
                if (i == newPos) {
                    imageView.selected(true);
                } else {
                    imageView.selected(false);
                }
            }
        }
    }

    private OnItemBtnClick mItemBtnClick;

    public void setItemBtnClick(OnItemBtnClick itemBtnClick) {
        mItemBtnClick = itemBtnClick;
    }

    /**
     * The callback receives the card's list position and the bean bound to it.
     */
    public interface OnItemBtnClick {
        void onContentClick(int position, ScriptListBean scriptListBean);
    }

}
