/*
 * Shows a pay-notice document, given by URL, in a WebView and lets the user email it for the
 * contract and periods chosen earlier. start packs the contract number, URL and periods into the
 * intent; initPresenter reads them back, configures the WebView, shows a progress dialog and loads
 * the page. The dialog closes when progress reaches 90 or the page finishes. The mail button opens
 * EmailDialog, whose emailEvent hands the entered address to sendEmail, which posts a JSON body
 * and reports the outcome in a toast.
 */
package com.obdanor.customerservice.bundle.business.pay

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.binding.WebPdfBinding
import com.obdanor.customerservice.bundle.business.settle.SettlePDFActivity
import com.obdanor.customerservice.dialog.EmailDialog
import com.obdanor.customerservice.entity.EmailRequest2
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.AppUtils
import com.selmeria.library.basemvp.BasePresenterImpl
import com.selmeria.library.util.GsonUtil
import com.selmeria.library.util.NetworkUtil
import com.selmeria.library.util.ProgressDialogUtil
import com.selmeria.library.util.StringUtil
import com.newtouch.network.model.Network
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class PayNoticePdfActivity : BaseTooBarActivity<WebPdfBinding, BasePresenterImpl>() {

    lateinit var contractNo: String
    lateinit var pdfUrl: String
    lateinit var periods: String

    override fun getLayoutId(): Int = R.layout.activity_pay_notice_pdf

    override fun initBinding() {
        setTitleText("付款通知书详情")
    }

    override fun initPresenter() {
        // All three extras are required; if one is missing, the non-null assertion throws. start
        // always supplies them.
        contractNo = intent.getStringExtra("CONTRACT_NO")!!
        pdfUrl = intent.getStringExtra("URISTRING")!!
        periods = intent.getStringExtra("PERIODS")!!
        setUpWebView()
        ProgressDialogUtil.showProgress(this)
        // PDF files are shown through the Google Docs viewer
        if (pdfUrl.lowercase().endsWith("pdf")) {
            mDataBinding.webPdf.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(pdfUrl)}")
        } else {
            mDataBinding.webPdf.loadUrl(pdfUrl)
        }
        // One dialog instance is reused for every click, and the observer lives as long as this
        // activity's lifecycle.
        val emailDialog = EmailDialog()
        val emailEvent = emailDialog.emailEvent
        emailEvent.observe(this, Observer<String> { email -> sendEmail(email) })
        mDataBinding.btnPdfMail.setOnClickListener {
            emailDialog.show(supportFragmentManager)
        }
    }

    private fun sendEmail(email: String) {
        // The request carries the contract number, the address and the comma-joined periods,
        // serialized by Gson as UTF-8 JSON.
        val emailRequest = EmailRequest2(contractNo, email, periods)
        val json = GsonUtil.toJson(emailRequest)
        val body = json.toRequestBody("application/json;charset=utf-8".toMediaType())
        ApiManager.getInstance().submitPayNotice(body, PdfEmailSubscriber())
    }

    inner class PdfEmailSubscriber : SubscriberFactory<Response<Void>>(this@PayNoticePdfActivity) {
        override fun onNext(t: Response<Void>) {
            handleResponse(t)
        }

        /**
         * With no error body the send counts as successful and a success toast is shown. Otherwise
         * the error body is parsed as Network and its message is shown if it is non-blank; if not,
         * the raw text is shown. Any exception while reading or parsing is only printed.
         */
        fun handleResponse(response: Response<Void>) {
            try {
                val errorBody = response.errorBody() ?: return AppUtils.showToast(resources.getString(R.string.send_pdf_success))
                // The body stream can be read only once, so its text is kept for both the parse
                // and the fallback toast.
                val result = errorBody.string()
                val network = GsonUtil.fromJson(result, Network::class.java)
                if (network != null && !StringUtil.isBlank(network.message)) {
                    AppUtils.showToast(network.message)
                } else {
                    AppUtils.showToast(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setUpWebView() {
        mDataBinding.webPdf.webChromeClient = PdfWebChromeClient()
        val webSettings = mDataBinding.webPdf.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        // Exposes the bridge object to page scripts under the name "android".
        mDataBinding.webPdf.addJavascriptInterface(SettlePDFActivity.JsBridge(), "android")
        // When online, the page is always fetched fresh; when offline, a cached copy is used if
        // one exists.
        if (NetworkUtil.isNetworkAvailable(this)) {
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        } else {
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.setAppCacheEnabled(true)
        val appCacheDir = filesDir.absolutePath + "h5cache"
        webSettings.setAppCachePath(appCacheDir)
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.savePassword = false
        webSettings.supportMultipleWindows()
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        mDataBinding.webPdf.webViewClient = object : WebViewClient() {
            // After each page load the progress dialog is closed and the images are scaled down.
            override fun onPageFinished(webView: WebView?, str: String?) {
                super.onPageFinished(webView, str)
                ProgressDialogUtil.dismissProgress()
                fitImagesToWidth()
            }

            // Always returns true, so the WebView never navigates by itself. Links on the current
            // host load here, while others go to an external app through ACTION_VIEW, and a
            // missing handler is only logged. Empty URLs are ignored.
            override fun shouldOverrideUrlLoading(webView: WebView?, str: String?): Boolean {
                if (!str.isNullOrEmpty() && webView != null) {
                    if (isSameDocumentHost(webView, str)) {
                        webView.loadUrl(str)
                    } else {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(str)))
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                    }
                }
                return true
            }
        }
    }

    // Links stay in this view only while they remain on the host of the shown document
    private fun isSameDocumentHost(webView: WebView, url: String): Boolean {
        val target = Uri.parse(url)
        val scheme = target.scheme?.lowercase()
        if (scheme != "http" && scheme != "https") {
            return false
        }
        val currentHost = webView.url?.let { Uri.parse(it).host } ?: return false
        return target.host != null && target.host.equals(currentHost, ignoreCase = true)
    }

    // Scales images in the page down to the screen width
    private fun fitImagesToWidth() {
        // Runs as a javascript: URL after every page finish. A max-width of 100% with auto height
        // keeps each image's aspect ratio.
        mDataBinding.webPdf.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                "{" +
                "var img = objs[i];  " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                "}" +
                "})()")
    }

    /**
     * Closing the dialog at 90 rather than 100 lets it disappear before the final resources load;
     * onPageFinished closes it again.
     */
    class PdfWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(webView: WebView, i: Int) {
            super.onProgressChanged(webView, i)
            if (i >= 90) {
                ProgressDialogUtil.dismissProgress()
            }
        }
    }

    companion object {
        /**
         * The extra keys must match those read in initPresenter, and periods is forwarded
         * unchanged into the email request.
         */
        fun start(ac: Activity, contractNo: String, url: String, periods: String) {
            val intent = Intent(ac, PayNoticePdfActivity::class.java)
            intent.putExtra("CONTRACT_NO", contractNo)
            intent.putExtra("URISTRING", url)
            intent.putExtra("PERIODS", periods)
            ac.startActivity(intent)
        }
    }
}
