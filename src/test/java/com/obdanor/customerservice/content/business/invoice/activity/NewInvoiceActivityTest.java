/*
 * Exercises the e-invoice screens with the phone screen configuration against a per-test stub
 * server. The query screen lists contracts for a picked year range, and a contract's detail screen
 * lists its invoices with checkboxes. Chosen invoices are sent by e-mail from both that list and
 * the PDF viewer. Helpers open each screen and wait for its data, pick a year range through the
 * dialog, and submit the e-mail dialog and wait for the server to record the mail. Assertions read
 * the server's "emails" data, whose records carry the kind, contract number and invoice serial
 * numbers.
 */
package com.obdanor.customerservice.content.business.invoice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.dialog.EmailDialog;
import com.obdanor.stubserver.StubServer;
import com.zenvetia.base.dialog.YearRangeDialog;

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

/** The e-invoice query by year range, a contract's invoices, and download by e-mail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screen.PHONE)
public class NewInvoiceActivityTest {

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
    public void yearRangeListsTheContractsAndOpensOneContractsInvoices() {
        NewInvoiceActivity query = open();
        pickYears(query, "2025年", "2026年");
        Screen.waitFor(() -> Screen.texts(query).contains("2025年"));
        // The full text list is the assertion message, so a failure shows what the screen actually
        // rendered.
        assertTrue(Screen.texts(query).toString(), Screen.texts(query).containsAll(List.of("发票查询", "2025年", "2026年", "HY2024015", "发票2张", "¥26666.66")));

        Screen.tap(Screen.layout(query), "查看详情");
        Intent next = shadowOf(query).getNextStartedActivity();
        // The detail screen receives its contract through the CONTRACT_NO extra.
        assertEquals("HY2024015", next.getStringExtra("CONTRACT_NO"));
        NewInvoiceDetailActivity detail = Robolectric.buildActivity(NewInvoiceDetailActivity.class, next).setup().get();
        Screen.waitFor(() -> Screen.texts(detail).contains("发票号码：44032871"));
        assertTrue(Screen.texts(detail).containsAll(List.of("发票详情", "开票日期：2026-10-12", "¥13333.33", "发票号码：44031926")));
    }

    @Test
    public void mailsTheChosenInvoicesFromTheListAndFromThePdf() {
        NewInvoiceDetailActivity detail = detail();
        // Checking row 1 selects only the second invoice, so the mail must carry exactly that one
        // serial number.
        row(detail, 1).findViewById(R.id.cb_select).performClick();
        Screen.tap(Screen.layout(detail), "下载到邮箱");
        mail(Screen.dialog(detail, EmailDialog.class));
        JsonObject sent = server.data("emails").get(0).getAsJsonObject();
        assertEquals("invoice", sent.get("kind").getAsString());
        assertEquals("HY2024015", sent.get("contractNo").getAsString());
        // serialNos is compared as its JSON text, which checks both that there is a single element
        // and that it is a string.
        assertEquals("[\"44031926\"]", sent.get("serialNos").toString());

        // The PDF viewer is opened from row 0, and sending from there mails only that invoice,
        // recorded as the server's second mail.
        row(detail, 0).findViewById(R.id.tv_see_invoice).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertTrue(next.getStringExtra("PDF_URL").endsWith("/files/doc/invoice/44032871.pdf"));
        NewShowInvoiceActivity pdf = Robolectric.buildActivity(NewShowInvoiceActivity.class, next).setup().get();
        assertTrue(Screen.texts(pdf).contains("查看发票"));
        Screen.tap(Screen.layout(pdf), "发送至邮箱");
        mail(Screen.dialog(pdf, EmailDialog.class));
        assertEquals("[\"44032871\"]", server.data("emails").get(1).getAsJsonObject().get("serialNos").toString());
    }

    @Test
    public void checksTheSelectionTheAddressAndSaysWhenNothingIsFound() {
        NewInvoiceDetailActivity detail = detail();
        Screen.tap(Screen.layout(detail), "下载到邮箱");
        // With nothing checked the download is refused by a toast, and no dialog opens.
        assertEquals("请选择要下载的发票", ShadowToast.getTextOfLatestToast());

        detail.<android.widget.CheckBox>findViewById(R.id.select_all_check_box).performClick();
        Screen.tap(Screen.layout(detail), "下载到邮箱");
        EmailDialog email = Screen.dialog(detail, EmailDialog.class);
        // An address with nothing after the @ fails the format check, so the server records no
        // mail.
        email.binding.emailEdit.setText("finance@");
        email.binding.confirmButton.performClick();
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.data("emails").size());

        NewInvoiceActivity query = open();
        // A range with no invoices shows the hint about older invoices instead of a list.
        pickYears(query, "2024年", "2025年");
        Screen.waitFor(() -> Screen.texts(query).contains("暂未查到发票信息，若需查询2025/6/1之前的发票，请查询预留邮箱或联系您的业务经理"));
    }

    /** As JPushReceiver's invoice notification opens it. */
    private static NewInvoiceActivity open() {
        NewInvoiceActivity query = Robolectric.buildActivity(NewInvoiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewInvoiceActivity.class)).setup().get();
        // Waits until the default query shows the contract, so callers start from a loaded list.
        Screen.waitFor(() -> Screen.texts(query).contains("HY2024015"));
        return query;
    }

    private static void pickYears(NewInvoiceActivity query, String start, String end) {
        // Opens the range dialog by tapping the text just before the 至 separator, which is the
        // start of the range. It then taps the two years and confirms, settling between taps so
        // pending UI work finishes before the next tap.
        Screen.tap(Screen.layout(query), Screen.texts(query).get(Screen.texts(query).indexOf("至") - 1));
        YearRangeDialog years = Screen.dialog(query, YearRangeDialog.class);
        Screen.settle();
        // The years are tapped in the dialog's own window, because they are not part of the
        // activity's view tree.
        View window = years.getDialog().getWindow().getDecorView();
        Screen.tap(window, start);
        Screen.settle();
        Screen.tap(window, end);
        Screen.tap(window, "确定");
    }

    /**
     * Opens the detail screen directly with the contract number, as the query screen's intent
     * would, and waits until the second invoice number is shown.
     */
    private static NewInvoiceDetailActivity detail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewInvoiceDetailActivity.class).putExtra("CONTRACT_NO", "HY2024015");
        NewInvoiceDetailActivity detail = Robolectric.buildActivity(NewInvoiceDetailActivity.class, intent).setup().get();
        Screen.waitFor(() -> Screen.texts(detail).contains("发票号码：44031926"));
        return detail;
    }

    private static View row(Activity screen, int index) {
        // getChildAt counts only the laid-out children and returns null past the last one, so the
        // index refers to rows currently on screen.
        return ((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildAt(index);
    }

    /**
     * Records the mail count first and then submits a well-formed address. It waits both for the
     * count to grow and for the success toast, so the next mail sent is a new record.
     */
    private void mail(EmailDialog email) {
        int sent = server.data("emails").size();
        email.binding.emailEdit.setText("finance@hanyue.com");
        email.binding.confirmButton.performClick();
        Screen.waitFor(() -> server.data("emails").size() > sent);
        Screen.waitFor(() -> "发送成功，请注意查收邮件".equals(ShadowToast.getTextOfLatestToast()));
    }
}
