/*
 * Opens the contract list through a shared helper, taps one contract's parcel button, and builds
 * the logistics screen from the intent that tap returns. It then checks the route against the stub
 * server's data.
 */
package com.obdanor.customerservice.bundle.business.invoice;

import static org.junit.Assert.assertEquals;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.business.contract.ContractList;
import com.obdanor.customerservice.bundle.business.contract.ContractListActivity;
import com.obdanor.stubserver.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A contract's 查看物流: the route of the parcel the contract was sent in. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsActivityTest {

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
    public void contractParcelShowsItsRoute() throws Exception {
        ContractListActivity list = ContractList.open(server);
        LogisticsActivity logistics = Robolectric.buildActivity(LogisticsActivity.class,
                ContractList.tap(list, "HY2024015", R.id.tv_see)).setup().get();
        // Waits for the last route entry, since the route arrives after the screen is set up.
        Screen.waitFor(() -> Screen.texts(logistics).contains("苏州市快件已签收，签收人：陈明"));

        // The first texts must match exactly and in this order: title, tracking number, then a
        // date, time and description for each step, oldest first.
        List<String> route = List.of("合同文件物流信息", "SF1000000002", "05-21", "15:30", "上海市顺丰速运 已收取快件",
                "05-22", "08:10", "苏州市快件交给派送员，正在派送途中", "05-22", "11:26", "苏州市快件已签收，签收人：陈明");
        assertEquals(route, Screen.texts(logistics).subList(0, route.size()));
    }
}
