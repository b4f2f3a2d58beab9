/*
 * Collects a form with an amount, a contact name, a phone number and a remark, checks the contact
 * fields, asks for confirmation in a dialog and then submits the form through ApiManager. A tap on
 * the submit view runs the checks in onViewClick. ApplyDialog appears only when the phone number
 * passes, and its confirm callback calls submitApplication. The response is judged by its error
 * body: if there is none, a tip dialog appears whose button closes the activity; otherwise an
 * error message is shown as a toast. Umeng page start and end calls bracket the time the screen is
 * visible.
 */
package com.obdanor.customerservice.bundle.business.Insurance.apply;

import android.text.InputFilter;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.FormEditBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.dialog.ApplyDialog;
import com.obdanor.customerservice.dialog.TipDialog;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.util.DecimalInputFilter;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.selmeria.library.util.GsonUtil;
import com.selmeria.library.util.PhoneUtil;
import com.selmeria.library.util.StringUtil;
import com.newtouch.network.model.ErrorResponse;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ApplyActivity extends BaseTooBarActivity<FormEditBinding, BasePresenterImpl> {


    private String beanJson;

    @Override
    public void initBinding() {
        setTitleText("出险申请");
    }

    @Override
    public void initPresenter() {
        // The "bean" extra is optional; without it beanJson stays null.
        if (getIntent().hasExtra("bean")) {
            beanJson = getIntent().getStringExtra("bean");
        }
        // Registers this activity as the click listener, so that view's clicks are routed to
        // onViewClick.
        binding.hintText.setOnClickListener(this);
        binding.firstEditText.setFilters(new InputFilter[]{new DecimalInputFilter()});
    }

    @Override
    protected void onViewClick(int id) {
        if (id == R.id.tv_application) {
            // The path event and the Umeng event are logged on every tap before validation, so
            // failed attempts are counted too.
            AppUtils.logPathEvent(tag, "12801");
            MobclickAgent.onEvent(context, "insurance_application_ensure");
            // Checks run in order and stop at the first failure: blank contact, then blank phone,
            // then a phone that PhoneUtil rejects; the amount and remark are not checked here.
            if (StringUtil.isBlank(binding.secondEditText.getText().toString())) {
                showToast("请填写联系人");
            } else if (StringUtil.isBlank(binding.thirdEditText.getText().toString())) {
                showToast("请填写手机号码");
            } else if (PhoneUtil.isMobileNumber(binding.thirdEditText.getText().toString())) {
                ApplyDialog dialog = new ApplyDialog();
                dialog.setListener(new ApplyDialog.ApplyListener() {
                    @Override
                    public void onConfirm() {
                        submitApplication();
                    }
                });
                dialog.show(getSupportFragmentManager());
            } else {
                showToast("请填写正确手机号码");
            }
        }

    }

    private void submitApplication() {

        // compId and custCode come from the stored login info; the other values are the raw field
        // texts, empty strings included.
        HashMap<String, String> body = new HashMap<>();
        body.put("advancedAmt", binding.firstEditText.getText().toString());
        body.put("compId", AppUtils.getLoginInfo().getCompId());
        body.put("custCode", AppUtils.getLoginInfo().getCustCode());
        body.put("informantNme", binding.secondEditText.getText().toString());
        body.put("informantTel", binding.thirdEditText.getText().toString());
        body.put("rmk", binding.fourthEditText.getText().toString());

        // onNext receives the raw Retrofit Response, which is cast here to Response<Void>.
        ApiManager.getInstance().submitInsu(body, new SubscriberFactory(this) {
            @Override
            public void onNext(Object object) {
                handleResponse((Response<Void>) object);
            }

            public void handleResponse(Response<Void> response) {
                try {
                    ResponseBody responseBody = response.errorBody();
                    // A null error body is taken as success, since a Void response has no body to
                    // inspect.
                    if (responseBody == null) {
                        TipDialog tipDialog = new TipDialog("出险申请操作成功！", "");
                        tipDialog.setListener(new TipDialog.ActionListener() {
                            @Override
                            public void onItemClick() {
                                // The activity closes only from the tip dialog's button, so the
                                // user stays on the form until the success message is
                                // acknowledged.
                                ApplyActivity.this.finish();
                            }
                        });
                        tipDialog.show(ApplyActivity.this.getSupportFragmentManager());
                    } else {
                        // OkHttp lets string() read the body only once, so the text is kept in
                        // resp and reused as the toast when it does not parse into an
                        // ErrorResponse with a non-blank message.
                        String resp = responseBody.string();
                        ErrorResponse errorBean = GsonUtil.fromJson(resp, ErrorResponse.class);
                        if (errorBean != null && !StringUtil.isBlank(errorBean.getMessage())) {
                            AppUtils.showToast(errorBean.getMessage());
                        } else {
                            AppUtils.showToast(resp);
                        }
                    }
                }catch (Exception e){
                    // Any failure while reading or parsing the error body is only printed, and the
                    // user then sees no message.
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // The page name here must match the one passed to onPageEnd so Umeng can pair the two
        // calls.
        MobclickAgent.onPageStart("PolicyApplyScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        MobclickAgent.onPageEnd("PolicyApplyScreen");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_apply;
    }
}
