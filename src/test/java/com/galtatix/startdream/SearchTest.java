/*
 * Drives the search screen against the test server after seeding it through request beans sent as
 * chosen users: videos, likes, views, searches and a nickname. The checks cover the start page
 * (recommended and top videos, the hot list and hot keywords), the results in each tab, paging and
 * a fresh search after it, and the product results. tabs flattens the screen's fragments and their
 * children so that results can find a result tab wherever it sits. results then waits for that
 * fragment's view and its row count. searchFor waits for requests in flight before it types, and
 * loadMore scrolls to the end so the next page loads.
 */
package com.galtatix.startdream;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.CompleteUserInfoRequestBean;
import com.example.http_lib.bean.SearchUserRequestBean;
import com.example.http_lib.bean.VideoDetailRequestBean;
import com.example.http_lib.bean.VideoPublishRequestBean;
import com.galtatix.startdream.fragment.search.SearchCompositeFragment;
import com.galtatix.startdream.fragment.search.SearchOperaFragment;
import com.galtatix.startdream.fragment.search.SearchProductFragment;
import com.galtatix.startdream.fragment.search.SearchUserFragment;
import com.galtatix.startdream.fragment.search.SearchVideoListFragment;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.RuleWebviewView;
import com.galtatix.startdream.view.SearchHotView;
import com.galtatix.startdream.view.SearchView;
import com.galtatix.startdream.view.VideoPlayView;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.stream.Stream;

import org.junit.Test;

/** F1-F2: the search start page (recommended and top videos, hot keywords, hot list) and the results. */
public class SearchTest extends StageTest {
    /**
     * Three authors, one per phone; the author name "用户0032" checked later ends in the last digits
     * of SEA's number.
     */
    private static final String SEA = "13900000032";
    private static final String RAIN = "13900000033";
    private static final String CITY = "13900000034";

    /** A free video with this description, published as the user's phone sends it; its id. */
    private long post(String phone, String description) {
        VideoPublishRequestBean bean = new VideoPublishRequestBean();
        // nextId gives each video its own address.
        bean.videoAddress = "http://video-cdn.example/v" + server.store.nextId();
        bean.videoDescription = description;
        bean.videoType = 1;
        // The reply's data is JSON holding the new video's id.
        return JSON.parseObject(callAs(phone, bean).getData()).getLongValue("videoId");
    }

    private void watch(String phone, long videoId) {
        VideoDetailRequestBean bean = new VideoDetailRequestBean();
        bean.videoId = videoId;
        // The reply is not read: the request only adds a view to the video's count.
        callAs(phone, bean);
    }

    private void searched(String phone, String keywords) {
        SearchUserRequestBean bean = new SearchUserRequestBean();
        bean.keywords = keywords;
        bean.pageIndex = 1;
        // Only the first page is asked for; the request counts as this user having searched the
        // keywords, which the hot keyword list then ranks.
        callAs(phone, bean);
    }

    /** The search screen's pages and their children, among them the result tabs of its third page. */
    private static Stream<Fragment> tabs(SearchView search) {
        // A pager page keeps its tabs as child fragments, so each page is streamed together with
        // its children.
        return search.getSupportFragmentManager().getFragments().stream()
                .flatMap(page -> Stream.concat(Stream.of(page), page.getChildFragmentManager().getFragments().stream()));
    }

    /** The list of a result tab (its fragment's scan view with this id), loaded with that many rows. */
    private RecyclerView results(SearchView search, Class<? extends Fragment> tab, int id, int count) {
        // The tab fragment, its view and its rows appear in that order, so each is awaited before
        // the next is read.
        waitUntil(() -> tabs(search).anyMatch(tab::isInstance));
        Fragment page = tabs(search).filter(tab::isInstance).findFirst().get();
        waitUntil(() -> page.getView() != null);
        // The id names a scan view that wraps the recycler, which is looked up inside it.
        RecyclerView list = page.getView().findViewById(id).findViewById(R.id.zl_page_list_main_recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == count);
        // A short idle lets posted layout work run, so the rows exist before they are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        return list;
    }

