/*
 * Shows the guest page with two tappable texts. One logs the tap to analytics and opens a dialog
 * for the customer service number. The other posts a "首页切换" EventBus message with value "0".
 */
package com.obdanor.customerservice.bundle.business.fragment;

import android.os.Bundle;
import android.view.View;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.LazyFragment;
import com.obdanor.customerservice.binding.TwoTextBinding2;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.dialog.CallPhoneDialog;
import com.obdanor.customerservice.eventbus.MessageEvent;
import com.obdanor.customerservice.netApi.contract.TouristContract;
import com.obdanor.customerservice.netApi.presenter.TouristPresenterImpl;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class TouristFragment extends LazyFragment<TwoTextBinding2, TouristPresenterImpl> implements TouristContract.View2 {

    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_tourist;
    }

    public static TouristFragment newInstance(String type) {
        TouristFragment fragment = new TouristFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        AppUtils.logPageParams(tag, "", "");
        com.orhanobut.logger.Logger.d("GoodsIndexFragment initView:");
        this.type = this.getArguments().getString("type", "");
        // Registering this fragment as the listener sends both taps to onViewClick, which tells
        // them apart by view id.
        binding.customerText.setOnClickListener(this);
        binding.jumpText.setOnClickListener(this);

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onViewClick(int viewId) {
        if (viewId == R.id.tv_customer) {
            AppUtils.logObjectEvent(tag, "10801", "02100000000");
            MobclickAgent.onEvent(context, "query_contact_service");
            // The dialog is shown through the fragment manager this fragment was added to. The
            // number it receives is the same one logged just above.
            new CallPhoneDialog("02100000000").show(getParentFragmentManager());
        }

        if (viewId == R.id.tv_jump) {
            // BusinessFragment's subscriber ignores this action; only its three checked actions
            // change its page.
            EventBus.getDefault().post(new MessageEvent("首页切换", "0"));

        }

    }
}
