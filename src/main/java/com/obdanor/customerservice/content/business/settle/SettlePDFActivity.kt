/*
 * Shows a settlement document from the passed-in list item in a WebView, and lets the user ask for
 * it by email or on paper. initData must run first: it reads the "DataBean" extra into settleBean,
 * which every click handler, buildEmailParams and the page load then read. The email path runs
 * from the email dialog's result through buildEmailParams to sendPdf, and SendPdfSubscriber hands
 * the response back to showSendResult. The paper path calls checkApply, and ApplyCheckSubscriber
 * picks one of two dialogs from the reply. The loading indicator shown before the page load is
 * cleared by the chrome client's progress or by onPageFinished.
 */
package com.obdanor.customerservice.content.business.settle

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.SettleIsApply
import com.obdanor.customerservice.bean.SettleListBean
import com.obdanor.customerservice.databinding.ActivitySettlePdfBinding
import com.obdanor.customerservice.dialog.ApplyDialog
import com.obdanor.customerservice.dialog.ConfirmDialog
import com.obdanor.customerservice.dialog.EmailDialog
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.EventTracker
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.selmeria.library.basemvp.BasePresenterImpl
import com.selmeria.library.utils.GsonUtils
import com.selmeria.library.utils.LoadingUtils
import com.selmeria.library.utils.NetworkUtils
import com.selmeria.library.utils.StringUtils
import com.log.util.Logger
import com.newtouch.network.model.BaseResponse
import com.umeng.analytics.MobclickAgent
import java.io.Serializable
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Response

class SettlePDFActivity : BaseTooBarActivity<ActivitySettlePdfBinding, BasePresenterImpl>() {

    /**
     * Set only in initData, so reading it before initData runs throws.
     */
    private lateinit var settleBean: SettleListBean.DataBean

    override fun getLayoutId(): Int = R.layout.activity_settle_pdf

    override fun initTitle() {
        initToolBar()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun initData() {
        // The key matches the one start() writes, and the cast throws if the extra is absent or of
        // another type.
        settleBean = intent.getSerializableExtra("DataBean") as SettleListBean.DataBean
        // Each dialog is built once here and reused, so every button press shows the same
        // instance.
        val requestUseDialog = ApplyDialog()
        // Runs when the dialog reports confirmation, and opens the address screen for this same
        // settlement.
        requestUseDialog.confirmed.observe(this) {
            // 纸质URL
            MobclickAgent.onEvent(context, "settlement_query_paper_ensure");
            SettleMailAddressActivity.start(this,settleBean)
        }

        val requestUseFailDialog = ConfirmDialog()
        // The dialog cannot be cancelled, so the only way out is the confirm button, whose
        // listener dismisses it.
        requestUseFailDialog.setCancelable(false)
        requestUseFailDialog.setOnConfirmListener {
            requestUseFailDialog.dismiss()
        }

        val requestElecDialog = EmailDialog()
        requestElecDialog.result.observe(this) {
            // 电子签URL
            EventTracker.track(pageName, "16604")
            MobclickAgent.onEvent(context, "settlement_query_electronic_ensure");
            // The !! throws if the dialog emits null. The entered value becomes "emailUrl" in the
            // JSON body.
            val requestBody = buildEmailParams(it!!).toRequestBody(
                "application/json;charset=utf-8".toMediaType()
            )
            val apiClient = ApiClient.getInstance()
            // The subscriber keeps the activity so that the response reaches showSendResult.
            apiClient.sendPdf(requestBody, SendPdfSubscriber(this@SettlePDFActivity))
        }

        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.tvRecord.setOnClickListener {
            //打开记录
            EventTracker.track(pageName, "16605")
            MobclickAgent.onEvent(context, "settlement_query_paper_record");
            SettleApplyRecordActivity.start(
                this,
                settleBean.contractNo,
                settleBean.seqId
            )
        }
        mDataBinding.btnApply.setOnClickListener {
            EventTracker.track(pageName, "16609")
            MobclickAgent.onEvent(context, "settlement_apply")
            // The email request is sent only after the dialog emits a result, in the observer
            // above.
            requestElecDialog.show(supportFragmentManager)
        }
        mDataBinding.btnPaperApply.setOnClickListener {
            val api = ApiClient.getInstance()
            val subscriber =
                ApplyCheckSubscriber(requestUseDialog, this@SettlePDFActivity, requestUseFailDialog)
            // No dialog opens here. ApplyCheckSubscriber chooses which one to show once the check
            // for this seqId returns.
            api.checkApply(settleBean.seqId, subscriber)


        }
        setupWebView()
        LoadingUtils.showLoading(this)
        // The test ignores case and matches "pdf" anywhere in the URL, for example
        // ".../Settle.PDF". Such URLs are encoded and passed as a query parameter to an embedded
        // online viewer, because a WebView does not render PDF files itself. All other URLs load
        // directly.
        if (settleBean.contractUrl.lowercase().contains("pdf")) {
            mDataBinding.pdfSettle.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(settleBean.contractUrl))
        } else {
            mDataBinding.pdfSettle.loadUrl(settleBean.contractUrl)
        }



    }

