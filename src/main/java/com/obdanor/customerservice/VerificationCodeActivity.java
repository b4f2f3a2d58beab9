/*
 * Screen where the user types the SMS code sent to a phone number. initPresenter starts a
 * 60-second countdown on the resend label, reads the phone extra and, once the code input is full,
 * sends mobile, code and device id to the presenter's login. Success saves the login info, opens
 * MainActivity and closes every other activity; an error clears the code boxes for another try.
 */
package com.obdanor.customerservice;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import com.blankj.utilcode.util.DeviceUtils;
import com.obdanor.customerservice.binding.ActivityCodeBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.LoginBean;
import com.obdanor.customerservice.bundle.MainActivity;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.netApi.contract.LoginContract;
import com.obdanor.customerservice.netApi.presenter.LoginPresenterImpl;
import com.obdanor.customerservice.widget.PhoneCode;
import com.selmeria.library.util.ActivityStack;
import com.selmeria.library.util.StringUtil;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * 类描述： 验证码
 */
public class VerificationCodeActivity extends BaseTooBarActivity<ActivityCodeBinding, LoginPresenterImpl> implements LoginContract.View2 {
    private String phone;

    /**
     * The "phone" extra key must match the one initPresenter reads, or the screen runs with a
     * null phone.
     */
    public static void start(Activity activity, String phone){
        Intent intent = new Intent(activity,VerificationCodeActivity.class);
        intent.putExtra("phone",phone);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_code;
    }

    @Override
    public void initBinding() {
        hideToolbar();
    }

    @Override
    public void initPresenter() {
        countDownTimer.start();
        // Without the extra, phone stays null and that null is both shown and sent as mobile.
        if (getIntent().hasExtra("phone")) {
            phone = getIntent().getStringExtra("phone");
        }
        binding.llBack.setOnClickListener(this);
        binding.tvPhone.setText(StringUtil.formatPhone(phone));
        binding.phoneCode.showSoftInput(this);
        binding.phoneCode.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onInput() {

            }
            @Override
            public void onComplete(String code) {
                AppUtils.logObjectEvent(tag,"10201","/"+phone);
                HashMap<String, String> params = new HashMap<>();
                params.put("mobile",phone);
                params.put("smsCode",code);
                params.put("deviceId",DeviceUtils.getUniqueDeviceId());
                presenter.login(params);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showLoginSuccess(LoginBean bean) {
        AppUtils.saveLoginInfo(bean);
        openActivity(MainActivity.class);
        // Runs after MainActivity is opened so that it survives while this screen and earlier
        // screens on the stack are closed.
        ActivityStack.getInstance().finishAllExcept(MainActivity.class);
    }

    @Override
    public void showLoginError(int code, String msg) {
        // Emptying the boxes lets the user type again, and the next complete entry calls
        // onComplete again.
        binding.phoneCode.showEmptyCode();
    }

    /**
     * Runs 60000 ms in 1000 ms steps; integer division truncates, so 59400 ms left shows 59
     * seconds. The label stays unclickable until onFinish.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvResend.setClickable(false);
            binding.tvResend.setText(millisUntilFinished / 1000 + "秒后重新获取");
        }

        @Override
        public void onFinish() {
            binding.tvResend.setClickable(true);
            binding.tvResend.setText("返回重新获取");
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep writing to the binding after the
        // activity is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onViewClick(int id) {
        if (id == R.id.ll_back) {
            finish();
        }
    }

    @Override
    public void showLoginResponse(Response<ResponseBody> response) {

    }
}
