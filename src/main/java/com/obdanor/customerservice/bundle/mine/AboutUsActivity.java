/*
 * A static "about" screen. initBinding sets the title, and initPresenter makes the activity the
 * click listener of the back view, whose id reaches onViewClick, which finishes the screen.
 * onResume and onPause report the page start and end to analytics under the same name.
 */
package com.obdanor.customerservice.bundle.mine;

import android.app.Activity;
import android.content.Intent;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.binding.AboutUsBinding;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.umeng.analytics.MobclickAgent;

public class AboutUsActivity extends BaseTooBarActivity<AboutUsBinding, BasePresenterImpl> {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initBinding() {
        setTitleText("关于我们");
    }

    @Override
    public void initPresenter() {
        // The activity itself is the listener, and the clicked view's id arrives in onViewClick.
        binding.llBack.setOnClickListener(this);
    }

    @Override
    protected void onViewClick(int id) {
        switch (id) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("AboutUsScreen");
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AboutUsScreen");
    }
}
