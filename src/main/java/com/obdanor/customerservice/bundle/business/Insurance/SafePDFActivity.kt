/*
 * Displays a document in a WebView and lets the user email it. The launching intent carries a
 * toolbar title, a URL, a type and an id. initBinding reads the title; initPresenter builds the
 * email dialog, configures the WebView, shows a progress dialog and loads the URL, sending URLs
 * ending in pdf through the Google Docs viewer. An address entered in the dialog is posted with
 * the id and type as JSON, and SendPdfSubscriber reports the outcome by toast. Tracking events are
 * chosen by matching the toolbar title.
 */
package com.obdanor.customerservice.bundle.business.Insurance

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.binding.SafePDFBinding
import com.obdanor.customerservice.bundle.business.settle.SettlePDFActivity
import com.obdanor.customerservice.dialog.EmailDialog
import com.obdanor.customerservice.entity.EmailRequest
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.AppUtils
import com.selmeria.library.basemvp.BasePresenterImpl
import com.selmeria.library.util.GsonUtil
import com.selmeria.library.util.NetworkUtil
import com.selmeria.library.util.ProgressDialogUtil
import com.selmeria.library.util.StringUtil
import com.newtouch.network.model.BaseResponse
import com.umeng.analytics.MobclickAgent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.util.Locale

/**
 * 资料展示，可将文件发送至邮箱
 */
class SafePDFActivity : BaseTooBarActivity<SafePDFBinding, BasePresenterImpl>() {

    companion object Launcher {
        @JvmStatic
        fun start(activity: Activity, title: String, url: String, type: String, id: String) {
            activity.startActivity(
                    Intent(activity, SafePDFActivity::class.java)
                            .putExtra("TOOLBAR", title)
                            .putExtra("URISTRING", url)
                            .putExtra("TYPE", type)
                            .putExtra("ID", id)
            )
        }


        /**
         * Treats a null error body as success. Otherwise it parses the error body as BaseResponse
         * and toasts its message, or toasts the raw text when parsing gives null or the message is
         * blank; any exception is only printed.
         */
        class SendPdfSubscriber(private val activity: SafePDFActivity) : SubscriberFactory<Response<Void>>(activity) {
            override fun onNext(response: Response<Void>) {
                try {
                    val body = response.errorBody()
                    if (body == null) {
                        AppUtils.showToast(activity.resources.getString(R.string.send_pdf_success))
                    } else {
                        // Reading the body consumes it, so the text is read once and kept for the
                        // fallback toast.
                        val json = body.string()
                        val result = GsonUtil.fromJson(json, BaseResponse::class.java)
                        if (result != null && !StringUtil.isBlank(result.message)) {
                            AppUtils.showToast(result.message)
                        } else {
                            AppUtils.showToast(json)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        class PdfWebChromeClient : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Hides the progress dialog once progress reaches 90 of 100, without waiting for
                // onPageFinished.
                if (newProgress >= 90) ProgressDialogUtil.dismissProgress()
            }
        }
    }

    /**
     * Fallback title when the intent has no TOOLBAR extra; both logging methods also match on it.
     */
    private var toolbarTitle = "资料展示"

    override fun getLayoutId(): Int = R.layout.activity_safe_pdf

    override fun initBinding() {
        toolbarTitle = intent.getStringExtra("TOOLBAR") ?: "资料展示"
        setTitleText(toolbarTitle)
    }

    override fun initPresenter() {
        val uriString = intent.getStringExtra("URISTRING")
        val type = intent.getStringExtra("TYPE")
        val id = intent.getStringExtra("ID")
        // The dialog is created once and observed with this activity as lifecycle owner, so each
        // address it emits calls sendEmail with the id and type read above.
        val emailDialog = EmailDialog().apply {
            emailEvent.observe(this@SafePDFActivity) {
                sendEmail(id, type, it)
            }
        }

        binding.emailButton.setOnClickListener {
            onEmailClick(emailDialog, it)
        }
        setupWebView()
        ProgressDialogUtil.showProgress(this)
        // Throws if the URISTRING extra is missing. The lowercase copy is used only for the suffix
        // test: ".../Policy.PDF" passes as ".../policy.pdf", but the original string is what gets
        // loaded.
        val fileName = uriString!!.lowercase(Locale.getDefault())
        if (fileName.endsWith("pdf")) {
             // Uri.encode escapes the whole URL, ':' and '/' included, so it travels as one url
             // query value.
             binding.safePdf.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(uriString))
         } else {
             binding.safePdf.loadUrl(uriString)
         }
    }

    /**
     * Logs the confirm event first; throws if the intent lacked ID or TYPE.
     */
    private fun sendEmail(id: String?, type: String?, email: String) {
        logEmailEnsureEvent(toolbarTitle)
        val emailRequest = EmailRequest(email, id!!, type!!)
        val body = GsonUtil.toJson(emailRequest).toRequestBody("application/json;charset=utf-8".toMediaType())
        ApiManager.getInstance().sendAllMessageEmail(body, SendPdfSubscriber(this))
    }

    private fun onEmailClick(emailDialog: EmailDialog, view: View) {
        // Logs the click event for the current title before showing the dialog.
        logEmailClickEvent()
        emailDialog.show(supportFragmentManager)
    }

    private fun setupWebView() {
        binding.safePdf.webChromeClient = PdfWebChromeClient()
        binding.safePdf.settings.apply {

            javaScriptEnabled = true
            useWideViewPort = true
            // 设置内容进行适配
            loadWithOverviewMode = true
            // 设置is support zoom
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true //设置js可以直接打开窗口，如window.open()，默认为false
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"//设置网页的默认编码格式

        }

        // Exposes SettlePDFActivity's bridge object to page scripts under the name android.
        binding.safePdf.addJavascriptInterface(SettlePDFActivity.JsBridge(), "android")
        // is network available ?
        if (NetworkUtil.isNetworkAvailable(this)) {
            binding.safePdf.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        } else {
            // load cache then network
            binding.safePdf.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }

        binding.safePdf.settings.run {
            domStorageEnabled = true
            databaseEnabled = true
            // enable cache
            setAppCacheEnabled(true)
            setAppCachePath(filesDir.absolutePath + "h5cache")


            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            setSavePassword(false)
            supportMultipleWindows()
            //设置渲染优先级 HIGH
            setRenderPriority(WebSettings.RenderPriority.HIGH)

        }

        // 设置WebViewClient，可以控制页面的跳转
        binding.safePdf.webViewClient = object : WebViewClient() {
            // Dismisses the progress dialog, then runs the image-scaling script on the loaded
            // page.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                ProgressDialogUtil.dismissProgress()
                injectImageScaling()
            }

            // 链接在当前WebView中打开，不跳转到系统浏览器
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                if (!url.isNullOrEmpty()) {
                    webView?.loadUrl(url)
                }
                return true
            }

        }
    }

