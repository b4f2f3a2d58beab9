/*
 * Runs the calendar screen for a logged-in user against a per-test stub server and checks three
 * cases. A scrolled-to day lists its saved schedule and marks its month cell. A schedule added
 * through the new-schedule screen appears once the calendar comes back to the foreground. An entry
 * the server refuses to change or delete keeps its screen open and shows the server's message.
 * Selecting a day in the calendar view decides which day's list is shown, and Screen.waitFor polls
 * on screen texts until the asynchronous loads have finished.
 */
package com.obdanor.customerservice.content.business.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.Screen;
import com.obdanor.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/** 企业日历 as CalendarActivity.launch opens it: the month with its marked days, a day's schedules, adding one. */
@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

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

    /**
     * Builds and fully sets up the activity and returns the controller, so a test can pause, stop
     * and restart it around another screen.
     */
    private static ActivityController<CalendarActivity> launch() {
        return Robolectric.buildActivity(CalendarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)).setup();
    }

    @Test
    public void monthViewListsTheSavedSchedule() {
        CalendarActivity calendar = launch().get();
        // Waits for the first load's heading before scrolling, so the month change starts from a
        // loaded screen.
        Screen.waitFor(() -> Screen.texts(calendar).contains("今日行程"));
        CalendarView month = calendar.mDataBinding.includeCalendar.calendarView;
        // The month argument is 1-based: 11 gives the 11月 heading asserted below. Scrolling
        // selects the day, which switches the list heading to that date.
        month.scrollToCalendar(2026, 11, 25);
        Screen.waitFor(() -> Screen.texts(calendar).contains("11月25日行程"));

        List<String> texts = Screen.texts(calendar);
        // The whole text list is passed as the assertion message, so a failure shows everything on
        // screen, including the next-30-days section with its count of 1.
        assertTrue(texts.toString(), texts.containsAll(List.of("2026年11月", "11月25日行程", "会议", "季度对账会议",
                "未来30日行程 (1)", "2026-11-28", "HY2024015 租金还款日")));
        // the day's mark in the month: the count in its badge, the first name under the day
        Calendar day = month.getSelectedCalendar();
        assertEquals("1", day.getSchemes().get(0).getScheme());
        assertEquals("季度对账会议", day.getSchemes().get(0).getOther());
    }

    @Test
    public void addedScheduleShowsInTheCalendar() {
        ActivityController<CalendarActivity> controller = launch();
        CalendarActivity calendar = controller.get();
        Screen.waitFor(() -> Screen.texts(calendar).contains("您今日没有行程安排"));

        // The add entry starts the new-schedule screen with today's ISO date under the SelectDate
        // extra.
        Screen.tap(Screen.layout(calendar), "添加行程");
        Intent next = shadowOf(calendar).getNextStartedActivity();
        assertEquals(LocalDate.now().toString(), next.getStringExtra("SelectDate"));
        // The calendar is paused and stopped as if the new screen covered it, so restarting it
        // later follows the real return path.
        controller.pause().stop();
        NewSchemeActivity add = Robolectric.buildActivity(NewSchemeActivity.class, next).setup().get();
        Screen.waitFor(() -> Screen.texts(add).contains("拜访"));
        assertTrue(Screen.texts(add).containsAll(List.of("新增行程", LocalDate.now().toString())));
        Screen.tap(Screen.layout(add), "拜访");
        add.binding.etName.setText("供应商拜访");
        Screen.tap(Screen.layout(add), "保存");
        Screen.waitFor(add::isFinishing);
        // The success toast is read only after the add screen finishes, which happens once the
        // save has gone through.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Restarting and resuming the calendar must bring the new schedule into today's list,
        // together with its type.
        controller.restart().start().resume();
        Screen.waitFor(() -> Screen.texts(calendar).contains("供应商拜访"));
        assertTrue(Screen.texts(calendar).containsAll(List.of("今日行程", "拜访", "供应商拜访")));
    }

    @Test
    public void companyEntryRefusesChangeAndDeleteWithTheServersMessage() {
        CalendarActivity calendar = launch().get();
        Screen.waitFor(() -> Screen.texts(calendar).contains("今日行程"));
        // Day 28 holds the company entry. The layout call runs on every poll, so rows that arrive
        // later are laid out before the list's texts are read.
        calendar.mDataBinding.includeCalendar.calendarView.scrollToCalendar(2026, 11, 28);
        Screen.waitFor(() -> {
            Screen.layout(calendar);
            return Screen.texts(calendar.mDataBinding.rvToday).contains("HY2024015 租金还款日");
        });
        Screen.tap(calendar.mDataBinding.rvToday, "详情");
        NewSchemeActivity entry = Robolectric.buildActivity(NewSchemeActivity.class, shadowOf(calendar).getNextStartedActivity()).setup().get();
        Screen.waitFor(() -> Screen.texts(entry).contains("会议"));

        // Each refusal comes back as a toast with the server's wording, and the entry screen must
        // still be open after both.
        entry.binding.btnUpdate.performClick();
        Screen.waitFor(() -> "该行程不可修改".equals(ShadowToast.getTextOfLatestToast()));
        entry.binding.btnDelete.performClick();
        Screen.waitFor(() -> "该行程不可删除".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(entry.isFinishing());
    }
}
