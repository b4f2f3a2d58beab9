/*
 * Hosts a two-tab pager of policy lists, with one PolicyListFragment per entry of tabTitles and a
 * custom slider under the tab strip in place of the tab layout's own indicator. initPresenter
 * builds the fragments once and hands them to TabPagerAdapter. The adapter takes its page titles
 * from the same tabTitles array, so the array's order fixes both the page order and the labels.
 * start is the entry point and puts the type extra on the intent.
 */
package com.obdanor.customerservice.bundle.business.Insurance.policy.details;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.AbstractSliderBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.widget.SliderLayout;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class PolicyActivity extends BaseTooBarActivity<AbstractSliderBinding, BasePresenterImpl> {

    /**
     * Each title is also passed to its fragment's newInstance, so changing a label also changes
     * what that fragment receives.
     */
    private String[] tabTitles = new String[]{"保障中", "已到期"};
    private String type;
    private ArrayList<Fragment> fragments;

    public static void start(Activity activity, String type) {
        Intent intent = new Intent(activity, PolicyActivity.class);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    public void initBinding() {
        setTitleText("保单查询");
    }

    @Override
    public void initPresenter() {
        if (getIntent().hasExtra("type")){
            type = getIntent().getStringExtra("type");
        }
        fragments = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            // Fragment i pairs with title i here and again in getPageTitle; both come from index
            // order.
            fragments.add(PolicyListFragment.newInstance(tabTitles[i]));
        }
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A zero height hides the built-in indicator, and the drawable shown by sliderLayout takes
        // its place.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);
        // This runs after setupWithViewPager, so any page listener that call registered is dropped
        // as well. The slider listener added below is then the only one reacting to page changes.
        binding.viewPager.clearOnPageChangeListeners();// 移除所有监听器
        binding.sliderLayout.setSliderImage(getResources().getDrawable(R.drawable.shape_gradient_40_safe));
        // SliderPageListener gets both the tab layout and the slider, so swiping pages can move
        // the slider under the matching tab.
        binding.viewPager.addOnPageChangeListener(new SliderLayout.SliderPageListener(binding.tabLayout, binding.sliderLayout));


    }

    class TabPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
            // With this behaviour only the visible fragment is moved to the resumed state; the
            // others stop at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            fragments = fragmentList;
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

    @Override
    protected void onViewClick(int id) {
        if (id == R.id.ll_back) {
            this.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this.context);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this.context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_policy_list;
    }
}
