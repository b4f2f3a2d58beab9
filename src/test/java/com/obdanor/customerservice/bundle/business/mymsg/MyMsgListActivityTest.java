/*
 * Tests the message list as the Home bell starts it, against a stub server that is logged in
 * before each test. The static open helper, which the message-detail test also uses, builds the
 * list with the company id in the "type" extra and waits for its first page. One test counts the
 * visible unread dots before and after marking all messages read. The other registers a launcher
 * receiver that takes badges and reads the count the app broadcasts.
 */
package com.obdanor.customerservice.bundle.business.mymsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * 我的消息 as the Home bell opens it: the customer's messages with their unread dots, 全部已读, and
 * the unread count on the launcher's app icon.
 */
@RunWith(RobolectricTestRunner.class)
public class MyMsgListActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list as HomeFragment's bell starts it, with its first page shown. */
    static MyMsgListActivity open(String compId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyMsgListActivity.class).putExtra("type", compId);
        MyMsgListActivity list = Robolectric.buildActivity(MyMsgListActivity.class, intent).setup().get();
        // The first page arrives from the stub server after setup, so callers get a list that
        // already has rows.
        Screen.waitFor(() -> list.binding.recyclerView.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void allReadClearsTheUnreadDots() {
        MyMsgListActivity list = open("C001");
        assertTrue(Screen.texts(list).containsAll(java.util.List.of("我的消息", "新春送福", "文件已寄出", "还款提醒")));
        // Only the rows laid out on screen are counted, so 10 dots can sit beside the 19 unread
        // messages that the read-all toast reports.
        assertEquals(10, unreadDots(list.binding.recyclerView));

        Screen.tap(Screen.layout(list), "全部已读");
        // The toast carries the number of messages marked read; the dots are counted again only
        // after the toast appears.
        Screen.waitFor(() -> "已将19条消息标记为已读".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, unreadDots(list.binding.recyclerView));
    }

    @Test
    public void appIconShowsTheUnreadCount() {
        // The host's part: a launcher that takes badge counts.
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "fr.neamar.kiss";
        launcher.activityInfo.name = "fr.neamar.kiss.BadgeReceiver";
        // Without a matching resolve info, Robolectric's package manager finds no receiver for the
        // badge action; this entry gives the app a launcher to send the count to.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.intent.action.BADGE_COUNT_UPDATE"), launcher);

        open("C001");
        Screen.waitFor(() -> !shadowOf(app).getBroadcastIntents().isEmpty());
        Intent badge = shadowOf(app).getBroadcastIntents().get(0);
        // 19 is the same unread total the read-all toast names, sent together with the app's own
        // package name.
        assertEquals(19, badge.getIntExtra("badge_count", -1));
        assertEquals(app.getPackageName(), badge.getStringExtra("badge_count_package_name"));
    }

    private static int unreadDots(RecyclerView rows) {
        // The rows' context is cast to the activity for the layout pass. Counting then walks only
        // the attached children, not every adapter item.
        Screen.layout((android.app.Activity) rows.getContext());
        int dots = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            dots += rows.getChildAt(i).findViewById(R.id.number).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return dots;
    }
}
