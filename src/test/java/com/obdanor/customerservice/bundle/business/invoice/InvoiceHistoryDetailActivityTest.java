/*
 * Checks the cooperation-history screen. A bare Activity acts as the launching screen, and the
 * screen's static start method builds the intent. The test then builds the history activity from
 * that intent against a stub server that is logged in inside the test and stopped after it.
 */
package com.obdanor.customerservice.bundle.business.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.stubserver.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Cooperation history, opened from Home's 合作记录 with the company id. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceHistoryDetailActivityTest {

    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsTheCompanysApplicationsNewestFirst() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Reads the company id from the stored login info, so it runs after the log-in above.
        InvoiceHistoryDetailActivity.start(home, AppUtils.getLoginInfo().getCompId());
        Intent intent = shadowOf(home).getNextStartedActivity();
        InvoiceHistoryDetailActivity activity = Robolectric.buildActivity(InvoiceHistoryDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 3);

        List<String> shown = Screen.texts(activity);
        // each row also carries its 查看详情 button
        shown.removeIf("查看详情"::equals);
        // indexOf finds where the rows begin, past the header texts. The six texts after it are
        // amount-date pairs whose dates run from 2026 down to 2024, which is newest-first order.
        int first = shown.indexOf("600000.00");
        // The full text list is the failure message, so a mismatch shows everything that was on
        // screen.
        assertEquals(shown.toString(), List.of("600000.00", "2026-11-05", "150000.00", "2025-12-30", "1200000.00", "2024-05-28"),
                shown.subList(first, first + 6));
        assertTrue(shown.contains("历史合作记录"));
    }
}
