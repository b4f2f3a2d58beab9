/*
 * Shows a paged, pull-to-refresh list of the logged-in user's insurance policies, filtered by the
 * status title passed in at creation. newInstance stores that title in the arguments, and initView
 * reads it back and wires the adapter and refresh callbacks. initPresenter then loads the first
 * page, so initView must run first: loadPolicies calls equals on status. Refresh resets pageNumber
 * to 1 and load-more advances it, and both go through loadPolicies, whose callback ends the
 * refresh widget and then replaces or appends the adapter's rows. pageNumber, pageSize, totalCount
 * and emptyViewEnabled are inherited fields shared by these steps.
 */
package com.obdanor.customerservice.bundle.business.Insurance.policy.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.LazyFragment;
import com.obdanor.customerservice.bean.InsuListBean;
import com.obdanor.customerservice.binding.RecyclerRefreshListBase;
import com.obdanor.customerservice.bundle.business.Insurance.SafePDFActivity;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.selmeria.library.util.StringUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 保单列表页面
 */
public class PolicyListFragment extends LazyFragment<RecyclerRefreshListBase, BasePresenterImpl> {
    /**
     * Holds the visible rows: setList replaces them for page 1 and addData appends later pages.
     */
    private PolicyListAdapter policyAdapter;
    /**
     * Tab title from the arguments. "保障中" maps to the "valid" query state and any other value to
     * "expire", and the title also picks the analytics page name.
     */
    private String status;

