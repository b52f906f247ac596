/*
 * Shows a box-office ranking list. init creates the presenter, requests the script ranking, and
 * installs an adapter in box-office mode in the list view. The presenter reports back through
 * onResponse, which parses the reply's JSON data into VideoRankingResp items and replaces the
 * adapter contents with them. Showing the fragment again repeats the request. The back and rule
 * views either close the current view or open the rule page.
 */
package com.galtatix.startdream.fragment.soaringplay;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.ScriptRankingBean;
import com.example.http_lib.response.VideoRankingResp;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.startdream.adapter.FragmentSoarPopularAdapter;
import com.galtatix.startdream.presenter.SoarMessagePress;
import com.galtatix.startdream.view.RuleWebviewView;

import java.util.ArrayList;
import java.util.List;

public class SoarBoxOfficeFragment extends BaseFragment {
    @BindView(R.id.tv_opera_name)
    TextView tvOperaName;
    @BindView(R.id.scan_office)
    ScanVideoPlayView scanOffice;
    /**
     * This is the adapter's starting data and is empty; ranking items arrive later through
     * refreshData.
     */
    List<String> mList = new ArrayList<>();
    private FragmentSoarPopularAdapter popularAdapter;
    private SoarMessagePress soarMessagePress;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_soaring_box_office;
    }

    @Override
    protected void init() {
        soarMessagePress = new SoarMessagePress(this);
        soarMessagePress.getScriptRanking();
        popularAdapter = new FragmentSoarPopularAdapter(getContext(), mList, R.layout.item_soar_popular_list);
        // The same adapter class serves the popular fragment, which selects PopularType, so this
        // flag picks the box-office rendering.
        popularAdapter.setType(FragmentSoarPopularAdapter.BoxOfficeType);
        scanOffice.initPlayListView(popularAdapter, R.layout.layout_no_data, false);
        scanOffice.setOnRefresh(false);
        popularAdapter.setOnItemClickListener(new ScanContact.OnItemClickListener() {
            @Override
            public void onItemClick(ScanBaseRecyclerViewAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void initPress() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to visible re-requests; init covers the first load, so hiding the
        // fragment sends nothing.
        if (hidden == false) {
            soarMessagePress.getScriptRanking();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ViewManager.getInstance().finishView();
                break;
            case R.id.tv_rule:
                Bundle bundle = new Bundle();
                // This screen passes 2 to the rule page, and the popular fragment passes 1.
                bundle.putInt("rule_key", 2);
                skipActivity(RuleWebviewView.class, bundle);
                break;
        }
    }

    @Override
    public void onResponse(boolean success, Class clazz, ResponseBean bean) {
        // Failed replies and replies for other request classes are ignored, so the list keeps
        // whatever it last showed.
        if (success && clazz == ScriptRankingBean.class) {
            List<VideoRankingResp> videoRankingResps = JSON.parseArray(bean.getData(), VideoRankingResp.class);
            popularAdapter.refreshData(videoRankingResps);
        }
    }
}
