package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The wallet: recharge packages and recharge orders (paid only through WeChat or Alipay, which are
 * not rebuilt, so they stay unpaid), records, paying a mall order with the balance, the Alipay
 * account behind the login password, and withdrawals to it.
 */
final class MoneyRoutes {
    /** payOrder's methods that pay from the wallet (2 星钻 on the payment screen, 3 the mall's own). */
    private static final int WALLET = 2;
    private static final int MALL_WALLET = 3;
    /** billCoinType of an amount in yuan. */
    private static final int YUAN = 2;
    private static final long MIN_WITHDRAWAL_CENTS = 1000;

    private MoneyRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.route("/user/listRecharge", request -> store.catalogue("recharges"));
        server.route("/money/recharge", request -> {
            long userId = request.user().getLongValue("userId");
            long cents = cents(request);
            int type = (int) request.num("type", -1);
            if (type != 0 && type != 1) {
                throw ApiError.fail("暂不支持该支付方式");
            }
            JSONObject recharge = new JSONObject(true);
            recharge.put("orderNo", "CZ" + store.nextId());
            recharge.put("userId", userId);
            recharge.put("type", type);
            recharge.put("money", cents);
            store.recharges.add(recharge);
            String yuan = BigDecimal.valueOf(cents, 2).toPlainString();
            JSONObject data = new JSONObject(true);
            if (type == 0) {
                JSONObject wechat = new JSONObject(true);
                wechat.put("partnerId", "stardream");
                wechat.put("prepayId", "wx" + recharge.getString("orderNo"));
                wechat.put("packageValue", "Sign=WXPay");
                wechat.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                wechat.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                // WeChat Pay's app signature is an MD5 over the parameters sorted by name and
                // joined as key=value pairs, with the merchant's API key added. This one hashes
                // only the text of the values list and uses no key, so it will not match what
                // WeChat computes for these fields.
                wechat.put("sign", md5(wechat.values().toString()));
                data.put("wechat", wechat);
            } else {
                // Alipay's app payment expects a signed order string that also carries fields such
                // as app_id and method. This one holds only the trade number, the amount and the
                // subject, and it has no signature.
                data.put("ali", "out_trade_no=" + recharge.getString("orderNo") + "&total_amount=" + yuan
                        + "&subject=星钻充值");
            }
            return data;
        });
        server.route("/money/queryRechargeAndWithdrawList", request -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject bill : store.bills(request.user().getLongValue("userId"))) {
                int type = bill.getIntValue("billType");
                if (type == 0 || type == 15 || type == -4) {
                    list.add(bill);
                }
            }
            return Store.page(list, request.page(), request.size(20));
        });
        server.route("/money/queryBill", request ->
                Store.page(store.bills(request.user().getLongValue("userId")), request.page(), request.size(20)));
        server.route("/money/payOrder", request -> {
            long userId = request.user().getLongValue("userId");
            String orderNo = request.required("goodsOrderNo", "订单不存在");
            int type = (int) request.num("type", -1);
            JSONObject order = null;
            for (JSONObject each : store.orders) {
                if (orderNo.equals(each.getString("orderNo")) && each.getLongValue("orderUserId") == userId) {
                    order = each;
                }
            }
            for (JSONObject recharge : store.recharges) {
                if (orderNo.equals(recharge.getString("orderNo")) && recharge.getLongValue("userId") == userId) {
                    // Paid only through WeChat or Alipay, which never confirm a payment here.
                    throw ApiError.fail("订单未支付");
                }
            }
            if (order == null) {
                throw ApiError.fail("订单不存在");
            }
            if (order.getIntValue("orderStatus") != 0) {
                throw ApiError.fail("订单已支付");
            }
            if (type != WALLET && type != MALL_WALLET) {
                // A WeChat or Alipay payment would be confirmed by them; none is made here.
                throw ApiError.fail("订单未支付");
            }
            JSONObject goods = MallRoutes.goods(store, order.getIntValue("goodsId"));
            if (goods.getIntValue("goodsInventory") < order.getIntValue("goodsNum")) {
                throw ApiError.fail("商品库存不足");
            }
            boolean xingbi = order.getIntValue("payType") == 1;
            double price = order.getDoubleValue("orderPrice");
            store.credit(userId, xingbi ? "accountXingbi" : "accountXingzuan", -price);
            goods.put("goodsInventory", goods.getIntValue("goodsInventory") - order.getIntValue("goodsNum"));
            order.put("orderStatus", 1);
            order.put("payTime", System.currentTimeMillis());
            JSONObject bill = store.bill(userId, -2, price, xingbi ? 0 : 1);
            bill.put("nexusGoodsTitle", order.getString("goodsTitle"));
            bill.put("nexusGoodsImg", order.getString("goodsImgs"));
            return null;
        });
        server.route("/money/checkPassword", request -> {
            String password = request.required("password", "请输入密码");
            if (!password.equals(request.user().getString("password"))) {
                throw ApiError.fail("密码错误");
            }
            return null;
        });
        server.route("/money/updateAliAccount", request -> {
            JSONObject account = store.account(request.user().getLongValue("userId"));
            account.put("aliAccount", request.required("aliAccount", "请输入支付宝账号"));
            account.put("realName", request.required("realName", "请输入真实姓名"));
            return null;
        });
        server.route("/money/payToAli", request -> {
            long userId = request.user().getLongValue("userId");
            long cents = cents(request);
            JSONObject account = store.account(userId);
            if (account.getString("aliAccount").isEmpty()) {
                throw ApiError.fail("请先绑定支付宝账号");
            }
            if (cents < MIN_WITHDRAWAL_CENTS) {
                throw ApiError.fail("提现金额不能小于10元");
            }
            double yuan = cents / 100.0;
            if (yuan > account.getDoubleValue("accountAvailableMoney")) {
                throw ApiError.fail("输入金额超过可用金额");
            }
            store.credit(userId, "accountAvailableMoney", -yuan);
            store.bill(userId, -4, yuan, YUAN);
            return null;
        });
    }

    /** The request's money: a whole number of cents above 0. */
    private static long cents(Request request) {
        long cents;
        try {
            cents = Long.parseLong(request.required("money", "请输入金额"));
        } catch (NumberFormatException e) {
            throw ApiError.fail("金额格式错误");
        }
        if (cents <= 0) {
            throw ApiError.fail("金额必须大于0");
        }
        return cents;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new java.math.BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
