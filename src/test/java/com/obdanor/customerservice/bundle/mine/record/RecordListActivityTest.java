/*
 * Opens the application records list as a logged-in user against a fresh stub server and checks
 * the two records' rendered texts in order. It then follows the first record's detail link and
 * checks the fields the detail screen loads. Each screen's content arrives asynchronously, so the
 * test waits on an item count or a filled field before asserting.
 */
package com.obdanor.customerservice.bundle.mine.record;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.AbstractCustomerEditBinding;
import com.obdanor.customerservice.binding.RecyclerRefreshBinding;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.mine.Steps;
import com.obdanor.stubserver.StubServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Application records (job 54), from the Mine tab's 申请记录 row. */
@RunWith(RobolectricTestRunner.class)
public class RecordListActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Logging in inside setUp makes every test in the class run as the same user.
        Backend.logIn(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void recordsListTheApplicationsAndOpenOne() {
        RecordListActivity records = Robolectric.buildActivity(RecordListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecordListActivity.class)).setup().get();
        RecyclerRefreshBinding binding = (RecyclerRefreshBinding) records.binding;
        // The wait is for exactly 2 items rather than a non-empty adapter, so the text comparison
        // below sees both records.
        Backend.waitFor(() -> binding.recyclerView.getAdapter().getItemCount() == 2);
        // Steps.rows flattens each row's texts in list order, giving five values per record and
        // ten in all.
        assertEquals(Arrays.asList("设备融资租赁", "120", "2026-09-15 10:20:00", "联系客服", "查看详情",
                "设备融资租赁", "60", "2026-04-02 15:00:00", "联系客服", "查看详情"),
                Steps.rows(binding.recyclerView));

        Steps.row(binding.recyclerView, 0).findViewById(R.id.ll_detail).performClick();
        // The detail screen is built from the intent the list started, so that intent alone
        // identifies the record shown.
        RecordProductActivity detail = Robolectric.buildActivity(RecordProductActivity.class, Steps.started(records)).setup().get();
        AbstractCustomerEditBinding detailBinding = (AbstractCustomerEditBinding) detail.binding;
        // The remarks field is the load-complete signal before the other fields are read.
        Backend.waitFor(() -> detailBinding.tvRemarks.length() > 0);

        assertEquals("瀚岳精密机械有限公司", detailBinding.tvCompanyName.getText().toString());
        assertEquals("新购设备", detailBinding.tvUseOfFunds.getText().toString());
        assertEquals("13800000001", detailBinding.tvContactPhone.getText().toString());
        assertEquals("备注：计划采购两台数控机床", detailBinding.tvRemarks.getText().toString());
    }
}
