package com.galtatix.startdream.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * what:适配器帮助类
 */
public class AdapterHelper {

    /**
     * Maps a flow type code to its display label. Codes run from -4 to 17.
     */
    public static SparseArray<String> param = new SparseArray<>();

    static {
        //金额流向 -4：提现 -3：送礼 -2：购买商品 -1：补签  0：充值 1：登录 2：点赞视频 3：评论视频 4：播放视频 5：微信分享 6：互相关注 7：邀请注册 8：视频上传 9：视频被播完 10：被关注 11：签到 12：收礼 13：卖货 14：分润 15:充值赠送  16：被点赞 17：首次分享海报
        param.append(-4, "提现");
        // Keys are appended in ascending order. SparseArray.append is cheapest when each key is
        // larger than every key already stored.
        param.append(-3, "送礼");
        param.append(-2, "购买商品");
        param.append(-1, "补签");
        param.append(0, "充值");
        param.append(1, "登录");
        param.append(2, "点赞视频");
        param.append(3, "评论视频");
        param.append(4, "播放视频");
        param.append(5, "微信分享");
        param.append(6, "互相关注");
        param.append(7, "邀请注册");
        param.append(8, "视频上传");
        param.append(9, "视频被播完");
        param.append(10, "被关注");
        param.append(11, "签到");
        param.append(12, "收礼");
        param.append(13, "卖货");
        param.append(14, "分润");
        param.append(15, "充值赠送");
        param.append(16, "被点赞");
        param.append(17, "首次分享海报");
    }

    /**
     * 如果是多个加载，在这里加载数据
     *
     * @param connectType connectType 连接类型 1:刷新 2：加载更多
     * @param pageSize pageSize
     * @param baseQuickAdapter baseQuickAdapter
     * @param list list
     */
    public static <T> void loadPageData(Integer connectType, int pageSize,
            BaseQuickAdapter<T, BaseViewHolder> baseQuickAdapter, @NonNull List<T> list) {

        // A null list returns early, so the adapter's data and its load-more state stay untouched.
        if (list == null) {
            return;
        }
        // 1 means refresh, which replaces the current rows. Any other value appends. connectType
        // is unboxed here, so it must not be null.
        if (connectType == 1) {
            baseQuickAdapter.getData().clear();
            baseQuickAdapter.getData().addAll(list);
            baseQuickAdapter.notifyDataSetChanged();
        } else {
            baseQuickAdapter.addData(list);
        }
        // A page shorter than pageSize ends paging. With pageSize 10, a page of 7 calls
        // loadMoreEnd, and so does an empty refresh. Exactly 10 calls loadMoreComplete.
        if (list.size() < pageSize) {
            //数据全部加载完毕
            baseQuickAdapter.loadMoreEnd();
        } else {
            //成功获取更多数据
            baseQuickAdapter.loadMoreComplete();
        }
    }

    /**
     * 板块扫描加载
     *
     * @param scanVideoPlayView 板块view
     * @param list list
     */
    public static <T> void loadPageScanView(ScanVideoPlayView scanVideoPlayView, List<T> list) {
        //1：刷新
        if (scanVideoPlayView.getCurrentLoadingStatus() == 1) {
            // Any loading status other than 1 appends to the existing video list.
            scanVideoPlayView.refreshVideoList(list);
        } else {
            scanVideoPlayView.addMoreData(list);
        }
    }

    /**
     * 板块扫描加载
     *
     * @param scanVideoPlayView 板块view
     * @param list list
     */
    public static <T> void loadPageScanView(ScanVideoPlayView scanVideoPlayView, List<T> list,
            int pageSize) {
        if (list.size() < pageSize) {
            //全部加载完毕
        }
        //1：刷新
        if (scanVideoPlayView.getCurrentLoadingStatus() == 1) {
            // Branches only on the view's loading status. pageSize does not change which call is
            // made.
            scanVideoPlayView.refreshVideoList(list);
        } else {

            scanVideoPlayView.addMoreData(list);
        }
    }

}
