/*
 * Shows the user's points screen. Each time it resumes, it fetches the user profile and a
 * three-item gift preview, then fills the header and three gift slots. Each slot's id, preview URL
 * and price are kept in fields so that a tap can open the matching detail page. The profile result
 * also sets the integral field, which the "more" button passes to the goods list. Each tap is
 * handled in onViewClick, which logs an event through AppUtils and MobclickAgent before
 * navigating.
 */
package com.obdanor.customerservice.bundle.mine.integral;

import android.app.Activity;
import android.content.Intent;

import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.GiftListBean;
import com.obdanor.customerservice.bean.UserInfomationBean;
import com.obdanor.customerservice.binding.ActivityIntegralBinding;
import com.obdanor.customerservice.bundle.business.Insurance.SafeHelpActivity;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.util.GlideUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.selmeria.library.util.StringUtil;
import com.umeng.analytics.MobclickAgent;

public class IntegralActivity extends BaseTooBarActivity<ActivityIntegralBinding, BasePresenterImpl> {
    /**
     * Points balance text from the last profile response. It stays empty until that response
     * arrives, so tapping "more" before then passes an empty string.
     */
    private String integral = "";
    /**
     * Per-slot values copied from the gift list response. A blank id marks a slot with no gift,
     * and onViewClick skips navigation for it.
     */
    String firstGiftId = "";
    String secondGiftId = "";
    String thirdGiftId = "";
    String firstGiftPreview = "";
    String secondGiftPreview = "";
    String thirdGiftPreview = "";
    String firstGiftPrice = "";
    String secondGiftPrice = "";
    String thirdGiftPrice = "";


