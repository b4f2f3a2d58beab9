/*
 * Exercises the message list and detail screens for a logged-in user against a per-test stub
 * server, with the list opened for company C001. The tests check that marking everything read
 * updates each matching stored message, and that a message's link span opens the credit detail
 * with its id. They also check that loading more reveals birthday rows that open a web page.
 * Another check switches the saved login to a second company and confirms its messages' links open
 * the invoice, signing and web screens. The follow helper opens a message, clicks its first
 * clickable span and returns the intent that click starts.
 */
package com.obdanor.customerservice.content.business.mymsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.business.surplus.QuotaDetailActivity;
import com.obdanor.customerservice.content.business.invoice.activity.NewInvoiceActivity;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.web.WebSignActivity;
import com.obdanor.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The other version's 我的消息: the list, 全部已读, and a message opened and its link followed. */
@RunWith(RobolectricTestRunner.class)
public class MsgListActivityTest {

    private StubServer server;
    /**
     * Built and loaded in setUp, so every test begins on a list that already has rows.
     */
    private MsgListActivity list;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
        // The type extra selects company C001's messages; the second list built later omits it
        // after the saved login's company has been changed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgListActivity.class).putExtra("type", "C001");
        list = Robolectric.buildActivity(MsgListActivity.class, intent).setup().get();
        Screen.waitFor(() -> list.binding.recyclerView.getAdapter().getItemCount() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsMessagesAndMarksAllRead() {
        assertTrue(Screen.texts(list).containsAll(List.of("我的消息", "可用额度到期提醒", "额度即将到期")));

        Screen.tap(Screen.layout(list), "全部已读");
        // The toast reports the number marked, 19 here. The loop then requires readed to be "1" on
        // every stored message for this phone and company.
        Screen.waitFor(() -> "已将19条消息标记为已读".equals(ShadowToast.getTextOfLatestToast()));
        for (JsonElement m : server.data("messages")) {
            if (m.getAsJsonObject().get("custPhone").getAsString().equals("13800000001")
                    && m.getAsJsonObject().get("compId").getAsString().equals("C001")) {
                assertEquals("1", m.getAsJsonObject().get("readed").getAsString());
            }
        }
    }

    @Test
    public void messageShowsAndItsLinkOpensTheCredit() {
        Screen.tap(Screen.layout(list), "额度即将到期");
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(MyMsgDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(MyMsgDetailActivity.class, intent).setup().get();
        Screen.waitFor(() -> Screen.texts(detail).contains("您的可用额度将于2026-12-31到期，请尽快使用额度。"));
        assertTrue(Screen.texts(detail).containsAll(List.of("我的消息", "额度即将到期", "2026-11-18 10:03")));

        TextView content = detail.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // getSpans returns the clickable spans in the text; the first one must cover exactly the
        // link phrase.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("使用额度", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // Invoking onClick on the span starts the credit detail, with the credit id under
        // majSeqId.
        links[0].onClick(content);
        Intent credit = shadowOf(detail).getNextStartedActivity();
        assertEquals(QuotaDetailActivity.class.getName(), credit.getComponent().getClassName());
        assertEquals("CR002", credit.getStringExtra("majSeqId"));
    }

    @Test
    public void birthdayRowsAndTheOtherTypesOpenTheirPages() {
        // the birthday rows, after pulling the list up, open their page
        Screen.settle();
        Screen.layout(list);
        // autoLoadMore asks for the next page, and a count of 20 shows it has arrived.
        list.binding.refreshLayout.autoLoadMore();
        Screen.waitFor(() -> list.binding.recyclerView.getAdapter().getItemCount() == 20);
        Screen.tap(Screen.layout(list), "生日祝福");
        // The birthday row opens a web screen whose URL extra points at the birthday page.
        assertTrue(shadowOf(list).getNextStartedActivity().getStringExtra("URL").startsWith("https://www.example.com/birthday/"));

        // the other company, as the company switch leaves the login
        AppUtils.saveLoginInfo(AppUtils.getLoginInfo().setCompId("C002").setCustCode("K2001"));
        MsgListActivity other = Robolectric.buildActivity(MsgListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MsgListActivity.class)).setup().get();
        // Waiting for all 6 rows before following links ensures each title can be found on screen.
        Screen.waitFor(() -> other.binding.recyclerView.getAdapter().getItemCount() == 6);
        assertEquals(NewInvoiceActivity.class.getName(), follow(other, "电子发票已开具", "查询发票").getComponent().getClassName());
        assertEquals(WebSignActivity.class.getName(), follow(other, "协议签约提醒", "电子签约").getComponent().getClassName());
        assertEquals("https://www.example.com/activity/review", follow(other, "年度服务回顾", "查看年度回顾").getStringExtra("URL"));
        assertEquals("https://www.example.com/activity/coupon", follow(other, "新人优惠券", "立即领取").getStringExtra("URL"));
    }

    /** Opens the message with this title and taps its link, which must be the given phrase; the screen it starts. */
    private static Intent follow(MsgListActivity list, String title, String phrase) {
        Screen.tap(Screen.layout(list), title);
        Activity detail = Robolectric.buildActivity(MyMsgDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        // Polling until the content is a Spanned with at least one clickable span avoids a
        // ClassCastException or an empty array while the message is still loading.
        Screen.waitFor(() -> content.getText() instanceof Spanned
                && ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class).length > 0);
        Spanned text = (Spanned) content.getText();
        // Only the first span is followed, and the phrase check confirms it is the expected link.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals(phrase, text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        link.onClick(content);
        return shadowOf(detail).getNextStartedActivity();
    }
}
