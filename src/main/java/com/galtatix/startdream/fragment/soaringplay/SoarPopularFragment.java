/*
 * Shows the popularity ranking. init creates the presenter, requests the video ranking, installs a
 * popular-mode adapter in the list view, and stamps the update label. The presenter's reply
 * reaches onResponse, which parses the JSON data into VideoRankingResp items and replaces the
 * adapter contents. Reshowing the fragment requests the ranking again. The back and rule views
 * close the view or open the rule page.
 */
package com.galtatix.startdream.fragment.soaringplay;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.VideoRankingBean;
import com.example.http_lib.response.VideoRankingResp;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.DateUtils;
import com.galtatix.startdream.adapter.FragmentSoarPopularAdapter;
import com.galtatix.startdream.presenter.SoarMessagePress;
import com.galtatix.startdream.view.RuleWebviewView;

import java.util.ArrayList;
import java.util.List;

public class SoarPopularFragment extends BaseFragment {
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.scan_popular)
    ScanVideoPlayView scanPopular;
    /**
     * This is the adapter's starting data and is empty; refreshData later supplies ranking items.
     */
    List<String> mList = new ArrayList<>();
    private FragmentSoarPopularAdapter popularAdapter;
    private SoarMessagePress soarMessagePress;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_soaring_popular;
    }

    @Override
    protected void init() {
        soarMessagePress = new SoarMessagePress(this);
        soarMessagePress.getVideoRanking();
        popularAdapter = new FragmentSoarPopularAdapter(getContext(), mList, R.layout.item_soar_popular_list);
        // The box-office fragment uses the same adapter with BoxOfficeType, so this flag picks the
        // popular rendering.
        popularAdapter.setType(FragmentSoarPopularAdapter.PopularType);
        scanPopular.initPlayListView(popularAdapter, R.layout.layout_no_data, false);
        scanPopular.setOnRefresh(false);
        // The label takes the time of init in month, day, hour and minute form; it is set only
        // here, so it is not updated when onHiddenChanged refetches.
        tvUpdateTime.setText("更新于" + DateUtils.getUserDate("MM月dd日 HH:mm"));
    }

    @Override
    protected void initPress() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            // Only becoming visible triggers a refetch; init covers the first load.
            soarMessagePress.getVideoRanking();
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
                // This screen passes 1 to the rule page, and the box-office fragment passes 2.
                bundle.putInt("rule_key", 1);
                skipActivity(RuleWebviewView.class, bundle);
                break;
        }
    }

    @Override
    public void onResponse(boolean success, Class clazz, ResponseBean bean) {
        // Failures and replies for other request classes are ignored, so the list keeps its last
        // contents.
        if (success && clazz == VideoRankingBean.class) {
            List<VideoRankingResp> videoRankingResps = JSON.parseArray(bean.getData(), VideoRankingResp.class);
            popularAdapter.refreshData(videoRankingResps);
        }
    }
}
