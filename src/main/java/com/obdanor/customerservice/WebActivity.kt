/*
 * Shows a web page in a toolbar screen, choosing what to load from the title and URL put in the
 * launching intent by start. initPresenter applies the shared web settings before loading, so
 * changes made per page in loadPage override those defaults. Two fixed titles load bundled asset
 * pages. Any other title loads the passed URL, and loads nothing when the URL is null or empty.
 */
package com.obdanor.customerservice

import android.content.Context
import android.content.Intent
import com.obdanor.customerservice.base.BaseTooBarNoLogActivity
import com.obdanor.customerservice.binding.ProgressWebBaseBinding
import com.selmeria.library.basemvp.BasePresenterImpl

/**
 * 网页展示
 */
class WebActivity : BaseTooBarNoLogActivity<ProgressWebBaseBinding, BasePresenterImpl>() {


    companion object {
        private const val URL_KEY = "URL"
        private const val TITLE_KEY = "TITLE"

        @JvmStatic
        fun start(context: Context, url: String, title: String) {
            context.startActivity(Intent(context, WebActivity::class.java)
                    .putExtra(URL_KEY, url)
                    .putExtra(TITLE_KEY, title)
            )
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun initBinding() {
        setTitleText(intent.getStringExtra(TITLE_KEY))
    }

    override fun initPresenter() {
        initWebSettings()
        loadPage()
    }

    private fun loadPage() {
        val title = intent.getStringExtra(TITLE_KEY)
        // The exact title text picks the page, so a caller must pass one of these two strings to
        // get a bundled page.
        when(title) {
            "服务协议" -> {
                binding.webView.loadUrl("file:///android_asset/service.html")
            }
            "隐私政策" -> {
                binding.webView.loadUrl("file:///android_asset/privacy.html")
            }
            else -> {
                // Sets back the text zoom of 200 from initWebSettings for remote pages; the two
                // asset pages keep 200.
                binding.webView.settings.textZoom = 100
                val uri = intent.getStringExtra(URL_KEY)
                if (!uri.isNullOrEmpty()) {
                    binding.webView.loadUrl(uri)
                }
            }
        }

    }

    private fun initWebSettings() {
        val settings = binding.webView.settings
        settings.setSupportZoom(true)
        settings.textZoom = 200
        settings.builtInZoomControls = true
        settings.javaScriptEnabled = true
        // 将页面缩放至屏幕宽度
        settings.loadWithOverviewMode = true

        settings.allowFileAccess = true // 设置可以访问文件
        settings.displayZoomControls = false// 不显示缩放按钮
        settings.setSupportZoom(true) // 设置可以支持缩放
        settings.useWideViewPort = true // 设置加载进来的页面自适应手机屏幕,使页面匹配屏幕宽度

        settings.defaultTextEncodingName = "utf-8" // 设置编码格式
    }


}
