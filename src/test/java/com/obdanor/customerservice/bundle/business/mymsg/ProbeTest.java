package com.obdanor.customerservice.bundle.business.mymsg;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.bundle.detail.DetailBirthActivity;
import com.obdanor.customerservice.bundle.detail.NewYearDetailActivity;
import com.obdanor.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProbeTest {
    StubServer server;
    @Before public void up() throws Exception { server = Backend.start(); Backend.logIn(server, "13800000001"); }
    @After public void down() { server.stop(); }

    static void dump(View v, String ind, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(ind).append(v.getClass().getSimpleName()).append(": ").append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ", sb);
    }
    static void show(Activity a) {
        StringBuilder sb = new StringBuilder();
        dump(a.getWindow().getDecorView(), "", sb);
        System.out.println("=== " + a.getClass().getSimpleName() + " finishing=" + a.isFinishing() + "\n" + sb);
    }
    Activity run(Class<? extends Activity> c, Intent i) {
        i.setClass(RuntimeEnvironment.getApplication(), c);
        Activity a = Robolectric.buildActivity(c, i).setup().get();
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); try { Thread.sleep(50);} catch (Exception e) {} }
        show(a);
        return a;
    }

    @Test public void badge() {
        android.content.pm.ResolveInfo ri = new android.content.pm.ResolveInfo();
        ri.activityInfo = new android.content.pm.ActivityInfo();
        ri.activityInfo.packageName = "fr.neamar.kiss"; ri.activityInfo.name = "fr.neamar.kiss.BadgeReceiver";
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent("android.intent.action.BADGE_COUNT_UPDATE"), ri);
        com.obdanor.customerservice.util.BadgeUtils.setBadgeCount(RuntimeEnvironment.getApplication(), 5);
        for (Intent i : org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) System.out.println("BCAST " + i + " " + i.getExtras());
    }
    public void probe() {
        run(SendOutActivity.class, new Intent().putExtra("ID", "M023").putExtra("CLICKTEXT", "查看详情"));
        run(BeforePayActivity.class, new Intent().putExtra("type", "M027"));
        run(DetailBirthActivity.class, new Intent().putExtra("MSGID", "M033"));
        run(NewYearDetailActivity.class, new Intent().putExtra("TYPE", "1").putExtra("MSGID", "M037"));
        run(NoticeMsgActivity.class, new Intent().putExtra("type", "M001"));
        run(RepeatedActivity.class, new Intent().putExtra("type", "M001"));
    }
}
