/*
 * Checks the contract list for the logged-in company. The first two rows show number, amount, a
 * date, period progress, one cell per file and the parcel link. The 履行 view starts the bills
 * screen with the contract number. A contract with no tracking number shows a toast instead of
 * starting anything.
 */
package com.obdanor.customerservice.bundle.business.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.business.bill.BillDetailActivity;
import com.obdanor.stubserver.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 合同查询: the company's contracts with their files; 履行 and the parcel of a contract. */
@RunWith(RobolectricTestRunner.class)
public class ContractListActivityTest {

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
    public void listShowsEachContractWithItsFiles() throws Exception {
        ContractListActivity list = ContractList.open(server);

        List<String> texts = Screen.texts(list);
        // The slice stops before HY2022008, the third row, so it covers exactly the first two
        // rows. HY2025021 has one file cell and HY2024015 has three, each followed by 查看物流.
        assertEquals(List.of("HY2025021", "￥150,000.00", "2026-12-25", "共12期，已履行9期", "合同", "查看物流",
                "HY2024015", "￥480,000.00", "2027-05-10", "共36期，已履行29期", "合同", "展期协议", "还款计划表", "查看物流"),
                texts.subList(texts.indexOf("HY2025021"), texts.indexOf("HY2022008")));
    }

    @Test
    public void performanceOpensTheBillsAndAContractWithoutParcelSaysSo() throws Exception {
        ContractListActivity list = ContractList.open(server);

        Intent bills = ContractList.tap(list, "HY2024015", R.id.performance);
        assertEquals(BillDetailActivity.class.getName(), bills.getComponent().getClassName());
        // The bills screen receives the contract number in the CONTRACTNO extra.
        assertEquals("HY2024015", bills.getStringExtra("CONTRACTNO"));

        // HY2025021 has no tracking number, so its parcel view starts no screen and shows the
        // toast instead.
        assertNull(ContractList.tap(list, "HY2025021", R.id.tv_see));
        assertEquals("未查询到快递单号", ShadowToast.getTextOfLatestToast());
    }
}
