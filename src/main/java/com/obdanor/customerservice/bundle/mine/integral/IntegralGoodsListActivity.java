/*
 * Shows the gift catalogue as a two-column paged grid with pull-to-refresh, load-more and a
 * scrolling text banner. initPresenter reads the available points passed by start, builds the
 * adapter and refresh listeners, then fetches page 1 of gifts and the banner. Paging runs on the
 * inherited pageIndex, pageSize, totalCount and emptyViewEnabled fields. Refresh resets to page 1,
 * load-more advances the page, and the shared response handler replaces or appends the list
 * depending on pageIndex. Tapping a gift opens the detail screen with that gift's id, preview and
 * price.
 */
package com.obdanor.customerservice.bundle.mine.integral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.IntegralBaseBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.GiftBannerBean;
import com.obdanor.customerservice.bean.GiftListBean;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class IntegralGoodsListActivity extends BaseTooBarActivity<IntegralBaseBinding, BasePresenterImpl> {

    private String availablePoints;
    private GiftAdapter adapter;

    /**
     * The points travel under the extra key "title", which initPresenter reads back, so both sides
     * must keep the same key.
     */
    public static void start(Activity mActivity, String availablePoints) {
        Intent mIntent = new Intent(mActivity, IntegralGoodsListActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("title", availablePoints);
        mIntent.putExtras(mBundle);
        mActivity.startActivity(mIntent);
    }

    @Override
    public void initBinding() {
        // The default toolbar is hidden and the status bar made transparent; this layout supplies
        // its own back control, llBack, registered in initPresenter.
        hideToolbar();
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AppUtils.logPageParams(tag, "", "");
    }

    @Override
    public void initPresenter() {
        // Logs the gift-list page and size together with the fixed banner page "1/10", followed by
        // the two endpoints those values are sent to.
        AppUtils.logPageParams(tag, pageIndex + "/" + pageSize + ",1/10", "css-mobile/gift/list,css-mobile/gift/giftmap");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            availablePoints = bundle.getString("title", "");
        }
        binding.compIntegral.setText("可用积分:"+availablePoints);
        adapter = new GiftAdapter(new ArrayList<>(), 0);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is looked up by position in the activity's adapter field, not the
                // callback parameter, and the same entry supplies id, preview and price for the
                // detail screen.
                AppUtils.logObjectEvent(tag, "16202", IntegralGoodsListActivity.this.adapter.getData().get(position).getId());
                MobclickAgent.onEvent(context, "strict_selection_gifts_click");
                IntegralGoodsDetailActivity.start(IntegralGoodsListActivity.this, IntegralGoodsListActivity.this.adapter.getData().get(position).getId(), IntegralGoodsListActivity.this.adapter.getData().get(position).getPreview(), IntegralGoodsListActivity.this.adapter.getData().get(position).getPrice());
            }
        });
        // Two vertical columns; the staggered layout lets cells of different heights pack into
        // each column independently.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.llIntegral.setOnClickListener(this);
        binding.refreshLayout.setEnableAutoLoadMore(false);//关闭自动加载功能
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh re-enables the empty view and removes any existing one before reloading
                // page 1, so an old empty view does not stay above new results.
                emptyViewEnabled = true;
                adapter.removeEmptyView();
                pageIndex = 1;
                loadGifts();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Stops when the pages already loaded cover the last known total. For example,
                // with pageSize 10 and totalCount 25, after page 2 the product 20 < 25, so page 3
                // is requested. After page 3 the product 30 >= 25, and the footer shows no more
                // data without a request.
                if (pageIndex * pageSize >= totalCount){
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                pageIndex++;
                loadGifts();
            }
        });
        binding.llBack.setOnClickListener(this);
        // pageIndex is set to 1 before the first load because the handler treats page 1 as a full
        // replacement of the list.
        pageIndex = 1;
        loadGifts();
        loadBanner();
    }

    @Override
    protected void logEvent() {

    }

    @Override
    protected void onViewClick(int id) {
        if (id == R.id.tv_integral){
            AppUtils.logPathEvent(tag, "16201");
            MobclickAgent.onEvent(context, "strict_selection_gifts_exchange");
            IntegralExchangeActivity.start(this,"");
        }
        if (id == R.id.ll_back){
            AppUtils.logPathEvent(tag, "16230");
            finish();
        }
    }

    private void loadGifts(){
        // Page and size go out as strings built from the inherited counters; the banner request
        // below runs independently of this one.
        ApiManager.getInstance().fetchGiftList("" + pageIndex, "" + pageSize, new SubscriberFactory() {
            @Override
            public void onNext(Object result) {
                handleGiftList((GiftListBean) result);
            }

            public void handleGiftList(GiftListBean result) {
                // totalCount is taken from every response so the load-more check always compares
                // against the latest server count.
                totalCount = result.getCount();
                // The refresh layout's state tells which gesture started this load, so only that
                // indicator is finished.
                if (binding.refreshLayout.getState() == RefreshState.Refreshing){
                    binding.refreshLayout.finishRefresh();
                }else {
                    binding.refreshLayout.finishLoadMore();
                }
                // Page 1, including after a refresh, replaces the whole list. An empty page 1
                // clears the list and shows the empty view only while emptyViewEnabled is true.
                // Later pages are appended.
                if (pageIndex == 1){
                    if (result.getData().size() == 0){
                        adapter.setList(new ArrayList<>());
                        View emptyView = LayoutInflater.from(IntegralGoodsListActivity.this).inflate(R.layout.view_empty_invoice, null);
                        if (emptyViewEnabled)adapter.setEmptyView(emptyView);
                    }else {
                        adapter.setList(result.getData());
                    }
                }else {
                    adapter.addData(result.getData());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // A failed refresh is simply finished, while a failed load-more marks the footer
                // as having no more data; a page 1 failure clears the list and shows the same
                // empty view as an empty result.
                if (binding.refreshLayout.getState() == RefreshState.Refreshing){
                    binding.refreshLayout.finishRefresh();
                }else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (pageIndex == 1){
                    adapter.setList(new ArrayList<>());
                    View emptyView = LayoutInflater.from(IntegralGoodsListActivity.this).inflate(R.layout.view_empty_invoice, null);
                    if (emptyViewEnabled)adapter.setEmptyView(emptyView);
                }
            }
        });
    }


    private void loadBanner() {
        ApiManager.getInstance().fetchGiftBanner("1", "10", new SubscriberFactory() {
            @Override
            public void onNext(Object result) {
                handleBanner((GiftBannerBean) result);
            }

            public void handleBanner(GiftBannerBean result) {
                // Appends two tab characters after each banner message so the marquee scrolls them
                // all as one line; an empty data list leaves the text empty.
                StringBuilder marqueeText = new StringBuilder();
                for (GiftBannerBean.DataBean dataBean : result.getData()) {
                    marqueeText.append(dataBean.getMessage()+"\t\t");
                }
                binding.marqueeView.setText(marqueeText);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same screen name; the two strings must stay
        // equal.
        MobclickAgent.onPageStart("IntegralGoodsListScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("IntegralGoodsListScreen");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop;
    }
}
