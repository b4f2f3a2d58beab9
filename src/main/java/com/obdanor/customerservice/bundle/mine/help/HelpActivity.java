/*
 * Builds the help center screen. It hides the standard toolbar, fetches the list of help models,
 * and creates one tab and one HelpListFragment page per model. Tab titles come from each model's
 * title through HelpPagerAdapter, and a SliderLayout listener moves the slider as the pages
 * change. The back and call buttons are handled in onViewClick.
 */
package com.obdanor.customerservice.bundle.mine.help;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.HelpModel;
import com.obdanor.customerservice.binding.HomeBaseBinding;
import com.obdanor.customerservice.dialog.CallPhoneDialog;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.widget.SliderLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseTooBarActivity<HomeBaseBinding, BasePresenterImpl> {

    private ArrayList<Fragment> fragments;
    private String type;

    public static void start(Activity activity,String key){
        Intent intent=new Intent(activity,HelpActivity.class);
        intent.putExtra("type",key);
        activity.startActivity(intent);
    }

    @Override
    public void initBinding() {
        hideToolbar();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void initPresenter() {
        if(getIntent().hasExtra("type")){
            type=getIntent().getStringExtra("type");
        }
        binding.llBack.setOnClickListener(this);
        binding.llYq.setOnClickListener(this);
        // Tabs are built only when the response holds at least one model; a null or empty list
        // leaves the pager without an adapter.
        ApiManager.getInstance().fetchHelpModels(new SubscriberFactory<List<HelpModel>>() {
            @Override
            public void onNext(List<HelpModel> data) {
                if(data!=null&&data.size()>0)
                    setupTabs(data);
            }
        });
    }

    private void setupTabs(List<HelpModel> models) {
        // Up to three tabs stay fixed; a fourth model switches the tab bar to horizontal
        // scrolling.
        if (models.size() > 3)
            binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Pages are created in model order, so page i shows models.get(i) and its tab title
        // matches.
        fragments = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            fragments.add(HelpListFragment.newInstance(models.get(i)));
        }
        binding.viewPager.setAdapter(new HelpPagerAdapter(getSupportFragmentManager(), models, fragments));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A zero indicator height hides the built-in underline, leaving binding.slider as the
        // visual marker.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);
        // Clearing first leaves SliderPageListener as the only page-change listener on the pager.
        binding.viewPager.clearOnPageChangeListeners();
        binding.viewPager.addOnPageChangeListener(new SliderLayout.SliderPageListener(binding.tabLayout, binding.slider));
        binding.slider.invalidate();
    }

    /**
     * Pager adapter backed by the prebuilt fragment list. The page count comes from fragments
     * while titles come from models, so both lists must keep the same length and order.
     */
    class HelpPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> fragments;
        private List<HelpModel> models;

        public HelpPagerAdapter(FragmentManager fm, List<HelpModel> models, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.models = models;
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
            return models.get(position).getTitle();
        }
    }

    @Override
    protected void onViewClick(int viewId) {
        // The two checks are independent of each other; back logs a path event and closes the
        // screen.
        if (viewId == R.id.ll_back) {
            AppUtils.logPathEvent(tag,"15430");
            finish();
        }
        // The call button logs analytics events and opens CallPhoneDialog with the number passed
        // to its constructor.
        if (viewId == R.id.ll_yq) {
            AppUtils.logObjectEvent(tag,"15401","02100000000");
            MobclickAgent.onEvent(context, "help_center_service");
            new CallPhoneDialog("02100000000").show(this.getSupportFragmentManager());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MineHelpScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MineHelpScreen");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_list;
    }

}
