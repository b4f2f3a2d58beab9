/*
 * Shows a fund-application form for one product fetched from the server: its description page goes
 * in a WebView, the amount field gets a min–max hint, and pickers fill in the use of funds and a
 * province-plus-city region read from the bundled address.json. initPresenter builds the region
 * lists, starts the product fetch and prefills company and contact fields from the stored login
 * and user info. On submit, onViewClick checks each field in a fixed order, filling a parameter
 * map, and passes it to presenter.submitApply; the result comes back through showApplyResult.
 * Submitting does nothing while the product field is still null, and the use-of-funds code stays
 * null until the funds-use picker is confirmed.
 */
package com.obdanor.customerservice.bundle.home.applyproduct;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obdanor.customerservice.R;
import com.obdanor.customerservice.binding.AbstractRemitFormBinding;
import com.obdanor.customerservice.base.BaseTooBarActivity;
import com.obdanor.customerservice.bean.AddressBean;
import com.obdanor.customerservice.bean.ApplyProductBean;
import com.obdanor.customerservice.dialog.ApplyProductDialog;
import com.obdanor.customerservice.dialog.TipDialog;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.obdanor.customerservice.netApi.contract.ApplyContract;
import com.obdanor.customerservice.netApi.presenter.ApplyPresenterImpl;
import com.obdanor.customerservice.util.AppUtils;
import com.obdanor.customerservice.util.EditTextFilters;
import com.selmeria.library.util.GsonUtil;
import com.selmeria.library.util.NetworkUtil;
import com.selmeria.library.util.RegexUtil;
import com.selmeria.library.util.StringUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * 产品资金申请页面
 */
public class ApplyProductActivity extends BaseTooBarActivity<AbstractRemitFormBinding,ApplyPresenterImpl> implements ApplyContract.View2 {

    /**
     * Both names are set only by the region picker's callback and are joined into cityText there.
     */
    private String selectedProvince;//当前选择的省份名称
    private String selectedCity;//当前选择的地区名称
    /**
     * The adCode of the picked funds-use option: one of "addEquipment", "workCapital",
     * "addProject" or "other", sent as "useofFunds"; null until the funds-use picker is first
     * confirmed.
     */
    private String useOfFunds;//资金用途

    /**
     * Null until the fetch in loadProduct delivers a result. While null, submit returns at once
     * and the amount watcher shows no unit.
     */
    private ApplyProductBean product;

    /**
     * Replaced wholesale by the Gson result in initAddressData. cityList and areaList are filled
     * in the same province order, so index i in each belongs to provinceList.get(i), and
     * cityList.get(i).get(j) is city j of that province.
     */
    private ArrayList<AddressBean> provinceList = new ArrayList<>();//省级
    private ArrayList<ArrayList<AddressBean.CityBean>> cityList = new ArrayList<>();//市级
    private ArrayList<ArrayList<ArrayList<AddressBean.CityBean.AreaBean>>> areaList = new ArrayList<>();//区县级

