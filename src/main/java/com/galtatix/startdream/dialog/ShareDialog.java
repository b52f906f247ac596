/*
 * Offers sharing, collecting, downloading, reporting and link copying for a video, a user page or
 * an invite poster. Depending on the type, it hides the bottom action row and the QQ and Weibo
 * buttons, and asks SharePress for share-page data. Every button click goes to onViewClicked,
 * which dismisses the dialog and then runs the chosen action. Share data comes back through
 * onResponse, which parses it into sharePageResp; the WeChat, QQ and Weibo actions hand that
 * object on. Collect either defers to a caller-set ICollectListener or sends its own CollectPress
 * request, whose success also returns through onResponse.
 */
package com.galtatix.startdream.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddInformRequestBean;
import com.example.http_lib.bean.CollectVideoRequestBean;
import com.example.http_lib.bean.PosterRequestBean;
import com.example.http_lib.bean.SharePageBean;
import com.example.http_lib.response.SharePageResp;
import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.entity.VideoListBean;
import com.example.qiniu_lib.utils.Config;
import com.example.qiniu_lib.utils.VideoEditUtils;
import com.sina.weibo.sdk.WbSdk;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBaseEventPlus;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.app.QQInfo;
import com.galtatix.startdream.app.ShareUtils;
import com.galtatix.startdream.app.WXInfo;
import com.galtatix.startdream.presenter.CollectPress;
import com.galtatix.startdream.presenter.SharePress;
import com.galtatix.startdream.view.SinaEntryActivity;
import com.galtatix.startdream.view.UserReportListView;

@SuppressLint("ValidFragment")
public class ShareDialog extends BaseDialog implements ICommonEvent, IBaseEventPlus {

