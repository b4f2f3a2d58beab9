/*
 * Lets the user send written feedback about gifts. A TextWatcher keeps a character counter under
 * the input. The submit button posts the text, with the login's customer code and company id, to
 * submitGiftFeedback. A response with no error body counts as success and shows
 * IntegralSuccessDialog, whose confirm closes the screen; otherwise the server's message, or the
 * raw error text, is shown as a toast.
 */
package com.obdanor.customerservice.bundle.mine.integral;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.EditTextBaseBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.dialog.IntegralSuccessDialog;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.util.GsonUtil;
import com.selmeria.library.util.StringUtil;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.newtouch.network.bean.BaseResponse;
import com.umeng.analytics.MobclickAgent;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class IntegralbackActivity extends BaseTooBarActivity<EditTextBaseBinding, BasePresenterImpl> {
    /**
     * Launches the feedback screen with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, IntegralbackActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initBinding() {
        setTitleText("礼品问题反馈");
    }

    @Override
    public void initPresenter() {
        binding.edFeed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 200; e.g. 35 typed characters show 35/200.
                if (s != null && s.length() >= 0) {
                    binding.tvTip.setText(s.length() + "/200");
                }
            }
        });

        binding.tvApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.logPathEvent(tag, "16401");
                submitFeedback();
            }
        });
    }

    private void submitFeedback() {
        // Input that StringUtil.isBlank judges blank stops here with a toast, before any request
        // is built.
        if (StringUtil.isBlank(binding.edFeed.getText().toString())) {
            showToast("请描述您的建议与意见");
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("msgContent", binding.edFeed.getText().toString());
            obj.put("custCode", AppUtils.getLoginInfo().getCustCode());
            obj.put("compId", AppUtils.getLoginInfo().getCompId());

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
            ApiManager.getInstance().submitGiftFeedback(body, new SubscriberFactory() {
                @Override
                public void onNext(Object o) {
                    // The cast assumes the API delivers a Retrofit Response, so its error body can
                    // be inspected here.
                    handleSubmitResponse((Response<Void>) o);
                }

                public void handleSubmitResponse(Response<Void> v) {
                    try {
                        // Success is judged by the absence of an error body, not by reading a
                        // response payload.
                        ResponseBody body = v.errorBody();
                        if (body == null) {
                            IntegralSuccessDialog dialog = new IntegralSuccessDialog();
                            dialog.setListener(new IntegralSuccessDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            });
                            dialog.show(IntegralbackActivity.this.getSupportFragmentManager());
                        } else {
                            // The error body is read once as text and parsed as BaseResponse. The
                            // toast uses that message when it is non-blank and falls back to the
                            // raw text when parsing yields null or a blank message.
                            String msg = body.string();
                            BaseResponse entity = GsonUtil.fromJson(msg, BaseResponse.class);
                            if (entity == null || StringUtil.isBlank(entity.getMessage())) {
                                AppUtils.showToast(msg);
                            } else {
                                AppUtils.showToast(entity.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        // Errors while reading or parsing the error body are only printed.
                        e.printStackTrace();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("IntegralBackScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("IntegralBackScreen");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_back;
    }
}
