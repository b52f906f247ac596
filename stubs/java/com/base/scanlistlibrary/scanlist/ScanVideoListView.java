package com.base.scanlistlibrary.scanlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.example.qiniu_lib.R;

/**
 * Stand-in for com.base.scanlistlibrary (not served): the inner view of ScanVideoPlayView, its
 * pull-to-refresh list and empty view (layout zl_page_list_main_layout, read through
 * com.example.qiniu_lib.R as the app's own lists read it; aapt gives every R class the same ids).
 */
public class ScanVideoListView extends FrameLayout {

    private final ScanRecyclerView mScanRecyclerView;

    public ScanVideoListView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.zl_page_list_main_layout, this, true);
        mScanRecyclerView = findViewById(R.id.zl_page_list_main_recycler);
    }

    public ScanRecyclerView getmScanRecyclerView() {
        return mScanRecyclerView;
    }
}
