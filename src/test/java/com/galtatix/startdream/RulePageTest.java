/*
 * Opens each rule page from its entry point and checks the rule screen's title and the url its web
 * view last loaded. The two ranking rules come from the soaring play screen's tabs, the earning
 * guide from the main screen, and the privacy policy from Settings. A rule type that has no page
 * is refused by the server.
 */
package com.galtatix.startdream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.RankRuleListRequestBean;
import com.galtatix.startdream.view.MainView;
import com.galtatix.startdream.view.RuleWebviewView;
import com.galtatix.startdream.view.SettingView;
import com.galtatix.startdream.view.SoaringPlayView;

import org.junit.Test;

/** E7: the rule pages (ranking rules, the earning guide, the agreements) and their titles. */
public class RulePageTest extends StageTest {

    private void shows(String title, String page) {
        RuleWebviewView rules = next(RuleWebviewView.class);
        assertEquals(title, text(rules, R.id.tvTitle));
        WebView web = rules.findViewById(R.id.webview);
        // The url is set after the screen opens, so it is awaited; it must be the rule host joined
        // with the page name.
        waitUntil(() -> ("https://rule.backend.example/" + page).equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void rankingRulesGuideAndAgreementPages() throws Exception {
        MainView main = logIn(ME);
        SoaringPlayView soar = soaring(main);
        tick(soar, R.id.radio_grass);
        settle(100);
        click(soar, R.id.tv_rule);
        shows("榜单规则", "popularity.html");
        tick(soar, R.id.radio_my);
        settle(100);
        // This tab's rule button is looked up inside the fragment tagged "3", which is shown after
        // ticking radio_my.
        click(soar.getSupportFragmentManager().findFragmentByTag("3").getView().findViewById(R.id.tv_rule));
        shows("榜单规则", "box-office.html");

        click(main, R.id.ll_task);
        shows("赚钱攻略", "earn-coins.html");
        click(main, R.id.ll_setting);
        click(next(SettingView.class), R.id.rl_privacy);
        shows("隐私政策", "agreement.html");

        RankRuleListRequestBean unknown = new RankRuleListRequestBean();
        // Type 4 has no rule page, so the reply carries only the refusal message.
        unknown.type = 4;
        assertEquals("规则不存在", call(unknown).getMsg());
    }
}
