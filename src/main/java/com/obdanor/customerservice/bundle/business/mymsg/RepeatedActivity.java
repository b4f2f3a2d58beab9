package com.obdanor.customerservice.bundle.business.mymsg;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.RepeatedBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.NewsDetailBean;
import com.obdanor.customerservice.dialog.RepeatedTipDialog;
import com.obdanor.customerservice.netApi.contract.MyMsgDetailContract;
import com.obdanor.customerservice.netApi.presenter.MyMsgDetailPresenterImpl;
import com.umeng.analytics.MobclickAgent;

/**
 * 提出申请
 */

public class RepeatedActivity extends BaseTooBarActivity<RepeatedBinding, MyMsgDetailPresenterImpl> implements MyMsgDetailContract.View2 {

    private String msgId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_msg_repeated;
    }

    @Override
    public void initBinding() {
        setTitleText("屡保金提出申请");
    }


    @Override
    public void initPresenter() {
        if (getIntent().hasExtra("type")) {
            msgId = getIntent().getStringExtra("type");
        }
        // This activity is set as the click listener; onViewClick handles tv_application.
        binding.tvApplication.setOnClickListener(this);

        // The "type" extra is used as the message id; it stays null when the extra is absent.
        presenter.fetchMyMsgDetail(msgId);
    }

    @Override
    protected void onViewClick(int viewId) {
        switch (viewId) {
            // Applying only shows RepeatedTipDialog; nothing is sent from this screen.
            case R.id.tv_application:
                RepeatedTipDialog repeatedTipDialog = new RepeatedTipDialog();
                repeatedTipDialog.show(getSupportFragmentManager());
                break;
        }

    }

    @Override
    public void showMyMsgDetail(NewsDetailBean newsDetailBean) {

    }


    /**
     * Page start and end are paired in onResume and onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RepeatedApplyScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RepeatedApplyScreen");
    }

}
