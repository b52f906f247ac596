/*
 * Drives the collections screen against the test server, seeding state through request beans sent
 * as a phone's user and then checking both the screen and the server store. The first test
 * collects one video twice from the feed's share sheet and another through a request. It then
 * expects two rows with the latest collection on top, and that row opens the player on that video.
 * The second seeds one opera and two role collections, walks the tabs and uncollects a role. The
 * third checks paging and per-user scoping of the collected-video list through requests alone.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.CollectVideoListRequestBean;
import com.example.http_lib.bean.CollectRoleRequestBean;
import com.example.http_lib.bean.CollectVideoRequestBean;
import com.galtatix.startdream.view.CollectView;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.VideoPlayView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** H6: the collections screen: videos, operas and roles. */
public class CollectTest extends SocialTest {

    /**
     * Sends the collect request as the phone's user and fails unless the server answers 200; the
     * user id is looked up from the phone, so callers deal only in phone numbers.
     */
    private void collect(String phone, long videoId) {
        CollectVideoRequestBean bean = new CollectVideoRequestBean();
        bean.userId = id(phone);
        bean.videoId = videoId;
        assertEquals(200, callAs(phone, bean).getCode());
    }

    @Test
    public void collectedVideosNewestFirst() throws Exception {
        // sea is published first, so the feed below opens on 日落; sea is collected last and must
        // end up heading the collections list.
        long sea = publish(AUTHOR, "海边");
        publish(AUTHOR, "日落");
        MainView main = logIn(ME);
        waitUntil(() -> "日落".equals(textOf(R.id.tv_video_content)));
        // collected from the feed's share sheet, then once more by mistake: it is kept once
        for (int i = 0; i < 2; i++) {
            // Toasts are cleared each round so the second pass cannot pass on the toast left by
            // the first.
            ShadowToast.reset();
            click(shown(R.id.ll_share));
            settle(300);
            click(latestDialog().findViewById(R.id.tv_collect));
            waitForToast("收藏成功");
        }
        // Collected after 日落, so sea is the newest collection and belongs in row 0 below.
        collect(ME, sea);

        click(main, R.id.ll_collection);
        CollectView collections = next(CollectView.class);
        RecyclerView videos = ((ScanVideoPlayView<?>) collections.findViewById(R.id.scan_collect_video))
                .getmScanVideoListView().getmScanRecyclerView();
        // Two rows, not three: the repeated collect from the share sheet must not add a second
        // entry.
        waitUntil(() -> videos.getAdapter().getItemCount() == 2);
        settle(100);
        // Row 0 is sea, so the player opened from it must carry sea's id.
        click(videos.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_star_photo));
        VideoPlayView page = next(VideoPlayView.class);
        // The id travels as a string extra, hence the concatenation with "".
        assertEquals(sea + "", page.getIntent().getStringExtra("VIDEOID"));
        waitUntil(() -> "海边".equals(textOf(R.id.tv_video_content)));
    }

    @Test
    public void collectedOperasAndRolesWithUncollect() throws Exception {
        // Each pair is {recordRoleId, recordScriptId}: the first collects script 1 with no role,
        // the other two collect roles 11 and 12, all with type 1.
        for (long[] record : new long[][] {{0, 1}, {11, 0}, {12, 0}}) {
            CollectRoleRequestBean bean = new CollectRoleRequestBean();
            bean.recordRoleId = record[0];
            bean.recordScriptId = record[1];
            bean.type = 1;
            assertEquals(200, callAs(ME, bean).getCode());
        }
        MainView main = logIn(ME);
        click(main, R.id.ll_collection);
        CollectView collections = next(CollectView.class);
        ((TabLayout) collections.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView operas = list(collections, R.id.scan_collect_opera, 1);
        // The opera tab holds exactly the one script collected above.
        assertEquals("海边的约定", ((TextView) operas.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        ((TabLayout) collections.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // the latest collected first; its 已收藏 uncollects it
        RecyclerView roles = list(collections, R.id.scan_collect_product, 2);
        assertEquals("小雨", ((TextView) roles.getChildAt(0).findViewById(R.id.tv_role_name)).getText().toString());
        // Tapping 已收藏 on row 0 sends the uncollect, after which the adapter must drop to one row.
        click(roles.getChildAt(0).findViewById(R.id.tv_collect));
        waitUntil(() -> roles.getAdapter().getItemCount() == 1);
        // Role 12, collected last, was the one removed, so role 11 is the only entry left for ME
        // in the store.
        assertEquals(11, server.store.collectedRoles.get(userId(ME)).get(0).getLongValue("roleId"));
        assertEquals(1, server.store.collectedRoles.get(userId(ME)).size());
    }

    /** The list of the collections page with this scan view, once it holds that many rows. */
    private RecyclerView list(CollectView collections, int id, int count) {
        // The scan view of a tab may not be in the hierarchy until its tab is selected, so the
        // lookup waits before casting.
        waitUntil(() -> collections.findViewById(id) != null);
        RecyclerView list = ((ScanVideoPlayView<?>) collections.findViewById(id)).getmScanVideoListView().getmScanRecyclerView();
        waitUntil(() -> list.getAdapter().getItemCount() == count);
        // The adapter count alone does not mean rows are laid out; the short settle lets
        // getChildAt return them for the callers' checks.
        settle(100);
        return list;
    }

    @Test
    public void eachUsersOwnTwentyAPage() {
        // first keeps the id from round 0; the ternary leaves it unchanged on later rounds.
        long first = 0;
        // 21 collections at 20 a page: page 1 holds 20 and page 2 the one left, which must be the
        // earliest collected.
        for (int i = 0; i < 21; i++) {
            long video = publish(AUTHOR, "视频" + i);
            first = i == 0 ? video : first;
            collect(ME, video);
        }
        // FRIEND's one collection must not show up in ME's pages.
        collect(FRIEND, first);
        CollectVideoListRequestBean list = new CollectVideoListRequestBean();
        list.userId = id(ME);
        list.currentPage = 2;
        list.showCount = 20;
        JSONArray page = JSON.parseArray(callAs(ME, list).getData());
        assertEquals(1, page.size());
        assertEquals(first, page.getJSONObject(0).getLongValue("videoId"));
        // Still sent as ME, but naming FRIEND's id returns FRIEND's single collection: the list
        // follows the userId in the body, not the caller.
        list.userId = id(FRIEND);
        list.currentPage = 1;
        assertEquals(1, JSON.parseArray(callAs(ME, list).getData()).size());
    }
}
