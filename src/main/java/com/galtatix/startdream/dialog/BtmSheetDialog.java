/*
 * Bottom sheet that lists BtmSheetResp items in a vertical list. The constructor sets the layout,
 * binds the views and then builds the adapter, so setRvData can be called any time after
 * construction.
 */
package com.galtatix.startdream.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.BtmSheetResp;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galtatix.startdream.adapter.BtmSheetAdapter;

import java.util.List;

public class BtmSheetDialog extends BottomSheetDialog {


    @BindView(R.id.rv_data)
    RecyclerView rvData;
    private BtmSheetAdapter btmSheetAdapter;

    public BtmSheetDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_btm_sheet);
        // Must come after setContentView, because binding looks up rv_data in the content just
        // set, and initView needs rvData to be non-null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        btmSheetAdapter = new BtmSheetAdapter();
        rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        btmSheetAdapter.bindToRecyclerView(rvData);
        // The adapter shows this layout while the list has no items.
        btmSheetAdapter.setEmptyView(R.layout.layout_no_data);
    }

    public void setRvData(List<BtmSheetResp> rvData) {
        // Replaces the whole list rather than adding to it.
        btmSheetAdapter.setNewData(rvData);
    }
}
