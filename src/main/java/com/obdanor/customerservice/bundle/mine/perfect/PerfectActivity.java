/*
 * Customer profile screen that loads the current values, lets the user edit them and saves them
 * back. initPresenter reads the bundled address JSON into province and city lists, registers the
 * click listeners and fetches user info, which fills the text fields and headPic. Clicks open the
 * avatar list, a birthday picker, a two-level area picker or a sex dialog, and each of these
 * writes only to its on-screen field. The save action reads those fields and headPic into a map
 * and sends them. On success it posts a MessageEvent and finishes. An avatar result with request
 * code 102 replaces headPic and redraws the head image.
 */
package com.obdanor.customerservice.bundle.mine.perfect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.AddressBean;
import com.obdanor.customerservice.bean.UserInfomationBean;
import com.obdanor.customerservice.binding.AbstractCustomerInfoBinding;
import com.obdanor.customerservice.bundle.mine.head.HeadListActivity;
import com.obdanor.customerservice.dialog.SexSetDialog;
import com.obdanor.customerservice.eventbus.MessageEvent;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.util.GlideUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.selmeria.library.util.DateUtil;
import com.selmeria.library.util.StringUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * 完善客户信息
 */
public class PerfectActivity extends BaseTooBarActivity<AbstractCustomerInfoBinding, BasePresenterImpl> {

    /**
     * 客户头像
     */
    private String headPic = "";

    /**
     * Province, city and area levels are kept in parallel lists filled by loadAddressData.
     */
    private ArrayList<AddressBean> provinces = new ArrayList<>();
    /**
     * cities.get(i) holds copies of the cities of provinces.get(i), and areas.get(i).get(j) holds
     * the districts of city j. A city with no districts gets one blank placeholder area.
     */
    private ArrayList<ArrayList<AddressBean.CityBean>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddressBean.CityBean.AreaBean>>> areas = new ArrayList<>();
    /**
     * Set only in the area picker callback, and used there only to build the city text.
     */
    private String selectedProvince;
    private String selectedCity;

    /**
     * Starts the screen with no extras or request code, so everything shown comes from
     * loadUserInfo.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PerfectActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initBinding() {
        setTitleAndRightText("个人信息完善", "保存");
    }

    @Override
    protected void logEvent() {

    }

    /**
     * Logs the save analytics events, then submits the form through saveUserInfo.
     */
    @Override
    public void onRightClick() {
        // Analytics are logged before the request is sent, so a save attempt is recorded even if
        // the update later fails.
        AppUtils.logPathEvent(tag, "14801");
        MobclickAgent.onEvent(context, "enterprise_improvement_save");
        saveUserInfo();
    }

    @Override
    public void goBack() {
        super.goBack();
        AppUtils.logPathEvent(tag, "14803");
        MobclickAgent.onEvent(context, "enterprise_improvement_back");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AppUtils.logPageParams(tag, "", "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PersonalPerfectInfo");
    }

