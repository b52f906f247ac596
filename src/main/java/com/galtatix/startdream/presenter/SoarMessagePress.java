/*
 * Builds the requests for a feed screen: the banner, the script list, video and script rankings,
 * and opera search. Each method fills a new bean and passes it, with the shared model, to the
 * inherited setRequst. This class overrides no response callbacks.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.BannerRequestBean;
import com.example.http_lib.bean.ScriptListReqBean;
import com.example.http_lib.bean.ScriptRankingBean;
import com.example.http_lib.bean.SearchOperaRequestBean;
import com.example.http_lib.bean.VideoRankingBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BasePressPlus;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.startdream.model.CommomModel;

public class SoarMessagePress extends BasePressPlus<IBaseView> {
    private final CommomModel commomModel;
    public SoarMessagePress(IBaseView iView) {
        super(iView);
        commomModel = new CommomModel(this);
    }

    /**
     * 获取广告栏中信息
     */
    public void getBanner(){
        // Nothing is set on the banner bean, so every call sends the same request.
        BannerRequestBean bannerRequestBean=new BannerRequestBean();
        setRequst(bannerRequestBean,commomModel);
    }

    /**
     * 获取剧本列表 接口
     * @param pageIndex
     * @param scriptActivityType
     */
    public void getScriptList(int pageIndex,int scriptActivityType){
        // The user type is read from UserCacheHelper at call time, so the list matches the user
        // cached when this method runs, not when the presenter was created.
        ScriptListReqBean scriptListReqBean=new ScriptListReqBean();
        scriptListReqBean.setPageIndex(pageIndex);
        scriptListReqBean.setScriptActivityType(scriptActivityType);
        scriptListReqBean.setUserType(UserCacheHelper.getUserType());
        setRequst(scriptListReqBean,commomModel);
    }

    /**
     * 获取视频比赛的排行信息
     */
    public void getVideoRanking(){
        // Like the banner request, both ranking requests are sent with no parameters.
        VideoRankingBean videoRankingBean=new VideoRankingBean();
        setRequst(videoRankingBean,commomModel);
    }

    /**
     * 获取剧本活动的排行信息
     */
    public void getScriptRanking(){
        ScriptRankingBean scriptRankingBean=new ScriptRankingBean();
        setRequst(scriptRankingBean,commomModel);
    }

    /**
     * 剧目搜索接口
     * @param page
     * @param keywords
     */
    public void searchOpera(int page,String keywords){
        // The keywords are passed exactly as typed; there is no trimming or empty check here.
        SearchOperaRequestBean searchOperaRequestBean=new SearchOperaRequestBean();
        searchOperaRequestBean.pageIndex=page;
        searchOperaRequestBean.keywords=keywords;
        setRequst(searchOperaRequestBean,commomModel);
    }

}
