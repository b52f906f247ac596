/*
 * Builds order-list, logistics, delete and finish requests and passes each bean, with one shared
 * CommomModel, to setRequst inherited from BasePressPlus.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.DeleteOrderBean;
import com.example.http_lib.bean.FinishOrderBean;
import com.example.http_lib.bean.GetLogisticsBean;
import com.example.http_lib.bean.OrderListBean;
import com.galtatix.module_lib.base.BasePressPlus;
import com.galtatix.module_lib.base.ibase.IBaseView;
import com.galtatix.startdream.model.CommomModel;

public class OrderPress extends BasePressPlus<IBaseView> {
    private final CommomModel commomModel=new CommomModel(this);

    public OrderPress(IBaseView view) {
        super(view);
    }

    public void getOrderList(int payType,int status,int showCount,int currentPage){
        OrderListBean bean=new OrderListBean();
        // -1 stands for no filter and becomes null instead of being sent: payType -1 with status 2
        // gives a null payType and orderStatus 2.
        bean.payType=payType==-1?null:payType;
        bean.orderStatus=status==-1?null:status;
        bean.currentPage=currentPage;
        bean.showCount=showCount;
        setRequst(bean,commomModel);
    }

    public void getLogistics(String orderId){
        GetLogisticsBean bean=new GetLogisticsBean();
        bean.orderId=orderId;
        setRequst(bean,commomModel);
    }

    public void deleteOrder(String orderId){
        DeleteOrderBean bean=new DeleteOrderBean();
        bean.orderId=orderId;
        setRequst(bean,commomModel);
    }

    public void finishOrder(String orderId){
        FinishOrderBean bean=new FinishOrderBean();
        bean.orderId=orderId;
        setRequst(bean,commomModel);
    }
}
