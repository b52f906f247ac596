/*
 * Shows the collected operas of the cached user id as a paged list in a ScanVideoPlayView.
 * initPress creates the CollectPress and asks for page 1. onResponse turns the JSON data of
 * CollectOperaListRequestBean results into ScriptListBean items, which replace the list on refresh
 * or are appended on load-more. The refresh and load-more listeners drive mCurrentPage, and
 * tapping an item opens OperaInfoView with the bean under the key "operaInfo".
 */
package com.galtatix.startdream.fragment.collect;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.CollectOperaListRequestBean;
import com.example.http_lib.response.ScriptListBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.startdream.adapter.CollectOperaListAdapter;
import com.galtatix.startdream.presenter.CollectPress;
import com.galtatix.startdream.view.OperaInfoView;

import java.util.ArrayList;
import java.util.List;

public class CollectOperaFragment extends BaseFragment implements ICommonEvent {

    @BindView(R.id.scan_collect_opera)
    ScanVideoPlayView scanCollectOpera;

    /**
     * Backing list shared with the adapter and handed back to refreshVideoList; onRefresh empties
     * it before each refresh request.
     */
    private List<ScriptListBean> mScriptListBeans = new ArrayList<>();
    /**
     * One-based number of the last requested page; it never drops below 1 because the rollback in
     * onResponse only runs while mCurrentPage > 1.
     */
    private int mCurrentPage = 1;
    CollectPress mCollectPress;

    @Override
    protected void initPress() {
        // Both listeners below call mCollectPress, so they rely on this assignment having run
        // first.
        mCollectPress = new CollectPress(this);
        mCollectPress.getCollectOpera(mCurrentPage, UserCacheHelper.getUserId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_opera;
    }

    @Override
    protected void init() {
        CollectOperaListAdapter collectOperaListAdapter = new CollectOperaListAdapter(getCtx(), mScriptListBeans, R.layout.item_fragment_collect_opera);
        collectOperaListAdapter.setIOnItemClick(new CollectOperaListAdapter.IOnItemClick() {
            @Override
            public void onItemClick(int position, ScriptListBean scriptListBean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("operaInfo", scriptListBean);
                skipActivity(OperaInfoView.class, bundle);
            }
        });

        scanCollectOpera.setOnRefreshDataListener(mRefreshDataListener);
        scanCollectOpera.initPlayListView(collectOperaListAdapter, R.layout.layout_no_data, false);
    }

    @Override
    public void onResponse(boolean isSuccess, Class HttpClass, ResponseBean response) {
        // Successful collected-opera list responses are shown, and a failed load-more rolls the
        // page number back. Every other response class is ignored.
        if (isSuccess && HttpClass == CollectOperaListRequestBean.class){
            List<ScriptListBean> scriptListBeans = JSON.parseArray(response.getData(), ScriptListBean.class);
            // loading status 1: the list is being refreshed
            if (scanCollectOpera.getCurrentLoadingStatus() == 1){
                // Once onRefresh has cleared the list, inserting at index 0 leaves only the fresh
                // first page in it.
                mScriptListBeans.addAll(0, scriptListBeans);
                scanCollectOpera.refreshVideoList(mScriptListBeans);
            }else {
                scanCollectOpera.addMoreData(scriptListBeans);
            }
        } else if (!isSuccess && HttpClass == CollectOperaListRequestBean.class
                && scanCollectOpera.getCurrentLoadingStatus() != 1 && mCurrentPage > 1) {
            --mCurrentPage;
        }
    }

    ScanContact.OnRefreshDataListener mRefreshDataListener = new ScanContact.OnRefreshDataListener() {
        @Override
        public void onRefresh() {
            mCurrentPage = 1;
            mScriptListBeans.clear();
            mCollectPress.getCollectOpera(mCurrentPage, UserCacheHelper.getUserId());
        }

        @Override
        public void onLoadMore() {
            // The page is advanced before the request: from page 2 this asks for page 3, and if
            // that fails onResponse sets it back to 2.
            ++mCurrentPage;
            mCollectPress.getCollectOpera(mCurrentPage, UserCacheHelper.getUserId());
        }
    };
}
