/*
 * Covers the mall from store list to purchase against the replacement server, reading balances,
 * orders and bills straight from server.store. The buying test credits the balance directly in the
 * store and buys a product through the address dialog. It then checks that a draw with no funds
 * leads to the recharge screen. The follow test registers the store owner first so the store page
 * has someone to follow. The stock test bypasses the screens and sends order and pay requests with
 * call(), so stock and off-sale rules are checked on the server alone.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddOrderBean;
import com.example.http_lib.bean.PayOrderBean;
import com.example.http_lib.response.AddOrderResp;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.MallOneView;
import com.galtatix.startdream.view.MallView;
import com.galtatix.startdream.view.ProductDetailView;
import com.galtatix.startdream.view.RechargeView;

import org.junit.Test;

/** J4: stores, a store's page and following its owner, buying with the balance and drawing. */
public class MallTest extends AppTest {
    /**
     * Used both to log in and as the order mobile in orderBean, so it must pass the app's
     * phone-number check, which the seven-digit number below fails.
     */
    private static final String PHONE = "13800000021";

    private static void fill(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void buyAndDraw() throws Exception {
        MainView main = logIn(PHONE);
        long me = userId(PHONE);
        // Worked numbers: 80 is credited, and after the shirt the balance reads 30, so the
        // purchase cost 50.
        server.store.credit(me, "accountXingbi", 80);
        click(main, R.id.iv_mall);
        MallView mall = next(MallView.class);
        waitUntil(() -> mall.findViewById(R.id.iv_star_photo) != null);
        assertEquals("星梦周边", text(mall, R.id.tv_star_name));
        click(mall, R.id.iv_star_photo);
        MallOneView store = next(MallOneView.class);
        assertEquals("星梦周边", text(store, R.id.tv_name));
        // The goods list is reached as the parent of a row's rl_root view, found under
        // scan_mall_list.
        RecyclerView goods = (RecyclerView) store.findViewById(R.id.scan_mall_list).findViewById(R.id.rl_root).getParent();
        // Three rows load, and the special-draw row sits first at index 0; the shirt is at index
        // 1.
        waitUntil(() -> goods.getChildCount() == 3);
        assertEquals("特殊商品", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_product_name)).getText().toString());

        click(goods.getChildAt(1));
        ProductDetailView shirt = next(ProductDetailView.class);
        assertEquals("立即购买", text(shirt, R.id.tv_buy));
        click(shirt, R.id.tv_buy);
        Dialog address = latestDialog();
        fill(address, R.id.et_address, "杭州市西湖区");
        // A seven-digit number is refused with a toast and the dialog stays open for the corrected
        // number.
        fill(address, R.id.et_phone, "1380000");
        click(address.findViewById(com.example.http_lib.R.id.btn_sure));
        waitForToast("请填写正确的手机号");
        fill(address, R.id.et_phone, PHONE);
        click(address.findViewById(com.example.http_lib.R.id.btn_sure));
        waitForToast("购买成功");
        assertTrue(shirt.isFinishing());
        assertEquals(30.0, server.store.account(me).getDoubleValue("accountXingbi"), 0);
        // Index 0 is the only order so far. Status 1 and the typed address show it was paid and
        // stored as entered.
        JSONObject order = server.store.orders.get(0);
        assertEquals(1, order.getIntValue("orderStatus"));
        assertEquals("杭州市西湖区", order.getString("orderAddress"));
        // The purchase also writes a bill for this user, whose type is -2.
        assertEquals(-2, server.store.bills(me).get(0).getIntValue("billType"));

        // The special row draws one of the specials; they cost 星钻, which the user has none of.
        click(goods.getChildAt(0));
        ProductDetailView draw = next(ProductDetailView.class);
        assertEquals("抽一次", text(draw, R.id.tv_buy));
        click(draw, R.id.tv_buy);
        // Confirms the draw. With no funds of that kind the app opens RechargeView and shows the
        // insufficient-balance toast.
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        next(RechargeView.class);
        assertEquals("余额不足，请充值", lastToast());
        // Index 0 read status 1 above and now reads 0, so the draw's unpaid one-item order now
        // heads the list ahead of the paid shirt order.
        assertEquals(0, server.store.orders.get(0).getIntValue("orderStatus"));
        assertEquals(1, server.store.orders.get(0).getIntValue("goodsNum"));
    }

    @Test
    public void followTheStoreOwner() throws Exception {
        // The owner of 星梦周边 has an account (the catalogue names the store's owner by phone).
        register("13900000001", null);
        MainView main = logIn(PHONE);
        click(main, R.id.iv_mall);
        MallView mall = next(MallView.class);
        waitUntil(() -> mall.findViewById(R.id.iv_star_photo) != null);
        click(mall, R.id.iv_star_photo);
        MallOneView store = next(MallOneView.class);
        // Gives the store page time to load the owner's follow state before the button's
        // visibility is checked.
        settle(300);
        assertEquals(View.VISIBLE, store.findViewById(R.id.iv_attention).getVisibility());
        click(store, R.id.iv_attention);
        waitForToast("已关注");
        assertEquals(View.GONE, store.findViewById(R.id.iv_attention).getVisibility());
    }

    @Test
    public void lastItemInStockIsSoldOnce() throws Exception {
        // 星光手环 (goods 5) has one left: of two orders, the first paid gets it.
        logIn(PHONE);
        server.store.credit(userId(PHONE), "accountXingbi", 40);
        // Both orders exist before either is paid, so the single item in stock is checked at pay
        // time, not order time.
        PayOrderBean first = pay(order(5));
        PayOrderBean second = pay(order(5));
        // Each call() sends the pay request again. The balance going from 40 to 20 below shows a
        // single charge of 20 across the three pay calls.
        assertEquals(200, call(first).getCode());
        assertEquals("订单已支付", call(first).getMsg());
        assertEquals("商品库存不足", call(second).getMsg());
        assertEquals(20.0, server.store.account(userId(PHONE)).getDoubleValue("accountXingbi"), 0);
        // Goods 6 is refused when the order is created, so no pay step is needed.
        AddOrderBean offSale = orderBean(6);
        assertEquals("商品已下架", call(offSale).getMsg());
    }

    /**
     * Builds a pay request for an order already created. The type stays 3 as every pay in this
     * class uses it.
     */
    private static PayOrderBean pay(String orderNo) {
        PayOrderBean bean = new PayOrderBean();
        bean.type = 3;
        bean.goodsOrderNo = orderNo;
        return bean;
    }

    /**
     * An order for one item, to a fixed address, with PHONE as the mobile, so it passes the
     * server's phone check.
     */
    private AddOrderBean orderBean(int goodsId) {
        AddOrderBean bean = new AddOrderBean();
        bean.goodsId = goodsId;
        bean.goodsNum = 1;
        bean.orderAddress = "杭州市西湖区";
        bean.orderMobile = PHONE;
        return bean;
    }

    /**
     * Creates the order through call() and parses the response data as AddOrderResp to get its
     * number. A response without data makes parsing fail here.
     */
    private String order(int goodsId) {
        return JSONObject.parseObject(call(orderBean(goodsId)).getData(), AddOrderResp.class).getOrderNo();
    }
}
