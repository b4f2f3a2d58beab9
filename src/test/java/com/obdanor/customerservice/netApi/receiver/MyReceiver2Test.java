/*
 * Drives MyReceiver2.onNotifyMessageOpened directly with JPush NotificationMessage objects whose
 * extras are JSON text, then reads which activity Robolectric recorded as started. Each test runs
 * against a stub backend that is started and logged in before it and stopped after, so an opened
 * message screen can load its content from that server. The first test follows a known message
 * through to its screen's text; the second checks that unusable extras start nothing.
 */
package com.obdanor.customerservice.netApi.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.business.mymsg.SendOutActivity;
import com.obdanor.stubserver.StubServer;

import cn.jpush.android.api.NotificationMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push notification opened: JPush hands it to the receiver, which opens the message's screen. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiver2Test {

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
    public void sentFileNotificationOpensTheMessage() {
        // The extras carry the message id, msgType and title, and the receiver reads them from
        // notificationExtras.
        new MyReceiver2().onNotifyMessageOpened(app, notification("{\"id\":\"M023\",\"msgType\":\"yjc\",\"title\":\"文件已寄出\"}"));

        // getNextStartedActivity takes the first intent recorded on the application, because the
        // receiver starts the screen from the app context it was given.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SendOutActivity.class.getName(), intent.getComponent().getClassName());
        // The receiver's intent is used unchanged, so the screen gets only what the extras put
        // into it.
        SendOutActivity message = Robolectric.buildActivity(SendOutActivity.class, intent).setup().get();
        // Waits until the title has appeared before the body line is checked.
        Screen.waitFor(() -> Screen.texts(message).contains("文件已寄出"));
        assertTrue(Screen.texts(message).contains("您的文件已通过顺丰寄出，点此查看详情。"));
    }

    @Test
    public void pageNotificationWithoutAddressOpensNothing() {
        // Neither input may open a screen or throw: a "home" page message whose skipUrl is empty,
        // and extras that are not JSON at all.
        new MyReceiver2().onNotifyMessageOpened(app, notification("{\"id\":\"N1\",\"msgType\":\"home\",\"skipUrl\":\"\"}"));
        new MyReceiver2().onNotifyMessageOpened(app, notification("not json"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Builds a notification with only its extras set; every other field keeps its default.
     */
    static NotificationMessage notification(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        return message;
    }
}
