/*
 * Shows the installed version name and two entries: one opens the version history screen, and the
 * other asks the server for the latest release and compares it with the installed version code. A
 * newer server version opens an UpdateDialog; otherwise a toast is shown and the dialog's
 * clearApkCache is called.
 */
package com.obdanor.customerservice.bundle.mine.version

import android.content.Context
import android.content.Intent
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.LatestVersionBean
import com.obdanor.customerservice.binding.VersionInfoBaseBinding
import com.obdanor.customerservice.dialog.UpdateDialog
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.AppUtils
import com.selmeria.library.basemvp.BasePresenterImpl
import com.selmeria.library.util.StringUtil
import com.selmeria.library.util.ToastUtil
import com.umeng.analytics.MobclickAgent
import com.zenvetia.base.util.VersionUtil

class VersionActivity : BaseTooBarActivity<VersionInfoBaseBinding, BasePresenterImpl>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_version
    }

    override fun initBinding() {
        setTitleText("关于APP")
    }
    override fun initPresenter() {

        binding.tvVersion.text = "版本号 Version${VersionUtil.versionName(context)}"

        binding.llFun.setOnClickListener {
            HistoryVersionActivity.start(context)
            // Each entry logs a fixed path event code through AppUtils and a named MobclickAgent
            // event alongside its action.
            AppUtils.logPathEvent(tag, "17001")
            MobclickAgent.onEvent(context2, "about_app_introduce");

        }

        binding.llCheck.setOnClickListener {
            checkUpdate()
            AppUtils.logPathEvent(tag, "17002")
            MobclickAgent.onEvent(context2, "about_app_update");
        }

    }

    private fun checkUpdate() {
        ApiManager.getInstance().fetchLatestVersion("1",
            object : SubscriberFactory<LatestVersionBean>() {
                override fun onNext(bean: LatestVersionBean) {
                    // The reply is used only when its deviceType equals the same "1" sent in the
                    // request and versionNumber is not blank; any other reply does nothing.
                    if (bean.deviceType != null && bean.deviceType == "1" && !StringUtil.isBlank(bean.versionNumber)) {
                        val versionCode = bean.versionNumber.toInt()
                        val updateDialog = UpdateDialog(bean)
                        when {
                            // versionNumber is compared as an integer with the installed version
                            // code: installed 12 and server 13 shows the dialog, while 13 against
                            // 13 takes the else branch.
                            VersionUtil.versionCode(context2) < versionCode -> {
                                updateDialog.show(supportFragmentManager)

                            }
                            else -> {
                                ToastUtil.showShortToast(context2, "已是最新版本，无需更新")
                                updateDialog.clearApkCache()
                            }
                        }
                    }

                }
            }
        )
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, VersionActivity::class.java)
            context.startActivity(intent)


        }
    }
}
