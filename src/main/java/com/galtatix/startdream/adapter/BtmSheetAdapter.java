/*
 * Shows BtmSheetResp entries as a vertical timeline. Each row shows the month and year of
 * createTime, the script and role names, and a rounded vertical cover. The first row hides its
 * leading circle and connecting line, so the timeline starts at the top item.
 */
package com.galtatix.startdream.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.BtmSheetResp;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.DateUtils;
import com.galtatix.module_lib.utils.DensityUtil;

/**
 * what:影响点
 */
public class BtmSheetAdapter extends BaseQuickAdapter<BtmSheetResp, BaseViewHolder> {

    public BtmSheetAdapter() {
        super(R.layout.item_btm_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, BtmSheetResp item) {
        // Layout position 0 is the first row. setGone hides these two views there and shows them
        // on every later row, which also resets views that are recycled.
        int position = helper.getLayoutPosition();
        helper.setGone(R.id.empty_circle, position == 0);
        helper.setGone(com.sj.emoji.R.id.line1, position == 0);
        TextView tvMonth = helper.getView(R.id.tv_month);
        TextView tvYear = helper.getView(R.id.tv_year);
        TextView tvVideoTitle = helper.getView(R.id.tv_video_title);
        TextView tvVideoDes = helper.getView(R.id.tv_video_des);
        ImageView ivImg = helper.getView(com.example.http_lib.R.id.iv_img);
        // Year and month are both derived from the same createTime value through DateUtils.
        String year = DateUtils.getYear(item.getCreateTime());
        tvMonth.setText(DateUtils.getMonth(item.getCreateTime()) + "月");//月份
        tvYear.setText(year + "年");//年份
        // A null or empty script name leaves only the prefix, so no empty 《》 brackets appear. The
        // role line follows the same rule without brackets.
        tvVideoTitle
                .setText(TextUtils.isEmpty(item.getScriptName()) ? "竞演剧目：" : "竞演剧目：《"
                        + item.getScriptName() + "》");
        tvVideoDes
                .setText(TextUtils.isEmpty(item.getRoleName()) ? "竞演角色：" : "竞演角色：" + item
                        .getRoleName());
        // mContext here is the field inherited from BaseQuickAdapter, since this class declares
        // none. The 4 dp corner radius is converted to pixels before it is passed on.
        CommonGlideUtils
                .showImageCorner(mContext, item.getScriptCoverVertical(), ivImg,
                        DensityUtil.dip2px(mContext, 4.0F),
                        R.drawable.placeholder1);
    }
}