    /** Types the keyword and taps the keyboard's search key, once the rows shown have loaded. */
    private void searchFor(EditText box, String keyword) {
        // Waiting first means the previous query's replies have come in before the new keyword is
        // typed.
        waitForRequests();
        box.setText(keyword);
        // The search starts from the keyboard's search action, which is sent straight to the box.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Scrolls to the last row, which asks for the next page, and waits until the list rests with that many rows. */
    private void loadMore(RecyclerView list, int count) {
        // The last row is the current item count minus one.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // The count alone is not enough: the list must also stop scrolling before its rows are
        // read.
        waitUntil(() -> list.getAdapter().getItemCount() == count && list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
    }

    private SearchView search(MainView main) {
        click(main, R.id.iv_search);
        return next(SearchView.class);
    }

    @Test
    public void startPageWithRecommendedAndTopVideosHotKeywordsAndTheHotList() throws Exception {
        long sea = publish(SEA, 11);
        long rain = publish(RAIN, 12);
        long night = post(CITY, "城市夜景");
        like(SEA, night);
        like(RAIN, night);
        like(CITY, rain);
        watch(CITY, rain);
        watch(SEA, rain);
        watch(CITY, sea);
        searched(SEA, "长安");
        searched(RAIN, "长安");
        searched(RAIN, "海边");
        SearchView search = search(logIn(ME));
        // The start page list has three rows; row 0 holds the recommended videos and row 1 the top
        // videos.
        RecyclerView home = rows(search, R.id.scan_user, 3);
        RecyclerView recommended = row(home, 0, R.id.recyclerView1);
        // night has two likes and rain has one, so night takes position 0 of the three recommended
        // videos.
        waitUntil(() -> recommended.getAdapter().getItemCount() == 3);
        // the most liked first; a second quick tap opens nothing more
        View first = recommended.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_photo);
        click(first);
        first.performClick();
        Intent watch = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayView.class.getName(), watch.getComponent().getClassName());
        assertEquals(night + "", watch.getStringExtra("VIDEOID"));
        assertNull(shadowOf(app).getNextStartedActivity());
        // the top videos: role auditions by today's views
        click(row(home, 1, R.id.iv_photo));
        // rain was watched twice and sea once, so rain leads the top videos.
        assertEquals(rain + "", shadowOf(app).getNextStartedActivity().getStringExtra("VIDEOID"));

        click(row(home, 0, R.id.tv_more));
        SearchHotView hot = next(SearchHotView.class);
        // The hot list has two rows: rank 1 is rain with 2 views today, and row 1 is SEA's video.
        RecyclerView list = rows(hot, R.id.scan_office, 2);
        assertEquals("1", rowText(list, 0, R.id.tv_rank));
        assertEquals("今日观看2", rowText(list, 0, R.id.tv_watch_num));
        assertEquals("用户0032", rowText(list, 1, R.id.tv_author_name));
        click(hot, R.id.tv_rule);
        Intent rule = shadowOf(app).getNextStartedActivity();
        assertEquals(RuleWebviewView.class.getName(), rule.getComponent().getClassName());
        // The hot list's rule button opens the rule screen with rule_key 3.
        assertEquals(3, rule.getIntExtra("rule_key", 0));
        click(hot, R.id.iv_back);
        assertTrue(hot.isFinishing());

        // the box focused: the hot keywords, searched by the most users first
        assertEquals("", text(search, R.id.tv_search));
        search.findViewById(R.id.et_search).requestFocus();
        // Focusing the box shows the search button text and loads the hot keywords.
        assertEquals("搜索", text(search, R.id.tv_search));
        waitUntil(() -> search.findViewById(R.id.recyclerView) != null);
        RecyclerView keywords = search.findViewById(R.id.recyclerView);
        // 长安 was searched by two users and 海边 by one, so 长安 comes first.
        waitUntil(() -> keywords.getAdapter().getItemCount() == 2);
        assertEquals("长安", rowText(keywords, 0, R.id.tv_search_key));
        // Tapping a keyword fills the box and searches it; the opera tab then lists the one opera
        // matching 海边.
        click(row(keywords, 1, R.id.tv_search_key));
        assertEquals("海边", text(search, R.id.et_search));
        RecyclerView operas = rows(search, R.id.scan_collect_opera, 1);
        assertEquals("海边的约定", rowText(operas, 0, com.example.http_lib.R.id.tv_name));
    }

