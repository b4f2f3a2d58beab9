/*
 * Hosts the electronic-signing web portal in a WebView and connects the page to Android services.
 * initPresenter builds the portal address, adding an encrypted phone parameter when the logged-in
 * customer has a phone, and then calls setupWebView, which reads that address. SignChromeClient
 * handles the page's camera, microphone and file requests through runtime permission prompts. It
 * keeps the page's ValueCallback in fileCallback until onActivityResult or cancelFileChooser
 * answers it and clears it. SignWebViewClient routes navigations, and back presses walk the
 * WebView history before the screen finishes.
 */
package com.obdanor.customerservice.web

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.obdanor.customerservice.R
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.content.home.util.CryptoUtils
import com.obdanor.customerservice.binding.ActivityWebSignBinding
import com.obdanor.customerservice.dialog.ExplainDialog
import com.selmeria.library.basemvp.BasePresenterImpl
import com.obdanor.customerservice.util.AppUtils
import com.selmeria.library.util.ProgressDialogUtil
import com.selmeria.library.util.StringUtil
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder

class WebSignActivity : BaseTooBarActivity<ActivityWebSignBinding, BasePresenterImpl>() {


    companion object {
        /**
         * Starts the screen with an empty intent. handleIntentUrl only reads links from intents
         * that arrive later through onNewIntent.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, WebSignActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_sign
    }

    /**
     * Pending answer for the page's file input. Every path that answers it calls onReceiveValue
     * and then sets it back to null, so a later result cannot reach a request that is already
     * finished.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Filled once in initPresenter. setupWebView dereferences it with !!, so initPresenter must
     * assign it first.
     */
    private var currentUrl: String? = null

    override fun initBinding() {
        // The title reads "electronic signing" and the right-hand text reads "back to home"; the
        // right-hand text is tinted to match the icon style.
        setTitleAndRightIcon("电子签约", "返回首页", R.mipmap.icon_home_n)
        rightTextView.setTextColor(Color.parseColor("#6090FF"))
    }

    /**
     * Leaves the screen at once, without walking back through the page history the way goBack
     * does.
     */
    override fun onRightClick() {
        super.onRightClick()
        finish()
    }

    override fun initPresenter() {
        // A blank phone loads the bare portal URL. Otherwise the phone, the literal 4 and the
        // current millis are joined with "&" and encrypted. For phone "555" the plaintext is
        // "555&4&" followed by the millis, and type=4 is also sent in the query.
        val custPhone = AppUtils.getLoginInfo().custPhone
        if (StringUtil.isBlank(custPhone)) {
            currentUrl = getString(R.string.sign_portal_url)
        } else {
            try {
                val encryptedPhone = CryptoUtils.encrypt(custPhone + "&" + 4 + "&" + System.currentTimeMillis())
                val phone =
                    URLEncoder.encode(encryptedPhone, "UTF-8")
                currentUrl = getString(R.string.sign_portal_url) + "?phone=$phone&type=4"
            } catch (e: Exception) {
                // Any encryption or encoding failure is rethrown as unchecked, so this path never
                // falls back to the bare URL.
                throw RuntimeException(e)
            }
        }

        setupWebView()
        // Shown after loading begins; onProgressChanged dismisses it once progress reaches 100.
        ProgressDialogUtil.showProgress(this)
    }

    private fun setupWebView() {
        mDataBinding!!.webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            // setSupportZoom(false) turns zoom off even though builtInZoomControls is true. Wide
            // viewport plus overview mode fit the page to the screen width.
            setSupportZoom(false)
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            setSupportMultipleWindows(false)
            val cookieManager = CookieManager.getInstance()
            // Third-party cookies are accepted for this view only. DOM storage and database
            // storage are kept on for the portal's scripts.
            cookieManager.setAcceptThirdPartyCookies(mDataBinding!!.webView, true)
            domStorageEnabled = true
            databaseEnabled = true
        }
        mDataBinding!!.webView.loadUrl(currentUrl!!);

        mDataBinding!!.webView.webChromeClient = SignChromeClient()
        mDataBinding!!.webView.webViewClient = SignWebViewClient()
        // The shared helper is attached with the application context. onShowFileChooser later
        // hands it the page's callback through the same singleton.
        FileChooserHelper.getInstance().attach(mDataBinding!!.webView, applicationContext)
    }

    /**
     * Joins the readable permission names with commas, then deletes the trailing comma. For
     * example, two names become "Camera,Microphone". The positive button opens the app's
     * permission settings through AndPermission; the negative button only dismisses the dialog.
     */
    private fun showPermissionDialog(context: Context, permissions: List<String>) {
        val desc = Permission.transformText(context, permissions)
        val msg = with(StringBuilder()) {
            for (p in desc) {
                append(p).append(",")
            }
            deleteCharAt(length - 1)
            return@with toString()
        }
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("需要以下权限才能继续使用")
            .setMessage(msg)
            .setPositiveButton(
                "去设置"
            ) { dialog, which -> AndPermission.with(this@WebSignActivity).runtime().setting().start(121) }
            .setNegativeButton(
                "退出"
            ) { dialog, which ->
                dialog.dismiss()
            }.show()
    }