    @Override
    public void initPresenter() {
        // compId and custCode are joined only to build the page-log parameter string, and nothing
        // else uses it.
        String json = AppUtils.getLoginInfo().getCompId() + "/" + AppUtils.getLoginInfo().getCustCode();
        AppUtils.logPageParams(tag, json, "css-mobile/api/my/userInfomation");

        // Runs synchronously before any listener is attached, so provinces and cities are already
        // filled by the time showAreaPicker can index them.
        loadAddressData();
        binding.infoLayout.setOnClickListener(this);
        binding.customerBirthday.setOnClickListener(this);
        binding.city.setOnClickListener(this);
        binding.customerSex.setOnClickListener(this);
        //获取用户信息
        loadUserInfo(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("PersonalPerfectInfo");
    }


    @Override
    protected void onViewClick(int viewId) {
        // These are separate ifs rather than else-ifs. Because the ids differ, a single click
        // matches at most one branch.
        if (viewId == R.id.ll_1) {
            //修改头像
            AppUtils.logPathEvent(tag, "14802");
            MobclickAgent.onEvent(context, "enterprise_improvement_head");
            // The current headPic is passed to the list. A chosen icon is applied only through
            // onActivityResult with request code 102.
            HeadListActivity.start(this, headPic);
        }
        if (viewId == R.id.cusBirthday) {
            showBirthdayPicker();
        }
        if (viewId == R.id.city) {
            showAreaPicker();
        }

        if (viewId == R.id.cusSex) {
            // A new dialog is built for each click. The choice changes only the displayed text,
            // which saveUserInfo later sends as cusSex.
            SexSetDialog dialog = new SexSetDialog();
            dialog.setListener(new SexSetDialog.SexSelectListener() {
                @Override
                public void onMale() {
                    binding.customerSex.setText("男");
                }

                @Override
                public void onFemale() {
                    binding.customerSex.setText("女");
                }
            });
            dialog.show(getSupportFragmentManager());
        }

    }

    /**
     * The response object is cast to UserInfomationBean in onNext. The anonymous subscriber writes
     * straight into binding and the activity's headPic.
     */
    private void loadUserInfo(Context context) {

        ApiManager.getInstance().fetchUserInfo(new SubscriberFactory(context) {
            @Override
            public void onNext(Object object) {
                showUserInfo((UserInfomationBean) object);
            }

            // Each server value is copied into its text view as it stands. These views are the
            // source saveUserInfo reads from, so unchanged values are sent back.
            public void showUserInfo(UserInfomationBean data) {
                //展示用户信息
                binding.typeInput.setText(data.getCusPost());
                binding.customerBirthday.setText(data.getCusBirthday());
                binding.customerSex.setText(data.getCusSex());
                //地区
                binding.city.setText(data.getCity());
                //所属行业
                binding.tradeInput.setText(data.getTrade());
                // headPic is assigned before showHeadPic because showHeadPic reads the field, not
                // the response.
                headPic = data.getCustHeadPic();
                PerfectActivity.this.showHeadPic();
            }
        });
    }


    /**
     * 显示头像
     */
    private void showHeadPic() {
        int resourceId;
        // Maps the stored name to a bundled icon. For example, "user_icon_3" gives user_icon_3,
        // while "user_icon_11" or "" falls to the default icon. A null headPic would throw,
        // because a switch on a String calls hashCode.
        switch (headPic) {
            case "user_icon_1":
                resourceId = R.mipmap.user_icon_1;
                break;
            case "user_icon_2":
                resourceId = R.mipmap.user_icon_2;
                break;
            case "user_icon_3":
                resourceId = R.mipmap.user_icon_3;
                break;
            case "user_icon_4":
                resourceId = R.mipmap.user_icon_4;
                break;
            case "user_icon_5":
                resourceId = R.mipmap.user_icon_5;
                break;
            case "user_icon_6":
                resourceId = R.mipmap.user_icon_6;
                break;
            case "user_icon_7":
                resourceId = R.mipmap.user_icon_7;
                break;
            case "user_icon_8":
                resourceId = R.mipmap.user_icon_8;
                break;
            case "user_icon_9":
                resourceId = R.mipmap.user_icon_9;
                break;
            case "user_icon_10":
                resourceId = R.mipmap.user_icon_10;
                break;
            default:
                resourceId = R.mipmap.icon_head_n_;
                break;
        }
        GlideUtils.loadResource(binding.headImage, resourceId);
    }

    // 个人信息修改
    private void saveUserInfo() {
        // Every value is read from the views at click time, so the request carries whatever is
        // displayed. If user info has not arrived yet, custHeadPic is still the initial "".
        HashMap<String, String> map = new HashMap<>();
        map.put("custCode", AppUtils.getLoginInfo().getCustCode());
        map.put("city", binding.city.getText().toString());
        map.put("cusBirthday", binding.customerBirthday.getText().toString());
        map.put("cusPost", binding.typeInput.getText().toString());
        map.put("cusSex", binding.customerSex.getText().toString());
        map.put("custHeadPic", headPic);
        map.put("trade", binding.tradeInput.getText().toString());
        // This string is used only for logging, and HashMap.toString gives no fixed key order.
        String json = map.toString();
        AppUtils.logPageParams(tag, json, "css-mobile/api/my/compUserInfomation");

        // Unlike loadUserInfo, this subscriber is built without a context.
        ApiManager.getInstance().updateCompanyUserInfo(map, new SubscriberFactory() {
            @Override
            public void onNext(Object object) {
                onSaveSuccess((Response) object);
            }

            public void onSaveSuccess(Response<Void> response) {
                // The event goes out on the default EventBus before finish, so registered
                // subscribers learn of the change while this screen closes.
                EventBus.getDefault().post(new MessageEvent("修改用户信息",""));
                PerfectActivity.this.showToast("保存成功");
                PerfectActivity.this.finish();
            }
        });
    }


    private void showBirthdayPicker() {
        Calendar calendar = Calendar.getInstance();
        // The earliest selectable date is the current date moved back 100 years. For example, if
        // the current year is Y, the range runs from Y-100 to today.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 100);
        //时间选择器
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        // Create a datePicker dialog
        Calendar calendar2 = Calendar.getInstance();
        // Only year, month and day columns are enabled, and the chosen date is written as
        // yyyy-MM-dd. Both the range end and the initial selection are the current moment.
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                binding.customerBirthday.setText(DateUtil.formatDate(date, "yyyy-MM-dd"));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setRangDate(calendar, calendar2)
                .setDate(calendar2)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build()
                .show();
    }

    /**
     * 地区选择器
     */
    private void showAreaPicker() {
        // The callback reads provinces and cities by the picked positions, so both lists must
        // already be filled by loadAddressData.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectedProvince = provinces.get(options1).getName();
                // options1 indexes provinces and cities alike. This relies on cities.get(i)
                // holding the cities of provinces.get(i), which loadAddressData keeps by
                // building both in one loop.
                selectedCity = cities.get(options1).get(option2).getName();
                // Names are joined without a separator, so province "A" and city "B" give "AB".
                // This text is what saveUserInfo sends as city.
                binding.city.setText(selectedProvince + selectedCity);
            }
        })
                .setTitleText("地区选择")
                .setOutSideCancelable(false)
                .setCyclic(false, false, false)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .isDialog(true)
                .setTitleColor(getResources().getColor(R.color.black))
                .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark))
                .setCancelColor(getResources().getColor(R.color.colorPrimaryDark))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // The third level is null, so only province and city columns appear. The areas list and
        // options3 are never used by this picker.
        pvOptions.setPicker(provinces, cities, null);
        pvOptions.show();
    }

    /**
     * The asset is parsed with Gson into the province list. Each city is then copied into cities
     * and its districts into areas. Those two lists are appended to, not cleared, so they stay
     * aligned with provinces only when this runs once on empty lists, as it does from
     * initPresenter.
     */
    private void loadAddressData() {
        String cityString = StringUtil.readAssetFile(this, "address.json");
        Gson gson = new Gson();
        ArrayList<AddressBean> provinceList = gson.fromJson(cityString, new TypeToken<List<AddressBean>>() {
        }.getType());
        provinces = provinceList;
        for (int i = 0; i < provinceList.size(); i++) {
            // 省
            ArrayList<AddressBean.CityBean> provinceCities = new ArrayList<>();
            ArrayList<ArrayList<AddressBean.CityBean.AreaBean>> provinceAreas = new ArrayList<>();
            // Each province's getChild list is read without a null check, so every province in the
            // asset needs a city list.
            for (int j = 0; j < provinceList.get(i).getChild().size(); j++) {
                // 所有市
                String cityName = provinceList.get(i).getChild().get(j).getName();
                String adCode = provinceList.get(i).getChild().get(j).getAdCode();
                String fullName = provinceList.get(i).getChild().get(j).getFullName();
                String location = provinceList.get(i).getChild().get(j).getLocation();
                List<AddressBean.CityBean.AreaBean> zone = provinceList.get(i).getChild().get(j).getChild();
                // A new CityBean receives the copied name, adCode, fullName and location. Its
                // child list is the same zone list object, not a copy.
                AddressBean.CityBean cityBean = new AddressBean.CityBean();
                cityBean.setName(cityName);
                cityBean.setChild(zone);
                cityBean.setFullName(fullName);
                cityBean.setAdCode(adCode);
                cityBean.setLocation(location);
                provinceCities.add(cityBean);

                // 所有区
                ArrayList<AddressBean.CityBean.AreaBean> districtList = new ArrayList<>();

                // A null or empty district list gets one placeholder with empty name, fullName and
                // adCode. This keeps every city with at least one area entry.
                if (provinceList.get(i).getChild().get(j).getChild() == null || provinceList.get(i).getChild().get(j).getChild().size() == 0) {
                    AddressBean.CityBean.AreaBean emptyArea = new AddressBean.CityBean.AreaBean();
                    emptyArea.setName("");
                    emptyArea.setFullName("");
                    emptyArea.setAdCode("");
                    districtList.add(emptyArea);
                } else {
                    for (int k = 0; k < provinceList.get(i).getChild().get(j).getChild().size(); k++) {
                        String areaName = provinceList.get(i).getChild().get(j).getChild().get(k).getName();
                        String areaAdCode = provinceList.get(i).getChild().get(j).getChild().get(k).getAdCode();
                        String areaFullName = provinceList.get(i).getChild().get(j).getChild().get(k).getFullName();
                        String areaLocation = provinceList.get(i).getChild().get(j).getChild().get(k).getLocation();

                        AddressBean.CityBean.AreaBean districtBean = new AddressBean.CityBean.AreaBean();
                        districtBean.setName(areaName);
                        districtBean.setFullName(areaFullName);
                        districtBean.setAdCode(areaAdCode);
                        districtBean.setLocation(areaLocation);

                        districtList.add(districtBean);
                    }
                }
                provinceAreas.add(districtList);
            }
            cities.add(provinceCities);
            areas.add(provinceAreas);
        }
    }


    /**
     * 头像选择返回处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results other than RESULT_OK, leave headPic and the image
        // unchanged.
        if (requestCode == 102) {
            // 头像选择，且返回的是RESULT_OK
            if (resultCode == Activity.RESULT_OK) {
                // The returned intent must carry a "result" string. A missing extra gives null,
                // and showHeadPic cannot switch on null.
                headPic = data.getStringExtra("result");
                showHeadPic();
            }
        }
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every view used through binding, including headImage, city,
        // customerSex, customerBirthday, typeInput and tradeInput.
        return R.layout.activity_perfect;
    }
}
