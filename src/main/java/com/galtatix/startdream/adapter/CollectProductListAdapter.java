/*
 * Shows goods as square thumbnails with their names in a two-column grid. The image side is worked
 * out from the screen width, which is read once in the constructor.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.GoodSearchBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.DensityUtil;
import com.galtatix.module_lib.utils.ImmerUtils;

import java.util.List;

/**
 * Each row sizes its image from mScreenWidth, sets the goods name and loads the goods image, with
 * placeholder1 shown while it loads.
 */
public class CollectProductListAdapter extends ScanBaseRecyclerViewAdapter<GoodSearchBean> {
    private Context mContext;
    private int mScreenWidth;

    public CollectProductListAdapter(Context context, List<GoodSearchBean> datas, int layoutId) {
        super(context, datas, layoutId);
        mContext = context;
        // The screen width is cached here, so later width changes, such as a rotation, are not
        // picked up until a new adapter is built.
        mScreenWidth = ImmerUtils.getScreenWidth(context);
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder holder, final GoodSearchBean bean, final int position) {
        ImageView ivProduct = holder.getView(R.id.iv_product);
        TextView textView = holder.getView(com.example.http_lib.R.id.tv_name);
        RelativeLayout relativeLayout = holder.getView(R.id.rl_search_product);
        ViewGroup.LayoutParams params = ivProduct.getLayoutParams();
        // Two columns share the screen width minus 20dp. For example, a 1080px screen at density 3
        // loses 60px, giving (1080 - 60) / 2 = 510px per side; integer division drops any odd
        // pixel.
        params.width = (mScreenWidth - DensityUtil.dip2px(mContext, 20)) / 2;
        params.height = params.width;
        ivProduct.setLayoutParams(params);

        textView.setText(bean.getGoodsName());
        CommonGlideUtils.showImageView(mContext, bean.getGoodsImgs(), ivProduct, R.drawable.placeholder1);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
