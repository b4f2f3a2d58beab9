/*
 * Shows the signed-in customer's profile page: phone, identity label, points, company name,
 * avatar, and an optional points entry with a banner. Loading runs in a chain: initPresenter calls
 * loadUserInfo, whose response saves identifiers and user info through AppUtils, fills the views
 * and then calls loadBackgroundSwitch. That step shows the points entry and calls loadBanner only
 * for "employee" and "entreprise" identities whose "礼品商城" switch has status 1. Pull-to-refresh and
 * two EventBus actions run loadUserInfo again. Every click goes through onViewClick, which logs a
 * path event and a Umeng event before opening a screen.
 */
package com.obdanor.customerservice.bundle.mine;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.LazyFragment;
import com.obdanor.customerservice.binding.FragmentMineIndexBinding;
import com.obdanor.customerservice.bean.BackgroundSwitch;
import com.obdanor.customerservice.bean.BannerBean;
import com.obdanor.customerservice.bean.UserInfomationBean;
import com.obdanor.customerservice.bundle.mine.help.HelpActivity;
import com.obdanor.customerservice.bundle.mine.integral.IntegralActivity;
import com.obdanor.customerservice.bundle.mine.integral.IntegralGoodsListActivity;
import com.obdanor.customerservice.bundle.mine.perfect.PerfectActivity;
import com.obdanor.customerservice.bundle.mine.perfect.PerfectPerfectActivity;
import com.obdanor.customerservice.bundle.mine.record.RecordListActivity;
import com.obdanor.customerservice.eventbus.MessageEvent;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.util.GlideUtils;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.selmeria.library.util.StringUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人信息页
 */

public class MineFragment extends LazyFragment<FragmentMineIndexBinding, BasePresenterImpl> {
    /**
     * Set from each banner response in updateBanner.
     */
    private String bannerTitle = "";
    /**
     * Read from the "type" argument in initView, with "" as the default when the key is absent.
     */
    private String customerType;

    /**
     * Stores the type under the "type" key that initView reads back, so initView expects arguments
     * set this way.
     */
    public static MineFragment newInstance(String type) {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_index;
    }

    @Override
    protected void initPresenter() {
        // Loading user info is this fragment's only setup step, and the refresh listener calls it
        // again to reload the page.
        loadUserInfo();
    }