    //分享类型，非 VIDEO 时隐藏底部
    public static final int VIDEO = 0;
    public static final int REPERTOIRE = 1;
    public static final int USER = 2;
    public static final int USER_INVITE = 3;
    //底部按钮事件
    private ICollectListener mICollectListener;
    @BindView(R.id.view_gap)
    View viewGap;
    @BindView(R.id.ll_bottom_gap)
    View llBottomGap;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_qqZone)
    TextView tvQqZone;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_weiBo)
    TextView tvWeiBo;
    /**
     * One of VIDEO, REPERTOIRE, USER or USER_INVITE; it stays 0, which is VIDEO, when the
     * two-argument constructor is used.
     */
    private int mType;
    private VideoListBean mVideoListBean;
    private CollectPress mCollectPress;
    private Context mContext;
    /**
     * Payload handed to WeChat, QQ and Weibo sharing; it is filled by onResponse or, for
     * USER_INVITE, by a constructor, and is null until one of them sets it.
     */
    private SharePageResp sharePageResp;

    /**
     * Leaves mType at its default VIDEO, so request asks for the share page by video id and the
     * bottom row stays visible.
     */
    public ShareDialog(Context context, VideoListBean bean) {
        super(context);
        this.mContext = context;
        this.mVideoListBean = bean;
        request();
    }

    /**
     * The view fields are used right after super(context), so they must already be bound when the
     * base constructor returns.
     */
    public ShareDialog(Context context, VideoListBean bean, int type) {
        super(context);
        this.mType = type;
        this.mContext = context;
        this.mVideoListBean = bean;
        request();
        if (type != VIDEO) {
            viewGap.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        }
        // Invite mode keeps only the WeChat targets and starts from an empty SharePageResp.
        if (type == USER_INVITE) {
            tvQq.setVisibility(View.GONE);
            tvQqZone.setVisibility(View.GONE);
            tvWeiBo.setVisibility(View.GONE);
            sharePageResp = new SharePageResp();
        }
    }

    /**
     * Builds the share payload locally from the poster and never calls request, so no SharePress
     * call is made and mVideoListBean stays null.
     */
    public ShareDialog(Context context, PosterRequestBean bean, int type) {
        super(context);
        this.mType = type;
        this.mContext = context;
        if (type != VIDEO) {
            viewGap.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
        }
        if (type == USER_INVITE) {
            tvQq.setVisibility(View.GONE);
            tvQqZone.setVisibility(View.GONE);
            tvWeiBo.setVisibility(View.GONE);
            // Only USER_INVITE copies the poster fields; for any other type sharePageResp stays
            // null here.
            sharePageResp = new SharePageResp();
            sharePageResp.setTitle(bean.getPosterTitle());
            sharePageResp.setDescription(bean.getPosterText());
            sharePageResp.setCover(bean.getImgUrl());
            sharePageResp.setRedirectUrl(bean.getPosterUrl());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected void initPress() {

    }

    /**
     * Does nothing without a bean. USER pages are keyed by the user id and every other type by the
     * video id; for example, type 1 (REPERTOIRE) sends the video id.
     */
    public void request() {
        if (null != mVideoListBean) {
            SharePress sharePress = new SharePress(this);
            if (mType == USER) {
                sharePress.sharePage(mType, mVideoListBean.getUserId());
            } else {
                sharePress.sharePage(mType, mVideoListBean.getVideoId());
            }
        }
    }

    @OnClick({R.id.tv_link, R.id.tv_collect, R.id.tv_weixin, R.id.tv_circle, R.id.tv_report,
            R.id.tv_saveToAlbum, R.id.tv_weiBo, R.id.tv_qq, R.id.tv_qqZone, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // The dialog is dismissed before any action runs, which is why tv_cancel needs no case of
        // its own.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_link: //复制链接
                // Copies the raw video address, not a link from sharePageResp.
                ShareUtils.getInsance().copy(getCtx(), mVideoListBean.getVideoAddress());
                break;
            // A caller-supplied listener takes over collecting entirely; the built-in request runs
            // only when none is set.
            case R.id.tv_collect:
                if (null != mICollectListener) {
                    mICollectListener.onCollect();
                } else {
                    collect();
                }
                break;
            case R.id.tv_saveToAlbum: //保存的手机相册
                download();
                break;
            case R.id.tv_weixin:
                if (WXInfo.getInstance().getApi().isWXAppInstalled()) {
                    // WeChat chat and moments share the same call and differ only in the scene
                    // argument, 0 here and 1 below.
                    ShareUtils.getInsance().shareWeixin(getCtx(), 0, sharePageResp);
                } else {
                    ToastUtil.showLongToast("微信未安装");
                }
                break;
            case R.id.tv_circle:
                if (WXInfo.getInstance().getApi().isWXAppInstalled()) {
                    ShareUtils.getInsance().shareWeixin(getCtx(), 1, sharePageResp);
                } else {
                    ToastUtil.showLongToast("微信未安装");
                }
                break;
            case R.id.tv_report:
                // A report needs the video id, its owner's id and the report type, all read from
                // mVideoListBean and passed as a Serializable under the key BEAN.
                Bundle bundle = new Bundle();
                AddInformRequestBean bean = new AddInformRequestBean();
                bean.informVideoId = mVideoListBean.getVideoId();
                bean.informAccusedId = mVideoListBean.getUserId();
                bean.informType = mVideoListBean.getReportType();
                bundle.putSerializable("BEAN", bean);
                skipActivity(UserReportListView.class, bundle);
                break;
            // QQ and Qzone likewise share one call and differ only in the argument, 2 and 3.
            case R.id.tv_qq:
                if (QQInfo.getInstance().getmTencent().isQQInstalled(mContext)) {
                    ShareUtils.getInsance().shareQQ(getCtx(), 2, sharePageResp);
                } else {
                    ToastUtil.showLongToast("QQ未安装");
                }
                break;
            case R.id.tv_qqZone:
                if (QQInfo.getInstance().getmTencent().isQQInstalled(mContext)) {
                    ShareUtils.getInsance().shareQQ(getCtx(), 3, sharePageResp);
                } else {
                    ToastUtil.showLongToast("QQ未安装");
                }
                break;
            case R.id.tv_weiBo:
                if (WbSdk.isWbInstall(mContext)) {
                    // Weibo sharing goes through SinaEntryActivity, which receives sharePageResp
                    // under the same BEAN key.
                    Intent intent = new Intent(mContext, SinaEntryActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("BEAN", sharePageResp);
                    intent.putExtras(bundle1);
                    mContext.startActivity(intent);
                } else {
                    ToastUtil.showLongToast("微博未安装");
                }
                break;
        }
    }

    public void setICollectListener(ICollectListener listener) {
        this.mICollectListener = listener;
    }

    private void collect() {
        // Success comes back through onResponse with CollectVideoRequestBean as the class.
        mCollectPress = new CollectPress(this);
        mCollectPress.collectVideo(UserCacheHelper.getUserId(), mVideoListBean.getVideoId());
    }

    private void download() {
        // The completion toast is posted with runOnUiThread so it shows on the UI thread whichever
        // thread calls onComplete; the cast requires mContext to be an Activity.
        VideoEditUtils.download(mVideoListBean.getVideoAddress(), new VideoEditUtils.OnDownloadListener() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onComplete() {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShortToast("文件已下载到" + Config.PHOTO_STORAGE_DOWMLOAD_DIR);
                    }
                });
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Failed responses are ignored. The class tells which request answered: a collect shows a
     * toast, and a share page replaces sharePageResp with the parsed data.
     */
    @Override
    public void onResponse(boolean aBoolean, Class aClass, ResponseBean bean) {
        if (aBoolean) {
            if (aClass == CollectVideoRequestBean.class) {
                ToastUtil.showShortToast("收藏成功");
            }
            if (aClass == SharePageBean.class) {
                sharePageResp = JSON.parseObject(bean.getData(), SharePageResp.class);
            }
        }
    }

    /**
     * Lets the caller handle the collect button in place of the dialog's own CollectPress request.
     */
    public interface ICollectListener {
        void onCollect();
    }

}
