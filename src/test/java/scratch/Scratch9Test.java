package scratch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.bundle.business.bill.*;
import com.obdanor.customerservice.bundle.business.contract.*;
import com.obdanor.customerservice.bundle.business.invoice.*;
import com.obdanor.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Scratch9Test {
    StubServer server;

    @After public void stop() { if (server != null) server.stop(); }

    static void dump(View v, String ind, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) { CharSequence t = ((TextView) v).getText(); if (t != null && t.length() > 0) sb.append(ind).append(v.getClass().getSimpleName()).append(" '").append(t).append("'\n"); }
        else if (!(v instanceof ViewGroup)) sb.append(ind).append(v.getClass().getSimpleName()).append("\n");
        if (v instanceof androidx.recyclerview.widget.RecyclerView) { androidx.recyclerview.widget.RecyclerView r=(androidx.recyclerview.widget.RecyclerView)v; sb.append(ind).append("[recycler items=").append(r.getAdapter()==null?-1:r.getAdapter().getItemCount()).append(" children=").append(r.getChildCount()).append(" h=").append(r.getHeight()).append("]\n"); }
        if (v instanceof com.github.barteksc.pdfviewer.PDFView) { com.github.barteksc.pdfviewer.PDFView p=(com.github.barteksc.pdfviewer.PDFView)v; sb.append(ind).append("[pdf pages=").append(p.getPageCount()).append(" recycled=").append(p.isRecycled()).append(" w=").append(p.getWidth()).append("]\n"); }
        if (v instanceof ViewGroup) { ViewGroup g = (ViewGroup) v; for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), ind + " ", sb); }
    }
    static void show(Activity a) {
        StringBuilder sb = new StringBuilder("=== " + a.getClass().getSimpleName() + "\n");
        dump(a.getWindow().getDecorView(), "", sb);
        System.out.println(sb);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }
    static void settle() { long end = System.currentTimeMillis() + 1500; while (System.currentTimeMillis() < end) { shadowOf(android.os.Looper.getMainLooper()).idle(); try { Thread.sleep(50);} catch (Exception e) {} } }

    @Test public void run() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        server = Backend.start();
        Backend.logIn(server, System.getProperty("phone", "13800000001"));
        String what = System.getProperty("what", "overdue");
        Intent i;
        Class<? extends Activity> c;
        switch (what) {
            case "overdue": c = OverdueActivity.class; i = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("compId", "C001"); break;
            case "overdueDetail": c = OverdueDetailActivity.class; i = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("contractNo", System.getProperty("no", "HY2024015")); break;
            case "logistics": c = LogisticsActivity.class; i = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("bean", System.getProperty("no")).putExtra("from", "合同查询"); break;
            case "detail": c = ContractDetailActivity.class; i = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("contractNo", "HY2025021").putExtra("fileId", "F2101").putExtra("fileType", "1").putExtra("fileContent", server.url() + "files/doc/contract/F2101.pdf").putExtra("email", "").putExtra("fileName", "合同"); break;
            case "back": c = ContractBackActivity.class; i = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("contractNo", "HY2025021").putExtra("fileId", "F2101").putExtra("fileType", "1"); break;
            case "files": c = ContractDetailListActivity.class; i = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("bean", "HY2024015"); break;
            case "progress": c = ContractFileProgressActivity.class; i = null; break;
            default: throw new IllegalArgumentException(what);
        }
        Activity a = Robolectric.buildActivity(c, i).setup().get();
        settle();
        show(a);
    }
}
