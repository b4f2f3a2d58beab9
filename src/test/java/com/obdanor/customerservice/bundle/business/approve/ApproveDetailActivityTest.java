/*
 * Opens the approval progress screen as a message link does, with the approval number in the
 * "MDNO" extra and the screen qualifiers of Screen.PHONE. At first only key nodes are shown, so
 * the submission node appears only after the expand view is clicked. The clickable span in the
 * third row's message opens a one-message dialog that names the missing files. A second test
 * checks the approval list's rows and that a row's detail button starts the same screen with that
 * row's number.
 */
package com.obdanor.customerservice.bundle.business.approve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.dialog.OneMsgDialog;
import com.obdanor.stubserver.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An approval's progress as a message's link opens it (key nodes, all nodes, the missing
 * files); the approval list, which nothing in the app opens, leads to the same screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Screen.PHONE)
public class ApproveDetailActivityTest {

    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheKeyNodesThenAllAndTheMissingFiles() {
        Intent fromMessage = new Intent(RuntimeEnvironment.getApplication(), ApproveDetailActivity.class)
                .putExtra("MDNO", "MD2026001");
        ApproveDetailActivity detail = Robolectric.buildActivity(ApproveDetailActivity.class, fromMessage).setup().get();
        // The nodes arrive from the server, so the test waits until 补充材料 is on screen.
        Screen.waitFor(() -> Screen.texts(detail).contains("补充材料"));
        List<String> shown = Screen.texts(detail);
        // The shown texts serve as the failure message, so a failed check prints everything that
        // was on screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("审批进度查询", "设备融资租赁", "2026-11-05", "初审",
                "2026-11-07 14:30", "请尽快补充缺件材料，以免影响审批进度。", "终审", "等待终审。")));
        assertFalse(shown.contains("申请提交"));

        detail.binding.expandView.performClick();
        assertTrue(Screen.texts(detail).contains("申请提交"));

        // getChildAt counts laid-out rows, and child 2 is the row whose message holds the link;
        // the first ClickableSpan in its text is invoked directly on the view.
        TextView lack = detail.binding.recyclerView.getChildAt(2).findViewById(R.id.item_tv_msg);
        ((Spanned) lack.getText()).getSpans(0, lack.length(), ClickableSpan.class)[0].onClick(lack);
        OneMsgDialog files = Screen.dialog(detail, OneMsgDialog.class);
        assertEquals("补缺件", files.binding.titleText.getText().toString());
        assertEquals("近三个月银行流水、设备采购合同", files.binding.messageText.getText().toString());
    }

    @Test
    public void approvalListOpensTheProgressOfARow() {
        ApproveProgressActivity list = Robolectric.buildActivity(ApproveProgressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApproveProgressActivity.class)).setup().get();
        // The rows arrive from the server, so the test waits until MD2025019 appears before
        // checking the rest.
        Screen.waitFor(() -> Screen.texts(list).contains("MD2025019"));
        assertTrue(Screen.texts(list).containsAll(List.of("审批进度", "补充材料", "设备融资租赁", "2026-11-05", "MD2026001",
                "审批通过", "经营性租赁")));

        // Child 0 is the row for MD2026001, as the "MDNO" extra checked below shows.
        list.binding.recyclerView.getChildAt(0).findViewById(R.id.btn_detail).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ApproveDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("MD2026001", next.getStringExtra("MDNO"));
    }
}
