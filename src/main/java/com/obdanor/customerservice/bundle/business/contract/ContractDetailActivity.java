/*
 * Shows one contract file and offers two follow-up actions: reporting a problem and emailing the
 * file. The file address, taken from intent extras, picks the viewer. Addresses ending in "pdf" in
 * any case are streamed on a background task into the PDF view. Anything else loads in the
 * WebView, which scales images to the view width after each page finishes. One email dialog is
 * built per screen and reused. Its email event posts a JSON body with the address, file id and
 * phone. The response handler tells success from failure by whether an error body is present. A
 * hint bubble is hidden five seconds after setup.
 */
package com.obdanor.customerservice.bundle.business.contract;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.binding.PdfDetailBinding;
import com.obdanor.customerservice.dialog.ContractPdfDialog;
import com.obdanor.customerservice.dialog.EmailDialog;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.selmeria.library.util.GsonUtil;
import com.selmeria.library.util.NetworkUtil;
import com.selmeria.library.util.ProgressDialogUtil;
import com.selmeria.library.util.StringUtil;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.logging.print.LogPrinter;
import com.newtouch.network.model.BaseResponse;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * 合同详情
 *
 */
public class ContractDetailActivity extends BaseTooBarActivity<PdfDetailBinding,BasePresenterImpl>{

    private String fileContent; // 合同文件地址
    private String contractNo;  // 合同编号
    private String email;       // 邮箱
    private String custPhone;       // 客户手机号
    /**
     * fileId and fileType are only passed on to the feedback screen and the email request.
     * fileName is used for the title.
     */
    private String fileId;
    private String fileType;
    private String fileName;

    /**
     * Every value is stored as a string extra. initPresenter reads them back only when contractNo
     * is present.
     */
    public static void start(Context context,String contractNo,String fileId, String fileType,String fileContent,String email,String fileName) {
        Intent starter = new Intent(context, ContractDetailActivity.class);
        starter.putExtra("contractNo",contractNo);
        starter.putExtra("fileId",fileId);
        starter.putExtra("fileType",fileType);
        starter.putExtra("fileContent",fileContent);
        starter.putExtra("email",email);
        starter.putExtra("fileName",fileName);
        context.startActivity(starter);
    }


    @Override
    public void initBinding() {

         // A null or blank file name falls back to the generic title.
         if(!StringUtil.isBlank(fileName)){
            setTitleText(fileName);
        }else{
            setTitleText("合同详情");
         }
    }

    @Override
    public void initPresenter() {
        // This phone number goes into the email request as "phone".
        custPhone = AppUtils.getUserInfo().getCustPhone();
        if (getIntent().hasExtra("contractNo")){
            contractNo = getIntent().getStringExtra("contractNo");
            fileId = getIntent().getStringExtra("fileId");
            fileType = getIntent().getStringExtra("fileType");
            fileContent = getIntent().getStringExtra("fileContent");
            email = getIntent().getStringExtra("email");
            fileName = getIntent().getStringExtra("fileName");
        }

        binding.btnQuestion.setOnClickListener(v -> onQuestionClick(v));

        setUpWebView();

        // Only the suffix is tested. "a.PDF" goes to the PDF view, while "a.pdf?t=1" ends in "=1"
        // and goes to the WebView.
        if (fileContent.toLowerCase().endsWith("pdf")){
            binding.pdfView.setVisibility(View.VISIBLE);
            binding.imgDetail.setVisibility(View.GONE);
            loadPdf(fileContent);
        }else{
            binding.pdfView.setVisibility(View.GONE);
            binding.imgDetail.setVisibility(View.VISIBLE);
            binding.imgDetail.loadUrl(fileContent);
        }

        // The dialog is created once here and reused on every tap, so the prefilled address and
        // the two observers stay the same across openings.
        final EmailDialog emailDialog = new EmailDialog();
        //传进来的邮箱有的话就默认展示
        if (!StringUtil.isBlank(email)) {
            emailDialog.setEmail(email);
        }
        emailDialog.getEmailEvent().observe(this, s -> sendPdfByEmail(s));
        emailDialog.getCloseEvent().observe(this, v -> onEmailCancel(v));

        binding.btnUpload.setOnClickListener(v -> onDownloadClick(emailDialog,v));
        // After 5000 ms the hint triangle and its text are hidden, whether or not the user has
        // interacted.
        new Handler().postDelayed(() -> hideHints(), 5000);
    }

    private void onQuestionClick(View v) {
        AppUtils.logObjectEvent(tag,"13801",contractNo);
        MobclickAgent.onEvent(context,"contract_query_problem_feedback");
        ContractBackActivity.start(ContractDetailActivity.this,contractNo,fileId,fileType);
    }

