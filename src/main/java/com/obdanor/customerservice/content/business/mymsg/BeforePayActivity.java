/*
 * Shows the detail of one message: initView reads the message id from the "msgID" extra, asks the
 * presenter to load it and logs a page event. showDetail, the MyMsgDetailView callback, fills the
 * content, days, unpaid amount and contract number views from the bean's message data, with the
 * content passed through TextFormatter first. Umeng page timing starts in onResume and ends in
 * onPause.
 */
package com.obdanor.customerservice.content.business.mymsg;

import android.app.Activity;
import android.content.Intent;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.databinding.BeforePayBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.NewsDetailBean;
import com.obdanor.customerservice.utils.EventTracker;
import com.obdanor.customerservice.netApi.contract.MyMsgDetailContract;
import com.obdanor.customerservice.netApi.presenter.MyMsgDetailPresenterImpl;
import com.umeng.analytics.MobclickAgent;
import com.zenvetia.base.text.TextFormatter;

public class BeforePayActivity extends BaseTooBarActivity<BeforePayBinding, MyMsgDetailPresenterImpl>
        implements MyMsgDetailContract.MyMsgDetailView {

    private String msgId;

    /**
     * Puts the id in the "msgID" extra that initView reads back.
     */
    public static void start(Activity activity, String msgId) {
        Intent intent = new Intent(activity, BeforePayActivity.class);
        intent.putExtra("msgID", msgId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_before_pay;
    }

    @Override
    protected void onStatusChanged(int status) {

    }

    @Override
    protected void initOptionalViews() {

    }

    @Override
    public void initTitle() {
        setToolbarTitle("消息详情");
    }

    @Override
    public void initView() {
        if (getIntent().hasExtra("msgID")) {
            msgId = getIntent().getStringExtra("msgID");
        }
        // Runs even when the extra is missing, in which case msgId is null.
        presenter.loadDetail(msgId);
        EventTracker.onPageEvent(trackTag,msgId,"css-mobile/api/message/detail");
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Logs a page event with empty parameters each time the screen returns from the stopped
        // state.
        EventTracker.onPageEvent(trackTag, "", "");
    }

    @Override
    public void showDetail(NewsDetailBean bean) {
        binding.tvContent.setText(TextFormatter.format(bean.getMsgData().getContent()));
        // Days, unpaid amount and contract number are shown as the bean supplies them; only the
        // content is formatted.
        binding.tvDays.setText(bean.getMsgData().getDays());
        binding.tvUnAmt.setText(bean.getMsgData().getUnAmt());
        binding.tvContractNo.setText(bean.getMsgData().getContractNo());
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
