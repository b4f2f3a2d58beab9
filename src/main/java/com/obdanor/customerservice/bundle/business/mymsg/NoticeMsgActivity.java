package com.obdanor.customerservice.bundle.business.mymsg;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.SingleTextBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.NewsDetailBean;
import com.obdanor.customerservice.netApi.contract.MyMsgDetailContract;
import com.obdanor.customerservice.netApi.presenter.MyMsgDetailPresenterImpl;
import com.umeng.analytics.MobclickAgent;

/**
 * 拨款安排通知
 */

public class NoticeMsgActivity extends BaseTooBarActivity<SingleTextBinding, MyMsgDetailPresenterImpl> implements MyMsgDetailContract.View2 {
    /**
     * Holds the message id taken from the "type" extra.
     */
    private String msgId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_msg;
    }

    @Override
    public void initBinding() {
        setTitleText("拨款安排通知");

    }

    @Override
    protected void onViewClick(int viewId) {

    }

    @Override
    public void initPresenter() {
        // Without the extra, msgId stays null and the detail request receives null.
        if (getIntent().hasExtra("type")) {
            msgId = getIntent().getStringExtra("type");
        }
        presenter.fetchMyMsgDetail(msgId);
    }

    @Override
    public void showMyMsgDetail(NewsDetailBean newsDetailBean) {

    }
    /**
     * Page start and end are paired in onResume and onPause so each visit is timed once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("NoticeMsgScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("NoticeMsgScreen");
    }
}
