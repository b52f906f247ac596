/*
 * Sends collect (favourite) requests for videos, script roles and goods, list queries for each
 * kind of saved item, and a banner list by script id. Each method fills a new request bean, sets
 * it on the single shared CommomModel and calls request(false). Paging differs by list: videos and
 * goods take currentPage plus showCount, roles take pageIndex plus showCount, and scripts take
 * pageIndex only. success and failed run base handling, then call onResponse on an ICommonEvent
 * view with a result flag and the request class.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.BannerListRequestBean;
import com.example.http_lib.bean.CollectGoodRequestBean;
import com.example.http_lib.bean.CollectGoodsListRequestBean;
import com.example.http_lib.bean.CollectOperaListRequestBean;
import com.example.http_lib.bean.CollectRoleListRequestBean;
import com.example.http_lib.bean.CollectRoleRequestBean;
import com.example.http_lib.bean.CollectVideoListRequestBean;
import com.example.http_lib.bean.CollectVideoRequestBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BasePress;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.base.ipress.ICollectPress;
import com.galtatix.startdream.model.CommomModel;

public class CollectPress extends BasePress<IBaseView> implements ICollectPress {
    /**
     * It is bound to this press and reused, so each call overwrites the bean set by the previous
     * one.
     */
    private CommomModel mCommomModel = new CommomModel(this);

    public CollectPress(IBaseView view) {
        super(view);
    }

    @Override
    public void collectVideo(long userId, long videoId) {
        CollectVideoRequestBean bean = new CollectVideoRequestBean();
        bean.userId = userId;
        bean.videoId = videoId;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void collectOperaAndRole(Long recordRoleId, Long recordScriptId, int type) {
        CollectRoleRequestBean requestBean = new CollectRoleRequestBean();
        // Unlike the other methods, the user id comes from the cached login, not from a parameter,
        // so this request depends on a user being cached.
        requestBean.recordUserId = UserCacheHelper.getUserId();
        // The script and role ids are nullable Longs copied as given, so a caller can leave either
        // one unset; type separates the two kinds of collect.
        requestBean.recordScriptId = recordScriptId;
        requestBean.recordRoleId = recordRoleId;
        requestBean.type = type;
        mCommomModel.setBean(requestBean);
        mCommomModel.request(false);
    }

    @Override
    public void collectGoods(long userId, int goodsId) {
        CollectGoodRequestBean bean = new CollectGoodRequestBean();
        // The goods id is an int, while video ids are long.
        bean.goodsId = goodsId;
        bean.userId = userId;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void getCollectVideo(int currentPage, long userId, int showCount) {
        CollectVideoListRequestBean bean = new CollectVideoListRequestBean();
        bean.currentPage = currentPage;
        bean.showCount = showCount;
        bean.userId = userId;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void getCollectOpera(int pageIndex, long userId) {
        // There is no page size here; only the page index and user are sent.
        CollectOperaListRequestBean bean = new CollectOperaListRequestBean();
        bean.pageIndex = pageIndex;
        bean.userId = userId;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void getCollectGoods(int currentPage, long userId, int showCount) {
        CollectGoodsListRequestBean bean = new CollectGoodsListRequestBean();
        bean.currentPage = currentPage;
        bean.userId = userId;
        bean.showCount = showCount;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void getCollectRole(long userId, int pageIndex, int showCount) {
        CollectRoleListRequestBean bean = new CollectRoleListRequestBean();
        bean.userId = userId;
        bean.pageIndex = pageIndex;
        bean.showCount = showCount;
        mCommomModel.setBean(bean);
        mCommomModel.request(false);
    }

    @Override
    public void getBannerList(int scriptId) {
        // The banner list uses this same model and callbacks, so its result comes back through
        // onResponse like the collect calls, tagged by its own request class.
        BannerListRequestBean requestBean = new BannerListRequestBean();
        requestBean.scriptId = scriptId;
        mCommomModel.setBean(requestBean);
        mCommomModel.request(false);
    }


    @Override
    public void success(ResponseBean responseBean) {
        // The view is told only after the base success handling.
        super.success(responseBean);
        if (getView() instanceof ICommonEvent) {
            ((ICommonEvent) getView()).onResponse(true, responseBean.getRequestClass(), responseBean);
        }
    }

    @Override
    public void failed(ResponseBean responseBean) {
        // The false flag marks failure; a 999 code has already been handled by CommomModel's
        // logout step.
        super.failed(responseBean);
        if (getView() instanceof ICommonEvent) {
            ((ICommonEvent) getView()).onResponse(false, responseBean.getRequestClass(), responseBean);
        }
    }
}
