/*
 * Follows messages from the message list into the screens their types open, and then through the
 * clickable phrase inside each message's text. The list comes from the list test's shared open
 * helper. open taps a row by title, checks which activity the started intent names, and builds it;
 * follow and link fire a ClickableSpan's onClick directly and return the intent it starts. Each
 * test starts its own stub server and logs in as a different customer, the second as one whose
 * sent-file message has no tracking number.
 */
package com.obdanor.customerservice.bundle.business.mymsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.business.bill.BillDetailActivity;
import com.obdanor.customerservice.bundle.business.invoice.LogisticsActivity;
import com.obdanor.customerservice.bundle.business.surplus.QuotaDetailActivity;
import com.obdanor.customerservice.bundle.detail.DetailBirthActivity;
import com.obdanor.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A message tapped in 我的消息: the screen its type opens, and the link in its text followed. */
@RunWith(RobolectricTestRunner.class)
public class MessageDetailTest {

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
    public void eachTypeOpensItsScreenAndLink() throws Exception {
        Backend.logIn(server, "13800000001");
        MyMsgListActivity list = MyMsgListActivityTest.open("C001");

        Activity sendOut = open(list, "文件已寄出", SendOutActivity.class, "您的文件已通过顺丰寄出，点此查看详情。");
        Intent tracking = follow(sendOut, "查看详情", LogisticsActivity.class);
        // The sent-file link carries the tracking number in the "bean" extra, the same key the
        // invoice screens use for LogisticsActivity.
        assertEquals("SF1000000005", tracking.getStringExtra("bean"));

        Activity credit = open(list, "额度即将到期", CommonClickActivity.class, "您的可用额度将于2026-12-31到期，请尽快使用额度。");
        // A credit message links to the quota detail, passing the credit record's id as
        // "majSeqId".
        assertEquals("CR002", follow(credit, "使用额度", QuotaDetailActivity.class).getStringExtra("majSeqId"));

        Activity reminder = open(list, "还款提醒", BeforePayActivity.class, "25000.00");
        assertTrue(Screen.texts(reminder).contains("HY2025021"));

        // the older messages, after pulling the list up
        Screen.settle();
        Screen.layout(list);
        // Loading the next page brings the list to 20 rows, and the two messages opened next lie
        // on that page.
        list.binding.refreshLayout.autoLoadMore();
        Screen.waitFor(() -> list.binding.recyclerView.getAdapter().getItemCount() == 20);

        Activity paid = open(list, "还款成功", PublicMsgActivity.class, "您的本期租金已还款成功，点此查看还款详情。");
        assertEquals("HY2024015", follow(paid, "还款详情", BillDetailActivity.class).getStringExtra("CONTRACTNO"));

        Activity birthday = open(list, "生日祝福", DetailBirthActivity.class, "尊敬的陈明先生：");
        assertTrue(Screen.texts(birthday).containsAll(java.util.List.of("王磊", "华东业务一部")));
    }

    @Test
    public void sentFileWithoutTrackingNumberSaysSo() throws Exception {
        Backend.logIn(server, "13800000003");
        MyMsgListActivity list = MyMsgListActivityTest.open("C001");
        Activity sendOut = open(list, "文件已寄出", SendOutActivity.class, "您的文件已寄出，点此查看详情。");

        TextView content = sendOut.findViewById(R.id.tv_content);
        // The span is clicked directly. With no tracking number it answers with a toast, and the
        // null next-started intent confirms that no screen was opened.
        link(content, "查看详情").onClick(content);
        assertEquals("未查询到快递单号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(sendOut).getNextStartedActivity());
    }

    /** Taps the row with this title and opens the screen it starts, once that shows the text. */
    private static Activity open(MyMsgListActivity list, String title, Class<? extends Activity> screen, String shows) {
        // Tapping the row must start exactly the expected activity. The wait then covers content
        // the opened screen loads after setup.
        Screen.tap(Screen.layout(list), title);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
        Screen.waitFor(() -> Screen.texts(opened).contains(shows));
        return opened;
    }

    /** Taps the linked phrase in the message text; the screen it starts. */
    private static Intent follow(Activity message, String phrase, Class<? extends Activity> screen) {
        TextView content = message.findViewById(R.id.tv_content);
        // onClick is called on the span itself, not through a touch on the text view, so only the
        // span's own handling is exercised.
        link(content, phrase).onClick(content);
        Intent intent = shadowOf(message).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static ClickableSpan link(TextView content, String phrase) {
        Spanned text = (Spanned) content.getText();
        int at = text.toString().indexOf(phrase);
        // Only spans overlapping the phrase come back, and the first must cover the phrase
        // exactly. A wider span, or one for a neighbouring phrase, fails the assertion instead of
        // being clicked.
        ClickableSpan[] spans = text.getSpans(at, at + phrase.length(), ClickableSpan.class);
        assertEquals(phrase, text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        return spans[0];
    }
}
