/*
 * Shows the arrears layout as a lazily loaded page with no presenter logic and no click handling;
 * it only logs its page when the view is set up and keeps the "type" argument passed through
 * newInstance.
 */
package com.obdanor.customerservice.bundle.business.fragment;

import android.os.Bundle;
import android.view.View;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.LazyFragment;
import com.obdanor.customerservice.binding.PlainBinding;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.basemvp.BasePresenterImpl;

public class ArrearsFragment extends LazyFragment<PlainBinding, BasePresenterImpl> {
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_arrears;
    }

    /**
     * Stores type under the "type" key that initView reads back; BusinessFragment creates this
     * page with an empty string.
     */
    public static ArrearsFragment newInstance(String type) {
        ArrearsFragment fragment = new ArrearsFragment();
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

    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void onViewClick(int viewId) {

    }

}
