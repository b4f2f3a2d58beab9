/*
 * Opens cell 0 of HY2025021, a contract still in progress, from the contract list, which starts
 * the progress screen instead of a document. The test waits for the messages to load, then checks
 * the screen's leading texts in exact order.
 */
package com.obdanor.customerservice.bundle.business.contract;

import static org.junit.Assert.assertEquals;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.Screen;
import com.obdanor.stubserver.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A contract in progress: its first file cell opens the progress messages. */
@RunWith(RobolectricTestRunner.class)
public class ContractFileProgressActivityTest {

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
    public void firstCellOfAContractInProgressShowsItsProgress() throws Exception {
        ContractListActivity list = ContractList.open(server);
        ContractFileProgressActivity progress = Robolectric.buildActivity(ContractFileProgressActivity.class,
                ContractList.tapFile(list, "HY2025021", 0)).setup().get();
        // The messages load after setup, so the wait comes before the texts are compared.
        Screen.waitFor(() -> Screen.texts(progress).contains("合同已寄出"));

        List<String> shown = List.of("合同编号：HY2025021", "合同金额：150,000.00元", "合同已寄出", "2025-12-29 10:20",
                "您的合同已通过顺丰寄出，请注意查收。", "合同签署完成", "2026-01-05 16:45", "合同双方签署完成，正本将寄回贵司。");
        // The contract number and amount come first. Each message then follows as title, time and
        // body, with the December dispatch ahead of the January signing.
        assertEquals(shown, Screen.texts(progress).subList(0, shown.size()));
    }
}