    /**
     * 邮件点击确认
     */
    private void sendPdfByEmail(String emailUrl) {
        AppUtils.logObjectEvent(tag,"13605",contractNo);
        MobclickAgent.onEvent(context,"contract_PDF_download_ensure");
        // Gson serializes the raw map as a JSON object with the keys emailUrl, fileId and phone.
        HashMap map = new HashMap();
        map.put("emailUrl", emailUrl);
        map.put("fileId", fileId);
        map.put("phone",custPhone);
        String json = GsonUtil.toJson(map);
        MediaType type = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(json,type);

        ApiManager.getInstance().sendContractEmail(body, new SubscriberFactory() {
            @Override
            public void onNext(Object o) {
                // The cast relies on this API emitting a retrofit Response with no typed body.
                // Success and failure are then read from the error body alone.
                handleResponse((Response<Void>) o);
            }

            /**
             * 自己处理返回结果
             */
            public void handleResponse(Response<Void> response) {
                    try {
                        ResponseBody body = response.errorBody();
                        // When errorBody() yields null, the success dialog is shown. Otherwise its text is
                        // parsed as BaseResponse, and the message is toasted, or the raw text when
                        // the message is blank or parsing gives null.
                        if (body == null) {
                            ContractPdfDialog dialog = new ContractPdfDialog(
                                    getResources().getString(R.string.pdf_email_success),contractNo);
                            dialog.show(getSupportFragmentManager());
                        } else {
                            // string() reads the whole error body at once. It is then parsed, and
                            // the raw text is kept as a fallback message.
                            String content = body.string();
                            BaseResponse errorResponse = GsonUtil.fromJson(content,
                                    BaseResponse.class);
                            if(errorResponse == null || StringUtil.isBlank(errorResponse.getMessage())) {
                                AppUtils.showToast(content);
                            }else{
                                AppUtils.showToast(errorResponse.getMessage());
                            }
                        }
                    } catch (Exception e) {
                        // Any failure here, including reading or parsing the body, is only
                        // printed, and the user sees no message.
                        e.printStackTrace();
                    }
            }
        });

    }

    /**
     * The Void argument only matches the close event's type. The method just logs the cancel.
     */
    private void onEmailCancel(Void v) {
        AppUtils.logPathEvent(tag,"13604");
        MobclickAgent.onEvent(context,"contract_PDF_download_cancel");
    }

    /**
     * 点击邮箱
     */
    private void onDownloadClick(EmailDialog emailDialog,View v) {
        // The dialog opens first, then the tap is logged. The actual send happens only when the
        // dialog's email event fires.
        emailDialog.show(getSupportFragmentManager());
        AppUtils.logPathEvent(tag,"13603");
        MobclickAgent.onEvent(context,"contract_PDF_download");
    }

    private void hideHints() {
        binding.viewTriangle.setVisibility(View.GONE);
        binding.tvToast.setVisibility(View.GONE);
    }

    /**
     * 加载网络pdf
     */
    private void loadPdf(final String url) {
        LogPrinter.log("PDF地址:" + url);
        // The one-element array lets the anonymous task write the stream in the background that
        // onPostExecute later reads on the main thread.
        final InputStream[] stream = new InputStream[1];
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // The connection is opened off the main thread. On an IOException the slot
                    // stays null.
                    stream[0] = new URL(url).openStream();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // A null stream means the open failed, so a toast is shown and the PDF view stays
                // empty.
                if (stream[0] == null) {
                    AppUtils.showToast("合同加载失败");
                    return;
                }
                // Pages are scaled to the view width, and the PDF view reads from the opened
                // stream.
                binding.pdfView.fromStream(stream[0]).pageFitPolicy(FitPolicy.WIDTH).load();
            }
        };
        task.execute();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_detail;
    }

    private void setUpWebView() {
        // The progress dialog is dismissed once loading reaches 90 percent. This client never
        // shows it.
        binding.imgDetail.setWebChromeClient(new WebChromeClient() {// 覆盖WebChromeClient类
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress >= 90) {
                    ProgressDialogUtil.dismissProgress();
                }
            }
        });
        WebSettings settings = binding.imgDetail.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true); // 显示放大缩小
        settings.setDisplayZoomControls(false);// 隐藏原生的缩放控件
        settings.setAllowFileAccess(true);// 设置可以访问文件

        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");// 设置编码格式

        // Page scripts can call JsBridge methods as "android"; this works only because JavaScript
        // is enabled above.
        binding.imgDetail.addJavascriptInterface(new JsBridge(),"android");



        // 没网站读取缓存
        if (NetworkUtil.isConnected(this)) {
            // When online, pages are always fetched fresh. When offline, cached copies are
            // preferred and the network is used only as a fallback.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        // No separator is added, so a files directory of /x/files gives /x/filesh5cache.
        String cacheDirPath = getFilesDir().getAbsolutePath() + "h5cache";

        settings.setAppCachePath(cacheDirPath);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSavePassword(false);
        settings.supportMultipleWindows();
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        binding.imgDetail.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, including pages reached by in-view navigation.
                fitImagesToWidth();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Every link is reloaded in this same WebView. Returning true stops the system
                // from handing the URL to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                LogPrinter.log("开始加载页面：" + url);
                super.onPageStarted(view, url, bitmap);
            }
        });

    }

    public class JsBridge {
        @JavascriptInterface
        public void qrcodeForApp() {
            LogPrinter.log("JSInterface qrcodeForApp:");
        }
    }

    private void fitImagesToWidth() {
        // The injected script caps each img at the view width and sets its height to auto, so the
        // aspect ratio is kept.
        binding.imgDetail.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                "{" +
                "var img = objs[i];  " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                "}" +
                "})()");

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ContractDetailScreen"); //统计页面
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ContractDetailScreen"); // 保证 onPageEnd 在onPause
    }
}
