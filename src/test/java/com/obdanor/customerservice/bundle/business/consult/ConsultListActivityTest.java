/*
 * Covers the 询证函 flow for a logged-in customer on a phone-sized screen. It opens the letter list
 * as the Home grid would and checks both letters' dates and states. It then opens the answered
 * letter's progress and checks that a progress entry's message starts the logistics screen with
 * its tracking number. setUp starts the server and logs in before each test, and stop() ends the
 * server after it.
 */
package com.obdanor.customerservice.bundle.business.consult;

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

/** The Home grid's 询证函 entry, the company's confirmation letters, one letter's progress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screen.PHONE)
public class ConsultListActivityTest {

    private StubServer server;

    /**
     * The login must happen before any screen is built, because the lists are fetched for the
     * logged-in company.
     */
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
    public void listsTheLettersAndShowsTheProgressOfOneWithItsReplyParcel() {
        // A plain explicit intent with no extras, the same as the grid entry sends.
        Intent fromGrid = new Intent(RuntimeEnvironment.getApplication(), ConsultListActivity.class);
        ConsultListActivity list = Robolectric.buildActivity(ConsultListActivity.class, fromGrid).setup().get();
        // 2025-12-31 is the older letter's base date, so once it shows, both rows are bound.
        Screen.waitFor(() -> Screen.texts(list).contains("2025-12-31"));
        List<String> shown = Screen.texts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("询证函", "2026-06-30", "2026-07-08", "已收件",
                "2025-12-31", "2026-01-10", "已回函寄出")));

        // newest base date first: the second row is the letter already answered
        list.binding.rcConsult.getChildAt(1).findViewById(R.id.item_consult_detail).performClick();
        // The click only records the intent, and the progress screen is built from it.
        Intent next = shadowOf(list).getNextStartedActivity();
        ConsultProgressActivity progress = Robolectric.buildActivity(ConsultProgressActivity.class, next).setup().get();
        // The wait covers the progress entries loading after setup.
        Screen.waitFor(() -> Screen.texts(progress).contains("已回函寄出"));
        shown = Screen.texts(progress);
        assertTrue(shown.toString(), shown.containsAll(List.of("基准日：2025-12-31", "收函日期：2026-01-10",
                "已收件", "已收到贵司审计机构寄来的询证函。", "2026-01-14 16:20")));

        // Child 1 of the progress list is the entry with a reply parcel, and clicking its message
        // starts the logistics screen instead of changing the page.
        progress.binding.recyclerContent.getChildAt(1).findViewById(R.id.item_tv_msg).performClick();
        Intent parcel = shadowOf(progress).getNextStartedActivity();
        assertEquals(LogisticsActivity.class.getName(), parcel.getComponent().getClassName());
        // The tracking number is passed as a plain string extra under the key bean.
        assertEquals("SF1000000005", parcel.getStringExtra("bean"));
    }
}
