/*
 * Shows the files of one contract in a pull-to-refresh list. initPresenter reads the contract
 * number, asks the presenter for its files and then sets up the adapter, its row click handling
 * and the refresh listener. The presenter answers through showContractList with the result list or
 * through onRequestEnd, and both stop the refresh or load-more indicator. Pulling to refresh marks
 * isRefresh and repeats the same request. Row clicks use the adapter's current data to open either
 * the online view of a file or the logistics screen for its tracking number.
 */
package com.obdanor.customerservice.bundle.business.contract;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.ContractFileListBean;
import com.obdanor.customerservice.bundle.business.invoice.LogisticsActivity;
import com.obdanor.customerservice.binding.RecyclerRefreshBinding;
import com.obdanor.customerservice.netApi.contract.ContractFileListContract;
import com.obdanor.customerservice.netApi.presenter.ContractFileListPresenterImpl;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.util.StringUtil;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the files of one contract, whose number arrives as the "bean" string extra. Each row can
 * open the file online or open logistics for its tracking number.
 */
public class ContractDetailListActivity
        extends BaseTooBarActivity<RecyclerRefreshBinding, ContractFileListPresenterImpl>
        implements ContractFileListContract.ContractFileListView{

    private String contractNo;

    private ContractFileAdapter adapter;

    /**
     * Stores the contract number under the "bean" key, which initPresenter reads back, so the key
     * must match in both places.
     */
    public static void start(Activity activity, String contractNo) {
        Intent intent = new Intent(activity, ContractDetailListActivity.class);
        intent.putExtra("bean", contractNo);
        activity.startActivity(intent);
    }

    @Override
    public void initBinding() {
        setTitleText("合同列表");
    }

    @Override
    public void initPresenter() {
        // Without the extra, contractNo stays null and the request still goes out with null.
        if (getIntent().hasExtra("bean")) {
            contractNo = getIntent().getStringExtra("bean");
        }
        presenter.getContractFileList(contractNo);

        adapter = new ContractFileAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Both child views are registered so that the one listener below receives their clicks; a
        // child view that is not registered here produces no callback.
        adapter.addChildClickViewIds(new int[]{R.id.ll_see});
        adapter.addChildClickViewIds(new int[]{R.id.ll_ht});
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes adapter.getData(), which is the list most recently set or
                // appended by showContractList.
                if (view.getId() == R.id.ll_see) {
                    AppUtils.logObjectEvent(tag, "13701", contractNo);
                    MobclickAgent.onEvent(context, "contract_query_online");
                    // Arguments go in this order: the contract number, then fileId, fileType and
                    // fileContent from the tapped row, null, and the row's fileName.
                    ContractDetailActivity.start(ContractDetailListActivity.this, contractNo, ContractDetailListActivity.this.adapter.getData().get(position).getFileId(),ContractDetailListActivity.this.adapter.getData().get(position).getFileType(),ContractDetailListActivity.this.adapter.getData().get(position).getFileContent(), null, ContractDetailListActivity.this.adapter.getData().get(position).getFileName());
                }
                if (view.getId() == R.id.ll_ht) {
                    AppUtils.logObjectEvent(tag, "13702", contractNo);
                    MobclickAgent.onEvent(context, "contract_query_logistics");
                    // When a row has no tracking number, only a toast is shown and the logistics
                    // screen is not opened.
                    if (StringUtil.isBlank(ContractDetailListActivity.this.adapter.getData().get(position).getTrackingNum())) {
                        showToast("未查询到快递单号");
                    } else {
                        LogisticsActivity.start(ContractDetailListActivity.this, ContractDetailListActivity.this.adapter.getData().get(position).getTrackingNum(), "合同查询");
                    }
                }
            }
        });
        // Load-more is turned off, so pull-to-refresh is the only gesture that sends another
        // request.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // isRefresh lets showContractList attach the empty view. The old empty view is
                // removed before the request so it does not stay on screen while the list reloads.
                isRefresh = true;
                adapter.removeEmptyView();
                presenter.getContractFileList(contractNo);
            }
        });
    }

    @Override
    public void showContractList(List<ContractFileListBean> list) {
        // Stops whichever indicator is running: the refresh animation if a refresh is in progress,
        // otherwise load-more.
        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // Page 1 replaces the list and later pages append to it. For an empty page 1 the list is
        // cleared, and the empty view is shown only when isRefresh is true; otherwise the list is
        // left blank.
        if (pageIndex == 1) {
            if (list.size() == 0) {
                adapter.setList(new ArrayList());
                View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_invoice, null);
                if (isRefresh)
                    adapter.setEmptyView(emptyView);
            } else {
                adapter.setList(list);
            }
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void onRequestEnd() {
        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_application_record;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same page name as onPageEnd in onPause so the analytics SDK can pair the start
        // and end of the page.
        MobclickAgent.onPageStart("ContractDetailListScreen");
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ContractDetailListScreen");
    }
}
