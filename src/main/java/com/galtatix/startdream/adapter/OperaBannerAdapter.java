package com.galtatix.startdream.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.BannerListBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;

import java.util.List;

/**
 * Banner list with one cover image per item, using item_opera_banner_list.
 */
public class OperaBannerAdapter extends BaseQuickAdapter<BannerListBean, BaseViewHolder> {

    private Context mContext;
    public OperaBannerAdapter(Context context , @Nullable List<BannerListBean> data) {
        super(R.layout.item_opera_banner_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerListBean item) {

        ImageView  imageView =  helper.getView(R.id.iv_banner);
        // Images load with the context passed to the constructor, and placeholder1 is the
        // placeholder.
        CommonGlideUtils.showImageView(mContext, item.getAdvertisingCoverUrl(), imageView,R.drawable.placeholder1);
    }
}
