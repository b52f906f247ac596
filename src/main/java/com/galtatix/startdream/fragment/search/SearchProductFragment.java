/*
 * Shows goods found for a search keyword in a paged list and fetches more pages on a new keyword,
 * a pull-down refresh or a load-more. Every request goes through MallPress.searchGoods with the
 * current page, a page size of 20 and mKeyword. Answers arrive in onResponse, which uses the list
 * view's loading status to choose between replacing the rows and appending them. mGoodsListResps
 * is the list the adapter is built on, and the refresh paths clear it before asking for page 1.
 */
package com.galtatix.startdream.fragment.search;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.GoodsListBean;
import com.example.http_lib.response.GoodSearchBean;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.startdream.adapter.CollectProductListAdapter;
import com.galtatix.startdream.presenter.MallPress;

import java.util.ArrayList;
import java.util.List;

/**=====================================
 * 类描述:搜索商品
 ====================================== */
public class SearchProductFragment extends BaseFragment implements ICommonEvent{


    @BindView(R.id.scan_collect_product)
    ScanVideoPlayView scanCollectProduct;

    /**
     * Created together with the fragment object, so it already exists when initPress or a keyword
     * update makes a request.
     */
    private MallPress mMallPress = new MallPress(this);
    private List<GoodSearchBean> mGoodsListResps = new ArrayList<>();
    /**
     * One-based page sent with each request. A refresh or a new keyword resets it to 1, and each
     * load-more adds 1.
     */
    private int mCurrentPage = 1;
    private String mKeyword;

    @Override
    protected void initPress() {
        // Asks for page 1 with whatever keyword is stored so far, which is still null if
        // onNotifyKeyWordUpdate has not run yet.
        mMallPress.searchGoods(mCurrentPage,20,mKeyword);
    }

    /**
     * 设置关键字
     * @param keyword
     */
    public void onNotifyKeyWordUpdate(String keyword){
        // Stores the keyword; once the list view exists, the rows are emptied and page 1 of the
        // new keyword is requested.
        mKeyword = keyword;
        // While the view is not bound there is nothing on screen to clear, so only the keyword is
        // kept.
        if (scanCollectProduct == null) {
            return;
        }
        mCurrentPage = 1;
        mGoodsListResps.clear();
        scanCollectProduct.refreshVideoList(mGoodsListResps);
        mMallPress.searchGoods(mCurrentPage,20,mKeyword);
    }

    @Override
    protected void init() {
        CollectProductListAdapter collectProductListAdapter = new CollectProductListAdapter(getCtx(),mGoodsListResps,R.layout.item_fragment_collect_product);
        scanCollectProduct.setOnRefreshDataListener(mRefreshDataListener);
        scanCollectProduct.initPlayListView(collectProductListAdapter,2,R.layout.layout_no_data,false);
    }

    ScanContact.OnRefreshDataListener mRefreshDataListener = new ScanContact
            .OnRefreshDataListener() {
        @Override
        public void onRefresh() {
            mCurrentPage = 1;
            mGoodsListResps.clear();
            mMallPress.searchGoods(mCurrentPage,20,mKeyword);
        }

        @Override
        public void onLoadMore() {
            mCurrentPage++;
            mMallPress.searchGoods(mCurrentPage,20,mKeyword);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_product;
    }

    @Override
    public void onResponse(boolean isSuccess, Class clazz, ResponseBean rx) {
        super.onResponse(isSuccess, clazz, rx);
        if (isSuccess){
            if (clazz == GoodsListBean.class){
                // Example: a refresh empties the list first, so a reply of 20 goods becomes
                // exactly those 20 rows. During a load-more, the same 20 rows are passed to
                // addMoreData after the rows already shown.
                List<GoodSearchBean> goodsListResps = JSON.parseArray(rx.getData(),GoodSearchBean.class);
                // 1: pull-down refresh in progress
                if (scanCollectProduct.getCurrentLoadingStatus() == 1) {
                    mGoodsListResps.addAll(0,goodsListResps);
                    scanCollectProduct.refreshVideoList(mGoodsListResps);
                } else {
                    scanCollectProduct.addMoreData(goodsListResps);
                }
            }
        }
    }
}
