/*
 * Exercises the wallet, recharge, pay-setting and withdrawal screens, seeding and reading balances
 * in the test server's store. The first test credits Xingbi, Xingzuan and money, pays a shop order
 * and withdraws 20 yuan, then checks the wallet figures and both record lists. The second leaves
 * recharges stored unpaid after Alipay answers a cancel and WeChat is not installed. The third
 * binds Alipay through the password and bind screens, then withdraws through the deposit form. The
 * last checks the server's refusals.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddOrderBean;
import com.example.http_lib.bean.PayOrderBean;
import com.example.http_lib.bean.PayToAliBean;
import com.example.http_lib.bean.UpdateAliAccountBean;
import com.example.http_lib.response.AddOrderResp;
import com.galtatix.module_lib.entity.EventBusBean;
import com.galtatix.startdream.view.AlipayBindView;
import com.galtatix.startdream.view.AlipayManageView;
import com.galtatix.startdream.view.DepositView;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.MyWalletView;
import com.galtatix.startdream.view.PaySettingView;
import com.galtatix.startdream.view.ReceiptView;
import com.galtatix.startdream.view.RechargeView;
import com.galtatix.startdream.view.SettingView;
import com.galtatix.startdream.view.UserCapitalFlowView;
import com.galtatix.startdream.view.UserRevennueDetailView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** J1 wallet, J2 recharge (unpaid), J3 Alipay account, withdrawal and pay settings. */
public class WalletTest extends AppTest {
    /**
     * Phone number shared by every test here; walletShowsBalancesAndRecords registers it, and the
     * others only log in with it.
     */
    private static final String PHONE = "13800000011";

    /**
     * Reads the account record straight from the test server's store, not through the app.
     */
    private JSONObject account() {
        return server.store.account(userId(PHONE));
    }