    @Override
    protected void initView(View rootView) {
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        customerType = bundle.getString("type", "");
        // Each view is given this fragment as its listener; these ids are the ones onViewClick
        // matches.
        binding.ivHead.setOnClickListener(this);
        binding.llIntegral.setOnClickListener(this);
        binding.llMine1.setOnClickListener(this);
        binding.llMine2.setOnClickListener(this);
        binding.llMine3.setOnClickListener(this);
        binding.llMine4.setOnClickListener(this);
        binding.llMine5.setOnClickListener(this);
        binding.homeBanner.setOnClickListener(this);

        // Only pull-down refresh is turned on; auto and manual load-more stay off.
        binding.rootLayout.setEnableAutoLoadMore(false);
        binding.rootLayout.setEnableNestedScroll(true);
        binding.rootLayout.setEnableRefresh(true);
        binding.rootLayout.setEnableLoadMore(false);
        binding.rootLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新页面
                emptyViewEnabled = true;
                initPresenter();
            }
        });
    }

    @Override
    protected void onViewClick(int id) {
        // The branches are separate ifs, but the ids differ, so one click matches at most one.
        // Each branch logs a path event and a Umeng event before starting its activity.
        if (id == R.id.home_banner) {
            AppUtils.logPathEvent(tag, "10903");
            MobclickAgent.onEvent(getActivity(), "mine_banner");
            // Identity comes from the user info cached by updateUserInfo. Only "employee" and
            // "entreprise" open the goods list, passing their company points; other identities get
            // the logging but no navigation.
            switch (AppUtils.getUserInfo().getCustIdentity()) {
                case "employee":
                case "entreprise":
                    IntegralGoodsListActivity.start(getActivity(), AppUtils.getUserInfo().getCompIntegral());
                    break;
            }
        }
        if (id == R.id.iv_head) {
            AppUtils.logPathEvent(tag, "10901");
            MobclickAgent.onEvent(getActivity(), "mine_head_icon");
            PerfectActivity.start(getActivity());
        }
        if (id == R.id.ll_integral) {
            AppUtils.logPathEvent(tag, "10902");
            MobclickAgent.onEvent(getActivity(), "mine_integral");
            IntegralActivity.start(getActivity());
        }
        if (id == R.id.ll_mine_1) {
            AppUtils.logPathEvent(tag, "10904");
            MobclickAgent.onEvent(getActivity(), "mine_apply_record");
            RecordListActivity.start(getActivity());
        }
        if (id == R.id.ll_mine_2) {
            AppUtils.logPathEvent(tag, "10905");
            MobclickAgent.onEvent(getActivity(), "mine_info_manager");
            PerfectPerfectActivity.start(getActivity());
        }
        if (id == R.id.ll_mine_3) {
            AppUtils.logPathEvent(tag, "10906");
            MobclickAgent.onEvent(getActivity(), "mine_suggest");
            FeedbackActivity.start(getActivity());
        }
        if (id == R.id.ll_mine_4) {
            AppUtils.logPathEvent(tag, "10907");
            MobclickAgent.onEvent(getActivity(), "mine_help_center");
            HelpActivity.start(getActivity(), "");
        }
        if (id == R.id.ll_mine_5) {
            AppUtils.logPathEvent(tag, "10908");
            MobclickAgent.onEvent(getActivity(), "mine_set");
            SetActivity.start(getActivity());
        }
    }

    /**
     * 获取个人信息
     */
    private void loadUserInfo() {
        // With a blank phone no request is made. The page keeps its old content, and a refresh
        // already in progress is finished here.
        if (StringUtil.isBlank(AppUtils.getLoginInfo().getCustPhone())) {
            if (binding.rootLayout.getState() == RefreshState.Refreshing) {
                binding.rootLayout.finishRefresh();
            }
            return;
        }
        // The response object is cast to UserInfomationBean in onNext, so this call must deliver
        // that type.
        ApiManager.getInstance().fetchUserInfo(new SubscriberFactory() {
            @Override
            public void onNext(Object responseBody) {
                updateUserInfo((UserInfomationBean) responseBody);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                // The refresh is finished as soon as the request is subscribed, not when data
                // arrives, so the spinner closes before the views update. In any other state
                // finishLoadMore is called instead.
                if (binding.rootLayout.getState() == RefreshState.Refreshing) {
                    binding.rootLayout.finishRefresh();
                } else {
                    binding.rootLayout.finishLoadMore();
                }
            }

            public void updateUserInfo(UserInfomationBean userInfomationBean) {
                // compId and custCode are copied into login info first. loadBackgroundSwitch later
                // reads both from there to build its page-log path. Each save rereads login info,
                // so the second one builds on the first.
                AppUtils.saveLoginInfo(AppUtils.getLoginInfo().setCompId(userInfomationBean.getCompId()));
                AppUtils.saveLoginInfo(AppUtils.getLoginInfo().setCustCode(userInfomationBean.getCustCode()));
                // Must come before loadBackgroundSwitch and any banner click, because both read
                // getCustIdentity from this saved user info.
                AppUtils.saveUserInfo(userInfomationBean);
                binding.tvPosition.setText(userInfomationBean.getCustPhone());
                // Maps identity to a label, and for some identities also sends a Umeng event.
                // "membership" shows "企业会员" with no event. Any value not listed shows "游客" and is
                // counted as "identity_tourist", the same as "tourist".
                switch (userInfomationBean.getCustIdentity()) {
                    case "admin":
                        binding.tvType.setText("内部人员");
                        break;
                    case "tourist":
                        binding.tvType.setText("游客子账号");
                        MobclickAgent.onEvent(getActivity(), "identity_tourist");
                        break;
                    case "membershipSon":
                        binding.tvType.setText("企业子会员");
                        break;
                    case "membership":
                        binding.tvType.setText("企业会员");
                        break;
                    case "employee":
                        binding.tvType.setText("企业高管");
                        MobclickAgent.onEvent(getActivity(), "identity_employee");
                        break;
                    case "entreprise":
                        binding.tvType.setText("企业主");
                        MobclickAgent.onEvent(getActivity(), "identity_companyer_owner");
                        break;
                    default:
                        binding.tvType.setText("游客");
                        MobclickAgent.onEvent(getActivity(), "identity_tourist");
                        break;
                }
                // Runs again on every user-info response, so the points entry and banner always
                // follow the latest switch settings.
                loadBackgroundSwitch();
                binding.tvMore.setText(userInfomationBean.getCompIntegral());
                // The company row appears only when CustIsAuth is "1" and the company name is not
                // blank. For example, "1" with a blank name still hides it.
                if (userInfomationBean.getCustIsAuth().equals("1")) {
                    // 是否实名认证
                    if (StringUtil.isBlank(userInfomationBean.getCompName())) {
                        binding.llComp.setVisibility(View.GONE);
                    } else {
                        binding.llComp.setVisibility(View.VISIBLE);
                        binding.tvCoName.setText(userInfomationBean.getCompName());
                    }
                } else {
                    binding.llComp.setVisibility(View.GONE);
                }
                // icon_head_n_ is kept for any head-pic value other than user_icon_1 to
                // user_icon_10, including an empty one.
                int imageId = R.mipmap.icon_head_n_;
                switch (userInfomationBean.getCustHeadPic()) {
                    case "user_icon_1":
                        imageId = R.mipmap.user_icon_1;
                        break;
                    case "user_icon_2":
                        imageId = R.mipmap.user_icon_2;
                        break;
                    case "user_icon_3":
                        imageId = R.mipmap.user_icon_3;
                        break;
                    case "user_icon_4":
                        imageId = R.mipmap.user_icon_4;
                        break;
                    case "user_icon_5":
                        imageId = R.mipmap.user_icon_5;
                        break;
                    case "user_icon_6":
                        imageId = R.mipmap.user_icon_6;
                        break;
                    case "user_icon_7":
                        imageId = R.mipmap.user_icon_7;
                        break;
                    case "user_icon_8":
                        imageId = R.mipmap.user_icon_8;
                        break;
                    case "user_icon_9":
                        imageId = R.mipmap.user_icon_9;
                        break;
                    case "user_icon_10":
                        imageId = R.mipmap.user_icon_10;
                        break;
                }
                GlideUtils.loadResource(binding.ivHead, imageId);
            }

        });
    }

    /**
     * 获取个人信息Banner图
     */
    private void loadBanner() {
        // Requests the banner for the "profile" position; it is only called from
        // loadBackgroundSwitch when the gift-mall switch is on.
        ApiManager.getInstance().fetchBanner("profile", new SubscriberFactory() {
            @Override
            public void onNext(Object responseBody) {
                updateBanner((BannerBean) responseBody);
            }

            public void updateBanner(BannerBean bannerBean) {
                bannerTitle = bannerBean.getBannerTitle();
                // Only "0", in any case, hides the banner container; any other value shows it and
                // loads the image.
                if (bannerBean.getIsEnable().equalsIgnoreCase("0")) {
                    binding.reBanner.setVisibility(View.GONE);
                } else {
                    binding.reBanner.setVisibility(View.VISIBLE);
                    // Visibility is already set at this point; the image load is skipped when the
                    // fragment has no activity, since Glide.with needs one.
                    if (getActivity() == null) {
                        return;
                    }
                    // Placeholder and error use the same default banner, so a failed or missing
                    // image URL still leaves an image showing.
                    RequestOptions requestOptions = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            .placeholder(R.mipmap.icon_banner_def)
                            .error(R.mipmap.icon_banner_def);
                    Glide.with(getActivity())
                            .load(bannerBean.getBannerImg())
                            .apply(requestOptions)
                            .into(binding.homeBanner);
                }
            }

        });

    }


    /**
     * 事件订阅处理
     *
     * @param messageEvent 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

        // Both actions cause the same reload, and only while isVisibleToUser is true; otherwise
        // the event is ignored.
        if (messageEvent.getAction().equalsIgnoreCase("刷新我的页面") && isVisibleToUser) {
            loadUserInfo();
        }
        if (messageEvent.getAction().equalsIgnoreCase("修改用户信息") && isVisibleToUser) {
            loadUserInfo();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only delegates to the base class.
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * 获取banner切换
     */
    private void loadBackgroundSwitch() {
        ApiManager.getInstance().fetchBackgroundSwitches(new SubscriberFactory() {
            @Override
            public void onNext(Object resbody) {
                updateBackgroundSwitch((List<BackgroundSwitch>) resbody);
            }
            public void updateBackgroundSwitch(List<BackgroundSwitch> backgroundSwitches) {
                // For an identity other than "employee" or "entreprise", the first element hides
                // both the points entry and the banner, then returns. For those two identities,
                // elements whose name lacks "礼品商城" are skipped. The first match sets the entry by
                // its status and returns. An empty list, or no matching element, leaves visibility
                // unchanged. Example: an employee with [{"消息", 1}, {"礼品商城", 0}] skips the first
                // element and hides the entry at the second.
                for (BackgroundSwitch backgroundSwitch : backgroundSwitches) {
                    switch (AppUtils.getUserInfo().getCustIdentity()) {
                        case "employee":
                        case "entreprise":
                            if (backgroundSwitch.getName().contains("礼品商城")) {
                                if (backgroundSwitch.getStatus() == 1) {
                                    binding.llIntegral.setVisibility(View.VISIBLE);
                                    loadBanner();
                                    // The path parts and the endpoint list line up one-to-one:
                                    // user info, switches and the "profile" banner. The else
                                    // branch below logs only the first two, since no banner is
                                    // fetched there.
                                    AppUtils.logPageParams(tag, "/" + AppUtils.getLoginInfo().getCompId() + "/" + AppUtils.getLoginInfo().getCustCode() + ",/,/profile",
                                            "css-mobile/api/my/userInfomation,css-mobile/backgroundSwitch,css-mobile/api/sys/banner");
                                } else {
                                    binding.llIntegral.setVisibility(View.GONE);
                                    AppUtils.logPageParams(tag, "/" + AppUtils.getLoginInfo().getCompId() + "/" + AppUtils.getLoginInfo().getCustCode()+ ",/",
                                            "css-mobile/api/my/userInfomation,css-mobile/backgroundSwitch");
                                }
                                return;
                            } else {
                                continue;
                            }
                    }
                    binding.llIntegral.setVisibility(View.GONE);
                    binding.reBanner.setVisibility(View.GONE);
                    return;
                }
            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking under "MinePage" starts here and ends in onPause, so each resume is paired
        // with a pause.
        MobclickAgent.onPageStart("MinePage");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MinePage");
    }


}
