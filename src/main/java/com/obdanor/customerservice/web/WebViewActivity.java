/*
 * Displays a web page or PDF inside an in-app WebView with a toolbar title. The start helpers and
 * other callers pass the address and title as intent extras. initPresenter reads them, configures
 * the WebView, shows a progress dialog and loads the address, and the chrome client dismisses that
 * dialog once progress reaches 100. When a page finishes, image widths are capped to the view, and
 * a given news id is handed to the page's getID script function. Back navigation walks the WebView
 * history before closing the screen.
 */
package com.obdanor.customerservice.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.orhanobut.logger.Logger;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.binding.WebViewBaseBinding;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.selmeria.library.util.NetworkUtil;
import com.selmeria.library.util.ProgressDialogUtil;
import com.selmeria.library.util.StringUtil;
import com.umeng.analytics.MobclickAgent;

import java.net.URISyntaxException;

/**
 * <p>
 *       H5内嵌
 * </p>
 */

public class WebViewActivity extends BaseTooBarActivity<WebViewBaseBinding,BasePresenterImpl> {




    /**
     * Opens with an empty news id and the default title 新闻详情; an empty id means the page never
     * receives a getID call.
     */
    public static void start(Activity startingActivity, String url) {
        start(startingActivity, url, "", "新闻详情");
    }

