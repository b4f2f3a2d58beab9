/*
 * Shows a settlement contract in a WebView and lets the user email it or apply for a paper copy.
 * initPresenter reads the bean passed by Launcher.start, builds three reusable dialogs, wires the
 * click handlers, configures the WebView and starts the load. A progress dialog shown before the
 * load is closed either by ProgressChromeClient at 90% or by onPageFinished. An email address from
 * EmailDialog becomes a JSON body in buildRequestJson, and SendResultSubscriber passes the reply
 * to handleSendResponse for a toast. The paper link asks the server for the apply status, and
 * ApplyStatusSubscriber chooses which dialog to show.
 */
package com.obdanor.customerservice.bundle.business.settle

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.orhanobut.logger.Logger
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.bean.SettleIsApply
import com.obdanor.customerservice.bean.SettleListBean
import com.obdanor.customerservice.binding.PdfSettleBaseBinding
import com.obdanor.customerservice.dialog.ApplyPaperRequestDialog
import com.obdanor.customerservice.dialog.ApplyPaperStateDialog
import com.obdanor.customerservice.dialog.EmailDialog
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.AppUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.selmeria.library.basemvp.BasePresenterImpl
import com.selmeria.library.util.GsonUtil
import com.selmeria.library.util.NetworkUtil
import com.selmeria.library.util.ProgressDialogUtil
import com.selmeria.library.util.StringUtil
import com.newtouch.network.bean.BaseResponse
import com.umeng.analytics.MobclickAgent
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.util.Locale

class SettlePDFActivity : BaseTooBarActivity<PdfSettleBaseBinding, BasePresenterImpl>() {

    /**
     * Set in initPresenter from the "DataBean" extra, and read by every click handler and by
     * buildRequestJson, so none of them may run before initPresenter.
     */
    private lateinit var settleBean: SettleListBean.DataBean

    override fun getLayoutId() = R.layout.activity_settle_pdf

    override fun initBinding() {
        hideToolbar()

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initPresenter() {
        // The key must match the one Launcher.start writes, and a missing or differently typed
        // extra makes this cast throw.
        settleBean = intent.getSerializableExtra("DataBean") as SettleListBean.DataBean

        // The dialogs are built once and reused on every click, and their observers are tied to
        // this activity's lifecycle.
        val applyDialog = ApplyPaperRequestDialog()
        applyDialog.confirmClick.observe(this) {
            MobclickAgent.onEvent(context, "settlement_query_paper_ensure")
            // Confirming a paper request opens the mail address screen with the same bean.
            SettleMailAddressActivity.start(this, settleBean)
        }

        val noApplyDialog = ApplyPaperStateDialog()
        // Set up as the failure state, and its button only dismisses it.
        noApplyDialog.success = false
        noApplyDialog.listener = View.OnClickListener { noApplyDialog.dismiss() }

        val emailDialog = EmailDialog()
        emailDialog.emailEvent.observe(this) {
            AppUtils.logPathEvent(tag, "16604")
            MobclickAgent.onEvent(context, "settlement_query_electronic_ensure")

            // The emitted value is the entered email address, and the !! throws if the dialog
            // emits null.
            val requestJson = buildRequestJson(it!!)
            val body = requestJson.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
            // The reply comes back through SendResultSubscriber, which forwards it to
            // handleSendResponse.
            ApiManager.getInstance().sendSettleEmail(body, SendResultSubscriber(this))
        }

        mDataBinding.toolbarClose.setOnClickListener { finish() }

        mDataBinding.tvSettleApplyRecord.setOnClickListener {
            AppUtils.logPathEvent(tag, "16605")
            MobclickAgent.onEvent(context, "settlement_query_paper_record")
            SettleApplyRecordActivity.start(this, settleBean.contractNo, settleBean.seqId)
        }

        mDataBinding.btnSettleMail.setOnClickListener {
            AppUtils.logPathEvent(tag, "16609")
            MobclickAgent.onEvent(context, "settlement_apply")
            emailDialog.show(supportFragmentManager)
        }

        mDataBinding.tvSettlePaper2.setOnClickListener {
            // Whether a paper request is offered depends on the server: applyDialog shows when
            // isApply is true, and noApplyDialog shows otherwise.
            ApiManager.getInstance().fetchSettleIsApply(
                settleBean.seqId,
                ApplyStatusSubscriber(applyDialog, this, noApplyDialog)
            )
        }

        setUpWebView()

        // Closed by ProgressChromeClient at 90% progress or by onPageFinished, whichever comes
        // first.
        ProgressDialogUtil.showProgress(this)

        val pdfUrl = settleBean.contractUrl
        // A URL that contains "pdf" anywhere, in any case, is URL-encoded into the Google Docs
        // viewer, because WebView does not render PDFs itself. For example, ".../Contract.PDF"
        // matches and goes through the viewer, while any other URL loads directly.
        if (pdfUrl.lowercase(Locale.getDefault()).contains("pdf")) {
            mDataBinding.pdfSettle.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(settleBean.contractUrl)}")
        } else {
            mDataBinding.pdfSettle.loadUrl(settleBean.contractUrl)
        }
    }