    /**
     * 创建页面
     */
    public static PolicyListFragment newInstance(String param1) {
        // The title goes under the "mTitles" key, which initView reads back into status.
        PolicyListFragment fragment = new PolicyListFragment();
        Bundle args = new Bundle();
        args.putString("mTitles", param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化显示
     */
    @Override
    protected void initView(View view) {
        // An absent key gives an empty string, which loadPolicies treats as the expired state.
        status = getArguments().getString("mTitles", "");
        //初始化适配器
        policyAdapter = new PolicyListAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(policyAdapter);
        //刷新
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        //设置控件点击监听
        policyAdapter.addChildClickViewIds(R.id.more, R.id.btn_electron_policy, R.id.btn_policy_invoice);
        policyAdapter.setOnItemChildClickListener((com.chad.library.adapter.base.listener.OnItemChildClickListener) this::onItemChildClick);
        // Load-more fires only on an explicit pull-up, not when the list reaches its end.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(true);
    }

    /**
     * 刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Re-enabling the empty view lets an empty first page show its tips again; the old empty
        // view is removed first so a non-empty result doesn't keep it.
        emptyViewEnabled = true;
        policyAdapter.removeEmptyView();
        pageNumber = 1;
        loadPolicies(status);
    }

    /**
     * 加载更多
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // totalCount holds the total count from the last response. For example, with pageSize 10 and a
        // count of 25, pages 1 to 3 load, and at pageNumber 3 the product 30 reaches 25, so
        // loading stops.
        if (pageNumber * pageSize >= totalCount) {
            // Marks the footer as having no more data, so no request is sent.
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            pageNumber++;
            loadPolicies(status);
        }
    }

    /**
     * 控件点击监听
     * BaseQuickAdapter adapter    适配器
     * View view                   点击控件
     * int position                位置
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter's current data at the clicked position before checking
        // which button was hit.
        InsuListBean.DataBean dataBean = policyAdapter.getData().get(position);
        if (view.getId() == R.id.more) {
            AppUtils.logPathEvent(tag, "12301");
            MobclickAgent.onEvent(context, "insurance_policy");
            // Opens the detail page with the id of the same row held in dataBean.
            PolicyDetailActivity.start(getActivity(), policyAdapter.getData().get(position).getId());
        }
        if (view.getId() == R.id.btn_electron_policy) {
            AppUtils.logPathEvent(tag, "12406");
            // 友盟事件
            MobclickAgent.onEvent(context, "insurance_detail_electric");
            // A blank electronic policy value means no document yet, so a toast is shown instead
            // of opening the PDF viewer.
            if (StringUtil.isBlank(dataBean.getElectronicPolicy())) {
                showToast("我们将尽快上传您的电子保单，请您耐心等待！");
            } else {
                SafePDFActivity.start(getActivity(), "电子保单", dataBean.getElectronicPolicy(),
                        dataBean.getElectronicPolicyType(), dataBean.getElectronicPolicyId());
            }
        }
        if (view.getId() == R.id.btn_policy_invoice) {
            AppUtils.logPathEvent(tag, "12407");
            // 友盟事件
            MobclickAgent.onEvent(context, "insurance_detail_invoice");
            // Same rule for the invoice: a blank value shows the waiting toast.
            if (StringUtil.isBlank(dataBean.getPremiumInvoice())) {
                showToast("我们将尽快上传您的保费发票，请您耐心等待！");
            } else {
                SafePDFActivity.start(getActivity(), "保费发票", dataBean.getPremiumInvoice(),
                        dataBean.getPremiumInvoiceType(), dataBean.getPremiumInvoiceId());
            }
        }
    }

    /**
     * 加载数据
     *
     * @param currentStatus 当前状态
     */
    private void loadPolicies(String currentStatus) {
        //登录人自身的信息
        String compId = AppUtils.getLoginInfo().getCompId();
        //保单状态
        String state = currentStatus.equals("保障中") ? "valid" : "expire";
        // state was derived above: only the exact title "保障中" yields "valid", and an empty or any
        // other title yields "expire". The same compId/state/page/size string is logged before the
        // request.
        AppUtils.logPageParams(tag,
                compId + "/" + state + "/" + pageNumber + "/" + pageSize,
                "css-mobile/api/insure/insuList");
        // Page number and size are sent as strings, and the response arrives in onNext.
        ApiManager.getInstance().fetchInsuList(compId, state, pageNumber + "", pageSize + "", new SubscriberFactory() {

            @Override
            public void onNext(Object o) {
                handleResult((InsuListBean) o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh(false);//结束刷新
                } else if (binding.refreshLayout.getState() == RefreshState.Loading) {
                    // A failed load-more steps the page counter back so the next pull retries the
                    // same page; a failed refresh leaves pageNumber at 1.
                    pageNumber--;
                    binding.refreshLayout.finishLoadMore(false);//结束加载
                }
            }

            public void handleResult(InsuListBean result) {
                // Stored first so the next onLoadMore check compares against this response's
                // count.
                totalCount = result.getCount();
                // Any state other than Refreshing, including the first load from initPresenter,
                // ends through finishLoadMore.
                if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
                    binding.refreshLayout.finishRefresh();//结束刷新
                } else {
                    binding.refreshLayout.finishLoadMore();//结束加载
                }
                if (pageNumber == 1) {
                    if (result.getData().size() == 0) {
                        policyAdapter.setList(new ArrayList<InsuListBean.DataBean>());
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_invoice, null);
                        TextView tips = view.findViewById(R.id.tv_tips);
                        tips.setText("未查询到您的保单记录！若已投保，我们将第一时间维护您的保单信息！");
                        // An empty first page adds the empty-state view only while emptyViewEnabled is
                        // true. A pull-to-refresh always sets it, so an empty result after a
                        // refresh always shows the tips.
                        if (emptyViewEnabled) {
                            policyAdapter.setEmptyView(view);
                        }
                    } else {
                        // A non-empty first page replaces all rows, dropping any earlier pages.
                        policyAdapter.setList(result.getData());
                    }
                } else {
                    // Later pages append. A failed page was stepped back in onError, so no page
                    // number is skipped.
                    policyAdapter.addData(result.getData());
                }
            }
        });
    }


    /**
     * 开始友盟页面统计
     */
    @Override
    public void onResume() {
        super.onResume();
        // The title picks the analytics page name, and onPause must end that same name.
        if (status.equals("保障中")) {
            //友盟统计页面
            MobclickAgent.onPageStart("PolicyListUnderPage");
            com.orhanobut.logger.Logger.t("YouMengPage").d((Object) "1");
        } else {
            //友盟统计页面
            MobclickAgent.onPageStart("PolicyListOutPage");
            com.orhanobut.logger.Logger.t("YouMengPage").d((Object) "2");
        }
    }

    /**
     * 结束友盟页面统计
     */
    @Override
    public void onPause() {
        super.onPause();
        if (status.equals("保障中")) {
            //友盟统计页面
            MobclickAgent.onPageEnd("PolicyListUnderPage");
            com.orhanobut.logger.Logger.t("YouMengPage").d((Object) "1");
        } else {
            //友盟统计页面
            MobclickAgent.onPageEnd("PolicyListOutPage");
            com.orhanobut.logger.Logger.t("YouMengPage").d((Object) "2");
        }
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initPresenter() {
        // Starts from page 1. status must already be set by initView.
        pageNumber = 1;
        loadPolicies(status);
    }

    /**
     * 创建布局文件并返回layoutId
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy_list;
    }

}
