/*
 * Opens the claim list through ScheduleActivity.start, and the first claim's application button
 * opens ScheduleDetailActivity with that claim's "majSeqId". Both tests go through openFirstClaim,
 * which also checks the list's two claims. The detail must show three progress nodes, the timeline
 * text, and a number that can be dialled. Tapping the first node's content dials the number it
 * contains. The liability button opens SafePDFActivity with a title and a document URL, while an
 * adjustment not yet uploaded answers with a toast.
 */
package com.obdanor.customerservice.bundle.business.Insurance.policy.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.business.Insurance.SafePDFActivity;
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

/** Claim progress, from the insurance zone's 理赔进度 on. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleActivityTest {

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
        // Runs after logIn, so the profile loaded belongs to the customer just logged in.
        Screen.loadUserInfo();
        // utilcodex keeps the first test's application; its dialling goes through this test's
        Utils.init(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsClaimsAndShowsOnesTimelineDocumentsAndCallableNumbers() {
        ScheduleDetailActivity detail = openFirstClaim();
        List<String> texts = Screen.texts(detail);
        assertTrue(texts.containsAll(List.of("出险进度详情", "理算中", "PICC2024-0615-001", "2026-08-03", "报案", "查勘定损", "理算",
                "理赔款在结束后的7个工作日抵达您的理赔账户，若未收到款项或有其他疑问，请及时联系4008200001 转 0512-66000001")));
        TextView reported = firstContent(detail);
        // Newlines are removed before comparing, so the check does not depend on where the content
        // text breaks.
        assertTrue(reported.getText().toString().replace("\n", "").equals("2026-08-03已受理报案，理赔专员将与您联系。联系电话 13700000021"));

        // The permission is granted so that the tap dials at once; the number called is the one
        // embedded at the end of the content text, not the hotline shown below.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        reported.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000021", call.getDataString());

        detail.binding.btnLiability.performClick();
        Intent document = shadowOf(detail).getNextStartedActivity();
        assertEquals(SafePDFActivity.class.getName(), document.getComponent().getClassName());
        // The "TOOLBAR" extra carries the viewer's title, and "URISTRING" carries the server base
        // plus liability/ and the claim id.
        assertEquals("初勘定责书", document.getStringExtra("TOOLBAR"));
        assertEquals(server.url() + "files/doc/liability/MS2026001.pdf", document.getStringExtra("URISTRING"));
    }

    @Test
    public void saysAnAdjustmentNotYetUploadedIsToCome() {
        ScheduleDetailActivity detail = openFirstClaim();
        detail.binding.btnAdjustment.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("我们将尽快上传您的理算确认书，请您耐心等待！", ShadowToast.getTextOfLatestToast());
    }

    private ScheduleDetailActivity openFirstClaim() {
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();
        ScheduleActivity.start(hub, "");
        ScheduleActivity activity = Robolectric.buildActivity(ScheduleActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        // Both claims come from the server asynchronously, so the test waits until the adapter
        // holds two rows.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(Screen.texts(activity).containsAll(List.of("理赔进度查询", "PICC2024-0615-001", "HY2024015", "2026-08-03", "理算中",
                "PICC2022-1120-008", "2024-03-15", "已结案")));
        // Position 0 is claim MS2026001, as the extra checked next confirms.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_application).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("MS2026001", intent.getStringExtra("majSeqId"));
        ScheduleDetailActivity detail = Robolectric.buildActivity(ScheduleDetailActivity.class, intent).setup().get();
        // The detail fetches its nodes after it starts, so the test waits for all three.
        Backend.waitFor(() -> detail.binding.recyclerView.getAdapter().getItemCount() == 3);
        return detail;
    }

    /**
     * Returns the text view of the first content line inside the first progress node, which is
     * held by a RecyclerView nested in the node's row. Screen.texts is called before each holder
     * lookup, and its result is unused; a holder that has not been laid out would be null, and
     * then this throws.
     */
    private static TextView firstContent(ScheduleDetailActivity detail) {
        Screen.texts(detail);
        View node = detail.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        RecyclerView contents = node.findViewById(R.id.recy_text);
        Screen.texts(detail);
        return contents.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.progressContent);
    }
}
