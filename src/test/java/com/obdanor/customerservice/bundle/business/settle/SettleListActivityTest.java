/*
 * Robolectric tests of settlement certificates, run with the phone screen qualifiers against a
 * stub server started and logged into before each test. Both tests begin in openCertificate, which
 * opens SettleListActivity, waits for a contract number, clicks that row's online entry and builds
 * SettlePDFActivity from the started intent. The first test mails the certificate, requests a
 * paper copy, fills and submits the address form and finds the request among the records. The
 * second meets a contract that refuses paper copies and an address form that rejects a short phone
 * and missing address details. Server-side effects are read back through server.data collections.
 */
package com.obdanor.customerservice.bundle.business.settle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.dialog.ApplyPaperRequestDialog;
import com.obdanor.customerservice.dialog.ApplyPaperStateDialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Home grid's 结清证明 entry; a contract's certificate mailed as an e-copy, a paper copy
 * requested to an address, the request in the records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screen.PHONE)
public class SettleListActivityTest {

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
    public void mailsTheCertificateAndRequestsAPaperCopyToAnAddress() {
        SettlePDFActivity pdf = openCertificate("HY2022008");

        pdf.mDataBinding.btnSettleMail.performClick();
        // Screen.dialog gives the open EmailDialog, whose binding is used directly to type and
        // confirm.
        EmailDialog email = Screen.dialog(pdf, EmailDialog.class);
        email.binding.emailEdit.setText("finance@hanyue.com");
        email.binding.confirmButton.performClick();
        // The success toast comes only after the mail request is answered, so it is waited for
        // rather than read at once.
        Screen.waitFor(() -> "发送成功，请注意查收邮件".equals(ShadowToast.getTextOfLatestToast()));
        // Reads entry 0 of the server's emails collection, which relies on this test's fresh
        // server having recorded no earlier mail.
        assertEquals("finance@hanyue.com", server.data("emails").get(0).getAsJsonObject().get("to").getAsString());

        pdf.mDataBinding.tvSettlePaper2.performClick();
        Screen.dialog(pdf, ApplyPaperRequestDialog.class).binding.sureButton.performClick();
        // Peek leaves the intent queued, so the next line can still take it with
        // getNextStartedActivity.
        Screen.waitFor(() -> shadowOf(pdf).peekNextStartedActivity() != null);
        SettleMailAddressActivity address = Robolectric.buildActivity(SettleMailAddressActivity.class,
                shadowOf(pdf).getNextStartedActivity()).setup().get();
        assertTrue(Screen.texts(address).containsAll(List.of("邮寄地址填写", "陈明", "13800000001")));
        // The region picker is an AlertDialog; its positive button accepts the first choice, and
        // idling the looper lets that choice reach the text view.
        address.mDataBinding.tvReceivingRegion.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The region text joins its two parts with a space; the server stores the same string as
        // the request's location below.
        assertEquals("北京市 北京市", address.mDataBinding.tvReceivingRegion.getText().toString());
        address.mDataBinding.etDetailedAddress.setText("朝阳区建国路88号");
        address.mDataBinding.btnSubmit.performClick();
        ApplyPaperStateDialog state = Screen.dialog(address, ApplyPaperStateDialog.class);
        // The dialog's binding stays null until its view is created, so the wait checks for null
        // before reading the text.
        Screen.waitFor(() -> state.binding != null && state.binding.contentView.getText().length() > 0);
        assertEquals("您的纸质结清证明申请已提交，我们将尽快为您寄出。", state.binding.contentView.getText().toString());

        pdf.mDataBinding.tvSettleApplyRecord.performClick();
        SettleApplyRecordActivity records = Robolectric.buildActivity(SettleApplyRecordActivity.class,
                shadowOf(pdf).getNextStartedActivity()).setup().get();
        JsonArray requests = server.data("settleApplications");
        // The newest request is the last in the collection, and its createTime is what the records
        // screen must come to show.
        JsonObject request = requests.get(requests.size() - 1).getAsJsonObject();
        assertEquals("北京市 北京市", request.get("location").getAsString());
        Screen.waitFor(() -> Screen.texts(records).contains(request.get("createTime").getAsString()));
    }

    @Test
    public void paperCopyOnlyWhereAllowedAndOnlyToACompleteAddress() {
        // Counting first lets the last assertion show that neither the refused contract nor the
        // rejected form added a request.
        int requests = server.data("settleApplications").size();
        SettlePDFActivity refused = openCertificate("HY2021003");
        refused.mDataBinding.tvSettlePaper2.performClick();
        ApplyPaperStateDialog notAvailable = Screen.dialog(refused, ApplyPaperStateDialog.class);
        assertEquals("该合同暂不支持申请纸质结清证明，如有疑问请联系客服。", notAvailable.binding.contentView.getText().toString());

        SettlePDFActivity allowed = openCertificate("HY2022008");
        allowed.mDataBinding.tvSettlePaper2.performClick();
        Screen.dialog(allowed, ApplyPaperRequestDialog.class).binding.sureButton.performClick();
        Screen.waitFor(() -> shadowOf(allowed).peekNextStartedActivity() != null);
        SettleMailAddressActivity address = Robolectric.buildActivity(SettleMailAddressActivity.class,
                shadowOf(allowed).getNextStartedActivity()).setup().get();
        // A seven-digit phone is rejected before the address is checked; with a valid phone the
        // next submit stops at the address message instead.
        address.mDataBinding.etPhone.setText("1380000");
        address.mDataBinding.btnSubmit.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        address.mDataBinding.etPhone.setText("13800000001");
        address.mDataBinding.btnSubmit.performClick();
        assertEquals("请完善个人地址信息", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, server.data("settleApplications").size());
    }

    /** The list as the grid opens it, and the certificate of one contract from its row. */
    private static SettlePDFActivity openCertificate(String contractNo) {
        // Opens the list directly, as the grid would, and waits until the wanted contract number
        // is on screen.
        SettleListActivity list = Robolectric.buildActivity(SettleListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettleListActivity.class)).setup().get();
        Screen.waitFor(() -> Screen.texts(list).contains(contractNo));
        assertTrue(Screen.texts(list).contains("结清证明"));
        RecyclerView rows = list.mDataBinding.recyclerView;
        // Walks the laid-out children only and clicks every row whose contract name matches, not
        // just the first one.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (contractNo.equals(((TextView) row.findViewById(R.id.item_settle_contract_name)).getText().toString())) {
                row.findViewById(R.id.item_settle_online).performClick();
            }
        }
        // If no row matched, there is no started intent to build the certificate screen from.
        return Robolectric.buildActivity(SettlePDFActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }
}
