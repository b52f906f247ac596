/*
 * Binds GoodsListResp items to product rows with a rounded image, a name and a total price line.
 * Taps anywhere on the row go to an OnItemBtnClick set with setItemBtnClick.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.GoodsListResp;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.DensityUtil;
import com.galtatix.module_lib.utils.ImmerUtils;

import java.util.List;

public class MallOneListAdapter extends ScanBaseRecyclerViewAdapter<GoodsListResp> {

    private Context mContext;
    private int mScreenWidth;

    public MallOneListAdapter(Context context, List<GoodsListResp> list, int layoutId) {
        super(context, list, layoutId);
        mContext = context;
        mScreenWidth = ImmerUtils.getScreenWidth(mContext);
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder holder, GoodsListResp data, int position) {

        ImageView ivProduct = holder.getView(R.id.iv_product);
        TextView tvProductName = holder.getView(R.id.tv_product_name);
        TextView tvTotal = holder.getView(R.id.tv_total);
        TextView tvOperation = holder.getView(R.id.tv_operation);
        RelativeLayout rlRoot = holder.getView(R.id.rl_root);
        // A getGoodsPriceXingzuan of 0 falls back to the getGoodsPriceXingbi amount with the 星币
        // label, so values of 0 and 50 show 合计 : 50星币. Any nonzero getGoodsPriceXingzuan is shown
        // with 星钻 instead.
        if (data.getGoodsPriceXingzuan() == 0) {
            tvTotal.setText("合计 : " + data.getGoodsPriceXingbi() + "星币");
        } else {
            tvTotal.setText("合计 : " + data.getGoodsPriceXingzuan() + "星钻");

        }
        // Unlike the other adapters, the corner value here goes through DensityUtil.dip2px instead
        // of being a raw 4.
        CommonGlideUtils.showImageCorner(mContext, data.getGoodsImgs(), ivProduct, DensityUtil.dip2px(mContext, 2));
        // Items whose getIsSpecial is 1 show the fixed text 特殊商品 in place of their own name.
        tvProductName.setText(data.getIsSpecial()==1?"特殊商品":data.getGoodsName());
        // The listener captures the bind-time position and passes it, along with the item, to
        // onPayClick.
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemBtnClick != null)
                    mItemBtnClick.onPayClick(position, data);
            }
        });

    }

    public interface OnItemBtnClick {
        void onPayClick(int position, GoodsListResp data);
    }

    private OnItemBtnClick mItemBtnClick;

    public void setItemBtnClick(OnItemBtnClick itemBtnClick) {
        this.mItemBtnClick = itemBtnClick;
    }
}
