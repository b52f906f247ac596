package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The mall: stores and their goods from the catalogue, orders (paid by /money/payOrder, shipped by
 * the shop's staff through Store.ship), their logistics, receipt and deletion.
 */
final class MallRoutes {
    /** Order statuses: 0 待付款, 1 待发货, 2 待收货, 3 交易完成. */
    private static final int SHIPPED = 2;
    private static final int DONE = 3;

    private MallRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // A store's owner is the user with the catalogue's phone: userId 0 until that user registers.
        server.route("/store/getStoreList", request -> {
            List<JSONObject> list = new ArrayList<>();
            for (Object each : store.catalogueArray("stores")) {
                JSONObject shop = new JSONObject(true);
                shop.putAll((JSONObject) each);
                JSONObject owner = store.userByTel((String) shop.remove("userTel"));
                shop.put("userId", owner == null ? 0L : owner.getLongValue("userId"));
                list.add(shop);
            }
            return Store.page(list, request.page(), request.size(20));
        });
        // Goods on sale but the specials (drawn, not bought), of one store or of one type.
        server.route("/goods/getGoodsList", request -> {
            String storeId = request.str("storeId");
            long type = request.num("type", -1);
            String keywords = request.str("keywords");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject goods : onSale(store, storeId, 0)) {
                if ((type < 0 || goods.getIntValue("goodsTypeId") == type)
                        && (keywords == null || goods.getString("goodsName").contains(keywords))) {
                    list.add(goods);
                }
            }
            return Store.page(list, request.page(), request.size(20));
        });
        server.route("/goods/getSpecialGoodsList", request ->
                onSale(store, request.required("storeId", "店铺不存在"), 1));
        server.route("/order/addOrder", request -> {
            long userId = request.user().getLongValue("userId");
            JSONObject goods = goods(store, (int) request.num("goodsId", 0));
            int num = (int) request.num("goodsNum", 1);
            if (num < 1) {
                throw ApiError.fail("请选择购买数量");
            }
            String address = request.str("orderAddress");
            String mobile = request.str("orderMobile");
            if (goods.getIntValue("isSpecial") == 0) {
                if (address == null) {
                    throw ApiError.fail("请填写收货地址");
                }
                if (mobile == null || !AccountRoutes.PHONE.matcher(mobile).matches()) {
                    throw ApiError.fail("请填写正确的手机号");
                }
            }
            if (goods.getIntValue("goodsInventory") < num) {
                throw ApiError.fail("商品库存不足");
            }
            boolean xingbi = goods.getIntValue("coinType") == 1;
            long id = store.nextId();
            JSONObject order = new JSONObject(true);
            order.put("orderId", String.valueOf(id));
            order.put("orderNo", "DD" + id);
            order.put("orderUserId", userId);
            order.put("goodsId", goods.getIntValue("goodsId"));
            order.put("orderStatus", 0);
            order.put("payType", xingbi ? 1 : 2);
            order.put("orderPrice", num * goods.getIntValue(xingbi ? "goodsPriceXingbi" : "goodsPriceXingzuan"));
            order.put("goodsTitle", goods.getString("goodsTitle"));
            order.put("goodsNum", num);
            order.put("goodsImgs", goods.getString("goodsImgs").split(",")[0]);
            order.put("orderAddress", address);
            order.put("orderMobile", mobile);
            order.put("createTime", System.currentTimeMillis());
            order.put("payTime", 0L);
            store.orders.add(0, order);
            JSONObject data = new JSONObject(true);
            data.put("orderNo", order.getString("orderNo"));
            return data;
        });
        server.route("/order/getOrderList", request -> {
            long userId = request.user().getLongValue("userId");
            long status = request.num("orderStatus", -1);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject order : store.orders) {
                if (order.getLongValue("orderUserId") == userId && (status < 0 || order.getIntValue("orderStatus") == status)) {
                    list.add(order);
                }
            }
            return Store.page(list, request.page(), request.size(20));
        });
        server.route("/order/getLogistics", request -> {
            JSONObject order = order(store, request);
            if (order.getIntValue("orderStatus") < SHIPPED) {
                throw ApiError.fail("商品未发货，暂无物流信息");
            }
            JSONObject data = new JSONObject(true);
            data.put("logisticName", order.getString("logisticName"));
            data.put("logisticCode", order.getString("logisticCode"));
            data.put("state", order.getIntValue("logisticState"));
            data.put("traces", order.getJSONArray("traces").toJSONString());
            return data;
        });
        server.route("/order/finishOrder", request -> {
            JSONObject order = order(store, request);
            if (order.getIntValue("orderStatus") != SHIPPED) {
                throw ApiError.fail("订单不是待收货状态");
            }
            order.put("orderStatus", DONE);
            Store.trace(order, 3, "已签收，感谢使用");
            return null;
        });
        server.route("/order/deleteOrder", request -> {
            JSONObject order = order(store, request);
            if (order.getIntValue("orderStatus") != DONE) {
                throw ApiError.fail("交易未完成，不能删除");
            }
            store.orders.remove(order);
            return null;
        });
    }

    /** The catalogue's goods with this id; fails when there is none or it is off sale. */
    static JSONObject goods(Store store, int goodsId) {
        for (Object each : store.catalogueArray("goods")) {
            JSONObject goods = (JSONObject) each;
            if (goods.getIntValue("goodsId") == goodsId) {
                if (goods.getIntValue("goodsStatus") != 1) {
                    throw ApiError.fail("商品已下架");
                }
                return goods;
            }
        }
        throw ApiError.fail("商品不存在");
    }

    /** Goods on sale with this isSpecial, of the store (any store when null). */
    private static List<JSONObject> onSale(Store store, String storeId, int special) {
        List<JSONObject> list = new ArrayList<>();
        for (Object each : store.catalogueArray("goods")) {
            JSONObject goods = (JSONObject) each;
            if (goods.getIntValue("goodsStatus") == 1 && goods.getIntValue("isSpecial") == special
                    && (storeId == null || storeId.equals(goods.getString("storeId")))) {
                list.add(goods);
            }
        }
        return list;
    }

    /** The caller's order of the request's orderId. */
    private static JSONObject order(Store store, Request request) {
        long userId = request.user().getLongValue("userId");
        JSONObject order = store.order(request.required("orderId", "订单不存在"));
        if (order == null || order.getLongValue("orderUserId") != userId) {
            throw ApiError.fail("订单不存在");
        }
        return order;
    }
}
