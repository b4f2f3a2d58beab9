/*
 * Robolectric tests of the Home tab, hosted by Host, a bare activity whose ViewPager holds
 * HomeFragment through FragmentTabAdapter. openHome logs a given stub server in, builds Host and
 * waits until the news title, weather city and weather text are filled; SearchNewsActivityTest
 * also reuses it with its own server. The tests check the dashboard texts, that the unread badge
 * hides once all messages are read and Home refreshes, that the service button offers and dials
 * the account manager's number, and that the weather follows a located city. stop() clears the
 * location properties after every test, so one test's city does not reach the next.
 */
package com.obdanor.customerservice.bundle.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.adapter.FragmentTabAdapter;
import com.obdanor.customerservice.bundle.business.mymsg.MyMsgListActivity;
import com.obdanor.customerservice.bundle.home.weather.DefaultCityStore;
import com.obdanor.stubserver.StubServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Home tab, hosted as MainActivity hosts it (tab 0 of its pager). */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** MainActivity's host part: a ViewPager whose FragmentTabAdapter holds the Home tab. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ViewPager pager = new ViewPager(this);
            // generateViewId gives the pager its own id, which a fragment transaction needs in
            // order to place a fragment inside it.
            pager.setId(View.generateViewId());
            setContentView(pager);
            ArrayList<Fragment> tabs = new ArrayList<>();
            tabs.add(HomeFragment.newInstance());
            pager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), tabs));
        }
    }

    private StubServer server;

    @After
    public void stop() {
        server.stop();
        // Cleared after every test, whether or not that test set them.
        System.clearProperty("amap.city");
        System.clearProperty("amap.district");
        System.clearProperty("amap.province");
    }

    /** The Home tab of a logged-in customer, once its answers (news, weather) are in. */
    public static Host openHome(StubServer server) throws Exception {
        // Logs in on the given server without starting it, so the caller must have started it
        // first.
        Backend.logIn(server, "13800000001");
        Host home = Robolectric.buildActivity(Host.class).setup().get();
        TextView news = home.findViewById(R.id.tv_title);
        TextView city = home.findViewById(R.id.tv_weather_city);
        TextView weather = home.findViewById(R.id.tv_weather_content);
        // Only these three texts are waited on; other sections may still be loading when openHome
        // returns.
        Backend.waitFor(() -> news.getText().length() > 0 && city.getText().length() > 0 && weather.getText().length() > 0);
        return home;
    }

    @Test
    public void dashboardShowsTheCustomersCompany() throws Exception {
        server = Backend.start();
        Host home = openHome(server);
        // company, unread messages, the cooperation card (合同总额 / 起租余额 / 累计回款), the latest news,
        // the default city's weather and the first page of the function grid: each its own answer
        List<String> expected = List.of("瀚岳精密机械有限公司", "19", "¥ 990,000.00", "¥ 859,166.57", "¥ 130,833.43",
                "制造业设备更新政策解读", "2026-11-18", "北京市", "6°", "晴", "32%", "0mm",
                "可用额度", "发票查询", "合同查询", "资金申请", "付款通知书");
        Backend.waitFor(() -> Screen.texts(home).containsAll(expected));
    }

    @Test
    public void badgeGoesOnceAllMessagesAreRead() throws Exception {
        server = Backend.start();
        Host home = openHome(server);
        TextView badge = home.findViewById(R.id.tv_msg_count);
        // The badge must first show 19, the same count the mark-all toast below reports.
        Backend.waitFor(() -> "19".contentEquals(badge.getText()));

        MyMsgListActivity list = Robolectric.buildActivity(MyMsgListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyMsgListActivity.class).putExtra("type", "C001")).setup().get();
        Screen.tap(Screen.layout(list), "全部已读");
        Backend.waitFor(() -> "已将19条消息标记为已读".equals(ShadowToast.getTextOfLatestToast()));
        ((SmartRefreshLayout) home.findViewById(R.id.refresh)).autoRefresh();
        Screen.settle();
        Backend.waitFor(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void serviceButtonCallsTheAccountManager() throws Exception {
        server = Backend.start();
        Host home = openHome(server);
        // The call permission is granted before dialing so the tap can go on to start an
        // ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // utilcode dials through its application, which its AAR's manifest (not merged here) sets
        Utils.init(RuntimeEnvironment.getApplication());

        // the account manager's number comes with its own answer, after the cards
        androidx.fragment.app.Fragment fragment = home.getSupportFragmentManager().getFragments().get(0);
        java.lang.reflect.Field phone = fragment.getClass().getDeclaredField("csmPhone");
        phone.setAccessible(true);
        Backend.waitFor(() -> {
            try {
                return "13700000011".equals(phone.get(fragment));
            } catch (IllegalAccessException e) {
                // Rethrown unchecked, because the lambda given to waitFor cannot throw the checked
                // exception.
                throw new AssertionError(e);
            }
        });
        home.findViewById(R.id.img_tel).performClick();
        Screen.settle();
        // The dialog is found by tag, and its texts are read from the dialog window's decor view
        // rather than from Host's layout.
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("CallPhoneDialog");
        View shown = dialog.getDialog().getWindow().getDecorView();
        assertTrue(Screen.texts(shown).contains("13700000011"));

        Screen.tap(shown, "13700000011");
        Screen.settle();
        // The call intent is read from the application's shadow, not from Host's.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000011", call.getDataString());
    }

    @Test
    public void weatherFollowsTheLocatedCity() throws Exception {
        server = Backend.start();
        // The location properties, the saved map flag and both location permissions are set before
        // openHome, so Home can use the located city from its first load.
        System.setProperty("amap.city", "苏州市");
        System.setProperty("amap.district", "吴中区");
        System.setProperty("amap.province", "江苏省");
        DefaultCityStore.INSTANCE.saveMapFlag(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

        Host home = openHome(server);
        TextView city = home.findViewById(R.id.tv_weather_city);
        Backend.waitFor(() -> "吴中区".contentEquals(city.getText()));
        // the answers asked for the cached city before the fix came are in; then a pull reloads
        Thread.sleep(1000);
        Backend.waitFor(() -> true);
        ((SmartRefreshLayout) home.findViewById(R.id.refresh)).autoRefresh();
        Screen.settle();
        TextView temperature = home.findViewById(R.id.tv_weather_number);
        // The temperature comes from the reload, so it is waited on separately from the city.
        Backend.waitFor(() -> "13°".contentEquals(temperature.getText()));

        // The saved default city is district, city and province joined by full-width commas.
        assertEquals("吴中区，苏州市，江苏省", DefaultCityStore.INSTANCE.getDefaultCity());
        List<String> shown = Screen.texts(home);
        assertTrue(shown.toString(), shown.containsAll(List.of("吴中区", "13°", "阴", "71%")));
    }
}
