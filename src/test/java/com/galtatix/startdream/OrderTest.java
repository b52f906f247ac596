/*
 * Places two orders through AddOrderBean requests and follows them through the order screen's tabs
 * as the test server store changes them. One order is paid, shipped by the store, received from
 * its detail screen and deleted, while the other stays unpaid because the balance does not cover
 * it. tab switches the ViewPager and returns the list of the fragment at that position, and row
 * reads a text from a laid-out row. Both helpers go through views, so each check waits for the
 * list to reload first. The second test sends logistics, finish and delete requests for an
 * unshipped order and checks each refusal message.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddOrderBean;
import com.example.http_lib.bean.DeleteOrderBean;
import com.example.http_lib.bean.FinishOrderBean;
import com.example.http_lib.bean.GetLogisticsBean;
import com.example.http_lib.response.AddOrderResp;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.OrderDetailView;
import com.galtatix.startdream.view.OrderView;
import com.galtatix.startdream.view.RechargeView;

import org.junit.Test;

/** J5: order lists by status, paying, logistics, confirming receipt and deleting. */
public class OrderTest extends AppTest {
    /**
     * Used both to log in and as each order's contact mobile.
     */
    private static final String PHONE = "13800000031";

    /** The user's earlier order of the goods (the mall's buy button sends the same). */
    private String order(int goodsId) {
        AddOrderBean bean = new AddOrderBean();
        bean.goodsId = goodsId;
        bean.goodsNum = 1;
        bean.orderAddress = "杭州市西湖区";
        bean.orderMobile = PHONE;
        // Only the order number is kept from the parsed reply; the tests compare it with the
        // "订单编号：" texts on the rows and on the detail screen.
        return JSONObject.parseObject(call(bean).getData(), AddOrderResp.class).getOrderNo();
    }

    /** The rows of the order tab (0 全部, 1 待付款, 2 待发货, 3 待收货), shown and reloaded. */
    private RecyclerView tab(OrderView orders, int index) {
        ViewPager pager = orders.findViewById(R.id.viewPage_collect);
        pager.setCurrentItem(index);
        settle(300);
        // The fragment is found by the "android:switcher:<pager id>:<position>" tag that a
        // fragment pager adapter gives its pages, which is why the page is switched and given time
        // to settle first.
        View page = orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPage_collect + ":" + index).getView();
        return page.findViewById(R.id.zl_page_list_main_recycler);
    }

    private static String row(RecyclerView rows, int index, int id) {
        // getChildAt counts laid-out child views, so index is a position among the rows on screen,
        // not in the adapter.
        return ((TextView) rows.getChildAt(index).findViewById(id)).getText().toString();
    }

    @Test
    public void ordersMoveThroughTheirStatuses() throws Exception {
        MainView main = logIn(PHONE);
        // 60 goes to the user's accountXingbi balance before either order is paid.
        server.store.credit(userId(PHONE), "accountXingbi", 60);
        String poster = order(2);
        String shirt = order(1);
        click(main, R.id.ll_order);
        OrderView orders = next(OrderView.class);
        RecyclerView unpaid = tab(orders, 1);
        waitUntil(() -> unpaid.getChildCount() == 2);
        // Rows list the newer order first: row 0 is the shirt (goods 1) and row 1 is the poster
        // (goods 2), whose total is 30 星钻.
        assertEquals("合计 : 30星钻", row(unpaid, 1, R.id.tv_total));
        // The poster costs 星钻, which the user has none of.
        click(unpaid.getChildAt(1).findViewById(R.id.tv_operation));
        next(RechargeView.class);
        assertEquals("余额不足，请充值", lastToast());
        // The shirt in row 0 is paid from the credited balance, which leaves only the poster
        // unpaid.
        click(unpaid.getChildAt(0).findViewById(R.id.tv_operation));
        waitForToast("支付成功");
        waitUntil(() -> unpaid.getChildCount() == 1);
        assertEquals("订单编号：" + poster, row(unpaid, 0, R.id.tv_order_no));
        RecyclerView paid = tab(orders, 2);
        waitUntil(() -> paid.getChildCount() == 1);
        assertEquals("待发货", row(paid, 0, R.id.tv_order_state));
        // made again by the system, the tab still lists its own status
        orders = recreate(orders);
        RecyclerView restored = tab(orders, 2);
        waitUntil(() -> restored.getChildCount() == 1);
        assertEquals("待发货", row(restored, 0, R.id.tv_order_state));

        // Index 0 of the store's orders is the shirt, the later order; at the end of the test the
        // poster is at index 0 once the shirt is gone.
        String shirtId = server.store.orders.get(0).getString("orderId");
        // Shipping in the store moves the shirt to the awaiting-receipt tab, where the row's
        // action is the logistics button.
        server.store.ship(shirtId);
        RecyclerView shipped = tab(orders, 3);
        waitUntil(() -> shipped.getChildCount() == 1);
        assertEquals("查看物流", row(shipped, 0, R.id.tv_operation));
        click(shipped.getChildAt(0).findViewById(R.id.tv_operation));
        OrderDetailView detail = next(OrderDetailView.class);
        assertEquals("订单编号：" + shirt, text(detail, R.id.tv_order_no));
        // The tracking text fills in only after the logistics reply arrives, so it is awaited
        // rather than read at once.
        waitUntil(() -> text(detail, R.id.tvDeliverNo).startsWith("顺丰速运 :SF"));
        assertEquals("在途中", text(detail, R.id.tv_logistics_state));
        // The same action id on the detail screen confirms receipt; the button then hides and the
        // store records status 3.
        click(detail, R.id.tv_operation);
        waitUntil(() -> detail.findViewById(R.id.tv_operation).getVisibility() == View.GONE);
        assertEquals(3, server.store.order(shirtId).getIntValue("orderStatus"));
        detail.finish();

        RecyclerView all = tab(orders, 0);
        // The all tab holds both orders, with the finished shirt in row 0, where the action
        // deletes the order.
        waitUntil(() -> all.getChildCount() == 2 && row(all, 0, R.id.tv_order_state).equals("交易完成"));
        click(all.getChildAt(0).findViewById(R.id.tv_operation));
        waitForToast("订单已删除");
        // Both the adapter and the store drop to one order, the unpaid poster.
        assertEquals(1, all.getAdapter().getItemCount());
        assertEquals(poster, server.store.orders.get(0).getString("orderNo"));
        assertEquals(1, server.store.orders.size());
    }

    @Test
    public void ordersChangeOnlyInTheirTurn() throws Exception {
        logIn(PHONE);
        order(1);
        String orderId = server.store.orders.get(0).getString("orderId");
        GetLogisticsBean logistics = new GetLogisticsBean();
        logistics.orderId = orderId;
        FinishOrderBean finish = new FinishOrderBean();
        finish.orderId = orderId;
        DeleteOrderBean delete = new DeleteOrderBean();
        delete.orderId = orderId;
        // The order is unpaid, so each request made out of its turn is refused with its own
        // message: no logistics before shipping, no finish outside awaiting receipt, and no delete
        // before completion.
        assertEquals("商品未发货，暂无物流信息", call(logistics).getMsg());
        assertEquals("订单不是待收货状态", call(finish).getMsg());
        assertEquals("交易未完成，不能删除", call(delete).getMsg());
    }
}
