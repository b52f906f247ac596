/*
 * Shows one performance's details. The item passed in the launching Intent under "operaInfo"
 * supplies the script id, and init sends three requests with it: the advert banner, the full
 * details and the free-vote status. Results come back through onResponse, which tells them apart
 * by request class; it fills the banner, the tabbed ViewPager and the collect icon, or stores the
 * vote status in the shared Config.FreeVoteStatus. The collect tap reads and updates the detail
 * object from the server, not the Intent's copy, so the collect icon does nothing until that
 * response has arrived. The banner's auto-scroll follows the activity lifecycle through onResume
 * and onPause.
 */
package com.galtatix.startdream.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.http_lib.bean.CollectRoleRequestBean;
import com.example.http_lib.bean.OperaAdvertingRequestBean;
import com.example.http_lib.bean.QueryVoteRequestBean;
import com.example.http_lib.bean.ScriptInfoRequstBean;
import com.example.http_lib.response.BannerListBean;
import com.example.http_lib.response.ScriptListBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.entity.VideoListBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.startdream.adapter.OperaAdapter;
import com.galtatix.startdream.app.Config;
import com.galtatix.startdream.dialog.ShareDialog;
import com.galtatix.startdream.presenter.CollectPress;
import com.galtatix.startdream.presenter.OperaPress;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

import jiguang.chat.R;

//演出详情页面
public class OperaInfoView extends BaseView implements ICommonEvent {


    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPage_opera)
    ViewPager viewPageOpera;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;

    @BindView(R.id.my_banner)
    MZBannerView myBanner;


    /**
     * Copy received from the Intent; only its script id is used, for the requests and the share
     * dialog.
     */
    private ScriptListBean scriptListBean;
    /**
     * Detail object parsed from the ScriptInfoRequstBean response; it carries the collection flag
     * that the collect icon shows and toggles.
     */
    private ScriptListBean mScriptListBean;

    CollectPress mCollectPress = new CollectPress(this);
    OperaPress mOperaPress = new OperaPress(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The guard skips start while the banner field is still unbound.
        if (myBanner != null) {
            myBanner.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (myBanner != null) {
            myBanner.pause();
        }
    }

    @Override
    protected int getView() {
        return R.layout.activity_opera_info;
    }


    @Override
    public void init() {
        Intent intent = getIntent();
        scriptListBean = (ScriptListBean) intent.getSerializableExtra("operaInfo");
        mOperaPress.getOperaAdverting(scriptListBean.getScriptId());
        mOperaPress.getOperaInfo(UserCacheHelper.getUserId(),scriptListBean.getScriptId());
        // The vote query takes the script id as text rather than as a number.
        mOperaPress.queryFreeVote(scriptListBean.getScriptId()+"");
    }



    @OnClick({R.id.iv_back, R.id.iv_collect,R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ViewManager.getInstance().finishView();
                break;
            case R.id.iv_collect:
                // details are loaded asynchronously; nothing to collect before they arrive
                if (mScriptListBean != null) {
                    // The last argument is the requested action, derived from the current flag. A
                    // flag of 0 (not collected) sends 1, and any other flag sends 2. The icon
                    // changes only when the server's reply arrives.
                    mCollectPress.collectOperaAndRole(null, (long)mScriptListBean.getScriptId(), mScriptListBean.getIsCollectionScript() == 0 ? 1 : 2);
                }
                break;
                case R.id.iv_share:
                    // The share payload is a VideoListBean carrying only the script id; without an
                    // Intent item it goes out with no id set.
                    VideoListBean videoListBean = new VideoListBean();
                    if (scriptListBean != null) {
                        videoListBean.setVideoId(scriptListBean.getScriptId());
                    }
                    ShareDialog dialog = new ShareDialog(getCtx(),videoListBean, 1);
                    dialog.show();
                    break;
        }
    }

    @Override
    public void onResponse(boolean success, Class aClass, ResponseBean bean) {
        if (success) {
            if (aClass==CollectRoleRequestBean.class){
                JSONObject jsonObject = JSON.parseObject(bean.getData());
                // The server's collectionStatus replaces the local flag, so the next tap computes
                // its action from the confirmed state. A status of 0 shows the empty icon and any
                // other value shows the filled one.
                mScriptListBean.setIsCollectionScript(jsonObject.getIntValue("collectionStatus"));
                ivCollect.setImageResource(mScriptListBean.getIsCollectionScript() == 0 ? R.mipmap.to_collect : R.mipmap.to_collect_yes);
            }
            if (aClass==OperaAdvertingRequestBean.class){
                List<BannerListBean> beans=JSON.parseArray(bean.getData(),BannerListBean.class);
                myBanner.setPages(beans, new MZHolderCreator() {
                    @Override
                    public MZViewHolder createViewHolder() {
                        return new BannerViewHolder();
                    }
                });
                myBanner.start();

            }
            if (aClass==ScriptInfoRequstBean.class){
                mScriptListBean = JSON.parseObject(bean.getData(),ScriptListBean.class);
                // A fresh adapter is built from the parsed details each time this response
                // arrives. Keeping up to three offscreen pages on each side lets the pager swipe
                // between the tabs without recreating them.
                OperaAdapter operaAdapter=new OperaAdapter(getSupportFragmentManager(),mScriptListBean);
                viewPageOpera.setAdapter(operaAdapter);
                viewPageOpera.setOffscreenPageLimit(3);
                tabLayout.setupWithViewPager(viewPageOpera);
                ivCollect.setImageResource(mScriptListBean.getIsCollectionScript() == 0 ? R.mipmap.to_collect : R.mipmap.to_collect_yes);
            }
            if (aClass==QueryVoteRequestBean.class){
                JSONObject jsonObject=JSON.parseObject(bean.getData());
                // Written into the static Config.FreeVoteStatus, state that lives beyond this
                // screen; nothing in this class reads it back.
                Config.FreeVoteStatus=jsonObject.getIntValue("status");
            }

        }
    }

    /**
     * Banner page holder: createView inflates one item layout and keeps its image view, which
     * onBind then fills with that advert's cover URL for each position.
     */
    public static class BannerViewHolder implements MZViewHolder<BannerListBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.remote_banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.remote_item_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, BannerListBean data) {
            // 数据绑定
            Log.e("zhouwei", "current position:" + position);
            CommonGlideUtils.showImageView(context, data.getAdvertisingCoverUrl(), mImageView);
        }
    }
}
