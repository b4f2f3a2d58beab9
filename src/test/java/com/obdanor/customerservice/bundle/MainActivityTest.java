/*
 * Exercises MainActivity's start against a stub server that each test starts fresh and stops
 * afterwards. The cases are a logged-out tap on the mine tab, the sending of analytics events
 * queued in preferences, the push tags taken from the logged-in customer's company, and the return
 * to login once a saved token is rejected. Results that arrive from the server are checked through
 * Backend.waitFor, and main-looper work is advanced through Robolectric's shadow.
 */
package com.obdanor.customerservice.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.bean.LoginBean;
import com.obdanor.customerservice.login.LoginActivity2;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.stubserver.StubServer;
import com.zenvetia.base.preference.AppPreferences;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen's start: the tabs that need a login, the analytics queue sent, the push tag of
 * the customer's company, and an expired login sent back to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Recreated in setUp for every test, so data the server records, such as "events", does not
     * carry from one test into the next.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mineTabAsksForLoginWhenLoggedOut() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Logged out, the tap starts the login screen instead of switching tabs, so the pager must
        // stay on page 0.
        main.binding.mineTab.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, main.binding.viewPager.getCurrentItem());
    }

    @Test
    public void analyticsQueueIsSentAtStart() {
        // Queued before the activity is built, so the start-up send has this event to deliver;
        // sent() then looks for it on the server with page "100".
        AppUtils.logPathEvent("StartActivity", "10001");
        Robolectric.buildActivity(MainActivity.class).setup();
        Backend.waitFor(() -> sent("10001", "100"));
        // the queue was emptied on the server's 2xx; only what the screens logged since waits
        assertFalse(AppPreferences.getInstance().getString("log").contains("\"path\":\"10001\""));
    }

    /**
     * True when any event the stub server recorded has both the given path and the given page;
     * each recorded event is read as an object with both fields as strings.
     */
    private boolean sent(String path, String page) {
        for (JsonElement event : server.data("events")) {
            if (event.getAsJsonObject().get("path").getAsString().equals(path)
                    && event.getAsJsonObject().get("page").getAsString().equals(page)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void pushTagIsTheCompanyAfterResume() throws Exception {
        LoginBean login = Backend.logIn(server, "13800000003");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Idling the main looper for a second runs work posted with a delay after resume before
        // the tags are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Context app = RuntimeEnvironment.getApplication();
        // The stored tag set must contain exactly one element: the company id returned by the
        // login.
        assertEquals(Collections.singleton(login.getCompId()), app.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE)
                .getStringSet("tags", null));
    }

    @Test
    public void expiredLoginReturnsToLoginScreen() {
        // Saves a login whose token is "expired"; the test then waits until the "loginSuccess"
        // preference is empty, which the start-up handling of the rejected token brings about.
        AppUtils.saveLoginInfo(new LoginBean().setCustPhone("13800000003").setToken("expired"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.waitFor(() -> AppPreferences.getInstance().getString("loginSuccess").isEmpty());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity2.class.getName(), intent.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
