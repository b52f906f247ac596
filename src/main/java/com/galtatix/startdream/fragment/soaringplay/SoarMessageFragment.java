/*
 * Builds a feed and a search screen over one adapter list of SoarMessageResp rows: type 0 holds
 * the banners, type 1 one horizontal script list, and type 2 a single script. Loading is chained
 * through onResponse. getBanner's reply clears the list, adds the banner row and asks for scripts
 * in mode 1. That reply adds the horizontal row and asks for page 1 in mode 0, whose reply appends
 * type-2 rows. page, listType and isSearch are shared between the scroll, search and response
 * callbacks. A search replaces the feed, and clearing the text or reshowing the fragment restarts
 * the chain.
 */
package com.galtatix.startdream.fragment.soaringplay;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.BannerRequestBean;
import com.example.http_lib.bean.ScriptListReqBean;
import com.example.http_lib.bean.SearchOperaRequestBean;
import com.example.http_lib.response.BannerRequestResp;
import com.example.http_lib.response.ScriptListBean;
import com.example.http_lib.response.SoarMessageResp;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.SoftKeyboardUtil;
import com.galtatix.startdream.adapter.FragmentSoarMessageAdapter;
import com.galtatix.startdream.presenter.SoarMessagePress;
import com.galtatix.startdream.view.OperaInfoView;

import java.util.ArrayList;
import java.util.List;