    /**
     * Starts the form from any activity; it needs no extras because the product is fetched and the
     * contact details come from the stored login.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ApplyProductActivity.class));
    }

    @Override
    public void initBinding() {
        setTitleText("资金申请");
    }

    @Override
    public void initPresenter() {
        // The region picker reads provinceList and cityList directly, so they are built here
        // before the click listeners are attached.
        initAddressData();

        loadProduct();

        binding.llCity.setOnClickListener(this);
        binding.tvApplication.setOnClickListener(this);

        // The contact name starts empty and is only filled when the login has a phone; with a
        // blank phone, all three contact fields stay as the layout leaves them.
        binding.contactNameInput.setText("");
        EditTextFilters.addInputFilters(binding.companyNameInput);
        if (!StringUtil.isBlank(AppUtils.getLoginInfo().getCustPhone())) {
            binding.companyNameInput.setText(AppUtils.getUserInfo().getCompName());
            binding.contactNameInput.setText(AppUtils.getUserInfo().getCustUser());
            binding.contactPhoneInput.setText(AppUtils.getLoginInfo().getCustPhone());
        }
        // Shows the product's unit next to the amount only while the field has text; for example,
        // typing "5" shows the unit and deleting it clears the unit again.
        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    binding.amountUnitText.setText(product == null ? "" : "" + product.getAmountUnit());
                } else {
                    binding.amountUnitText.setText("");
                }
            }
        });
        initWebView();
        binding.tvYt.setOnClickListener(this);
        binding.imgMore.setOnClickListener(this);
    }

    /**
     * Asks ApiManager for the apply product. onNext stores it, loads its imgUrl into the WebView
     * and sets hints, so the amount hint for min "10" and max "500" reads "10-500".
     */
    private void loadProduct() {
        ApiManager.getInstance().fetchApplyProducts(new SubscriberFactory<ApplyProductBean>() {
            @Override
            public void onNext(ApplyProductBean productBean) {
                bindProduct(productBean);
            }

            public void bindProduct(ApplyProductBean productBean) {
                product = productBean;
                loadWebUrl(product.getImgUrl());
                binding.amountInput.setHint(product.getMinAmount() + "-" + product.getMaxAmount());
                binding.amountUnitText.setHint(product.getAmountUnit());
            }
        });
    }

