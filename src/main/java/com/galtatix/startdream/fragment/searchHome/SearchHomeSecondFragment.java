/*
 * Shows popular search keywords in a two-column grid. initPress asks for the first 20 keywords,
 * and onResponse hands the parsed list to the adapter. Tapping a keyword passes its text to the
 * hosting SearchView activity so it can run that search, and tapping "more" opens the full
 * hot-search screen.
 */
package com.galtatix.startdream.fragment.searchHome;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.http_lib.R;
import com.example.http_lib.bean.KeyWordListRequestBean;
import com.example.http_lib.response.KeyWordListBean;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.startdream.adapter.SearchHotAdapter;
import com.galtatix.startdream.presenter.HotSearchPress;
import com.galtatix.startdream.view.SearchHotView;
import com.galtatix.startdream.view.SearchView;

import java.util.List;

//搜索热词
public class SearchHomeSecondFragment extends BaseFragment implements ICommonEvent {
    /**
     * Id taken from the http_lib R class, the same one the binder uses for this field.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HotSearchPress mHotSearchPress;
    private SearchHotAdapter mHotAdapter;


    @Override
    protected void initPress() {
        mHotSearchPress = new HotSearchPress(this);
        // Page 1 with 20 keywords. There is no further paging in this fragment.
        mHotSearchPress.getKeyWordList(1, 20);
    }

    @Override
    protected void init() {
        mHotAdapter = new SearchHotAdapter(getCtx());
        mHotAdapter.setIOnItemClick(mIOnItemClick);
        // Two keywords per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getCtx(), 2));
        recyclerView.setAdapter(mHotAdapter);
    }

    /**
     * The cast assumes the host activity is a SearchView, and any other host makes a tap throw
     * ClassCastException.
     */
    SearchHotAdapter.IOnItemClick mIOnItemClick = new SearchHotAdapter.IOnItemClick() {
        @Override
        public void onItemClick(KeyWordListBean bean) {
            ((SearchView) getAty()).onHotKeySearch(bean.getKeyWordContent());
        }
    };

    @OnClick(com.chenmi.hz.stardream.R.id.tv_search_more)
    public void onViewClicked(View view) {
        // Only tv_search_more is bound to this method, and it opens the full hot-search list.
        if (view.getId() == com.chenmi.hz.stardream.R.id.tv_search_more) {
            skipActivity(SearchHotView.class);
        }
    }

    @Override
    public void onResponse(boolean isSuccess, Class requestClass, ResponseBean bean) {
        if (isSuccess) {
            if (requestClass == KeyWordListRequestBean.class) {
                List<KeyWordListBean> list = JSON.parseArray(bean.getData(), KeyWordListBean.class);
                // Each successful reply replaces the adapter's contents rather than appending to
                // them.
                mHotAdapter.setNewData(list);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return com.chenmi.hz.stardream.R.layout.fragment_search_home_second;
    }
}
