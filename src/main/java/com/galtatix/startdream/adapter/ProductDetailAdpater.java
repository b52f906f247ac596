package com.galtatix.startdream.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.GoodsListResp;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.DensityUtil;

import java.util.Arrays;
import java.util.List;

public class ProductDetailAdpater extends BaseQuickAdapter<GoodsListResp, BaseViewHolder> {

    public ProductDetailAdpater() {
        super(R.layout.item_product_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListResp item) {
        TextView tvProductName = helper.getView(R.id.tv_product_name);
        TextView tvProductDescribe = helper.getView(R.id.tv_product_describe);
        TextView tvPrice = helper.getView(R.id.tv_price);
        ImageView ivStore = helper.getView(R.id.iv_store);
        tvProductName.setText(item.getGoodsName());
        tvProductDescribe.setText(item.getGoodsText());

        // The 星钻 price is used when it is nonzero, otherwise the 星币 price. For example, 星钻 0 and
        // 星币 50 show "50星币/次".
        if (item.getGoodsPriceXingzuan() == 0){
            tvPrice.setText(item.getGoodsPriceXingbi() + "星币/次");
        } else {
            tvPrice.setText(item.getGoodsPriceXingzuan() + "星钻/次");
        }

        // goodsImgs is a comma-separated list, and only the first entry is shown. The size check
        // covers input like ",", where split drops trailing empty strings and returns no elements.
        if (!TextUtils.isEmpty(item.getGoodsImgs())) {
            List<String> imgs = Arrays.asList(item.getGoodsImgs().split(","));
            if (imgs.size() > 0){
                CommonGlideUtils.showImageCorner(mContext, imgs.get(0), ivStore, DensityUtil.dip2px(mContext, 2));
            }
        }
        // The store image is visible only when isSpecial is 1, and GONE otherwise.
        helper.setGone(R.id.iv_store, item.getIsSpecial() == 1? true: false);
    }
}
