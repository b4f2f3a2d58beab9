/*
 * Opens the about screen against a per-test stub server with no saved login and follows two paths.
 * The first is the update check: a dialog offers a newer release, the package is downloaded to
 * external storage, and an install intent is started. The second is the version history, which
 * lists releases newest first and opens one release's notes. Downloads and list loads finish
 * asynchronously, so each step waits on a visible change before asserting.
 */
package com.obdanor.customerservice.bundle.mine.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.CloseContentBaseBinding;
import com.obdanor.customerservice.binding.RefreshListBaseBinding;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.mine.Steps;
import com.obdanor.customerservice.dialog.UpdateDialog;
import com.obdanor.stubserver.StubServer;

import java.io.File;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** About the app (job 58), from the settings' 关于APP row: update check and download, version history. */
@RunWith(RobolectricTestRunner.class)
public class VersionActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        // No login is made here, so these tests run the about screen as a signed-out app.
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private VersionActivity about() {
        return Robolectric.buildActivity(VersionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VersionActivity.class)).setup().get();
    }

    @Test
    public void newerVersionIsOfferedDownloadedFromTheServerAndInstalled() throws Exception {
        VersionActivity about = about();
        assertTrue(Screen.texts(about).contains("版本号 Version1.0"));

        // The check row asks the server for a newer release, which the update dialog then shows
        // with its version and notes.
        about.findViewById(R.id.ll_check).performClick();
        UpdateDialog update = Steps.dialog(about, "UpdateDialog");
        assertEquals("V1.1.0", update.binding.versionText.getText().toString());
        assertTrue(update.binding.contentText.getText().toString().contains("新增积分商城与汇款凭证上传。"));
        update.binding.updateButton.performClick();
        // The update button's label changing to the install text marks the end of the download,
        // and only then is the file inspected.
        Backend.waitFor(() -> "立刻安装".contentEquals(update.binding.updateButton.getText()));

        // The expected file is 2.apk under the app's external data directory, in its apk folder.
        File apk = new File(Environment.getExternalStorageDirectory(), "Android/data/com.obdanor.customerservice/apk/2.apk");
        // The same package is fetched straight from the stub server so its length can be compared
        // with the saved file's; equal lengths show the whole body was written. try-with-resources
        // closes the response.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "files/app/1-2.apk").build()).execute()) {
            assertEquals(served.body().contentLength(), apk.length());
        }
        // The install is a view intent with the package-archive MIME type and a content URI from
        // the app's file provider authority.
        Intent install = Steps.started(about);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.obdanor.customerservice.fileProvider", install.getData().getAuthority());
    }

    @Test
    public void historyListsTheReleasesAndOpensOne() {
        VersionActivity about = about();
        about.findViewById(R.id.ll_fun).performClick();
        HistoryVersionActivity history = Robolectric.buildActivity(HistoryVersionActivity.class, Steps.started(about)).setup().get();
        RefreshListBaseBinding binding = (RefreshListBaseBinding) history.binding;
        Backend.waitFor(() -> binding.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("版本 1.1.0", "2026-09-01", "版本 1.0.0", "2025-03-01"), Steps.rows(binding.recyclerView));

        // Row 1 is the older release, second in the order asserted above.
        View row = Steps.row(binding.recyclerView, 1);
        row.findViewById(R.id.cl_item_history).performClick();
        VersionDetailActivity detail = Robolectric.buildActivity(VersionDetailActivity.class, Steps.started(history)).setup().get();

        // trim drops any surrounding whitespace in the detail text, so only the note itself is
        // compared.
        assertEquals("首个版本：账单、合同、发票查询。", ((CloseContentBaseBinding) detail.binding).tvContent.getText().toString().trim());
    }
}
