/*
 * Shows a document URL in a WebView and lets the user have the document emailed. Links ending in
 * pdf are wrapped in the Google Docs viewer and other URLs load as they are. A loading dialog
 * covers the page until the chrome client reports 90% or the page finishes. The email button opens
 * a shared EmailDialog; each address it emits is posted as JSON, with the intent's id and type, to
 * ApiClient.sendEmail, and the reply is shown as a toast. The toolbar title decides which
 * analytics events, if any, the email click and the confirmation record.
 */
package com.obdanor.customerservice.content.business.Insurance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obdanor.customerservice.R
import com.obdanor.customerservice.databinding.SafePdfBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.utils.EventTracker
import com.obdanor.customerservice.content.business.settle.SettlePDFActivity
import com.obdanor.customerservice.dialog.EmailDialog
import com.obdanor.customerservice.enumEntity.entity.EmailRequestBean
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.selmeria.library.utils.GsonUtils
import com.selmeria.library.utils.LoadingDialogUtils
import com.selmeria.library.utils.NetworkUtils
import com.selmeria.library.utils.StringUtils
import com.selmeria.library.basemvp.BasePresenterImpl
import com.newtouch.network.bean.ResponseBean
import com.umeng.analytics.MobclickAgent
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Response

/**
 * 保险PDF界面
 */