    class JsBridge {
        @JavascriptInterface
        fun qrcodeForApp() {
            Logger.log("JSInterface qrcodeForApp:")
        }
    }

    private class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // A page at 85% keeps the indicator, while one at 90% or 100% dismisses it, possibly
            // before onPageFinished fires.
            if (newProgress >= 90) {
                LoadingUtils.dismissLoading()
            }
        }
    }

    private fun setupWebView() {
        mDataBinding.pdfSettle.webChromeClient = ProgressChromeClient()
        val settings = mDataBinding.pdfSettle.settings

        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.allowFileAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = "utf-8"


        // 允许H5与Android交互
        mDataBinding.pdfSettle.addJavascriptInterface(JsBridge(), "android")
        // The cache mode is chosen once, at setup. When online, every load skips the cache; when
        // offline, cached copies are used where they exist.
        if (NetworkUtils.isNetworkConnected(this)) {
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
        } else {
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        settings.domStorageEnabled = true
        // 开启 database storage API功能
        settings.databaseEnabled = true
        settings.setAppCacheEnabled(true)
        val cacheDirPath = filesDir.absolutePath + "h5cache"
        settings.setAppCachePath(cacheDirPath)
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // 关闭密码保存
        settings.savePassword = false
        settings.supportMultipleWindows()
        // 提高渲染优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        mDataBinding.pdfSettle.webViewClient = object : WebViewClient() {
            // The injected script needs the page's DOM, so it runs after each page finishes
            // loading.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LoadingUtils.dismissLoading()
                injectImageScaling()
            }

            // Every navigation stays in this WebView. Non-empty URLs are loaded here, and
            // returning true keeps the system from handling them; null or empty URLs are dropped.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url.isNullOrEmpty() || view == null) {
                    return true
                }
                view.loadUrl(url)
                return true
            }

        }
    }



    /**
     * Response<Void> has no body, so only its status and error body matter to showSendResult.
     */
    private class SendPdfSubscriber(private val activity: SettlePDFActivity) : SubscriberFactory<Response<Void>>(activity) {

        override fun onNext(result: Response<Void>) {
            activity.showSendResult(result)
        }
    }


    private class ApplyCheckSubscriber(private val applyDialog: ApplyDialog, private val activity: SettlePDFActivity,private val noApplyDialog:ConfirmDialog,
    ) :
        SubscriberFactory<SettleIsApply>() {
        override fun onNext(apply: SettleIsApply) {
            // If true, the user sees the dialog whose confirmation leads to the address screen. If
            // false, the user sees the dialog that only dismisses itself.
            if (apply.isApply) {
                applyDialog.show(activity.supportFragmentManager)
            } else {
                noApplyDialog.show(activity.supportFragmentManager)
            }
        }
    }

    /**
     * 注入 JS，让所有图片自适应显示
     */
    private fun injectImageScaling() {
        // Runs through a javascript: URL in the current page. It caps each img at the container's
        // width and keeps its aspect ratio with height auto. Only images present at that moment
        // are affected.
        mDataBinding.pdfSettle.loadUrl(
            "javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++) {" +
                    "var img = objs[i]; " +
                    " img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                    "}" +
                    "})()"
        )
    }

    /**
     * 构建发送邮件的参数
     */
    private fun buildEmailParams(emailUrl: String): String {
        // Gson writes the map as one flat JSON object of four string fields. HashMap order is not
        // fixed, but key order has no meaning in JSON.
        val map = HashMap<String, String>().apply {
            put("compName", settleBean.compName)
            put("contractNo", settleBean.contractNo)
            put("emailUrl", emailUrl)
            put("seqId", settleBean.seqId)
        }
        return Gson().toJson(map)
    }

    /**
     * 处理发送PDF的响应结果，显示成功或失败信息
     */
    private fun showSendResult(result: Response<Void>) {
        try {
            // Retrofit sets errorBody only for unsuccessful responses, so a null value means
            // success.
            val errorBody = result.errorBody()
            if (errorBody == null) {
                // 成功响应
                EventTracker.showToast(resources.getString(R.string.send_pdf_success))
            } else {
                // 失败响应
                val responseString = errorBody.string()
                val responseBean =
                    GsonUtils.fromJson(responseString, BaseResponse::class.java)
                // If the body does not parse to a BaseResponse with a non-empty message, the raw
                // text is shown instead.
                if (responseBean != null && !StringUtils.isEmpty(responseBean.message)) {
                    EventTracker.showToast(responseBean.message)
                } else {
                    EventTracker.showToast(responseString)
                }
            }
        } catch (e: Exception) {
            // An exception from reading or parsing is only printed, and no toast appears.
            e.printStackTrace()
        }
    }

    companion object {
        fun start(ac: Activity, bean: SettleListBean.DataBean) {
            val intent = Intent(ac, SettlePDFActivity::class.java)
            // The cast selects the Serializable overload of putExtra, and initData reads the value
            // back under the same key.
            intent.putExtra("DataBean", bean as Serializable)
            ac.startActivity(intent)
        }
    }
}
