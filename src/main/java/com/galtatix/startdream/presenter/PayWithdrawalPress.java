/*
 * Builds wallet payment requests: recharging star diamonds, the recharge list, confirming a
 * finished Alipay or WeChat payment, checking the payment password, binding an Alipay account and
 * withdrawing. Each method fills a new bean and hands it, with the shared model, to the inherited
 * setRequst. This class overrides no response callbacks, so replies are handled by inherited code.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.CheckPasswordBean;
import com.example.http_lib.bean.ListRechargeBean;
import com.example.http_lib.bean.PayOrderBean;
import com.example.http_lib.bean.PayToAliBean;
import com.example.http_lib.bean.RechargeStarDiamonBean;
import com.example.http_lib.bean.UpdateAliAccountBean;
import com.galtatix.module_lib.base.BasePressPlus;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.startdream.model.CommomModel;

public class PayWithdrawalPress extends BasePressPlus<IBaseView> {
    /**
     * Protected, so subclasses can send their own beans through the same model.
     */
    protected final CommomModel commomModel;
    public PayWithdrawalPress(IBaseView iView) {
        super(iView);
        commomModel = new CommomModel(this);
    }

    /**
     * 充值接口
     * @param type
     * @param money
     */
    public void rechargeStarDiamon(int type,String money){
        // The amount travels as a String, so its format is whatever the caller supplies; nothing
        // here parses it or checks its range.
        RechargeStarDiamonBean starDiamonBean=new RechargeStarDiamonBean();
        starDiamonBean.setType(type);
        starDiamonBean.setMoney(money);
        setRequst(starDiamonBean,commomModel);
    }

    /**
     * 充值列表
     */
    public void rechargeList(){
        ListRechargeBean listRecharge=new ListRechargeBean();
        setRequst(listRecharge,commomModel);
    }

    /**
     * 支付宝和微信支付完成后回调服务器
     * @param type
     * @param goodsOrderNo
     */
    public void payOrder(int type,String goodsOrderNo){
        // The payment type and order number are forwarded unchanged.
        PayOrderBean payOrderBean=new PayOrderBean();
        payOrderBean.type=type;
        payOrderBean.goodsOrderNo=goodsOrderNo;
        setRequst(payOrderBean,commomModel);
    }

    /**
     * 校验支付密码
     * @param password
     */
    public void checkPassword(String password){
        // The password goes into the bean exactly as entered, with no local check.
        CheckPasswordBean checkPasswordBean=new CheckPasswordBean();
        checkPasswordBean.password=password;
        setRequst(checkPasswordBean,commomModel);
    }

    /**
     * 绑定支付宝账户
     * @param aliAccount
     * @param aliAccountRealName
     */
    public void updateAliAccount(String aliAccount,String aliAccountRealName){
        UpdateAliAccountBean updateAliAccountBean=new UpdateAliAccountBean();
        updateAliAccountBean.aliAccount=aliAccount;
        updateAliAccountBean.realName=aliAccountRealName;
        setRequst(updateAliAccountBean,commomModel);
    }

    /**
     * 提现星钻可得人民币
     */
    public void payToAli(String starDiamond){
        // The star-diamond amount is sent as a String, in the bean's money field.
        PayToAliBean payToAliBean=new PayToAliBean();
        payToAliBean.money=starDiamond;
        setRequst(payToAliBean,commomModel);
    }


}