    @Override
    protected void onViewClick(int viewId) {
        // The three checks are independent ifs, but each view id matches at most one of them.
        if (viewId == R.id.ll_city) {
            showRegionPicker();
        }
        if (viewId == R.id.tv_yt || viewId == R.id.img_more) {
            showFundsUsePicker();
        }
        if (viewId == R.id.tv_application) {
            // Ignores the tap until the product has loaded, because every later step needs its id
            // and amount limits.
            if (product == null) {
                return;
            }
            AppUtils.logObjectEvent(tag, "11101", product.getId());
            MobclickAgent.onEvent(this, "prodcut_newest_apply");
            // Fields are added as each check passes. Any failed check shows a toast and returns,
            // so the presenter is called only once every required field is valid.
            HashMap<String, String> params = new HashMap<>();
            params.put("applyTel", AppUtils.getLoginInfo().getCustPhone());
            params.put("productId", product.getId());
            params.put("compId", AppUtils.getLoginInfo().getCompId());
            // userId is sent only when the login has a customer code; otherwise the key is left
            // out entirely.
            if (!StringUtil.isBlank(AppUtils.getLoginInfo().getCustCode())) {
                params.put("userId", AppUtils.getLoginInfo().getCustCode());
            }
            if (StringUtil.isBlank(binding.companyNameInput.getText().toString())) {
                showToast("必填项不能为空");
                return;
            } else {
                params.put("companyName", binding.companyNameInput.getText().toString());
            }
            if (StringUtil.isBlank(binding.amountInput.getText().toString())) {
                showToast("必填项不能为空");
                return;
            }
            // Text that does not parse as a double, such as ".", gets the same range toast as an
            // amount that is out of range.
            double amount;
            try {
                amount = Double.valueOf(binding.amountInput.getText().toString());
            } catch (NumberFormatException e) {
                showToast("单笔申请额度：" + product.getMinAmount() + "-" + product.getMaxAmount() + "(" + product.getAmountUnit() + ")");
                return;
            }
            // Blank bounds count as 0, and both ends are inclusive. With min "10" and max "500",
            // 10 and 500 pass, 600 fails, and the toast reads "单笔申请额度：10-500(unit)".
            double minAmount = StringUtil.isBlank(product.getMinAmount()) ? 0 : Double.valueOf(product.getMinAmount());
            double maxAmount = StringUtil.isBlank(product.getMaxAmount()) ? 0 : Double.valueOf(product.getMaxAmount());
            if (!(amount >= minAmount && amount <= maxAmount)) {
                showToast("单笔申请额度：" + product.getMinAmount() + "-" + product.getMaxAmount() + "(" + product.getAmountUnit() + ")");
                return;
            }
            // The amount is sent as typed, not as the parsed double, so "100.50" stays "100.50".
            params.put("amount", binding.amountInput.getText().toString());
            // For a preset use this field holds the option name (set in showFundsUsePicker), so the
            // check only blocks when "other" was picked and left blank, or nothing was picked yet.
            if (StringUtil.isBlank(binding.otherUseInput.getText().toString())) {
                showToast("必填项不能为空");
                return;
            } else {
                params.put("useofFunds", useOfFunds);
                // Only the "other" choice sends the typed text; the preset choices send an empty
                // "other" so the key is always present.
                if (useOfFunds.equals("other")) {
                    params.put("other", binding.otherUseInput.getText().toString());
                } else {
                    params.put("other", "");
                }
            }
            if (StringUtil.isBlank(binding.contactNameInput.getText().toString())) {
                showToast("必填项不能为空");
                return;
            } else {
                params.put("contactName", binding.contactNameInput.getText().toString());
            }
            // The phone must be non-blank and must also pass RegexUtil.isMobile; both failures
            // show the same toast.
            if (StringUtil.isBlank(binding.contactPhoneInput.getText().toString())) {
                showToast("必填项不能为空");
                return;
            }
            if (!RegexUtil.isMobile(binding.contactPhoneInput.getText().toString())) {
                showToast("必填项不能为空");
                return;
            }
            params.put("contactPhone", binding.contactPhoneInput.getText().toString());
            // cityText is filled only by the region picker, so this check fails until a region has
            // been picked.
            if (StringUtil.isBlank(binding.cityText.getText().toString())) {
                showToast("必填项不能为空");
                return;
            } else {
                params.put("city", binding.cityText.getText().toString());
            }
            // Remarks are optional and may be sent as an empty string.
            params.put("remarks", binding.remarksInput.getText().toString());
            presenter.submitApply(params);
        }
    }
    /**
     * Builds a one-level picker of the four funds uses. It reuses AddressBean to hold each display
     * name together with its code in adCode, and rebuilds the list on every call.
     */
    private void showFundsUsePicker() {
        final ArrayList<AddressBean> option1Items = new ArrayList<>();
        option1Items.add(new AddressBean("新购设备", "addEquipment"));
        option1Items.add(new AddressBean("购料周转", "workCapital"));
        option1Items.add(new AddressBean("项目增投", "addProject"));
        option1Items.add(new AddressBean("其他", "other"));

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Choosing "other" swaps the read-only tv_yt for the editable otherUseInput.
                // Because tv_yt is then gone, img_more remains the way to reopen this picker.
                useOfFunds = option1Items.get(options1).getAdCode();
                if (useOfFunds.equals("other")) {
                    binding.otherUseInput.setText("");
                    binding.otherUseInput.setVisibility(View.VISIBLE);
                    binding.tvYt.setText("");
                    binding.tvYt.setVisibility(View.GONE);
                    // After 500 ms, focuses the free-text field and asks the input method to show
                    // the keyboard for it; it skips the keyboard if the service is unavailable.
                    binding.otherUseInput.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.otherUseInput.requestFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.showSoftInput(binding.otherUseInput, 0);
                            }
                        }
                    }, 500);
                } else {
                    // For a preset, the name is also copied into the hidden otherUseInput, which
                    // lets the blank check on submit pass.
                    binding.otherUseInput.setText(option1Items.get(options1).getName());
                    binding.otherUseInput.setVisibility(View.GONE);
                    binding.tvYt.setText(option1Items.get(options1).getName());
                    binding.tvYt.setVisibility(View.VISIBLE);
                }
            }
        }).setTitleText("资金用途").setOutSideCancelable(false).setCyclic(false, false, false).setCancelText("取消").setSubmitText("确定").setContentTextSize(18)
                .isDialog(true).setTitleColor(getResources().getColor(R.color.black))
                .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark)).setCancelColor(getResources().getColor(R.color.colorPrimaryDark))
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content)).build();
        // Passing null for the second and third lists keeps the picker to a single column.
        pvOptions.setPicker(option1Items, null, null);
        pvOptions.show();
    }

    private void showRegionPicker() {
        // Only province and city are shown; area data is not passed to this picker. If province
        // "A省" and city "B市" are picked, cityText becomes "A省B市", with no separator.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                selectedProvince = provinceList.get(options1).getName();
                selectedCity = cityList.get(options1).get(option2).getName();
                binding.cityText.setText(selectedProvince + selectedCity);
            }
        }).setTitleText("地区选择").setOutSideCancelable(false).setCyclic(false, false, false).setCancelText("取消").setSubmitText("确定").setContentTextSize(18)
                .isDialog(true).setTitleColor(getResources().getColor(R.color.black))
                .setSubmitColor(getResources().getColor(R.color.colorPrimaryDark)).setCancelColor(getResources().getColor(R.color.colorPrimaryDark))
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pvOptions.setPicker(provinceList, cityList, null);
        pvOptions.show();
    }

    /**
     * 初始化地址控件
     */
    private void initAddressData() {
        // Reads the address asset into provinceList. It then appends, per province, a copy of its
        // cities to cityList and that province's area lists to areaList, keeping all three aligned
        // by province index.
        String provincePath = "address.json";
        String provinceJson = StringUtil.readAssetFile(this, provincePath);//读取地址json数据

        com.google.gson.Gson gson = new com.google.gson.Gson();
        // Gson creates an ArrayList for a List type, which is what allows the result to be stored
        // in the ArrayList field.
        provinceList = gson.fromJson(provinceJson, new com.google.gson.reflect.TypeToken<List<AddressBean>>() {}.getType()); // 将json数据转换为 List<AddressBean>

        for (int provinceInt = 0; provinceInt < provinceList.size(); provinceInt++) {// 遍历省份
            ArrayList<AddressBean.CityBean> cityListInner = new ArrayList<>();// 该省的城市列表（第二级）
            ArrayList<ArrayList<AddressBean.CityBean.AreaBean>> provinceAreaListInner = new ArrayList<>();// 该省的所有地区列表（第三级）

            // 遍历该省份的所有城市
            for (int cityInt = 0; cityInt < provinceList.get(provinceInt).getChild().size(); cityInt++) {
                String cityNameInner = provinceList.get(provinceInt).getChild().get(cityInt).getName();//该城市的名称
                String adCodeInner = provinceList.get(provinceInt).getChild().get(cityInt).getAdCode();
                String fullNameInner = provinceList.get(provinceInt).getChild().get(cityInt).getFullName();
                String locationInner = provinceList.get(provinceInt).getChild().get(cityInt).getLocation();
                List<AddressBean.CityBean.AreaBean> areaList = provinceList.get(provinceInt).getChild().get(cityInt).getChild();
                // The copied city keeps the name, codes and location, but shares the original area
                // list by reference instead of copying it.
                AddressBean.CityBean cityBean = new AddressBean.CityBean();
                cityBean.setName(cityNameInner);
                cityBean.setChild(areaList);
                cityBean.setFullName(fullNameInner);
                cityBean.setAdCode(adCodeInner);
                cityBean.setLocation(locationInner);

                cityListInner.add(cityBean);

                // 遍历该城市的所有地区
                ArrayList<AddressBean.CityBean.AreaBean> cityAreaListInner = new ArrayList<>();// 该城市的所有地区列表

                // A city with no areas, whether null or empty, gets one entry whose name, fullName
                // and adCode are empty strings, so every city has at least one third-level item.
                if (provinceList.get(provinceInt).getChild().get(cityInt).getChild() == null
                        || provinceList.get(provinceInt).getChild().get(cityInt).getChild().size() == 0) {// 没有地区数据时添加空的占位数据
                    AddressBean.CityBean.AreaBean areaLastBean = new AddressBean.CityBean.AreaBean();
                    areaLastBean.setName("");
                    areaLastBean.setFullName("");
                    areaLastBean.setAdCode("");
                    cityAreaListInner.add(areaLastBean);
                } else {

                    for (int areaInt = 0; areaInt < provinceList.get(provinceInt).getChild().get(cityInt).getChild().size(); areaInt++) {// 添加城市下级的地区数据
                        String areaInner = provinceList.get(provinceInt).getChild().get(cityInt).getChild().get(areaInt).getName();
                        String adCodeAreaInner = provinceList.get(provinceInt).getChild().get(cityInt).getChild().get(areaInt).getAdCode();
                        String fullNameAreaInner = provinceList.get(provinceInt).getChild().get(cityInt).getChild().get(areaInt).getFullName();
                        String locationAreaInner = provinceList.get(provinceInt).getChild().get(cityInt).getChild().get(areaInt).getLocation();
                        AddressBean.CityBean.AreaBean areaBean = new AddressBean.CityBean.AreaBean();
                        areaBean.setName(areaInner);
                        areaBean.setFullName(fullNameAreaInner);
                        areaBean.setAdCode(adCodeAreaInner);
                        areaBean.setLocation(locationAreaInner);
                        cityAreaListInner.add(areaBean);
                    }
                }

                // Adds one area list per city, in city order, so provinceAreaListInner.get(j)
                // matches cityListInner.get(j).
                provinceAreaListInner.add(cityAreaListInner);
            }
            cityList.add(cityListInner);
            areaList.add(provinceAreaListInner);
        }
    }

    @Override
    public void showApplyResult(Response<Void> response) {
        try {
            ResponseBody result = response.errorBody();
            if (result == null) {
                final ApplyProductDialog dialog = new ApplyProductDialog();
                dialog.setListener(new TipDialog.ActionListener() {
                    @Override
                    public void onItemClick() {
                        dialog.dismiss();
                        finish();
                    }
                });
                dialog.show(getSupportFragmentManager());
            } else {
                // ResponseBody.string() consumes the body, so it is read once here and the text is
                // reused for both the parse and the fallback toast.
                String results = result.string();
                com.newtouch.network.bean.BaseResponse baseResponse = GsonUtil.fromJson(results, com.newtouch.network.bean.BaseResponse.class);
                if (baseResponse == null || StringUtil.isBlank(baseResponse.getMessage())) {
                    AppUtils.showToast(results);
                } else {
                    AppUtils.showToast(baseResponse.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only from the product fetch callback, with the product's imgUrl.
     */
    private void loadWebUrl(String url) {
        binding.webView.loadUrl(url);
    }

    /**
     * 初始化WebView设置
     */
    private void initWebView() {
        // Setting a plain WebViewClient keeps links loading inside this WebView instead of handing
        // them to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = binding.webView.getSettings();

        // 设置与Js交互的权限
        settings.setJavaScriptEnabled(true);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setSupportZoom(false);// 是否支持页面放大
        settings.setBuiltInZoomControls(true);// 是否使用内置缩放
        settings.setDisplayZoomControls(false);// 不显示webView缩放按钮


        settings.setAllowFileAccess(true); // 设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");// 设置编码格式

        // 缓存模式
        if (NetworkUtil.isNetworkAvailable(this)) {
            // 有网络时不使用缓存
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            // 没有网络时优先使用本地缓存
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        settings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        settings.setDatabaseEnabled(true);   //开启 database storage API 功能

        settings.setAppCacheEnabled(true); //开启 Application Caches 功能
        settings.setAppCachePath(getFilesDir().getAbsolutePath() + "h5cache"); //设置 Application Caches 缓存目录

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSavePassword(false);

        settings.supportMultipleWindows();
        settings.setNeedInitialFocus(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ApplyProductScreen");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ApplyProductScreen");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_product;
    }
}
