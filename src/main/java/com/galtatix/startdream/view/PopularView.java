/*
 * Shows a ranking of popular videos with a note of when the screen was opened. init builds the
 * SoarMessagePress presenter with this screen as its callback and asks it for the ranking. It also
 * sets up the adapter over the empty mList inside the ScanVideoPlayView. A successful ranking
 * reply comes back through onResponse, is parsed from JSON and handed to the adapter. Taps on the
 * back view close the screen through ViewManager, and taps on the rule view open RuleWebviewView.
 */
package com.galtatix.startdream.view;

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
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.DateUtils;
import com.galtatix.startdream.adapter.FragmentSoarPopularAdapter;
import com.galtatix.startdream.presenter.SoarMessagePress;

import java.util.ArrayList;
import java.util.List;

public class PopularView extends BaseView implements ICommonEvent {
    @BindView(R.id.scan_popular)
    ScanVideoPlayView scanPopular;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;

    private SoarMessagePress soarMessagePress;

    private FragmentSoarPopularAdapter popularAdapter;
    /**
     * Starts empty and is the adapter's first data set; the ranking reply is passed to the adapter
     * rather than added to this list.
     */
    List<String> mList = new ArrayList<>();

    @Override
    protected int getView() {
        return R.layout.fragment_soaring_popular;
    }

    @Override
    public void init() {
        soarMessagePress = new SoarMessagePress(this);
        soarMessagePress.getVideoRanking();
        popularAdapter = new FragmentSoarPopularAdapter(getCtx(), mList, R.layout.item_soar_popular_list);
        popularAdapter.setType(FragmentSoarPopularAdapter.PopularType);
        // The no-data layout is what the list shows while it has no rows.
        scanPopular.initPlayListView(popularAdapter, R.layout.layout_no_data, false);
        scanPopular.setOnRefresh(false);
        // The time is the device's local time when init runs, not a time carried by the ranking
        // data.
        tvUpdateTime.setText("更新于" + DateUtils.getUserDate("MM月dd日 HH:mm"));

    }

    @OnClick({R.id.iv_back, R.id.tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ViewManager.getInstance().finishView();
                break;
            case R.id.tv_rule:
                Bundle bundle = new Bundle();
                bundle.putInt("rule_key", 1);
                skipActivity(RuleWebviewView.class, bundle);
                break;
        }
    }

    @Override
    public void onResponse(boolean isSuccess, Class cls, ResponseBean bean) {
        // Only a successful reply tagged VideoRankingBean is used; failures and replies of other
        // classes are dropped silently.
        if (isSuccess && cls == VideoRankingBean.class) {
            List list = JSON.parseArray(bean.getData(), VideoRankingResp.class);
            popularAdapter.refreshData(list);
        }
    }
}
