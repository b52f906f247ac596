/*
 * Pages through scripts in a ScanVideoPlayView. With no keyword it loads the general list through
 * getOperaList; otherwise it runs searchOpera with the keyword. onResponse handles both kinds of
 * reply the same way: in refresh status (1) the page is prepended to the cleared list and the view
 * reloads, and otherwise it is appended. Refresh, load-more and keyword updates share
 * mCurrentPage, which steps back when either kind of page past the first fails. Tapping an item
 * opens OperaInfoView with the item under "operaInfo".
 */
package com.galtatix.startdream.fragment.search;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.ScriptListRequestBean;
import com.example.http_lib.bean.SearchOperaRequestBean;
import com.example.http_lib.response.ScriptListBean;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.utils.CommonUtils;
import com.galtatix.startdream.adapter.CollectOperaListAdapter;
import com.galtatix.startdream.presenter.OperaPress;
import com.galtatix.startdream.view.OperaInfoView;

import java.util.ArrayList;
import java.util.List;

public class SearchOperaFragment extends BaseFragment implements ICommonEvent {

    @BindView(R.id.scan_collect_opera)
    ScanVideoPlayView scanCollectOpera;
    private int mCurrentPage = 1;
    private List<ScriptListBean> mScriptListBeans = new ArrayList<>();
    /**
     * Null until initPress, so a keyword set earlier is only stored, and the request in initPress
     * picks it up.
     */
    private OperaPress mOperaPress;
    private String mKeyword;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_opera;
    }

    @Override
    protected void initPress() {
        mOperaPress = new OperaPress(this);
        request();
    }

    /**
     * Runs the new search at once, whether or not this tab is visible.
     */
    public void onNotifyKeyWordUpdate(String keyword) {
        this.mKeyword = keyword;
        mCurrentPage = 1;
        mScriptListBeans.clear();
        // a new search's answer replaces the list, even after a load-more
        if (scanCollectOpera != null) {
            scanCollectOpera.setCurrentLoadingStatus(1);
        }
        request();
    }

    private void request() {
        if (mOperaPress == null) {
            return;
        }
        if (TextUtils.isEmpty(mKeyword)) {
            // An empty keyword falls back to the general list; 0 and 1 are passed as they stand.
            mOperaPress.getOperaList(mCurrentPage, 0, 1);
        } else {
            mOperaPress.searchOpera(mCurrentPage, mKeyword);
        }
    }

    @Override
    protected void init() {
        // The adapter shares mScriptListBeans, the list that onResponse fills in refresh status.
        CollectOperaListAdapter adapter = new CollectOperaListAdapter(getCtx(), mScriptListBeans, R.layout.item_fragment_collect_opera);
        adapter.setIOnItemClick(mIOnItemClick);
        scanCollectOpera.setOnRefreshDataListener(mRefreshDataListener);
        scanCollectOpera.initPlayListView(adapter, R.layout.layout_no_data, false);
    }

    CollectOperaListAdapter.IOnItemClick mIOnItemClick = new CollectOperaListAdapter.IOnItemClick() {
        @Override
        public void onItemClick(int pos, ScriptListBean scriptListBean) {
            if (CommonUtils.fastClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("operaInfo", scriptListBean);
            skipActivity(OperaInfoView.class, bundle);
        }
    };

    ScanContact.OnRefreshDataListener mRefreshDataListener = new ScanContact.OnRefreshDataListener() {
        @Override
        public void onRefresh() {
            mCurrentPage = 1;
            // Cleared first, so the reply, which is prepended in refresh status, ends up as the
            // whole list.
            mScriptListBeans.clear();
            request();
        }

        @Override
        public void onLoadMore() {
            // Not checked against any last page; a failed reply steps the counter back in
            // onResponse.
            mCurrentPage++;
            request();
        }
    };

    @Override
    public void onResponse(boolean flag, Class clazz, ResponseBean bean) {
        if (flag) {
            if (clazz == ScriptListRequestBean.class) {
                List<ScriptListBean> list = JSON.parseArray(bean.getData(),
                        ScriptListBean.class);
                // Status 1 means a refresh or a new keyword, so the reply becomes the list;
                // otherwise it is appended as the next page.
                if (scanCollectOpera.getCurrentLoadingStatus() == 1) {
                    mScriptListBeans.addAll(0, list);
                    scanCollectOpera.refreshVideoList(mScriptListBeans);
                } else {
                    scanCollectOpera.addMoreData(list);
                }
            }
            if (clazz == SearchOperaRequestBean.class) {
                List<ScriptListBean> list = JSON.parseArray(bean.getData(),
                        ScriptListBean.class);
                if (scanCollectOpera.getCurrentLoadingStatus() == 1) {
                    mScriptListBeans.addAll(0, list);
                    scanCollectOpera.refreshVideoList(mScriptListBeans);
                } else {
                    scanCollectOpera.addMoreData(list);
                }
            }
        } else if ((clazz == ScriptListRequestBean.class || clazz == SearchOperaRequestBean.class) && mCurrentPage > 1) {
            mCurrentPage--;
        }
    }
}
