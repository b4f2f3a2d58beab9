/*
 * Opens an agreement page and a notice screen from the screens that launch them, then checks their
 * toolbar titles and content. Each test starts a stub server and logs a customer in first. Each
 * launch is followed by building the next activity from the intent that Steps.started gives for
 * the launching screen.
 */
package com.obdanor.customerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.obdanor.customerservice.binding.ContentTextBaseBinding;
import com.obdanor.customerservice.binding.ProgressWebBaseBinding;
import com.obdanor.customerservice.bundle.mine.MsgActivity;
import com.obdanor.customerservice.bundle.mine.integral.IntegralOrderActivity;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.mine.Steps;
import com.obdanor.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Agreements and notices (job 10): the settings' agreement pages, the order screen's exchange notice. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // The login stores its answer as the app does, so screens built afterwards see a logged-in
        // customer.
        Backend.logIn(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void serviceAgreementOpensTheBundledPage() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        // The address passed is a remote details page, but the assertion below expects the web
        // view to load the bundled service.html asset.
        WebActivity.start(settings, "http://portal.example/css-mobile/#/details/03bdffb2-780b-4883-9b88-de9528cac129", "服务协议");
        Intent settingsRow = Steps.started(settings);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, settingsRow).setup().get();

        assertEquals("服务协议", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        WebView page = ((ProgressWebBaseBinding) web.binding).webView;
        assertEquals("file:///android_asset/service.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void exchangeNoticeShowsTheRules() {
        IntegralOrderActivity order = Robolectric.buildActivity(IntegralOrderActivity.class,
                new Intent().putExtra("giftId", "G001").putExtra("preview", "")).setup().get();
        order.findViewById(R.id.tv_check_text).performClick();
        MsgActivity notice = Robolectric.buildActivity(MsgActivity.class, Steps.started(order)).setup().get();

        assertEquals("礼品兑换须知", ((TextView) notice.findViewById(R.id.toolbar_title)).getText().toString());
        // Only the opening of the rules is checked, so wording further down can change without
        // breaking this test.
        assertTrue(((ContentTextBaseBinding) notice.binding).tvContent.getText().toString().startsWith("1. 积分可在礼品商城兑换礼品"));
    }
}
