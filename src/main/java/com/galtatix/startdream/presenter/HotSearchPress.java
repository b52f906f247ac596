/*
 * Sends two independent requests through the presenter's CommomModel: a page of hot search
 * keywords, and the ranking rules of one type. Both replies come back to this presenter.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.KeyWordListRequestBean;
import com.example.http_lib.bean.RankRuleListRequestBean;
import com.galtatix.module_lib.base.BasePressPlus;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.startdream.model.CommomModel;

/**
 * 热门搜索词和榜单规则
 */
public class HotSearchPress extends BasePressPlus<IBaseView> {
    private final CommomModel commomModel;

    public HotSearchPress(IBaseView iView) {
        super(iView);
        commomModel = new CommomModel(this);
    }

    public void getKeyWordList(int pageIndex, int showCount) {
        KeyWordListRequestBean bean = new KeyWordListRequestBean();
        // pageIndex and showCount go to the server as given, with no check on their range.
        bean.pageIndex = pageIndex;
        bean.showCount = showCount;
        setRequst(bean, commomModel);
    }

    /**
     * @param type which rule page (RuleWebviewView's rule_key)
     */
    public void getRankingRuleList(int type) {
        RankRuleListRequestBean bean = new RankRuleListRequestBean();
        bean.type = type;
        setRequst(bean, commomModel);
    }
}
