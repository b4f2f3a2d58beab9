/*
 * Shows one contract's monthly bill list in a lazily loaded fragment, filtered by whether the tab
 * is the unpaid one. newInstance packs the tab type and the contract number into arguments.
 * initView reads them back and builds the list and pull-to-refresh, initPresenter sends the
 * request, and the presenter's reply arrives in showBillDetail. Pull-to-refresh reruns
 * initPresenter, so each refresh replaces the whole list rather than paging. Each reply is also
 * posted on the default EventBus together with its remark.
 */
package com.obdanor.customerservice.bundle.business.bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.LazyFragment;
import com.obdanor.customerservice.binding.ContractDetailBinding;
import com.obdanor.customerservice.bean.BillsDetailBean;
import com.obdanor.customerservice.eventbus.MessageEvent;
import com.obdanor.customerservice.netApi.contract.BillDetailContract;
import com.obdanor.customerservice.netApi.presenter.BilDetailPresenterImpl;
import com.obdanor.customerservice.util.AppUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class BillDetailFragment extends LazyFragment<ContractDetailBinding, BilDetailPresenterImpl> implements BillDetailContract.View2 {
    private String billType;
    private String contractNo;
    private BillAdapter adapter;

    /**
     * The keys "type" and "contractNo" must match the getString calls in initView. The type is
     * later compared with "未还" to choose between unpaid and paid bills.
     */
    public static BillDetailFragment newInstance(String type,String contractNo) {
        BillDetailFragment fragment = new BillDetailFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("contractNo", contractNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill_list;
    }

    @Override
    protected void initPresenter() {
        // Relies on initView having already read billType and contractNo, since billType is null
        // until then. A type of "未还" sends status "1" and any other type sends "0". The logged
        // path mirrors the same contract/status pair, for example "C1/1".
        HashMap<String, String> map = new HashMap<>();
        map.put("contractNo", contractNo);
        if (billType.equals("未还")) {
            map.put("status", "1");
            AppUtils.logPageParams(this.tag, contractNo+"/1", "css-mobile/api/bill/details");
        } else {
            map.put("status", "0");
            AppUtils.logPageParams(this.tag, contractNo+"/0", "css-mobile/api/bill/details");
        }
        presenter.fetchBillDetail(map);
    }


    @Override
    protected void initView(View view) {
        // The "" defaults keep billType non-null even when an argument is absent, so the later
        // equals calls don't throw.
        billType = getArguments().getString("type", "");
        contractNo = getArguments().getString("contractNo", "");
        // Only the non-unpaid tab relabels the date column; the unpaid tab keeps the layout's own
        // label.
        if (!billType.equals("未还")) {
            binding.repaymentDate.setText("还款日期");
        }
        adapter = new BillAdapter(new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((OnItemClickListener) (baseAdapter, itemView, i) -> {
            onItemChildClick(baseAdapter, itemView, i);
        });
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-arming the inherited emptyViewEnabled flag and dropping the old empty view
                // lets the next reply decide afresh whether the list is empty.
                emptyViewEnabled = true;
                adapter.removeEmptyView();
                initPresenter();
            }
        });
    }

    @Override
    public void showBillDetail(BillsDetailBean data) {
        binding.centerLayout1.setVisibility(View.VISIBLE);
        binding.centerLayout.setVisibility(View.VISIBLE);
        binding.contractNo.setText("合同编号：" + data.getContractNo());
        binding.contractDeadDate.setText(data.getContractDeadDate() + "截止");
        // Ends whichever animation the layout is running: a pull-to-refresh reply finishes the
        // refresh, and any other reply, such as the first load, takes the else branch.
        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // An empty bill list clears the rows, hides both header blocks and builds an empty view
        // whose tip depends on the tab. That view is attached only while emptyViewEnabled is set.
        if (data.getMonthBillListVOList().size() == 0) {
            adapter.setList(new ArrayList<>());
            binding.centerLayout1.setVisibility(View.GONE);
            binding.centerLayout.setVisibility(View.GONE);
            View emptyview = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_invoice, null);
            TextView tvTips = emptyview.findViewById(R.id.tv_tips);
            if (billType.equals("未还")) {
                tvTips.setText("您暂无未还款项");
            } else {
                tvTips.setText("您暂无还款记录");
            }
            if (emptyViewEnabled) {
                adapter.setEmptyView(emptyview);
            }
        } else {
            adapter.setList(data.getMonthBillListVOList());
        }
        //发送一个Event事件
        EventBus.getDefault().post(new MessageEvent("账单明细查询", data.getRemark()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the "BillDetailPage" timing that onPause() ends.
        MobclickAgent.onPageStart("BillDetailPage");

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("BillDetailPage");

    }

    private static void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int i) {
    }
}
