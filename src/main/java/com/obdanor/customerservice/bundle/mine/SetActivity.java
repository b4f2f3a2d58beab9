/*
 * Settings screen whose rows open the about-us, service agreement and privacy pages, open the
 * version screen, or start logout or account cancellation after a confirmation dialog. Logout and
 * cancellation share one chain. The confirm handler logs events and calls unbindPush, which clears
 * the push registration id on the server. Once that returns, requestLogout or requestCancelAccount
 * is called, and either one clears push state and stored login data, reopens MainActivity, zeroes
 * the badge and finishes. Each tap and dialog choice is also logged through AppUtils and
 * MobclickAgent.
 */
package com.obdanor.customerservice.bundle.mine;

import android.app.Activity;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.obdanor.customerservice.MyApplication;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.WebActivity;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.binding.ActivitySetBinding;
import com.obdanor.customerservice.bundle.MainActivity;
import com.obdanor.customerservice.bundle.mine.version.VersionActivity;
import com.obdanor.customerservice.dialog.CenterTipDialog;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.util.BadgeUtils;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.selmeria.library.util.GsonUtil;
import com.selmeria.library.util.StringUtil;
import com.newtouch.network.model.ErrorMessage;
import com.umeng.analytics.MobclickAgent;
import com.zenvetia.base.preference.AppPreferences;
import com.zenvetia.base.util.AppInfoUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * 功能描述：设置
 */

public class SetActivity extends BaseTooBarActivity<ActivitySetBinding, BasePresenterImpl> {


