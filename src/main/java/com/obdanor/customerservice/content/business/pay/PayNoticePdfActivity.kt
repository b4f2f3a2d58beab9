/*
 * Displays a payment notice document in a WebView and lets the user email it. initView reads the
 * contract number, document URL and period from the intent, configures the WebView, shows a
 * loading indicator and loads the URL, sending PDF links through an embedded online viewer. The
 * indicator is dismissed by whichever comes first: progress reaching 90 or the page finishing. An
 * address chosen in EmailDialog is posted with the contract number and period as JSON, and
 * SendPdfSubscriber turns the response into a toast.
 */
package com.obdanor.customerservice.content.business.pay

import android.app.Activity
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.content.business.settle.SettlePDFActivity
import com.obdanor.customerservice.databinding.ActivityPayNoticePdfBinding
import com.obdanor.customerservice.dialog.EmailDialog
import com.obdanor.customerservice.enumEntity.entity.EmailRequest
import com.obdanor.customerservice.netApi.ApiClient
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.utils.EventTracker
import com.selmeria.library.basemvp.BasePresenterImpl
import com.selmeria.library.utils.JsonUtils
import com.selmeria.library.utils.LoadingUtils
import com.selmeria.library.utils.NetworkUtils
import com.selmeria.library.utils.StringUtils
import com.newtouch.network.bean.BaseResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.net.URLEncoder
import java.util.Locale

class PayNoticePdfActivity :
    BaseTooBarActivity<ActivityPayNoticePdfBinding, BasePresenterImpl>() {
    override fun getLayoutId(): Int = R.layout.activity_pay_notice_pdf

    override fun initTitle() {
        setToolbarTitle("付款通知书详情")
    }

    lateinit var contractNo: String
    lateinit var dpfUrl: String
    lateinit var periods: String

    override fun initView() {
        // All three extras are read with !!, so the activity must be opened through start, which
        // sets every key; a missing extra throws at launch.
        contractNo = intent.getStringExtra("CONTRACT_NO")!!
        dpfUrl = intent.getStringExtra("URISTRING")!!
        periods = intent.getStringExtra("PERIODS")!!

        setupWebView()

        LoadingUtils.show(this)
        // PDF files are displayed through the Google Docs viewer
        if (dpfUrl.lowercase(Locale.getDefault()).endsWith("pdf")) {
            // The document URL is encoded because it becomes a query parameter of the viewer URL;
            // unencoded, its own ? and & would be read as the viewer's parameters.
            val encodedUrl = URLEncoder.encode(dpfUrl, "UTF-8")
            binding.webPdf.loadUrl("https://docs.google.com/gview?embedded=true&url=$encodedUrl")
        } else {
            binding.webPdf.loadUrl(dpfUrl)
        }
        val emailDialog = EmailDialog()
        // Each address the dialog publishes while this activity is active triggers one send
        // request.
        emailDialog.emailAddress.observe(this) { email ->
            sendEmail(email)
        }
        binding.btnSendEmail.setOnClickListener {
            emailDialog.show(supportFragmentManager)
        }
    }

    private fun sendEmail(emailAddress: String) {
        val request = EmailRequest(contractNo, emailAddress, periods)
        val jsonString = JsonUtils.toJson(request)
        // The body is the JSON form of an EmailRequest built from contract number, address and
        // period, in that constructor order.
        val body = jsonString.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        ApiClient.instance().sendPdfEmail(body, SendPdfSubscriber(this))
    }

    class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Dismissing at 90 percent hides the spinner before the last resources finish;
            // onPageFinished also dismisses, so dismiss can run twice per load.
            if (newProgress >= 90) {
                LoadingUtils.dismiss()
            }
        }
    }

    private fun setupWebView() {
        binding.webPdf.webChromeClient = ProgressChromeClient()
        val websettings = binding.webPdf.settings
        websettings.javaScriptEnabled = true
        websettings.useWideViewPort = true
        websettings.loadWithOverviewMode = true
        websettings.setSupportZoom(true)
        websettings.builtInZoomControls = true
        websettings.displayZoomControls = false
        websettings.allowFileAccess = false
        websettings.javaScriptCanOpenWindowsAutomatically = true
        websettings.loadsImagesAutomatically = true
        websettings.defaultTextEncodingName = "utf-8"
        // Pages can call the JsBridge methods through a JavaScript object named android, which
        // relies on javaScriptEnabled being set above.
        binding.webPdf.addJavascriptInterface(SettlePDFActivity.JsBridge(), "android")
        // Online: always fetch fresh content; offline: fall back to the cache
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The cache mode is chosen once, at setup, from the connectivity at that moment.
            websettings.cacheMode = WebSettings.LOAD_NO_CACHE
        } else {
            websettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        websettings.domStorageEnabled = true
        websettings.databaseEnabled = true
        websettings.setAppCacheEnabled(true)
        val appCachePath = filesDir.absolutePath + "h5cache"
        websettings.setAppCachePath(appCachePath)
        websettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        websettings.savePassword = false
        websettings.supportMultipleWindows()
        websettings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        binding.webPdf.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LoadingUtils.dismiss()
                // Image scaling is reapplied after every finished page, since each navigation
                // loads a fresh document.
                injectImageScaling()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (!url.isNullOrEmpty() && view != null && isWebUrl(url)) {
                    view.loadUrl(url)
                }
                // Returning true means the WebView never follows a link by itself: http and https
                // links are reloaded into this same view, and any other scheme is ignored.
                return true
            }
        }
    }

    private fun isWebUrl(url: String): Boolean {
        val lower = url.lowercase(Locale.ROOT)
        return lower.startsWith("https://") || lower.startsWith("http://")
    }

    private fun injectImageScaling() {
        // Caps every img at the view's width and keeps its aspect ratio through automatic height.
        binding.webPdf.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++) {var img = objs[i];  img.style.maxWidth = '100%'; img.style.height = 'auto'; }})()")
    }

    inner class SendPdfSubscriber(activity: PayNoticePdfActivity?) :
        SubscriberFactory(activity) {
        override fun onNext(t: Any) {
            val response = t as Response<Void>
            handleResponse(response)
        }

        private fun handleResponse(response: Response<Void>) {
            try {
                // A null error body counts as success; otherwise the body is read once as text and
                // parsed as BaseResponse, and its message is shown, falling back to the raw text
                // when no message is parsed.
                val errorBody = response.errorBody()
                if (errorBody == null) {
                    EventTracker.showToast(resources.getString(R.string.send_pdf_success))
                } else {
                    val result = errorBody.string()
                    val error = JsonUtils.fromJson(result, BaseResponse::class.java)
                    if (error != null && !StringUtils.isEmpty(error.message)) {
                        EventTracker.showToast(error.message)
                    } else {
                        EventTracker.showToast(result)
                    }
                }
            } catch (e: Exception) {
                // A failure while reading or parsing the error body is only logged, so the user
                // sees no toast in that case.
                e.printStackTrace()
            }
        }
    }

    companion object {
        fun start(ac: Activity, contractNo: String, url: String, periods: String) {
            val intent = Intent(ac, PayNoticePdfActivity::class.java)
            // These keys must match the ones read in initView.
            intent.putExtra("CONTRACT_NO", contractNo)
            intent.putExtra("URISTRING", url)
            intent.putExtra("PERIODS", periods)
            ac.startActivity(intent)
        }
    }
}