    /**
     * Closes the progress dialog once loading reaches 90 of 100, which can be before the page has
     * fully finished.
     */
    private class ProgressChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (newProgress >= 90) {
                ProgressDialogUtil.dismissProgress()
            }
        }
    }

    // Configures the contract WebView
    private fun setUpWebView() {

        mDataBinding.pdfSettle.webChromeClient = ProgressChromeClient()

        val webSettings = mDataBinding.pdfSettle.settings
        webSettings.javaScriptEnabled = true

        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true// 缩放至屏幕的大小
        webSettings.setSupportZoom(true) // 支持缩放
        webSettings.builtInZoomControls = true//设置内置的缩放控件
        webSettings.displayZoomControls = false//隐藏原生的缩放控件
        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        // Exposes JsBridge to page scripts as window.android, so a page can call
        // android.qrcodeForApp(), which only logs.
        mDataBinding.pdfSettle.addJavascriptInterface(JsBridge(), "android")

        // Network state is checked only once, at setup. Online loads skip the cache, and offline
        // loads use cached content where it exists.
        if (NetworkUtil.isNetworkAvailable(this)) {
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        } else {
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }

        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.setAppCacheEnabled(true)
        webSettings.setAppCachePath(filesDir.absolutePath + "h5cache")
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS //图片自适应
        webSettings.supportMultipleWindows()
        webSettings.savePassword = false
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        mDataBinding.pdfSettle.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                ProgressDialogUtil.dismissProgress()
                // Runs after every finished load, including the viewer page, so each page's images
                // get capped to the view width.
                fitImagesToWidth()
            }

            // Every navigation stays inside this WebView, and a null or empty URL is swallowed by
            // returning true without loading anything.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url.isNullOrEmpty()) {
                    return true
                }
                view?.loadUrl(url)
                return true
            }
        }
    }

    // Shrinks the page's images to the width of the view
    private fun fitImagesToWidth() {
        // Gives every img a max-width of 100% and a height of auto, so images shrink while keeping
        // their aspect ratio.
        val js =
            "javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++) {var img = objs[i];  img.style.maxWidth = '100%'; img.style.height = 'auto'; }})()"
        mDataBinding.pdfSettle.loadUrl(js)
    }

    class JsBridge {

        @JavascriptInterface
        fun qrcodeForApp() {
            Logger.d("JSInterface qrcodeForApp:")
        }
    }

    private fun buildRequestJson(email: String): String {
        val map = HashMap<String, String>()
        map["compName"] = settleBean.compName
        map["contractNo"] = settleBean.contractNo
        map["emailUrl"] = email
        map["seqId"] = settleBean.seqId
        return Gson().toJson(map)
    }

    /**
     * Holds both dialogs and the activity, so the status reply can show the chosen dialog on the
     * activity's fragment manager.
     */
    private class ApplyStatusSubscriber(
        private val applyDialog: ApplyPaperRequestDialog,
        private val activity: SettlePDFActivity,
        private val noApplyDialog: ApplyPaperStateDialog
    ) : SubscriberFactory<SettleIsApply>() {

        override fun onNext(t: SettleIsApply) {
            if (t.isApply) {
                applyDialog.show(activity.supportFragmentManager)
            } else {
                noApplyDialog.show(activity.supportFragmentManager)
            }
        }
    }

    /**
     * Hands the activity to SubscriberFactory and forwards every Response to the activity's
     * handleSendResponse.
     */
    private class SendResultSubscriber(private val activity: SettlePDFActivity) :
        SubscriberFactory<Response<Void>>(activity) {

        override fun onNext(t: Response<Void>) {
            handleResponse(t)
        }

        fun handleResponse(t: Response<Void>) {
            activity.handleSendResponse(t)
        }
    }

    /**
     * A null error body counts as success and shows the success string, whatever the status code.
     * Otherwise the error text is parsed as BaseResponse and its message is toasted, or the raw
     * text is toasted when parsing gives null or a blank message. Exceptions while reading or
     * parsing are only printed.
     */
    private fun handleSendResponse(t: Response<Void>) {
        try {
            val response = t.errorBody() ?: return AppUtils.showToast(resources.getString(R.string.send_pdf_success))
            val responseBodyStr = response.string()
            val data = GsonUtil.fromJson(responseBodyStr, BaseResponse::class.java)
            if (data == null || StringUtil.isBlank(data.message)) {
                AppUtils.showToast(responseBodyStr)
            } else {
                AppUtils.showToast(data.message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object Launcher {

        /**
         * The entry point to this screen. It stores the bean under "DataBean", the key
         * initPresenter reads back with getSerializableExtra.
         */
        fun start(ac: Activity, bean: SettleListBean.DataBean) {
            val intent = Intent(ac, SettlePDFActivity::class.java)
            intent.putExtra("DataBean", bean)
            ac.startActivity(intent)
        }
    }
}
