/*
 * Exercises the feedback screen for a logged-in customer. Sending text shows a TipDialog thank-you
 * whose confirm button closes the screen, and the stub server records the content. The dialog is
 * restored after the activity is recreated, and blank text only brings a toast. @Before keeps the
 * ActivityController so a test can recreate the activity, and it casts binding to SearchBinding,
 * the layout this screen uses.
 */
package com.obdanor.customerservice.bundle.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.binding.SearchBinding;
import com.obdanor.customerservice.dialog.TipDialog;
import com.obdanor.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Suggestions and feedback (job 55), from the Mine tab's 建议与反馈 row. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private StubServer server;
    /**
     * Kept for recreate; after recreate, screen.get() returns the new instance while feedback
     * still points at the old one.
     */
    private ActivityController<FeedbackActivity> screen;
    private FeedbackActivity feedback;
    private SearchBinding binding;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
        screen = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class)).setup();
        feedback = screen.get();
        binding = (SearchBinding) feedback.binding;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void feedbackIsSentThankedAndTheScreenCloses() {
        binding.etSearch.setText("希望增加电子发票下载");
        binding.tvAction.performClick();

        TipDialog thanks = Steps.dialog(feedback, "TipDialog");
        assertEquals("感谢您的建议\n期待给您更好的产品与体验!", thanks.binding.messageView.getText().toString());
        thanks.binding.sureView.performClick();
        assertTrue(feedback.isFinishing());
        // server.data holds what the stub received, so the first feedback entry's content shows
        // the request carried the typed text.
        assertEquals("希望增加电子发票下载", server.data("feedback").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void thanksComeBackAfterARotation() {
        binding.etSearch.setText("希望增加电子发票下载");
        binding.tvAction.performClick();
        Steps.dialog(feedback, "TipDialog");

        // recreate destroys and rebuilds the activity as a configuration change would, so the
        // dialog is looked up again on the new instance.
        screen.recreate();
        TipDialog thanks = Steps.dialog(screen.get(), "TipDialog");
        assertEquals("感谢您的建议\n期待给您更好的产品与体验!", thanks.binding.messageView.getText().toString());
        thanks.binding.sureView.performClick();
        // The dismissal goes through the fragment manager asynchronously, so the test waits for
        // the tag to disappear.
        Backend.waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("TipDialog") == null);
    }

    @Test
    public void blankFeedbackAsksForADescription() {
        // Three spaces count as blank: the click only toasts and no feedback reaches the server.
        binding.etSearch.setText("   ");

        assertEquals("请描述您的建议与意见", Steps.toastOf(binding.tvAction));
        assertEquals(0, server.data("feedback").size());
    }
}
