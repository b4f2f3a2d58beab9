/*
 * Runs the confirm-order screen for exchanging one gift for points. initPresenter loads the
 * province and city tree from an asset file, reads the gift id and preview image from the intent,
 * wires the clicks and requests the gift detail, whose answer sets the unit price and the stock.
 * The plus and minus buttons change quantity and redraw every total as price times quantity.
 * Submitting passes through a points-balance check, a form check, the agreement checkbox, a
 * PayDialog and a server switch check before submitExchange posts the order and opens
 * PaySuccessActivity. The quantity, price and stock fields are shared by the click handlers and
 * the network callbacks.
 */
package com.obdanor.customerservice.bundle.mine.integral;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.IntegralOrderListBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.AddressBean;
import com.obdanor.customerservice.bean.BackgroundSwitch;
import com.obdanor.customerservice.bean.GifDetailBean;
import com.obdanor.customerservice.bundle.mine.MsgActivity;
import com.obdanor.customerservice.dialog.IntegralNoDialog;
import com.obdanor.customerservice.dialog.PayDialog;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.util.GlideUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.selmeria.library.util.StringUtil;
import com.selmeria.library.util.ValidateUtil;
import com.selmeria.library.basemvp.BasePresenterImpl;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import com.obdanor.customerservice.netApi.ExceptionHandle;

public class IntegralOrderActivity extends BaseTooBarActivity<IntegralOrderListBinding, BasePresenterImpl> {
    /**
     * Number of items to exchange. It starts at 1, the minus button never takes it below 1, and
     * the plus button caps it at stock.
     */
    private int quantity = 1;
    /**
     * Points per item, set from the gift detail response. It is 0 until that response arrives, so
     * any total computed earlier is 0.
     */
    private int price;
    private String giftId;
    /**
     * Remaining stock from the gift detail response. Until that response arrives it is 0, so a
     * quantity of 1 already meets it and the plus button only shows the out-of-stock toast.
     */
    private int stock;
    private String preview;

    /**
     * These are three parallel lists built by loadAddressData. cities.get(p) holds the cities of
     * provinces.get(p), and areas.get(p).get(c) holds the areas of that city, so the same indexes
     * pick the matching entry at every level.
     */
    private ArrayList<AddressBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<AddressBean.CityBean>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AddressBean.CityBean.AreaBean>>> areas = new ArrayList<>();
    /**
     * Set by the picker selection and used only to build the region text shown in tvCity.
     */
    private String provinceName;
    private String cityName;

    @Override
    public void initBinding() {
        // The toolbar is hidden, so the layout's own ll_back view handles going back.
        hideToolbar();
        //设置状态栏样式
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Logs the page again, with empty parameters, when the activity restarts after being
        // stopped.
        AppUtils.logPageParams(tag, "", "");
    }

    @Override
    public void initPresenter() {
        // Must run before any picker can open, because showCityPicker indexes provinces and
        // cities directly.
        loadAddressData();
        // Without extras, giftId and preview stay null and are passed on as null to the image load
        // and the detail request.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            giftId = extras.getString("giftId", "");
            preview = extras.getString("preview", "");
        }
        binding.tvCity.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
        binding.tvXieyi.setOnClickListener(this);
        binding.jia.setOnClickListener(this);
        binding.jian.setOnClickListener(this);
        // Only the count is shown here; the price labels are filled once the loadGiftDetail
        // response arrives.
        binding.num.setText("" + quantity);
        binding.llBack.setOnClickListener(this);
        binding.tvCheckText.setOnClickListener(this);
        GlideUtils.loadUrl(binding.ivImg, preview);
        // This request is asynchronous, so price and stock stay 0 until fillGiftDetail handles the
        // response.
        loadGiftDetail();

