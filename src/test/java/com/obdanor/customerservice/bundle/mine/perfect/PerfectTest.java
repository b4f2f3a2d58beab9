/*
 * Drives the personal-data screen and the sub-account screen against a stub backend, then checks
 * both what the screens show and what the server stored. Each test logs in by phone number and
 * builds activities with Robolectric. An intent captured from one screen is handed to the next
 * screen's builder, and Backend.waitFor polls until asynchronous loads fill the views. The user
 * helper reads a saved record back from the server's "users" data, and accountsScreen is the
 * shared route into the sub-account list for three tests.
 */
package com.obdanor.customerservice.bundle.mine.perfect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.AbstractCustomerInfoBinding;
import com.obdanor.customerservice.binding.AbstractRecordListBinding;
import com.obdanor.customerservice.binding.ApplicationListBaseBinding;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.mine.Steps;
import com.obdanor.customerservice.bundle.mine.head.HeadListActivity;
import com.obdanor.customerservice.dialog.AddPerfectDialog;
import com.obdanor.customerservice.dialog.SexSetDialog;
import com.obdanor.customerservice.dialog.TipDialog;
import com.obdanor.stubserver.StubServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Personal data (job 52) and the company's sub-accounts (job 53), as the Mine tab opens them. */
@RunWith(RobolectricTestRunner.class)
public class PerfectTest {

