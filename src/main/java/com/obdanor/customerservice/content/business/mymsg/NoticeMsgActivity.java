/*
 * Shows a notice detail screen: initView passes the "type" intent extra to the presenter's
 * loadDetail as the id argument. showDetail, the MyMsgDetailView callback, is empty, so the loaded
 * bean is not displayed. Umeng page timing starts in onResume and ends in onPause.
 */
package com.obdanor.customerservice.content.business.mymsg;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.databinding.NoticeMsgBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.NewsDetailBean;
import com.obdanor.customerservice.netApi.contract.MyMsgDetailContract;
import com.obdanor.customerservice.netApi.presenter.MyMsgDetailPresenterImpl;
import com.umeng.analytics.MobclickAgent;

public class NoticeMsgActivity extends BaseTooBarActivity<NoticeMsgBinding, MyMsgDetailPresenterImpl>
        implements MyMsgDetailContract.MyMsgDetailView {

    private String noticeType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_msg;
    }

    @Override
    protected void onStatusChanged(int status) {

    }

    @Override
    public void initTitle() {
        setToolbarTitle("拨款安排通知");
    }

    @Override
    public void initView() {
        // Without the extra, noticeType stays null and loadDetail still runs with null.
        if (getIntent().hasExtra("type")) {
            noticeType = getIntent().getStringExtra("type");
        }
        presenter.loadDetail(noticeType);
    }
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
    @Override
    public void showDetail(NewsDetailBean bean) {

    }
}
