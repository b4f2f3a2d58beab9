/*
 * Runs the message and news search screen: a keyword typed in etSearch is sent page by page
 * through the presenter, and the results fill a list in which the keyword is highlighted. A search
 * key press or a pull-to-refresh sets pageIndex to 1 and reaches loadSearchResults through
 * onRefresh, while a pull-to-load-more raises pageIndex first. The presenter answers through
 * showAllMsg or showError. Both end whichever refresh or load-more animation is running, then
 * either replace the list (page 1) or append to it. pageIndex, pageSize, totalCount and
 * emptyViewEnabled are inherited fields shared by these callbacks, and pageIndex is stepped back
 * whenever a later page cannot be loaded.
 */
package com.obdanor.customerservice.bundle.business.searchnews;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.web.WebViewActivity;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.AllMsgBean;
import com.obdanor.customerservice.binding.SearchNewsBinding;
import com.obdanor.customerservice.bundle.business.mymsg.BeforePayActivity;
import com.obdanor.customerservice.bundle.business.mymsg.PublicMsgActivity;
import com.obdanor.customerservice.bundle.business.mymsg.SendOutActivity;
import com.obdanor.customerservice.netApi.contract.AllMsgContract;
import com.obdanor.customerservice.netApi.presenter.AllMsgPresenterImpl;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.util.StringUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements AllMsgContract.View2, so the presenter delivers search results through showAllMsg and
 * reports failures through showError.
 */
public class SearchNewsActivity extends BaseTooBarActivity<SearchNewsBinding, AllMsgPresenterImpl> implements AllMsgContract.View2 {
    private SearchNewsAdapter adapter;
    private String searchType;
    AllMsgBean allMsg = new AllMsgBean();


    /**
     * Puts the "type" extra on the intent; initPresenter reads it into searchType.
     */
    public static void start(Activity context, String type) {
        Intent starter = new Intent(context, SearchNewsActivity.class);
        starter.putExtra("type",type);
        context.startActivity(starter);
    }


    @Override
    public void initBinding() {
        hideToolbar();
    }

