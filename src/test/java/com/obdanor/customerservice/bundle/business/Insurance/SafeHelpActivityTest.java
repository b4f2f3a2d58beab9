/*
 * Opens the insurance FAQ the way a caller does, through the static launch helpers on a plain host
 * activity, and builds each screen from the intent recorded on that host. The default launch lists
 * three collapsed questions with the FAQ image. Tapping row 1's more control switches a label to
 * 收起. A launch with a title shows that title and the points-rules image instead.
 */
package com.obdanor.customerservice.bundle.business.Insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The insurance FAQ from the hub's 常见问题, and the points rules image from 积分规则. */
@RunWith(RobolectricTestRunner.class)
public class SafeHelpActivityTest {

    @Test
    public void showsTheThreeQuestionsExpandsOneAndSwapsTheImageForThePointsRules() {
        // A bare Activity acts as the caller; launch only records the intent, which setup() then
        // turns into the screen.
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();
        SafeHelpActivity.launch(hub);
        SafeHelpActivity activity = Robolectric.buildActivity(SafeHelpActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.containsAll(List.of("Q1：出险了，该如何理赔", "Q2：理赔有哪些流程", "Q3：如何查询理赔进程", "展开")));
        assertFalse(texts.contains("收起"));
        // getCreatedFromResId tells which mipmap the displayed drawable was loaded from.
        assertEquals(R.mipmap.icon_safe_question, shadowOf(activity.binding.largeImageView.getDrawable()).getCreatedFromResId());
        // Position 1 is the second question; the looper is idled before the texts are read again,
        // so the click's update has been applied.
        activity.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screen.texts(activity).contains("收起"));

        SafeHelpActivity.launchWithTitle(hub, "积分规则");
        SafeHelpActivity rules = Robolectric.buildActivity(SafeHelpActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        assertEquals("积分规则", rules.binding.titleText.getText().toString());
        assertEquals(R.mipmap.icon_jifen, shadowOf(rules.binding.largeImageView.getDrawable()).getCreatedFromResId());
    }
}
