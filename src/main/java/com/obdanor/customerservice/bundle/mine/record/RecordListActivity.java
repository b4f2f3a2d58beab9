/*
 * Shows the logged-in customer's application records as a paged list with pull-to-refresh and
 * pull-up loading. initPresenter sets up the adapter, click handling and refresh listeners, then
 * loads page 1. loadRecords sends compId, custCode, pageIndex and pageSize, and its callback
 * replaces or appends rows and stores totalCount. The listeners, the callback and onError all
 * share pageIndex, totalCount and emptyViewEnabled, so a listener must set pageIndex before
 * loadRecords reads it. A detail tap opens RecordProductActivity with the row's id, and a phone
 * tap opens a call dialog.
 */
package com.obdanor.customerservice.bundle.mine.record;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.RecordListBean;
import com.obdanor.customerservice.binding.RecyclerRefreshBinding;
import com.obdanor.customerservice.dialog.CallPhoneDialog;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.selmeria.library.util.StringUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class RecordListActivity extends BaseTooBarActivity<RecyclerRefreshBinding, BasePresenterImpl> {
    /**
     * Row source for the list; the click listener reads rows by the clicked position, and
     * handleRecords replaces or extends the data.
     */
    private RecordListAdapter adapter;

    /**
     * Opens the list with no extras; the query values come from the stored login info on each
     * load.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, RecordListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initBinding() {
        setTitleText("申请记录");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Logs a page-entry event with empty params when the page returns from the background; the
        // per-request entry events are logged in loadRecords.
        AppUtils.logPageParams(tag, "", "");
    }

    @Override
    public void initPresenter() {
        adapter = new RecordListAdapter(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Only views registered here reach onItemChildClick, so a tap elsewhere on a row does
        // nothing.
        adapter.addChildClickViewIds(R.id.ll_phone);
        adapter.addChildClickViewIds(R.id.ll_detail);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.ll_detail) {
                    // The listener's own parameter named adapter shadows the field, so the row is
                    // read through RecordListActivity.this.adapter by position.
                    AppUtils.logObjectEvent(tag, "14902", RecordListActivity.this.adapter.getData().get(position).getId());
                    MobclickAgent.onEvent(context, "apply_record_detail");
                    // The record id is the only extra; RecordProductActivity uses it to request
                    // the detail.
                    RecordProductActivity.start(RecordListActivity.this, RecordListActivity.this.adapter.getData().get(position).getId());
                }
                if (view.getId() == R.id.ll_phone) {
                    AppUtils.logObjectEvent(tag, "14901", RecordListActivity.this.adapter.getData().get(position).getContactPhone());
                    MobclickAgent.onEvent(context, "apply_record_service");
                    // 无联系电话时使用默认号码
                    if (StringUtil.isBlank(RecordListActivity.this.adapter.getData().get(position).getContactPhone())) {
                        new CallPhoneDialog("02100000000").show(getSupportFragmentManager());
                    } else {
                        new CallPhoneDialog(RecordListActivity.this.adapter.getData().get(position).getContactPhone()).show(getSupportFragmentManager());
                    }
                }
            }
        });
        // Load-more then starts only from a user pull-up, not automatically at the end of the
        // list.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // handleRecords adds the empty view only while emptyViewEnabled is true, and a
                // pull-to-refresh always sets it.
                emptyViewEnabled = true;
                adapter.removeEmptyView();
                pageIndex = 1;
                loadRecords();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 已加载条数达到总数时不再请求
                if ((pageIndex * pageSize) >= totalCount) {
                    // With pageSize 10 and totalCount 25: after page 2, 20 < 25, so page 3 is
                    // requested; after page 3, 30 >= 25 and paging stops.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Increment before loadRecords, because the request and handleRecords both
                    // read pageIndex.
                    pageIndex++;
                    loadRecords();
                }
            }
        });
        // The first load does not set emptyViewEnabled, so an empty first page shows the empty
        // view only if that flag is already true.
        pageIndex = 1;
        loadRecords();
    }
    /**
     * Requests page pageIndex of pageSize records for the stored compId and custCode. Every
     * response overwrites totalCount with the total count.
     */
    private void loadRecords() {
        // Login info is reread from preferences on every call; with nothing stored, getLoginInfo
        // returns a new LoginBean, and these ids are whatever that bean holds by default.
        String compId = AppUtils.getLoginInfo().getCompId();
        String custCode = AppUtils.getLoginInfo().getCustCode();
        // Logs a page-entry event whose params join the request values: compId A, custCode B, page
        // 2 and size 10 give "A/B/2/10".
        AppUtils.logPageParams(tag, compId + "/" + custCode + "/" + pageIndex + "/" + pageSize, "css-mobile/api/my/proReqList");
        ApiManager.getInstance().fetchRecordList(compId, custCode, pageIndex + "", pageSize + "", new SubscriberFactory() {
            @Override
            public void onNext(Object t) {
                handleRecords((RecordListBean) t);
            }

            public void handleRecords(RecordListBean recordListBean) {
                // totalCount holds the server's total record count and is compared in onLoadMore.
                totalCount = recordListBean.getCount();
                // Closes whichever indicator is running; the first load runs with neither, and
                // then the finishLoadMore branch is taken.
                if (binding.refreshLayout.getState() == RefreshState.Refreshing)
                    binding.refreshLayout.finishRefresh();
                else
                    binding.refreshLayout.finishLoadMore();
                // Page 1 replaces the rows, so a refresh drops earlier pages; any later page is
                // appended.
                if (pageIndex == 1) {
                    if (recordListBean.getData().size() == 0) {
                        adapter.setList(new ArrayList<>());
                        View inflate = LayoutInflater.from(RecordListActivity.this).inflate(R.layout.view_empty_invoice, null);
                        if (emptyViewEnabled)
                            adapter.setEmptyView(inflate);
                    } else {
                        adapter.setList(recordListBean.getData());
                    }
                } else {
                    adapter.addData(recordListBean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed refresh is closed as unsuccessful, with pageIndex unchanged. A failed
                // load-more rolls pageIndex back so the next pull-up asks for the same page: a
                // failure on page 3 sets it to 2, and the next pull raises it to 3 again. A
                // failure in neither state gets only the base handling.
                if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh(false);
                } else if (binding.refreshLayout.getState() == RefreshState.Loading) {
                    pageIndex--;
                    binding.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    protected void logEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page timing opens here and closes in onPause under the same name, so the two names
        // must match.
        MobclickAgent.onPageStart("RecordListScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RecordListScreen");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_application_record;
    }
}
