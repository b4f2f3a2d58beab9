/*
 * Login screen with two paths: phone number plus SMS code, and WeChat authorization. The send-code
 * button validates the number and asks the presenter for a code, and showLoginResponse then starts
 * a 60-second countdown that locks the button. Login checks the inputs and the agreement box,
 * makes sure the push and analytics SDKs are initialized once (a flag kept in the "umeng"
 * preferences), and posts the mobile number, code and device id, plus an openId if an earlier
 * WeChat attempt returned one. A WeChat authorization code arrives as a "微信返回" EventBus event and
 * is posted to loginWithWechat. Either login success ends in showLoginSuccess, which saves the
 * login info, submits the phone number with the JPush registration id, and after that response
 * opens MainActivity and finishes every other activity.
 */
package com.obdanor.customerservice.login;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.LoginBean;
import com.obdanor.customerservice.bundle.MainActivity;
import com.obdanor.customerservice.bundle.mine.MsgActivity;
import com.obdanor.customerservice.binding.LoginBinding;
import com.obdanor.customerservice.eventbus.MessageEvent;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.ExceptionHandle;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.LoginContract;
import com.obdanor.customerservice.netApi.presenter.LoginPresenterImpl;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.util.PreferenceHelper;
import com.obdanor.customerservice.widget.ClickableLinkSpan;
import com.gyf.immersionbar.ImmersionBar;
import com.selmeria.library.util.ActivityStack;
import com.selmeria.library.util.GsonUtil;
import com.selmeria.library.util.PhoneUtil;
import com.zenvetia.base.util.StringUtil;
import com.newtouch.network.bean.LoginErrorBean;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class LoginActivity2 extends BaseTooBarActivity<LoginBinding, LoginPresenterImpl> implements LoginContract.View2 {

    private IWXAPI wxApi;
    private String bean;
    private String openId;

    /**
     * Runs for 60000 ms with a tick every 1000 ms. The label shows whole seconds left: a tick at
     * 59500 ms gives 59500 / 1000 = 59, shown as "59s".
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            // The button is locked again on every tick, and only onFinish makes it clickable
            // again.
            binding.btnSendAuthCode.setClickable(false);
            binding.btnSendAuthCode.setBackgroundResource(R.drawable.bg_grey_20);
            binding.btnSendAuthCode.setText(l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            binding.btnSendAuthCode.setClickable(true);
            binding.btnSendAuthCode.setBackgroundResource(R.drawable.bg_blue_20);
            binding.btnSendAuthCode.setText("获取验证码");
        }
    };

    /**
     * Stores "uminit" = "1" in the "umeng" preferences once the SDKs are initialized; the value
     * persists across launches, so later runs skip initialization.
     */
    PreferenceHelper umengStore;

    public static void start(Activity activity, String bean) {
        Intent intent = new Intent(activity, LoginActivity2.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    @Override
    public void initBinding() {
        hideToolbar();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void initPresenter() {
        umengStore = new PreferenceHelper(this,"umeng");
        if (getIntent().hasExtra("bean")) {
            bean = getIntent().getStringExtra("bean");
        }
        binding.ivWxLogin.setOnClickListener(this);
        binding.btnSendAuthCode.setOnClickListener(this);
        // Checking the box initializes the SDKs right away. Unchecking it does not undo that.
        binding.cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    initUmeng();
                }
            }
        });
        binding.tvCheckAll.setOnClickListener(this);
        binding.tvCheckText.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.tvLoginIn.setOnClickListener(this);

        // Must run before any WeChat request: sendWxAuthRequest shows a toast and stops while
        // wxApi is null.
        registerWxApi();
        // EventBus rejects a second registration of the same subscriber, so registration is
        // skipped if it already happened.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The text has 20 characters. Span 7 to 13 covers 《服务协议》 at indices 7 to 12, and span 14
        // to 20 covers 《隐私协议》 at indices 14 to 19. Any change to the text needs new indices here
        // and in the color spans below.
        String text = "我已阅读并同意《服务协议》和《隐私协议》";
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(text);
        style.setSpan(new ClickableLinkSpan() {
            @Override
            public void onClick(View widget) {
                MsgActivity.start(LoginActivity2.this, "用户相关服务协议");
            }
        }, 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        style.setSpan(new ClickableLinkSpan() {
            @Override
            public void onClick(View widget) {
                MsgActivity.start(LoginActivity2.this, "用户隐私保护协议");
            }
        }, 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableLinkSpan
        // spans.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(style);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#2568F2"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#2568F2"));
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#c5c5c5"));
        // The color spans use the same ranges as the link spans, so the colored text is exactly
        // the tappable text.
        style.setSpan(colorSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(style);
        style.setSpan(colorSpan2, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(style);
    }

    @Override
    protected void onViewClick(int id) {
        // Back returns to an existing MainActivity by finishing this screen, or opens MainActivity
        // if none is in the activity stack.
        if (id == R.id.ll_back) {
            if (ActivityStack.getInstance().hasActivity(MainActivity.class)) {
                finish();
            } else {
                openActivity(MainActivity.class);
            }
        }

        if (id == R.id.iv_wx_login) {
            AppUtils.logPathEvent(tag, "10002");
            MobclickAgent.onEvent(this, "login_weixin");
            // The agreement must be checked before the WeChat request is sent, just as doLogin
            // requires for SMS login.
            if (!binding.cbAgreement.isChecked()) {
                showToast("请先勾选登陆/注册协议");
                return;
            }
            sendWxAuthRequest();
        }
        if (id == R.id.btn_sendAuthCode) {
            // The event is logged with the raw input before it is validated, so empty or invalid
            // numbers are logged too.
            AppUtils.logObjectEvent(tag, "10001", binding.etMobile.getText().toString());
            MobclickAgent.onEvent(this,"login_verify");
            if (StringUtil.isEmpty(binding.etMobile.getText().toString())) {
                showToast("请输入手机号");
                return;
            }

            if (!PhoneUtil.isMobile(binding.etMobile.getText().toString())) {
                showToast("请输入正确的手机号");
                return;
            }

                // Only the mobile number is sent here. The countdown does not start until
                // showLoginResponse sees a response without an error body.
                HashMap<String, String> map =  new HashMap<>();
                map.put("mobile",binding.etMobile.getText().toString());
                presenter.sendSmsCode(map);
        }

        // Both labels toggle the checkbox, and toggling it to checked also runs the listener that
        // calls initUmeng.
        if (id == R.id.tv_check_all || id == R.id.tv_check_text) {
            binding.cbAgreement.setChecked(!binding.cbAgreement.isChecked());
        }

        if (id == R.id.tv_login_in) {
            // When the flag is missing, the SDKs are initialized before doLogin runs. doLogin may
            // still reject the input afterwards, and the initialization stays done.
            if (umengStore.getValue("uminit","").equals("1")) {
                doLogin();
            }else {
                initUmeng();
                doLogin();
            }

        }
    }

    private void initUmeng(){


        // When the flag is already "1", only a log line is written. Otherwise JPush and the
        // analytics SDK are initialized, with JPush debug mode turned off.
        if (umengStore.getValue("uminit","").equals("1")) {
            com.orhanobut.logger.Logger.d("LoginActivity2 loginbefore:已经注册不在重复注册");
        }else {
            JPushInterface.setDebugMode(false); // 关闭调试模式
            JPushInterface.init(this); // 初始化sdk

            UMConfigure.init(this,"YOUR_UMENG_APP_KEY","app", UMConfigure.DEVICE_TYPE_PHONE,null);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            UMConfigure.setLogEnabled(false);
        }

        // The flag is written on both branches, so a later call always takes the skip branch.
        umengStore.putValue("uminit","1");
    }

    private void doLogin() {
        // Checks run in this order: empty phone, phone format, empty code, unchecked agreement.
        // The first failure shows a toast and stops the login.
        if (StringUtil.isEmpty(binding.etMobile.getText().toString())) {
            showToast("请输入手机号");
            return;
        }

        if (!PhoneUtil.isMobile(binding.etMobile.getText().toString())) {
            showToast("请输入正确的手机号");
            return;
        }

        if(StringUtil.isEmpty(binding.etSmsCode.getText().toString())) {
            showToast("请输入验证码");
            return;
        }
        if (!binding.cbAgreement.isChecked()) {
            showToast("请先勾选登陆/注册协议");
            return;
        }
        // The phone number is logged wrapped in slashes, for example "/13800000000/".
        AppUtils.logObjectEvent(tag, "10201", "/" + binding.etMobile.getText().toString() + "/");
        MobclickAgent.onEvent(context,"login_in");
        HashMap<String, String> map =  new HashMap<>();
        map.put("mobile",binding.etMobile.getText().toString());
        map.put("smsCode",binding.etSmsCode.getText().toString());
        map.put("deviceId", DeviceUtils.getUniqueDeviceId());
        // openId is set only by a failed WeChat login that returned one, and showLoginSuccess
        // resets it to "", so later requests leave it out.
        if (!StringUtil.isEmpty(openId)) {
            map.put("openId", openId);
        }
        presenter.login(map);
    }

    private void registerWxApi() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        // When the WeChat refresh broadcast arrives, the app is registered again with the WeChat
        // API.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter ("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

    }

    private void sendWxAuthRequest() {
        if (wxApi == null || !wxApi.isWXAppInstalled()) {
            showToast( "用户未安装微信");
            return;
        }
        // send auth request to WX
        final SendAuth.Req req = new SendAuth.Req();
        // Requests user-info scope. The state string is sent with the request and returned by
        // WeChat in its response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo";
        wxApi.sendReq(req);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // For request code 123, a granted first permission sends the same auth request as
            // sendWxAuthRequest, without its installed-app check. A refusal only shows a toast.
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo";
                    wxApi.sendReq(req);
                } else {
                    showToast("您拒绝了微信登陆权限");
                }
                break;
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the "微信返回" action is handled, compared case-insensitively. Data for which StringUtils.isEmpty is
        // true is dropped; anything else is used as the WeChat code.
        if (event.getAction().equalsIgnoreCase("微信返回")) {
            com.orhanobut.logger.Logger.d("微信返回");
            if(StringUtils.isEmpty(event.getData())) {
                return;
            }
            loginByWxCode(event.getData());
        }
    }

    private void loginByWxCode(final String wxCode) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The request body is JSON with "code" (the WeChat code) and "deviceId", the same
            // device id that doLogin sends.
            jsonObject.put("code", wxCode);
            jsonObject.put("deviceId", DeviceUtils.getUniqueDeviceId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            ApiManager.getInstance().loginWithWechat(body, new SubscriberFactory() {

                @Override
                public void onNext(Object data) {
                   // Exceptions thrown inside showLoginSuccess are caught and printed, so a
                   // failure there leaves the user on this screen.
                   handleLoginBean((LoginBean)data);
                }

                void handleLoginBean(LoginBean bean) {
                    try {
                        LoginActivity2.this.showLoginSuccess(bean);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    // Only ResponeThrowable errors are examined further: their message is parsed
                    // as a LoginErrorBean and its message is shown as a toast. A returned openid
                    // is also kept for the next doLogin. Parse failures are swallowed silently.
                    super.onError(throwable);
                    if (throwable instanceof ExceptionHandle.ResponeThrowable) {
                        try {
                            ExceptionHandle.ResponeThrowable responseThrowable = (ExceptionHandle.ResponeThrowable) throwable;
                            LoginErrorBean errorBean = GsonUtil.fromJson(responseThrowable.message, LoginErrorBean.class);
                            if (errorBean != null) {
                                if (StringUtil.isEmpty(errorBean.getOpenid())) {
                                    AppUtils.showToast(errorBean.getMessage());
                                } else {
                                    AppUtils.showToast(errorBean.getMessage());
                                    LoginActivity2.this.openId = errorBean.getOpenid();
                                }
                            }
                        } catch (Exception e) {
                        }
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
        //友盟统计
        MobclickAgent.onResume(context);
        MobclickAgent.onPageStart("LoginScreen");
    }
    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(context);
        MobclickAgent.onPageEnd("LoginScreen");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login2;
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from touching the binding after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Pairs with the register call in initPresenter.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showLoginResponse(Response<ResponseBody> response) {
        // The countdown starts only when response.errorBody() is null. Otherwise the button stays usable
        // for another try.
        if (response.errorBody() == null) {
            countDownTimer.start();
        }
    }

    @Override
    public void showLoginSuccess(LoginBean bean) {
        // Clears any openId left by an earlier WeChat error so that later login requests do not
        // carry it.
        openId = "";
        AppUtils.saveLoginInfo(bean);
        submitCustTel(bean.getCustPhone());
    }

    @Override
    public void showLoginError(int code, String msg) {
        showToast(msg);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, MainActivity is opened and every other activity is
        // finished.
        super.onBackPressed();
        openActivity(MainActivity.class);
        ActivityStack.getInstance().finishAllExcept(MainActivity.class);
    }

    private void submitCustTel(final String custTel) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("custTel", custTel);
            // Sends the JPush registration id together with the customer phone number.
            jsonObject.put("registrationId", JPushInterface.getRegistrationID(this));
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            ApiManager.getInstance().updateRegistrationId(body, new SubscriberFactory() {

                @Override
                public void onNext(Object data) {
                    // Any onNext result leads to MainActivity, whatever the response body holds.
                    // Errors get only the default handling of SubscriberFactory, so the user stays
                    // on this screen.
                    handleResponse((Response<Void>)data);
                }

                void handleResponse(Response<Void> response) {
                    LoginActivity2.this.openActivity(MainActivity.class);
                    ActivityStack.getInstance().finishAllExcept(MainActivity.class);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
