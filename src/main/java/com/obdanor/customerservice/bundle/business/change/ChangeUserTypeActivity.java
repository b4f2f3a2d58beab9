/*
 * Lists the companies linked to the logged-in phone number and lets the user switch to one.
 * initPresenter requests the list, and showCompanyList fills UserTypeAdapter. Tapping a row marks
 * it selected, stores its ids and calls presenter.switchCompany. On success, showCompanySwitched
 * writes the ids into the saved login info, returns RESULT_OK and finishes. Pull-to-refresh
 * reloads the list, load-more is turned off, and showLoadFailed only stops the refresh indicator.
 */
package com.obdanor.customerservice.bundle.business.change;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.ActivityChangeTypeBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.UserCompanyBean;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.netApi.contract.UserCompanyContract;
import com.obdanor.customerservice.netApi.presenter.UserCompanyPresenterImpl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChangeUserTypeActivity extends BaseTooBarActivity<ActivityChangeTypeBinding, UserCompanyPresenterImpl> implements UserCompanyContract.View2 {
    @Override
    public int getLayoutId() {
        return R.layout.activity_change_type;
    }

    private UserTypeAdapter userTypeAdapter;
    /**
     * These hold the last tapped company. They stay null until a row is tapped, and showCompanySwitched
     * saves them.
     */
    private String compId, custCode;

    @Override
    public void initBinding() {
        setTitleText("切换企业");
    }

    @Override
    public void initPresenter() {
        // The first load is requested before userTypeAdapter is created. showCompanyList writes
        // into that adapter, so its result must arrive after this method returns.
        AppUtils.logPageParams(tag, AppUtils.getLoginInfo().getCustPhone(), "css-mobile/api/user/userCompany");
        presenter.loadUserCompanies(AppUtils.getLoginInfo().getCustPhone());

        userTypeAdapter = new UserTypeAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(userTypeAdapter);
        userTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Exactly the tapped row is set to "1" and every other row to "0". Example: with
                // three rows, tapping position 1 gives "0","1","0". notifyDataSetChanged then
                // redraws all rows so only one check mark shows.
                for (int i = 0; i < userTypeAdapter.getData().size(); i++) {
                    if (i == position) {
                        userTypeAdapter.getData().get(i).setIsSelected("1");
                    } else
                        userTypeAdapter.getData().get(i).setIsSelected("0");
                }
                userTypeAdapter.notifyDataSetChanged();

                // Stored before switchCompany so that showCompanySwitched can save them when the call
                // returns.
                compId = userTypeAdapter.getData().get(position).getCompId();
                custCode = userTypeAdapter.getData().get(position).getCustCode();
                // The switch request sends the tapped company's compId and the login phone as
                // custTel. The event log records them as "/compId/phone".
                HashMap<String, String> map = new HashMap<>();
                map.put("compId", userTypeAdapter.getData().get(position).getCompId());
                map.put("custTel", AppUtils.getLoginInfo().getCustPhone());
                AppUtils.logObjectEvent(tag, "11401", "/" + userTypeAdapter.getData().get(position).getCompId() + "/" + AppUtils.getLoginInfo().getCustPhone());
                MobclickAgent.onEvent(context, "switch_item_business");
                presenter.switchCompany(map);
            }
        });


        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // emptyViewEnabled is set before the reload so that an empty result from this
                // refresh gets the empty view. The old empty view is removed first.
                emptyViewEnabled = true;
                userTypeAdapter.removeEmptyView();
                presenter.loadUserCompanies(AppUtils.getLoginInfo().getCustPhone());
            }
        });
    }

    @Override
    public void showCompanyList(List<UserCompanyBean> beans) {
        // Whichever indicator is running is stopped: finishRefresh while refreshing, otherwise
        // finishLoadMore.
        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }

        // An empty result clears the list. The empty view is inflated on every empty result but
        // attached only when emptyViewEnabled is true.
        if (beans.size() == 0) {
            userTypeAdapter.setList(new ArrayList<>());
            View view = LayoutInflater.from(this).inflate(R.layout.view_empty_invoice, null);
            if (emptyViewEnabled) {
                userTypeAdapter.setEmptyView(view);
            }
        } else {
            userTypeAdapter.setList(beans);
        }
    }


    @Override
    public void showCompanySwitched() {
        // The stored compId and custCode from the last tap are written into the login info and
        // saved. The activity then returns RESULT_OK with an empty Intent to its caller and
        // closes.
        AppUtils.saveLoginInfo(AppUtils.getLoginInfo().setCompId(compId).setCustCode(custCode));
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showLoadFailed() {
        // On failure only the indicator is stopped. The adapter keeps whatever list it already
        // had.
        if (binding.refreshLayout.getState() == RefreshState.Refreshing) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent page tracking starts here under "ChangeBusinessScreen". onPause ends it
        // under the same name, so the two names must stay equal.
        MobclickAgent.onResume(context);
        MobclickAgent.onPageStart("ChangeBusinessScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        MobclickAgent.onPageEnd("ChangeBusinessScreen");
    }

}
