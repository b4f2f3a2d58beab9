/*
 * Walks the first launch across three activities by hand. Robolectric does not open the next
 * screen itself, so each step reads the intent the previous activity recorded with
 * getNextStartedActivity and builds the next activity from it. A stub server runs on the app's
 * base_url port for the test and is stopped afterwards.
 */
package com.obdanor.customerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.bundle.MainActivity;
import com.obdanor.customerservice.login.GuideActivity;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.stubserver.StubServer;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The first start from the launcher: the consent dialog, then the guide, then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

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
    public void firstStartAsksConsentThenGuidesToMainScreen() {
        // setup() drives the activity to resumed, and by then the consent dialog is already
        // showing.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        assertEquals("服务协议和隐私政策", ((TextView) consent.findViewById(R.id.tv_title)).getText().toString());

        consent.findViewById(R.id.dialog_action_confirm).performClick();
        // Confirming both starts the guide and finishes the start screen, so the start screen does
        // not stay under the guide.
        Intent guideIntent = shadowOf(start).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        assertTrue(start.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        tapPage(guide.binding.banner);
        tapPage(guide.binding.banner);
        // The first two taps on the guide start nothing; only the third opens the main screen.
        assertNull(shadowOf(guide).getNextStartedActivity());
        tapPage(guide.binding.banner);
        Intent mainIntent = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainIntent.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
        // The main screen opens on its first page, the home tab, shown as selected.
        assertEquals(0, main.binding.viewPager.getCurrentItem());
        assertEquals("首页", main.binding.homeText.getText().toString());
        assertEquals(View.VISIBLE, main.binding.homeIconSelected.getVisibility());
        // Going through consent and the guide leaves the first-run flag cleared.
        assertFalse(AppUtils.isFirstRun());
    }

    /** A tap on the guide page on screen. */
    private static void tapPage(Banner<?, ?> banner) {
        // A ViewPager2 holds its pages in a RecyclerView as its first child, and the holder at the
        // current position is the page on screen.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();
        // Runs the work the click posts to the main thread before the caller checks for a started
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
