/*
 * Shows the installed version name and three entries: the version-history list, an update check,
 * and a web page opened in WebViewActivity. The update check asks the server for the latest
 * version with deviceType "1". It compares the numeric versionNumber with the local version code.
 * It then shows UpdateDialog or a toast.
 */
package com.obdanor.customerservice.content.mine.version

import android.content.Context
import android.content.Intent
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.LatestVersionBean
import com.obdanor.customerservice.databinding.VersionBinding
import com.obdanor.customerservice.dialog.UpdateDialog
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.utils.EventTracker
import com.obdanor.customerservice.web.WebViewActivity
import com.selmeria.library.basemvp.BasePresenterImpl
import com.selmeria.library.utils.StringUtils
import com.selmeria.library.utils.ToastUtils
import com.zenvetia.base.utils.AppVersionUtils

/**
 * 关于APP
 */
class VersionActivity : BaseTooBarActivity<VersionBinding, BasePresenterImpl>() {
    override fun initTitleBar() {
        setToolbarTitle("关于APP")
    }

    override fun initView() {
        binding.tvVersion.text = "版本号 Version" + AppVersionUtils.getVersionName(mContext)
        //历史发布回顾
        binding.itemHistory.setOnClickListener{
            HistoryVersionActivity.start(mContext)
            // The history and update-check taps are each reported to EventTracker under this
            // page's name.
            EventTracker.onEvent(pageName, "17001")
        }
        binding.itemCheckUpdate.setOnClickListener{
            checkUpdate()
            EventTracker.onEvent(pageName, "17002")
        }
        binding.itemRecord.setOnClickListener{
            // The record entry opens the given page in the in-app WebViewActivity with that title.
            WebViewActivity.start(this@VersionActivity, "https://beian.miit.gov.cn/", "备案查询")
        }
    }
    // region 获取最新V
    /**
     * 获取最新版本号
     */
    private fun checkUpdate() {
        ApiClient.getInstance().getLatestVersion("1", object : SubscriberFactory<LatestVersionBean>() {
            override fun onNext(latestVersionBean: LatestVersionBean) {
                val versionBean = latestVersionBean
                // The response is used only when deviceType is "1" and versionNumber is not empty;
                // otherwise the tap shows nothing.
                if (versionBean.deviceType != null && versionBean.deviceType == "1" &&
                    !StringUtils.isEmpty(versionBean.versionNumber)
                ) {
                    // versionNumber must be a plain integer string, because Integer.parseInt
                    // throws NumberFormatException otherwise.
                    val serviceVersionCode = Integer.parseInt(versionBean.versionNumber)
                    val updateDialog = UpdateDialog(versionBean)
                    val localVersionCode = AppVersionUtils.getVersionCode(mActivity)
                    // For example, a local code of 12 against a server code of 13 shows the
                    // dialog, while 13 against 13 shows the toast.
                    if (localVersionCode < serviceVersionCode) { //当前版本低于最新版本，需要升级
                        updateDialog.showDialog(getDialogFragmentManager())
                    } else { //当前版本是 最新版本
                        ToastUtils.show(mActivity, "已是最新版本，无需更新")
                        updateDialog.dismissDialog()
                    }
                }
            }
        })
    }
    // endregion

    override fun getLayoutId(): Int {
        return R.layout.activity_version
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VersionActivity::class.java))
        }
    }
}
