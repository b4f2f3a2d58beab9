/*
 * Lists the latest bills of one company page by page, with pull to refresh and manual load more.
 * It shows an overdue entry only when a background switch enables it and the overdue total is
 * above zero. initPresenter reads the company id from the intent and requests the first page
 * through the presenter, which reports back through showBillList. It also starts the switch check
 * that may lead to fetchOverdueTop. Paging state (pageIndex, pageSize, emptyViewEnabled) is
 * inherited, and the totalCount from each response decides when loading more stops. Row child taps
 * open remittance upload, bill detail, the contract list or one of two payment screens.
 */
package com.obdanor.customerservice.bundle.business.bill;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.ActivityBillBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.BackgroundSwitch;
import com.obdanor.customerservice.bean.NewBillsListBean;
import com.obdanor.customerservice.bean.OverdueTopBean;
import com.obdanor.customerservice.bundle.business.contract.ContractListActivity;
import com.obdanor.customerservice.bundle.business.remit.RemitActivity;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.BillListContract;
import com.obdanor.customerservice.netApi.presenter.BillListPresenterImpl;
import com.obdanor.customerservice.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.selmeria.library.util.StringUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BillListActivity extends BaseTooBarActivity<ActivityBillBinding, BillListPresenterImpl> implements BillListContract.View2 {
    private BillListAdapter billAdapter;
    private String compId;
    private String isOverdue;
    /**
     * Total number of bills reported by the latest response, used to tell whether another page
     * exists.
     */
    private int totalCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    public void initBinding() {
        hideToolbar();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Logs the page parameters again, with empty values, each time the activity comes back
        // from being stopped.
        AppUtils.logPageParams(tag, "", "");
    }

    @Override
    public void initPresenter() {
        if (getIntent().hasExtra("COMPID")) {
            compId = getIntent().getStringExtra("COMPID");
        }
        if (getIntent().hasExtra("isOverdue")) {
            isOverdue = getIntent().getStringExtra("isOverdue");
        }
        // The first request uses whatever pageIndex holds at this point, whereas refresh sets it
        // to 1 first.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("compId", compId);
        hashMap.put("currentPage", pageIndex + "");
        hashMap.put("pageSize", pageSize + "");
        presenter.fetchBillList(hashMap);

        loadOverdueSwitch();
        AppUtils.logPageParams(tag, compId + "/currentPage/pageSize,", "css-mobile/api/bill/newBills,css-mobile/backgroundSwitch");
        billAdapter = new BillListAdapter(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(billAdapter);
        // Registers the row child views whose taps reach onItemChildClick; taps on views not
        // listed here do nothing.
        billAdapter.addChildClickViewIds(new int[]{R.id.tv_application, R.id.tv_bill_remit_upload});
        billAdapter.addChildClickViewIds(new int[]{R.id.tv_pay_type});
        billAdapter.addChildClickViewIds(new int[]{R.id.ll_ht});
        billAdapter.setOnItemChildClickListener((OnItemChildClickListener) (adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });
        // Load more runs only when the user pulls past the end, not automatically on reaching it.
        binding.refreshLayout.setEnableAutoLoadMore(false);//关闭自动加载更多
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enables the empty view and removes the current one before asking for page 1
                // again.
                emptyViewEnabled = true;
                billAdapter.removeEmptyView();
                pageIndex = 1;
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("compId", compId);
                hashMap.put("currentPage", pageIndex + "");
                hashMap.put("pageSize", pageSize + "");
                presenter.fetchBillList(hashMap);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops when the pages loaded so far cover the total. Example: with pageSize 10
                // and totalCount 25, pages 2 and 3 load because 10 and 20 are below 25, then 30 >=
                // 25 reports no more data.
                if (pageIndex * pageSize >= totalCount) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageIndex++;
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("compId", compId);
                    hashMap.put("currentPage", pageIndex + "");
                    hashMap.put("pageSize", pageSize + "");
                    presenter.fetchBillList(hashMap);
                }
            }
        });
        binding.llBack.setOnClickListener(this);
        binding.llYq.setOnClickListener(this);
    }


    /**
     * Each branch compares the tapped child view's id, and position indexes the adapter's current
     * data to find the bill and its contract.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_bill_remit_upload) {
            //上传汇款凭条
            RemitActivity.start(this);
        }
        if (view.getId() == R.id.tv_application) {
            //单车账单情况
            AppUtils.logObjectEvent(tag, "14005", billAdapter.getData().get(position).getContractNo());
            MobclickAgent.onEvent(context, "latest_billing_bill");
            BillDetailActivity.start(this, billAdapter.getData().get(position).getContractNo());
        }
        if (view.getId() == R.id.ll_ht) {
            //查看合同
            AppUtils.logObjectEvent(tag, "14004", billAdapter.getData().get(position).getContractNo());
            MobclickAgent.onEvent(context, "latest_billing_contract");
            ContractListActivity.start(this, compId, billAdapter.getData().get(position).getContractNo());
        }
        if (view.getId() == R.id.tv_pay_type) {
            AppUtils.logObjectEvent(tag, "14003", billAdapter.getData().get(position).getContractNo());
            MobclickAgent.onEvent(context, "latest_billing_repayment");
            // Payment type "Y" opens PayType2Activity and "N" opens PayType1Activity, both
            // ignoring case. Any other value opens nothing after the analytics are logged.
            if (billAdapter.getData().get(position).getPaymentType().equalsIgnoreCase("Y")) {
                PayType2Activity.start(this, billAdapter.getData().get(position));
            } else if (billAdapter.getData().get(position).getPaymentType().equalsIgnoreCase("n")) {
                PayType1Activity.start(this, billAdapter.getData().get(position));
            }
        }
    }

    @Override
    protected void onViewClick(int id) {
        if (id == R.id.ll_back) {
            AppUtils.logPathEvent(tag, "14001");
            MobclickAgent.onEvent(context, "latest_billing_back");
            finish();
        }
        // The overdue entry opens the overdue screen for the same company id.
        if (id == R.id.ll_yq) {
            AppUtils.logPathEvent(tag, "14002");
            MobclickAgent.onEvent(context, "latest_billing_delay");
            OverdueActivity.start(this, compId);
        }
    }

    @Override
    public void showBillList(NewBillsListBean newBillsListBean) {
        // Ends whichever pull is active: a refresh if the layout is refreshing, otherwise a load
        // more, a branch the initial request also takes.
        totalCount = newBillsListBean.getCount();
        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }

        // Page 1 replaces the list, and an empty page 1 clears it and shows the empty view only
        // while emptyViewEnabled is true. Later pages are appended.
        if (pageIndex == 1) {
            if (newBillsListBean.getData().size() == 0) {
                billAdapter.setList(new ArrayList<>());
                View empView = LayoutInflater.from(this).inflate(R.layout.view_empty_invoice, null);
                // The empty view is set only when emptyViewEnabled is true.
                if (emptyViewEnabled) {
                    billAdapter.setEmptyView(empView);
                }
            } else {
                billAdapter.setList(newBillsListBean.getData());
            }
        } else {
            billAdapter.addData(newBillsListBean.getData());
        }
    }

    @Override
    protected void logEvent() {
    }

    /**
     * 获取是否展示逾期息汇总数据
     */
    private void loadOverdueSwitch() {
        // Scans the background switches for the first one whose name contains "逾期息". Status 1 goes
        // on to fetch the overdue total, and any other status hides the entry. Without a match,
        // the entry keeps its current visibility.
        ApiManager.getInstance().fetchBackgroundSwitches(new SubscriberFactory() {

            @Override
            public void onNext(Object o) {
                applyOverdueSwitch((List<BackgroundSwitch>) o);
            }

            public void applyOverdueSwitch(List<BackgroundSwitch> lists) {
                for (BackgroundSwitch bean : lists) {
                    if (bean.getName().contains("逾期息")) {
                        if (bean.getStatus() == 1) {
                            fetchOverdueTop(compId);
                        } else {
                            binding.llYq.setVisibility(View.GONE);
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * 获取逾期息汇总数据
     */
    public void fetchOverdueTop(String compId) {
        ApiManager.getInstance().fetchOverdueTop(compId, new SubscriberFactory() {

            @Override
            public void onNext(Object o) {
                showOverdueBanner((OverdueTopBean) o);
            }

            public void showOverdueBanner(OverdueTopBean bean) {
                String countOverDueAmt = bean.getCountOverDueAmt();
                // A blank amount counts as 0; otherwise the string is parsed, so "12.50" shows the
                // overdue entry and "0" or "0.00" hides it.
                double total = StringUtil.isBlank(countOverDueAmt) ? 0 : Double.valueOf(countOverDueAmt);
                if(total >0){
                    binding.llYq.setVisibility(View.VISIBLE);
                }else {
                    binding.llYq.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the analytics agent records this page's time on screen.
        MobclickAgent.onResume(context);
        MobclickAgent.onPageStart("BillListScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        MobclickAgent.onPageEnd("BillListScreen");
    }
}
