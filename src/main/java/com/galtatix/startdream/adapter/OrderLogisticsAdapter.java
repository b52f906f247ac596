package com.galtatix.startdream.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.TracesBean;

import java.util.List;

/**
 * Logistics timeline. Position 0 is the head row: its dot is selected, it has no wire above it,
 * and it is the only row that shows the state label.
 */
public class OrderLogisticsAdapter extends BaseQuickAdapter<TracesBean, BaseViewHolder> {

    private Context mContext;

    public OrderLogisticsAdapter(Context context, @Nullable List<TracesBean> data) {
        super(R.layout.item_order_logistics, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TracesBean item) {

        TextView tvLogisticsState = helper.getView(R.id.tv_logistics_state);
        TextView tvLogisticsAddress = helper.getView(R.id.tv_logistics_address);
        //圆点
        View viewDot = helper.getView(R.id.view_dot);
        //圆点下的连线
        View viewWire = helper.getView(R.id.view_wire);
        //圆点上面的连线
        View viewWireTop = helper.getView(R.id.view_wire_top);
        //圆点下面的连线
        View viewWireBottom = helper.getView(R.id.view_wire_bottom);

        // The first-row and last-row styling depends on position and getItemCount, so when items
        // are added the old last row has to be rebound as well.
        int  position = helper.getAdapterPosition();
        viewDot.setSelected(position==0);
        // The last row hides the lower wire with INVISIBLE, so its space stays reserved.
        viewWire.setVisibility(position==getItemCount()-1? View.INVISIBLE:View.VISIBLE);
        viewWireTop.setVisibility(position==0? View.INVISIBLE:View.VISIBLE);
        // Every row hides this wire: INVISIBLE on the last row and GONE on the rest.
        viewWireBottom.setVisibility(position==getItemCount()-1? View.INVISIBLE:View.GONE);
        tvLogisticsState.setVisibility(position==0? View.VISIBLE:View.GONE);

        tvLogisticsAddress.setText(item.getAcceptStation());
        // Only the head row maps its state code 0-4 to a label.
        if (position==0){
            switch (item.getState()) {
                case 0:
                    tvLogisticsState.setText("无轨迹");
                    break;
                case 1:
                    tvLogisticsState.setText("已揽件");
                    break;
                case 2:
                    tvLogisticsState.setText("在途中");
                    break;
                case 3:
                    tvLogisticsState.setText("签收");
                    break;
                case 4:
                    tvLogisticsState.setText("问题件");
                    break;
            }
        }

    }
}
