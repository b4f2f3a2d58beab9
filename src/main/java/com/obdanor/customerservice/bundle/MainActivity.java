/*
 * Runs the app's main screen: a three-page ViewPager driven by a custom bottom tab bar, plus a
 * series of pop-up checks at startup. initPresenter reads the starting tab from the "index" extra,
 * builds the fragments and selects that tab. When a customer phone is stored, it also resumes push
 * and requests the renewal invite; the version, insurance and holiday checks each test the phone
 * themselves. Each server reply is handled in an anonymous SubscriberFactory that may show a
 * dialog. currentIndex is shared by selectTab, onResume and the EventBus handler, and decides
 * which refresh event is posted on resume.
 */
package com.obdanor.customerservice.bundle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.amap.api.location.AMapLocationClient;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.adapter.FragmentTabAdapter;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.EnterpriseTelBean;
import com.obdanor.customerservice.bean.InsuranceMessageDialogBean;
import com.obdanor.customerservice.bean.LatestVersionBean;
import com.obdanor.customerservice.bean.NewYearBean;
import com.obdanor.customerservice.bean.UnReadBean;
import com.obdanor.customerservice.binding.MainBinding;
import com.obdanor.customerservice.bundle.business.fragment.BusinessFragment;
import com.obdanor.customerservice.bundle.home.fragment.HomeFragment;
import com.obdanor.customerservice.bundle.mine.MineFragment;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.util.BadgeUtils;
import com.obdanor.customerservice.dialog.InviteTipDialog;
import com.obdanor.customerservice.dialog.InsuranceNotificationDialog;
import com.obdanor.customerservice.dialog.NewYearDialog;
import com.obdanor.customerservice.dialog.TipDialog;
import com.obdanor.customerservice.dialog.UpdateDialog;
import com.obdanor.customerservice.eventbus.MessageEvent;
import com.obdanor.customerservice.login.LoginActivity2;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.selmeria.library.util.ObjectUtil;
import com.selmeria.library.util.StringUtil;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.umeng.analytics.MobclickAgent;
import com.zenvetia.base.util.AppVersionUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class MainActivity extends BaseTooBarActivity<MainBinding, BasePresenterImpl> {

    /**
     * Position of the last selected tab, written only through selectTab; onResume reads it to
     * choose which refresh event to post.
     */
    private int currentIndex;
    private FragmentTabAdapter pagerAdapter;

    /* 上次返回按钮点击的时间 */
    private long lastBackPressTime = 0;

    /**
     * Stores the tab position under the "index" key that initPresenter reads back; for example,
     * start(activity, 2) opens on the third (mine) page.
     */
    public static void start(Activity activity, int position) {
        Intent intent = new Intent(activity, MainActivity.class);
        Bundle keyMap = new Bundle();
        keyMap.putInt("index", position);
        intent.putExtras(keyMap);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initBinding() {
        // The screen uses its own bottom bar, so the base toolbar is hidden and the status bar is
        // made transparent.
        hideToolbar();

        ImmersionBar.with(this).transparentStatusBar().init();
    }

    @Override
    public void initPresenter() {
        AppUtils.setFirstRunDone();
        updatePrivacy();
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 设置首页初始化内容
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing key falls back to 0, and with no extras at all currentIndex keeps its
            // default of 0, so the home page is shown.
            currentIndex = bundle.getInt("index", 0);
        }

        // The order of the list from createFragments fixes the page positions 0, 1 and 2 used by
        // selectTab and updateTabStyle.
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(),createFragments());
        // With three pages, a limit of 2 keeps every page alive, so switching tabs does not
        // recreate the fragments.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.homeTab.setOnClickListener(this);
        binding.businessTab.setOnClickListener(this);
        binding.mineTab.setOnClickListener(this);

        // This uses the index from the intent directly, without the login check that onViewClick
        // applies to pages 1 and 2.
        selectTab(currentIndex);

        //初始化极光推送业务代码
        if (!StringUtil.isBlank(AppUtils.getLoginInfo().getCustPhone())) {
            com.orhanobut.logger.Logger.d("MainActivity 极光 Registration:" + JPushInterface.getRegistrationID(this));
            // Push is resumed only when it was stopped, so a running service is left as it is.
            if (JPushInterface.isPushStopped(this)) {
                com.orhanobut.logger.Logger.d("MainActivity 极光:恢复推送服务");
                JPushInterface.resumePush(this);
            }
            //获取续租邀请消息
            fetchReletMessage();
        }
        //检查最新版本
        checkVersion();
        //获取保险消息
        fetchInsuranceMessage();
        //获取过年消息
        fetchNewYearMessage();
        // The version, insurance and holiday checks run whatever the login state, but each returns
        // early when the phone is empty.
        AppUtils.uploadPointLogs();
    }

    /**
     * 设置隐私显示于同意
     */
    private void updatePrivacy() {
        // Marks the location SDK's privacy notice as both shown and agreed for this context, so
        // location features can be used afterwards.
        AMapLocationClient.updatePrivacyShow(MainActivity.this, true, true);
        AMapLocationClient.updatePrivacyAgree(MainActivity.this, true);
    }

    /**
     * 绑定极光标签
     */
    private void bindJPushTags() {
        // The only tag is the company id from the login info; the set passed to setTags replaces
        // the device's previous tags.
        Set<String> set = new HashSet<>();
        //设置标签
        set.add(AppUtils.getLoginInfo().getCompId());
        JPushInterface.setTags(this, set, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                // The callback only logs the result; a result code of 0 means the tags were set.
                com.orhanobut.logger.Logger.d("MainActivity 极光标签:\ni为0设置成功"
                        + "i="
                        + i
                        + "\ns(原设置的别名)"
                        + s
                        + "\nset"
                        + set.toString());
            }
        });
    }


    //底下切换设置
    @Override
    protected void onViewClick(int viewId) {
        // The ids ll_home_1 to ll_home_3 map to positions 0 to 2. The home page is always open,
        // while the other two send a user without a phone to login and leave the current tab
        // unchanged.
        if (viewId == R.id.ll_home_1) {
            selectTab(0);
        } else if (viewId == R.id.ll_home_2) {
            if (ObjectUtil.isEmpty(AppUtils.getLoginInfo().getCustPhone())){
                LoginActivity2.start(this,"");
                return;
            }
            selectTab(1);
        } else if (viewId == R.id.ll_home_3) {
            if (ObjectUtil.isEmpty(AppUtils.getLoginInfo().getCustPhone())){
                LoginActivity2.start(this,"");
                return;
            }
            selectTab(2);
        }
    }

    /**
     * 创建三个主页面
     */
    private ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(HomeFragment.newInstance());
        // The business and mine fragments receive their tab label text, so the labels are read
        // from the binding when the list is built.
        list.add(BusinessFragment.newInstance(binding.businessText.getText().toString()));
        list.add(MineFragment.newInstance(binding.mineText.getText().toString()));
        return list;
    }

    /**
     * 主页面底部点击跳转
     */
    private void selectTab(int position) {
        // Resetting every tab before styling the chosen one matters; in the reverse order the
        // reset would remove the new highlight.
        currentIndex = position;
        binding.viewPager.setCurrentItem(position);

        //改变图标
        resetTabStyles();
        updateTabStyle(position);
    }

    /**
     * 将按钮的图标默认回归成不点击的样式
     */
    public void resetTabStyles() {
        // Each tab shows either its selected or its plain icon view. The text color is always set
        // to the same gray here and is never changed in updateTabStyle.
        binding.homeIconSelected.setVisibility(View.GONE);
        binding.homeIconSelected.setBackgroundResource(R.mipmap.icon_home_sel);
        binding.homeIcon.setVisibility(View.VISIBLE);
        binding.homeIcon.setBackgroundResource(R.mipmap.icon_home_n);
        binding.homeText.setTextColor(getResources().getColor(R.color.color_3A3A3A));

        binding.businessIconSelected.setVisibility(View.GONE);
        binding.businessIconSelected.setBackgroundResource(R.mipmap.icon_business_sel);
        binding.businessIcon.setVisibility(View.VISIBLE);
        binding.businessIcon.setBackgroundResource(R.mipmap.icon_business_n);
        binding.businessText.setTextColor(getResources().getColor(R.color.color_3A3A3A));

        binding.mineIconSelected.setVisibility(View.GONE);
        binding.mineIconSelected.setBackgroundResource(R.mipmap.icon_my_sel);
        binding.mineIcon.setVisibility(View.VISIBLE);
        binding.mineIcon.setBackgroundResource(R.mipmap.icon_my_n);
        binding.mineText.setTextColor(getResources().getColor(R.color.color_3A3A3A));
    }

    /**
     * 不同索引点击的时候处理样式，或进行对应的埋点
     */
    private void updateTabStyle(int position) {
        // A position outside 0 to 2 matches no case, so every tab stays unselected and no path
        // event is logged.
        switch (position) {
            case 0:
                binding.homeIconSelected.setVisibility(View.VISIBLE);
                binding.homeIconSelected.setBackgroundResource(R.mipmap.icon_home_sel);
                binding.homeIcon.setVisibility(View.GONE);
                binding.homeIcon.setBackgroundResource(R.mipmap.icon_home_n);
                // Each selected page logs a path event with its own code, so every tab change,
                // including ones from back presses and EventBus messages, is recorded.
                AppUtils.logPathEvent(tag, "10400");
                break;
            case 1:
                binding.businessIconSelected.setVisibility(View.VISIBLE);
                binding.businessIconSelected.setBackgroundResource(R.mipmap.icon_business_sel);
                binding.businessIcon.setVisibility(View.GONE);
                binding.businessIcon.setBackgroundResource(R.mipmap.icon_business_n);
                AppUtils.logPathEvent(tag, "10500");
                break;
            case 2:
                binding.mineIconSelected.setVisibility(View.VISIBLE);
                binding.mineIconSelected.setBackgroundResource(R.mipmap.icon_my_sel);
                binding.mineIcon.setVisibility(View.GONE);
                binding.mineIcon.setBackgroundResource(R.mipmap.icon_my_n);
                AppUtils.logPathEvent(tag, "10900");
                break;
        }
    }

    /**
     * Left empty so the base class records no event for this screen; page events come from
     * updateTabStyle instead.
     */
    @Override
    protected void logEvent() {
        // 不要记录埋点
    }

    @Override
    public void onBackPressed() {
        // 如果是首页，则关闭activity，如果不是首页则切回首页
        if (binding.viewPager.getCurrentItem() == 0) {
            long now = System.currentTimeMillis();
            if (now - lastBackPressTime < 2 * 1000) {
                super.onBackPressed();
                //kill正在执行的进程
                MobclickAgent.onKillProcess(context);
                finishAllActivities();
            } else {
                showToast("再按一次退出程序");
                lastBackPressTime = now;
            }
        } else {
            // On any other page, back returns to the home page instead of leaving.
            selectTab(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume of a logged-in user, the badge count is refreshed and the push tags are
        // bound one second later.
        if (!StringUtil.isBlank(AppUtils.getLoginInfo().getCustPhone())) {
            fetchUnreadCount();
            // The Handler is created in onResume on the main thread, so delayedSetTags runs on
            // that thread after 1000 ms.
            Handler handler = new Handler();
            handler.postDelayed(this::delayedSetTags, 1000);
        }
        // 刷新我的页面
        if (currentIndex == 2) {
            // This event is for the mine page; this class's own handler ignores it because it only
            // acts on "首页切换".
            EventBus.getDefault().post(new MessageEvent("刷新我的页面", ""));
        }
        //自动刷新一次
        if (currentIndex == 1 && AppUtils.getUserInfo().getCustIsAuth().equalsIgnoreCase("1") && AppUtils.getUserInfo().getCustIsDelay().equals("0")) {
            EventBus.getDefault().post(new MessageEvent("正常", "刷新"));
        }
    }

    /**
     * 延迟一秒绑定标签
     */
    private void delayedSetTags() {
        bindJPushTags();
    }

    //刷新可换的页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // The data is the page index as a decimal string; for example, "2" selects the mine page.
        // No login check is made on this path.
        if (messageEvent.getAction().equalsIgnoreCase("首页切换")) {
            String data = messageEvent.getData();
            int index = Integer.valueOf(data);
            currentIndex = index;
            selectTab(currentIndex);
        }
    }

    /**
     * 获取未读消息数并设置角标
     */
    private void fetchUnreadCount() {
        String compId = AppUtils.getLoginInfo().getCompId();
        String phone = AppUtils.getLoginInfo().getCustPhone();

        ApiManager.getInstance().fetchUnReadCount(compId, phone,
                new SubscriberFactory() {
                    @Override
                    public void onNext(Object object) {
                        handleUnReadCount((UnReadBean) object);
                    }

                    public void handleUnReadCount(UnReadBean bean) {
                        // The count from the server is passed unchanged to the app icon badge.
                        int count = bean.getCount();
                        BadgeUtils.setBadgeCount(MainActivity.this, count);
                    }
                });
    }

    /**
     * 获取续租邀请消息
     */
    private void fetchReletMessage() {
        ApiManager.getInstance().fetchReletMessage(AppUtils.getLoginInfo().getCustPhone(),
                new SubscriberFactory() {
                    @Override
                    public void onNext(Object object) {
                        handleReletMessage((EnterpriseTelBean) object);
                    }

                    public void handleReletMessage(EnterpriseTelBean bean) {
                        // The invite dialog appears only for status "0". The user's choice i from
                        // the dialog is sent on as isAgree, together with the renewal and message
                        // ids.
                        if (bean.getStatus().equalsIgnoreCase("0")) {
                            final InviteTipDialog dialog = new InviteTipDialog(bean.getMsgContent());
                            dialog.setListener(i -> submitAgreement(bean, dialog, i));
                            dialog.show(MainActivity.this.getSupportFragmentManager());
                        }
                    }

                    private void submitAgreement(EnterpriseTelBean bean, InviteTipDialog dialog, int i) {
                        submitRelet(bean.getId(), bean.getMsgId(), i, dialog);
                    }
                });
    }

    /**
     * 邀请消息提交，isAgree为1表示同意续租
     */
    private void submitRelet(String reletId, String msgId, int isAgree, InviteTipDialog dialog) {
        try {
            // The JSON body sends isAgree as a string, so 1 becomes "1", and it is posted with the
            // application/json media type.
            final JSONObject msgBody = new JSONObject();
            msgBody.put("msgId", msgId);
            msgBody.put("reletId", reletId);
            msgBody.put("isAgree", "" + isAgree);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                    msgBody.toString());

            ApiManager.getInstance().submitRelet(body, new SubscriberFactory(this) {
                @Override
                public void onNext(Object object) {
                    handleSubmitResult((Response<Void>) object);
                }

                public void handleSubmitResult(Response<Void> r) {
                    // The invite dialog is closed only after the submit succeeds, before any
                    // follow-up dialog is shown.
                    dialog.dismiss();
                    // Agreement (1) logs the agree events and shows a confirmation tip; any other
                    // value only logs the decline events.
                    if (isAgree == 1) {
                        AppUtils.logPathEvent(MainActivity.this.tag, "10612");
                        MobclickAgent.onEvent(MainActivity.this.context2, "business_query_cooperation");
                        final TipDialog tipDialog = new TipDialog("您的续租申请已提交，专属业务经理\n会在24h内与您联系，请您保持手机畅通",
                                "");
                        tipDialog.setListener(new TipDialog.ActionListener() {
                            @Override
                            public void onItemClick() {
                                tipDialog.dismiss();
                            }
                        });
                        tipDialog.show(MainActivity.this.getSupportFragmentManager());
                    } else {
                        AppUtils.logPathEvent(MainActivity.this.tag, "10613");
                        MobclickAgent.onEvent(MainActivity.this.context2, "business_query_norequired");
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查最新版本
     */
    private void checkVersion() {
        // The installed version name is logged before the login check, so it is recorded even for
        // users who are not logged in.
        AppUtils.logObjectEvent(tag, "16903", AppVersionUtils.getVersionName(context2));
        if (ObjectUtil.isEmpty(AppUtils.getLoginInfo().getCustPhone())) {
            return;
        }
        ApiManager.getInstance().fetchLatestVersion("1", new SubscriberFactory() {
            @Override
            public void onNext(Object object) {
                handleLatestVersion((LatestVersionBean) object);
            }

            public void handleLatestVersion(LatestVersionBean bean) {
                // Replies with a null body or device type, a device type other than "1", or a
                // blank version number are ignored.
                if (bean == null || bean.getDeviceType() == null) {
                    return;
                }

                if (!bean.getDeviceType().equals("1")) {
                    return;
                }

                if (StringUtil.isBlank(bean.getVersionNumber())) {
                    return;
                }

                // The version number must be an integer string. For example, server 105 against
                // installed 104 shows the update dialog, while an installed 105 or higher clears
                // the cached apk instead.
                int currentVersion = Integer.parseInt(bean.getVersionNumber());
                //创建升级更新弹窗
                final UpdateDialog dialog = new UpdateDialog(bean);
                if (AppVersionUtils.getVersionCode(MainActivity.this.context2) < currentVersion) {
                    dialog.show(MainActivity.this.getSupportFragmentManager());
                } else {
                    dialog.clearApkCache();
                }
            }
        });
    }

    /**
     * 获取保险dialog提示
     */
    private void fetchInsuranceMessage() {
        if (ObjectUtil.isEmpty(AppUtils.getLoginInfo().getCustPhone())) {
            return;
        }
        ApiManager.getInstance().fetchInsuranceDialog(AppUtils.getLoginInfo().getCustPhone(), new SubscriberFactory() {
            @Override
            public void onNext(Object object) {
                handleInsuranceMessage((InsuranceMessageDialogBean) object);
            }

            public void handleInsuranceMessage(InsuranceMessageDialogBean bean) {
                // State "0" means no notice; any other value shows the insurance dialog with the
                // customer code.
                if (bean.getState().equals("0")) {
                    return;
                }
                // 创建保险弹窗
                InsuranceNotificationDialog dialog = new InsuranceNotificationDialog(bean, AppUtils.getLoginInfo().getCustCode());
                dialog.show(MainActivity.this.getSupportFragmentManager());
            }
        });
    }

    /**
     * 获取过年消息
     */
    private void fetchNewYearMessage() {
        String custPhone = AppUtils.getLoginInfo().getCustPhone();
        if (ObjectUtil.isEmpty(custPhone)) {
            return;
        }
        ApiManager.getInstance().fetchNewYear(AppUtils.getLoginInfo().getCustPhone(), new SubscriberFactory() {
            @Override
            public void onNext(Object object) {
                handleNewYear((NewYearBean) object);
            }

            public void handleNewYear(NewYearBean bean) {
                // Only a status of exactly "0" shows the dialog; null or any other value is
                // ignored.
                if (bean.getStatus() == null || !bean.getStatus().equals("0")) {
                    return;
                }
                // Uses the phone read before the request rather than reading the login info again.
                NewYearDialog dialog = new NewYearDialog(custPhone, bean.getMsgId());
                dialog.show(MainActivity.this.getSupportFragmentManager());
            }
        });
    }
}
