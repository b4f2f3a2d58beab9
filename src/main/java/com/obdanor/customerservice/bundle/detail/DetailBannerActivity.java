/*
 * Shows a banner detail screen with a fixed title and the activity_detail_banner layout, and keeps
 * the optional "bean" intent extra in a field.
 */
package com.obdanor.customerservice.bundle.detail;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;

public class DetailBannerActivity extends BaseTooBarActivity {
    private String bean;

    @Override
    public void initBinding() {
        setTitleText("Banner详情");
    }

    @Override
    public void initPresenter() {
        // bean stays null when the extra is absent.
        if (getIntent().hasExtra("bean")) {
            bean = getIntent().getStringExtra("bean");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_banner;
    }
}
