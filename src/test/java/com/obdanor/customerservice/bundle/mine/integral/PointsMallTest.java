/*
 * Walks the points features for a logged-in customer against the stub backend. It covers the
 * overview with the balance and three gifts, the history, the gift mall and gift detail, the order
 * form's checks, redemption through PayDialog, the shortfall dialog, the exchange list and gift
 * feedback. Each screen is built from the intent the previous one started, read with Steps.started
 * or getNextStartedActivityForResult, so the tests follow the real navigation path. The helpers
 * build a loaded overview, walk from an overview gift to a loaded order form, and fill in the
 * recipient, including the region picker. After redemption, balances are read back through fresh
 * screens and the server's data.
 */
package com.obdanor.customerservice.bundle.mine.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.obdanor.customerservice.Backend;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.bean.UserInfomationBean;
import com.obdanor.customerservice.binding.ActivityIntegralBinding;
import com.obdanor.customerservice.binding.EditTextBaseBinding;
import com.obdanor.customerservice.binding.IntegralBaseBinding;
import com.obdanor.customerservice.binding.IntegralOrderListBinding;
import com.obdanor.customerservice.binding.MessageListBaseBinding;
import com.obdanor.customerservice.binding.TopListBaseBinding;
import com.obdanor.customerservice.Screen;
import com.obdanor.customerservice.bundle.mine.Steps;
import com.obdanor.customerservice.dialog.IntegralNoDialog;
import com.obdanor.customerservice.dialog.IntegralSuccessDialog;
import com.obdanor.customerservice.dialog.PayDialog;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.stubserver.StubServer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Points and the gift mall (jobs 59-64), from the points overview that the Mine tab opens. */
@RunWith(RobolectricTestRunner.class)
public class PointsMallTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Every test starts as 13800000001; tests that need another account log in again before
        // building any screen.
        Backend.logIn(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The Mine tab's 积分 row: IntegralActivity.start. */
    private IntegralActivity overview() {
        // A new overview is built on each call, so it reloads the balance and gifts; the
        // redemption test relies on this to see the new balance.
        IntegralActivity activity = Robolectric.buildActivity(IntegralActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IntegralActivity.class)).setup().get();
        ActivityIntegralBinding binding = (ActivityIntegralBinding) activity.binding;
        // Waits for both the balance and the third gift's name, since the tests read both.
        Backend.waitFor(() -> binding.tvIntegral.length() > 0 && binding.tvThirdName.length() > 0);
        return activity;
    }

    /**
     * giftView is the overview tile to click; the detail's next button starts the order for a
     * result, so its intent comes from getNextStartedActivityForResult rather than Steps.started.
     */
    private IntegralOrderActivity orderFromOverview(int giftView) {
        IntegralActivity overview = overview();
        overview.findViewById(giftView).performClick();
        IntegralGoodsDetailActivity detail = Robolectric.buildActivity(IntegralGoodsDetailActivity.class,
                Steps.started(overview)).setup().get();
        detail.findViewById(R.id.tv_next).performClick();
        IntegralOrderActivity order = Robolectric.buildActivity(IntegralOrderActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        IntegralOrderListBinding binding = (IntegralOrderListBinding) order.binding;
        // The gift name fills in after the order form's request, which marks the form as ready.
        Backend.waitFor(() -> binding.name.length() > 0);
        return order;
    }

    /**
     * Sets name, phone and street, then opens the region picker and accepts its default selection,
     * which shows as 北京市北京市.
     */
    private static void fillRecipient(IntegralOrderListBinding binding, String phone) {
        binding.edPerson.setText("陈明");
        binding.edPhone.setText(phone);
        binding.cityDetail.setText("星湖街 100 号");
        binding.tvCity.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the dialog button before tvCity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("北京市北京市", binding.tvCity.getText().toString());
    }

    @Test
    public void overviewShowsTheCustomerPointsAndThreeGifts() {
        ActivityIntegralBinding binding = (ActivityIntegralBinding) overview().binding;

        assertEquals("13800000001", binding.tvPhone.getText().toString());
        assertEquals("企业主", binding.tvIdentity.getText().toString());
        assertEquals("1880", binding.tvIntegral.getText().toString());
        assertEquals("商务保温杯", binding.tvFirstName.getText().toString());
        // Gift prices show the number with 积分 appended.
        assertEquals("300积分", binding.tvFirstPrice.getText().toString());
        assertEquals("蓝牙音箱", binding.tvSecondName.getText().toString());
        assertEquals("无线充电器", binding.tvThirdName.getText().toString());
    }

    @Test
    public void historyListsTheCompanyPointsNewestFirst() {
        IntegralActivity overview = overview();
        overview.findViewById(R.id.ll_list).performClick();
        IntegralListActivity list = Robolectric.buildActivity(IntegralListActivity.class, Steps.started(overview)).setup().get();
        TopListBaseBinding binding = (TopListBaseBinding) list.binding;
        Backend.waitFor(() -> binding.recyclerView.getAdapter().getItemCount() > 0);

        // Newest first: the latest entry's title is the first row text.
        assertEquals("按时还款奖励", Steps.rows(binding.recyclerView).get(0));
        assertTrue(Steps.rows(binding.recyclerView).containsAll(Arrays.asList("-240", "笔记本礼盒", "兑换账号：林芳")));
    }

    @Test
    public void mallListsTheGiftsAndItsDetailOpensTheOrderForTheGift() {
        IntegralActivity overview = overview();
        overview.findViewById(R.id.tv_more).performClick();
        IntegralGoodsListActivity mall = Robolectric.buildActivity(IntegralGoodsListActivity.class, Steps.started(overview)).setup().get();
        IntegralBaseBinding binding = (IntegralBaseBinding) mall.binding;
        // Waits for four gift rows and a filled marquee of recent exchanges, because the marquee
        // is filled separately from the list.
        Backend.waitFor(() -> binding.recyclerView.getAdapter().getItemCount() == 4 && binding.marqueeView.length() > 0);

        // The available-points label puts a prefix before the same 1880 balance.
        assertEquals("可用积分:1880", binding.compIntegral.getText().toString());
        assertTrue(binding.marqueeView.getText().toString().contains("兑换了 商务保温杯"));
        assertTrue(Steps.rows(binding.recyclerView).containsAll(Arrays.asList("蓝牙音箱", "900积分", "笔记本礼盒")));

        // Row 1 is the second gift, and it carries giftId G002 into the order intent.
        Steps.row(binding.recyclerView, 1).performClick();
        IntegralGoodsDetailActivity detail = Robolectric.buildActivity(IntegralGoodsDetailActivity.class, Steps.started(mall)).setup().get();
        assertTrue(Screen.texts(detail).contains("商品详情"));
        detail.findViewById(R.id.tv_next).performClick();
        Intent order = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(IntegralOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("G002", order.getStringExtra("giftId"));
    }

    @Test
    public void giftDearerThanThePointsShowsTheShortfallDialog() throws Exception {
        // Logging in again as 13800000004 replaces the setUp session with a customer whose 260
        // points fall short of the first gift's 300.
        Backend.logIn(server, "13800000004");
        IntegralActivity overview = overview();
        overview.findViewById(R.id.ll_goods1).performClick();
        IntegralGoodsDetailActivity detail = Robolectric.buildActivity(IntegralGoodsDetailActivity.class, Steps.started(overview)).setup().get();

        // With too few points, next shows IntegralNoDialog on the detail screen.
        detail.findViewById(R.id.tv_next).performClick();

        IntegralNoDialog dialog = Steps.dialog(detail, "IntegralNoDialog");
        assertEquals("可用积分：260", dialog.binding.availableIntegralView.getText().toString());
        assertEquals("所需积分：300", dialog.binding.requiredIntegralView.getText().toString());
    }

    @Test
    public void redeemingSpendsPointsAndStockAndTheOverviewAndHistoryShowIt() {
        IntegralOrderActivity order = orderFromOverview(R.id.ll_goods1);
        IntegralOrderListBinding binding = (IntegralOrderListBinding) order.binding;
        // Two presses raise the quantity from 1 to 3; at 300 points each that is 900, the figure
        // in the tip.
        binding.jia.performClick();
        binding.jia.performClick();
        assertEquals("本次兑换将消耗您900积分", binding.tip.getText().toString());
        // A complete recipient and the ticked agreement (tvXieyi) let next open PayDialog.
        fillRecipient(binding, "13800000001");
        binding.tvXieyi.performClick();

        binding.tvNext.performClick();
        PayDialog pay = Steps.dialog(order, "PayDialog");
        assertEquals("900积分", pay.binding.payView.getText().toString());
        // Confirming the payment finishes the order screen, which then starts PaySuccessActivity.
        pay.binding.sureView.performClick();
        Backend.waitFor(order::isFinishing);

        PaySuccessActivity done = Robolectric.buildActivity(PaySuccessActivity.class, Steps.started(order)).setup().get();
        assertTrue(Screen.texts(done).contains("本次兑换消耗积分：900"));
        ViewGroup bar = done.findViewById(R.id.base_toolbar);
        // Counts the children that carry the toolbar id, to check that the success screen shows
        // exactly one toolbar.
        int toolbars = 0;
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i).getId() == R.id.toobar_view) toolbars++;
        assertEquals(1, toolbars);
        // A fresh overview reloads the balance: 1880 minus 900 gives 980.
        assertEquals("980", ((ActivityIntegralBinding) overview().binding).tvIntegral.getText().toString());
        IntegralActivity overview = overview();
        overview.findViewById(R.id.tv_more).performClick();
        IntegralGoodsListActivity mall = Robolectric.buildActivity(IntegralGoodsListActivity.class, Steps.started(overview)).setup().get();
        IntegralBaseBinding mallBinding = (IntegralBaseBinding) mall.binding;
        Backend.waitFor(() -> mallBinding.recyclerView.getAdapter().getItemCount() == 4);
        // After the redemption, the mall's rows include the exchanged count 39件已兑换.
        assertTrue(Steps.rows(mallBinding.recyclerView).contains("39件已兑换"));
        // The same overview opens the history; Steps.started takes intents in order, and the mall
        // intent was already taken.
        overview.findViewById(R.id.ll_list).performClick();
        IntegralListActivity history = Robolectric.buildActivity(IntegralListActivity.class, Steps.started(overview)).setup().get();
        TopListBaseBinding historyBinding = (TopListBaseBinding) history.binding;
        Backend.waitFor(() -> historyBinding.recyclerView.getAdapter().getItemCount() > 0);
        // The newest history entry is this redemption, 积分兑换 with -900.
        assertEquals(Arrays.asList("积分兑换", "-900"), Steps.rows(historyBinding.recyclerView).subList(0, 2));
    }

    @Test
    public void orderChecksStockRecipientAgreementAndPoints() {
        // re_goods2 opens the order for the second gift, priced at 900 points.
        IntegralOrderActivity order = orderFromOverview(R.id.re_goods2);
        IntegralOrderListBinding binding = (IntegralOrderListBinding) order.binding;
        // Four presses take the quantity from 1 to 5; the next press is refused with 库存不足 and the
        // count stays at 5, so stock caps this gift at 5.
        for (int i = 0; i < 4; i++) {
            binding.jia.performClick();
        }
        assertEquals("库存不足", Steps.toastOf(binding.jia));
        assertEquals("5", binding.num.getText().toString());

        // The cached balance is raised and saved back, so the form reads 9000 when it compares
        // points.
        UserInfomationBean cached = AppUtils.getUserInfo();
        cached.setCompIntegral("9000");
        AppUtils.saveUserInfo(cached);
        // With no recipient filled in, next brings 收货人信息不完整.
        assertEquals("收货人信息不完整", Steps.toastOf(binding.tvNext));
        // A seven-digit phone still counts as incomplete; the full number set next moves the check
        // on to the agreement.
        fillRecipient(binding, "1380000");
        assertEquals("收货人信息不完整", Steps.toastOf(binding.tvNext));
        binding.edPhone.setText("13800000001");
        assertEquals("请先勾选礼品兑换须知", Steps.toastOf(binding.tvNext));

        // The cached balance says 9000; the server's 1880 does not cover 5 x 900.
        binding.tvXieyi.performClick();
        // The checks come in this order: stock, recipient, agreement, then points after the
        // payment is confirmed.
        binding.tvNext.performClick();
        Steps.<PayDialog>dialog(order, "PayDialog").binding.sureView.performClick();
        IntegralNoDialog shortfall = Steps.dialog(order, "IntegralNoDialog");
        // Required points are quantity times price: 5 x 900 = 4500.
        assertEquals("所需积分：4500", shortfall.binding.requiredIntegralView.getText().toString());
        // The company's balance on the server stays at 1880, so nothing was spent.
        assertEquals(1880, server.data("companies").get(0).getAsJsonObject().get("points").getAsInt());
    }

    @Test
    public void exchangesListTheOrdersWithTheTipAndFeedbackIsSent() {
        IntegralActivity overview = overview();
        overview.findViewById(R.id.tv_more).performClick();
        IntegralGoodsListActivity mall = Robolectric.buildActivity(IntegralGoodsListActivity.class, Steps.started(overview)).setup().get();
        // tv_integral in the mall opens the list of the customer's exchanges.
        mall.findViewById(R.id.tv_integral).performClick();
        IntegralExchangeActivity exchanges = Robolectric.buildActivity(IntegralExchangeActivity.class, Steps.started(mall)).setup().get();
        MessageListBaseBinding binding = (MessageListBaseBinding) exchanges.binding;
        Backend.waitFor(() -> binding.recyclerView.getAdapter().getItemCount() > 0 && binding.tvTips.length() > 0);

        assertEquals("礼品将在兑换后 7 个工作日内发出。", binding.tvTips.getText().toString());
        // Each row shows the gift, its spec with quantity, the price and the shipping state.
        assertTrue(Steps.rows(binding.recyclerView).containsAll(Arrays.asList("商务保温杯", "规格500ml 黑色X1", "300积分", "已寄出")));
    }

    @Test
    public void exchangeWithoutExpressNumberSaysSo() throws Exception {
        Backend.logIn(server, "13800000002");
        // Built with an empty bean extra; the list still loads from the server for the logged-in
        // customer.
        IntegralExchangeActivity exchanges = Robolectric.buildActivity(IntegralExchangeActivity.class,
                new Intent().putExtra("bean", "")).setup().get();
        MessageListBaseBinding binding = (MessageListBaseBinding) exchanges.binding;
        Backend.waitFor(() -> binding.recyclerView.getAdapter().getItemCount() > 0);

        // The first exchange of 13800000002 has no express number, so its tracking button only
        // brings a toast.
        assertEquals("未查询到快递单号", Steps.toastOf(Steps.row(binding.recyclerView, 0).findViewById(R.id.tv_application)));
    }

    @Test
    public void giftFeedbackNeedsTextThenThanksAndCloses() {
        IntegralExchangeActivity exchanges = Robolectric.buildActivity(IntegralExchangeActivity.class,
                new Intent().putExtra("bean", "")).setup().get();
        exchanges.findViewById(R.id.tv_leave).performClick();
        IntegralbackActivity feedback = Robolectric.buildActivity(IntegralbackActivity.class, Steps.started(exchanges)).setup().get();
        EditTextBaseBinding binding = (EditTextBaseBinding) feedback.binding;

        // With an empty box, the button only brings a toast and sends nothing.
        assertEquals("请描述您的建议与意见", Steps.toastOf(binding.tvApplication));
        binding.edFeed.setText("礼品外包装破损");
        // The counter shows typed length over the 200 limit: seven characters give 7/200.
        assertEquals("7/200", binding.tvTip.getText().toString());
        binding.tvApplication.performClick();
        // Confirming the success dialog closes the feedback screen.
        Steps.<IntegralSuccessDialog>dialog(feedback, "IntegralSuccessDialog").binding.sureView.performClick();

        assertTrue(feedback.isFinishing());
        // The server stores the typed text under msgContent.
        assertEquals("礼品外包装破损", server.data("giftFeedback").get(0).getAsJsonObject().get("msgContent").getAsString());
    }
}
