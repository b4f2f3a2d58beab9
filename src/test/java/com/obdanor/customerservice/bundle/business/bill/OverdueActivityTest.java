/*
 * Follows the 逾期息 entry of the 业务 tab's bill list. It opens the pending overdue interest screen
 * and checks the total, the contract count and each contract's row. It then taps the second row's
 * 已还详情 link and checks that contract's paid-interest history. Each screen is built from the intent
 * recorded by the click before it, so the steps must run in this order.
 */
package com.obdanor.customerservice.bundle.business.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.MainActivity;
import com.obdanor.customerservice.bundle.business.fragment.BusinessTab;
import com.obdanor.stubserver.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The bill list's 逾期息 entry: the pending overdue interest per contract, then a contract's paid history. */
@RunWith(RobolectricTestRunner.class)
public class OverdueActivityTest {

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

    @Test
    public void overdueEntryShowsPendingInterestAndAContractsPaidHistory() throws Exception {
        MainActivity main = BusinessTab.open(server, "13800000001");
        // The 逾期息 entry lives in the 业务 fragment's child fragment tagged fragment1, so that view
        // is searched rather than the activity.
        android.view.View page = BusinessTab.business(main).getChildFragmentManager().findFragmentByTag("fragment1").getView();
        Screen.waitFor(() -> Screen.texts(page).contains("逾期息"));
        page.findViewById(R.id.tv_overdue_detail).performClick();
        // The click only records an intent on the shadow, and building the activity from it starts
        // OverdueActivity with whatever extras the tap supplied.
        OverdueActivity overdue = Robolectric.buildActivity(OverdueActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Screen.waitFor(() -> Screen.texts(overdue).containsAll(List.of("HY2024015", "229.17", "逾期息按日计收，请尽快结清逾期款项。")));
        List<String> pending = Screen.texts(overdue);
        assertTrue(pending.containsAll(List.of("待还逾期息详情", "逾期息按日计收，请尽快结清逾期款项。", "229.17", "共 2 笔合同")));
        // Each contract row reads: number, the 已还详情 link, a month, a count, then the pending
        // interest. The two amounts add up to the total: 162.50 + 66.67 = 229.17.
        assertEquals(List.of("HY2025021", "已还详情", "2026-10", "26", "162.50", "HY2024015", "已还详情", "2026-11", "10", "66.67"),
                pending.subList(pending.indexOf("HY2025021"), pending.indexOf("66.67") + 1));

        RecyclerView list = overdue.findViewById(R.id.recyclerview);
        // Adapter position 1 is HY2024015's row in the order asserted above, so its link opens
        // that contract's paid history.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_more).performClick();
        OverdueDetailActivity paid = Robolectric.buildActivity(OverdueDetailActivity.class, shadowOf(overdue).getNextStartedActivity()).setup().get();
        Screen.waitFor(() -> Screen.texts(paid).contains("133.20"));
        List<String> history = Screen.texts(paid);
        // Paid entries are numbered from 1 and listed with the later date first: 2026-02-20 for
        // 133.20, then 2025-03-16 for 86.40.
        assertEquals(List.of("已还逾期息详情", "HY2024015", "1", "2026-02-20", "133.20", "2", "2025-03-16", "86.40"),
                history.subList(history.indexOf("已还逾期息详情"), history.indexOf("86.40") + 1));
    }
}
