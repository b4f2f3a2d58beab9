/*
 * Robolectric test of the available-credit screens on phone qualifiers, against a stub server
 * started and logged into before it. QuotaActivity is opened and its totals and two credit lines
 * are checked, and its use button must record a request in the server's creditRequests. The second
 * line's detail button then starts QuotaDetailActivity, which shows that line as used up. That
 * screen offers the manager's number in CallPhoneDialog and starts ApplyProductActivity from its
 * apply button. Each next screen is built from the intent Robolectric records.
 */
package com.obdanor.customerservice.bundle.business.surplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.home.applyproduct.ApplyProductActivity;
import com.obdanor.customerservice.dialog.CallPhoneDialog;
import com.obdanor.customerservice.dialog.OneMsgDialog;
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

/**
 * The Home grid's 可用额度 entry; the company's credit, a request to use it, a used-up
 * credit line with its manager's number and the way to a new application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screen.PHONE)
public class QuotaActivityTest {

    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
        Screen.loadUserInfo();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheCreditSendsAUseRequestAndOpensAUsedUpLine() {
        QuotaActivity quota = Robolectric.buildActivity(QuotaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuotaActivity.class)).setup().get();
        // The second line's number is the text waited on before the rest of the screen is read.
        Screen.waitFor(() -> Screen.texts(quota).contains("AP2026001-2"));
        List<String> shown = Screen.texts(quota);
        // The totals carry the ¥ sign while the line rows carry ￥, so each form is checked as it
        // appears.
        assertTrue(shown.toString(), shown.containsAll(List.of("¥ 350,000.00", "¥ 800,000.00", "¥ 450,000.00", "剩余可用额度",
                "AP2026001-1", "￥ 350,000.00", "2027-02-28", "AP2026001-2", "￥ 0.00", "2026-12-31")));
        // The apply button is hidden on this screen while the credit lines are shown.
        assertEquals(View.GONE, quota.binding.btnApply.getVisibility());

        quota.binding.btnUse.performClick();
        OneMsgDialog sent = Screen.dialog(quota, OneMsgDialog.class);
        assertEquals("需求发送成功", sent.binding.titleText.getText().toString());
        // The request carries the approval number without the -1 or -2 suffix the lines show.
        assertEquals("AP2026001", server.data("creditRequests").get(0).getAsJsonObject().get("approveNo").getAsString());

        // Child 1 is the second, used-up line; getChildAt relies on both rows being laid out
        // already.
        quota.binding.rvCreditDetail.getChildAt(1).findViewById(R.id.btn_detail).performClick();
        QuotaDetailActivity line = Robolectric.buildActivity(QuotaDetailActivity.class,
                shadowOf(quota).getNextStartedActivity()).setup().get();
        Screen.waitFor(() -> Screen.texts(line).contains("额度已用完"));
        assertTrue(Screen.texts(line).containsAll(List.of("可用额度查询", "客户经理", "AP2026001-2", "2026-05-10", "¥ 300,000.00", "¥ 0.00")));
        assertEquals(View.GONE, line.binding.btnUse.getVisibility());

        // the manager's number comes with its own answer, which may follow the detail's
        Screen.waitFor(() -> {
            line.findViewById(R.id.right_view).performClick();
            return line.getSupportFragmentManager().findFragmentByTag("CallPhoneDialog") != null;
        });
        assertEquals("13700000011", Screen.dialog(line, CallPhoneDialog.class).binding.phoneView.getText().toString());

        line.binding.btnApply.performClick();
        assertEquals(ApplyProductActivity.class.getName(), shadowOf(line).getNextStartedActivity().getComponent().getClassName());
    }
}
