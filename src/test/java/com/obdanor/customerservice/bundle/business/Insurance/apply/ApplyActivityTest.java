/*
 * Fills in the claim application and submits it by clicking the hint text, which validates the
 * fields before showing a terms dialog. Accepting the terms posts the claim to the stub server and
 * shows a success dialog whose button finishes the screen. A second test walks through the
 * validation messages in their order: contact, then mobile, then mobile format, then the unticked
 * terms checkbox.
 */
package com.obdanor.customerservice.bundle.business.Insurance.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The claim application 出险申请 (a screen that nothing in the app opens). */
@RunWith(RobolectricTestRunner.class)
public class ApplyActivityTest {

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reportsAClaimAfterTheTermsAreAccepted() {
        // Built from an explicit intent with no extras, so every field starts empty.
        ApplyActivity activity = Robolectric.buildActivity(ApplyActivity.class, new Intent(app, ApplyActivity.class)).setup().get();
        assertTrue(Screen.texts(activity).contains("出险申请"));
        // As the recorded claim below shows, the first field holds the advanced amount, the second
        // the contact and the third the mobile number.
        activity.binding.firstEditText.setText("5000");
        activity.binding.secondEditText.setText("陈明");
        activity.binding.thirdEditText.setText("13800000001");
        activity.binding.fourthEditText.setText("叉车倒车时撞坏门架");
        activity.binding.hintText.performClick();
        Dialog terms = dialog(activity, "ApplyDialog");
        ((CheckBox) terms.findViewById(R.id.checkbox)).setChecked(true);
        terms.findViewById(R.id.tv_sure).performClick();

        // The success dialog appears only after the server replies, so the test waits for its
        // fragment tag to exist.
        Backend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TipDialog") != null);
        Dialog done = dialog(activity, "TipDialog");
        assertTrue(Screen.texts(done).contains("出险申请操作成功！"));
        // The most recent claim is read, so claims the server held before this submission make no
        // difference; compId comes from the logged-in customer, not from any field.
        JsonObject claim = server.data("claims").get(server.data("claims").size() - 1).getAsJsonObject();
        assertEquals("C001", claim.get("compId").getAsString());
        assertEquals("陈明", claim.get("informantNme").getAsString());
        assertEquals("13800000001", claim.get("informantTel").getAsString());
        assertEquals("5000", claim.get("advancedAmt").getAsString());
        done.findViewById(R.id.tv_sure).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void asksForContactAValidMobileAndTheTerms() {
        ApplyActivity activity = Robolectric.buildActivity(ApplyActivity.class, new Intent(app, ApplyActivity.class)).setup().get();
        // submit returns the latest toast, so each step must raise a new message for its check to
        // mean anything; "1380000" has only seven digits and is refused as a malformed number.
        assertEquals("请填写联系人", submit(activity));
        activity.binding.secondEditText.setText("陈明");
        assertEquals("请填写手机号码", submit(activity));
        activity.binding.thirdEditText.setText("1380000");
        assertEquals("请填写正确手机号码", submit(activity));
        activity.binding.thirdEditText.setText("13800000001");
        submit(activity);
        // With valid fields the terms dialog opens, and confirming it with the checkbox unticked
        // must be refused.
        dialog(activity, "ApplyDialog").findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请勾选同意条款", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clicks submit, idles the looper so the toast is posted, and returns the latest toast text;
     * if the click shows no toast, an earlier one is returned.
     */
    private static String submit(ApplyActivity activity) {
        activity.binding.hintText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Idles first so a pending fragment transaction is committed; throws NullPointerException when
     * no fragment carries the tag.
     */
    private static Dialog dialog(ApplyActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }
}
