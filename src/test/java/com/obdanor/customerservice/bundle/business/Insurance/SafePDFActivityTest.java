/*
 * Opens the document viewer through SafePDFActivity.start with a document URL on the stub server
 * and the document's ids. It then checks that the WebView loads that URL wrapped in the Google
 * Docs viewer, and that the e-mail dialog posts the address and the document id to the server. A
 * second test checks that an address without a domain is answered with a toast.
 */
package com.obdanor.customerservice.bundle.business.Insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

/** An insurance document and e-mailing it, from a policy row's 电子保单 on. */
@RunWith(RobolectricTestRunner.class)
public class SafePDFActivityTest {

    private StubServer server;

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
    public void showsThePolicyAndMailsIt() {
        SafePDFActivity activity = open();
        assertTrue(Screen.texts(activity).contains("电子保单"));
        // The expected URL is the fixed gview prefix followed by the document URL passed through
        // Uri.encode, so the colon and slashes of the embedded URL appear escaped.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(server.url() + "files/doc/policy/P001.pdf"),
                shadowOf(activity.binding.safePdf).getLastLoadedUrl());

        Dialog email = emailDialog(activity);
        ((EditText) email.findViewById(R.id.ed_email)).setText("finance@example.com");
        email.findViewById(R.id.tv_sure).performClick();
        // The mail request completes asynchronously, so the test waits until the server has
        // recorded exactly one mail before reading it; the recorded id is the fifth argument of
        // start, not the "1".
        Backend.waitFor(() -> server.data("emails").size() == 1);
        JsonObject mail = server.data("emails").get(0).getAsJsonObject();
        assertEquals("finance@example.com", mail.get("to").getAsString());
        assertEquals("EP001", mail.get("id").getAsString());
        // The success toast follows the server's reply, so it is waited for as well.
        Backend.waitFor(() -> activity.getString(R.string.send_pdf_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void asksForAValidAddress() {
        SafePDFActivity activity = open();
        Dialog email = emailDialog(activity);
        ((EditText) email.findViewById(R.id.ed_email)).setText("finance@");
        email.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());
    }

    /** As the policy list's 电子保单 button opens it for 瀚岳精密机械's machine policy P001. */
    private SafePDFActivity open() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // The arguments are, in order: the toolbar title, the document URL, "1", and the document
        // id that the send posts as "id".
        SafePDFActivity.start(list, "电子保单", server.url() + "files/doc/policy/P001.pdf", "1", "EP001");
        return Robolectric.buildActivity(SafePDFActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /**
     * Clicks the e-mail button, idles the looper so the DialogFragment transaction is committed,
     * and returns the dialog of the fragment tagged "EmailDialog"; without such a fragment this
     * throws NullPointerException.
     */
    private static Dialog emailDialog(SafePDFActivity activity) {
        activity.binding.emailButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EmailDialog")).getDialog();
    }
}
