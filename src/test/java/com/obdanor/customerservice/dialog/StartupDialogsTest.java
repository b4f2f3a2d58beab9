/*
 * Logs a customer in on a stub backend before building MainActivity, so the startup dialogs for a
 * logged-in customer appear. Each test waits for one dialog through shown, reads or taps its
 * texts, and checks both the screen that opens and the answer the backend records. Backend records
 * are polled with Screen.waitFor where the test waits for them to arrive. The new-year test
 * follows the started intent into NewYearDetailActivity and saves the blessing there.
 */
package com.obdanor.customerservice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.MainActivity;
import com.obdanor.customerservice.bundle.business.Insurance.policy.schedule.ScheduleActivity;
import com.obdanor.customerservice.bundle.detail.NewYearDetailActivity;
import com.obdanor.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The dialogs the main screen shows a logged-in customer at start: the renewal invitation, the
 * insurance notice and the new-year blessing, and where each of their buttons leads.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupDialogsTest {

    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // The login has to happen before MainActivity is built, since the startup dialogs show
        // only for a logged-in customer.
        Backend.logIn(server, "13800000001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void renewalInvitationAgreed() {
        View invitation = shown(InviteTipDialog.class);
        assertTrue(Screen.texts(invitation).contains("尊敬的客户，您的合同 HY2025021 即将到期，诚邀您续租，专属客户经理将为您提供续租方案。"));

        Screen.tap(invitation, "我要续租");
        View tip = shown(TipDialog.class);
        assertTrue(Screen.texts(tip).contains("您的续租申请已提交，专属业务经理\n会在24h内与您联系，请您保持手机畅通"));
        // The first reletAnswers record holds the agreed renewal: reletId RL001 with isAgree "1".
        JsonObject answer = server.data("reletAnswers").get(0).getAsJsonObject();
        assertEquals("RL001", answer.get("reletId").getAsString());
        assertEquals("1", answer.get("isAgree").getAsString());
    }

    @Test
    public void insuranceNoticeLeadsToClaimProgress() {
        View notice = shown(InsuranceNotificationDialog.class);
        assertTrue(Screen.texts(notice).contains("您的保单PICC2025-1228-021将于2026-12-27到期，请及时续保。"));

        Screen.tap(notice, "查看理赔进度");
        assertEquals(ScheduleActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The answer reaches the backend asynchronously, so the test waits for exactly one record
        // before reading its status, "1" for the claim-progress choice.
        Screen.waitFor(() -> server.data("insuranceNoticeAnswers").size() == 1);
        assertEquals("1", server.data("insuranceNoticeAnswers").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void newYearBlessingViewedAndSaved() {
        Screen.tap(shown(NewYearDialog.class), "查看祝福");
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(NewYearDetailActivity.class.getName(), page.getComponent().getClassName());
        Screen.waitFor(() -> server.data("newYearAnswers").size() == 1);
        // The viewed blessing is recorded under its message id, M037.
        assertEquals("M037", server.data("newYearAnswers").get(0).getAsJsonObject().get("msgId").getAsString());

        // The detail screen is built from the intent the main screen started, so it gets the same
        // extras.
        NewYearDetailActivity blessing = Robolectric.buildActivity(NewYearDetailActivity.class, page).setup().get();
        assertTrue(Screen.texts(blessing).contains("新春送福"));
        Screen.tap(Screen.layout(blessing), "保存");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Screen.waitFor(() -> server.data("newYearDownloads").size() == 1);
        JsonObject download = server.data("newYearDownloads").get(0).getAsJsonObject();
        assertEquals("M037", download.get("msgId").getAsString());
        // The save is recorded as a download of the same message with status "2", after the "保存成功"
        // toast.
        assertEquals("2", download.get("status").getAsString());
    }

    /** The window of the dialog of this class, once the main screen shows it. */
    private View shown(Class<? extends DialogFragment> type) {
        // A one-element array, because the lambda cannot assign a local; the loop keeps the last
        // matching dialog that is showing.
        DialogFragment[] dialog = new DialogFragment[1];
        Screen.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    dialog[0] = (DialogFragment) f;
                }
            }
            return dialog[0] != null;
        });
        // The decor view holds the whole dialog window, so Screen.texts and Screen.tap reach every
        // text in it.
        return dialog[0].getDialog().getWindow().getDecorView();
    }
}
