/*
 * Opens MainActivity on tab index 2 for a logged-in customer and finds the MineFragment among the
 * attached fragments. It waits for the header to load from the stub backend, then checks phone,
 * role, points and company name. It then clicks the avatar, the settings row and the banner and
 * checks which activity each starts. Steps.started takes the next started intent off the queue, so
 * each click is followed by exactly one such check, in order.
 */
package com.obdanor.customerservice.bundle.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.binding.FragmentMineIndexBinding;
import com.obdanor.customerservice.bundle.MainActivity;
import com.obdanor.customerservice.bundle.mine.integral.IntegralGoodsListActivity;
import com.obdanor.customerservice.bundle.mine.perfect.PerfectActivity;
import com.obdanor.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Mine tab (job 51): the customer's header and the menu into jobs 52-59. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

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
    public void mineTabShowsTheCustomerAndLeadsToItsScreens() throws Exception {
        Backend.logIn(server, "13800000001");
        // Index 2 selects the Mine tab; SetActivityTest expects index 0 after logout to mean the
        // Home tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 2)).setup().get();
        // The loop keeps the last MineFragment found; if none is attached, mine stays null and
        // reading its binding throws.
        MineFragment mine = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = (MineFragment) fragment;
            }
        }
        FragmentMineIndexBinding binding = mine.binding;
        // Both the role text and the banner's visibility are waited for, because the later checks
        // read both.
        Backend.waitFor(() -> binding.tvType.length() > 0 && binding.reBanner.getVisibility() == View.VISIBLE);

        assertEquals("13800000001", binding.tvPosition.getText().toString());
        assertEquals("企业主", binding.tvType.getText().toString());
        assertEquals("1880", binding.tvMore.getText().toString());
        assertEquals("瀚岳精密机械有限公司", binding.tvCoName.getText().toString());
        assertEquals(View.VISIBLE, binding.llIntegral.getVisibility());

        binding.ivHead.performClick();
        assertEquals(PerfectActivity.class.getName(), Steps.started(main).getComponent().getClassName());
        binding.llMine5.performClick();
        assertEquals(SetActivity.class.getName(), Steps.started(main).getComponent().getClassName());
        binding.homeBanner.performClick();
        Intent mall = Steps.started(main);
        assertEquals(IntegralGoodsListActivity.class.getName(), mall.getComponent().getClassName());
        // The mall receives the customer's point balance as its title extra, the same 1880 shown
        // in the header.
        assertEquals("1880", mall.getStringExtra("title"));
    }
}