    /**
     * Created before each test and stopped after it, so every test starts from the server's seeded
     * data rather than from what an earlier test saved.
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

    /**
     * Scans the "users" array in order and returns the first record whose custCode matches
     * exactly. It returns null when none matches, so a caller reading a field from the result
     * throws a NullPointerException instead of failing an assertion.
     */
    private JsonObject user(String custCode) {
        for (JsonElement u : server.data("users")) {
            if (u.getAsJsonObject().get("custCode").getAsString().equals(custCode)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void personalDataIsSavedWithTheChosenAvatarAndSex() throws Exception {
        Backend.logIn(server, "13800000001");
        PerfectActivity perfect = Robolectric.buildActivity(PerfectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PerfectActivity.class)).setup().get();
        AbstractCustomerInfoBinding binding = (AbstractCustomerInfoBinding) perfect.binding;
        // Text in the position field is the signal that the user load has finished, and only then
        // is the birthday read.
        Backend.waitFor(() -> binding.typeInput.length() > 0);
        assertEquals("1980-05-12", binding.customerBirthday.getText().toString());

        binding.infoLayout.performClick();
        // Clicking the avatar row starts the head picker for a result, and the request carries the
        // current avatar name under the "selectHead" extra.
        ShadowActivity.IntentForResult pick = shadowOf(perfect).getNextStartedActivityForResult();
        assertEquals("user_icon_1", pick.intent.getStringExtra("selectHead"));
        HeadListActivity heads = Robolectric.buildActivity(HeadListActivity.class, pick.intent).setup().get();
        ApplicationListBaseBinding headBinding = (ApplicationListBaseBinding) heads.binding;
        // Row index 4 is chosen and confirmed; the stored value checked later is user_icon_5, so
        // index 4 maps to the fifth icon.
        Steps.row(headBinding.recyclerView, 4).performClick();
        headBinding.tvApplication.performClick();
        // The picker's result intent is delivered back to the personal-data screen by hand,
        // because the two activities are built separately and nothing else passes the result
        // between them.
        shadowOf(perfect).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(heads).getResultIntent());

        binding.customerSex.performClick();
        Steps.<SexSetDialog>dialog(perfect, "SexSetDialog").binding.womanText.performClick();
        binding.typeInput.setText("董事长");
        // The save is triggered through the right_view view and must report success before the
        // stored record is read.
        assertEquals("保存成功", Steps.toastOf(perfect.findViewById(R.id.right_view)));

        // After a successful save the screen finishes, and the K1001 record must hold the avatar,
        // sex and position chosen above.
        assertTrue(perfect.isFinishing());
        JsonObject saved = user("K1001");
        assertEquals("user_icon_5", saved.get("custHeadPic").getAsString());
        assertEquals("女", saved.get("cusSex").getAsString());
        assertEquals("董事长", saved.get("cusPost").getAsString());
    }

    /**
     * Same route as accountsScreen, returning the activity itself for tests that never drive its
     * lifecycle.
     */
    private PerfectChangeActivity accounts() throws Exception {
        return accountsScreen().get();
    }

    /**
     * Logs in as a second user and loads its info, then opens the company menu and checks that its
     * ll_2 row is visible for this user. It follows that row into the sub-account screen and waits
     * until the first list shows a seeded entry. It returns the controller so that a test can
     * recreate the activity.
     */
    private ActivityController<PerfectChangeActivity> accountsScreen() throws Exception {
        Backend.logIn(server, "13800000005");
        Screen.loadUserInfo();
        PerfectPerfectActivity menu = Robolectric.buildActivity(PerfectPerfectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PerfectPerfectActivity.class)).setup().get();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.ll_2).getVisibility());
        menu.findViewById(R.id.ll_2).performClick();
        ActivityController<PerfectChangeActivity> accounts = Robolectric.buildActivity(PerfectChangeActivity.class, Steps.started(menu)).setup();
        AbstractRecordListBinding binding = (AbstractRecordListBinding) accounts.get().binding;
        Backend.waitFor(() -> Steps.rows(binding.recyclerView1).contains("周婷"));
        return accounts;
    }

    @Test
    public void subAccountIsAddedToTheEmptyFinanceRow() throws Exception {
        PerfectChangeActivity accounts = accounts();
        AbstractRecordListBinding binding = (AbstractRecordListBinding) accounts.binding;
        // An empty role row shows only the column headings and the add action; after an add, the
        // same row carries the name, post, phone and the edit and delete actions.
        assertEquals(Arrays.asList("姓名", "职位", "添加"), Steps.rows(binding.recyclerView2));

        Steps.row(binding.recyclerView2, 0).findViewById(R.id.tv_xz).performClick();
        AddPerfectDialog add = Steps.dialog(accounts, "AddPerfectDialog");
        add.binding.cusPostEdit.setText("财务经理");
        add.binding.custUserEdit.setText("郑凯");
        add.binding.custPhoneEdit.setText("13800000066");
        add.binding.sureView.performClick();
        // A successful add is confirmed by a tip dialog, and the list is checked only after that
        // dialog's confirm button has been pressed.
        TipDialog done = Steps.dialog(accounts, "TipDialog");
        assertTrue(done.binding.messageView.getText().toString().startsWith("恭喜您！账号添加成功"));
        done.binding.sureView.performClick();

        Backend.waitFor(() -> Steps.rows(binding.recyclerView2).contains("郑凯"));
        assertEquals(Arrays.asList("郑凯", "财务经理", "13800000066", "修改", "删除"), Steps.rows(binding.recyclerView2));
    }

    @Test
    public void accountDialogClosesAfterARotation() throws Exception {
        ActivityController<PerfectChangeActivity> accounts = accountsScreen();
        Steps.row(((AbstractRecordListBinding) accounts.get().binding).recyclerView2, 0).findViewById(R.id.tv_xz).performClick();
        Steps.dialog(accounts.get(), "AddPerfectDialog");

        // the row and the save step stay with the old screen, so the re-created dialog does not stay
        accounts.recreate();
        // accounts.get() returns the recreated instance, not the one the dialog was opened on, so
        // the poll checks that the new instance holds no fragment under the dialog's tag.
        Backend.waitFor(() -> accounts.get().getSupportFragmentManager().findFragmentByTag("AddPerfectDialog") == null);
    }

    @Test
    public void subAccountNeedsPostNameAndPhone() throws Exception {
        PerfectChangeActivity accounts = accounts();
        AbstractRecordListBinding binding = (AbstractRecordListBinding) accounts.binding;
        // Uses the third role list, whose row 0 also starts empty with an add action.
        Steps.row(binding.recyclerView3, 0).findViewById(R.id.tv_xz).performClick();
        AddPerfectDialog add = Steps.dialog(accounts, "AddPerfectDialog");
        add.binding.cusPostEdit.setText("业务经理");
        add.binding.custUserEdit.setText("钱亮");

        // With the phone left empty, confirming only shows the incomplete-input toast, and the
        // server's user count stays at its seeded 7, so no user was added.
        assertEquals("录入信息不完整", Steps.toastOf(add.binding.sureView));
        assertEquals(7, server.data("users").size());
    }
}
