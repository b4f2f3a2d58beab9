/*
 * Collects free-text feedback and posts it with the logged-in customer's custCode and compId. A
 * click on the action view logs analytics and calls submitFeedback. submitFeedback rejects blank
 * text with a toast. Once a response is delivered, it shows a thank-you dialog, and tapping that
 * dialog closes the screen.
 */
package com.obdanor.customerservice.bundle.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.binding.SearchBinding;
import com.obdanor.customerservice.dialog.TipDialog;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.selmeria.library.util.StringUtil;
import com.umeng.analytics.MobclickAgent;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * 功能描述：意见与反馈
 */

public class FeedbackActivity extends BaseTooBarActivity<SearchBinding, BasePresenterImpl> {


    public static void start(Activity context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initBinding() {
        setTitleText("建议与反馈");
    }

    @Override
    public void initPresenter() {
        binding.tvAction.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Both events are recorded before submitFeedback runs, so a click later rejected
                // for blank text is still counted.
                AppUtils.logPathEvent(tag, "15301");
                MobclickAgent.onEvent(context, "suggestions_feedback_commit");
                submitFeedback();
            }
        });
    }

    private void submitFeedback() {
        //请描述用户的建议与意见
        if (StringUtil.isBlank(binding.etSearch.getText().toString())){
            showToast("请描述您的建议与意见");
            return;
        }
        // The body carries content, custCode and compId and is posted as application/json through
        // submitAdvice.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", binding.etSearch.getText().toString());
            // Login info is read at submit time, so both codes belong to whoever is logged in when
            // the button is pressed.
            jsonObject.put("custCode", AppUtils.getLoginInfo().getCustCode());
            jsonObject.put("compId", AppUtils.getLoginInfo().getCompId());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            ApiManager.getInstance().submitAdvice(requestBody, new SubscriberFactory() {
                @Override
                public void onNext(Object response) {
                    // onNext passes the delivered response to handleResponse, which does not read
                    // its contents and only shows the thank-you dialog.
                    handleResponse((Response) response);
                }

                public void handleResponse(Response<Void> response) {
                    TipDialog tipDialog = new TipDialog("感谢您的建议\n期待给您更好的产品与体验!", "");
                    tipDialog.setListener(new TipDialog.ActionListener() {
                        @Override
                        public void onItemClick() {
                            // The dialog's action ends this activity, returning to the screen that
                            // launched it.
                            finish();
                        }
                    });
                    tipDialog.show(getSupportFragmentManager());
                }
            });
        } catch (JSONException e) {
            // A JSONException can only come from the put calls; it is printed, and no request is
            // sent.
            e.printStackTrace();
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("FeedBackScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FeedBackScreen");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }
}
