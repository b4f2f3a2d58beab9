package com.obdanor.customerservice.web

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Serves the file requests of the signing page's WebView: a video request that does not ask for
 * the camera picks a stored video through the system chooser.
 */
class FileChooserHelper private constructor() {

    companion object {
        private val instance = FileChooserHelper()

        @JvmStatic
        fun getInstance() = instance
    }

    private var webView: WebView? = null
    private var context: Context? = null
    private var callback: ValueCallback<Array<Uri>>? = null

    /** Serves this WebView from now on. */
    fun attach(webView: WebView, context: Context) {
        callback = null
        this.webView = webView
        this.context = context
    }

    /** The page's callback waiting for the file of the request about to be handled. */
    fun setCallback(callback: ValueCallback<Array<Uri>>?) {
        this.callback = callback
    }

    /**
     * True when the request is handled here: the chooser's answer comes back to the activity with
     * request code 10000, to the activity that keeps the callback. False when nothing waits for a
     * file, the page wants a recording, or no app can pick one.
     */
    fun handleChooser(
        webView: WebView,
        callback: ValueCallback<Array<Uri>>?,
        activity: Activity,
        params: WebChromeClient.FileChooserParams
    ): Boolean {
        val waiting = callback ?: this.callback
        if (waiting == null || webView !== this.webView || params.isCaptureEnabled) return false
        val intent = params.createIntent()
        if (intent.resolveActivity(context!!.packageManager) == null) return false
        this.callback = null
        activity.startActivityForResult(intent, 10000)
        return true
    }
}
