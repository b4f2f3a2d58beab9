/*
 * Feeds JPushReceiver an opened invoice notification and follows the intent it starts into
 * NewInvoiceActivity, checking that the screen then lists invoices from the stub backend. It runs
 * under the phone qualifiers from Screen.PHONE, with a server started and logged in before each
 * test and stopped after it.
 */
package com.obdanor.customerservice.third_sdk.push.ji_guang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.content.business.invoice.activity.NewInvoiceActivity;
import com.obdanor.stubserver.StubServer;

import cn.jpush.android.api.NotificationMessage;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An invoice push opened: JPush hands it to the receiver, which opens the e-invoice query. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screen.PHONE)
public class JPushReceiverTest {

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
    public void invoiceNotificationOpensTheInvoiceQuery() {
        NotificationMessage message = new NotificationMessage();
        // The msgType "invoice" picks the target screen; the id and title come along in the same
        // JSON.
        message.notificationExtras = "{\"id\":\"M101\",\"msgType\":\"invoice\",\"title\":\"您有新的电子发票\"}";
        new JPushReceiver().onNotifyMessageOpened(app, message);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(NewInvoiceActivity.class.getName(), intent.getComponent().getClassName());
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity
        // context, such as the application passed here, so the receiver must set it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        NewInvoiceActivity query = Robolectric.buildActivity(NewInvoiceActivity.class, intent).setup().get();
        // An invoice number served by the stub backend shows that loading has finished; after
        // that, the heading and the invoice-count label are checked.
        Screen.waitFor(() -> Screen.texts(query).contains("HY2024015"));
        assertTrue(Screen.texts(query).containsAll(List.of("发票查询", "发票2张")));
    }
}
