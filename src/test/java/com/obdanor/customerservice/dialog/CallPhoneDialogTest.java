/*
 * Opens HelpActivity against a stub backend, taps the service-line row and waits for the
 * CallPhoneDialog fragment to appear under its tag. The activity is then re-created, and the test
 * checks that the dialog came back on the new screen showing the number, and that its cancel
 * button removes it. The fragment is looked up by tag each time because re-creation replaces both
 * the activity and the fragment instances.
 */
package com.obdanor.customerservice.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bundle.mine.help.HelpActivity;
import com.obdanor.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The help centre's service line: the call dialog (a library binding dialog) shows and closes. */
@RunWith(RobolectricTestRunner.class)
public class CallPhoneDialogTest {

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
    public void serviceLineShowsTheNumberAndCancelCloses() {
        // HelpActivity is opened with an empty "type" extra, the only launch shape this test
        // exercises.
        ActivityController<HelpActivity> controller = Robolectric.buildActivity(HelpActivity.class,
                new Intent().putExtra("type", "")).setup();
        controller.get().findViewById(R.id.ll_yq).performClick();
        // The dialog is added by tag after the click, and waitFor polls until the fragment manager
        // holds it.
        Backend.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("CallPhoneDialog") != null);

        // a rotation re-creates the screen and the dialog on it
        controller.recreate();
        // controller.get() is read after recreate, because recreate swaps in a new activity
        // instance.
        HelpActivity activity = controller.get();
        Backend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CallPhoneDialog") != null);
        // The fragment found here is the one the fragment manager restored on the new activity,
        // not the instance shown before re-creation.
        CallPhoneDialog dialog = (CallPhoneDialog) activity.getSupportFragmentManager().findFragmentByTag("CallPhoneDialog");
        assertTrue(dialog.getDialog().isShowing());
        // The number is read straight from the dialog's binding views.
        assertEquals("02100000000", dialog.binding.phoneView.getText().toString());

        dialog.binding.cancelView.performClick();
        Backend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("CallPhoneDialog") == null);
        // Once cancel has dismissed the dialog, its tag is gone from the fragment manager and the
        // fragment holds no dialog.
        assertNull(dialog.getDialog());
    }
}
