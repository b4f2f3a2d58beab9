package com.obdanor.customerservice.bundle.business.contract;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test support: the contract list as the Home grid's 合同查询 opens it, and taps on its rows. */
public final class ContractList {

    private ContractList() {
    }

    public static ContractListActivity open(StubServer server) throws Exception {
        Backend.logIn(server, "13800000001");
        ContractListActivity list = Robolectric.buildActivity(ContractListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContractListActivity.class)).setup().get();
        Screen.waitFor(() -> Screen.texts(list).contains("HY2025021"));
        return list;
    }

    /** The row of the contract (laid out by the last Screen.texts). */
    public static View row(ContractListActivity list, String contractNo) {
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (((android.widget.TextView) row.findViewById(R.id.number)).getText().toString().equals(contractNo)) {
                return row;
            }
        }
        throw new AssertionError("no contract row " + contractNo);
    }

    /** Taps a view of the contract's row, and gives the screen that this starts. */
    public static Intent tap(ContractListActivity list, String contractNo, int viewId) {
        row(list, contractNo).findViewById(viewId).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    /** Taps the contract's file cell at the position, and gives the screen that this starts. */
    public static Intent tapFile(ContractListActivity list, String contractNo, int position) {
        RecyclerView files = row(list, contractNo).findViewById(R.id.rl_contract_file);
        files.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(list).getNextStartedActivity();
    }
}
