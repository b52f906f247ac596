/*
 * Shows one store with its goods. The avatar, name and remark come from the StoreListResp passed
 * in the intent extra "BEAN". Loading runs in two stages through MallPress: the special-goods
 * response puts the first special item in the list, then requests a page of regular goods, which
 * onResponse appends. page, mResp and isFirt are shared by the refresh callbacks, the lifecycle
 * methods and onResponse. The attention icon is hidden once the server reports a non-zero
 * concernStatus.
 */
package com.galtatix.startdream.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.bean.GetSpecialGoodsListBean;
import com.example.http_lib.bean.GoodsListBean;
import com.example.http_lib.response.GoodsListResp;
import com.example.http_lib.response.StoreListResp;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.MallOneListAdapter;
import com.galtatix.startdream.app.IntentManager;
import com.galtatix.startdream.presenter.MallPress;

import java.util.ArrayList;
import java.util.List;

public class MallOneView extends BaseView {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_product_introduce)
    TextView tvProductIntroduce;
    @BindView(R.id.tv_product_describe)
    TextView tvProductDescribe;
    @BindView(R.id.scan_mall_list)
    ScanVideoPlayView scanMallList;
    @BindView(R.id.iv_attention)
    ImageView ivAttention;
    /**
     * Adapter over list; with a store present, onResponse appends regular goods straight to its
     * data.
     */
    private MallOneListAdapter mallOneListAdapter ;
    private MallPress mallPress;
    /**
     * Store passed in by MallView. When it is null, no request is sent and refresh or load-more
     * only change page.
     */
    private StoreListResp mResp ;
    /**
     * Last special-goods response. Only its first item is displayed, but the whole list is handed
     * to the detail page when a special item is tapped.
     */
    private ArrayList<GoodsListResp> specialGoods ;
    List<GoodsListResp> list = new ArrayList<>();
    /**
     * 1-based page of regular goods. Refresh resets it to 1, load-more increments it, and a failed
     * goods request steps it back.
     */
    private int page = 1;
    private int count = 20;
    /**
     * True until an attention response arrives after the last pause, so the response to the
     * onResume check hides the icon without a toast.
     */
    private boolean isFirt = true ;
    @Override
    public void init() {
        mallPress = new MallPress(this);
        mResp = (StoreListResp) getIntent().getSerializableExtra("BEAN");
        if(mResp!=null){
            CommonGlideUtils.showCirclePhoto(this,mResp.getShowUrl(),ivHead,R.mipmap.icon_circle);
            tvName.setText(mResp.getStoreName());
            tvProductDescribe.setText(mResp.getStoreRemark());
            // Starts the two-stage load; the goods page request is sent only after this response
            // arrives.
            mallPress.getSpecialGoodsList(mResp.getStoreId());
        }

        mallOneListAdapter = new MallOneListAdapter(getCtx(),list,R.layout.item_mall_list_one);
        mallOneListAdapter.setItemBtnClick(mOnItemBtnClick);
        scanMallList.setOnRefreshDataListener(new ScanContact.OnRefreshDataListener() {
            @Override
            public void onRefresh() {
                // A refresh re-runs both stages: the special item first, then page 1 of goods
                // chained from the special-goods response.
                page =1;
                if(mResp==null){
                    return;
                }
                mallPress.getSpecialGoodsList(mResp.getStoreId());
            }
            @Override
            public void onLoadMore() {
                // page is raised before the null check, so it still grows when no store was passed
                // in.
                page++;
                if(mResp==null){
                    return;
                }
                mallPress.getGoodsList(page,count,mResp.getStoreId());
            }
        });

        scanMallList.initPlayListView(mallOneListAdapter,R.layout.layout_no_data,false);

    }
    @Override
    protected void onResume() {
        super.onResume();
        if(mResp!=null){
            // Runs on every resume, so coming back from another screen re-checks the follow state.
            // The fourth argument is 0 here and 1 in attention().
            mallPress.addAttention((int) UserCacheHelper.getUserId(),mResp.getUserId(),1,0,0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Re-arms the silent first response for the next onResume check.
        isFirt = true;
    }

    MallOneListAdapter.OnItemBtnClick mOnItemBtnClick = new MallOneListAdapter.OnItemBtnClick() {
        @Override
        public void onPayClick( int pos, GoodsListResp resp) {
            Bundle bundle = new Bundle();
            // TYPE tells the detail page whether BEAN holds the special list or a single regular
            // item. For example, a regular item tapped at pos 3 is sent as a one-element list.
            bundle.putInt("TYPE",resp.getIsSpecial());
            if(resp.getIsSpecial()==1){
                bundle.putSerializable("BEAN",specialGoods);
            }else{
                ArrayList<GoodsListResp> list = new ArrayList<>();
                list.add(resp);
                bundle.putSerializable("BEAN",list);
            }
            // Items reach the list only through responses to requests sent while mResp is
            // non-null, so mResp is set whenever this runs.
            bundle.putString("STOREID",mResp.getStoreId());
            skipActivity(ProductDetailView.class,bundle);
        }
    };

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ViewManager.getInstance().finishView();
    }
    @OnClick(R.id.iv_attention)
    public void attention() {
        if(mResp!=null){
            mallPress.addAttention((int) UserCacheHelper.getUserId(),mResp.getUserId(),1,1,0);
        }
    }

    @OnClick(R.id.iv_head)
    public void ivHead() {
        if(mResp==null){
            return;
        }
        IntentManager.startOtherViewUser(this,mResp.getUserId(),mResp.getStoreName());
    }
    @Override
    protected int getView() {
        return R.layout.activity_mall_one;
    }

    @Override
    public void onResponse(boolean isSuccess, java.lang.Class clazz, ResponseBean bean) {
        if (isSuccess) {
            if (clazz == GoodsListBean.class) {
                List<GoodsListResp> mList = JSON.parseArray(bean.getData(), GoodsListResp.class);
                // With a store, each item is flagged non-special and appended after whatever the
                // special-goods response placed in the list. The page-based branch runs only when
                // there is no store.
                if(mResp!=null){
                    for (GoodsListResp model: mList) {
                        model.setIsSpecial(0);
                    }
                    mallOneListAdapter.getData().addAll(mList);
                    mallOneListAdapter.notifyDataSetChanged();
                }else{
                    if(page==1){
                        scanMallList.refreshVideoList(mList);
                    }else{
                        scanMallList.addMoreData(mList);
                    }
                }
            }
            if (clazz == GetSpecialGoodsListBean.class) {
                specialGoods = (ArrayList<GoodsListResp>) JSON.parseArray(bean.getData(), GoodsListResp.class);
                if(specialGoods!=null&&specialGoods.size()>0){
                    // subList(0,1) keeps only the first special item. With no special goods, an
                    // empty list is passed instead, so the list is still refreshed.
                    scanMallList.refreshVideoList(specialGoods.subList(0,1),0);
                }else{
                    scanMallList.refreshVideoList(new ArrayList<GoodsListResp>(),0);
                }

                if(mResp!=null){
                    // Chains the regular goods request with the current page, which is 1 after
                    // init or refresh.
                    mallPress.getGoodsList(page,count,mResp.getStoreId());
                }
            } if (clazz == AddAttentionRequestBean.class) {
                JSONObject jsonObject = JSON.parseObject(bean.getData());
                Integer.parseInt(bean.getCarry().toString());
                // Any non-zero status hides the follow icon; with status 0 the icon stays and
                // isFirt is still cleared. Example: on resume, status 1 hides the icon silently.
                // If resume returns status 0 and the user taps, status 1 then hides the icon and
                // shows the toast.
                if(jsonObject.getInteger("concernStatus")!=0){
                    ivAttention.setVisibility(View.GONE);
                    if(!isFirt){
                        ToastUtil.showLongToast("已关注");
                    }
                }

                isFirt = false ;
            }
        } else {
            // Every failed request, including the silent status check, shows the server message.
            // A failed load-more gives its page back.
            if (clazz == GoodsListBean.class && page > 1) {
                page--;
            }
            ToastUtil.showLongToast(bean.getMsg());
        }
    }


}
