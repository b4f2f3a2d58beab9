/*
 * Checks that the 还款方式 view on two bill rows of the 业务 tab leads to two different screens.
 * HY2025021's row opens the remittance screen with the amount, date, payee and bank account
 * details. HY2024015's row opens the cheque screen with the account, branch and the note asking
 * for the contract number on the cheque's back. Both taps use the same main screen, and each reads
 * the next intent it started.
 */
package com.obdanor.customerservice.bundle.business.bill;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.MainActivity;
import com.obdanor.customerservice.bundle.business.fragment.BusinessTab;
import com.obdanor.stubserver.StubServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A bill row's 还款方式: the account to remit to (payment type N) or the cheque account (Y). */
@RunWith(RobolectricTestRunner.class)
public class PayTypeActivityTest {

    /**
     * Started before each test and stopped after it.
     */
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
    public void billRowsOpenTheRemittanceAndChequeAccounts() throws Exception {
        MainActivity main = BusinessTab.open(server, "13800000001");

        // The tap returns the intent the row started, and the remittance screen is built from it.
        Intent remit = BusinessTab.tap(main, "HY2025021", R.id.tv_pay_type);
        PayType1Activity type1 = Robolectric.buildActivity(PayType1Activity.class, remit).setup().get();
        // The account details arrive after setup, so the wait on the branch name comes before the
        // full check.
        Screen.waitFor(() -> Screen.texts(type1).contains("示例银行苏州分行"));
        assertTrue(Screen.texts(type1).containsAll(List.of("还款方式-汇款", "HY2025021", "12,500.00", "2026-10-25",
                "欧达诺融资租赁有限公司", "6222 0000 1111 2222", "301305000001", "示例银行苏州工业园区支行")));

        // A second tap on the same main screen picks up only the intent this tap starts.
        Intent cheque = BusinessTab.tap(main, "HY2024015", R.id.tv_pay_type);
        PayType2Activity type2 = Robolectric.buildActivity(PayType2Activity.class, cheque).setup().get();
        Screen.waitFor(() -> Screen.texts(type2).contains("6222 0000 3333 4444"));
        assertTrue(Screen.texts(type2).containsAll(List.of("还款方式-支票", "HY2024015", "开户行：示例银行上海浦东支行",
                "请在支票背面注明合同编号HY2024015，并于2026-11-10前到账。")));
    }
}
