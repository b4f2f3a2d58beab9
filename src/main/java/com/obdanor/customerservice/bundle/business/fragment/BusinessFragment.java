/*
 * Hosts three child pages in one container (bill list, arrears and guest) and shows one of them at
 * a time. initView must run first: it sets up the child fragment manager, creates the three
 * children and registers for EventBus messages. initPresenter then picks a page from the cached
 * login and user info, and onMessageEvent can pick again later. Both go through showTab, which
 * attaches any child not yet added and swaps visibility in one commit. Page start and end are
 * reported to analytics on resume and pause.
 */
package com.obdanor.customerservice.bundle.business.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.LazyFragment;
import com.obdanor.customerservice.binding.FrameBinding;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.eventbus.MessageEvent;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.selmeria.library.util.GsonUtil;
import com.selmeria.library.util.ObjectUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessFragment extends LazyFragment<FrameBinding, BasePresenterImpl> {
    private String type;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;
    private BillListFragment billListFragment;
    private ArrearsFragment arrearsFragment;
    private TouristFragment touristFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_center;
    }

    public static BusinessFragment newInstance(String type) {
        BusinessFragment fragment = new BusinessFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * Checks run in order and the first match wins. An empty customer phone, custIsAuth "0" or an
     * empty identity each show the guest page. Otherwise custIsDelay "0" shows the bill list, and
     * any other value shows the arrears page.
     */
    @Override
    protected void initPresenter() {


        //游客用户
        if (ObjectUtil.isEmpty(AppUtils.getLoginInfo().getCustPhone())) {
            showTab("游客");
            return;
        }

        if (AppUtils.getUserInfo().getCustIsAuth().equalsIgnoreCase("0")) {
            showTab("游客");
            return;
        }
        if (AppUtils.getUserInfo().getCustIdentity().isEmpty()) {
            showTab("游客");
            return;
        }


        //逾期
        if (AppUtils.getUserInfo().getCustIsDelay().equals("0")) {
            // An empty string matches no case in showTab, so it falls to the default branch and
            // shows the bill list.
            showTab("");
        } else {
            showTab("逾期");

        }
    }

    @Override
    protected void initView(View view) {
        AppUtils.logPageParams(tag, "", "");
        this.type = this.getArguments().getString("type", "");


        // The guard stops a second initView from registering the same subscriber twice, which
        // EventBus refuses with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // showTab uses this manager and the three children created below, so it must not run
        // before initView.
        fragmentManager = getChildFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // The null checks keep the existing instances if the view is set up again, so the isAdded
        // checks in showTab test the same objects.
        if (billListFragment == null) {
            billListFragment = BillListFragment.newInstance();
        }
        if (arrearsFragment == null) {
            arrearsFragment = ArrearsFragment.newInstance("");
        }
        if (touristFragment == null) {
            touristFragment = TouristFragment.newInstance("");
        }

    }

    /**
     * Each child is added only when it is neither attached nor already present under its tag
     * (fragment1 to fragment3), so repeated calls do not add duplicates. The adds, two hides and
     * one show share one transaction and one commit. type must be non-null, because a switch on a
     * null String throws. "逾期" and "游客" pick their own pages; any other value, including "", shows
     * the bill list.
     */
    public void showTab(String type) {
        transaction = fragmentManager.beginTransaction();
        if (!billListFragment.isAdded() && fragmentManager.findFragmentByTag("fragment1") == null) {
            transaction.add(R.id.frag_base_container, billListFragment, "fragment1");
        }
        if (!arrearsFragment.isAdded() && fragmentManager.findFragmentByTag("fragment2") == null) {
            transaction.add(R.id.frag_base_container, arrearsFragment, "fragment2");
        }
        if (!touristFragment.isAdded() && fragmentManager.findFragmentByTag("fragment3") == null) {
            transaction.add(R.id.frag_base_container, touristFragment, "fragment3");
        }
        switch (type) {
            default:
                transaction.hide(arrearsFragment).hide(touristFragment).show(billListFragment).commit();
                break;
            case "逾期":
                transaction.hide(billListFragment).hide(touristFragment).show(arrearsFragment).commit();
                break;
            case "游客":
                transaction.hide(billListFragment).hide(arrearsFragment).show(touristFragment).commit();
                break;

        }
    }

    /**
     * Runs on the main thread because it changes fragments. The actions are matched
     * case-insensitively, and any other action is ignored. "刷新业务页面" (sent once the user info is
     * cached) picks the page again from that info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getAction().equalsIgnoreCase("刷新业务页面")) {
            initPresenter();
        }
        if (event.getAction().equalsIgnoreCase("游客")) {
            com.orhanobut.logger.Logger.d("MessageEvent:" + GsonUtil.toJson(event));
            showTab("游客");
        }
        if (event.getAction().equalsIgnoreCase("逾期")) {
            com.orhanobut.logger.Logger.d("MessageEvent:" + GsonUtil.toJson(event));
            showTab(event.getAction());
        }

    }


    /**
     * Pairs with the onPageEnd call in onPause(), which uses the same page name.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("BusinessPage");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("BusinessPage");
    }
}
