/*
 * Covers payment advices. openPeriods opens the list, checks its summary and opens the first
 * contract's periods. One test expands the periods, opens one advice's PDF and mails it; the other
 * mails several periods from the batch controls. Mailing goes through the shared mail helper, and
 * each check of what was sent reads the "emails" records the stub server keeps. A fresh stub
 * server is started and logged in before each test.
 */
package com.obdanor.customerservice.bundle.business.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.dialog.EmailDialog;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The Home grid's 付款通知书 entry; a contract's periods up to the current one, one advice
 * viewed and mailed, several mailed at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screen.PHONE)
public class PayNoticeListActivityTest {

    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsThePeriodsUpToTheCurrentOneAndMailsTheAdviceOfOne() {
        PayNoticeDetailActivity detail = openPeriods();
        List<String> shown = Screen.texts(detail);
        // There are twelve periods due on the 25th of each month and nine are repaid, so period 10
        // (2026-10-25) is current and the collapsed list ends there.
        assertTrue(shown.toString(), shown.containsAll(List.of("付款通知书详情", "合同编号：HY2025021", "2026-12-25截止",
                "1", "2026-01-25", "12,500.00", "10", "2026-10-25")));
        // Period 11's due date stays hidden until the list is expanded.
        assertFalse(shown.contains("2026-11-25"));

        detail.binding.llExpand.performClick();
        // After expanding, the last period's date 2026-12-25 is listed as a row of its own.
        assertTrue(Screen.texts(detail).contains("2026-12-25"));

        period(detail, "10").findViewById(R.id.tv_look).performClick();
        Intent advice = shadowOf(detail).getNextStartedActivity();
        // The advice URI ends with the contract number and the period joined by an underscore.
        assertTrue(advice.getStringExtra("URISTRING").endsWith("/files/doc/advice/HY2025021_10.pdf"));
        PayNoticePdfActivity pdf = Robolectric.buildActivity(PayNoticePdfActivity.class, advice).setup().get();
        pdf.mDataBinding.btnPdfMail.performClick();
        mail(Screen.dialog(pdf, EmailDialog.class));
        // The first recorded email must name the contract and the single period that was mailed.
        JsonObject sent = server.data("emails").get(0).getAsJsonObject();
        assertEquals("HY2025021", sent.get("contractNo").getAsString());
        assertEquals("10", sent.get("periods").getAsString());
    }

    @Test
    public void batchMailNeedsAPeriodChosen() {
        PayNoticeDetailActivity detail = openPeriods();
        detail.binding.btnDownload.performClick();
        detail.binding.btnDownloadEmail.performClick();
        // With no period chosen, the batch mail refuses with this toast.
        assertEquals("请选择相应期数", ShadowToast.getTextOfLatestToast());

        // Select-all takes the ten periods up to the current one, not all twelve, and they are
        // sent joined by commas in ascending order.
        detail.binding.cbAll.performClick();
        detail.binding.btnDownloadEmail.performClick();
        mail(Screen.dialog(detail, EmailDialog.class));
        assertEquals("1,2,3,4,5,6,7,8,9,10", server.data("emails").get(0).getAsJsonObject().get("periods").getAsString());
    }

    /** The list as the grid opens it, and the periods of its first contract. */
    private static PayNoticeDetailActivity openPeriods() {
        PayNoticeListActivity list = Robolectric.buildActivity(PayNoticeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayNoticeListActivity.class)).setup().get();
        // The list loads after setup, so the wait keys on a contract number appearing.
        Screen.waitFor(() -> Screen.texts(list).contains("HY2025021"));
        assertTrue(Screen.texts(list).containsAll(List.of("付款通知书", "2026-12-25", "共12期，已还9期", "HY2024015")));
        // The first row's detail button starts the periods screen, and that intent is built
        // straight into the activity.
        list.mDataBinding.recyclerview.getChildAt(0).findViewById(R.id.btn_detail).performClick();
        PayNoticeDetailActivity detail = Robolectric.buildActivity(PayNoticeDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        Screen.waitFor(() -> Screen.texts(detail).contains("2026-10-25"));
        return detail;
    }

    /**
     * Finds a period's row by its number among the rows laid out. A period scrolled out of view is
     * not found and fails with an AssertionError naming it.
     */
    private static View period(PayNoticeDetailActivity detail, String periods) {
        RecyclerView rows = detail.binding.recyclerView;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (periods.equals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_num)).getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no period " + periods);
    }

    /**
     * Types an address, confirms, and waits for the success toast, so the server's email record
     * exists by the time the caller reads it.
     */
    private static void mail(EmailDialog email) {
        email.binding.emailEdit.setText("finance@hanyue.com");
        email.binding.confirmButton.performClick();
        Screen.waitFor(() -> "发送成功，请注意查收邮件".equals(ShadowToast.getTextOfLatestToast()));
    }
}
