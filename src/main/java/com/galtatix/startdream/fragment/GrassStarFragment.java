/*
 * Fills a three-column grid with up to five groups of entries, requested one type at a time from 0
 * to 4 through GrassStarPress. Each time the fragment becomes visible, the list is cleared and the
 * chain restarts at type 0. Each successful response for the awaited type is parsed and gets a
 * full-width header row carrying its type. It is then appended to the adapter and triggers the
 * request for the next type. The shared type field both names the request in flight and filters
 * out responses for other types. Tapping an entry opens that user's page, and the more action
 * passes the item's type to GrassStarActivity.
 */
package com.galtatix.startdream.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.GrassRequestBean;
import com.example.http_lib.response.GrassStarResp;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.FragmentGrassStarAdapter;
import com.galtatix.startdream.app.IntentManager;
import com.galtatix.startdream.presenter.GrassStarPress;
import com.galtatix.startdream.view.GrassStarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 种草明星
 */

public class GrassStarFragment extends BaseFragment {

    @BindView(R.id.scan_star_list)
    ScanVideoPlayView scanStarList;

    /**
     * Backing list handed to the adapter when it is created in init.
     */
    private List<GrassStarResp> mList = new ArrayList<>();
    private FragmentGrassStarAdapter grassStarAdapter;
    /**
     * page and count are never changed in this class, so every request passes page 1 and count 3.
     */
    private int page = 1;
    private int count = 3;
    /**
     * Type being fetched, stepping from 0 to 4; onResponse also compares it with each response's
     * carried type.
     */
    private int type = 0;

    private GrassStarPress grassStarPress;

    @Override
    protected void initPress() {
        grassStarPress = new GrassStarPress(this);
    }

    @Override
    protected void init() {
        grassStarAdapter = new FragmentGrassStarAdapter(getContext(), mList, R.layout.item_fragment_grass_star_list);
        grassStarAdapter.setOnItemClick(new FragmentGrassStarAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position, GrassStarResp grassStarResp) {
                IntentManager.startOtherViewUser(getCtx(), grassStarResp.getUserId(), "");
            }

            @Override
            public void onMoreClick(int position, GrassStarResp grassStarResp) {
                Bundle bundle = new Bundle();
                int currentType = grassStarResp.getType();//当前点击的明星
                bundle.putInt("TYPE", currentType);
                skipActivity(GrassStarActivity.class, bundle);
            }
        });
        // The span count of 3 must match getSpanSize below: a header (itemType 0) returns 3 and
        // fills a row, each entry returns 1 so three share a row.
        scanStarList.initPlayListView(grassStarAdapter, 3, R.layout.layout_no_data, false,
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int i) {
                        // 头部条目占满一行
                        if (((GrassStarResp) grassStarAdapter.getData().get(i)).getItemType() == 0) {
                            return 3;
                        } else {
                            return 1;
                        }
                    }
                });

        scanStarList.setOnRefresh(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Resetting type before the first request means in-flight responses carrying a type
            // other than 0 fail the carry check in onResponse.
            type = 0;
            // Guards the case where init has not yet created the adapter; the request is sent
            // either way.
            if (grassStarAdapter != null) {
                grassStarAdapter.getData().clear();
                grassStarAdapter.notifyDataSetChanged();
            }
            grassStarPress.getGrassList(type, page, count);
        }
    }

    @Override
    public void onResponse(boolean isSuccess, Class clazz, ResponseBean object) {
        if (isSuccess) {
            if (clazz == GrassRequestBean.class) {
                // Only the response for the type currently awaited continues the chain.
                if ((Integer) object.getCarry() != type) {
                    return;
                }
                List<GrassStarResp> respList = JSON.parseArray(object.getData(), GrassStarResp.class);

                // One header per response; the loop only stamps it with the response's type, so
                // for an empty list it stays untyped and is never added.
                GrassStarResp starResp = new GrassStarResp();
                for (int i = 0; i < respList.size(); i++) {
                    GrassStarResp grassStarResp = respList.get(i);
                    starResp.setType((Integer) object.getCarry());
                    grassStarResp.setItemType(1);
                }
                // Example: three parsed entries become four rows, the header first with itemType 0
                // and the group's type, then the entries with itemType 1.
                if (respList.size() > 0) {
                    starResp.setItemType(0);
                    respList.add(0, starResp); //插入数据
                }
                grassStarAdapter.getData().addAll(respList);
                grassStarAdapter.notifyDataSetChanged();

                //依次获取 type 0~4 的数据
                if (type<= 3) {
                    type++;
                    grassStarPress.getGrassList(type, page, count);
                }
            }
        }else {
            // A failure sends no next request, so the groups after the current type are not loaded
            // until the fragment is shown again.
            ToastUtil.showLongToast(object.getMsg());
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_grass_star;
    }
}
