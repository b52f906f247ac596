package com.galtatix.startdream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.base.scanlistlibrary.scanlist.ScanVideoPlayView;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddAttentionRequestBean;
import com.example.http_lib.bean.VideoPublishRequestBean;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.google.android.material.tabs.TabLayout;
import com.galtatix.startdream.app.Config;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.OperaInfoView;
import com.galtatix.startdream.view.SoaringPlayView;

import java.time.Duration;

import org.junit.Before;


/** What the grass star, soaring play and opera tests share: other users acting from their phones, lists on screen. */
public abstract class StageTest extends AppTest {
    protected static final String ME = "13900000001";

    /** The free-vote state is a static of the process; a new test starts afresh. */
    @Before
    public void freshStatics() {
        Config.FreeVoteStatus = 0;
    }

    /** The user publishes a video as the recorder's publish screen sends it (roleId 0 = a free video); its id. */
    protected long publish(String phone, long roleId) {
        VideoPublishRequestBean bean = new VideoPublishRequestBean();
        bean.videoAddress = "http://video-cdn.example/v" + server.store.nextId();
        bean.videoDescription = phone;
        bean.videoType = roleId == 0 ? 1 : 0;
        bean.roleId = roleId == 0 ? null : roleId;
        ResponseBean answer = callAs(phone, bean);
        assertEquals(answer.getMsg(), 200, answer.getCode());
        return JSON.parseObject(answer.getData()).getLongValue("videoId");
    }

    protected void follow(String phone, String other) {
        AddAttentionRequestBean bean = new AddAttentionRequestBean();
        bean.concernTargetId = id(other);
        bean.concernType = 1;
        bean.type = 1;
        assertEquals(200, callAs(phone, bean).getCode());
    }

    /** The main screen's centre button, then 高飞播放. */
    protected SoaringPlayView soaring(MainView main) {
        click(main, R.id.radio_video);
        click(latestDialog().findViewById(R.id.rl_soaring));
        return next(SoaringPlayView.class);
    }

    /** 海边的约定 from the soaring area's opera strip, with its tabs. */
    protected OperaInfoView opera(MainView main) {
        RecyclerView feed = rows(soaring(main), R.id.scanView, 5);
        RecyclerView strip = row(feed, 1, R.id.recyclerView);
        click(strip.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_container));
        OperaInfoView opera = next(OperaInfoView.class);
        waitUntil(() -> ((TabLayout) opera.findViewById(R.id.tabLayout)).getTabCount() == 4);
        return opera;
    }

    protected void tab(OperaInfoView opera, int index) {
        ((TabLayout) opera.findViewById(R.id.tabLayout)).getTabAt(index).select();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A view of a list row (scrolled into view). */
    protected <T extends View> T row(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    protected String rowText(RecyclerView list, int position, int id) {
        return ((android.widget.TextView) row(list, position, id)).getText().toString();
    }

    /** The list of the scan view with this id, once it holds this many rows. */
    protected RecyclerView rows(Activity screen, int scanViewId, int count) {
        waitUntil(() -> screen.findViewById(scanViewId) != null);
        ScanVideoPlayView<?> scan = screen.findViewById(scanViewId);
        RecyclerView list = scan.getmScanVideoListView().getmScanRecyclerView();
        waitUntil(() -> list.getAdapter().getItemCount() == count);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        return list;
    }
}
