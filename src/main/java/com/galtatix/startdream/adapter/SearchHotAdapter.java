/*
 * Shows hot search keywords as text labels and passes the tapped KeyWordListBean to the listener
 * set through setIOnItemClick. When no listener is set, taps do nothing.
 */
package com.galtatix.startdream.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.KeyWordListBean;

public class SearchHotAdapter extends BaseQuickAdapter<KeyWordListBean, BaseViewHolder> {

    private Context mContext;

    public SearchHotAdapter(Context context) {
        super(R.layout.item_search_hot);

        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, KeyWordListBean item) {
        TextView tvSearchKey = helper.getView(R.id.tv_search_key);
        tvSearchKey.setText(item.getKeyWordContent());

        // The listener captures this row's item, so a recycled view gets a fresh listener on every
        // bind.
        tvSearchKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIOnItemClick != null) {
                    mIOnItemClick.onItemClick(item);
                }
            }
        });
    }

    /**
     * Receives the keyword bean exactly as it was bound to the tapped row.
     */
    public interface IOnItemClick {
        void onItemClick(KeyWordListBean keyWordBean);
    }

    private IOnItemClick mIOnItemClick;

    /**
     * Can be called before or after rows are bound, because clicks read the field at tap time.
     */
    public void setIOnItemClick(IOnItemClick iOnItemClick) {
        this.mIOnItemClick = iOnItemClick;
    }


}
