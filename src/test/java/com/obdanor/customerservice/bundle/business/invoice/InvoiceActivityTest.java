/*
 * Drives the rent-invoice screens under Robolectric against a stub backend that is started and
 * logged in before each test and stopped after it. The first test follows the contract list into
 * one contract's invoice detail and from there to its parcel. The second exercises the date-range
 * checks of the two calendar pickers and the detail screen's answer when a delivered invoice has
 * no tracking number. Row taps, popup confirms and calendar taps go through the private helpers,
 * and each helper idles the main looper so posted clicks, toasts and started intents are visible
 * before the next assertion.
 */
package com.obdanor.customerservice.bundle.business.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.CalendarView;
import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.stubserver.StubServer;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rent-invoice query, from the Home grid's 发票查询 on. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {

    private StubServer server;
    /**
     * Robolectric's application, used both to build intents and to reach the shadow that records
     * popup windows.
     */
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
    public void listsContractsTheirInvoicesAndTheParcel() {
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class, new Intent(app, InvoiceActivity.class)).setup().get();
        // The list loads from the stub server after setup, so the test polls until all three
        // contracts are bound before reading texts.
        Backend.waitFor(() -> activity.binding.recyclerView.getAdapter().getItemCount() == 3);
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.containsAll(List.of("租金发票查询", "2021-04-01", "HY2025021", "待开票", "HY2024015", "已寄出", "HY2022008", "已开票")));

        // Row 0's button answers only with a toast. Row 1's starts the detail screen and carries
        // its contract number in the "bean" extra.
        tapRow(activity.binding.recyclerView, 0, R.id.tv_application);
        assertEquals("发票开具中，预计3个工作日内寄出", ShadowToast.getTextOfLatestToast());
        tapRow(activity.binding.recyclerView, 1, R.id.tv_application);
        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals("HY2024015", detailIntent.getStringExtra("bean"));

        // The detail screen is built from the very intent the list started, so the extra travels
        // as the app would pass it.
        InvoiceDetailActivity detail = Robolectric.buildActivity(InvoiceDetailActivity.class, detailIntent).setup().get();
        Backend.waitFor(() -> detail.binding.recyclerView.getAdapter().getItemCount() == 2);
        assertTrue(Screen.texts(detail).containsAll(List.of("发票明细", "¥13,333.33", "2026-10-12", "2026-09-12", "SF1000000003")));
        // Tapping the first invoice's detail opens the logistics screen with that invoice's
        // tracking number.
        tapRow(detail.binding.recyclerView, 0, R.id.tv_detail);
        Intent parcel = shadowOf(detail).getNextStartedActivity();
        assertEquals(LogisticsActivity.class.getName(), parcel.getComponent().getClassName());
        assertEquals("SF1000000003", parcel.getStringExtra("bean"));
    }

    @Test
    public void keepsTheStartBeforeTheEndAndAParcelNeedsItsNumber() {
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class, new Intent(app, InvoiceActivity.class)).setup().get();
        // start: 2021-04-15
        activity.binding.timeStartLayout.performClick();
        tapDay(2021, 4, 15);
        confirm();
        // end: back to 2021.04 and the 10th, before the start
        activity.binding.timeEndLayout.performClick();
        View popup = popup();
        // Pages back one month per click, idling after each so the month header is redrawn, until
        // the header reads 2021.04.
        while (!((TextView) popup.findViewById(R.id.calend_month)).getText().toString().equals("2021.04")) {
            popup.findViewById(R.id.topre).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        tapDay(2021, 4, 10);
        confirm();
        // The end, 04-10, falls before the start, 04-15, so the confirm is rejected with this
        // toast.
        assertEquals("结束时间需大于开始时间", ShadowToast.getTextOfLatestToast());
        // a touch outside closes the picker; the start then moves after the end the tap wrote
        shadowOf(app).getLatestPopupWindow().dismiss();
        activity.binding.timeStartLayout.performClick();
        tapDay(2021, 4, 20);
        confirm();
        // The start, now 04-20, lies after the end 04-10 kept from the rejected pick, hence the
        // mirror message.
        assertEquals("开始时间需小于结束时间", ShadowToast.getTextOfLatestToast());

        // a delivered invoice without a tracking number (青禾物流's QH2025011)
        Intent intent = new Intent(app, InvoiceDetailActivity.class).putExtra("bean", "QH2025011");
        // Opened straight from an intent rather than through the list, since only the detail's
        // reaction to a missing tracking number is checked here.
        InvoiceDetailActivity detail = Robolectric.buildActivity(InvoiceDetailActivity.class, intent).setup().get();
        Backend.waitFor(() -> detail.binding.recyclerView.getAdapter().getItemCount() == 2);
        tapRow(detail.binding.recyclerView, 0, R.id.tv_detail);
        assertEquals("未查询到快递单号", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clicks the view with the given id inside the row at an adapter position, then idles the main
     * looper. The texts call runs first and its result is dropped, because
     * findViewHolderForAdapterPosition gives null for a position without a laid-out row, and the
     * click would then throw.
     */
    private static void tapRow(RecyclerView list, int position, int id) {
        Screen.texts(list.getRootView());
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The content view of the most recent popup window, which is the picker that the last click
     * opened.
     */
    private View popup() {
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /**
     * Presses the picker's confirm view, which shares the tv_application id with the list rows'
     * buttons.
     */
    private void confirm() {
        popup().findViewById(R.id.tv_application).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the day's cell on the month page the calendar shows, as a finger would. */
    private void tapDay(int year, int month, int day) {
        // Idling first lets the picker finish opening or turning before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        View popup = popup();
        Screen.texts(popup);
        ViewPager pager = ((CalendarView) popup.findViewById(R.id.calendarView)).getMonthViewPager();
        View page = null;
        // The month pager keeps neighbouring pages as children; the shown page is the child whose
        // left edge equals the pager's horizontal scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        // The page is drawn once into a throwaway bitmap so it has been through a draw pass before
        // the touches arrive.
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));
        // Cell index in a Sunday-first grid: getValue gives Monday 1 to Sunday 7, so % 7 turns
        // Sunday into column 0. For 2021-04-15 the 1st is a Thursday (4), so index = 4 + 15 - 1 =
        // 18.
        int index = LocalDate.of(year, month, 1).getDayOfWeek().getValue() % 7 + day - 1;
        float cell = page.getWidth() / 7f;
        float row = page.getHeight() / 6f;
        // Aims at the middle of the cell on a page split into 7 columns and 6 rows. Index 18 gives
        // column 4 and row 2, so x = 4.5 cells and y = 2.5 rows.
        float x = (index % 7 + 0.5f) * cell;
        float y = (index / 7 + 0.5f) * row;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap, with no movement the view could
        // read as a swipe.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
