/*
 * Lists stores beneath one entry built from goods covers. MallPress first fetches goods. The
 * response packs all of them into a single entry of type 0, replaces the list with it, and then
 * requests the current page of stores, which are typed 1 and appended. The grid has three columns,
 * and rows of the adapter's head view type span all three. Tapping a store opens MallOneView with
 * that store as the "BEAN" extra.
 */
package com.galtatix.startdream.view;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.GoodsListBean;
import com.example.http_lib.bean.StoreListBean;
import com.example.http_lib.response.GoodsListResp;
import com.example.http_lib.response.StoreListResp;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.startdream.adapter.MallListAdapter;
import com.galtatix.startdream.presenter.MallPress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商城  商家合集页面
 */
public class MallView extends BaseView {

    @BindView(R.id.scan_mall_list)
    ScanVideoPlayView scanMallList;
    private MallListAdapter mallListAdapter ;
    private MallPress mallPress;

    /**
     * 1-based store page. Refresh resets it to 1, load-more increments it, and a failed store
     * request steps it back.
     */
    private int page = 1;
    private int count = 20;

    private List<StoreListResp> mList = new ArrayList<>();

    @Override
    public void init() {
        mallPress = new MallPress(this);
        // Only the goods request is sent here; its response triggers the first store page.
        mallPress.getGoodsList(page,count,1);

        mallListAdapter = new MallListAdapter(getAty(),mList,R.layout.item_mall_list);
        mallListAdapter.setIOnItemClick(mIOnItemClick);
        scanMallList.setOnRefreshDataListener(new ScanContact.OnRefreshDataListener() {
            @Override
            public void onRefresh() {
                page =1;
                // Refresh goes through goods again, which rebuilds the type-0 entry before page 1
                // of stores is appended.
                mallPress.getGoodsList(page,count,1);
            }
            @Override
            public void onLoadMore() {
                page++;
                // Load-more requests stores directly and leaves the goods entry untouched.
                mallPress.getStoreList(page,count);
            }
        });

        // Three columns: a position whose view type is MallListAdapter.head takes all 3 spans, and
        // every other position takes 1, so stores sit three to a row.
        scanMallList.initPlayListView(mallListAdapter, 3, 0, false, new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(mallListAdapter.getItemViewType(position)==MallListAdapter.head){
                    return 3;
                }else{
                    return 1;
                }
            }
        });
    }

    MallListAdapter.IOnItemClick mIOnItemClick = new MallListAdapter.IOnItemClick() {

        @Override
        public void onItemClick(StoreListResp resp) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("BEAN",resp);
            skipActivity(MallOneView.class,bundle);
        }
    };

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected int getView() {
        return R.layout.activity_mall;
    }

    @Override
    public void onResponse(boolean isSuccess, java.lang.Class clazz, ResponseBean bean) {
        if (isSuccess) {

            if (clazz == StoreListBean.class) {
                List<StoreListResp> mList = JSON.parseArray(bean.getData(), StoreListResp.class);
                for (StoreListResp model: mList) {
                    // Type 1 marks store entries, as opposed to the type-0 goods entry.
                    model.setType(1);
                }
                scanMallList.addMoreData(mList);
            }
            if (clazz == GoodsListBean.class) {
                List<GoodsListResp> list = JSON.parseArray(bean.getData(), GoodsListResp.class);
                List<StoreListResp> mList = new ArrayList<>();
                StoreListResp resp = new StoreListResp();
                resp.setType(0);
                //拼接各个商品的封面
                for (int i = 0; i < list.size(); i++) {
                    GoodsListResp resp1 = list.get(i);
                    // showUrl reads back what earlier iterations stored, so the cover string grows
                    // one goods item at a time.
                    String showUrl = resp.getShowUrl();
                    if(!TextUtils.isEmpty(resp1.getGoodsImgs())){
                        // Only the first image of each goods item is used. Example: three goods
                        // with images "a,b", "c" and "d,e" give showUrl "a,c,d".
                        List<String> abc = Arrays.asList(resp1.getGoodsImgs().split(","));
                        if(abc.size()>0){
                            if(TextUtils.isEmpty(showUrl)){
                                showUrl = "";
                            }
                            // The comma is left out only after the last goods item. If that last
                            // item has no images, the string ends with the comma of the one
                            // before, e.g. "a,c,".
                            if(i!=list.size()-1){
                                showUrl+=abc.get(0)+",";
                            }else{
                                showUrl+=abc.get(0);
                            }

                        }
                    }
                    resp.setShowUrl(showUrl);
                }
                resp.setGoodsListResp(list);
                mList.add(resp);
                // Replaces the list with the single goods entry, then asks for stores at the
                // current page, which is 1 after init or refresh.
                scanMallList.refreshVideoList(mList);
                mallPress.getStoreList(page,count);

            }

        } else if (clazz == StoreListBean.class && page > 1) {
            page--;
        }
    }
}
