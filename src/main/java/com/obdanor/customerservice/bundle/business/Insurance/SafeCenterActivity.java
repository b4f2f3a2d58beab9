/*
 * Shows the insurance hub screen and sends each tapped entry to its destination. Every click first
 * logs a path event and an analytics event, then finishes the screen, opens the policy,
 * claim-progress or help screen, or dials the report number. Dialing is a chain of calls.
 * callPhone asks for the CALL_PHONE runtime permission. A grant leads to dialPhone. A permanent
 * denial leads to a dialog that can open the app's settings page. Page timing is paired across
 * onResume and onPause.
 */
package com.obdanor.customerservice.bundle.business.Insurance;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.binding.HomeBinding;
import com.obdanor.customerservice.bundle.business.Insurance.policy.details.PolicyActivity;
import com.obdanor.customerservice.bundle.business.Insurance.policy.schedule.ScheduleActivity;
import com.obdanor.customerservice.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.selmeria.library.util.StringUtil;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public class SafeCenterActivity extends BaseTooBarActivity<HomeBinding, BasePresenterImpl> {

    /**
     * Hides the toolbar and makes the status bar transparent, so the layout draws beneath it.
     */
    @Override
    public void initBinding() {
        hideToolbar();
        ImmersionBar.with(this).transparentStatusBar().init();
    }


    @Override
    public void initPresenter() {

        mBinding.imageFourth.setOnClickListener(this);
        mBinding.imageFifth.setOnClickListener(this);
        mBinding.frameContainer.setOnClickListener(this);
        mBinding.relativeContent.setOnClickListener(this);
        mBinding.linearTop.setOnClickListener(this);


    }

    /**
     * Compares the clicked view id with each known id, so ids not listed here do nothing.
     */
    @Override
    protected void onViewClick(int i) {
        // Back entry: logs path code 12106 and the "insurance_back" event, then closes this
        // screen.
        if (i == R.id.ll_back) {
            AppUtils.logPathEvent(tag, "12106");
            MobclickAgent.onEvent(context, "insurance_back");
            finish();
        }
        if (i == R.id.iv_left) {//保险信息
            AppUtils.logPathEvent(tag, "12101");
            MobclickAgent.onEvent(context, "insurance_detail");
            PolicyActivity.start(this, "");
        }
        if (i == R.id.iv_right) {//理赔进度
            AppUtils.logPathEvent(tag, "12102");
            MobclickAgent.onEvent(context, "insurance_progress");
            ScheduleActivity.start(this, "");
        }
        if (i == R.id.ll_phone) {//报案电话
            AppUtils.logPathEvent(tag, "12104");
            MobclickAgent.onEvent(context, "insurance_tel");
            // The number comes from the stored user info; a blank value is dropped later in
            // dialPhone.
            String phone = AppUtils.getUserInfo().getReportTel();
            callPhone(phone);
        }
        if (i == R.id.ll_cq) {//保险帮助
            AppUtils.logPathEvent(tag, "12105");
            MobclickAgent.onEvent(context, "insurance_question");
            SafeHelpActivity.launch(this);
        }
    }

    /**
     * The Umeng session and the "SafeCenterScreen" page start here and end in onPause; the page
     * name must match in both for the page time to be recorded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        MobclickAgent.onPageStart("SafeCenterScreen");

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        MobclickAgent.onPageEnd("SafeCenterScreen");
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_safe_center;
    }

    /**********************
     * 对外电话
     ************************/

    private void callPhone(final String phone) {
        // A grant calls dialPhone through onPhonePermissionGranted; a denial goes to
        // onPermissionDenied.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(permissions -> onPhonePermissionGranted(phone, permissions))
                .onDenied(this::onPermissionDenied)
                .start();
    }

    private void onPhonePermissionGranted(final String phone, List<String> permissions) {
        dialPhone(phone);
    }

    private void onPermissionDenied(List<String> permissions) {
        // A plain denial does nothing, so the user can tap again and be asked again; only a
        // permanent denial shows the settings dialog.
        if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
            showPermissionDialog(this, permissions);
        }
    }

    // 对外电话
    protected void dialPhone(String phone) {
        // Checks the permission again, because dialPhone can be called directly and not only from
        // the grant callback.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (StringUtil.isBlank(phone)) {
            return;
        }
        PhoneUtils.call(phone);
    }

    private void showPermissionDialog(Context context, List<String> permissions) {
        // Turns the permission names into readable labels and joins them with commas, then drops
        // the trailing comma: the labels A and B build "A,B," and become "A,B".
        List<String> deniedPermissionList = Permission.transformText(context, permissions);
        StringBuilder builder = new StringBuilder();
        for (String permission : deniedPermissionList) {
            builder.append(permission).append(",");
        }
        builder.deleteCharAt(builder.length() - 1);

        // The dialog cannot be cancelled, so the user must choose between opening settings and
        // dismissing it.
        new AlertDialog.Builder(context).setCancelable(false)
                .setTitle("需要以下权限才能继续使用")
                .setMessage(builder.toString())
                .setPositiveButton("去设置", this::onSettingsClick)
                .setNegativeButton("退出", SafeCenterActivity::dismissDialog)
                .show();
    }

    private void onSettingsClick(DialogInterface dialog, int which) {
        openAppSettings();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Opens this app's permission settings page with request code 121.
     */
    private void openAppSettings() {
        AndPermission.with(this)
                .runtime()
                .setting()
                .start(121);
    }
}
