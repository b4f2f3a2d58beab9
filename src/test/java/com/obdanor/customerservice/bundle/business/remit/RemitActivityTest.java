/*
 * Drives the remittance-voucher upload screen against a stub server that is started, logged in and
 * loaded with user info before each test. The upload test grants storage permission, fills in the
 * date and account name, and feeds two generated PNG files through the album picker's result
 * callback. It then submits and checks both the tip dialog and the record the server stored. The
 * second test submits too early at each step to see the validation messages in order, then refuses
 * storage permission and leaves through the explanation dialog.
 */
package com.obdanor.customerservice.bundle.business.remit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.stubserver.StubServer;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Uploading a remittance voucher, from the Home grid's 汇款凭证 on. */
@RunWith(RobolectricTestRunner.class)
public class RemitActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StubServer server;
    /**
     * The application whose shadow receives the permission grant in the upload test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
        Screen.loadUserInfo();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void uploadsDateAccountAndChosenImagesThenOpensTheHistory() throws Exception {
        // Granted before the screen opens, so tapping an image tile goes on to the album picker;
        // the other test shows the refused path.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RemitActivity activity = Robolectric.buildActivity(RemitActivity.class, new Intent(app, RemitActivity.class)).setup().get();
        assertTrue(Screen.texts(activity).contains("汇款凭证上传"));
        activity.binding.pointView.performClick();
        RemitPointActivity guide = Robolectric.buildActivity(RemitPointActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(Screen.texts(guide).contains("功能指引"));

        activity.binding.dateText.performClick();
        // Accepting the date dialog as shown keeps its preselected date. The stored payDate is
        // later compared with whatever text this leaves.
        pressPositive();
        activity.binding.accountNameEdit.setText("瀚岳精密机械有限公司");
        tapImageTile(activity, 0);
        assertEquals(AlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the picker hands back the chosen files as Album's callback does
        AlbumActivity.sResult.onAction(albumFiles(image("a.png"), image("b.png")));
        // Two chosen files bring the tile count to 3, one more than the number of files.
        Backend.waitFor(() -> activity.binding.imageRecyclerView.getAdapter().getItemCount() == 3);

        activity.binding.submitButton.performClick();
        // The upload finishes after the click returns, so the test waits for the tip dialog
        // fragment to appear under the "TipDialog" tag.
        Backend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TipDialog") != null);
        DialogFragment tip = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TipDialog");
        assertTrue(Screen.texts(tip.getDialog()).contains("凭证上传成功，我司将在\n工作日2小时内处理完成"));
        // The newest entry in the server's "remits" records is the one just posted, and its files
        // value counts the images received.
        JsonObject stored = server.data("remits").get(server.data("remits").size() - 1).getAsJsonObject();
        assertEquals(activity.binding.dateText.getText().toString(), stored.get("payDate").getAsString());
        assertEquals("瀚岳精密机械有限公司", stored.get("payName").getAsString());
        assertEquals(2, stored.get("files").getAsInt());

        tip.getDialog().findViewById(R.id.tv_sure).performClick();
        // Confirming the tip closes this screen and starts the remittance history.
        assertTrue(activity.isFinishing());
        assertEquals(RemitRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void asksForDateAccountAndImagesAndLeavesWhenStorageIsRefused() {
        RemitActivity activity = Robolectric.buildActivity(RemitActivity.class, new Intent(app, RemitActivity.class)).setup().get();
        // Each missing field is reported in turn: date first, then account name, then images.
        // Filling them in this order moves to the next message.
        assertEquals("请选择汇款日期", submit(activity));
        activity.binding.dateText.performClick();
        pressPositive();
        assertEquals("请输入汇款账户名称", submit(activity));
        activity.binding.accountNameEdit.setText("瀚岳精密机械有限公司");
        assertEquals("请上传汇款凭证图片", submit(activity));

        tapImageTile(activity, 0);
        // The refusal is delivered by calling onRequestPermissionsResult directly with request
        // code 1024 and a denied result.
        activity.onRequestPermissionsResult(1024, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screen.texts(dialog).contains("我们需要以下权限"));
        // The explanation dialog's negative button ends the screen; idling runs anything the click
        // posted before the check.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Clicks submit and returns the latest toast text; idling first lets a posted toast show.
     */
    private static String submit(RemitActivity activity) {
        activity.binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Presses the positive button of the most recent dialog, which here is the date picker opened
     * just before.
     */
    private static void pressPositive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The texts call comes first and its result is dropped, since findViewHolderForAdapterPosition
     * only finds rows that have been laid out.
     */
    private static void tapImageTile(RemitActivity activity, int position) {
        Screen.texts(activity);
        activity.binding.imageRecyclerView.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.niv_community_release_image_bg).performClick();
    }

    private String image(String name) throws Exception {
        File file = folder.newFile(name);
        // Writes a blank 64 by 48 RGB image as a real PNG, so code that reads the file finds a
        // valid image.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getAbsolutePath();
    }

    /**
     * Wraps each path in an AlbumFile the way the picker's result would carry it; only the path is
     * set.
     */
    private static ArrayList<AlbumFile> albumFiles(String... paths) {
        ArrayList<AlbumFile> files = new ArrayList<>();
        for (String path : paths) {
            AlbumFile file = new AlbumFile();
            file.setPath(path);
            files.add(file);
        }
        return files;
    }
}
