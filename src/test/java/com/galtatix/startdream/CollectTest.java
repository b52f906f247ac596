package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.CollectVideoListRequestBean;
import com.example.http_lib.bean.CollectVideoRequestBean;
import com.galtatix.startdream.view.CollectView;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.VideoPlayView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * H6: the collections screen's videos. Operas and roles are collected through step 9's
 * /collectionRecord/addCollectionRecord, not served yet, so their tabs are not run here.
 */
public class CollectTest extends SocialTest {

    private void collect(String phone, long videoId) {
        CollectVideoRequestBean bean = new CollectVideoRequestBean();
        bean.userId = id(phone);
        bean.videoId = videoId;
        assertEquals(200, callAs(phone, bean).getCode());
    }

    @Test
    public void collectedVideosNewestFirst() throws Exception {
        long sea = publish(AUTHOR, "海边");
        publish(AUTHOR, "日落");
        MainView main = logIn(ME);
        waitUntil(() -> "日落".equals(textOf(R.id.tv_video_content)));
        // collected from the feed's share sheet, then once more by mistake: it is kept once
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            click(shown(R.id.ll_share));
            settle(300);
            click(latestDialog().findViewById(R.id.tv_collect));
            waitForToast("收藏成功");
        }
        collect(ME, sea);

        click(main, R.id.ll_collection);
        CollectView collections = next(CollectView.class);
        RecyclerView videos = ((ScanVideoPlayView<?>) collections.findViewById(R.id.scan_collect_video))
                .getmScanVideoListView().getmScanRecyclerView();
        waitUntil(() -> videos.getAdapter().getItemCount() == 2);
        settle(100);
        click(videos.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_star_photo));
        VideoPlayView page = next(VideoPlayView.class);
        assertEquals(sea + "", page.getIntent().getStringExtra("VIDEOID"));
        waitUntil(() -> "海边".equals(textOf(R.id.tv_video_content)));
    }

    @Test
    public void eachUsersOwnTwentyAPage() {
        long first = 0;
        for (int i = 0; i < 21; i++) {
            long video = publish(AUTHOR, "视频" + i);
            first = i == 0 ? video : first;
            collect(ME, video);
        }
        collect(FRIEND, first);
        CollectVideoListRequestBean list = new CollectVideoListRequestBean();
        list.userId = id(ME);
        list.currentPage = 2;
        list.showCount = 20;
        JSONArray page = JSON.parseArray(callAs(ME, list).getData());
        assertEquals(1, page.size());
        assertEquals(first, page.getJSONObject(0).getLongValue("videoId"));
        list.userId = id(FRIEND);
        list.currentPage = 1;
        assertEquals(1, JSON.parseArray(callAs(ME, list).getData()).size());
    }
}
