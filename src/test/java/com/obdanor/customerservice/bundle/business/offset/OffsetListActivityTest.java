/*
 * Opens the offset list as the Home grid does, on the phone screen configuration. It then opens
 * one finished offset's progress screen and follows the parcel link in one of its steps, all
 * served by a stub server that is logged in before each test.
 */
package com.obdanor.customerservice.bundle.business.offset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.business.invoice.LogisticsActivity;
import com.obdanor.stubserver.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Home grid's 解抵查看 entry, the company's offsets, one offset's progress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screen.PHONE)
public class OffsetListActivityTest {

    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsTheOffsetsAndShowsTheProgressOfOneWithItsParcel() {
        Intent fromGrid = new Intent(RuntimeEnvironment.getApplication(), OffsetListActivity.class);
        OffsetListActivity list = Robolectric.buildActivity(OffsetListActivity.class, fromGrid).setup().get();
        // Waits for the second contract's number, which appears only once the list has loaded from
        // the server.
        Screen.waitFor(() -> Screen.texts(list).contains("HY2022008"));
        List<String> shown = Screen.texts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("解抵查看", "HY2021003", "2026-11-12", "HY2022008", "2024-12-05")));

        // rows come newest first: the second is the finished offset of HY2022008
        list.binding.recyclerView.getChildAt(1).findViewById(R.id.item_offset_progress).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // The progress screen is built from the intent that the row's progress view started.
        OffsetProgressActivity progress = Robolectric.buildActivity(OffsetProgressActivity.class, next).setup().get();
        // The finished state appears only once the progress steps have loaded.
        Screen.waitFor(() -> Screen.texts(progress).contains("解抵完成"));
        shown = Screen.texts(progress);
        assertTrue(shown.toString(), shown.containsAll(List.of("解抵申请已受理", "解抵材料已寄出", "解除抵押材料已寄出，请注意查收。",
                "2024-12-10 15:00", "运营部")));

        // The second step's message line links to the parcel. Its click starts the logistics
        // screen with the tracking number in "bean".
        progress.binding.rlContent.getChildAt(1).findViewById(R.id.item_tv_msg).performClick();
        Intent parcel = shadowOf(progress).getNextStartedActivity();
        assertEquals(LogisticsActivity.class.getName(), parcel.getComponent().getClassName());
        assertEquals("SF1000000006", parcel.getStringExtra("bean"));
    }
}
