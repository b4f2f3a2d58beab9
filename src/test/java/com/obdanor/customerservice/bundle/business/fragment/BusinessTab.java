package com.obdanor.customerservice.bundle.business.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bean.NewBillsListBean;
import com.obdanor.customerservice.bundle.MainActivity;
import com.obdanor.stubserver.StubServer;

import org.robolectric.Robolectric;

/**
 * Test support: a customer logged in as the login screen leaves one (the main screen fetches and
 * caches the user info itself) on the main screen's 业务 tab, and taps on the bill list.
 */
public final class BusinessTab {

    private BusinessTab() {
    }

    public static MainActivity open(StubServer server, String phone) throws Exception {
        Backend.logIn(server, phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.businessTab.performClick();
        return main;
    }

    public static BusinessFragment business(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BusinessFragment) {
                return (BusinessFragment) fragment;
            }
        }
        throw new AssertionError("no business tab");
    }

    /** The bill list, once its first page has arrived. */
    public static RecyclerView bills(MainActivity main) {
        View page = business(main).getChildFragmentManager().findFragmentByTag("fragment1").getView();
        RecyclerView list = page.findViewById(R.id.recycler);
        Screen.waitFor(() -> list.getAdapter().getItemCount() > 0);
        Screen.layout(main);
        return list;
    }

    /** Taps a view of the bill row of the contract, and gives the screen that this starts. */
    public static Intent tap(MainActivity main, String contractNo, int viewId) {
        RecyclerView list = bills(main);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (((NewBillsListBean.DataBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(i))
                    .getContractNo().equals(contractNo)) {
                row.itemView.findViewById(viewId).performClick();
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no bill row " + contractNo);
    }
}
