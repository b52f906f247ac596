/*
 * Lists the roles collected under the cached user id, 20 per page, in a ScanVideoPlayView, and
 * drops a row once its collect toggle succeeds. CollectPress loads the pages and OperaPress sends
 * the toggles. onResponse fills or extends the list for CollectRoleListRequestBean results and
 * removes a row for CollectRoleRequestBean results. Unlike the opera and video fragments,
 * mCurrentPage only moves forward when a load-more page arrives, so a failure leaves nothing to
 * roll back. Tapping a row's info opens RoleInfoView with the bean under "RoleInfo".
 */
package com.galtatix.startdream.fragment.collect;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.base.ScanContact;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.CollectRoleListRequestBean;
import com.example.http_lib.bean.CollectRoleRequestBean;
import com.example.http_lib.response.ScriptRoleBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.startdream.adapter.FragmentOperaRoleAdapter;
import com.galtatix.startdream.presenter.CollectPress;
import com.galtatix.startdream.presenter.OperaPress;
import com.galtatix.startdream.view.RoleInfoView;

import java.util.ArrayList;
import java.util.List;

public class CollectProductFragment extends BaseFragment implements ICommonEvent {

    @BindView(R.id.scan_collect_product)
    ScanVideoPlayView scanCollectProduct;


    /**
     * Both presenters are built with the fragment at construction, so they already exist when
     * initPress and the listeners use them.
     */
    private CollectPress mCollectPress = new CollectPress(this);
    private OperaPress mOperaPress = new OperaPress(this);

    private FragmentOperaRoleAdapter mOperaRoleAdapter;

    private List<ScriptRoleBean.ListBean> mListBeans = new ArrayList<>();

    private int mCurrentPage = 1;

    @Override
    protected void initPress() {
        mCollectPress.getCollectRole(UserCacheHelper.getUserId(), mCurrentPage, 20);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_product;
    }

    @Override
    protected void init() {
        mOperaRoleAdapter = new FragmentOperaRoleAdapter(getCtx(), mListBeans, R.layout.item_fragment_opera_role_employ);
        mOperaRoleAdapter.setItemBtnClick(mOnItemBtnClick);
        scanCollectProduct.setOnRefreshDataListener(mRefreshDataListener);
        scanCollectProduct.initPlayListView(mOperaRoleAdapter, R.layout.layout_no_data, false);
    }

    @Override
    public void onResponse(boolean isSuccess, Class HttpClass, ResponseBean response) {
        if (isSuccess) {
            if (HttpClass == CollectRoleListRequestBean.class) {
                List<ScriptRoleBean.ListBean> listBeans =
                        JSON.parseArray(response.getData(), ScriptRoleBean.ListBean.class);
                for (ScriptRoleBean.ListBean listBean : listBeans) {
                    // Rows here come from the collected list, so each is marked with collection
                    // record 1, and onCollectClick then sends 2 for it.
                    listBean.setCollectionRecord(1);
                    listBean.setIsApply(-1);
                }
                // loading status 1: the list is being refreshed
                if (scanCollectProduct.getCurrentLoadingStatus() == 1) {
                    // The list is emptied again before the insert, so after a refresh it holds
                    // only this reply's rows.
                    mListBeans.clear();
                    mListBeans.addAll(0, listBeans);
                    scanCollectProduct.refreshVideoList(mListBeans);
                } else {
                    // The page counter moves only on a successful load-more: from page 1,
                    // onLoadMore asked for page 2, and this sets mCurrentPage to 2.
                    ++mCurrentPage;
                    scanCollectProduct.addMoreData(listBeans);
                }
            }
            if (HttpClass == CollectRoleRequestBean.class) {
                // The reply's carry is parsed as the index of the row to drop; parseInt throws
                // NumberFormatException if it is not a plain integer.
                int position = Integer.parseInt(response.getCarry().toString());
                mOperaRoleAdapter.getData().remove(position);
                mOperaRoleAdapter.notifyItemRemoved(position);
            }
        }
    }

    FragmentOperaRoleAdapter.OnItemBtnClick mOnItemBtnClick = new FragmentOperaRoleAdapter.OnItemBtnClick() {
        @Override
        public void onRoleInfoClick(int position, ScriptRoleBean.ListBean listBean) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("RoleInfo", listBean);
            skipActivity(RoleInfoView.class, bundle);
        }

        @Override
        public void onCollectClick(int position, ScriptRoleBean.ListBean listBean) {
            // The third argument is 1 when the row's record is 0 and 2 otherwise; since every
            // loaded row was set to 1, a tap here sends 2.
            mOperaPress.collectRole(listBean.getRoleId(), 0L, listBean.getCollectionRecord() == 0 ? 1 : 2,
                    position);
        }

        @Override
        public void onApplyClick(int position, ScriptRoleBean.ListBean listBean) {

        }
    };

    ScanContact.OnRefreshDataListener mRefreshDataListener = new ScanContact.OnRefreshDataListener() {

        @Override
        public void onRefresh() {
            mCurrentPage = 1;
            mListBeans.clear();
            mCollectPress.getCollectRole(UserCacheHelper.getUserId(), mCurrentPage, 20);
        }

        @Override
        public void onLoadMore() {
            // The page number is advanced only once the next page arrives, so the first load-more
            // fetches page 2.
            mCollectPress.getCollectRole(UserCacheHelper.getUserId(), mCurrentPage + 1, 20);
        }
    };
}
