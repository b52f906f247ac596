/*
 * Shows the goods passed in by the caller and places an order when the buy view is tapped. init
 * reads the goods list, the mode and a store id from the intent extras, then fills the list
 * adapter. It builds a banner header from every item's images and loads the first item's content
 * page into the web view. In buy mode the user enters a name and phone in a bottom dialog and the
 * first item is ordered; in draw mode one item is picked at random and ordered after a confirm
 * dialog. onResponse chains the steps: a created order is paid, a paid order closes the screen,
 * and a failure shows its message.
 */
package com.galtatix.startdream.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddOrderBean;
import com.example.http_lib.bean.PayOrderBean;
import com.example.http_lib.response.AddOrderResp;
import com.example.http_lib.response.GoodsListResp;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.SoftKeyboardUtil;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.module_lib.utils.ViewUtils;
import com.galtatix.startdream.adapter.ProductDetailAdpater;
import com.galtatix.startdream.dialog.BtmInputDialog;
import com.galtatix.startdream.presenter.MallPress;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * 商品详情
 */
public class ProductDetailView extends BaseView {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.webview)
    WebView webView;
    /**
     * Goods from the BEAN extra; when null or empty, the banner, the web page and the buy action
     * all do nothing.
     */
    private ArrayList<GoodsListResp> resps;
    /**
     * Mode from the TYPE extra, 0 when absent: a tap with 1 draws a random item, and any other
     * value takes the buy path.
     */
    private int type;
    private String storeId;
    private ProductDetailAdpater productDetailAdpater;
    private HeadView headView;
    private MallPress mallPress;


    @Override
    protected int getView() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void init() {
        mallPress = new MallPress(this);
        tvTitle.setText("商品详情");
        // Inflated without a parent and added as the adapter's header, so the banner scrolls with
        // the list rows.
        View headerView = LayoutInflater.from(this).inflate(R.layout.product_detail_head, null);
        headView = new HeadView(headerView, this);
        productDetailAdpater = new ProductDetailAdpater();
        productDetailAdpater.addHeaderView(headerView);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(productDetailAdpater);
        // The cast is unchecked; an absent extra gives null, which every later use checks first.
        resps = (ArrayList<GoodsListResp>) getIntent().getSerializableExtra("BEAN");
        type = getIntent().getIntExtra("TYPE", 0);
        storeId = getIntent().getStringExtra("STOREID");
        tvBuy.setText(type == 0 ? "立即购买" : "抽一次");
        ArrayList<String> arrayList = new ArrayList<>();
        if (resps != null && resps.size() > 0) {
            productDetailAdpater.setNewData(resps);
            // Each item's goodsImgs is a comma-separated list. For example, items with
            // "a.jpg,b.jpg" and "c.jpg" give three banner pages, and items with empty images add
            // none.
            for (GoodsListResp resp : resps) {
                if (!TextUtils.isEmpty(resp.getGoodsImgs())) {
                    arrayList.addAll(Arrays.asList(resp.getGoodsImgs().split(",")));
                }
            }
            headView.setBannerData(arrayList, type);
        }

        //初始化webView
        if (resps != null && resps.size()>0) {
            ViewUtils.setWebview(webView);
            if (type == 1) {
                // Both modes load the content URL of the first item.
                webView.loadUrl(resps.get(0).getContentUrl());
            } else {
                webView.loadUrl(resps.get(0).getContentUrl());
            }
        }
    }


    @OnClick({R.id.back, R.id.iv_home, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                ViewManager.getInstance().finishView();
                break;
            case R.id.iv_home:
                // The home view leaves through onBackPressed so the keyboard is hidden first,
                // while back goes through ViewManager.
                onBackPressed();
                break;
            case R.id.tv_buy:
                if (type == 1) {
                    randomBuy();
                } else {
                    // In buy mode an empty goods list makes the tap do nothing.
                    if (resps != null && resps.size() > 0) {
                        BtmInputDialog btmInputDialog = new BtmInputDialog(this);
                        btmInputDialog.show();
                        btmInputDialog.setOnClickSureListener(new BtmInputDialog.OnClickSureListener() {
                            @Override
                            public void onSure(String name, String tel) {
                                // Buy mode always orders the first item, with the name and phone
                                // typed into the dialog.
                                GoodsListResp resp = resps.get(0);
                                mallPress.addOrder(resp.getGoodsId(), 1, 0, name, tel);
                            }
                        });
                    }
                }
                break;
        }
    }

    private void randomBuy() {
        if (resps == null || resps.isEmpty()) {
            return;
        }
        // nextInt(size) gives an index from 0 to size-1 with equal odds; with three items, each is
        // picked a third of the time.
        Random random = new SecureRandom();
        int i = random.nextInt(resps.size());
        final GoodsListResp resp = resps.get(i);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(resp.getGoodsName());
        // Coin type 1 prices the item in 星币 and 2 in 星钻; any other type leaves the dialog with a
        // title and no message.
        if (resp.getCoinType() == 1) {
            builder.setMessage(resp.getGoodsPriceXingbi()+"星币" + "/件");
        } else if (resp.getCoinType() == 2) {
            builder.setMessage(resp.getGoodsPriceXingzuan()+"星钻" + "/件");
        }
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // A draw order carries no name or phone.
                mallPress.addOrder(resp.getGoodsId(), 1, 0, null, null);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog ad = builder.create();
        ad.show();
    }

    @Override
    public void onResponse(boolean b, Class cls, ResponseBean bean) {
        if (b) {
            if (cls == AddOrderBean.class) {
                // The created order's number is read from the reply and paid at once; the payment
                // result returns here as a PayOrderBean reply.
                AddOrderResp resp=JSON.parseObject(bean.getData(),AddOrderResp.class);
                mallPress.payOrder(3,resp.getOrderNo());
            }
            if(PayOrderBean.class==cls){
                ToastUtil.showLongToast("购买成功");
                onBackPressed();
            }
        } else {
            ToastUtil.showLongToast(bean.getMsg());
            // After the error message is shown, code 300001 sends the user to the recharge screen.
            if(bean.getCode()==300001){
                skipActivity(RechargeView.class);
            }
        }
    }

    @Override
    public void onBackPressed() {
        //隐藏键盘
        SoftKeyboardUtil.hideSoftKeyboard(this);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner is only started when it has more than one page, so pausing and restarting
        // follow mAutoPlay; headView is null until init builds it.
        if (headView != null && headView.mAutoPlay) {
            headView.myBanner.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (headView != null && headView.mAutoPlay) {
            headView.myBanner.start();
        }
    }

    /**
     * Holds the banner in the list header; ButterKnife fills myBanner in the constructor, so
     * setBannerData must only run after construction.
     */
    public class HeadView {
        private Activity mActivity;
        @BindView(R.id.my_banner)
        MZBannerView myBanner;
        private boolean mAutoPlay;

        public HeadView(View view, Activity activity) {
            ButterKnife.bind(this, view);
            mActivity = activity;
        }

        public void setBannerData(List<String> url, int type) {
            myBanner.setPages(url, new MZHolderCreator() {
                @Override
                public MZViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            // Autoplay only runs with two or more pages: one image leaves a still banner, while
            // three images rotate.
            mAutoPlay = url.size() > 1;
            if (mAutoPlay) {
                myBanner.start();
            }
        }

        /**
         * The banner makes one holder per page through the creator above; createView runs before
         * onBind, which relies on the mImageView set there.
         */
        public class BannerViewHolder implements MZViewHolder<String> {
            private ImageView mImageView;

            @Override
            public View createView(Context context) {
                // 返回页面布局
                View view = LayoutInflater.from(context).inflate(R.layout.remote_banner_item, null);
                mImageView = (ImageView) view.findViewById(R.id.remote_item_image);
                return view;
            }

            @Override
            public void onBind(Context context, int position, String data) {
                // 数据绑定
                Log.e("zhouwei", "current position:" + position);
                // Loads the page's image URL into the view kept from createView.
                CommonGlideUtils.showImageView(context, data, mImageView);
            }
        }
    }

}