    public static void start(Activity startingActivity, String url, String bannerTitle) {
        start(startingActivity, url, "", bannerTitle);
    }
    /**
     * Extras are written under the upper-case keys URL, ID and BANNERTITLE that initPresenter
     * reads; startingActivity is an Activity, so no new-task flag is needed.
     */
    public static void start(Activity startingActivity, String url, String newsId, String bannerTitle) {
        Intent intent = new Intent(startingActivity, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("ID", newsId);
        intent.putExtra("BANNERTITLE", bannerTitle);
        startingActivity.startActivity(intent);
    }

    private String url;//要加载的url

    private String bannerTitle;//加载页面的标题

    /**
     * Sent to the page through postIdToH5 after each finished page load whenever it is not blank.
     */
    private String newsId;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initPresenter() {

        if (getIntent().hasExtra("ID")) {
            newsId = getIntent().getStringExtra("ID");
        }

        if (getIntent().hasExtra("BANNERTITLE"))
            bannerTitle = getIntent().getStringExtra("BANNERTITLE");

        // The lower-case keys checked next take precedence when both spellings are present.
        if (getIntent().hasExtra("URL"))
            url = getIntent().getStringExtra("URL");

        // Some callers (the home banner, the policy detail screen, MyReceiver2) put "url" and
        // "bannerTitle" instead
        if (getIntent().hasExtra("url"))
            url = getIntent().getStringExtra("url");
        if (getIntent().hasExtra("bannerTitle"))
            bannerTitle = getIntent().getStringExtra("bannerTitle");

        // The WebView is configured before the load below so its clients, settings and script
        // interface apply from the first page.
        initWebView();

        // url must be non-null by here, coming from either spelling of the key; the dialog stays
        // until the chrome client reports 100 percent progress.
        ProgressDialogUtil.showProgress(this);
        //支持pdf
        if(url.toLowerCase().endsWith("pdf")){
            // Addresses ending in pdf in any case, such as .../a.PDF, go through the Google Docs
            // viewer, with the whole address percent-encoded by Uri.encode so it travels as a
            // single url query value.
            binding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url="+Uri.encode(url));
        }else {
            binding.webView.loadUrl(url);
        }

    }

    @Override
    public void initBinding() {
        // Falls back to 新闻详情 when the title extra is missing or blank.
        if (StringUtil.isBlank(bannerTitle)){
            setTitleText("新闻详情");
        }else {
            setTitleText(bannerTitle);
        }
    }


    //初始化WebView控件的配置
    private void initWebView() {

        // Dismisses the dialog shown in initPresenter once the load reports 100.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100)
                    ProgressDialogUtil.dismissProgress();
            }
        });
        //设置WebView属性，运行执行js脚本
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode scales pages to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        //设置js调用android方法的接口
        binding.webView.addJavascriptInterface(new JsInterface(), "android");


        // The cache mode is chosen once at setup, so a connectivity change while the screen is
        // open does not switch it.
        if (NetworkUtil.isConnected(this))
            //有网，不使用缓存
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        else
            //没网，断网加载缓存
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        webSettings.setDatabaseEnabled(true);   //开启 database storage API 功能
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(getFilesDir().getAbsolutePath() + "h5cache");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSavePassword(false);
        webSettings.supportMultipleWindows();
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 提高渲染的优先级

        //设置网络请求
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, including pages reached by links, so images are
                // resized and the id re-sent after each navigation.
                injectImageStyle();//加载网页图片适应手机宽度
                if (!StringUtil.isBlank(newsId))
                    postIdToH5(newsId);
            }

            /**
             * 内部加载url防止跳转浏览器
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel:, mailto: and intent: links are handed to other apps and return true, so the
                // WebView never tries to load them; a malformed intent URI or a missing handler is
                // only logged.
                if (url.startsWith("tel:") || url.startsWith("mailto:") || url.startsWith("intent:")) {
                    try {
                        Intent intent;
                        if (url.startsWith("intent:")) {
                            // Adding BROWSABLE and clearing the component make the parsed intent
                            // resolve by action and data, and only to activities that accept
                            // browser-launched intents.
                            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                        } else {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        }
                        startActivity(intent);
                    } catch (URISyntaxException | ActivityNotFoundException e) {
                        Logger.d("无法打开链接：" + url);
                    }
                    return true;
                }
                // Every other link loads in this same WebView, keeping navigation inside the
                // screen and in its back history.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.d("开始加载页面："+url);
                super.onPageStarted(view, url, favicon);
            }
        });

    }
    //加载新闻ID,获取H5新闻详情所对应的数据

    /**
     * 解决H5传值问题，可以动态获取
     * @param id  数据的ID
     */
    private void postIdToH5(final String id) {

        // For id 42 the script is javascript:getID('42'); the loaded page has to define a global
        // getID function.
        final String script = "javascript:getID('"+id+"')";
        Logger.d("WebViewActivity postToH5:"+script);
        // evaluateJavascript exists from KitKat and returns the script's result to the callback;
        // older versions run it through loadUrl on the view's thread and get no result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.webView.evaluateJavascript(script, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    logResult(value);
                }

                public void logResult(String result) {
                    Logger.d("返回"+result);
                }

            });
        } else {
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    binding.webView.loadUrl(script);
                }
            });
        }
    }

    /**
     * 带图片的H5页面在手机加载时的样式适配
     */
    private void injectImageStyle() {
        // Runs inside the loaded page and gives each img a max-width of 100% with auto height, so
        // wide images shrink to the view width and keep their aspect ratio.
        binding.webView.loadUrl("javascript:(function(){" +
                                  "var objs = document.getElementsByTagName('img');" +
                                  " for(var i=0;i<objs.length;i++) " +
                                  "{" +
                                  "var img = objs[i];  " +
                                  "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                                  "}" +
                                  "})()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so analytics records the time spent on this screen.
        MobclickAgent.onPageStart("WebViewScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WebViewScreen");
    }

    @Override
    public void goBack() {
        // The toolbar back and the system back key share this rule: step back through web history
        // first, and close the screen only when none is left.
        if (binding.webView.canGoBack())
            binding.webView.goBack();
        else
            finish();
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack())
            binding.webView.goBack();
        else
            finish();
    }

    /**
     * 提供给H5调用的客户端方法
     */
    public class JsInterface {

        /**
         * Exposed to page scripts under the name android, so a page can call
         * android.qrcodeForApp(), which only logs.
         */
        @JavascriptInterface
        public void qrcodeForApp() {
            Logger.d("JSInterface qrcodeForApp:");
        }

    }//JsInterface类结束


    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }
}