    // 限制页面图片宽度不超过屏幕宽度
    private fun injectImageScaling() {
        // Caps every img element present when it runs at 100% width with auto height; images added
        // afterwards are not changed.
        binding.safePdf.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                "{" +
                "var img = objs[i];  " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                "}" +
                "})()")
    }


    /**
     * Starts the page under the same screen name that onPause ends.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(context)
        MobclickAgent.onPageStart("SafePDFScreen")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(context)
        MobclickAgent.onPageEnd("SafePDFScreen")
    }

    private fun logEmailClickEvent() {
        // Only these four titles log anything, and each one logs a path code plus an analytics
        // event.
        when (toolbarTitle) {
            "理算确认书" -> {
                AppUtils.trackPath(tag, "12907")
                MobclickAgent.onEvent(context, "adjustment_emial")
            }
            "初勘定责书" -> {
                AppUtils.trackPath(tag, "12906")
                MobclickAgent.onEvent(context, "reliminary_email")
            }
            "保费发票" -> {
                AppUtils.trackPath(tag, "12411")
                MobclickAgent.onEvent(context, "invoice_email")
            }
            "电子保单" -> {
                AppUtils.trackPath(tag, "12410")
                MobclickAgent.onEvent(context, "electric_email")
            }
        }
    }

    private fun logEmailEnsureEvent(title: String) {
        // Same four titles as logEmailClickEvent, with separate codes for the confirm step;
        // sendEmail passes toolbarTitle.
        when (title) {
            "理算确认书" -> {
                AppUtils.trackPath(tag, "12905")
                MobclickAgent.onEvent(context, "adjustment_emial_ensure")
            }
            "初勘定责书" -> {
                AppUtils.trackPath(tag, "12904")
                MobclickAgent.onEvent(context, "reliminary_email_ensure")
            }
            "保费发票" -> {
                AppUtils.trackPath(tag, "12409")
                MobclickAgent.onEvent(context, "invoice_email_ensure")
            }
            "电子保单" -> {
                AppUtils.trackPath(tag, "12408")
                MobclickAgent.onEvent(context, "electric_email_ensure")
            }
        }
    }
}
