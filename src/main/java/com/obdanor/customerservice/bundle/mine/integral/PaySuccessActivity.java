/*
 * Shows the points spent on a finished gift exchange, passed in as a string through start(), under
 * an orange toolbar and status bar. The confirm button logs an event and closes the screen.
 */
package com.obdanor.customerservice.bundle.mine.integral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.TwoTextBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.umeng.analytics.MobclickAgent;

public class PaySuccessActivity extends BaseTooBarActivity<TwoTextBinding, BasePresenterImpl> {
    private String money;

    /**
     * The amount travels as a preformatted string under the money key, e.g. "600" for two items of
     * 300 points each.
     */
    public static void start(Activity context, String money) {
        Intent starter = new Intent(context, PaySuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("money", money);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public void initBinding() {
        setTitleText("兑换详情");
        // The toolbar, title and back icon are recoloured to match the orange status bar set
        // below.
        toolbarView.setBackgroundColor(getResources().getColor(R.color.orange_3572FC));

        titleView.setTextColor(getResources().getColor(R.color.white));
        setLeftIcon(R.drawable.back_white);

        //设置状态栏样式
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar()
                .statusBarColor(R.color.orange_3572FC).fitsSystemWindows(true).navigationBarColor(R.color.white)
                .statusBarDarkFont(false).init();
    }

    @Override
    public void initPresenter() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Falls back to "0" when extras exist but hold no money entry.
            money = extras.getString("money", "0");
        }
        binding.tvMoney.setText("本次兑换消耗积分：" + money);
        binding.tvSure.setOnClickListener(this);
    }

    @Override
    protected void onViewClick(int viewId) {
        if (viewId == R.id.tv_sure) {
            AppUtils.logPathEvent(tag, "16101");
            MobclickAgent.onEvent(context, "exchange_details_complete");
            // This only closes this screen; IntegralOrderActivity has already finished itself
            // right after starting this one.
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PagSuccessScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PagSuccessScreen");
    }
}
