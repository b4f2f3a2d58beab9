/*
 * Follows the Home grid's 全部 entry into the function editor and back. Home starts the editor for a
 * result. Adding 解抵查看 in edit mode and saving reduces the free slots from two to one. After a
 * result is handed back, the grid's second page holds the new entry. The server is started inside
 * the test and stopped by stop().
 */
package com.obdanor.customerservice.bundle.business.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.home.fragment.HomeFragmentTest;
import com.obdanor.stubserver.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Customising the Home functions from the grid's 全部 entry (request 2). */
@RunWith(RobolectricTestRunner.class)
public class AdjustFunctionActivityTest {

    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void addedFunctionJoinsTheHomeGrid() throws Exception {
        server = Backend.start();
        HomeFragmentTest.Host home = HomeFragmentTest.openHome(server);
        // The grid is a ViewPager2, and 全部 sits on its second page, item 1. That page has to be
        // selected and laid out before the tap can find the entry.
        View grid = home.findViewById(R.id.view_pager_function);
        ((androidx.viewpager2.widget.ViewPager2) grid).setCurrentItem(1, false);
        Screen.layout(home);
        Screen.tap(grid, "全部");
        // The entry is started for a result, so the for-result record is read. Its intent builds
        // the editor and is later handed back to Home.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(AdjustFunctionActivity.class.getName(), started.intent.getComponent().getClassName());

        AdjustFunctionActivity adjust = Robolectric.buildActivity(AdjustFunctionActivity.class, started.intent).setup().get();
        // Two slots are free before editing; adding one function and saving leaves one.
        assertTrue(Screen.texts(adjust).contains("您还可以将2个功能添加至精选服务"));
        adjust.findViewById(R.id.tv_edit).performClick();
        // Screen.layout returns the laid-out editor, so the all-functions list can be searched for
        // the entry while edit mode is on.
        Screen.tap(Screen.layout(adjust).findViewById(R.id.adjust_fun_recycle_all), "解抵查看");
        adjust.findViewById(R.id.tv_save).performClick();
        List<String> shown = Screen.texts(adjust);
        assertTrue(shown.toString(), shown.contains("您还可以将1个功能添加至精选服务"));

        // back on Home, the grid's second page holds the new entry before 全部
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        // Pending work from the result runs first, then the grid is laid out again so its second
        // page can be searched.
        Screen.settle();
        Screen.layout(home);
        assertNotNull(Screen.texts(grid).toString(), Screen.find(grid, "解抵查看"));
    }
}
