/*
 * Draws a row of daily check-in cells from DayCheckBean entries, each showing its reward and day
 * number. Until setSignUpBean supplies data, only the first cell is highlighted. After that, each
 * day's type decides whether it shows a done mark or is highlighted as the day that can be checked
 * in. Only a day of that type passes taps to OnItemClick.
 */
package com.galtatix.startdream.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.SignUpBean;

import java.util.List;

/**
 * what: 签到日期
 */
public class CheckInAdapter extends BaseQuickAdapter<SignUpBean.DayCheckBean, BaseViewHolder> {

    /**
     * Only whether this is null is read. After setSignUpBean, the rows must be bound again for the
     * new look to appear.
     */
    private SignUpBean mSignUpBean;

    private OnItemClick mOnItemClick;

    public CheckInAdapter(@Nullable List<SignUpBean.DayCheckBean> data) {
        super(R.layout.item_check_in, data);
    }

    public void setSignUpBean(SignUpBean mSignUpBean) {
        this.mSignUpBean = mSignUpBean;
    }

    @Override
    protected void convert(BaseViewHolder holder, SignUpBean.DayCheckBean item) {
        TextView tvIntegral = holder.getView(R.id.tv_integral);
        TextView tvDays = holder.getView(R.id.tv_days);
        int position = holder.getAdapterPosition();
        // The last cell gets the larger reward; for example, with 7 days the seventh shows +100
        // and days 1 to 6 show +20.
        if (position == getData().size() - 1) {
            tvIntegral.setText("+100");
        } else {
            tvIntegral.setText("+20");
        }
        // Both states are reset first because views are recycled. Without this, a cell could keep
        // the highlight of a day it showed earlier.
        tvIntegral.setSelected(false);
        // The check mark of a type 1 or 2 day is cleared for the same reason.
        tvIntegral.setBackgroundResource(0);
        if (mSignUpBean == null) {
            if (position == 0) {
                tvIntegral.setSelected(true);
            }
        } else {
            if (item.getType() == 1 || item.getType() == 2) {
                tvIntegral.setBackgroundResource(R.mipmap.check_in_yes);
                tvIntegral.setText("");
            }
            if (item.getType() == 3) {
                tvIntegral.setSelected(true);
            }
        }
        // Day numbers come from the position, so the list must be in day order.
        tvDays.setText((position + 1) + "天");
        tvIntegral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types other than 3 ignore taps; the check uses the item captured at bind time.
                if (item.getType() == 3) {
                    if (mOnItemClick != null) {
                        mOnItemClick.onItemClick(position, item);
                    }
                }
            }
        });
    }

    public interface OnItemClick {

        /**
         * 点击签到
         *
         * @param position 点击下标
         * @param item 数据源
         */
        void onItemClick(int position, SignUpBean.DayCheckBean item);
    }

    /**
     * Replaces any earlier listener; while none is set, taps on a type 3 day do nothing.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }
}
