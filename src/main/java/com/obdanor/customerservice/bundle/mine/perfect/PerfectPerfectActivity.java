/*
 * Shows an information-management menu with two entries: the first opens PerfectActivity, the
 * second opens PerfectChangeActivity and is hidden unless the user's identity is one of three
 * listed values. Each click is logged to analytics before navigating.
 */
package com.obdanor.customerservice.bundle.mine.perfect;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.AbstractTwoColumnBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.util.AppUtils;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.umeng.analytics.MobclickAgent;

public class PerfectPerfectActivity extends BaseTooBarActivity<AbstractTwoColumnBinding, BasePresenterImpl> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PerfectPerfectActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_perfect;
    }

    @Override
    public void initBinding() {
        setTitleText("信息管理");
    }

    @Override
    public void initPresenter() {
        // Both layouts use the activity as their click listener; the ids that are handled are
        // checked in onViewClick.
        binding.firstLayout.setOnClickListener(this);
        binding.secondLayout.setOnClickListener(this);

        // The account management entry is shown only for these identities
        switch (AppUtils.getUserInfo().getCustIdentity()) {
            case "membership":
            case "none":
            case "entreprise":
                binding.secondLayout.setVisibility(View.VISIBLE);
                break;
            // Any other identity value hides the entry, so the account screen cannot be reached
            // from this menu.
            default:
                binding.secondLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onViewClick(int id) {

        // Each branch logs a path event and an analytics event before starting its target screen.
        if (id == R.id.ll_1) {
            AppUtils.logPathEvent(tag, "15101");
            MobclickAgent.onEvent(context, "enterprise_management_complete");

            PerfectActivity.start(this);
        }
        if (id == R.id.ll_2) {
            AppUtils.logPathEvent(tag, "15102");
            MobclickAgent.onEvent(context, "enterprise_management_account");

            PerfectChangeActivity.start(this);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end share one name so the calls in onResume and onPause pair up.
        MobclickAgent.onPageStart("PerfectInfoScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PerfectInfoScreen");
    }
}
