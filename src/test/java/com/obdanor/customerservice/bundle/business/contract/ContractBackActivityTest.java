/*
 * Exercises the problem-feedback screen for HY2024015's first contract file, reached the way a
 * user would: contract list, file cell 0, then the detail screen's question button. setUp builds a
 * fresh feedback screen and server for each test. One test picks a type, enters text, submits, and
 * checks the success dialog and the record the stub received. The other test checks that the two
 * validation toasts appear in order and that nothing reaches the server.
 */
package com.obdanor.customerservice.bundle.business.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.dialog.TipDialog;
import com.obdanor.stubserver.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A contract document's 问题反馈: the problem type and text, sent with the file's identity. */
@RunWith(RobolectricTestRunner.class)
public class ContractBackActivityTest {

    private StubServer server;
    /**
     * Assigned by setUp and shared by chooseType and both tests.
     */
    private ContractBackActivity back;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        ContractListActivity list = ContractList.open(server);
        ContractDetailActivity detail = Robolectric.buildActivity(ContractDetailActivity.class,
                ContractList.tapFile(list, "HY2024015", 0)).setup().get();
        // The feedback screen is started only through this button, and it is built from the intent
        // the click records.
        detail.binding.btnQuestion.performClick();
        back = Robolectric.buildActivity(ContractBackActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the type popup, checks its three choices in order, then taps the choice at position.
     * In the first test, position 1 (合同内容错误) is sent as questionType 2.
     */
    private void chooseType(int position) {
        back.binding.llPp.performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Lets the popup's list lay out, so its texts and view holders exist before they are read.
        Screen.settle();
        assertEquals(List.of("合同不是我的", "合同内容错误", "合同不清晰"), Screen.texts(popup));
        ((RecyclerView) popup.findViewById(R.id.mRecyclerView)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void typeAndTextAreSentAndConfirmed() {
        chooseType(1);
        back.binding.edFeed.setText("第3页金额与约定不符");
        back.binding.tvApplication.performClick();

        // The success dialog must already be showing after the submit click; its texts are a title
        // and one button.
        TipDialog tip = Screen.dialog(back, TipDialog.class);
        assertEquals(List.of("操作成功", "确定"), Screen.texts(tip.getDialog()));
        // server.data lists what the stub received in order, and index 0 is the only question sent
        // here. fileId F1501 and contractFileType 1 come from file cell 0 chosen in setUp, and
        // custCode K1001 comes from the logged-in customer.
        JsonObject question = server.data("contractQuestions").get(0).getAsJsonObject();
        assertEquals("HY2024015", question.get("contractNo").getAsString());
        assertEquals("F1501", question.get("fileId").getAsString());
        assertEquals("1", question.get("contractFileType").getAsString());
        assertEquals("2", question.get("questionType").getAsString());
        assertEquals("第3页金额与约定不符", question.get("content").getAsString());
        assertEquals("K1001", question.get("custCode").getAsString());
        // Confirming the dialog is what finishes the feedback screen.
        tip.binding.sureView.performClick();
        assertTrue(back.isFinishing());
    }

    @Test
    public void typeAndTextAreRequired() {
        // The type is checked before the text, so with neither set only the type toast appears.
        back.binding.tvApplication.performClick();
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());

        chooseType(0);
        // The chosen type's label replaces the prompt text.
        assertEquals("合同不是我的", back.binding.tvText.getText().toString());
        back.binding.tvApplication.performClick();
        assertEquals("请输入您遇到的问题", ShadowToast.getTextOfLatestToast());
        // Neither rejected submission reaches the server.
        assertEquals(0, server.data("contractQuestions").size());
    }
}
