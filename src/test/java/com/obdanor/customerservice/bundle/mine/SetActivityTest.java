/*
 * Covers the settings screen for a logged-in customer: the version label, the about-us web page,
 * the about-app screen, and logout and account cancellation, each confirmed through a
 * CenterTipDialog. Both sign-out flows end in assertLoggedOutToTheHomeTab. That check requires the
 * screen to be finishing, MainActivity started on tab 0, the cached phone cleared, push stopped
 * and an empty registration id recorded on the server. @Before starts the server and logs in
 * before building the activity, so the screen opens in a logged-in state.
 */
package com.obdanor.customerservice.bundle.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.WebActivity;
import com.obdanor.customerservice.bundle.MainActivity;
import com.obdanor.customerservice.bundle.mine.version.VersionActivity;
import com.obdanor.customerservice.dialog.CenterTipDialog;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings (job 57) with logout (job 7) and account cancellation (job 8), from the Mine tab's 设置 row. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    private StubServer server;
    private SetActivity settings;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
        settings = Robolectric.buildActivity(SetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetActivity.class)).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * This shared end state takes the next started intent, so it must run after the flow has
     * started MainActivity and before anything else reads started activities.
     */
    private void assertLoggedOutToTheHomeTab() {
        assertTrue(settings.isFinishing());
        Intent main = Steps.started(settings);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("index", -1));
        // An empty phone in the stored login info marks the signed-out state.
        assertEquals("", AppUtils.getLoginInfo().getCustPhone());
        assertTrue(JPushInterface.isPushStopped(settings));
        // The first registration record carries an empty id, showing the push registration was
        // cleared on the server.
        assertEquals("", server.data("registrations").get(0).getAsJsonObject().get("registrationId").getAsString());
    }

    @Test
    public void settingsShowTheVersionAndOpenAboutUsAndAboutTheApp() {
        assertTrue(Screen.texts(settings).contains("版本号1.0"));

        settings.findViewById(R.id.ll_1).performClick();
        Intent about = Steps.started(settings);
        assertEquals(WebActivity.class.getName(), about.getComponent().getClassName());
        // The intent the about row started is built into a WebActivity to check the title it
        // shows.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, about).setup().get();
        assertTrue(Screen.texts(page).contains("关于我们"));
        settings.findViewById(R.id.ll_about_app).performClick();
        assertEquals(VersionActivity.class.getName(), Steps.started(settings).getComponent().getClassName());
    }

    @Test
    public void logoutAsksThenSignsOut() {
        settings.findViewById(R.id.ll_2).performClick();
        CenterTipDialog confirm = Steps.dialog(settings, "CenterTipDialog");
        assertEquals("是否确认退出登录", confirm.binding.secondView.getText().toString());
        // fourthView is the confirm button; logout then waits on a server call, so finishing is
        // polled.
        confirm.binding.fourthView.performClick();
        Backend.waitFor(settings::isFinishing);

        // The stub records the phone of the account that logged out.
        assertEquals("13800000001", server.data("logouts").get(0).getAsJsonObject().get("phone").getAsString());
        assertLoggedOutToTheHomeTab();
    }

    @Test
    public void accountCancellationAsksThenCancelsAndSignsOut() {
        settings.findViewById(R.id.ll_3).performClick();
        CenterTipDialog confirm = Steps.dialog(settings, "CenterTipDialog");
        assertEquals("是否确认注销账号", confirm.binding.secondView.getText().toString());
        // The cancellation dialog adds a warning line in thirdView on top of the question in
        // secondView.
        assertEquals("注销后，该账号将无法查看贵司的相关信息", confirm.binding.thirdView.getText().toString());
        confirm.binding.fourthView.performClick();
        Backend.waitFor(settings::isFinishing);

        // Cancellation is recorded separately from logouts, again under the customer's phone.
        assertEquals("13800000001", server.data("cancelledAccounts").get(0).getAsJsonObject().get("phone").getAsString());
        assertLoggedOutToTheHomeTab();
    }
}
