/*
 * Fetches one page of system messages. getSysMessage puts the page number and page size into a
 * bean and sends it through setRequst with the shared model.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.SysMessageBean;
import com.galtatix.module_lib.base.BasePressPlus;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.startdream.model.CommomModel;

public class SysMessagePress extends BasePressPlus<IBaseView> {
    private final CommomModel commomModel;
    public SysMessagePress(IBaseView iView) {
        super(iView);
        commomModel = new CommomModel(this);
    }

    /**
     * 查询系统消息
     * @param currentPage
     * @param showCount
     */
    public void getSysMessage(int currentPage,int showCount){
        SysMessageBean sysMessageBean=new SysMessageBean();
        // Both paging values pass through unchanged.
        sysMessageBean.currentPage=currentPage;
        sysMessageBean.showCount=showCount;
        setRequst(sysMessageBean,commomModel);
    }
}