    private inner class SignChromeClient : WebChromeClient() {

        override fun onJsPrompt(
            view: WebView,
            url: String,
            message: String,
            defaultValue: String,
            result: JsPromptResult
        ): Boolean {
            //实现prompt调用
            return super.onJsPrompt(view, url, message, defaultValue, result)
        }

        override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
            //实现confirm调用
            result.confirm()
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // 100 means the load is complete, which closes the dialog opened in initPresenter.
            if (newProgress == 100) {
                ProgressDialogUtil.dismissProgress()
            }
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            // Grants every resource the page asked for, not only camera and microphone, as soon as
            // both of those permissions are held. Otherwise it shows an explanation and asks for
            // both.
            if (ContextCompat.checkSelfPermission(this@WebSignActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this@WebSignActivity,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                request.grant(request.resources)
            } else {

                val explainDialog = ExplainDialog(R.string.permission_storage_title, R.string.permission_camera)
                explainDialog.show(supportFragmentManager)
                AndPermission.with(this@WebSignActivity).runtime().permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .onGranted { permissions ->
                        if (explainDialog.isShowing) {
                            explainDialog.dismiss()
                        }
                        request.grant(request.resources)
                    }.onDenied { permissions ->
                        if (explainDialog.isShowing) {
                            explainDialog.dismiss()
                        }
                        // The denial callback checks both permissions again. If both are in fact
                        // held, the page is still granted; if not, the page is denied and the
                        // settings dialog explains why.
                        if (ContextCompat.checkSelfPermission(this@WebSignActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                                this@WebSignActivity,
                                Manifest.permission.RECORD_AUDIO
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            request.grant(request.resources)
                        } else {
                            request.deny()
                            showPermissionDialog(this@WebSignActivity, permissions)
                        }
                    }.start()
            }
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams
        ): Boolean {
            fileCallback = filePathCallback
            val acceptTypes = fileChooserParams.acceptTypes
            var acceptVideo = false
            for (type in acceptTypes) {
                if (type.contains("video")) acceptVideo = true
            }
            if (acceptVideo) {
                FileChooserHelper.getInstance().setCallback(filePathCallback)
                // The helper gets the first chance. A true result means it has taken the request,
                // and the activity's own permission-and-capture flow is skipped.
                if (FileChooserHelper.getInstance().handleChooser(
                        webView,
                        fileCallback,
                        this@WebSignActivity,
                        fileChooserParams
                    )
                ) return true

                val explainDialog = ExplainDialog(R.string.permission_storage_title, R.string.permission_camera)
                explainDialog.show(supportFragmentManager)
                AndPermission.with(this@WebSignActivity).runtime().permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .onGranted { permissions ->
                        if (explainDialog.isShowing) {
                            explainDialog.dismiss()
                        }
                        startVideoCapture(filePathCallback)
                    }.onDenied { permissions ->
                        if (explainDialog.isShowing) {
                            explainDialog.dismiss()
                        }
                        if (ContextCompat.checkSelfPermission(this@WebSignActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                                this@WebSignActivity,
                                Manifest.permission.RECORD_AUDIO
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            startVideoCapture(filePathCallback)
                        } else {
                            cancelFileChooser()
                            showPermissionDialog(this@WebSignActivity, permissions)
                        }
                    }.start()
            } else {
                val explainDialog = ExplainDialog(R.string.permission_storage_title, R.string.permission_camera)
                explainDialog.show(supportFragmentManager)
                // The picker path asks only for storage read access, since it opens documents
                // rather than the camera.
                AndPermission.with(this@WebSignActivity).runtime().permission(Manifest.permission.READ_EXTERNAL_STORAGE).onGranted { permissions ->
                    if (explainDialog.isShowing) {
                        explainDialog.dismiss()
                    }
                    startFileChooser(webView.context)
                }.onDenied { permissions ->
                    if (explainDialog.isShowing) {
                        explainDialog.dismiss()
                    }
                    if (ContextCompat.checkSelfPermission(this@WebSignActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        startFileChooser(webView.context)
                    } else {
                        cancelFileChooser()
                        showPermissionDialog(this@WebSignActivity, permissions)
                    }
                }.start()
            }
            // Returning true commits to answering filePathCallback later. Each branch above ends
            // in a capture, a picker or cancelFileChooser.
            return true
        }

        private fun startVideoCapture(filePathCallback: ValueCallback<Array<Uri>>?) {
            fileCallback = filePathCallback
            try {
                val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                // Request code 2002 ties the recording back to onActivityResult. An
                // EXTRA_VIDEO_QUALITY of 1 requests high quality. If launching fails, the error is
                // only logged.
                takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                takeVideoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                takeVideoIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                startActivityForResult(takeVideoIntent, 2002)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun startFileChooser(context: Context) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*" // 设置类型
            if (intent.resolveActivity(context.packageManager) != null) startActivityForResult(
                Intent.createChooser(
                    intent,
                    "Image Chooser"
                ), 10000
            )
        }
    }

    private fun cancelFileChooser() {
        // Passing null tells the WebView the chooser was cancelled. Clearing the field turns
        // repeated calls into no-ops.
        if (fileCallback == null) return
        fileCallback!!.onReceiveValue(null)
        fileCallback = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or one with no data URI is answered as a cancel first. This lets both
        // branches below rely on a non-null data.data.
        if (resultCode != RESULT_OK || data == null || data.data == null) {
            cancelFileChooser()
            return
        }
        // 录像返回
        if (requestCode == 2002) {
            val rawUri = data.data
            // A recording returns a single URI, which is wrapped as a one-element array.
            val uris = if (rawUri != null) arrayOf(rawUri) else null
            fileCallback?.onReceiveValue(uris)
            fileCallback = null
        }
        // 文件选择返回
        if (requestCode == 10000) {
            // A picker result with no pending callback is dropped.
            if (fileCallback == null) return
            handleFileChooserResult(resultCode, data)
        }
    }

    private fun handleFileChooserResult(resultCode: Int, data: Intent?) {
        // A clipData selection fills one URI per item, but a non-null dataString then replaces it
        // with a single URI. For example, three clip items plus a dataString yield one URI.
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK && data != null) {
            val dataString = data.dataString
            val clipData = data.clipData
            if (clipData != null) {
                results = Array(clipData.itemCount) { i ->
                    clipData.getItemAt(i).uri
                }
            }
            if (dataString != null) results = arrayOf(Uri.parse(dataString))
        }
        fileCallback?.onReceiveValue(results)
        fileCallback = null
    }

    private inner class SignWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Both overloads send the URL to handleUrlLoading. The string overload serves platform
            // versions that call only the deprecated method.
            val url = request?.url?.toString()
            return handleUrlLoading(view, url)
        }

        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return handleUrlLoading(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        //在这里跳转处理链接
        private fun handleUrlLoading(view: WebView?, url: String?): Boolean {
            // 解析路由协议
            if (url == null) {
                // Returning false leaves a null URL to the WebView's default handling.
                return false
            }
            val uri    = Uri.parse(url)
            // Web links are loaded into this same view and marked as handled, so they never open
            // in an external browser.
            if (uri.scheme == "http" || uri.scheme == "https") {
                view?.loadUrl(url)
                return true
                //当是这两种协议的时候，就交给 webview 内部去自行处理
            } else if (url.startsWith("ZLObdanorService")) {
                //拦截网页发来的一些特殊字符串，来进行下一步操作
                val result = uri.getBooleanQueryParameter("status", false)
                // getBooleanQueryParameter treats a missing value, "false" or "0" as false. So
                // "…?status=true" shows "verified successfully" and closes the screen, while
                // "…?status=0" stays. Either way the URL is consumed. The prefix check on the raw
                // string is case-sensitive.
                if (result) {
                    Toast.makeText(this@WebSignActivity, "认证成功", Toast.LENGTH_SHORT).show()
                    finish()
                }
                return true
            } else if (uri.scheme == "alipays") {
                //有别的协议比如支付宝（alipays）的也直接交给系统处理
                return try {
                    // alipays links go to whichever app handles them. If starting the activity
                    // throws, false lets the WebView try the URL itself.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    true
                } catch (e: Exception) {
                    false
                }
            }
            // Every other scheme is left to the WebView.
            return false
        }
    }




    override fun goBack() {
        val webView = mDataBinding!!.webView
        // Same rule as onBackPressed: step back through page history, and finish only at the first
        // page.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        val webView =  mDataBinding!!.webView
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the intent property return this new intent, which handleIntentUrl then
        // reads.
        setIntent(intent)
        handleIntentUrl()
    }


    /**
     * 处理外部跳转进来的链接
     */
    private fun handleIntentUrl() {
        val uri = intent.data
        if (uri != null) {
            // getQueryParameter already decodes once, and URLDecoder then applies a second
            // decoding pass.
            val realnameUrl = uri.getQueryParameter("realnameUrl")
            if (!TextUtils.isEmpty(realnameUrl)) {
                try {
                    val decodedUrl = URLDecoder.decode(realnameUrl, "utf-8")
                    val target = Uri.parse(decodedUrl)
                    val portal = Uri.parse(getString(R.string.sign_portal_url))
                    // only the signing portal's own pages: this screen grants them the camera and microphone
                    if (target.scheme == portal.scheme && target.host == portal.host && target.port == portal.port) {
                        mDataBinding!!.webView.loadUrl(decodedUrl)
                    }
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

            }
        } else {
            // Without a data URI, the "url" extra is used instead. Any value starting with
            // "alipay", which also covers "alipays", is opened by the system. If that throws, it
            // loads in the WebView, and other values are ignored.
            val url = intent.getStringExtra("url")
            if (url != null && url.startsWith("alipay")) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return
                } catch (e: Exception) {
                    mDataBinding!!.webView.loadUrl(url)
                }

            }
        }
    }
}
