/*
 * Shows cheque repayment details for one bill item, following the same flow as the transfer screen
 * but with a cheque account layout. start puts the bill item into the "dataBean" extra.
 * initPresenter reads it back, fills the amounts from it, hides the top block and requests the
 * payment details. showPayType fills the account number, opening bank and warning, reveals the top
 * block, and only then logs the page parameters.
 */
package com.obdanor.customerservice.bundle.business.bill;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.AbstractCheckingAccountBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.NewBillsListBean;
import com.obdanor.customerservice.bean.PayTypeBean;
import com.obdanor.customerservice.netApi.contract.PayTypeContract;
import com.obdanor.customerservice.netApi.presenter.PayTypePresenterImpl;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.util.StringUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class PayType2Activity extends BaseTooBarActivity<AbstractCheckingAccountBinding, PayTypePresenterImpl> implements PayTypeContract.View2 {
    private NewBillsListBean.DataBean dataBean;
    private String contractNo;
    private String paymentType;
    private String itemId;


    public static void start(Activity activity, NewBillsListBean.DataBean billItem) {
        Intent intent = new Intent(activity, PayType2Activity.class);
        intent.putExtra("dataBean", billItem);
        activity.startActivity(intent);
    }

    @Override
    public void initBinding() {
        setTitleText("还款方式-支票");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_type2;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AppUtils.logPageParams(this.tag, "", "");
    }

    @Override
    public void initPresenter() {
        // Requires the "dataBean" extra put by start(), because the fields below dereference
        // dataBean directly.
        if (getIntent().hasExtra("dataBean")) {
            dataBean = (NewBillsListBean.DataBean) getIntent().getSerializableExtra("dataBean");
        }
        contractNo = dataBean.getContractNo();
        paymentType = dataBean.getPaymentType();
        itemId = dataBean.getItemId();
        binding.payTypeLayout.repaidAmount.setText(StringUtil.formatNumber(dataBean.getRepaidAmount()));
        binding.payTypeLayout.contractAmount.setText(StringUtil.formatNumber(dataBean.getContractAmount()));
        // The top block stays hidden until showPayType has data to put in it.
        binding.topLayout.setVisibility(View.GONE);
        HashMap<String, String> params = new HashMap<>();
        params.put("contractNo", contractNo);
        params.put("paymentType", paymentType);
        params.put("itemId", itemId);
        presenter.loadPayTypes(params);
    }

    @Override
    public void showPayType(PayTypeBean data) {
        binding.checkingAccountNum.setText(data.getCheckingAccountNum());//银行账号
        // The opening bank is prefixed with the fixed "开户行：" label.
        binding.checkingAccountOpenBank.setText("开户行：" + data.getCheckingAccountOpenBank());
        binding.payTypeLayout.dueDate.setText(data.getDueDate());
        binding.warningText.setText(data.getWarning());
        binding.topLayout.setVisibility(View.VISIBLE);
        binding.payTypeLayout.contractNo.setText(contractNo);
        // The page parameters are logged here, after a reply has arrived, so a request that never
        // reaches showPayType logs no parameters for this screen.
        AppUtils.logPageParams(this.tag, contractNo+"/"+paymentType+"/"+itemId, "css-mobile/business/paymentType");
    }

    @Override
    protected void logEvent() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        MobclickAgent.onPageStart("PayTypeRemitScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        MobclickAgent.onPageEnd("PayTypeRemitScreen");
    }
}