    /**
     * Returns the adapter's data list rather than the laid-out child views, so the count does not
     * depend on how many rows fit on screen.
     */
    private List<?> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rvList);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void walletShowsBalancesAndRecords() throws Exception {
        long me = register(PHONE, null);
        // Earlier: the user earned coins and money, bought a T-shirt and withdrew 20 yuan.
        server.store.credit(me, "accountXingbi", 120);
        server.store.credit(me, "accountXingzuan", 30);
        server.store.credit(me, "accountAvailableMoney", 50);
        MainView main = logIn(PHONE);
        AddOrderBean order = new AddOrderBean();
        order.goodsId = 1;
        order.goodsNum = 1;
        order.orderAddress = "杭州市西湖区";
        order.orderMobile = PHONE;
        PayOrderBean pay = new PayOrderBean();
        // Type 3 pays from Xingbi: the wallet later shows 70.00 of the 120 credited above, so this
        // order cost 50 here.
        pay.type = 3;
        pay.goodsOrderNo = JSONObject.parseObject(call(order).getData(), AddOrderResp.class).getOrderNo();
        assertEquals(200, call(pay).getCode());

        click(main, R.id.ll_wallet);
        MyWalletView wallet = next(MyWalletView.class);
        waitUntil(() -> !text(wallet, R.id.tv_xing_bi).isEmpty());
        assertEquals("70.00", text(wallet, R.id.tv_xing_bi));
        assertEquals("30.00", text(wallet, R.id.tv_xing_zuan));
        // The 50 credited as available money; the 20-yuan withdrawal below comes after this screen
        // has loaded its figures.
        assertEquals("折合¥50.0", text(wallet, R.id.tv_conversion_number));
        // No Alipay account yet: withdrawing asks for the password to bind one.
        click(wallet, R.id.btn_withdraw);
        next(AlipayManageView.class).finish();

        UpdateAliAccountBean bind = new UpdateAliAccountBean();
        bind.aliAccount = "me@alipay.example";
        bind.realName = "张三";
        call(bind);
        PayToAliBean withdraw = new PayToAliBean();
        // money is in fen: 2000 is 20 yuan, the 20¥ row in the capital flow below, just as 3000
        // and 1250 stand for 30.00 and 12.5 in the recharge test.
        withdraw.money = "2000";
        assertEquals(200, call(withdraw).getCode());

        click(wallet, R.id.tv_look_money);
        Activity income = next(UserRevennueDetailView.class);
        waitUntil(() -> rows(income).size() == 2);
        assertEquals("提现", text(income, R.id.tv_type));
        click(wallet, R.id.tvRight);
        Activity flow = next(UserCapitalFlowView.class);
        waitUntil(() -> rows(flow).size() == 1);
        assertEquals("20¥", text(flow, R.id.tv_coin));
    }

    @Test
    public void rechargeStaysUnpaid() throws Exception {
        MainView main = logIn(PHONE);
        click(main, R.id.ll_wallet);
        click(next(MyWalletView.class), R.id.btn_charge);
        RechargeView recharge = next(RechargeView.class);
        click(recharge, R.id.btn_next);
        // With no amount entered, next only toasts and opens nothing.
        assertEquals("请输入金额", lastToast());
        RecyclerView packages = recharge.findViewById(R.id.rv_list);
        waitUntil(() -> packages.getChildCount() == 6);
        // The second of six packages fills the amount field with 30.00.
        click(packages.getChildAt(1));
        assertEquals("30.00", text(recharge, R.id.et_input));
        click(recharge, R.id.btn_next);
        ReceiptView receipt = next(ReceiptView.class);
        assertEquals("¥ 30.00", text(receipt, R.id.tv_money));
        click(receipt, R.id.ll_alipay);
        click(receipt, com.example.http_lib.R.id.btn_sure);
        waitForToast("支付已取消");
        // The recharge is stored in fen, 30.00 as 3000, with type 1 for the Alipay choice.
        assertEquals(3000L, server.store.recharges.get(0).getLongValue("money"));
        assertEquals(1, server.store.recharges.get(0).getIntValue("type"));
        // Alipay answered 6001, a cancel, so the receipt screen stays open.
        assertFalse(receipt.isFinishing());
        // A paid Alipay answer (PayUtils posts it) closes the payment screen.
        EventBus.getDefault().post(new EventBusBean(EventBusBean.Event_ALIPAY));
        assertTrue(receipt.isFinishing());

        // The first receipt screen has finished, so the recharge screen takes the input again.
        type(recharge, R.id.et_input, "12.5");
        click(recharge, R.id.btn_next);
        ReceiptView wechat = next(ReceiptView.class);
        click(wechat, R.id.ll_wx_pay);
        click(wechat, com.example.http_lib.R.id.btn_sure);
        waitForToast("微信未安装");
        // 12.5 becomes 1250 on the same fen scale, and neither unpaid recharge credits Xingzuan,
        // which stays 0.
        assertEquals(1250L, server.store.recharges.get(1).getLongValue("money"));
        assertEquals(0.0, account().getDoubleValue("accountXingzuan"), 0);
    }

    @Test
    public void bindAlipayThenWithdraw() throws Exception {
        MainView main = logIn(PHONE);
        server.store.credit(userId(PHONE), "accountAvailableMoney", 50);
        click(main, R.id.ll_setting);
        SettingView settings = next(SettingView.class);
        click(settings, R.id.rl_pay_setting);
        PaySettingView paySettings = next(PaySettingView.class);
        assertEquals("未绑定", text(paySettings, R.id.tv_alipay));
        click(paySettings, R.id.rl_alipay);
        AlipayManageView manage = next(AlipayManageView.class);
        type(manage, R.id.et_input, "wrong");
        click(manage, R.id.bt_next);
        waitForToast("密码错误");
        type(manage, R.id.et_input, PASSWORD);
        click(manage, R.id.bt_next);
        AlipayBindView bind = next(AlipayBindView.class);
        type(bind, R.id.et_alipay_account, "me@alipay.example");
        type(bind, R.id.et_alipay_name, "张三");
        click(bind, R.id.bt_next);
        waitForToast("绑定成功");
        // A successful bind closes both the bind screen and the password screen behind it.
        assertTrue(bind.isFinishing() && manage.isFinishing());
        settle(600);
        click(settings, R.id.rl_pay_setting);
        PaySettingView again = next(PaySettingView.class);
        waitUntil(() -> text(again, R.id.tv_alipay).equals("已绑定"));

        settle(600);
        click(main, R.id.ll_wallet);
        MyWalletView wallet = next(MyWalletView.class);
        waitUntil(() -> !text(wallet, R.id.tv_xing_bi).isEmpty());
        click(wallet, R.id.btn_withdraw);
        DepositView deposit = next(DepositView.class);
        // Shows the 50 credited at the start of this test.
        assertEquals("当前可提现金额 50.0 元", text(deposit, R.id.tv_max_deposit));
        // The checks run in this order: empty input asks for an amount, 5 is under the 10-yuan
        // minimum, a lone dot counts as no amount, and 19.99 passes on to a confirm dialog.
        click(deposit, R.id.btn_withdraw);
        assertEquals("请输入提现金额", lastToast());
        type(deposit, R.id.et_input, "5");
        click(deposit, R.id.btn_withdraw);
        assertEquals("提现金额不能小于10元", lastToast());
        type(deposit, R.id.et_input, ".");
        click(deposit, R.id.btn_withdraw);
        assertEquals("请输入提现金额", lastToast());
        type(deposit, R.id.et_input, "19.99");
        click(deposit, R.id.btn_withdraw);
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitForToast("提现成功");
        // 50 minus the 19.99 withdrawn leaves 30.01; with delta 0, the stored double must equal
        // the literal 30.01.
        assertEquals(30.01, account().getDoubleValue("accountAvailableMoney"), 0);
    }

    @Test
    public void withdrawalNeedsAccountAndMoney() throws Exception {
        logIn(PHONE);
        PayToAliBean withdraw = new PayToAliBean();
        withdraw.money = "1000";
        // The bound-account check comes before the amount check, so 10 yuan (1000 fen) is refused
        // first for the missing account.
        assertEquals("请先绑定支付宝账号", call(withdraw).getMsg());
        UpdateAliAccountBean bind = new UpdateAliAccountBean();
        bind.aliAccount = "me@alipay.example";
        bind.realName = "张三";
        call(bind);
        // Once the account is bound, the same 10 yuan is refused because this test credits no
        // money.
        assertEquals("输入金额超过可用金额", call(withdraw).getMsg());
        // Neither refusal recorded a bill.
        assertEquals(0, server.store.bills(userId(PHONE)).size());
    }
}
