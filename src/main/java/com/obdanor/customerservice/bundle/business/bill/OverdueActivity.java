/*
 * Lists a company's overdue contracts page by page, with a header total and an optional warning
 * banner. start passes the company id as an extra. initPresenter reads it, resets paging to page 1
 * and fires the list, banner and total requests, then builds the adapter and the refresh and
 * load-more handlers. The presenter answers through showOverdueList and showOverdueTop, while the
 * banner comes straight from ApiManager. The inherited pageNo, pageSize and totalCount are shared
 * by the load calls, the load-more check and showOverdueList, which replaces rows on page 1 and
 * appends them otherwise.
 */
package com.obdanor.customerservice.bundle.business.bill;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.ContractListBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.OverdueListBean;
import com.obdanor.customerservice.bean.OverdueTopBean;
import com.obdanor.customerservice.bean.PageScriptList;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.OverdueContract;
import com.obdanor.customerservice.netApi.presenter.OverduePresenterImpl;
import com.obdanor.customerservice.util.AppUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class OverdueActivity extends BaseTooBarActivity<ContractListBinding, OverduePresenterImpl> implements OverdueContract.View2 {
    private OverdueListAdapter overdueAdapter;
    private String compId;

    /**
     * The company id goes under the "compId" extra, which initPresenter reads back; without that
     * extra compId stays null and is sent on as is.
     */
    public static void start(Activity activity,String compId) {
        Intent intent = new Intent(activity, OverdueActivity.class);
        intent.putExtra("compId", compId);
        activity.startActivity(intent);
    }

    @Override
    public void initBinding() {
        setTitleText("待还逾期息详情");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_overdue_list;
    }

    @Override
    public void initPresenter() {
        if (getIntent().hasExtra("compId")) {
            compId= getIntent().getStringExtra("compId");
        }
        pageNo=1;
        loadOverdueList();
        loadWarningBanner();
        loadOverdueTop();
        // Logs two endpoints, separated by a comma, with their parameter strings in the same
        // order: compId/pageNo/pageSize for the list and compId for the total.
        AppUtils.logPageParams(this.tag, compId+"/"+pageNo+"/"+pageSize+","+compId, "css-mobile/business/overdueDetails,css-mobile/business/overdueAmt");
        overdueAdapter = new OverdueListAdapter(new ArrayList<>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerview.setLayoutManager(manager);
        binding.recyclerview.setAdapter(overdueAdapter);
        overdueAdapter.addChildClickViewIds(new int[]{R.id.iv_more});
        overdueAdapter.addChildClickViewIds(new int[]{R.id.tv_more});
        // Either "more" control in a row opens OverdueDetailActivity with that row's contract
        // number under the "contractNo" extra, which OverdueDetailActivity reads back. Both ids
        // are registered above so that their clicks reach this listener.
        overdueAdapter.setOnItemChildClickListener((OnItemChildClickListener) (baseAdapter, view, position) -> {
            if (view.getId() == R.id.iv_more || view.getId() == R.id.tv_more) {
                AppUtils.logPathEvent(tag,"14501");
                MobclickAgent.onEvent(context,"overdue_repay_question");
                Intent intent = new Intent(OverdueActivity.this, OverdueDetailActivity.class);
                intent.putExtra("contractNo", overdueAdapter.getData().get(position).getContractNo());
                startActivity(intent);
            }
        });
        binding.refresh.setEnableAutoLoadMore(false);
        binding.refresh.setEnableNestedScroll(true);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and re-arms the empty view, but it reloads only the
                // list; the total and the banner keep the values from the first load.
                emptyViewEnabled = true;
                overdueAdapter.removeEmptyView();
                pageNo = 1;
                loadOverdueList();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops paging once the pages already shown cover totalCount. For example, with
                // pageSize 10 and totalCount 25, the checks 10 >= 25 and 20 >= 25 fail, so pages 2
                // and 3 load; at pageNo 3 the check 30 >= 25 ends paging with no more data.
                if (pageNo * pageSize >= totalCount) {
                    binding.refresh.finishLoadMoreWithNoMoreData();
                } else {
                    pageNo++;
                    loadOverdueList();
                }
            }
        });
    }

    @Override
    protected void onViewClick(int id) {
        if (id == R.id.ll_back) {
            finish();
        }
    }

    /**
     * Shows the total exactly as returned, and the contract count inside the fixed "共 n 笔合同" text.
     */
    @Override
    public void showOverdueTop(OverdueTopBean overdueTopBean) {
        binding.countOverdueAmt.setText(overdueTopBean.getCountOverDueAmt());
        binding.contractCount.setText("共 " + overdueTopBean.getContractCount() + " 笔合同");

    }

    @Override
    public void showOverdueList(OverdueListBean overdueListBean) {
        // totalCount is taken from every reply, so the load-more check always uses the latest
        // server count.
        totalCount = overdueListBean.getCount();
        if (binding.refresh.getState() == RefreshState.Refreshing) {
            binding.refresh.finishRefresh();
        } else {
            binding.refresh.finishLoadMore();
        }
        // Page 1 replaces the rows, or clears them and shows the empty view when that page is
        // empty. Later pages append, so an empty later page adds nothing.
        if (pageNo == 1) {
            if (overdueListBean.getData().size() == 0) {
                overdueAdapter.setList(new ArrayList<>());
                View emptyview = LayoutInflater.from(this).inflate(R.layout.view_empty_invoice, null);
                if (emptyViewEnabled) {
                    overdueAdapter.setEmptyView(emptyview);
                }
            } else {
                overdueAdapter.setList(overdueListBean.getData());
            }
        } else {
            overdueAdapter.addData(overdueListBean.getData());
        }
    }

    private void loadOverdueTop() {
        presenter.loadOverdueTop(compId);
    }

    /**
     * Sends the page number and page size as strings, read from the shared paging fields at call
     * time.
     */
    private void loadOverdueList() {
        presenter.loadOverdueList(compId, pageNo + "", pageSize + "");
    }

    private void loadWarningBanner() {
        ApiManager.getInstance().fetchPageScripts(new SubscriberFactory<List<PageScriptList>>() {
            @Override
            public void onNext(List<PageScriptList> list) {
                // Only entries whose function name is "5" are acted on: status 1 fills and shows
                // the warning bar, and any other status hides it. All other entries are ignored.
                for (PageScriptList item : list) {
                    switch (item.getFunctionName()) {
                        case "5":
                            if (item.getStatus()==1){
                                binding.warning.setText(item.getContent());
                                binding.llTop.setVisibility(View.VISIBLE);
                            }else {
                                binding.llTop.setVisibility(View.GONE);
                            }
                          break;
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        MobclickAgent.onPageStart("OverdueScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        MobclickAgent.onPageEnd("OverdueScreen");
    }
}
