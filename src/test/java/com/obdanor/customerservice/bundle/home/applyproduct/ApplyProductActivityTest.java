/*
 * Robolectric tests of the funding application form on phone qualifiers. Before each test a stub
 * server is started and logged into, and the form is opened and held until the amount hint shows
 * the product's range. One test fills in the amount, use and city through pickers, sends the form,
 * checks the stored application and closes on the success dialog. The other walks through the
 * validation toasts and checks that no application reached the server. choose serves both pickers
 * by accepting the latest dialog's positive button.
 */
package com.obdanor.customerservice.bundle.home.applyproduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.dialog.ApplyProductDialog;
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

/** The Home grid's 资金申请 entry; the form, prefilled for the customer, sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screen.PHONE)
public class ApplyProductActivityTest {

    private StubServer server;
    /**
     * Built in openForm and shared by each test.
     */
    private ApplyProductActivity form;

    @Before
    public void openForm() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
        Screen.loadUserInfo();
        form = Robolectric.buildActivity(ApplyProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyProductActivity.class)).setup().get();
        // getHint gives a CharSequence that may be null; String.valueOf turns it into text for the
        // comparison, and a null hint becomes the text null, which never matches.
        Screen.waitFor(() -> "10-500".equals(String.valueOf(form.binding.amountInput.getHint())));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void sendsTheApplicationAndClosesOnTheSuccessDialog() {
        assertTrue(Screen.texts(form).containsAll(List.of("资金申请", "瀚岳精密机械有限公司", "陈明", "13800000001")));
        form.binding.amountInput.setText("100");
        // The unit label is 万元, and the amount 100 is later found stored as typed.
        assertEquals("万元", form.binding.amountUnitText.getText().toString());
        form.binding.tvYt.performClick();
        choose();
        assertEquals("新购设备", form.binding.tvYt.getText().toString());
        form.binding.llCity.performClick();
        choose();
        assertEquals("北京市北京市", form.binding.cityText.getText().toString());

        form.binding.tvApplication.performClick();
        ApplyProductDialog done = Screen.dialog(form, ApplyProductDialog.class);
        // The last stored application is the one just sent, so the check holds even if the
        // collection did not start empty.
        JsonArray applications = server.data("productApplications");
        JsonObject sent = applications.get(applications.size() - 1).getAsJsonObject();
        assertEquals("100", sent.get("amount").getAsString());
        // The chosen use is stored as the code addEquipment, not as the label shown on the form.
        assertEquals("addEquipment", sent.get("useofFunds").getAsString());
        assertEquals("北京市北京市", sent.get("city").getAsString());

        done.binding.closeIcon.performClick();
        // Closing the success dialog finishes the form.
        assertTrue(form.isFinishing());
    }

    @Test
    public void everyFieldIsRequiredAndTheAmountWithinTheProductsRange() {
        int applications = server.data("productApplications").size();
        form.binding.tvApplication.performClick();
        // With every field empty, the required-field toast comes first.
        assertEquals("必填项不能为空", ShadowToast.getTextOfLatestToast());

        // A lone dot gives the same range toast as 600, so an amount that does not read as a
        // number within 10 to 500 is refused the same way.
        form.binding.amountInput.setText(".");
        form.binding.tvApplication.performClick();
        assertEquals("单笔申请额度：10-500(万元)", ShadowToast.getTextOfLatestToast());

        form.binding.amountInput.setText("600");
        form.binding.tvApplication.performClick();
        assertEquals("单笔申请额度：10-500(万元)", ShadowToast.getTextOfLatestToast());

        form.binding.amountInput.setText("100");
        form.binding.tvYt.performClick();
        choose();
        // The city is left unpicked here and the phone is short; the toast is still the
        // required-field one rather than a phone message.
        form.binding.contactPhoneInput.setText("1380000");
        form.binding.tvApplication.performClick();
        assertEquals("必填项不能为空", ShadowToast.getTextOfLatestToast());
        // Counted against the start, so none of the refused submits sent an application.
        assertEquals(applications, server.data("productApplications").size());
    }

    /** The first choice of the picker the form opened. */
    private static void choose() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so work queued by the button's click runs before the caller reads
        // the form.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
