/*
 * Tests the company-switch screen, both on its own and as Home's company name opens it. The first
 * test logs in, waits for two companies, taps the second, and checks the OK result and the new
 * company and customer codes in the cached login info. The second test passes the result back to
 * Home, then opens 合作记录 and waits for a record amount of the switched company. Each test starts
 * its own server, and the @After method stops it.
 */
package com.obdanor.customerservice.bundle.business.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.business.invoice.InvoiceHistoryDetailActivity;
import com.obdanor.customerservice.bundle.home.fragment.HomeFragmentTest;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.stubserver.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Switching company, as Home's company name opens it (request 100), and Home after it. */
@RunWith(RobolectricTestRunner.class)
public class ChangeUserTypeActivityTest {

    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void switchesToTheTappedCompany() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
        ChangeUserTypeActivity activity = Robolectric.buildActivity(ChangeUserTypeActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The company list is filled after setup, so both rows must be in the adapter before texts
        // are read or a row is tapped.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        List<String> shown = Screen.texts(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("切换企业", "瀚岳精密机械有限公司", "青禾物流有限公司")));

        Screen.tap(list, "青禾物流有限公司");
        // Tapping a company finishes the screen once the switch is done, so the result code and
        // login info are only checked after isFinishing turns true.
        Backend.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The switch is written into the app's cached login info: company id C002 and customer
        // code K2001 for the tapped company.
        assertEquals("C002", AppUtils.getLoginInfo().getCompId());
        assertEquals("K2001", AppUtils.getLoginInfo().getCustCode());
    }

    @Test
    public void homeFollowsTheSwitchedCompany() throws Exception {
        server = Backend.start();
        HomeFragmentTest.Host home = HomeFragmentTest.openHome(server);
        home.findViewById(R.id.tv_company).performClick();
        // The company name click records this intent. The switch screen is built from it, and the
        // same intent is handed back with the result below.
        Intent open = shadowOf(home).getNextStartedActivity();
        ChangeUserTypeActivity activity = Robolectric.buildActivity(ChangeUserTypeActivity.class, open).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        Screen.tap(list, "青禾物流有限公司");
        Backend.waitFor(activity::isFinishing);
        // Robolectric does not deliver activity results by itself, so RESULT_OK is given to Home
        // by hand before 合作记录 is opened.
        shadowOf(home).receiveResult(open, Activity.RESULT_OK, new Intent());

        // 合作记录 (tv_history) lists the switched company's records
        home.findViewById(R.id.tv_history).performClick();
        InvoiceHistoryDetailActivity records = Robolectric.buildActivity(InvoiceHistoryDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The records screen loads asynchronously, so the check waits for the amount expected
        // among the switched company's records.
        Backend.waitFor(() -> Screen.texts(records).contains("96000.00"));
    }
}
