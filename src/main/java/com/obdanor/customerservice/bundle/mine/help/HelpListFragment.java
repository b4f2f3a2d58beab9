/*
 * Shows the help entries for one help module in a pull-to-refresh list. newInstance stores the
 * HelpModel in the arguments, and initView reads it back and sets up the adapter and refresh
 * layout. loadHelpList fetches entries for the model's modular value and replaces the list. A
 * refresh clears the empty view and reloads; tapping tv_more toggles an entry between collapsed
 * and expanded.
 */
package com.obdanor.customerservice.bundle.mine.help;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.LazyFragment;
import com.obdanor.customerservice.bean.HelpListBean;
import com.obdanor.customerservice.bean.HelpModel;
import com.obdanor.customerservice.binding.RecyclerRefreshViewBinding;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HelpListFragment extends LazyFragment<RecyclerRefreshViewBinding, BasePresenterImpl> {

    private HelpModel model;
    private HelpListAdapter adapter;

    public static HelpListFragment newInstance(HelpModel model){
        Bundle bundle=new Bundle();
        // The model travels as a Serializable argument under "HELPMODEL", the key initView reads
        // back.
        bundle.putSerializable("HELPMODEL",model);
        HelpListFragment helpListFragment=new HelpListFragment();
        helpListFragment.setArguments(bundle);
        return helpListFragment;
    }

    @Override
    protected void initPresenter() {
        // loadHelpList needs the model that initView reads; if the model is still null, the call
        // returns without making a request.
        loadHelpList();
    }

    @Override
    protected void initView(View view) {
        model= (HelpModel) getArguments().getSerializable("HELPMODEL");
        AppUtils.logPageParams(tag,model.getModular(),"css-mobile/api/sys/help");
        adapter = new HelpListAdapter(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Registers tv_more as a child click, so taps on it reach onMoreClick rather than the
        // row's item click.
        adapter.addChildClickViewIds(R.id.tv_more);
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> onMoreClick(adapter1,view1,position));
        // Load-more is turned off, so the list is filled only by the first load and by
        // pull-to-refresh.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(true);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void onMoreClick(BaseQuickAdapter quickAdapter, View view , int position){
        if(view.getId()==R.id.tv_more){
            AppUtils.logPathEvent(tag,"15501");
            MobclickAgent.onEvent(context, "help_center_operation");
            // Flips the tapped bean's more flag. The full redraw makes HelpListAdapter rebind the
            // row with its new expanded or collapsed layout.
            adapter.getData().get(position).setMore(!adapter.getData().get(position).isMore());
            adapter.notifyDataSetChanged();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout){
        emptyViewEnabled=true;
        adapter.removeEmptyView();
        loadHelpList();
    }

    private void loadHelpList(){
        if(model==null||model.getModular().isEmpty())
            return;
        ApiManager.getInstance().fetchHelpList(model.getModular(), new SubscriberFactory<List<HelpListBean>>() {
            @Override
            public void onNext(List<HelpListBean> data) {
                // Whichever indicator is running is stopped before the data is shown, so the
                // spinner ends on every successful response.
                if(binding.refreshLayout.getState()== RefreshState.Refreshing)
                    binding.refreshLayout.finishRefresh();
                else
                    binding.refreshLayout.finishLoadMore();
                // setList replaces the whole list, so a refresh never appends duplicate entries.
                adapter.setList(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the indicator is still stopped, and the list keeps its previous
                // entries.
                if(binding.refreshLayout.getState()== RefreshState.Refreshing)
                    binding.refreshLayout.finishRefresh();
                else
                    binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MineHelpPage");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MineHelpPage");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help_list;
    }

}
