/*
 * Drives the insurance zone screen for a logged-in customer whose profile is loaded before the
 * activity is built. Each entry is clicked in turn, and the intent it starts is checked: policies,
 * claim progress, the FAQ, a call to the report line, and closing through the frame container.
 */
package com.obdanor.customerservice.bundle.business.Insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.business.Insurance.policy.details.PolicyActivity;
import com.obdanor.customerservice.bundle.business.Insurance.policy.schedule.ScheduleActivity;
import com.obdanor.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The insurance zone, from the Home grid's 保险专区 on. */
@RunWith(RobolectricTestRunner.class)
public class SafeCenterActivityTest {

    private StubServer server;
    /**
     * Robolectric's application for this test; it is used for the launch intent, for granting the
     * call permission and for reading the call intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
        // Runs after logIn, so the profile loaded belongs to the customer just logged in.
        Screen.loadUserInfo();
        // utilcodex keeps the first test's application; its dialling goes through this test's
        Utils.init(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensPoliciesClaimsAndTheFaqAndDialsTheReportLine() {
        SafeCenterActivity activity = Robolectric.buildActivity(SafeCenterActivity.class, new Intent(app, SafeCenterActivity.class)).setup().get();

        activity.binding.imageFourth.performClick();
        // Each click records one started intent, and each check takes the next one, so the clicks
        // and checks must stay paired in this order.
        assertEquals(PolicyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.imageFifth.performClick();
        assertEquals(ScheduleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.linearTop.performClick();
        assertEquals(SafeHelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The permission is granted before the click so that the tap produces an ACTION_CALL
        // intent; the looper is then idled so any posted step of the dial has run.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        activity.binding.relativeContent.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008200001", call.getDataString());

        // Kept last because it finishes the activity.
        activity.binding.frameContainer.performClick();
        assertTrue(activity.isFinishing());
    }
}
