/*
 * Lists policy terms in a refreshable RecyclerView filled from AppUtils.getTestData() through
 * PolicyTermsAdapter. Load-more works only by a manual pull and adds no rows: the listener ends
 * the loading state at once and logs the call.
 */
package com.obdanor.customerservice.bundle.business.Insurance.policy.details;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.RecyclerRefreshBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class RecordTermsListActivity extends BaseTooBarActivity<RecyclerRefreshBinding,BasePresenterImpl> {


    private PolicyTermsAdapter adapter;

    @Override
    public void initBinding() {
        setTitleText("保险条款");
    }

    @Override
    public void initPresenter() {
        // The adapter receives its whole data set here; nothing later replaces or extends it.
        adapter = new PolicyTermsAdapter(AppUtils.getTestData());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        //禁用自动加载
        binding.refreshLayout.setEnableAutoLoadMore(false);
        //设置嵌套滚动
        binding.refreshLayout.setEnableNestedScroll(true);
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No request is made, so finishing right away returns the footer from its loading
                // state.
                binding.refreshLayout.finishLoadMore();
                com.orhanobut.logger.Logger.d(" onLoadMore:");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_application_record;
    }
}
