/*
 * Opens the policy list through PolicyActivity.start on a host activity, then finds each tab's
 * PolicyListFragment by the "mTitles" argument it was created with. The in-force tab must hold two
 * policies and the expired tab one. A row's more button opens PolicyDetailActivity with the policy
 * id in the "bean" extra. From the detail, the documents open PdfActivity with a server URL and
 * the phone row opens a call dialog. Rows for documents not yet uploaded answer with a toast, and
 * the expired policy's detail hides its report and insured-list rows.
 */
package com.obdanor.customerservice.bundle.business.Insurance.policy.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.PdfActivity;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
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

/** Policies in force and expired, and a policy's detail, from the insurance zone's 保险信息 on. */
@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {

    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit 4 creates a new instance for each test, so every test gets its own host and no started
     * intents carry over between tests.
     */
    private final Activity hub = Robolectric.buildActivity(Activity.class).setup().get();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.logIn(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsPoliciesAndShowsOnesDetailDocumentsAndPhoneNumbers() {
        PolicyActivity activity = open();
        PolicyListFragment valid = tab(activity, "保障中");
        // The list is filled from the server's reply asynchronously, so the adapter's item count
        // shows when the reply has been applied.
        Backend.waitFor(() -> valid.binding.recyclerView.getAdapter().getItemCount() == 2);
        assertTrue(Screen.texts(activity).containsAll(List.of("保单查询", "保障中", "已到期", "机器损坏保险", "2024-06-10 至 2027-06-09", "PICC2024-0615-001")));

        // Row 1 is policy P001, as the "bean" extra checked next confirms.
        row(valid, 1).findViewById(R.id.more).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("P001", intent.getStringExtra("bean"));
        PolicyDetailActivity detail = Robolectric.buildActivity(PolicyDetailActivity.class, intent).setup().get();
        // The detail loads its own data after it starts, so a non-empty insurance name marks the
        // reply as applied.
        Backend.waitFor(() -> detail.binding.insuranceNameText.getText().length() > 0);
        List<String> texts = Screen.texts(detail);
        assertTrue(texts.containsAll(List.of("保险详情", "机器损坏保险", "瀚岳精密机械有限公司", "2024-06-10 至 2027-06-09")));
        // Newlines are removed before comparing, so the check holds wherever the text breaks
        // between the number and the insurer.
        assertTrue(detail.binding.policyNumberText.getText().toString().replace("\n", "")
                .equals("NO.PICC2024-0615-001由示例财产保险股份有限公司承保"));

        detail.binding.insuranceListLayout.performClick();
        Intent insured = shadowOf(detail).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), insured.getComponent().getClassName());
        // Each document URL is the server base plus a per-kind folder and the policy id:
        // insured/P001.pdf here and terms/P001.pdf below.
        assertEquals(server.url() + "files/doc/insured/P001.pdf", insured.getStringExtra("url"));
        detail.binding.termsView.performClick();
        Intent terms = shadowOf(detail).getNextStartedActivity();
        assertEquals(server.url() + "files/doc/terms/P001.pdf", terms.getStringExtra("url"));
        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, terms).setup().get();
        assertTrue(Screen.texts(pdf).contains("保险条款详情"));

        detail.binding.callPhoneView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment call = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("CallPhoneDialog");
        assertTrue(Screen.texts(call.getDialog()).contains("4008200001 转 0512-66000001"));
    }

    @Test
    public void saysWhichDocumentsAreStillToComeAndHidesRowsAnExpiredPolicyLacks() {
        PolicyActivity activity = open();
        PolicyListFragment valid = tab(activity, "保障中");
        Backend.waitFor(() -> valid.binding.recyclerView.getAdapter().getItemCount() == 2);
        // Row 0 is a policy with no electronic document, so its button shows a toast instead of
        // opening a viewer.
        row(valid, 0).findViewById(R.id.btn_electron_policy).performClick();
        assertEquals("我们将尽快上传您的电子保单，请您耐心等待！", toast());

        // Selecting the second tab brings in the expired list; tab() idles before searching, so
        // the fragment is attached by then.
        activity.binding.tabLayout.getTabAt(1).select();
        PolicyListFragment expired = tab(activity, "已到期");
        Backend.waitFor(() -> expired.binding.recyclerView.getAdapter().getItemCount() == 1);
        row(expired, 0).findViewById(R.id.btn_policy_invoice).performClick();
        assertEquals("我们将尽快上传您的保费发票，请您耐心等待！", toast());

        row(expired, 0).findViewById(R.id.more).performClick();
        PolicyDetailActivity detail = Robolectric.buildActivity(PolicyDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> detail.binding.insuranceNameText.getText().length() > 0);
        assertEquals(View.GONE, detail.binding.reportLayout.getVisibility());
        assertEquals(View.GONE, detail.binding.insuranceListLayout.getVisibility());
    }

    /**
     * Starts the list from the shared host and builds it from the intent that host recorded.
     */
    private PolicyActivity open() {
        PolicyActivity.start(hub, "");
        return Robolectric.buildActivity(PolicyActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
    }

    /**
     * Idles the looper so the pager has attached its fragments, then returns the
     * PolicyListFragment whose "mTitles" argument equals the title; throws an AssertionError when
     * none matches.
     */
    private static PolicyListFragment tab(PolicyActivity activity, String title) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PolicyListFragment && title.equals(f.getArguments().getString("mTitles"))) {
                return (PolicyListFragment) f;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /**
     * Screen.texts is called on the host activity before the holder lookup, and its result is not
     * used; a row that has not been laid out yields no holder, and then this throws.
     */
    private static View row(PolicyListFragment list, int position) {
        Screen.texts(list.requireActivity());
        return list.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Idles so that a toast posted by the preceding click exists before it is read.
     */
    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
