/*
 * Shows the bill details of one contract as two swipeable tabs, unpaid and paid. Each tab is a
 * BillDetailFragment built from its tab title and the contract number passed in by start.
 * initPresenter reads the contract number, registers with the event bus, builds the fragments and
 * the pager, hooks page selection to analytics and loads the tip banner. The upload button opens
 * the remittance screen, and onResume and onPause bracket the page for the analytics agent.
 */
package com.obdanor.customerservice.bundle.business.bill;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.ActivityBillYqListBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.PageScriptList;
import com.obdanor.customerservice.bundle.business.remit.RemitActivity;
import com.obdanor.customerservice.eventbus.MessageEvent;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.widget.SliderLayout;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BillDetailActivity extends BaseTooBarActivity<ActivityBillYqListBinding, BasePresenterImpl> {
    private ArrayList<Fragment> fragments;
    /**
     * These titles serve both as the tab labels and as the first argument of each fragment, so
     * fragments and labels stay in the same order and count.
     */
    private String[] tabTitles = {"未还", "已还"};
    private String contractNo;

    /**
     * Stores the contract number under the "CONTRACTNO" extra, which initPresenter reads back.
     */
    public static void start(Activity context, String contractNo) {
        Intent starter = new Intent(context, BillDetailActivity.class);
        starter.putExtra("CONTRACTNO", contractNo);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_yq_list;
    }

    @Override
    public void initBinding() {
        setTitleText("账单明细查询");
    }

    @Override
    public void initPresenter() {
        // contractNo stays null when the extra is absent, and that null is then passed to both
        // fragments.
        if (getIntent().hasExtra("CONTRACTNO")) {
            contractNo = getIntent().getStringExtra("CONTRACTNO");
        }
        // Registration is checked first because the event bus rejects registering the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        fragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(BillDetailFragment.newInstance(tabTitles[i], contractNo));
        }
        binding.viewPager.setAdapter(new BillDetailPagerAdapter(getSupportFragmentManager(), fragments));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setSelectedTabIndicatorHeight(0);
        // Drops every page listener, including the one setupWithViewPager just added for the tab
        // layout. This leaves the slider listener, which is given both the tab layout and the
        // slider, as the one that reacts to page changes.
        binding.viewPager.clearOnPageChangeListeners();
        binding.viewPager.addOnPageChangeListener(new SliderLayout.SliderPageListener(binding.tabLayout, binding.sliderLayout) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 is the unpaid tab and any other page is the paid tab; each sends its own
                // analytics event and path code.
                if (position == 0) {
                    MobclickAgent.onEvent(context, "bill_not_pay");
                    AppUtils.logPathEvent(tag, "14006");
                } else {
                    MobclickAgent.onEvent(context, "bill_has_pay");
                    AppUtils.logPathEvent(tag, "14007");
                }
            }
        });
        loadTipBanner();
        binding.btnBillDetailRemitUpload.setOnClickListener(this);
    }

    @Override
    protected void onViewClick(int id) {
        if (id == R.id.ll_back) {
            finish();
        }
        if (id == R.id.btn_bill_detail_remit_upload) {
            RemitActivity.start(this);
        }
    }

    /**
     * Called on the main thread for each posted MessageEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        String action = messageEvent.getAction();
        if (action.equalsIgnoreCase("账单明细查询")) {

        }
    }

    /**
     * 获取页面提示文案开关
     */
    private void loadTipBanner() {
        // Only script entries whose function name is "4" matter. Status 1 shows the tip bar with
        // the entry's content, any other status hides it, and other entries are skipped. If no
        // entry has that name, the tip bar keeps its layout visibility.
        ApiManager.getInstance().fetchPageScripts(new SubscriberFactory() {

            @Override
            public void onNext(Object o) {
                showScriptStatus((List<PageScriptList>) o);
            }


            public void showScriptStatus(List<PageScriptList> lists) {
                for (PageScriptList bean : lists) {
                    switch (bean.getFunctionName()) {
                        case "4":
                            if (bean.getStatus() == 1) {
                                binding.tvTip.setText(bean.getContent());
                                binding.llTip.setVisibility(View.VISIBLE);
                            } else {
                                binding.llTip.setVisibility(View.GONE);
                            }
                            break;
                    }
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        MobclickAgent.onPageStart("BillDetailScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        MobclickAgent.onPageEnd("BillDetailScreen");
    }

    /**
     * Serves the prebuilt fragment list in order, while titles come from the outer tabTitles, so
     * every position must be valid in both.
     */
    class BillDetailPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public BillDetailPagerAdapter(FragmentManager fm, ArrayList<Fragment> f) {
            super(fm);
            fragments = f;
        }


        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

    }
}
