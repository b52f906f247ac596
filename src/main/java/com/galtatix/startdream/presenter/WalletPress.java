/*
 * Builds the wallet screen requests: the account summary, the recharge and withdrawal history, and
 * the bill history. Each method fills a new bean and passes it, with the shared model, to the
 * inherited setRequst.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.QueryAccountBean;
import com.example.http_lib.bean.QueryBillBean;
import com.example.http_lib.bean.RechargeAndWithdrawListBean;
import com.galtatix.module_lib.base.BasePressPlus;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.startdream.model.CommomModel;

public class WalletPress extends BasePressPlus<IBaseView> {
    private final CommomModel commomModel;
    public WalletPress(IBaseView iView) {
        super(iView);
        commomModel = new CommomModel(this);
    }

    /**
     * 查询账户信息接口
     */
    public void queryAccount(){
        QueryAccountBean queryAccountBean=new QueryAccountBean();
        // The account query carries no parameters.
        setRequst(queryAccountBean,commomModel);
    }

    /**
     * 查询提现和充值记录
     * @param currentPage
     * @param showCount
     */
    public void rechargeAndWithdrawList(int currentPage,int showCount){
        RechargeAndWithdrawListBean rechargeAndWithdrawListBean=new RechargeAndWithdrawListBean();
        // currentPage and showCount are the caller's paging values, passed through unchanged;
        // queryBill below pages in the same way.
        rechargeAndWithdrawListBean.currentPage=currentPage;
        rechargeAndWithdrawListBean.showCount=showCount;
        setRequst(rechargeAndWithdrawListBean,commomModel);
    }

    /**
     * 账单记录
     * @param currentPage
     * @param showCount
     */
    public void queryBill(int currentPage,int showCount){
        QueryBillBean queryBillBean=new QueryBillBean();
        queryBillBean.currentPage=currentPage;
        queryBillBean.showCount=showCount;
        setRequst(queryBillBean,commomModel);
    }


}
