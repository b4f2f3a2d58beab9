/*
 * Hosts one news list page per category in a swipeable tab strip, with the category list driving
 * everything. initNewsTypes fills that list first. One NewsListFragment is then created per entry,
 * and a title array is built from the same list, so tab titles and pages line up index by index.
 * The back row closes the screen, and page time is reported to MobclickAgent between resume and
 * pause.
 */
package com.obdanor.customerservice.bundle.home.news;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.binding.TabViewPagerBinding;
import com.obdanor.customerservice.enumEntity.NewTypeEnum;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class NewsListActivity extends BaseTooBarActivity<TabViewPagerBinding, BasePresenterImpl>{

    private ArrayList<Fragment> fragments;

    private ArrayList<NewTypeEnum> newsTypes = new ArrayList<>();

    /**
     * Never assigned in this class, so it stays 0 and the pager opens on the first tab.
     */
    private int selectedTab;

    public static void start(Activity context) {
        Intent intent = new Intent(context, NewsListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initBinding() {
        hideToolbar();
    }

    @Override
    public void initPresenter() {

        // Must run before the fragment loop and buildTitles, because both read newsTypes and would
        // produce no pages or titles from an empty list.
        initNewsTypes();

        // 创建Fragment
        fragments = new ArrayList<>();
        for (int i = 0; i < newsTypes.size(); i++) {
            fragments.add(NewsListFragment.newInstance(newsTypes.get(i).getType()));
        }

        // 配置ViewPager
        binding.slidTablayout.setViewPager(binding.viewPager, buildTitles(), this, fragments);
        binding.viewPager.setCurrentItem(selectedTab);

        binding.llBack.setOnClickListener(this);

    }

    @Override
    protected void onViewClick(int v_id) {
        if (v_id == R.id.ll_back) {
            this.finish();
        }
    }

    private void initNewsTypes(){
        // Refills only when the list does not already hold four entries; since it starts empty,
        // the first call adds the four categories, and this order becomes the tab order.
        if(newsTypes.size() != 4){
            newsTypes.clear();
            newsTypes.add(NewTypeEnum.TRADE_POLICY);
            newsTypes.add(NewTypeEnum.MANAGE_KNOW);
            newsTypes.add(NewTypeEnum.ZHONGLI_NEW);
            newsTypes.add(NewTypeEnum.ZHONGLI_PRODUCT);
        }
    }

    // 动态配置标题
    private String[] buildTitles() {
        String[] titles = new String[newsTypes.size()];
        for (int i = 0; i < newsTypes.size(); i++) {
            titles[i] = newsTypes.get(i).getTypeName();
        }
        return titles;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("NewsListScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("NewsListScreen");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_list;
    }
}