class SafePDFActivity :
    BaseTooBarActivity<SafePdfBinding, BasePresenterImpl>() {

    companion object {
        @JvmStatic
        fun start(ac: Activity, title: String, url: String, type: String, id: String) {
            val intent = Intent(ac, SafePDFActivity::class.java)
            intent.putExtra("TOOLBAR", title)
            intent.putExtra("URISTRING", url)
            intent.putExtra("TYPE", type)
            intent.putExtra("ID", id)
            ac.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_safe_pdf

    /**
     * Also serves as the key for email analytics: only four exact titles produce events, and this
     * default title produces none.
     */
    private var toolbarTitle: String = "资料展示"

    /**
     * Lazy, so only one dialog instance exists, and the observer added in initView stays attached
     * to it across every show.
     */
    private val emailDialog: EmailDialog by lazy {
        EmailDialog()
    }


    override fun initData() {
        // A missing TOOLBAR extra falls back to the same default title.
        val toolbar = intent.getStringExtra("TOOLBAR") ?: "资料展示"
        toolbarTitle = toolbar
        setToolbarTitle(toolbarTitle)
    }

    override fun initView() {
        val uri = intent.getStringExtra("URISTRING")
        val type = intent.getStringExtra("TYPE")
        val id = intent.getStringExtra("ID")
        // Runs each time the dialog emits an address, tied to this activity's lifecycle; it logs
        // the confirm event for the current title, then builds and sends the request.
        emailDialog.emailAddress().observe(this, {
            logEmailConfirm(toolbarTitle)
            // Field order is address, document id, then document type.
            val requestBean = EmailRequestBean(it, id!!, type!!)
            val json = GsonUtils.toJson(requestBean)
            val requestBody = json.toRequestBody(
                "application/json;charset=utf-8".toMediaType()
            )
            ApiClient.getInstance().sendEmail(
                requestBody,
                object : SubscriberFactory<Response<Void>>(this) {
                    // A null errorBody is treated as success. Otherwise the body is read once into
                    // body and parsed as ResponseBean; its message is shown when present, else the
                    // raw body text. Any exception, such as a read or parse failure, is printed
                    // and no toast appears.
                    override fun onNext(t: Response<Void>) {
                        try {
                            val errorBody = t.errorBody()
                            if (errorBody == null) {
                                EventTracker.showToast(
                                    this@SafePDFActivity.resources.getString(R.string.send_pdf_success)
                                )
                            } else {
                                val body = errorBody.string()
                                val result = GsonUtils.fromJson(body, ResponseBean::class.java)
                                if (result != null && !StringUtils.isEmpty(result.message)) {
                                    EventTracker.showToast(result.message)
                                } else {
                                    EventTracker.showToast(body)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            )
        })
        // Logs the title-specific click event, then opens the dialog; sending happens only when
        // the dialog later emits an address.
        mDataBinding.btnEmail.setOnClickListener {
            trackEmailClick()
            emailDialog.show(supportFragmentManager)
        }
        initWebView()
        // Shown before loading starts; both the chrome client and onPageFinished dismiss it,
        // whichever comes first.
        LoadingDialogUtils.show(this)
        // The suffix check ignores case, so a URL ending in .PDF is also wrapped. Uri.encode
        // escapes the whole URL, including its colon and slashes, so it fits as a single query
        // value.
        if (uri!!.toLowerCase().endsWith("pdf")) {
            val mPdfUri = "https://docs.google.com/gview?embedded=true&url=${Uri.encode(uri)}"
            mDataBinding.safePdf.loadUrl(mPdfUri)
        } else {
            mDataBinding.safePdf.loadUrl(uri)
        }
    }

    /**
     * Titles outside these four cases send no event.
     */
    private fun trackEmailClick() {
        when (toolbarTitle) {
            "保费发票" -> {
                EventTracker.trackEvent(mActivity, "12411")
                MobclickAgent.onEvent(mContext, "invoice_email")
            }
            "电子保单" -> {
                EventTracker.trackEvent(mActivity, "12410")
                MobclickAgent.onEvent(mContext, "electric_email")
            }
            "初勘定责书" -> {
                EventTracker.trackEvent(mActivity, "12906")
                MobclickAgent.onEvent(mContext, "reliminary_email")
            }
            "理算确认书" -> {
                EventTracker.trackEvent(mActivity, "12907")
                MobclickAgent.onEvent(mContext, "adjustment_emial")
            }
        }
    }

    private fun logEmailConfirm(title: String) {
        when (title) {
            "保费发票" -> {
                EventTracker.trackEvent(mActivity, "12409")
                MobclickAgent.onEvent(mContext, "invoice_email_ensure")
            }
            "电子保单" -> {
                EventTracker.trackEvent(mActivity, "12408")
                MobclickAgent.onEvent(mContext, "electric_email_ensure")
            }
            "初勘定责书" -> {
                EventTracker.trackEvent(mActivity, "12904")
                MobclickAgent.onEvent(mContext, "reliminary_email_ensure")
            }
            "理算确认书" -> {
                EventTracker.trackEvent(mActivity, "12905")
                MobclickAgent.onEvent(mContext, "adjustment_emial_ensure")
            }
        }
    }

    /**
     * Dismiss may run on several progress updates at or above 90, and again from onPageFinished.
     */
    private class ProgressChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (newProgress >= 90) {
                LoadingDialogUtils.dismiss()
            }
        }
    }

    private fun initWebView() {
        mDataBinding.safePdf.webChromeClient = ProgressChromeClient()
        val webSettings = mDataBinding.safePdf.settings
        // 设置webview可以使用js
        webSettings.javaScriptEnabled = true
        // 设置网页自适应手机尺寸
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        // 设置缩放参数
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        // 设置可以访问文件
        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        val mContext: Context = this
        //自动加载图片
        webSettings.loadsImagesAutomatically = true
        //设置编码格式
        webSettings.defaultTextEncodingName = "utf-8"
        //JavascriptInterface
        mDataBinding.safePdf.addJavascriptInterface(SettlePDFActivity.JsBridge(), "android")

        //设置缓存
        if (NetworkUtils.isConnected(mContext))
            // Online, the WebView always fetches fresh content; offline, the else branch lets it
            // use cached copies before trying the network.
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        else
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        // 设置开启 DOM 存储
        webSettings.domStorageEnabled = true

        webSettings.databaseEnabled = true

        webSettings.setAppCacheEnabled(true)

        //定义缓存路径和目录
        val appCachePath = this.filesDir.absolutePath + "h5cache"
        webSettings.setAppCachePath(appCachePath)

        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        //关闭密码保存提醒功能
        webSettings.savePassword = false
        webSettings.supportMultipleWindows()
        //支持优先渲染
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        // onPageFinished closes the loading dialog and then resizes images;
        // shouldOverrideUrlLoading keeps every link inside this WebView.
        mDataBinding.safePdf.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LoadingDialogUtils.dismiss()
                injectImageScaling() //动态加载拉伸图片的代码
            }

            // Returns true for all links, so none are handed to another app; null or empty URLs
            // and a null view are simply ignored.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (!url.isNullOrEmpty() && view != null)
                    view.loadUrl(url)
                return true
            }
        }
    }

    /**
     * 限制网页图片宽度，按比例缩放
     */
    private fun injectImageScaling() {
        // Builds a javascript: URL that gives every img a 100% max width and auto height, so wide
        // images shrink to the view's width and keep their aspect ratio.
        val js =
            "javascript:(function(){" + "var objs = document.getElementsByTagName('img'); " + "for(var i=0;i<objs.length;i++) " + "{"
        mDataBinding.safePdf.loadUrl(
            js + "var img = objs[i];  " + "img.style.maxWidth = '100%'; img.style.height = 'auto'; " + "}" + "})()"
        )
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(mContext)
        // Uses the same page name as onPause so that page start and end pair up.
        MobclickAgent.onPageStart("SafePDFScreen")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(mContext)
        MobclickAgent.onPageEnd("SafePDFScreen")
    }
}