public class SoarMessageFragment extends BaseFragment {
    @BindView(R.id.scanView)
    ScanVideoPlayView scanView;
    @BindView(R.id.et_search)
    EditText etSearch;
    List<SoarMessageResp> list = new ArrayList<>();
    private FragmentSoarMessageAdapter soarMessageAdapter;
    private SoarMessagePress soarMessagePress;
    /**
     * Tells onResponse which row shape to build from the next script-list reply: it moves from 1
     * to 0 after the horizontal row is added and back to 1 after vertical rows are appended.
     */
    private int listType = 1;//1 横向展示数据 0 竖向展示数据
    /**
     * The load-more page is shared by the feed and search. It is incremented before a request,
     * rolled back on a failed reply, and reset to 1 by a new search, by emptied text or by
     * reshowing.
     */
    private int page = 1;
    /**
     * True from a submitted search until the text is emptied or the fragment is reshown; it
     * decides whether load-more continues the search or the feed.
     */
    private boolean isSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_soaring_message;
    }

    @Override
    protected void init() {
        soarMessagePress = new SoarMessagePress(this);
        // Starts the chain: the banner reply triggers the script-list requests, so init never asks
        // for scripts directly.
        soarMessagePress.getBanner();
        soarMessageAdapter = new FragmentSoarMessageAdapter(getCtx(), list, R.layout.item_soar_message_list);
        scanView.setOnRefreshDataListener(new ScanContact.OnRefreshDataListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // If this page fails, onResponse decrements page again. For example, a failed page
                // 2 goes back to 1, so the next scroll asks for page 2 again.
                page++;
                if (isSearch) {
                    soarMessagePress.searchOpera(page, etSearch.getText().toString());
                } else {
                    // Forces vertical mode so the reply is appended as type-2 rows rather than as
                    // another horizontal row.
                    listType = 0;
                    soarMessagePress.getScriptList(page, 0);
                }

            }
        });

        scanView.initPlayListView(soarMessageAdapter);
        scanView.setOnRefresh(false);
        soarMessageAdapter.setItemBtnClick(new FragmentSoarMessageAdapter.OnItemBtnClick() {
            @Override
            public void onContentClick(int p, ScriptListBean data) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("operaInfo", data);
                skipActivity(OperaInfoView.class, bundle);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Restarting at page 1 makes the search reply clear the list before adding
                    // results.
                    page = 1;
                    soarMessagePress.searchOpera(page, etSearch.getText().toString());
                    isSearch = true;
                    SoftKeyboardUtil.hideSoftKeyboard(getAty());
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an emptied field during a search resets anything; edits that leave text, or
                // happen outside search mode, are ignored.
                if (TextUtils.isEmpty(editable.toString()) && isSearch) {
                    soarMessageAdapter.getData().clear();
                    soarMessageAdapter.notifyDataSetChanged();
                    isSearch = false;
                    page = 1;
                    listType = 1;
                    soarMessagePress.getBanner();
                }
            }
        });
    }

    @Override
    protected void initPress() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ViewManager.getInstance().finishView();
    }

    @Override
    public void onResponse(boolean success, Class clazz, ResponseBean bean) {
        if (success) {
            if (clazz == BannerRequestBean.class) {
                List<BannerRequestResp> bannerRequestResps = JSON.parseArray(bean.getData(), BannerRequestResp.class);
                // A banner reply begins a fresh feed: earlier rows are dropped so the banner row
                // comes first.
                soarMessageAdapter.getData().clear();
                SoarMessageResp soarMessageResp = new SoarMessageResp();
                soarMessageResp.setType(0);
                soarMessageResp.setBannerRequestResps(bannerRequestResps);
                soarMessageAdapter.getData().add(soarMessageResp);
                soarMessageAdapter.notifyDataSetChanged();
                // The current page is sent in mode 1 for the horizontal row; on a first load or
                // after a reset, page is 1.
                soarMessagePress.getScriptList(page, 1);
            } else if (clazz == ScriptListReqBean.class) {
                List<ScriptListBean> scriptLists = JSON.parseArray(bean.getData(), ScriptListBean.class);
                if (listType == 1) {
                    SoarMessageResp soarMessageResp = new SoarMessageResp();
                    soarMessageResp.setType(1);
                    soarMessageResp.setScriptListRespHor(scriptLists);
                    soarMessageAdapter.getData().add(soarMessageResp);
                    soarMessageAdapter.notifyDataSetChanged();
                    // With the horizontal row in place, page 1 is requested in mode 0. Switching
                    // listType makes that reply append type-2 rows. The full trace is banner, then
                    // getScriptList(page, 1), then a type-1 row, then getScriptList(1, 0), then
                    // type-2 rows.
                    soarMessagePress.getScriptList(1, 0);
                    listType = 0;
                } else if (listType == 0) {
                    // listType is set back to 1 here, but onLoadMore sets it to 0 before each
                    // further page request.
                    listType = 1;
                    List<SoarMessageResp> soarMessageResps = new ArrayList<>();
                    for (ScriptListBean bean1 : scriptLists) {
                        SoarMessageResp soarMessageResp = new SoarMessageResp();
                        soarMessageResp.setType(2);
                        soarMessageResp.setScriptListResp(bean1);
                        soarMessageResps.add(soarMessageResp);
                    }
                    soarMessageAdapter.getData().addAll(soarMessageResps);
                    soarMessageAdapter.notifyDataSetChanged();
                }
            }
            // clazz can equal only one request class, so this independent check never overlaps the
            // branches above.
            if (clazz == SearchOperaRequestBean.class) {
                List<ScriptListBean> scriptLists = JSON.parseArray(bean.getData(), ScriptListBean.class);
                List<SoarMessageResp> soarMessageResps = new ArrayList<>();
                // The first page of a search replaces whatever is shown, feed or older results;
                // later pages are appended through addMoreData.
                if (page == 1) {
                    soarMessageAdapter.getData().clear();
                    soarMessageAdapter.notifyDataSetChanged();
                }
                for (ScriptListBean bean1 : scriptLists) {
                    SoarMessageResp soarMessageResp = new SoarMessageResp();
                    soarMessageResp.setType(2);
                    soarMessageResp.setScriptListResp(bean1);
                    soarMessageResps.add(soarMessageResp);
                }
                soarMessageAdapter.addMoreData(soarMessageResps);
            }
        } else if ((clazz == ScriptListReqBean.class || clazz == SearchOperaRequestBean.class) && page > 1) {
            page--;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            // Scrolls to the top and resets page, mode and search state before reloading, so a
            // reshown fragment starts from the feed's first page.
            scanView.getmScanVideoListView().getmScanRecyclerView().smoothScrollToPosition(0);
            listType = 1;
            page = 1;
            isSearch = false;
            soarMessagePress.getBanner();
        }
    }
}
