/*
 * Paged list of grass-star users. init sets the title, reads TYPE from the intent (-1 when
 * absent), requests page 1 through GrassStarPress and sets up the scan list with a
 * FragmentGrassStarAdapter. Item taps open that user's profile, and the list's refresh and
 * load-more callbacks send the request again with an updated page. onResponse tags each returned
 * item and hands the page to AdapterHelper.loadPageScanView, or on failure steps the page back.
 */
package com.galtatix.startdream.view;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.GrassRequestBean;
import com.example.http_lib.response.GrassStarResp;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.AdapterHelper;
import com.galtatix.startdream.adapter.FragmentGrassStarAdapter;
import com.galtatix.startdream.app.IntentManager;
import com.galtatix.startdream.presenter.GrassStarPress;

import java.util.ArrayList;
import java.util.List;

public class GrassStarActivity extends BaseView {
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.scan_star_list)
    ScanVideoPlayView scanStarList;

    private List<GrassStarResp> mList = new ArrayList<>();
    private GrassStarPress grassStarPress;
    private FragmentGrassStarAdapter grassStarAdapter;
    private int type;
    /**
     * Page number of the latest request, starting at 1; count is the page size sent with every
     * request.
     */
    private int page = 1;
    private int count = 20;


    @Override
    public void init() {
        tvTitle.setText("草星");
        type = getIntent().getIntExtra("TYPE", -1);
        grassStarPress = new GrassStarPress(this);
        grassStarPress.getGrassList(type, page, count);
        grassStarAdapter = new FragmentGrassStarAdapter(this, mList, R.layout.item_fragment_grass_star_list);
        grassStarAdapter.setOnItemClick(new FragmentGrassStarAdapter.OnItemClick() {
            @Override
            public void onMoreClick(int position, GrassStarResp bean) {
            }

            @Override
            public void onItemClick(int position, GrassStarResp resp) {
                IntentManager.startOtherViewUser(getCtx(), resp.getUserId(), "");
            }
        });
        scanStarList.setOnRefreshDataListener(new ScanContact.OnRefreshDataListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over from page 1; load more asks for the next page, and a failed
                // load is undone in onResponse.
                page=1;
                grassStarPress.getGrassList(type, page, count);
            }

            @Override
            public void onLoadMore() {
                page++;
                grassStarPress.getGrassList(type, page, count);
            }
        });
        scanStarList.initPlayListView(grassStarAdapter, 3, 0, false);
    }

    @Override
    public void onResponse(boolean flag, Class c, ResponseBean bean) {
        if (flag) {
            if (c == GrassRequestBean.class) {  //草星
                List<GrassStarResp> list = JSON.parseArray(bean.getData(), GrassStarResp.class);
                for (int i = 0; i < list.size(); i++) {
                    GrassStarResp resp = list.get(i);
                    // Each item gets, as its type, the value carried back with the response cast
                    // to Integer, plus item type 1, before the list is handed on.
                    resp.setType((Integer) bean.getCarry());
                    resp.setItemType(1);
                }
                AdapterHelper.loadPageScanView(scanStarList, list);
            }
        } else {
            // Undoing the increment from onLoadMore lets the next load more ask for the same page
            // again: if page 3 fails, page becomes 2 and the retry requests 3; a failed page 1
            // stays at 1.
            if (c == GrassRequestBean.class && page > 1) {
                page--;
            }
            ToastUtil.showLongToast(bean.getMsg());
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected int getView() {
        return R.layout.activity_grass_star;
    }
}
