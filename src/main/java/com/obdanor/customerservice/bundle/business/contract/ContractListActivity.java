/*
 * Pages through the customer's contracts with pull-to-refresh and manual load-more. loadContracts
 * builds each request from the company id, the contract number filter, the current page, the page
 * size and the phone number. The presenter answers through showContractList, which replaces the
 * rows on page 1 and appends them otherwise. pageIndex, pageSize, totalCount and emptyViewEnabled
 * are the paging state these handlers share. Load-more stops once pageIndex times pageSize reaches
 * the last reported count. Coming back to the screen restarts from page 1. Row buttons open the
 * contract's bill detail or its logistics tracking.
 */
package com.obdanor.customerservice.bundle.business.contract;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.ContractListBean;
import com.obdanor.customerservice.binding.RefreshListBaseBinding2;
import com.obdanor.customerservice.bundle.business.bill.BillDetailActivity;
import com.obdanor.customerservice.bundle.business.invoice.LogisticsActivity;
import com.obdanor.customerservice.netApi.contract.ContractListContract;
import com.obdanor.customerservice.netApi.presenter.ContractListPresenterImpl;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.util.StringUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 合同列表
 *
 */
public class ContractListActivity extends BaseTooBarActivity<RefreshListBaseBinding2, ContractListPresenterImpl>
        implements ContractListContract.View2 {

    /**
     * This is the contract number filter sent with every request. It is "" when no extra was
     * given.
     */
    private String contractNo;
    private String compId;
    private String custPhone;
    private ContractListAdapter adapter;

    /**
     * The extras are keyed "COMPID" and "CONTRACTNO", and initPresenter falls back when they are
     * missing.
     */
    public static void start(Activity context, String compId, String contractNumber) {
        Intent starter = new Intent(context, ContractListActivity.class);
        starter.putExtra("COMPID", compId);
        starter.putExtra("CONTRACTNO", contractNumber);
        context.startActivity(starter);
    }

    @Override
    public void initBinding() {
        setTitleText("合同查询");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_application_record3;
    }

    /**
     * Left empty, so this screen logs nothing at this hook.
     */
    @Override
    protected void logEvent() {

    }

    @Override
    protected void onRestart() {
        // Runs when the screen comes back from a stopped state, for example after returning from
        // bill detail. It reloads from page 1 so the rows are current.
        super.onRestart();
        AppUtils.logPageParams(tag, "", "");
        pageIndex = 1;
        loadContracts();
    }

    @Override
    public void initPresenter() {
        AppUtils.logPageParams(tag, compId + "/" + pageIndex + "/" + pageSize, "css-mobile/api/contract/contractList");

        custPhone = AppUtils.getLoginInfo().getCustPhone();
        // Without an explicit company id, the logged-in user's company is used.
        if (getIntent().hasExtra("COMPID")) {
            compId = getIntent().getStringExtra("COMPID");
        } else {
            compId = AppUtils.getLoginInfo().getCompId();
        }

        if (getIntent().hasExtra("CONTRACTNO")) {
            contractNo = getIntent().getStringExtra("CONTRACTNO");
        } else {
            contractNo = "";
        }

        pageIndex = 1;
        loadContracts();

        adapter = new ContractListAdapter(new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);

        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);

        // Only these two child views trigger onItemChildClick.
        adapter.addChildClickViewIds(new int[]{R.id.performance, R.id.tv_see});
        adapter.setOnItemChildClickListener((OnItemChildClickListener) (baseAdapter, view, position) -> onItemChildClick(baseAdapter, view, position));

        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // The analytics events record the screen-level filter, while the navigation uses the
        // tapped row's own contract number. A blank number does nothing.
        if (view.getId() == R.id.performance) {
            AppUtils.logObjectEvent(tag,"13703",contractNo);
            MobclickAgent.onEvent(context,"contract_perform");
            if (StringUtil.isBlank(adapter.getData().get(position).getContractNo())) {
                return;
            }
            BillDetailActivity.start(this, adapter.getData().get(position).getContractNo());

        } else if (view.getId() == R.id.tv_see) {
            AppUtils.logObjectEvent(tag,"13702",contractNo);
            MobclickAgent.onEvent(context,"contract_query_logistics");
            // A row without a tracking number shows a toast instead of opening the logistics
            // screen.
            if (StringUtil.isBlank(adapter.getData().get(position).getTrackingNum())) {
                showToast("未查询到快递单号");
                return;
            }

            LogisticsActivity.start(this, adapter.getData().get(position).getTrackingNum(), "合同查询");

        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Re-enables the empty view and removes the old one, so a refreshed empty result can show
        // it again.
        emptyViewEnabled = true;
        adapter.removeEmptyView();
        pageIndex = 1;
        loadContracts();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {

        // totalCount is the count from the last response. For example, if pageSize were
        // 10, at page 2 with a count of 20, 20 >= 20 and no more pages are requested.
        if ((pageIndex * pageSize) >= totalCount) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        // The page number only advances when more data is expected, and that page's response is
        // then appended.
        pageIndex++;
        loadContracts();
    }

    @Override
    public void showContractList(ContractListBean list) {
        // The count is overwritten by every response, so the load-more check always uses the
        // latest total.
        totalCount = list.getCount();
        // The layout's current state decides which spinner to stop. Any state other than
        // refreshing ends load-more.
        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        if (pageIndex == 1) {
            // An empty first page clears the rows. The empty view is inflated each time but
            // attached only while emptyViewEnabled is true.
            if (list.getData().size() == 0) {
                adapter.setList(new ArrayList<>());
                View view = LayoutInflater.from(this).inflate(R.layout.view_empty_contract_list, null);
                if (emptyViewEnabled) {
                    adapter.setEmptyView(view);
                }
            } else {
                adapter.setList(list.getData());
            }

        } else {
            // A later page's rows are appended after the existing ones.
            adapter.addData(list.getData());
        }

    }

    private void loadContracts() {
        HashMap<String, String> map = new HashMap<>();
        map.put("compId", compId);
        // Numbers are sent as strings, so page 3 is sent as "3".
        map.put("currentPage", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("contractNo", contractNo);
        map.put("phone", custPhone);

        presenter.fetchContractList(map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ContractListScreen"); //统计页面
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ContractListScreen"); // 保证 onPageEnd 在onPause
    }
}
