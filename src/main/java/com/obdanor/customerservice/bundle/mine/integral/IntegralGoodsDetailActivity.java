/*
 * Shows one gift's detail as a web page and lets the user start redeeming it. The static start
 * method packs the gift id, preview and price into extras, and initPresenter reads them back. It
 * then configures the WebView and loads the page for that id, keeping a progress dialog up until
 * loading nears completion. The next button compares the user's points with the price: it either
 * opens the order screen for a result or shows an insufficient-points dialog. A successful order
 * result closes this screen as well.
 */
package com.obdanor.customerservice.bundle.mine.integral;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.WebDetailBaseBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.dialog.IntegralNoDialog;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.util.NetworkUtil;
import com.selmeria.library.util.ProgressDialogUtil;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.umeng.analytics.MobclickAgent;

public class IntegralGoodsDetailActivity extends BaseTooBarActivity<WebDetailBaseBinding, BasePresenterImpl> {

    private String giftId;
    private String preview;
    private String price = "0";

    /**
     * The extra keys written here must match the ones read in initPresenter; param becomes giftId
     * there.
     */
    public static void start(Activity mActivity, String param, String preview, String price) {
        Intent mIntent = new Intent(mActivity, IntegralGoodsDetailActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("giftId", param);
        mBundle.putString("preview", preview);
        mBundle.putString("price", price);
        mIntent.putExtras(mBundle);
        mActivity.startActivity(mIntent);
    }

    @Override
    public void initBinding() {
        setTitleText("商品详情");
    }

    @Override
    public void initPresenter() {
        // Extras are read before setupWebView and loadUrl because the page URL ends with giftId;
        // with no bundle at all, price keeps its field default of "0".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            giftId = bundle.getString("giftId", "");
            preview = bundle.getString("preview", "");
            price = bundle.getString("price", "");
        }
        binding.llBack.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);

        setupWebView();
        // The dialog is shown after setupWebView has installed the progress callback that
        // dismisses it, and before loadUrl starts the load that drives that callback.
        ProgressDialogUtil.showProgress(this);
        binding.webView.loadUrl("http://api.example/css-mobile/#/goodsDetail/" + giftId);
    }

    @Override
    protected void onViewClick(int id) {
        // Both back controls log the same path event and close the screen.
        if (id == R.id.ll_back || id == R.id.tv_back){
            AppUtils.logPathEvent(tag, "15930");
            finish();
        }
        if (id == R.id.tv_next){
            AppUtils.logPathEvent(tag, "15901");
            MobclickAgent.onEvent(context, "points_gifts_exchange");
            checkPointsAndOrder();
        }
    }


    /**
     * Compares getCompIntegral of the stored user with the price, both parsed as doubles. For
     * example, 500 points against a price of "300" passes, and the order screen opens with request
     * code 100. Against "800" it fails, and the dialog is built with the price. Equal values count
     * as enough.
     */
    private void checkPointsAndOrder(){
        if (Double.valueOf(AppUtils.getUserInfo().getCompIntegral()) >= Double.valueOf(price)){
            Intent intent = new Intent(this, IntegralOrderActivity.class);
            intent.putExtra("giftId",giftId);
            intent.putExtra("preview",preview);
            // Request code 100 is matched in onActivityResult, which closes this detail screen
            // once the order screen returns RESULT_OK.
            startActivityForResult(intent,100);
        }else {
            IntegralNoDialog dialog = new IntegralNoDialog(price+"");
            dialog.setListener(new IntegralNoDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    AppUtils.logPathEvent(tag, "16005");
                    MobclickAgent.onEvent(context, "confirm_order_insufficient");
                    // The confirm action only logs and dismisses; the points and the order flow
                    // stay as they were.
                    dialog.dismiss();
                }
            });
            dialog.show(getSupportFragmentManager());
        }
    }

    private void setupWebView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The dialog closes at 90 percent rather than 100, so it can disappear while the
                // last resources still load; the callback can fire more than once at or above 90,
                // calling dismissProgress each time.
                if (newProgress >= 90) {
                    ProgressDialogUtil.dismissProgress();
                }
            }
        });
        WebSettings settings = binding.webView.getSettings();
        // JavaScript has to be on both for the page itself and for the "android" bridge registered
        // below.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        //是否可访问本地文件
        settings.setAllowFileAccess(true);
        //是否允许JS打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //是否允许自动加载图片
        settings.setLoadsImagesAutomatically(true);
        //设置编码格式
        settings.setDefaultTextEncodingName("utf-8");
        // Exposes WebJsInterface to page scripts under the name android, so the page reaches it as
        // android.qrcodeForApp().
        binding.webView.addJavascriptInterface(new WebJsInterface(), "android");
        // Cache mode is chosen once, when the WebView is set up; a connectivity change after that
        // does not switch it.
        if (NetworkUtil.isConnected(this)) {
            //有网，不使用缓存
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            //没网，优先从本地缓存加载
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            settings.setOffscreenPreRaster(true);
        }
        settings.setAppCacheMaxSize(8 * 1024 * 1024);//设置缓存大小，8M

        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDomStorageEnabled(true);

        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        //缓存路径
        String appCachePath = getFilesDir().getAbsolutePath() + "h5cache";
        settings.setAppCachePath(appCachePath);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.supportMultipleWindows();
        settings.setNeedInitialFocus(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The client only logs each page-start URL and otherwise defers to the default
        // WebViewClient handling through super.
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                com.orhanobut.logger.Logger.d("开始加载页面：" + url);
                super.onPageStarted(view, url, favicon);
            }
        });
    }


    //js回调接口
    public class WebJsInterface {

        /**
         * The annotation makes this method callable from page JavaScript through the android
         * bridge; its body only writes a log line.
         */
        @JavascriptInterface
        public void qrcodeForApp() {
            com.orhanobut.logger.Logger.d("JSInterface qrcodeForApp:");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the order request closes this screen; any other result
        // leaves the detail page open so the user can try again.
        if (requestCode == 100 && resultCode == RESULT_OK){
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start here and page end in onPause use the same screen name so the analytics can
        // pair them; renaming one means renaming the other.
        MobclickAgent.onPageStart("IntegralGoodsDetailScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("IntegralGoodsDetailScreen");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_goods_detail;
    }
}
