/*
 * Robolectric test of the news list against a stub server, with no login step before it. A plain
 * Activity calls NewsListActivity.start, so the screen is built from the intent that method
 * creates. The list is checked for its four category names and its items, and tapping an article
 * must start WebViewActivity for that article. Robolectric's WebView renders nothing, so only the
 * URL its shadow last loaded is compared.
 */
package com.obdanor.customerservice.bundle.home.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.web.WebViewActivity;
import com.obdanor.stubserver.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The news list that Home's 查看更多 opens, and reading an article. */
@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsNewsByCategoryAndOpensAnArticle() {
        server = Backend.start();
        // A bare Activity is enough to call start from; the intent it records is taken from its
        // shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NewsListActivity.start(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class, intent).setup().get();
        // Screen.find gives null until the title is in the layout, so the wait ends once the first
        // articles have arrived.
        Backend.waitFor(() -> Screen.find(Screen.layout(activity), "制造业设备更新政策解读") != null);

        List<String> shown = Screen.texts(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("行业政策", "经营知识", "公司新闻", "公司产品")));
        assertTrue(shown.toString(), shown.containsAll(List.of("小微企业融资支持新规发布", "2026-10-30")));

        Screen.tap(Screen.layout(activity), "制造业设备更新政策解读");
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, article).setup().get();
        assertTrue(Screen.texts(web).contains("新闻详情"));
        // The detail address ends with the article's id, tying the tapped title to its own page.
        assertEquals("http://portal.example/css-mobile/#/newsDetail/N001",
                shadowOf((WebView) web.findViewById(R.id.img_detail)).getLastLoadedUrl());
    }
}
