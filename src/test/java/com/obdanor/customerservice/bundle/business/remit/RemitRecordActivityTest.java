/*
 * Robolectric test that follows the remittance upload screen into its record list, against a
 * StubServer that is started and logged into before each test and stopped after it. The test moves
 * along one path. RemitActivity's right-hand title view starts RemitRecordActivity, whose rows are
 * checked, and the first row's picture pager is advanced. A picture tapped there starts Album's
 * GalleryActivity, and a tap in that gallery must raise PicUploadDialog. Robolectric only records
 * the activities a screen starts, so each one is rebuilt from its recorded Intent before the next
 * step.
 */
package com.obdanor.customerservice.bundle.business.remit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.dialog.PicUploadDialog;
import com.obdanor.stubserver.StubServer;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.app.gallery.GalleryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The remittance upload history, from the upload screen's 历史上传记录 on. */
@RunWith(RobolectricTestRunner.class)
public class RemitRecordActivityTest {

    /**
     * Replaced in setUp and stopped in tearDown, so each test starts with fresh server data.
     */
    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
        // Called after logIn, so the user info step runs for the customer just logged in, before
        // any screen is built.
        Screen.loadUserInfo();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheCompanysUploadsWithTheirPicturesAndPreviewsThem() {
        RemitActivity remit = Robolectric.buildActivity(RemitActivity.class, new Intent(app, RemitActivity.class)).setup().get();
        remit.findViewById(R.id.right_view).performClick();
        // The intent recorded for the title click is taken here and built into the record screen
        // on the next step.
        Intent intent = shadowOf(remit).getNextStartedActivity();
        assertEquals(RemitRecordActivity.class.getName(), intent.getComponent().getClassName());

        RemitRecordActivity activity = Robolectric.buildActivity(RemitRecordActivity.class, intent).setup().get();
        // binding is read straight from the activity, so this test depends on that field staying
        // reachable from this package.
        RecyclerView list = activity.binding.recyclerView;
        // the pull-down that autoRefresh plays before it loads
        Screen.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(Screen.texts(activity).containsAll(List.of("历史上传记录", "2026-10-09", "2026-10-09 16:20:00", "瀚岳精密机械有限公司", "2026-09-10")));
        // Row 0 shows the next-picture arrow and row 1 hides it; the gallery below receives two
        // pictures of the first record, so row 0 is the one used from here on.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_remit_record_pic_next).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_remit_record_pic_next).getVisibility());

        row.findViewById(R.id.iv_remit_record_pic_next).performClick();
        // Idles the main looper so work queued by the click runs before the pager's current item
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = row.findViewById(R.id.view_page2_remit_pic_history);
        // One click moves the pager from page 0 to page 1.
        assertEquals(1, pager.getCurrentItem());
        Screen.texts(activity);
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.iv_remit_record_history).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        ArrayList<String> pictures = gallery.getStringArrayListExtra(Album.KEY_INPUT_CHECKED_LIST);
        // The gallery is handed every picture of the record, each built from the stub server's
        // base URL, so this list changes if the server's file route does.
        assertEquals(List.of(server.url() + "files/remit/RM001/0", server.url() + "files/remit/RM001/1"), pictures);
        // a tap on the previewed picture offers to save it, as Album's item callback reports it
        GalleryActivity preview = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get();
        GalleryActivity.sClick.onAction(preview, pictures.get(1));
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by its tag in the gallery's own fragment manager, so both the tag
        // and its host matter here.
        assertTrue(preview.getSupportFragmentManager().findFragmentByTag("PicUploadDialog") instanceof PicUploadDialog);
    }
}
