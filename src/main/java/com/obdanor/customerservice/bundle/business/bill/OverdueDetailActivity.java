/*
 * Shows the overdue-interest records of a single contract, opened from OverdueActivity with the
 * contract number in the "contractNo" extra. initPresenter reads that number, shows it in the
 * header, requests the records and sets up a refresh-only list. The presenter replies through
 * showOverdueDetail or showError. Load-more is disabled, so each fetch replaces the whole list.
 */
package com.obdanor.customerservice.bundle.business.bill;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.TextLinearRefreshBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.OverdueDetailsBean;
import com.obdanor.customerservice.netApi.contract.OverduceDetailContract;
import com.obdanor.customerservice.netApi.presenter.OverdueDetailPresenterImpl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class OverdueDetailActivity extends BaseTooBarActivity<TextLinearRefreshBinding, OverdueDetailPresenterImpl> implements OverduceDetailContract.View2 {
    private OverdueDetailsAdapter detailAdapter;
    private String contractNo;

    @Override
    public void initBinding() {
        setTitleText("已还逾期息详情");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_overdue_detail;
    }

    @Override
    public void initPresenter() {
        // Without the extra, contractNo stays null and is both displayed and sent to the presenter
        // as it is.
        if (getIntent().hasExtra("contractNo")) {
            contractNo = getIntent().getStringExtra("contractNo");
        }
        binding.contractNo.setText(contractNo);
        presenter.fetchOverdueDetail(contractNo);
        detailAdapter = new OverdueDetailsAdapter(new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerview.setLayoutManager(manager);
        binding.recyclerview.setAdapter(detailAdapter);
        binding.refresh.setEnableAutoLoadMore(false);
        binding.refresh.setEnableNestedScroll(true);
        binding.refresh.setEnableLoadMore(false);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-arms the inherited emptyViewEnabled flag and removes the old empty view
                // before refetching, so the reply decides afresh whether to show it.
                emptyViewEnabled = true;
                detailAdapter.removeEmptyView();
                presenter.fetchOverdueDetail(contractNo);
            }
        });
    }

    @Override
    public void showOverdueDetail(OverdueDetailsBean data) {
        // Stops whichever animation is running. The else branch handles replies that don't come
        // from a pull-to-refresh, such as the first load.
        if (binding.refresh.getState() == RefreshState.Refreshing) {
            binding.refresh.finishRefresh();
        } else {
            binding.refresh.finishLoadMore();
        }
        // An empty reply hides the header block and clears the rows, and it attaches the empty
        // view only while emptyViewEnabled is set. A non-empty reply shows the header block again.
        if (data.getData().size() == 0) {
            binding.llTop.setVisibility(View.GONE);
            //  如果总条数据显示空页面
            detailAdapter.setList(new ArrayList<>());
            View emptyview = LayoutInflater.from(this).inflate(R.layout.view_empty_invoice, null);
            if (emptyViewEnabled) {
                detailAdapter.setEmptyView(emptyview);
            }
        } else {
            binding.llTop.setVisibility(View.VISIBLE);
            detailAdapter.setList(data.getData());
        }
    }

    @Override
    public void showError() {
        // On failure the list is left as it was; only the refresh or load animation is ended, so
        // the spinner does not keep running.
        if (binding.refresh.getState() == RefreshState.Refreshing) {
            binding.refresh.finishRefresh();
        } else {
            binding.refresh.finishLoadMore();
        }
    }

    @Override
    protected void onViewClick(int id) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        MobclickAgent.onPageStart("OverdueDetailScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        MobclickAgent.onPageEnd("OverdueDetailScreen");
    }
}
