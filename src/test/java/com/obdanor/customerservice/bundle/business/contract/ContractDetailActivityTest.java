/*
 * Opens the detail screen for HY2024015's second file, the 展期协议, from the contract list and
 * follows the mail flow. The file is shown in the PDF view with the image view hidden. The mail
 * dialog starts with an address filled in, rejects a malformed address with a toast, and for a
 * valid address shows the sent confirmation while the stub records the recipient and file id.
 */
package com.obdanor.customerservice.bundle.business.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.dialog.ContractPdfDialog;
import com.obdanor.customerservice.dialog.EmailDialog;
import com.obdanor.stubserver.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A contract file: the document, and the copy sent to an e-mail address. */
@RunWith(RobolectricTestRunner.class)
public class ContractDetailActivityTest {

    /**
     * Started before each test and stopped after it.
     */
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
    public void fileOpensTheDocumentAndMailsACopy() throws Exception {
        ContractListActivity list = ContractList.open(server);
        ContractDetailActivity detail = Robolectric.buildActivity(ContractDetailActivity.class,
                ContractList.tapFile(list, "HY2024015", 1)).setup().get();
        assertTrue(Screen.texts(detail).containsAll(List.of("展期协议", "问题反馈", "发送至邮箱")));
        // Only one of the two viewers shows, and for this file it is the PDF view.
        assertEquals(View.VISIBLE, detail.binding.pdfView.getVisibility());
        assertEquals(View.GONE, detail.binding.imgDetail.getVisibility());

        detail.binding.btnUpload.performClick();
        EmailDialog email = Screen.dialog(detail, EmailDialog.class);
        // The field starts filled with an address, which is also the value set again below.
        assertEquals(List.of("finance@hanyue.example.com", "确定"), Screen.texts(email.getDialog()));
        // An address without a domain suffix is rejected by the dialog with a toast.
        email.binding.emailEdit.setText("finance@example");
        email.binding.confirmButton.performClick();
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());

        email.binding.emailEdit.setText("finance@hanyue.example.com");
        email.binding.confirmButton.performClick();
        ContractPdfDialog done = Screen.dialog(detail, ContractPdfDialog.class);
        assertEquals(List.of("合同文件已发送至您的邮箱，请注意查收", "我知道了"), Screen.texts(done.getDialog()));
        JsonObject mail = server.data("emails").get(0).getAsJsonObject();
        assertEquals("finance@hanyue.example.com", mail.get("to").getAsString());
        // F1502 belongs to file position 1 tapped above; file position 0 of the same contract is
        // F1501.
        assertEquals("F1502", mail.get("fileId").getAsString());
    }
}