    @Override
    public void initPresenter() {
        // searchType stays null when the screen is started without the extra.
        if (getIntent().hasExtra("type")) {
            searchType = getIntent().getStringExtra("type");
        }
        // The adapter starts with an empty list that showAllMsg fills or extends.
        adapter = new SearchNewsAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Items whose type is "msg", in any letter case, open in-app message screens. All
                // other items open the news detail web page.
                if (SearchNewsActivity.this.adapter.getData().get(position).getType().equalsIgnoreCase("msg")) {
                    AppUtils.logObjectEvent(tag, "11504", SearchNewsActivity.this.adapter.getData().get(position).getId());
                    MobclickAgent.onEvent(context, "search_result_in");
                    // Chooses the screen by subType: "yjc" opens SendOutActivity and "txhk" opens
                    // BeforePayActivity, both given only the id. Any other subType opens
                    // PublicMsgActivity with the title, id and subType.
                    switch (SearchNewsActivity.this.adapter.getData().get(position).getSubType()) {
                        case "yjc":
                            SendOutActivity.start(SearchNewsActivity.this, SearchNewsActivity.this.adapter.getData().get(position).getId());
                            break;
                        case "txhk":
                            BeforePayActivity.start(SearchNewsActivity.this, SearchNewsActivity.this.adapter.getData().get(position).getId());
                            break;

                        default: {
                            PublicMsgActivity.start(SearchNewsActivity.this, SearchNewsActivity.this.adapter.getData().get(position).getTitle(), SearchNewsActivity.this.adapter.getData().get(position).getId(), SearchNewsActivity.this.adapter.getData().get(position).getSubType());
                        }
                    }
                } else {
                    // The item id is appended to a fixed web address, and the page opens in
                    // WebViewActivity.
                    WebViewActivity.start(SearchNewsActivity.this, "http://css-api.example/css-mobile/#/newsDetail/" + SearchNewsActivity.this.adapter.getData().get(position).getId());
                }
            }
        });
        // Both views route their taps to onViewClick through this activity's click listener.
        binding.tvExit.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field holds at least one character,
                // including after setText("") from onViewClick.
                if (s != null && s.length() > 0) {
                    binding.ivClose.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClose.setVisibility(View.GONE);
                }
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event with any action other than search returns false, so the editor
                // keeps its default handling for that action.
                if (event == null && actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || ((event != null)
                    && ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER)))) {
                    // A hardware Enter key sends both ACTION_DOWN and ACTION_UP. The down event is
                    // consumed here, so one key press starts only one search.
                    if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }

                    pageIndex = 1;
                    // autoRefresh shows the refresh header and calls onRefresh, which performs the
                    // actual load.
                    binding.refreshLayout.autoRefresh();

                    return true;
                }
                return false;
            }
        });
        // With automatic load-more turned off, the next page loads only when the user pulls up at
        // the end of the list.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // showAllMsg and showError add the empty view only while emptyViewEnabled is true.
                emptyViewEnabled = true;
                // Removes any earlier "no results" view, so it does not stay on screen while a new
                // search runs.
                adapter.removeEmptyView();
                pageIndex = 1;
                loadSearchResults();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // totalCount holds the count from the last response. With pageIndex 3, pageSize 10
                // and totalCount 25, 30 >= 25 so loading stops. With totalCount 31, page 4 is
                // requested.
                if (pageIndex * pageSize >= totalCount) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    pageIndex++;
                    loadSearchResults();
                }
            }
        });
        // Focus is requested before showSoftInput, because the input method opens only for a
        // focused view. The 500 ms delay runs this after the screen has been laid out.
        binding.etSearch.postDelayed(new Runnable() {// 弹出软键盘
            @Override
            public void run() {
                binding.etSearch.requestFocus();
                // 得到InputMethodManager的实例
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(binding.etSearch, 0);
                }
            }
        }, 500);
    }

    private void loadSearchResults() {
        String search = binding.etSearch.getText().toString().trim();
        if (search == null) {
            search = "";
        }
        // These analytics events are sent before the blank check, so they also fire for an empty
        // search.
        AppUtils.logObjectEvent(tag, "11503", search);
        MobclickAgent.onEvent(this, "search_in");
        // The adapter stores the keyword, and rows use it for highlighting when they are bound.
        adapter.setKeyword(search);
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("content", search);
        // The blank check reads the user info, while the value sent comes from the login info.
        // When the check finds a blank id, the literal text "null" is sent.
        if (StringUtil.isBlank(AppUtils.getUserInfo().getCompId())) {
            hashMap.put("compId", "null");
        } else {
            hashMap.put("compId", AppUtils.getLoginInfo().getCompId());
        }
        hashMap.put("currentPage", "" + pageIndex);
        hashMap.put("pageSize", "" + pageSize);
        // A blank keyword shows a toast asking for a keyword and sends no request.
        if (StringUtil.isBlank(search)) {
            showToast("请输入关键字");
            // no request follows, so the refresh or load-more that started this ends here
            if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
                // Undoes the increment made in onLoadMore. For example, on page 2 a pull sets
                // pageIndex to 3; with a blank keyword it returns to 2, so the next pull requests
                // page 3 again.
                pageIndex--;
            }
        } else {
            presenter.fetchAllMsg(hashMap);
        }
    }

    @Override
    protected void onViewClick(int viewId) {
        // Clearing the text also hides the clear icon, through afterTextChanged.
        if (viewId == R.id.iv_Close) {
            AppUtils.logPathEvent(tag, "11501");
            MobclickAgent.onEvent(context, "search_delete");
            binding.etSearch.setText("");
        }
        if (viewId == R.id.tv_exit) {
            AppUtils.logPathEvent(tag, "11502");
            MobclickAgent.onEvent(this, "search_cancel");
            finish();
        }
    }

    @Override
    public void showAllMsg(AllMsgBean msg) {
        // Stores the count from the server, which onLoadMore uses to decide whether another page
        // exists.
        totalCount = msg.getCount();
        // If the layout is in the Refreshing state, the refresh ends. In any other state, the
        // load-more ends.
        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // Page 1 replaces the whole list, and later pages are appended to it.
        if (pageIndex == 1) {
            // An empty first page clears the list. The view_empty_msg layout is shown only while
            // emptyViewEnabled is true.
            if (msg.getData().size() == 0) {
                adapter.setList(new ArrayList());
                View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_msg, null);
                if (emptyViewEnabled) {
                    adapter.setEmptyView(emptyView);
                }
            } else {
                adapter.setList(msg.getData());

            }
        } else {
            adapter.addData(msg.getData());
        }
    }

    @Override
    public void showError() {
        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // A failure on page 1 clears the list and may show the view_empty_invoice layout. A
        // failure on a later page keeps the rows already loaded and steps pageIndex back, so the
        // next pull retries that same page.
        if (pageIndex == 1) {
            adapter.setList(new ArrayList());
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_invoice, null);
            if (emptyViewEnabled) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            pageIndex--;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_news;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics page timing under this name; onPause ends it with the same name.
        MobclickAgent.onPageStart("SearchNewScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SearchNewScreen");
    }
}
