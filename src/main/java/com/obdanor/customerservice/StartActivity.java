/*
 * The launcher screen gates the app on consent to the terms. On a first run it shows a dialog
 * whose two links open the terms pages in WebActivity. Declining closes the screen. Agreeing
 * records consent and then starts the third-party libraries that MyApplication.onCreate skips
 * until consent exists. Both the consent path and the already-agreed path end in next(), which
 * goes on to the guide or the home screen.
 */
package com.obdanor.customerservice;

import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.binding.LauncherIconBinding;
import com.obdanor.customerservice.bundle.MainActivity;
import com.obdanor.customerservice.dialog.ProtocolDialog;
import com.obdanor.customerservice.login.GuideActivity;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.basemvp.BasePresenterImpl;

/**
 * 启动页：首次启动先征得服务协议与隐私协议的同意，首次运行再看引导页，之后进入首页。
 */
public class StartActivity extends BaseTooBarActivity<LauncherIconBinding, BasePresenterImpl> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void initBinding() {
        hideToolbar();
    }

    @Override
    public void initPresenter() {
        // When AppUtils no longer reports a first run for the terms, the dialog is skipped and the
        // same next() that onConfirm calls runs at once.
        if (!AppUtils.isFirstRunYinSi()) {
            next();
            return;
        }
        // ProtocolDialog 把第 105-111、112-118 个字符做成两个链接，正文须与之对齐
        ProtocolDialog dialog = new ProtocolDialog(this, "服务协议和隐私政策",
                "欢迎使用客户服务！我们非常重视您的个人信息和隐私保护。在您使用本应用前，请您仔细阅读并充分理解各项条款，"
                        + "特别是其中关于个人信息的收集、使用、存储和对外提供的规则，以及您依法享有的各项权利。"
                        + "您可以点击阅读完整版的《服务协议》和《隐私协议》了解详细信息。如您同意，请点击“同意”开始使用我们的服务。",
                "不同意", "同意");
        dialog.setCallback(new ProtocolDialog.ProtocolCallback() {
            @Override
            public void onCancel() {
                // Declining closes the launcher without recording consent or starting the
                // third-party libraries.
                finish();
            }

            @Override
            public void onConfirm() {
                // Consent is recorded before the libraries start. This is the flag that
                // MyApplication.onCreate checks on later launches to decide whether to start them
                // itself.
                AppUtils.setFirstRunYinSiDone();
                ((MyApplication) getApplication()).initThirdParty();
                next();
            }

            @Override
            public void onFirstLinkClick() {
                // Opens the service agreement page in WebActivity under that title, leaving the
                // launcher and dialog in place.
                WebActivity.start(context2, "http://portal.example/css-mobile/#/details/03bdffb2-780b-4883-9b88-de9528cac129", "服务协议");
            }

            @Override
            public void onSecondLinkClick() {
                WebActivity.start(context2, "http://portal.example/css-mobile/#/details/f15a7b73-c748-407f-a92e-518439412686", "隐私政策");
            }
        });
        dialog.show();
    }

    /**
     * 首次运行先看引导页（引导页最后一页进首页），否则直接进首页
     */
    private void next() {
        // Goes to GuideActivity when AppUtils reports a first run, otherwise to MainActivity.
        // finish() then takes the launcher off the back stack, so Back does not return to it.
        openActivity(AppUtils.isFirstRun() ? GuideActivity.class : MainActivity.class);
        finish();
    }
}
