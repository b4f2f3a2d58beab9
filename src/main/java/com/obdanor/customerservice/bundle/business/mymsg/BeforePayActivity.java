package com.obdanor.customerservice.bundle.business.mymsg;

import android.app.Activity;
import android.content.Intent;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.BeforePayBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.NewsDetailBean;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.netApi.contract.MyMsgDetailContract;
import com.obdanor.customerservice.netApi.presenter.MyMsgDetailPresenterImpl;
import com.umeng.analytics.MobclickAgent;
import com.zenvetia.base.util.HtmlUtil;

/**
 * 还款通知
 */

public class BeforePayActivity extends BaseTooBarActivity<BeforePayBinding, MyMsgDetailPresenterImpl> implements MyMsgDetailContract.View2 {
    private String msgId;

    /**
     * The extra named "type" carries the message id; the list screen passes the item's getId()
     * here.
     */
    public static void start(Activity activity, String msgId) {
        Intent intent = new Intent(activity, BeforePayActivity.class);
        intent.putExtra("type", msgId);
        activity.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_before_pay;
    }
    @Override
    public void initBinding() {

        setTitleText("消息详情");
    }

    @Override
    protected void onViewClick(int viewId) {

    }

    @Override
    public void initPresenter() {
        // Without the extra, msgId stays null and that null is what the detail request receives.
        if (getIntent().hasExtra("type")) {
            msgId = getIntent().getStringExtra("type");
        }
        presenter.fetchMyMsgDetail(msgId);
        AppUtils.logPageParams(tag,msgId,"css-mobile/api/message/detail");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return from another screen the page is logged again with empty params, not the
        // message id.
        AppUtils.logPageParams(tag,"","");
    }

    @Override
    public void showMyMsgDetail(NewsDetailBean newsDetailBean) {
        // Content is HTML and goes through toColoredHtml; days, unpaid amount and contract number
        // are set as given.
        binding.tvContent.setText(HtmlUtil.toColoredHtml(newsDetailBean.getMsgData().getContent()));
        binding.tvDays.setText(newsDetailBean.getMsgData().getDays());
        binding.tvUnAmt.setText( newsDetailBean.getMsgData().getUnAmt());
        binding.tvContractNo.setText(newsDetailBean.getMsgData().getContractNo());

    }

    @Override
    protected void logEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PayBeforeWarnScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PayBeforeWarnScreen");
    }
}
