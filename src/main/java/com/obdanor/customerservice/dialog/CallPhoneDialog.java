/*
 * Dialog that shows a phone number, with an optional transfer target, and places the call when its
 * row is tapped. The numbers travel in the fragment arguments so initView can read them after a
 * re-creation. A tap asks AndPermission for CALL_PHONE. On grant, dialPhone calls the number and
 * closes the dialog; on a permanent denial, an alert lists the missing permissions and offers the
 * system settings screen or exit. A denial that is not permanent does nothing, leaving the dialog
 * open for another try.
 */
package com.obdanor.customerservice.dialog;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.DialogPhoneBinding;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.base.BindingDialogFragment;
import com.selmeria.library.util.StringUtil;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

/**
 * 拨打电话号码
 */
public class CallPhoneDialog extends BindingDialogFragment<DialogPhoneBinding> {

    private String phone;
    private String transferTo;

    /**
     * The framework re-creates a shown dialog with this constructor; the number comes back from
     * the arguments.
     */
    public CallPhoneDialog() {
    }

    public CallPhoneDialog(String phone) {
        this(phone, null);
    }

    public CallPhoneDialog(String phone, String transferTo) {
        Bundle arguments = new Bundle();
        arguments.putString("phone", phone);
        arguments.putString("transferTo", transferTo);
        setArguments(arguments);
    }

    @Override
    public void initView(View view) {
        // Both values are read back from the arguments, so they survive a re-creation of the
        // dialog. transferTo is null when the one-argument constructor was used.
        phone = getArguments().getString("phone");
        transferTo = getArguments().getString("transferTo");

        // A blank transfer target shows the bare number. Otherwise both numbers are joined with
        // the separator text, e.g. phone 123 and target 45 become "123 转 45".
        if (StringUtil.isBlank(transferTo)) {
            binding.phoneView.setText(phone);
        } else {
            binding.phoneView.setText(phone + " 转 " + transferTo);
        }
        binding.phoneLayout.setOnClickListener(this);
        binding.cancelView.setOnClickListener(this);
    }

    @Override
    protected void onViewClick(int id) {
        if (id == R.id.ll_phone) {
            AppUtils.logPathEvent(tag, "11001");
            MobclickAgent.onEvent(getActivityOrNull(), "service_tel");
            requestCallPermission();
        }
        if (id == R.id.cancel) {
            AppUtils.logPathEvent(tag, "11002");
            MobclickAgent.onEvent(getActivityOrNull(), "service_cancel");
            dismiss();
            AppUtils.logPageLeave(tag);
        }
    }





    private void requestCallPermission() {
        AndPermission.with(getActivityOrNull())
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(permissions -> onPermissionGranted(permissions))
                .onDenied(permissions -> onPermissionDenied(permissions))
                .start(); // 运行权限
    }

    private void onPermissionGranted(List<String> permissions) {
        dialPhone();
    }

    private void onPermissionDenied(List<String> permissions) {
        // 是否有不再提示并拒绝的权限。
        if (AndPermission.hasAlwaysDeniedPermission(getActivityOrNull(), permissions)) {
            // 显示注明权限
            showPermissionRationale(getActivityOrNull(), permissions);
        }
    }

    private void showPermissionRationale(Context context, List<String> permissions) {
        List<String> permissionNames = Permission.transformText(context, permissions);
        StringBuilder builder = new StringBuilder();
        for (String name : permissionNames) {
            builder.append(name).append(",");
        }
        // Drops the comma after the last name, e.g. "A,B," becomes "A,B".
        builder.deleteCharAt(builder.length() - 1);
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("需要以下权限才能继续使用")
                .setMessage(builder.toString())
                .setPositiveButton("去设置", (dialog, which) -> onSettingsClicked(dialog, which))
                .setNegativeButton("退出", (dialog, which) -> onExitClicked(dialog, which))
                .show();
    }

    private void onSettingsClicked(DialogInterface dialog, int which) {
        openAppSettings();
    }

    private void onExitClicked(DialogInterface dialog, int which) {
        // Exit closes this phone dialog; the alert itself closes through its button.
        dismiss();
    }

    private void openAppSettings() {
        AndPermission.with(getActivityOrNull())
                .runtime()
                .setting()
                .start(121);
    }

    protected void dialPhone() {
        // dialPhone re-checks permission and number, so a call from outside the grant callback
        // also does nothing without permission or with a blank number. In either case the dialog
        // stays open.
        if (ActivityCompat.checkSelfPermission(getActivityOrNull(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (StringUtil.isBlank(phone)) {
            return;
        }

        com.blankj.utilcode.util.PhoneUtils.call(phone);

        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_phone;
    }
}