    public static void start(Activity context) {
        Intent intent = new Intent(context, SetActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initBinding() {
        setTitleText("设置");
    }

    @Override
    public void initPresenter() {
        // All six rows use this activity as click listener, and onViewClick below picks the action
        // by view id.
        binding.ll1.setOnClickListener(this);
        binding.ll2.setOnClickListener(this);
        binding.ll3.setOnClickListener(this);
        binding.ll4.setOnClickListener(this);
        binding.ll5.setOnClickListener(this);
        binding.llAboutApp.setOnClickListener(this);
        String version = AppInfoUtils.getVersionName(context);
        // The version label changes only when a version name is found; otherwise the layout's own
        // text stays.
        if (!StringUtil.isBlank(version)) {
            binding.tvVersion.setText("版本号" + version);
        }

    }

    @Override
    protected void onViewClick(int viewId) {
        // Each check is a separate if on a distinct id, so exactly one branch can match a given
        // click.
        if (viewId == R.id.ll_1) {
            // 关于我们
            AppUtils.logPathEvent(tag, "15601");
            MobclickAgent.onEvent(context, "setup_aboutus");
            WebActivity.start(context, "http://portal.example/css-mobile/#/details/24e70d1a-4584-458e-bbad-b9e8a7e89ee4", "关于我们");
        }
        if (viewId == R.id.ll_2) {
            // 退出
            AppUtils.logPathEvent(tag, "15602");
            MobclickAgent.onEvent(context, "setup_logout");
            CenterTipDialog tipDialog = new CenterTipDialog();
            // Confirm runs logout. Cancel only logs an event.
            tipDialog.setConfirmListener(this::logout);
            tipDialog.setCancelListener(this::trackLogoutCancel);
            // Nothing is sent to the server until the user presses confirm.
            tipDialog.show(getSupportFragmentManager());
        }
        if (viewId == R.id.ll_3) {
            // 注销账号
            AppUtils.logPathEvent(tag, "15607");
            MobclickAgent.onEvent(context, "setup_cancellation");
            // Confirm leads to account cancellation through cancelAccount. Cancel only logs an
            // event.
            CenterTipDialog tipDialog = new CenterTipDialog("是否确认注销账号", "注销后，该账号将无法查看贵司的相关信息");
            tipDialog.setCancelListener(this::trackCancelAccountCancel);
            tipDialog.setConfirmListener(this::cancelAccount);
            tipDialog.show(getSupportFragmentManager());
        }
        if (viewId == R.id.ll_4) {
            // 服务协议
            AppUtils.logPathEvent(tag, "15605");
            MobclickAgent.onEvent(context, "setup_protocol");
            WebActivity.start(context2, "http://portal.example/css-mobile/#/details/03bdffb2-780b-4883-9b88-de9528cac129", "服务协议");
        }
        if (viewId == R.id.ll_5) {
            // 隐私政策
            AppUtils.logPathEvent(tag, "15606");
            MobclickAgent.onEvent(context, "setup_privacy");
            WebActivity.start(context2, "http://portal.example/css-mobile/#/details/f15a7b73-c748-407f-a92e-518439412686", "隐私政策");
        }
        if (viewId == R.id.ll_about_app) {
            //关于APP
            VersionActivity.start(context);
            AppUtils.logPathEvent(tag, "15610");
            MobclickAgent.onEvent(context2, "setup_about_app");
        }
    }



    //退出
    private void logout() {
        AppUtils.logPathEvent(tag, "15604");
        MobclickAgent.onEvent(context, "setup_logout_ensure");
        // Passing "退出" fails unbindPush's check, so its response leads to requestLogout.
        unbindPush("退出");
    }

    // 退出取消
    private void trackLogoutCancel() {
        AppUtils.logPathEvent(tag, "15603");
        MobclickAgent.onEvent(context, "setup_logout_cancel");
    }

    // 注销账号取消
    private void trackCancelAccountCancel() {
        AppUtils.logPathEvent(tag, "15609");
        MobclickAgent.onEvent(context, "setup_cancellation_cancel");
    }

    // 注销账号确认
    private void cancelAccount() {
        AppUtils.logPathEvent(tag, "15608");
        MobclickAgent.onEvent(context, "setup_cancellation_ensure");
        // Passing "注销" matches unbindPush's check, so its response leads to requestCancelAccount.
        unbindPush("注销");

    }


    //退出
    private void requestLogout() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body carries the customer's phone and this device's unique id, both read when
            // the request is built.
            jsonObject.put("mobile", AppUtils.getLoginInfo().getCustPhone());
            jsonObject.put("deviceId", com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            ApiManager.getInstance().logout(requestBody, new SubscriberFactory() {
                @Override
                public void onNext(Object response) {
                    // The delivered object is cast to a Retrofit Response, and its status is
                    // judged only through errorBody below.
                    handleResponse((Response) response);
                }

                public void handleResponse(Response<Void> response) {
                    try {
                        // Retrofit fills errorBody only for a non-2xx reply, so a toast appears
                        // only then, while the local sign-out below runs in both cases.
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            // An OkHttp response body can be read only once, so the text is kept
                            // for both the JSON parse and the fallback toast.
                            String errorText = errorBody.string();
                            ErrorMessage result = GsonUtil.fromJson(errorText, ErrorMessage.class);
                            // The server's message field is preferred; when parsing gives null or
                            // a blank message, the raw body text is shown instead.
                            if (result != null && !StringUtil.isBlank(result.getMessage())) {
                                AppUtils.showToast(result.getMessage());
                            } else {
                                AppUtils.showToast(errorText);
                            }
                        }
                        // Push tags are cleared and push delivery is stopped before the stored
                        // login state and user info are removed.
                        JPushInterface.cleanTags(MyApplication.getAppContext(), 1);
                        JPushInterface.stopPush(SetActivity.this);
                        //清除登录成功状态
                        AppPreferences.getInstance().remove("loginSuccess");
                        //清除用户基本信息
                        AppPreferences.getInstance().remove("userInfomation");
                        // MainActivity is started with 0 and the app badge is reset to zero before
                        // this screen finishes.
                        MainActivity.start(SetActivity.this, 0);
                        BadgeUtils.setBadgeCount(SetActivity.this, 0);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        } catch (Exception e) {

        }

    }


    //注销账号
    private void requestCancelAccount() {
        // Account cancellation. Same flow as logout, but posted through ApiManager.cancelAccount.
        JSONObject jsonObject = new JSONObject();
        try {
            // Same body as requestLogout; only the endpoint called below differs.
            jsonObject.put("mobile", AppUtils.getLoginInfo().getCustPhone());
            jsonObject.put("deviceId", com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

            ApiManager.getInstance().cancelAccount(requestBody, new SubscriberFactory() {
                @Override
                public void onNext(Object o) {
                    handleResponse((Response) o);
                }

                public void handleResponse(Response<Void> response) {
                    try {
                        ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            String errorText = errorBody.string();
                            ErrorMessage result = GsonUtil.fromJson(errorText, ErrorMessage.class);
                            if (result != null && !StringUtil.isBlank(result.getMessage())) {
                                AppUtils.showToast(result.getMessage());
                            } else {
                                AppUtils.showToast(errorText);
                            }
                        }
                        JPushInterface.cleanTags(MyApplication.getAppContext(), 1);
                        JPushInterface.stopPush(SetActivity.this);
                        //清除登录成功状态
                        AppPreferences.getInstance().remove("loginSuccess");
                        //清除用户基本信息
                        AppPreferences.getInstance().remove("userInfomation");
                        MainActivity.start(SetActivity.this, 0);
                        BadgeUtils.setBadgeCount(SetActivity.this, 0);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        } catch (Exception e) {

        }

    }


    // 退出或者注销解绑推送消息
    private void unbindPush(final String text) {
        // Sends the customer's phone with registrationId set to an empty string; the logout or
        // cancellation request goes out only after this call delivers a response.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("custTel", AppUtils.getLoginInfo().getCustPhone());
            jsonObject.put("registrationId", "");
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            ApiManager.getInstance().updateRegistrationId(requestBody, new SubscriberFactory() {
                @Override
                public void onNext(Object o) {
                    handleResponse((Response) o);
                }

                public void handleResponse(Response<Void> response) {
                    // equalsIgnoreCase compares the whole string, so only the text passed by
                    // cancelAccount selects requestCancelAccount; any other text, such as
                    // logout's, selects requestLogout.
                    if (text.equalsIgnoreCase("注销")) {
                        requestCancelAccount();
                    } else {
                        requestLogout();
                    }
                }
            });
        } catch (JSONException e) {
            // A JSONException from the put calls is printed and stops the chain, so neither logout
            // nor cancellation is requested.
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Session tracking and page timing both start here and are ended by the matching calls in
        // onPause.
        MobclickAgent.onResume(context);
        MobclickAgent.onPageStart("SetScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        MobclickAgent.onPageEnd("SetScreen");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }
}
