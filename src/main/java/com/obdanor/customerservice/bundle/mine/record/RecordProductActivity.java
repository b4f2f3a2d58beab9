/*
 * Shows the detail of one application record. start puts the record id under the extra "bean", and
 * initPresenter reads it into productId, requests the detail and logs page entry. The response
 * callback fills the company, amount, fund-use, contact, city and remarks views.
 */
package com.obdanor.customerservice.bundle.mine.record;

import android.app.Activity;
import android.content.Intent;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.RecordProductDetailBean;
import com.obdanor.customerservice.binding.AbstractCustomerEditBinding;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.umeng.analytics.MobclickAgent;

public class RecordProductActivity extends BaseTooBarActivity<AbstractCustomerEditBinding, BasePresenterImpl> {
    /**
     * Stays null when the activity is opened without the "bean" extra, and is then passed to the
     * request as it is.
     */
    private String productId;

    public static void start(Activity context, String bean) {
        Intent intent = new Intent(context, RecordProductActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void initBinding() {
        setTitleText("产品申请");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AppUtils.logPageParams(tag, "", "");
    }

    @Override
    public void initPresenter() {
        if (getIntent().hasExtra("bean"))
            productId = getIntent().getStringExtra("bean");

        // The request is issued before the page-entry log, which records productId as its params.
        loadRecordDetail();
        AppUtils.logPageParams(tag, productId, "css-mobile/api/my/proReq");
    }

    private void loadRecordDetail() {
        ApiManager.getInstance().fetchRecordProductDetail(productId, new SubscriberFactory() {
            @Override
            public void onNext(Object t) {
                bindDetail((RecordProductDetailBean) t);
            }

            public void bindDetail(RecordProductDetailBean detailBean) {
                binding.tvCompanyName.setText(detailBean.getCompanyName());
                binding.tvAmount.setText(detailBean.getAmount());
                binding.tvUseOfFunds.setText(detailBean.getUseofFunds());

                binding.tvContactName.setText(detailBean.getContactName());
                binding.tvContactPhone.setText(detailBean.getContactPhone());
                binding.tvCity.setText(detailBean.getCity());

                // A null remark shows the label alone instead of the text "null", which plain
                // string concatenation would produce.
                binding.tvRemarks.setText("备注：" + (detailBean.getRemarks() == null ? "" : detailBean.getRemarks()));
            }
        });
    }

    @Override
    protected void logEvent() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("RecordProductScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RecordProductScreen");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_detail;
    }
}
