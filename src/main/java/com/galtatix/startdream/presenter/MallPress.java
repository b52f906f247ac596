/*
 * Adds shop requests to those of PayWithdrawalPress and sends them with its commomModel. They
 * cover goods lists filtered by type, store or keyword, a store's special offers, store pages,
 * following a store owner and placing an order. The three public goods-list overloads all lead
 * into one private method, which leaves the unused filters null.
 */
package com.galtatix.startdream.presenter;

import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.bean.AddOrderBean;
import com.example.http_lib.bean.GetSpecialGoodsListBean;
import com.example.http_lib.bean.GoodsListBean;
import com.example.http_lib.bean.StoreListBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.ibase.IBaseView;

/**
 * 商城: 商品、店铺、下单; paying an order (payOrder) is PayWithdrawalPress's.
 */
public class MallPress extends PayWithdrawalPress {

    public MallPress(IBaseView iView) {
        super(iView);
    }

    /**
     * 按关键字搜索商品, keywords 为空时为全部商品
     */
    public void searchGoods(int currentPage, int showCount, String keywords) {
        // Both type and storeId are null here, so only the keywords narrow the list.
        getGoodsList(currentPage, showCount, null, null, keywords);
    }

    /**
     * @param type 商品类型
     */
    public void getGoodsList(int currentPage, int showCount, int type) {
        // The int type is boxed to Integer, because null in that slot means no type filter.
        getGoodsList(currentPage, showCount, type, null, null);
    }

    /**
     * 店铺的商品
     */
    public void getGoodsList(int currentPage, int showCount, String storeId) {
        // Only the third argument's type separates the two three-argument overloads:
        // getGoodsList(1, 10, 3) filters by type, while getGoodsList(1, 10, "3") filters by store.
        getGoodsList(currentPage, showCount, null, storeId, null);
    }

    private void getGoodsList(int currentPage, int showCount, Integer type, String storeId, String keywords) {
        GoodsListBean bean = new GoodsListBean();
        bean.currentPage = currentPage;
        bean.showCount = showCount;
        bean.type = type;
        bean.storeId = storeId;
        bean.keywords = keywords;
        setRequst(bean, commomModel);
    }

    /**
     * 店铺的特价商品
     */
    public void getSpecialGoodsList(String storeId) {
        GetSpecialGoodsListBean bean = new GetSpecialGoodsListBean();
        bean.storeId = storeId;
        setRequst(bean, commomModel);
    }

    public void getStoreList(int currentPage, int showCount) {
        StoreListBean bean = new StoreListBean();
        bean.currentPage = currentPage;
        bean.showCount = showCount;
        setRequst(bean, commomModel);
    }

    /**
     * 关注店主
     */
    public void addAttention(long concernUid, long concernTargetId, int concernType, int type, int position) {
        // The body matches FragmentVideoPlayPress.addAttention, with the position sent back as
        // carry.
        AddAttentionRequestBean bean = new AddAttentionRequestBean();
        bean.concernUid = concernUid;
        bean.concernTargetId = concernTargetId;
        bean.concernType = concernType;
        bean.type = type;
        bean.carry = position;
        setRequst(bean, commomModel);
    }

    /**
     * 下单; address and mobile may be null
     */
    public void addOrder(int goodsId, int goodsNum, int payType, String orderAddress, String orderMobile) {
        AddOrderBean bean = new AddOrderBean();
        // The buyer is always the cached signed-in user; the goods count and pay type are not
        // checked here.
        bean.userId = UserCacheHelper.getUserId();
        bean.goodsId = goodsId;
        bean.goodsNum = goodsNum;
        bean.payType = payType;
        bean.orderAddress = orderAddress;
        bean.orderMobile = orderMobile;
        setRequst(bean, commomModel);
    }
}
