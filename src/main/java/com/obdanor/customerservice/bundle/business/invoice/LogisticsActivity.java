/*
 * Shows the courier route for one tracking number, with a title chosen by where the screen was
 * opened from. initPresenter reads the tracking number and source label, picks the title, asks
 * RouteNumberPresenterImpl to load the route and sets up the list. The presenter answers through
 * showRouteNumber, which fills RouteNumberAdapter, or through showError, which closes any running
 * indicator. The system toolbar is hidden and the status bar made transparent, while the layout
 * supplies its own title text and back view.
 */
package com.obdanor.customerservice.bundle.business.invoice;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.LogisticsBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.RouteNumberBean;
import com.obdanor.customerservice.netApi.contract.RouteNumberContract;
import com.obdanor.customerservice.netApi.presenter.RouteNumberPresenterImpl;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class LogisticsActivity extends BaseTooBarActivity<LogisticsBinding, RouteNumberPresenterImpl> implements RouteNumberContract.View2 {

    private RouteNumberAdapter routeAdapter;
    private String trackingNumber;
    /**
     * Defaults to "" so the title falls back to the generic text when the intent carries no "bean"
     * extra and the source is never read.
     */
    private String fromSource = "";

    /**
     * Passes the tracking number as "bean" and the caller's label as "from"; InvoiceDetailActivity
     * sends "租金发票明细" to get the invoice title.
     */
    public static void start(Activity context, String trackingNumber, String fromSource) {
        Intent intent = new Intent(context, LogisticsActivity.class);
        intent.putExtra("bean", trackingNumber);
        intent.putExtra("from", fromSource);
        context.startActivity(intent);
    }

    @Override
    public void initBinding() {
        // 隐藏标题栏
        hideToolbar();
        // With the toolbar hidden, the layout's own titleText and backView serve as the header,
        // and the status bar is made transparent over it.
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics;
    }


    @Override
    public void initPresenter() {
        // The "from" extra is read only when "bean" is present; otherwise fromSource keeps its ""
        // default.
        if (getIntent().hasExtra("bean")) {
            trackingNumber = getIntent().getStringExtra("bean");
            fromSource = getIntent().getStringExtra("from");
        }
        // The source label picks the title: "合同查询" gives the contract-document title, "租金发票明细"
        // gives the invoice title, and any other label gives the generic one.
        switch (fromSource) {
            case "合同查询":
                binding.titleText.setText("合同文件物流信息");
                break;
            case "租金发票明细":
                binding.titleText.setText("发票寄送物流信息详情");
                break;
            default:
                binding.titleText.setText("物流信息");
                break;
        }
        presenter.loadRouteNumber(trackingNumber);
        // The tracking number is shown right away and does not wait for the route response.
        binding.trackingNumberText.setText(trackingNumber);
        routeAdapter = new RouteNumberAdapter(new ArrayList<>());


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(routeAdapter);

        routeAdapter.addChildClickViewIds(new int[]{R.id.tv_application});
        routeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.tv_application) {
                }

            }
        });

        binding.backView.setOnClickListener(this);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        // Load-more is switched off, so a pull does not fire the listener below, which would
        // reload the same route.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.loadRouteNumber(trackingNumber);
            }
        });
    }


    @Override
    protected void onViewClick(int viewId) {
        // Only the id R.id.ll_back finishes the screen; any other id is ignored.
        switch (viewId) {
            case R.id.ll_back:
                finish();
                break;
        }
    }


    @Override
    public void showRouteNumber(RouteNumberBean bean) {
        // Only the first route response in msgData is shown, and its routes replace the whole list
        // rather than being appended.
        routeAdapter.setList(bean.getMsgData().getRouteResps().get(0).getRoutes());
    }

    @Override
    public void showError() {
        // Closes whichever indicator is active so that a failed load does not leave the spinner
        // running.
        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            //结束刷新
            binding.refreshLayout.finishRefresh();
        } else {
            //结束加载
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("LogisticScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LogisticScreen");
    }

}
