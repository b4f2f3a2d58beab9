/*
 * Opens the help centre with an empty type extra and checks that the modules from the stub backend
 * become three tabs and that the first tab's question list has two rows. Tapping a row's toggle
 * reveals the answer and changes the label from 展开 to 收起. A second test stops the server before
 * opening, so loading fails, and checks that the back button still finishes the screen. Steps.row
 * measures and lays out the list again on every call, so the row is fetched anew after the click
 * instead of reusing an old view.
 */
package com.obdanor.customerservice.bundle.mine.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.HomeBaseBinding;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.mine.Steps;
import com.obdanor.stubserver.StubServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The help centre (job 56), from the Mine tab's 帮助中心 row: one tab per module, answers that expand. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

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
    public void modulesAreTabsAndAnAnswerExpands() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class).putExtra("type", "")).setup().get();
        TabLayout tabs = ((HomeBaseBinding) help.binding).tabLayout;
        // Tabs are added only after the modules load, so the count is polled.
        Backend.waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("账单还款", tabs.getTabAt(0).getText().toString());
        assertEquals("积分礼品", tabs.getTabAt(2).getText().toString());

        RecyclerView questions = help.findViewById(R.id.recyclerview);
        // The adapter may be attached only after loading, hence the null check before counting
        // rows.
        Backend.waitFor(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("如何查看本月账单？", "展开"), Screen.texts(Steps.row(questions, 0)));
        // A collapsed row hides ll_bottom, which holds the answer, so only the question and 展开 are
        // visible.
        assertEquals(View.GONE, Steps.row(questions, 0).findViewById(R.id.ll_bottom).getVisibility());
        // Each Steps.row call rebinds position 0, so the click lands on a view showing the current
        // state.
        Steps.row(questions, 0).findViewById(R.id.tv_more).performClick();

        assertEquals("收起", ((TextView) Steps.row(questions, 0).findViewById(R.id.tv_more)).getText().toString());
        assertEquals(View.VISIBLE, Steps.row(questions, 0).findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(Arrays.asList("如何查看本月账单？", "登录后进入「业务」页即可查看本月待还金额及各合同账单。", "收起"),
                Screen.texts(Steps.row(questions, 0)));
    }

    @Test
    public void backWorksWhenTheModulesFailToLoad() {
        // Stopping the server before the activity exists makes the module request fail; tearDown
        // then calls stop on an already stopped server.
        server.stop();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class).putExtra("type", "")).setup().get();
        help.findViewById(R.id.ll_back).performClick();
        assertTrue(help.isFinishing());
    }
}
