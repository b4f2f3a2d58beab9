/*
 * Drives the bill-detail screen against a stub backend that is started fresh for each test and
 * stopped after it. One test reaches the screen from the 业务 tab's bill row for HY2024015. It
 * checks one unpaid row, then switches the pager to the paid page and checks one paid row. The
 * other test reaches the screen from the contract list's 履行 view for HY2021003 and waits for the
 * message that there is nothing unpaid.
 */
package com.obdanor.customerservice.bundle.business.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.MainActivity;
import com.obdanor.customerservice.bundle.business.contract.ContractList;
import com.obdanor.customerservice.bundle.business.contract.ContractListActivity;
import com.obdanor.customerservice.bundle.business.fragment.BusinessTab;
import com.obdanor.stubserver.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A bill row's 账单: the contract's unpaid and paid periods. */
@RunWith(RobolectricTestRunner.class)
public class BillDetailActivityTest {

    /**
     * A new stub server is assigned by setUp before each test, and tearDown stops it, so tests
     * never share backend data.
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
    public void billRowOpensTheUnpaidAndPaidPeriods() throws Exception {
        MainActivity main = BusinessTab.open(server, "13800000001");
        Intent intent = BusinessTab.tap(main, "HY2024015", R.id.tv_application);
        BillDetailActivity detail = Robolectric.buildActivity(BillDetailActivity.class, intent).setup().get();
        // The overdue badge and the footer notice are both awaited, so the unpaid rows and the
        // page text are bound before anything is read.
        Screen.waitFor(() -> Screen.texts(detail).containsAll(List.of("已逾期", "账单数据每日更新，如有疑问请联系您的客户经理。")));

        List<String> unpaid = Screen.texts(detail);
        assertTrue(unpaid.containsAll(List.of("账单明细查询", "未还", "已还", "账单数据每日更新，如有疑问请联系您的客户经理。", "2027-05-10截止")));
        // The five texts starting at "30" fix one unpaid row's order: period, due date, amount and
        // overdue status, followed by the next row's period 31. indexOf takes the first "30" on
        // screen, so an earlier "30" would shift this window.
        assertEquals(List.of("30", "2026-11-10", "13333.33", "已逾期", "31"),
                unpaid.subList(unpaid.indexOf("30"), unpaid.indexOf("30") + 5));

        // Item 1 is the paid page, and false skips the scroll animation. Its rows arrive later,
        // which is why the wait on the next line is needed.
        detail.binding.viewPager.setCurrentItem(1, false);
        Screen.waitFor(() -> Screen.texts(detail).contains("还款日期") && Screen.texts(detail).contains("2026-10-09"));
        List<String> paid = Screen.texts(detail);
        // A paid row has four texts: period 29, due date 2026-10-10, amount, and the repayment
        // date, which here is one day before the due date.
        assertEquals(List.of("29", "2026-10-10", "13333.33", "2026-10-09"),
                paid.subList(paid.indexOf("29"), paid.indexOf("29") + 4));
    }

    @Test
    public void settledContractHasNoUnpaidPeriods() throws Exception {
        ContractListActivity list = ContractList.open(server);
        Intent intent = ContractList.tap(list, "HY2021003", R.id.performance);
        BillDetailActivity detail = Robolectric.buildActivity(BillDetailActivity.class, intent).setup().get();
        // A settled contract shows only the empty message on its unpaid page.
        Screen.waitFor(() -> Screen.texts(detail).contains("您暂无未还款项"));
    }
}