    @Test
    public void resultsInAllTabsAndAFollowFromThem() throws Exception {
        CompleteUserInfoRequestBean name = new CompleteUserInfoRequestBean();
        name.userNickName = "海边少年";
        // The nickname lets SEA's video match 海边 by its author as well as by description.
        callAs(SEA, name);
        long sunset = post(SEA, "日落");
        long fishing = post(CITY, "海边夜钓");
        post(RAIN, "城市");
        SearchView search = search(logIn(ME));

        // searched with the box empty: only the operas tab lists (all operas)
        click(search, R.id.tv_search);
        // An empty search lists all three operas and no users.
        results(search, SearchOperaFragment.class, R.id.scan_collect_opera, 3);
        results(search, SearchUserFragment.class, R.id.scan_user, 0);

        EditText box = search.findViewById(R.id.et_search);
        searchFor(box, "海边");
        // Two videos match 海边: fishing by its description in row 0, and sunset by its author's
        // nickname.
        RecyclerView all = results(search, SearchCompositeFragment.class, R.id.scanView, 2);
        assertEquals("海边夜钓", rowText(all, 0, R.id.tv_video_des));
        click(row(all, 0, R.id.iv_praise));
        waitForToast("点赞成功");
        // The like is stored for this user and the fishing video.
        assertTrue(server.store.social.liked(userId(ME), 1, fishing));

        TabLayout tabs = search.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        RecyclerView operas = results(search, SearchOperaFragment.class, R.id.scan_collect_opera, 1);
        assertEquals("海边的约定", rowText(operas, 0, com.example.http_lib.R.id.tv_name));
        tabs.getTabAt(2).select();
        RecyclerView videos = results(search, SearchVideoListFragment.class, R.id.scan_video, 2);
        // In the videos tab sunset is row 1, under SEA's nickname, and tapping its photo plays it.
        assertEquals("海边少年", rowText(videos, 1, R.id.tv_star_name));
        click(row(videos, 1, R.id.iv_star_photo));
        assertEquals(sunset + "", shadowOf(app).getNextStartedActivity().getStringExtra("VIDEOID"));

        tabs.getTabAt(3).select();
        // Only SEA's nickname matches, giving one user row; following turns the button to "已关注"
        // and the store records status 2.
        RecyclerView users = results(search, SearchUserFragment.class, R.id.scan_user, 1);
        assertEquals("iD : " + userId(SEA), rowText(users, 0, R.id.tv_id));
        click(row(users, 0, R.id.tv_attention));
        waitUntil(() -> "已关注".equals(rowText(users, 0, R.id.tv_attention)));
        assertEquals(2, server.store.social.concernStatus(userId(ME), userId(SEA)));

        // back: to the keywords, to the start page, out
        click(search, R.id.iv_back);
        click(search, R.id.iv_back);
        // After two backs the search button text is empty again, as on the start page.
        assertEquals("", text(search, R.id.tv_search));
        click(search, R.id.iv_back);
        assertTrue(search.isFinishing());
    }

    @Test
    public void aNewSearchAfterALoadMoreShowsOnlyItsResults() throws Exception {
        // Twelve 海边 videos against one 城市 video: the first page shows 10 rows, and the next page
        // brings the total to 12.
        for (int i = 0; i < 12; i++) {
            post(SEA, "海边" + i);
        }
        post(CITY, "城市");
        SearchView search = search(logIn(ME));
        EditText box = search.findViewById(R.id.et_search);
        searchFor(box, "海边");
        // the last result of the page shown (all tab) and scrolled to (videos tab) asks for the next page
        RecyclerView all = results(search, SearchCompositeFragment.class, R.id.scanView, 10);
        loadMore(all, 12);
        ((TabLayout) search.findViewById(R.id.tabLayout)).getTabAt(2).select();
        RecyclerView videos = results(search, SearchVideoListFragment.class, R.id.scan_video, 10);
        loadMore(videos, 12);

        // The same list objects are read again: after the new search they hold only the 城市 row and
        // none of the rows paged in before.
        searchFor(box, "城市");
        results(search, SearchVideoListFragment.class, R.id.scan_video, 1);
        assertEquals("城市", rowText(videos, 0, R.id.tv_video_describe));
        ((TabLayout) search.findViewById(R.id.tabLayout)).getTabAt(0).select();
        results(search, SearchCompositeFragment.class, R.id.scanView, 1);
        assertEquals("城市", rowText(all, 0, R.id.tv_video_des));
        // and so while the all tab is shown
        searchFor(box, "海边");
        results(search, SearchCompositeFragment.class, R.id.scanView, 10);
        loadMore(all, 12);
        searchFor(box, "城市");
        results(search, SearchCompositeFragment.class, R.id.scanView, 1);
    }

    @Test
    public void theProductSearchSendsItsKeyword() throws Exception {
        SearchView search = search(logIn(ME));
        SearchProductFragment products = new SearchProductFragment();
        // The keyword is set before the fragment is added, so its first load searches "星";
        // commitNow attaches it at once.
        products.onNotifyKeyWordUpdate("星");
        search.getSupportFragmentManager().beginTransaction().add(R.id.search_fragment, products).commitNow();
        RecyclerView list = results(search, SearchProductFragment.class, R.id.scan_collect_product, 2);
        // Two products match, with "星光手环" in row 1.
        assertEquals("星光手环", rowText(list, 1, com.example.http_lib.R.id.tv_name));
    }
}