    /**
     * Opens the screen with no extras, because everything shown is fetched from the server on
     * resume.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, IntegralActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initBinding() {
        // The toolbar is hidden and the status bar made transparent, so the layout's own ll_back
        // view acts as the back button.
        hideToolbar();
        ImmersionBar.with(this).transparentStatusBar().init();

    }

    @Override
    protected void logEvent() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On returning from another screen the page is logged again, with empty parameters instead
        // of the request details logged in initPresenter.
        AppUtils.logPageParams(tag,
                "", "");
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the click listener for the back button, the "more" link, the
        // points list, the three gift slots and the rules link. Each of these view ids is handled
        // in onViewClick.
        binding.llBack.setOnClickListener(this);
        binding.tvMore.setOnClickListener(this);
        binding.llList.setOnClickListener(this);
        binding.llGoods1.setOnClickListener(this);
        binding.reGoods2.setOnClickListener(this);
        binding.reGoods3.setOnClickListener(this);
        binding.llWeb.setOnClickListener(this);

        String compId=AppUtils.getLoginInfo().getCompId();
        String custCode=AppUtils.getLoginInfo().getCustCode();
        // The parameters join company id and customer code with the inherited pageIndex and the
        // fixed page size 3 used by loadGifts. For example, ids C1 and U1 on page 1 give
        // "C1/U1,1/3".
        AppUtils.logPageParams(tag,
                compId+"/"+custCode+","+pageIndex+"/3",
                "css-mobile/api/my/userInfomation,css-mobile/gift/list");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so the balance and gift slots are current again after
        // returning from any screen opened here.
        loadUserInfo();
        loadGifts();
        MobclickAgent.onPageStart("IntegralScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("IntegralScreen");
    }

    @Override
    protected void onViewClick(int viewId) {
        // The ids are tested with separate ifs instead of else-if. A view has a single id, so only
        // one branch runs per tap.
        if (viewId == R.id.ll_back) {
            AppUtils.logPathEvent(tag,
                    "15730");
            finish();
        }
        if (viewId == R.id.tv_more) {
            AppUtils.logPathEvent(tag,
                    "15706");
            MobclickAgent.onEvent(context, "my_points_gift_more");
            IntegralGoodsListActivity.start(this, integral);
        }
        if (viewId == R.id.ll_list) {
            IntegralListActivity.start(this);
            AppUtils.logPathEvent(tag,
                    "15701");
            MobclickAgent.onEvent(context, "my_points_detail");
        }
        // The tap is logged with the slot's id even when it is blank. Navigation happens only
        // after loadGifts has stored a non-blank id for the slot.
        if (viewId == R.id.ll_goods1) {
            AppUtils.logObjectEvent(tag,
                    "15703", firstGiftId);
            MobclickAgent.onEvent(context, "my_points_gift_first");
            if (!StringUtil.isBlank(firstGiftId)) {
                IntegralGoodsDetailActivity.start(this, firstGiftId, firstGiftPreview, firstGiftPrice);
            }

        }
        if (viewId == R.id.re_goods2) {
            AppUtils.logObjectEvent(tag,
                    "15704", secondGiftId);
            MobclickAgent.onEvent(context, "my_points_gift_second");
            if (!StringUtil.isBlank(secondGiftId)) {
                IntegralGoodsDetailActivity.start(this, secondGiftId, secondGiftPreview, secondGiftPrice);
            }
        }
        if (viewId == R.id.re_goods3) {
            AppUtils.logObjectEvent(tag,
                    "15705", thirdGiftId);
            MobclickAgent.onEvent(context, "my_points_gift_third");
            if (!StringUtil.isBlank(thirdGiftId)) {
                IntegralGoodsDetailActivity.start(this, thirdGiftId, thirdGiftPreview, thirdGiftPrice);
            }
        }
        if (viewId == R.id.ll_web) {
            AppUtils.logPathEvent(tag,
                    "15702");
            MobclickAgent.onEvent(context, "my_points_rule");
            // The rules link opens the help screen with a fixed title.
            SafeHelpActivity.launchWithTitle(this, "积分规则");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_integral;
    }


    /**
     * Fetches the profile, stores it through AppUtils.saveUserInfo, then fills in the phone,
     * identity label, points balance and avatar.
     */
    private void loadUserInfo() {
        ApiManager.getInstance().fetchUserInfo(new SubscriberFactory() {
            @Override
            public void onNext(Object o) {
                UserInfomationBean userInfo = (UserInfomationBean) o;
                showUserInfo(userInfo);
            }

            public void showUserInfo(UserInfomationBean bean) {
                AppUtils.saveUserInfo(bean);
                binding.tvPhone.setText(bean.getCustPhone());
                // Identity codes map to fixed labels, and any code not listed falls to the default
                // label.
                switch (bean.getCustIdentity()) {
                    case "admin":
                        binding.tvIdentity.setText("内部人员");
                        break;
                    case "tourist":
                        binding.tvIdentity.setText("游客子账号");
                        break;
                    case "entreprise":
                        binding.tvIdentity.setText("企业主");
                        break;
                    case "employee":
                        binding.tvIdentity.setText("企业高管");
                        break;
                    default:
                        binding.tvIdentity.setText("游客");
                        break;
                }
                integral = bean.getCompIntegral();
                binding.tvIntegral.setText(integral);
                // The avatar starts as the default image. It is replaced only when the head-pic
                // key is one of user_icon_1 to user_icon_10, and any other key keeps the default.
                int iconRes =R.mipmap.icon_head_n_;
                switch (bean.getCustHeadPic()) {
                    case "user_icon_1":
                        iconRes = R.mipmap.user_icon_1;
                        break;
                    case "user_icon_2":
                        iconRes = R.mipmap.user_icon_2;
                        break;
                    case "user_icon_3":
                        iconRes = R.mipmap.user_icon_3;
                        break;
                    case "user_icon_4":
                        iconRes = R.mipmap.user_icon_4;
                        break;
                    case "user_icon_5":
                        iconRes = R.mipmap.user_icon_5;
                        break;
                    case "user_icon_6":
                        iconRes = R.mipmap.user_icon_6;
                        break;
                    case "user_icon_7":
                        iconRes = R.mipmap.user_icon_7;
                        break;
                    case "user_icon_8":
                        iconRes = R.mipmap.user_icon_8;
                        break;
                    case "user_icon_9":
                        iconRes = R.mipmap.user_icon_9;
                        break;
                    case "user_icon_10":
                        iconRes = R.mipmap.user_icon_10;
                        break;
                }
                GlideUtils.loadResource(binding.ivHead, iconRes);
            }
        });
    }
    private void loadGifts() {

        // Requests page pageIndex of the gift list with a page size of 3, one entry per slot on
        // screen.
        ApiManager.getInstance().fetchGiftList(""+pageIndex,"3",new SubscriberFactory() {
            @Override
            public void onNext(Object o) {
                GiftListBean bean = (GiftListBean) o;
                showGiftList(bean);
            }

            public void showGiftList(GiftListBean bean) {

                // Short lists are padded to three by repeating the last entry, so every slot shows
                // a gift: [A] becomes [A, A, A] and [A, B] becomes [A, B, B]. The padding changes
                // the returned list in place. An empty list stays empty, and every slot then keeps
                // its previous values.
                if (bean.getData().size() == 1) {
                    bean.getData().add(bean.getData().get(0));
                    bean.getData().add(bean.getData().get(0));
                }
                if (bean.getData().size() == 2) {
                    bean.getData().add(bean.getData().get(1));
                }
                // After padding, any non-empty list has at least three entries, so all three
                // blocks run together. Entries past the third are never shown.
                if (bean.getData().size() > 0){
                    firstGiftId =bean.getData().get(0).getId();
                    firstGiftPreview =bean.getData().get(0).getPreview();
                    firstGiftPrice =bean.getData().get(0).getPrice();
                    binding.tvFirstPrice.setText(bean.getData().get(0).getPrice() +"积分");
                    binding.tvFirstName.setText(bean.getData().get(0).getName());
                    GlideUtils.loadUrl(binding.ivFirstPreview, firstGiftPreview);

                }
                if (bean.getData().size() >1){
                    secondGiftId =bean.getData().get(1).getId();
                    secondGiftPreview =bean.getData().get(1).getPreview();
                    secondGiftPrice =bean.getData().get(1).getPrice();
                    binding.tvSecondPrice.setText(bean.getData().get(1).getPrice() +"积分");
                    binding.tvSecondName.setText(bean.getData().get(1).getName());
                    GlideUtils.loadUrl(binding.ivSecondPreview, secondGiftPreview);
                }
                if (bean.getData().size() > 2){
                    thirdGiftId =bean.getData().get(2).getId();
                    thirdGiftPreview =bean.getData().get(2).getPreview();
                    thirdGiftPrice =bean.getData().get(2).getPrice();
                    binding.tvThirdPrice.setText(bean.getData().get(2).getPrice() +"积分");
                    binding.tvThirdName.setText(bean.getData().get(2).getName());
                    GlideUtils.loadUrl(binding.ivThirdPreview, thirdGiftPreview);
                }
            }

        });
    }

}
