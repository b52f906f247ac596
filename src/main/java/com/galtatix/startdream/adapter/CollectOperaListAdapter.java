/*
 * Binds collected scripts to rows showing a type label, the name, a description and a cover image.
 * Tapping a row passes its index and item to IOnItemClick. The caller picks the row layout through
 * itemId, and that layout must contain every view this binder looks up by id.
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
import com.example.http_lib.response.ScriptListBean;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.ImmerUtils;

import java.util.List;

/**
 * what:收藏剧目
 */
public class CollectOperaListAdapter extends ScanBaseRecyclerViewAdapter<ScriptListBean> {

    private Context mContext;
    private int mScreenWidth;
    /**
     * Null until setIOnItemClick is called; row taps are ignored while it is unset.
     */
    private IOnItemClick mIOnItemClick;

    public CollectOperaListAdapter(Context context,
            List<ScriptListBean> datas,
            int itemId) {
        super(context, datas, itemId);
        mContext = context;
        mScreenWidth = ImmerUtils.getScreenWidth(context);
    }

    @Override
    protected void onBindData(ScanRecyclerViewHolder holder, ScriptListBean item,
            int position) {
        RelativeLayout rootView = holder.getView(R.id.root_view);
        TextView tvState = holder.getView(com.example.http_lib.R.id.tv_state);
        TextView tvName = holder.getView(com.example.http_lib.R.id.tv_name);
        TextView tvDescribe = holder.getView(R.id.tv_describe);
        ImageView ivOperaCover = holder.getView(R.id.iv_opera_cover);

        // Each text field is set on every bind, so recycled rows never keep text from an earlier
        // item.
        tvState.setText(item.getScriptTypeMeans());
        tvName.setText(item.getScriptName());
        tvDescribe.setText(item.getScriptDetail());
        CommonGlideUtils
                .showImageView(mContext, item.getScriptCover(), ivOperaCover,
                        R.drawable.placeholder1);

        // The listener gets the bind-time position together with the item itself, so it can act on
        // the item directly instead of looking it up by index.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIOnItemClick != null) {
                    mIOnItemClick.onItemClick(position, item);
                }
            }
        });
    }

    public interface IOnItemClick {

        /**
         * item点击回调
         *
         * @param position 点击数据下标
         * @param item 数据
         */
        void onItemClick(int position, ScriptListBean item);
    }

    /**
     * Replaces any earlier listener; passing null turns row taps off.
     */
    public void setIOnItemClick(IOnItemClick iOnItemClick) {
        mIOnItemClick = iOnItemClick;
    }

}