        AppUtils.logPageParams(tag, giftId, "css-mobile/gift/detail");
    }

    //注册点击
    @Override
    protected void onViewClick(int viewId) {

        //返回
        if (viewId == R.id.ll_back) {
            AppUtils.logPathEvent(tag, "16030");

            finish();
        }
        //省市区
        if (viewId == R.id.tv_city) {
            showCityPicker();
        }
        //减
        if (viewId == R.id.jian) {
            AppUtils.logPathEvent(tag, "16001");
            MobclickAgent.onEvent(context, "confirm_order_minus");
            // Minus stops at 1. Each change redraws the unit price, both subtotal labels, the item
            // count and the tip from price * quantity; e.g. with price 300, quantity going from 3
            // to 2 shows 600.
            if (quantity != 1) {
                quantity--;
                binding.num.setText("" + quantity);
                binding.price.setText(price + "积分");
                binding.price2.setText((price * quantity) + "积分");
                binding.price3.setText((price * quantity) + "积分");
                binding.spnum.setText("共" + quantity + "件商品，小记:");
                binding.tip.setText("本次兑换将消耗您" + (price * quantity) + "积分");
            }
        }
        //加
        if (viewId == R.id.jia) {
            AppUtils.logPathEvent(tag, "16002");
            MobclickAgent.onEvent(context, "confirm_order_plus");
            // Plus is refused once quantity reaches stock. For example, with stock 5 and quantity
            // 5 only the toast appears, while with quantity 4 it rises to 5 and the labels are
            // redrawn as for minus.
            if (quantity >= stock) {
                showToast("库存不足");
            } else {
                quantity++;
                binding.num.setText("" + quantity);
                binding.price.setText(price + "积分");
                binding.price2.setText((price * quantity) + "积分");
                binding.price3.setText((price * quantity) + "积分");
                binding.spnum.setText("共" + quantity + "件商品，小记:");
                binding.tip.setText("本次兑换将消耗您" + (price * quantity) + "积分");
            }
        }
        //去支付
        if (viewId == R.id.tv_next) {
            AppUtils.logPathEvent(tag, "16003");
            MobclickAgent.onEvent(context, "confirm_order_exchange");
            // The submit chain starts with the balance check; the form check, agreement and pay
            // dialog all come after it.
            checkIntegralAndSubmit();
        }
        if (viewId == R.id.tv_xieyi) {
            // Tapping the agreement text toggles the checkbox as well, and checkFormAndConfirm
            // reads that checkbox.
            binding.tvCheck.setChecked(!binding.tvCheck.isChecked());
        }
        //礼品兑换须知
        if (viewId == R.id.tv_check_text) {
            MsgActivity.start(this, "礼品兑换须知");
        }
    }

    /**
     * Checks the recipient name, phone presence, phone format, region and detailed address in that
     * order, stopping at the first failure with the same incomplete-info toast. Only after all
     * five pass does the agreement checkbox decide between opening PayDialog with price, quantity
     * and gift name or asking the user to tick it. Confirming the dialog leads on to
     * checkMallSwitchAndSubmit.
     */
    private void checkFormAndConfirm() {
        if (StringUtil.isBlank(binding.edPerson.getText().toString())) {
            showToast("收货人信息不完整");
            return;
        }
        if (StringUtil.isBlank(binding.edPhone.getText().toString())) {
            showToast("收货人信息不完整");
            return;
        }
        if (!ValidateUtil.isPhone(binding.edPhone.getText().toString())) {
            showToast("收货人信息不完整");
            return;
        }
        if (StringUtil.isBlank(binding.tvCity.getText().toString())) {
            showToast("收货人信息不完整");
            return;
        }
        if (StringUtil.isBlank(binding.cityDetail.getText().toString())) {
            showToast("收货人信息不完整");
            return;
        }

        if (binding.tvCheck.isChecked()) {
            PayDialog dialog = new PayDialog(price, quantity, binding.name.getText().toString());
            dialog.setListener(new PayDialog.PayListener() {
                @Override
                public void onPay() {
                    AppUtils.logPathEvent(tag, "16004");
                    MobclickAgent.onEvent(context, "confirm_order_apply");
                    checkMallSwitchAndSubmit();
                }
            });
            dialog.show(getSupportFragmentManager());
        } else {
            showToast("请先勾选礼品兑换须知");
        }
    }

    /**
     * Fetches the server's feature switches before the order is posted. The first switch whose
     * name contains the gift-mall text decides: status 1 submits, and any other status shows a
     * toast naming that switch as closed. If no switch name matches, nothing is submitted and no
     * message appears.
     */
    private void checkMallSwitchAndSubmit() {
        ApiManager.getInstance().fetchBackgroundSwitches(new SubscriberFactory() {
            @Override
            public void onNext(Object o) {
                // The cast assumes the API delivers a list of BackgroundSwitch.
                checkBackgroundSwitches((List<BackgroundSwitch>) o);
            }

            public void checkBackgroundSwitches(List<BackgroundSwitch> data) {
                for (BackgroundSwitch bs : data) {
                    if (!bs.getName().contains("礼品商城")) {
                        continue;
                    }
                    if (bs.getStatus() == 1) {
                        submitExchange();
                    } else {
                        IntegralOrderActivity.this.showToast(bs.getName() + "已关闭,请联系客服");
                    }
                    // Stops after the first matching switch, so later matches are never consulted.
                    break;
                }
            }
        });
    }

    /**
     * Opens a modal province/city picker over the activity content. The selected indexes read
     * provinces and cities directly, so those lists must already be filled; the third index is
     * ignored.
     */
    private void showCityPicker() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(IntegralOrderActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                provinceName = provinces.get(options1).getName();
                cityName = cities.get(options1).get(option2).getName();
                // The province and city names are joined with no separator. This text is what the
                // form check reads and what the order sends as its area field.
                binding.tvCity.setText(provinceName + cityName);
            }
        }).setTitleText("地区选择").setOutSideCancelable(false).setCyclic(false, false, false)
                .setCancelText("取消").setSubmitText("确定").setContentTextSize(18).isDialog(true)
                .setTitleColor(getResources().getColor(R.color.black)).setSubmitColor(getResources().getColor(R.color.colorPrimaryDark)).setCancelColor(getResources().getColor(R.color.colorPrimaryDark))
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();

        // Passing null for the third level limits the picker to provinces and cities, which
        // matches the listener reading only two indexes.
        pickerView.setPicker(provinces, cities, null);
        pickerView.show();
    }

    /**
     * Reads address.json from assets and parses it with Gson into the province list. For each
     * province it builds a list of rebuilt CityBean entries (name, child areas, full name, ad
     * code, location) and a matching list of area lists. It appends to cities and areas, so each
     * call adds another full copy.
     */
    private void loadAddressData() {
        String addressJson = StringUtil.readAssetFile(this, "address.json");//获取assets目录下的json文件数据
        ArrayList<AddressBean> provinceList = new Gson().fromJson(addressJson, new TypeToken<List<AddressBean>>() {
        }.getType());
        // provinces refers to the parsed list itself, not to a copy of it.
        provinces = provinceList;
        //遍历省份
        for (int i = 0; i < provinceList.size(); i++) {
            //该省的城市列表（第二级）
            ArrayList<AddressBean.CityBean> provinceCities = new ArrayList();
            //该省的所有地区列表（第三级）
            ArrayList<ArrayList<AddressBean.CityBean.AreaBean>> provinceAreas = new ArrayList();
            for (int c = 0; c < provinceList.get(i).getChild().size(); c++) {
                String childCityName = provinceList.get(i).getChild().get(c).getName();
                String cityAdCode = provinceList.get(i).getChild().get(c).getAdCode();
                String fullName = provinceList.get(i).getChild().get(c).getFullName();
                String location = provinceList.get(i).getChild().get(c).getLocation();
                List<AddressBean.CityBean.AreaBean> childAreas = provinceList.get(i).getChild().get(c).getChild();
                AddressBean.CityBean cityModel = new AddressBean.CityBean();
                cityModel.setName(childCityName);
                cityModel.setChild(childAreas);
                cityModel.setFullName(fullName);
                cityModel.setAdCode(cityAdCode);
                cityModel.setLocation(location);
                //添加城市
                provinceCities.add(cityModel);
                //该城市的所有地区列表
                ArrayList<AddressBean.CityBean.AreaBean> cityAreas = new ArrayList<>();
                //如果无地区数据，添加一个空地区
                if (provinceList.get(i).getChild().get(c).getChild() == null
                        || provinceList.get(i).getChild().get(c).getChild().size() == 0) {
                    // The placeholder gives every city at least one area, so areas.get(p).get(c)
                    // is never an empty list.
                    AddressBean.CityBean.AreaBean areaModel = new AddressBean.CityBean.AreaBean();
                    areaModel.setName("");
                    areaModel.setFullName("");
                    areaModel.setAdCode("");
                    cityAreas.add(areaModel);
                } else {
                    for (int d = 0; d < provinceList.get(i).getChild().get(c).getChild().size(); d++) {//该城市对应地区所有数据
                        String areaName = provinceList.get(i).getChild().get(c).getChild().get(d).getName();
                        String areaAdCode = provinceList.get(i).getChild().get(c).getChild().get(d).getAdCode();
                        String areaFullName = provinceList.get(i).getChild().get(c).getChild().get(d).getFullName();
                        String areaLocation = provinceList.get(i).getChild().get(c).getChild().get(d).getLocation();
                        AddressBean.CityBean.AreaBean areaModel = new AddressBean.CityBean.AreaBean();
                        areaModel.setName(areaName);
                        areaModel.setFullName(areaFullName);
                        areaModel.setAdCode(areaAdCode);
                        areaModel.setLocation(areaLocation);
                        cityAreas.add(areaModel);
                    }
                }

                //添加该省所有地区数据
                provinceAreas.add(cityAreas);
            }

            //添加城市数据
            cities.add(provinceCities);

            //添加地区数据
            areas.add(provinceAreas);
        }
    }

    /**
     * Requests the gift detail for giftId, and on answer stores price and stock and fills the name
     * and price labels. The subtotal labels and the tip show the unit price, which equals the
     * total for the starting quantity of 1; the count line uses the current quantity.
     */
    private void loadGiftDetail() {
        ApiManager.getInstance().getGiftDetail(giftId, new SubscriberFactory() {
            @Override
            public void onNext(Object o) {
                fillGiftDetail((GifDetailBean) o);
            }

            public void fillGiftDetail(GifDetailBean data) {
                price = data.getPrice();
                stock = data.getLefts();
                binding.name.setText(data.getName());
                binding.price.setText(data.getPrice() + "积分");
                binding.price2.setText(data.getPrice() + "积分");
                binding.price3.setText(data.getPrice() + "积分");
                binding.spnum.setText("共" + quantity + "件商品，小记:");
                binding.tip.setText("本次兑换将消耗您" + data.getPrice() + "积分");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_order_list;
    }

    private void checkIntegralAndSubmit() {
        // Compares the user's point balance, parsed from a string to a double, with price *
        // quantity. For example, a balance of "500" against 2 × 300 = 600 opens IntegralNoDialog
        // showing 600, while a balance of 600 or more moves on to the form check.
        if (Double.valueOf(AppUtils.getUserInfo().getCompIntegral()) >= price * quantity) {
            checkFormAndConfirm();
        } else {
            IntegralNoDialog dialog = new IntegralNoDialog("" + price * quantity);
            dialog.setListener(new IntegralNoDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    AppUtils.logPathEvent(tag, "16005");
                    MobclickAgent.onEvent(context, "confirm_order_insufficient");
                    // The dialog only closes, leaving the user on this screen where the quantity
                    // can be lowered.
                    dialog.dismiss();
                }
            });
            dialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Builds the order JSON from the login info, giftId, quantity and a nested addressInfo object
     * taken from the form, then posts it as application/json to exchangeGift.
     */
    private void submitExchange() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("compId", AppUtils.getLoginInfo().getCompId());
            obj.put("custCode", AppUtils.getLoginInfo().getCustCode());
            obj.put("giftId", giftId);
            // Quantity is sent as a string, not as a number.
            obj.put("quantity", "" + quantity);

            JSONObject addressInfo = new JSONObject();
            addressInfo.put("address", binding.cityDetail.getText().toString());
            // area carries the picker's joined province and city text, while address carries the
            // detailed address the user typed.
            addressInfo.put("area", binding.tvCity.getText().toString());
            addressInfo.put("phone", binding.edPhone.getText().toString());
            addressInfo.put("recipientName", binding.edPerson.getText().toString());

            obj.put("addressInfo", addressInfo);

            RequestBody body = RequestBody.create(MediaType.parse("application/json"), obj.toString());
            ApiManager.getInstance().exchangeGift(body, new SubscriberFactory() {
                @Override
                public void onNext(Object o) {
                    handleSubmitSuccess((ResponseBody) o);
                }

                public void handleSubmitSuccess(ResponseBody responseBody) {
                    // The points shown on the success screen are recomputed from price and
                    // quantity when the response arrives.
                    PaySuccessActivity.start(IntegralOrderActivity.this, "" + (price * quantity));
                    Intent intent = new Intent();
                    // RESULT_OK tells any activity that started this one for a result that the
                    // exchange went through.
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    // The base error handling runs first. The extra handling below reacts only to
                    // server errors whose message mentions insufficient points.
                    super.onError(e);
                    if (e instanceof ExceptionHandle.ResponeThrowable) {
                        try {
                            ExceptionHandle.ResponeThrowable responseError = (ExceptionHandle.ResponeThrowable) e;
                            if (responseError.message.contains("积分不足")) {
                                // Uses the same dialog and total as checkIntegralAndSubmit, so a
                                // refusal from the server looks the same to the user as the local
                                // check.
                                IntegralNoDialog dialog = new IntegralNoDialog("" + price * quantity);
                                dialog.setListener(new IntegralNoDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show(IntegralOrderActivity.this.getSupportFragmentManager());

                                com.orhanobut.logger.Logger.d("IntegralOrderActivity onError:" + e.toString());
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    protected void logEvent() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page start and end names are paired across onResume and onPause for analytics page
        // timing.
        MobclickAgent.onPageStart("IntegralOrderScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("IntegralOrderScreen");
    }
}
