/*
 * Shows bank-transfer repayment details for one bill item. start puts the bill item into the
 * "dataBean" extra. initPresenter reads it back, fills the amounts straight from it, hides the top
 * block and requests the payment details using the item's contract number, payment type and item
 * id. showPayType fills the bank account fields and reveals the top block, so the account area
 * stays hidden until a reply arrives.
 */
package com.obdanor.customerservice.bundle.business.bill;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.AbstractBankCardBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.NewBillsListBean;
import com.obdanor.customerservice.bean.PayTypeBean;
import com.obdanor.customerservice.netApi.contract.PayTypeContract;
import com.obdanor.customerservice.netApi.presenter.PayTypePresenterImpl;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.util.StringUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class PayType1Activity extends BaseTooBarActivity<AbstractBankCardBinding, PayTypePresenterImpl> implements PayTypeContract.View2 {
    private NewBillsListBean.DataBean dataBean;
    private String contractNo;
    private String paymentType;
    private String itemId;

    /**
     * initPresenter reads the item back with getSerializableExtra under the same "dataBean" key.
     */
    public static void start(Activity activity, NewBillsListBean.DataBean billItem) {
        Intent intent = new Intent(activity, PayType1Activity.class);
        intent.putExtra("dataBean", billItem);
        activity.startActivity(intent);
    }

    @Override
    public void initBinding() {
        setTitleText("还款方式-汇款");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_type1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AppUtils.logPageParams(this.tag, "", "");
    }

    @Override
    public void initPresenter() {
        // Requires the "dataBean" extra that start() puts, because every later line dereferences
        // dataBean.
        if (getIntent().hasExtra("dataBean")) {
            dataBean = (NewBillsListBean.DataBean) getIntent().getSerializableExtra("dataBean");
        }
        contractNo = dataBean.getContractNo();
        paymentType = dataBean.getPaymentType();
        itemId = dataBean.getItemId();
        // The amounts come from the passed bill item, not from the payment-type reply, so they
        // show before the request returns.
        binding.payTypeLayout.repaidAmount.setText(StringUtil.formatNumber(dataBean.getRepaidAmount()));
        binding.payTypeLayout.contractAmount.setText(StringUtil.formatNumber(dataBean.getContractAmount()));
        binding.topLayout.setVisibility(View.GONE);
        HashMap<String, String> params = new HashMap<>();
        params.put("contractNo", contractNo);
        params.put("paymentType", paymentType);
        params.put("itemId", itemId);
        presenter.loadPayTypes(params);
        // The logged parameter string joins contractNo/paymentType/itemId in the same order as the
        // request keys.
        AppUtils.logPageParams(this.tag, contractNo+"/"+paymentType+"/"+itemId, "css-mobile/business/paymentType");
    }

    @Override
    public void showPayType(PayTypeBean data) {
        binding.bankName.setText(data.getBankName());
        binding.paymentAccountName.setText(data.getPaymentAccountName());
        binding.paymentAccount.setText(data.getPaymentAccount());
        binding.bankNumber.setText(data.getBankNum());
        binding.openBankName.setText(data.getOpenBankName());
        binding.warningText.setText(data.getWarning());
        binding.topLayout.setVisibility(View.VISIBLE);
        binding.payTypeLayout.dueDate.setText(data.getDueDate());
        // The contract number shown is the one from the bill item, not a field of the reply.
        binding.payTypeLayout.contractNo.setText(contractNo);

    }

    @Override
    protected void logEvent() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        MobclickAgent.onPageStart("PayTypeCheckScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        MobclickAgent.onPageEnd("PayTypeCheckScreen");
    }

}
