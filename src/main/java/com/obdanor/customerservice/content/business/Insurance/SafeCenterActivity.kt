/*
 * Insurance hub screen with five tappable areas. Each tap records an analytics event and then goes
 * back, opens a policy, progress or help screen, or phones a support number. Taps reach
 * handleClick as view ids. The phone branch goes through callPhone, which either dials at once or,
 * when CALL_PHONE is missing, shows an explanation dialog while the runtime request runs. The
 * companion callbacks close that dialog on either outcome, dial on grant, and on a permanent
 * denial show a dialog leading to the app's settings page. Page timing is started in onResume and
 * ended in onPause under the same screen name.
 */
package com.obdanor.customerservice.content.business.Insurance

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.PhoneUtils
import com.obdanor.customerservice.R
import com.obdanor.customerservice.databinding.SafeCenterBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.utils.EventTracker
import com.obdanor.customerservice.utils.SettingsNavigator
import com.obdanor.customerservice.content.business.Insurance.policy.details.PolicyActivity
import com.obdanor.customerservice.content.business.Insurance.policy.schedule.ScheduleActivity
import com.obdanor.customerservice.dialog.ExplainDialog
import com.gyf.immersionbar.ImmersionBar
import com.selmeria.library.utils.StringUtils
import com.selmeria.library.basemvp.BasePresenterImpl
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

class SafeCenterActivity : BaseTooBarActivity<SafeCenterBinding, BasePresenterImpl>() {

    /**
     * The toolbar is set up first, then ImmersionBar makes the status bar transparent.
     */
    override fun initData() {
        initToolBar()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
    }

    override fun initView() {
        // The activity is the single listener for all five views, and handleClick tells them apart
        // by view id.
        mDataBinding.ivLeft.setOnClickListener(this)
        mDataBinding.ivRight.setOnClickListener(this)
        mDataBinding.llBack.setOnClickListener(this)
        mDataBinding.llPhone.setOnClickListener(this)
        mDataBinding.llCq.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.act_safe_center
    }

    /**
     * The checks are separate ifs rather than else-ifs, but the ids are distinct, so at most one
     * branch runs per tap; every branch logs to EventTracker and MobclickAgent before acting.
     */
    override fun handleClick(v: Int) {
        if (v == R.id.ll_back) {
            EventTracker.trackEvent(mActivity, "12106")
            MobclickAgent.onEvent(mContext, "insurance_back")
            finish()
        }
        if (v == R.id.iv_left) {
            //保单详情
            EventTracker.trackEvent(mActivity, "12101")
            MobclickAgent.onEvent(mContext, "insurance_detail")
            // Both detail screens are opened with an empty string as their second argument.
            PolicyActivity.start(this, "")
        }
        if (v == R.id.iv_right) {
            //进度查询
            EventTracker.trackEvent(mActivity, "12102")
            MobclickAgent.onEvent(mContext, "insurance_progress")
            ScheduleActivity.start(this, "")
        }
        if (v == R.id.ll_phone) {
            EventTracker.trackEvent(mActivity, "12104")
            MobclickAgent.onEvent(mContext, "insurance_tel")
            // The number comes from the stored user info's reportTel field; an empty value is
            // dropped later in dialPhone.
            this.callPhone(EventTracker.getUserInfoBean().reportTel)
        }
        if (v == R.id.ll_cq) {
            EventTracker.trackEvent(mActivity, "12105")
            MobclickAgent.onEvent(mContext, "insurance_question")
            SafeHelpActivity.start(this)
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(mContext)
        // The page name must match the one ended in onPause so that start and end pair up.
        MobclickAgent.onPageStart("SafeCenterScreen")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(mContext)
        MobclickAgent.onPageEnd("SafeCenterScreen")
    }

    /**
     * 权限申请 - 打电话
     */
    private fun callPhone(phoneNum: String) {
        // Without CALL_PHONE, the explanation dialog is shown first and stays up while the system
        // prompt is open; both callbacks close it.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            val explainDialog = ExplainDialog(R.string.permission_phone_title, R.string.permission_phone)
            explainDialog.show(this.supportFragmentManager)
            AndPermission.with(this).runtime().permission(Manifest.permission.CALL_PHONE)
                .onGranted { permissions -> onCallPermissionGranted(this, phoneNum, explainDialog, permissions) }
                .onDenied { permissions -> onCallPermissionDenied(explainDialog, this, permissions) }
                .start()
        } else {
            // Permission is already granted, so the number is dialled directly with no dialog.
            dialPhone(phoneNum)
        }
    }


    /**
     * Called both directly and from the grant callback, so it checks CALL_PHONE again and returns
     * quietly when the permission is missing or the number is empty; PhoneUtils.call then places
     * the call itself, which is why CALL_PHONE is needed.
     */
    private fun dialPhone(phoneNum: String) {
        //再次检查权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        if (StringUtils.isEmpty(
                phoneNum
            )
        ) {
            return
        }
        PhoneUtils.call(phoneNum)
    }

    /**
     * 权限被拒接后弹框
     */
    private fun showPermissionDialog(
        context: Context,
        list: List<String>
    ) {
        // Permission ids are turned into readable names and joined with commas, then the trailing
        // comma is removed; two names A and B give "A,B," and then "A,B".
        val permissions = Permission.transformText(context, list)
        var permissionNames = StringBuilder()
        permissions.forEach {
            permissionNames.append("$it,")
        }
        permissionNames.deleteCharAt(permissionNames.length - 1)
        // The dialog is not cancelable, so the user must pick settings or exit; exit only closes
        // this dialog and leaves the screen open.
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("需要以下权限才能继续使用")
            .setMessage(permissionNames)
            .setPositiveButton("去设置") { _, which ->
                //打开设置页面
                openAppSettings()
            }
            .setNegativeButton("退出") { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    private fun openAppSettings() {
        SettingsNavigator.openSettings(this)
    }

    companion object {
        /**
         * Dials first, then closes the explanation dialog only if it is still showing.
         */
        private fun onCallPermissionGranted(
            activity: SafeCenterActivity,
            phoneNum: String,
            explainDialog: ExplainDialog,
            list: List<String>
        ) {
            // 有权限
            activity.dialPhone(phoneNum)

            if (explainDialog.isShowing()) explainDialog.dismiss()
        }

        private fun onCallPermissionDenied(
            explainDialog: ExplainDialog,
            activity: SafeCenterActivity,
            mpermissions: List<String>
        ) {
            // The explanation dialog is always closed. The settings dialog appears only when the
            // denial is permanent; otherwise nothing more happens, and a later tap asks again.
            if (explainDialog.isShowing()) explainDialog.dismiss()
            // 用户否勾选了不再提示并且拒绝了权限/ 通知引导用户到设置中去打开相应权限
            if (AndPermission.hasAlwaysDeniedPermission(activity, mpermissions)) {
                // 是/ 去设置page 重新获取权限
                activity.showPermissionDialog(activity, mpermissions)
            }
        }
    }
}
