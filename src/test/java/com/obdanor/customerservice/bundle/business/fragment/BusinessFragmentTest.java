/*
 * Checks what the 业务 tab shows for three logins. A customer sees this month's bill total and the
 * latest bills. A guest sees a contact page whose jump view leaves the main pager at item 0. A
 * customer in arrears sees the arrears notice instead of the contact entry. Each test gets a fresh
 * stub server, and BusinessTab.open logs in and selects the tab.
 */
package com.obdanor.customerservice.bundle.business.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.MainActivity;
import com.obdanor.stubserver.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 业务 tab: the latest bills of the customer's company, or the guest or arrears page. */
@RunWith(RobolectricTestRunner.class)
public class BusinessFragmentTest {

    /**
     * Started before each test and stopped after it.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** What the 业务 page shows (the pager does not scroll without drawing). */
    private static List<String> shown(MainActivity main) {
        // Reading the fragment's own view keeps other tabs' texts out of the list.
        return Screen.texts(BusinessTab.business(main).getView());
    }

    @Test
    public void customerSeesThisMonthsBillAndTheLatestBills() throws Exception {
        MainActivity main = BusinessTab.open(server, "13800000001");
        // Waits for the first page of bills and lays it out, so the rows' texts exist for shown.
        BusinessTab.bills(main);
        // Both the entry and the month header are awaited, so the summary and the list are bound
        // before the asserts below.
        Screen.waitFor(() -> shown(main).containsAll(List.of("逾期息", "本期账单（11）")));

        List<String> texts = shown(main);
        assertTrue(texts.contains("本期账单（11）"));
        assertTrue(texts.contains("¥ 38,333.33"));
        assertTrue(texts.contains("2026-11-20更新"));
        assertTrue(texts.contains("HY2025021"));
        assertTrue(texts.contains("已逾期26天"));
    }

    @Test
    public void guestAndCustomerInArrearsSeeTheirOwnPage() throws Exception {
        // 13800000009 is a login with no bills. The same server later serves the arrears login.
        MainActivity guest = BusinessTab.open(server, "13800000009");
        Screen.waitFor(() -> shown(guest).contains("联系客服"));
        BusinessTab.business(guest).getView().findViewById(R.id.tv_jump).performClick();
        // Item 0 is the pager page that the jump view tap leaves the main screen on.
        assertEquals(0, guest.binding.viewPager.getCurrentItem());

        MainActivity late = BusinessTab.open(server, "13800000005");
        Screen.waitFor(() -> shown(late).contains("您的账户存在逾期款项，请尽快还款。如有疑问，请联系您的客户经理。"));
        // The arrears page does not show the guest page's 联系客服 entry.
        assertFalse(shown(late).contains("联系客服"));
    }
}
