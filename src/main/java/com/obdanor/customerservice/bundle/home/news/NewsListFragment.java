/*
 * Shows one category's news as a paged list with pull-to-refresh and manual load-more, and opens
 * an item's detail page in a web view on tap. newInstance stores the category in the arguments,
 * and initView reads it back and wires the list and listeners. loadNews sends category, page
 * number and page size, then routes the reply to handleNewsList or onError. The inherited
 * pageNumber, pageSize, totalCount and emptyViewEnabled fields are the state shared by the
 * listeners and these callbacks: page 1 replaces the list, later pages append, and a failed later
 * page is rolled back.
 */
package com.obdanor.customerservice.bundle.home.news;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.web.WebViewActivity;
import com.obdanor.customerservice.base.LazyFragment;
import com.obdanor.customerservice.bean.NewsListBean;
import com.obdanor.customerservice.binding.RecyclerRefreshPageBase;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 功能描述：新闻列表界面
 */

public class NewsListFragment extends LazyFragment<RecyclerRefreshPageBase, BasePresenterImpl> {

    private NewsListAdapter adapter;

    /**
     * Set to this instance in initView so the anonymous item-click listener can reach the adapter
     * and the host activity.
     */
    private NewsListFragment fragment;

    private String category;

    public static NewsListFragment newInstance(String category) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle bundle = new Bundle();
        // Stored under the key "type"; initView reads it back with an empty-string default when
        // the key is absent.
        bundle.putString("type", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_list;
    }


    @Override
    protected void initPresenter() {
        // Starts from page 1 so the first response replaces the list instead of being appended to
        // it.
        pageNumber = 1;
        loadNews(getActivity());
        AppUtils.logPageParams(tag, "/" + category + "/" + pageNumber + "/" + pageSize,
                "css-mobile/api/post/list");
    }


    @Override
    protected void initView(View view) {
        fragment = this;
        category = getArguments().getString("type", "");

        adapter = new NewsListAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // With auto load-more off, the next page is fetched only when the load-more gesture fires
        // onLoadMore.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // emptyViewEnabled gates the empty-state view in both the error path and the empty-data
                // path.
                emptyViewEnabled = true;
                adapter.removeEmptyView();
                pageNumber = 1;
                loadNews(null);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // totalCount holds the total count from the last response. E.g. pageSize 10, pageNumber
                // 3, count 25: 30 >= 25, so no request is sent.
                if(pageNumber*pageSize >= totalCount){
                    //没有更多数据了
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    // Advanced before the request so loadNews sends the new page number; onError
                    // steps it back if that request fails.
                    pageNumber++;
                    loadNews(getActivity());
                }
            }
        });
        //设置条目的回调函数
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's current data, so the tapped item's id selects
                // which detail page is logged and then opened.
                AppUtils.logObjectEvent(tag, "11201", "http://portal.example/css-mobile/#/newsDetail/" + fragment.adapter.getData().get(position).getId());
                MobclickAgent.onEvent(fragment.getActivity(), "new_list_item");
                WebViewActivity.start(fragment.getActivity(), "http://portal.example/css-mobile/#/newsDetail/" + fragment.adapter.getData().get(position).getId());
            }
        });
    }


    private void loadNews(Context loadContext){
        HashMap<String, String> dataMap = new HashMap<String, String>();
        // Numbers are sent as strings; for example, page 2 with size 10 becomes currentPage "2"
        // and pageSize "10".
        dataMap.put("category", category);
        dataMap.put("currentPage", ""+pageNumber);
        dataMap.put("pageSize", ""+pageSize);
        ApiManager.getInstance().fetchNewsList(dataMap, new SubscriberFactory() {
            @Override
            public void onNext(Object response) {
                handleNewsList((NewsListBean)response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //如果是第一页， 在第一页添加相应的无数据提示
                if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (pageNumber == 1){
                    adapter.setList(new ArrayList<>());
                    View emptyView = LayoutInflater.from(getContext())
                            .inflate(R.layout.view_empty_invoice, null);
                    if(emptyViewEnabled){
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    // Undoes the increment made in onLoadMore, so a failure on page 3 leaves
                    // pageNumber at 2 and the next load-more asks for page 3 again.
                    pageNumber--;
                }
            }

            private void handleNewsList(NewsListBean response){
                // Saved first so the next onLoadMore compares pageNumber*pageSize against the
                // latest total.
                totalCount = response.getCount();
                if(binding.refreshLayout.getState() == RefreshState.Refreshing){
                     //拉刷新成功
                     binding.refreshLayout.finishRefresh();
                }else {
                    //上拉加载成功
                    binding.refreshLayout.finishLoadMore();
                }
                // 请求成功,设置数据
                if (pageNumber == 1){
                    // An empty first page clears the list and returns early, so nothing further is
                    // set.
                    if (response.getData().size()== 0){
                        adapter.setList(new ArrayList<>());
                        View emptyView = LayoutInflater.from(getContext())
                                .inflate(R.layout.view_empty_invoice, null);
                        if(emptyViewEnabled){
                            adapter.setEmptyView(emptyView);
                        }
                        return;
                    }
                    adapter.setList(response.getData());
                }else {
                    // Later pages are appended after the rows already shown.
                    adapter.addData(response.getData());
                }
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Started here and ended in onPause under the same name, so the page's visible time is
        // measured.
        MobclickAgent.onPageStart("NewsListPage");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("NewsListPage");
    }
}
