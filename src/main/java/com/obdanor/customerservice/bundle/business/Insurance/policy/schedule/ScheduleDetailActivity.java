/*
 * Shows one claim's progress detail, identified by the majSeqId extra: current status, insurance
 * number, date, a timeline of progress steps, and buttons for two PDF documents. initPresenter
 * starts the fetch, then sets up the adapter, pull-to-refresh with load-more turned off, and a
 * contact tip built from the user's phone numbers. Each successful response fills the header
 * views, replaces the timeline and stores the bean in detailBean. The two button handlers read
 * detailBean to choose between opening SafePDFActivity and showing a toast.
 */
package com.obdanor.customerservice.bundle.business.Insurance.policy.schedule;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.ScheduleDetailBean;
import com.obdanor.customerservice.binding.ScheduleDetailBinding;
import com.obdanor.customerservice.bundle.business.Insurance.SafePDFActivity;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.selmeria.library.util.DateUtil;
import com.selmeria.library.util.StringUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 理赔进度页面
 */
public class ScheduleDetailActivity extends BaseTooBarActivity<ScheduleDetailBinding, BasePresenterImpl> {

    private ScheduleDetailAdapter progressAdapter;
    private String majSeqId;
    /**
     * Stays null until the first successful response. The button handlers check for null, so taps
     * before loading show the waiting toast.
     */
    private ScheduleDetailBean detailBean = null;

    //启动页面
    public static void start(Activity activity, String majSeqId) {
        Intent intent = new Intent(activity, ScheduleDetailActivity.class);
        intent.putExtra("majSeqId", majSeqId);
        activity.startActivity(intent);
    }

    @Override
    public void initBinding() {
        setTitleText("出险进度详情");
    }

    @Override
    public void initPresenter() {
        if (getIntent().hasExtra("majSeqId")) {
            majSeqId = getIntent().getStringExtra("majSeqId");
        }
        // Started before progressAdapter is assigned below. handleResult calls setList on it, so
        // it must be set by the time the response is delivered.
        loadClaimProgressDetail();
        AppUtils.logPageParams(tag, majSeqId, "css-mobile/api/insure/insuFaultProcessDetail");
        //初始化适配器
        progressAdapter = new ScheduleDetailAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置RecyclerView 管理器
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(progressAdapter);
        //刷新和加载更多
        binding.refreshLayout.setEnableRefresh(true);//开启是否支持下拉刷新
        // Load-more is off because the detail is a single record with no pages.
        binding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                emptyViewEnabled = true;
                progressAdapter.removeEmptyView();
                // A refresh fetches the same majSeqId again; no paging state is involved.
                loadClaimProgressDetail();
            }
        });
        //联系客服
        String reportTel = AppUtils.getUserInfo().getReportTel();
        String areaTel = AppUtils.getUserInfo().getAreaTel();
        // With a blank areaTel the tip ends with reportTel alone; otherwise areaTel follows after
        // " 转 ".
        if (StringUtil.isBlank(areaTel)) {
            binding.tvContactTips.setText("理赔款在结束后的7个工作日抵达您的理赔账户，若未收到款项或有其他疑问，请及时联系" + reportTel);
        } else {
            binding.tvContactTips.setText("理赔款在结束后的7个工作日抵达您的理赔账户，若未收到款项或有其他疑问，请及时联系" + reportTel + " 转 " + areaTel);
        }
        binding.btnLiability.setOnClickListener(this::onLiabilityClick);
        binding.btnAdjustment.setOnClickListener(this::onAdjustmentClick);
    }

    /**
     * 初步定责书
     */
    private void onLiabilityClick(View view) {
        //埋点事件
        AppUtils.logPathEvent(tag, "12902");
        // 友盟事件
        MobclickAgent.onEvent(context, "insurance_progress_reliminary ");
        // A missing response and a blank statement value are handled alike, with the waiting
        // toast.
        if (detailBean != null && !StringUtil.isBlank(detailBean.getLiabilityStatement())) {
            SafePDFActivity.start(this, "初勘定责书", detailBean.getLiabilityStatement(),
                    detailBean.getLiabilityStatementType(), detailBean.getLiabilityStatementId());
        } else {
            showToast("我们将尽快上传您的初勘定责书，请您耐心等待！");
        }
    }

    /**
     * 理算确认书
     */
    private void onAdjustmentClick(View view) {
        //埋点事件
        AppUtils.logPathEvent(tag, "12903");
        // 友盟事件
        MobclickAgent.onEvent(context, "insurance_progress_adjustment ");
        // Same rule for the adjustment confirmation: the PDF opens only when a response exists and
        // its value is not blank.
        if (detailBean != null && !StringUtil.isBlank(detailBean.getAdjustmentConfirmation())) {
            SafePDFActivity.start(this, "理算确认书", detailBean.getAdjustmentConfirmation(),
                    detailBean.getAdjustmentConfirmationType(), detailBean.getAdjustmentConfirmationId());
        } else {
            showToast("我们将尽快上传您的理算确认书，请您耐心等待！");
        }
    }

    /**
     * 加载数据
     */
    private void loadClaimProgressDetail() {
        ApiManager.getInstance().fetchScheduleDetail(majSeqId, new SubscriberFactory() {
            @Override
            public void onNext(Object o) {
                handleResult((ScheduleDetailBean) o);
            }

            @Override public void onError(Throwable e) {
                super.onError(e);
                if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                    // Errors end the widget without passing false and leave the displayed data and
                    // detailBean unchanged.
                    binding.refreshLayout.finishRefresh();//结束刷新
                } else {
                    binding.refreshLayout.finishLoadMore();//结束加载
                }
            }

            public void handleResult(ScheduleDetailBean result) {
                if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh();//结束刷新
                } else {
                    binding.refreshLayout.finishLoadMore();//结束加载
                }
                binding.tvProgressStatus.setText(result.getCurrProgressStatus());
                binding.tvInsuranceNo.setText(result.getInsuranceNo());
                binding.tvInsuranceDate.setText(DateUtil.formatTimestamp(result.getInsuranceDate(), "yyyy-MM-dd"));
                // The whole timeline is replaced on every response, including refreshes.
                progressAdapter.setList(result.getProgressList());
                // Assigned after the views are filled, so the buttons always use the newest
                // response.
                detailBean = result;
            }
        });
    }

    /**
     * 控件点击事件
     *
     * @param viewId 控件id
     */
    @Override
    protected void onViewClick(int viewId) {

    }

    /**
     * 获取布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_schedule_detail;
    }
}
