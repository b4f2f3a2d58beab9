/*
 * Drives SearchDetailActivity under Robolectric in a phone-sized configuration, reading its
 * visible texts and tapping them through the shared Screen helper. Each test opens a fresh screen
 * through open, which passes the box's hint as an intent extra. The tests cover live filtering
 * while typing, an explicit search and its results, a recent-search list that outlives one screen,
 * and the hint standing in for an empty box. After a tap on 搜索, Screen.settle runs before results
 * are read, because they are not on screen straight after the tap.
 */
package com.obdanor.customerservice.content.business.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.business.invoice.InvoiceActivity;
import com.obdanor.customerservice.bundle.business.surplus.QuotaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Function search: the app's functions offered, matched while typing, searched and opened. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screen.PHONE)
public class SearchDetailActivityTest {

    /** The screen as SearchDetailActivity.start opens it, the given text as the box's hint. */
    private static SearchDetailActivity open(String hint) {
        // An empty hint means the box has no hint text, which emptySearchAsksForText relies on to
        // get the "enter text" toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchDetailActivity.class)
                .putExtra("SearchContent", hint);
        return Robolectric.buildActivity(SearchDetailActivity.class, intent).setup().get();
    }

    @Test
    public void typedKeywordSuggestsFunctionsAndOpensOne() {
        SearchDetailActivity search = open("");
        // With nothing typed, the whole offered function list is on screen, including entries the
        // keyword below filters out.
        assertTrue(Screen.texts(search).containsAll(List.of("可用额度", "发票查询", "合同查询", "资金申请")));

        ((EditText) search.findViewById(R.id.et_search)).setText("额度");
        // The texts are read again after setText, since the list is filtered as the text changes
        // rather than on a search tap.
        List<String> shown = Screen.texts(search);
        assertTrue(shown.contains("可用额度"));
        // 发票查询 does not contain 额度, so typing the keyword drops it while 可用额度 stays.
        assertFalse(shown.contains("发票查询"));

        Screen.tap(Screen.layout(search), "可用额度");
        // Tapping a suggestion starts the matching function's screen, here QuotaActivity for 可用额度.
        assertEquals(QuotaActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchShowsTheFoundFunctionsAndRemembersTheKeyword() {
        SearchDetailActivity search = open("");
        ((EditText) search.findViewById(R.id.et_search)).setText("发票");
        Screen.tap(Screen.layout(search), "搜索");
        // Settling lets the search finish before its result list is read.
        Screen.settle();
        assertTrue(Screen.texts(search).contains("发票查询"));
        Screen.tap(Screen.layout(search), "发票查询");
        assertEquals(InvoiceActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        // the box cleared, the recent searches hold the search just made
        search.findViewById(R.id.iv_clear).performClick();
        // After the clear button empties the box, the recent searches are shown again, now holding
        // 发票.
        assertTrue(Screen.texts(search).contains("发票"));

        SearchDetailActivity again = open("");
        // A new screen still lists 发票, so the recent searches are kept beyond one activity
        // instance, next to the offered functions such as 可用额度.
        assertTrue(Screen.texts(again).containsAll(List.of("发票", "可用额度")));
    }

    @Test
    public void hintIsSearchedOnTheFirstTap() {
        // The box is left empty with 发票 only as its hint, so the first tap on 搜索 must search the
        // hint.
        SearchDetailActivity search = open("发票");
        Screen.tap(Screen.layout(search), "搜索");
        Screen.settle();
        // The result scroll view turns visible only once a search has run.
        assertEquals(View.VISIBLE, search.findViewById(R.id.sv_search_detail).getVisibility());
        assertTrue(Screen.texts(search).containsAll(List.of("发票", "发票查询")));
    }

    @Test
    public void emptySearchAsksForText() {
        SearchDetailActivity search = open("");
        Screen.tap(Screen.layout(search), "搜索");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // An empty box with no hint runs no search, so the result view stays hidden.
        assertEquals(View.GONE, search.findViewById(R.id.sv_search_detail).getVisibility());
    }
}
