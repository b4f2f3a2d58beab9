/*
 * Static helpers shared by the app: first-run flags, login and user info kept as JSON in
 * AppPreferences, a tracking-log queue, toasts and the page-code table. Each tracking call builds
 * a PointLogBean, tags it with device id, login flag and phone, and appends it to a JSON list
 * stored under "log". uploadPointLogs later sends that list and trims the entries the server
 * accepted. Login info and the queue are parsed again from stored JSON on every read.
 */
package com.obdanor.customerservice.util;

import com.obdanor.customerservice.MyApplication;
import com.obdanor.customerservice.bean.LoginBean;
import com.obdanor.customerservice.bean.PointLogBean;
import com.obdanor.customerservice.bean.UserInfomationBean;
import com.obdanor.customerservice.netApi.ApiManager;
import com.obdanor.customerservice.netApi.SubscriberFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selmeria.library.util.GsonUtil;
import com.selmeria.library.util.StringUtil;
import com.selmeria.library.util.ToastUtil;
import com.newtouch.network.bean.BaseResponse;
import com.orhanobut.logger.Logger;
import com.zenvetia.base.preference.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class AppUtils {

    /**
     * 测试数据
     */
    @Deprecated
    public static List<String> getTestData() {
        // Builds five labelled strings, numbered 1 to 5.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add("第" + (i + 1) + "组测试数据");
        }
        return list;
    }

    public static void setFirstRunDone() {
        // A missing key reads as true in isFirstRun, so the app counts as on its first run until
        // this writes false.
        AppPreferences.getInstance().putBoolean("isFirstRun", false);
    }

    public static Boolean isFirstRun() {
        return AppPreferences.getInstance().getBoolean("isFirstRun", true);
    }

    public static void setFirstRunYinSiDone() {
        // Same scheme as setFirstRunDone under its own key, so the two flags clear independently.
        AppPreferences.getInstance().putBoolean("isFirstRunYinSi", false);
    }

    public static Boolean isFirstRunYinSi() {
        return AppPreferences.getInstance().getBoolean("isFirstRunYinSi", true);
    }

    //region 登录账号信息存储
    public static LoginBean getUserLoginBean() {
        return getLoginInfo();
    }

    public static LoginBean getLoginInfo() {
        String json = AppPreferences.getInstance().getString("loginSuccess");
        // A blank or missing entry yields a new empty LoginBean from this branch rather than null.
        if (StringUtil.isBlank(json))
            return new LoginBean();

        return GsonUtil.fromJson(AppPreferences.getInstance().getString("loginSuccess"), LoginBean.class);
    }

    public static void saveLoginInfo(LoginBean loginInfo) {
        // Overwrites the whole stored entry; getLoginInfo parses it back into a LoginBean.
        AppPreferences.getInstance().putString("loginSuccess", com.blankj.utilcode.util.GsonUtils.toJson(loginInfo));
    }

    public static UserInfomationBean getUserInfo() {
        String json = AppPreferences.getInstance().getString("userInfomation");
        // Same blank check and parse as getLoginInfo, under the "userInfomation" key.
        if (StringUtil.isBlank(json))
            return new UserInfomationBean();

        return GsonUtil.fromJson(AppPreferences.getInstance().getString("userInfomation"), UserInfomationBean.class);
    }

    public static void saveUserInfo(UserInfomationBean userInfo) {
        AppPreferences.getInstance().putString("userInfomation", com.blankj.utilcode.util.GsonUtils.toJson(userInfo));
    }

    //endregion

    //region 埋点

    public static void trackPath(String className, String path) {
        // trackPath and logClick both record a path event with an empty object id through
        // logObjectEvent.
        logPathEvent(className, path);
    }

    public static void logClick(String className, String path) {
        logPathEvent(className, path);
    }

    /**
     * 路径点击
     */
    public static void logPathEvent(String className, String path) {
        logObjectEvent(className, path, "");
    }

    /**
     * 页面对象点击
     */
    public static void logObjectEvent(String className, String path, String objId) {
        // Object clicks use event "2" and object id "1", with id left empty and objId carried in
        // params; RecordListActivity passes a row id or a phone here.
        PointLogBean pointLogBean = new PointLogBean();
        pointLogBean.setEvent("2")
                .setObjectId("1")
                .setPage(getPageCode(className))
                .setId("")
                .setPath(path)
                .setParams(objId);
        appendPointLog(pointLogBean);
    }

    /**
     * 页面进入埋点
     */
    public static void logPageParams(String className, String params, String path) {
        // Page entry uses event "1" and object id "0"; unlike the other two builders it never sets
        // id.
        PointLogBean pointLogBean = new PointLogBean();
        pointLogBean.setEvent("1")
                .setObjectId("0")
                .setPage(getPageCode(className))
                .setParams(params)
                .setPath(path);
        appendPointLog(pointLogBean);
    }

    /**
     * 页面离开埋点
     */
    public static void logPageLeave(String className) {
        String pageCode = getPageCode(className);
        PointLogBean pointLogBean = new PointLogBean();
        // Page leave uses event "3", and its path is the page code plus "30": RecordListActivity
        // maps to "149", which gives "14930".
        pointLogBean.setEvent("3")
                .setObjectId("0")
                .setPage(pageCode)
                .setId("")
                .setPath(pageCode + "30");
        appendPointLog(pointLogBean);
    }

    /**
     * 补充设备和登录信息后追加到本地缓存的埋点日志
     */
    private static void appendPointLog(PointLogBean pointLogBean) {
        // The login flag and the phone both follow the stored custPhone: a blank value gives
        // "false" and an empty phone, anything else gives "true" and that phone. Each getLoginInfo
        // call here parses the stored login JSON again.
        pointLogBean.setDeviceId(com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId())
                .setIsLogin(StringUtil.isBlank(AppUtils.getLoginInfo().getCustPhone()) ? "false" : "true");
        if (StringUtil.isBlank(AppUtils.getLoginInfo().getCustPhone())) {
            pointLogBean.setPhone("");
        } else {
            pointLogBean.setPhone(AppUtils.getLoginInfo().getCustPhone());
        }
        // Every event rewrites the whole queue (read, append, serialise, store), so the cost grows
        // with the number of entries waiting for upload.
        List<PointLogBean> pointLogBeans = readLogQueue();
        // Entries only accumulate here; only uploadPointLogs removes the ones it sent.
        pointLogBeans.add(pointLogBean);
        String text = GsonUtil.toJson(pointLogBeans);
        AppPreferences.getInstance().putString("log", text);
    }

    /**
     * The queued point logs, an empty list when none are stored.
     */
    private static List<PointLogBean> readLogQueue() {
        String logsJson = AppPreferences.getInstance().getString("log");
        if (StringUtil.isBlank(logsJson)) {
            return new ArrayList<>();
        }
        // The TypeToken subclass keeps the generic element type, so Gson builds PointLogBean
        // objects and not maps.
        return new Gson().fromJson(logsJson, new TypeToken<List<PointLogBean>>() {
        }.getType());
    }

    /**
     * 上传缓存的埋点日志
     */
    public static void uploadPointLogs() {

        String logsJson = AppPreferences.getInstance().getString("log");
        // Nothing queued means no request is made.
        if (StringUtil.isBlank(logsJson))
            return;
        // This parsed list is the snapshot that is sent; its size decides how many queue entries a
        // success removes.
        List<PointLogBean> pointLogBeans = new Gson()
                .fromJson(logsJson, new TypeToken<List<PointLogBean>>() {
                }.getType());
        // The snapshot is serialised again as the JSON array request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtil.toJson(pointLogBeans));
        Logger.d("MyAppUtils updateLog:" + GsonUtil.toJson(pointLogBeans));
        ApiManager.getInstance().logPoints(body, new SubscriberFactory() {

            @Override
            public void onNext(Object t) {
                handleResponse((Response<Void>) t);
            }

            public void handleResponse(Response<Void> retrofitResponse) {
                try {
                    // Retrofit leaves errorBody null for a successful response, and only then are
                    // the sent entries removed from the queue.
                    ResponseBody body = retrofitResponse.errorBody();

                    //提交后移除已上传的日志
                    if (body == null) {
                        // Events appended while the request was in flight sit after the sent ones,
                        // so only the first sent entries are dropped: with 5 sent and 7 now
                        // queued, the last 2 stay; a queue of 5 or fewer is removed entirely.
                        List<PointLogBean> currentBeans = readLogQueue();
                        int sent = pointLogBeans == null ? 0 : pointLogBeans.size();
                        if (currentBeans == null || currentBeans.size() <= sent) {
                            AppPreferences.getInstance().remove("log");
                        } else {
                            List<PointLogBean> remaining = new ArrayList<>(currentBeans.subList(sent, currentBeans.size()));
                            AppPreferences.getInstance().putString("log", GsonUtil.toJson(remaining));
                        }
                        Logger.d("日志移除");
                        return;
                    }
                    // A non-null error body means the response carried an error; its message, or
                    // the raw text when no message parses, is logged and the queue stays for the
                    // next upload.
                    String jsonText = body.string();

                    BaseResponse bean = GsonUtil.fromJson(jsonText, BaseResponse.class);
                    if (bean == null || StringUtil.isBlank(bean.getMessage())) {
                        Logger.e("MyAppUtils onNext:" + jsonText);
                    } else {
                        Logger.e("MyAppUtils onNext:" + bean.getMessage());
                    }
                } catch (Exception e) {
                    // Reading or parsing the error body can throw; the exception is only printed,
                    // and the queue is left as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable t) {
                // A transport failure leaves the queue untouched, so the same entries are sent
                // again on the next upload call.
                super.onError(t);
            }
        });
    }
    //endregion


    public static void showToast(CharSequence text) {
        // Null or empty text shows nothing rather than an empty toast.
        if (text == null || text.length() == 0) return;

        ToastUtil.showShortToast(MyApplication.getAppContext(), text);
    }

    public static void showLongToast(CharSequence text) {
        if (text == null || text.length() == 0) return;

        ToastUtil.showLongToast(MyApplication.getAppContext(), text);
    }

    //region 各页面代码
    public static String getPageCode(String classname) {
        // 未登记的页面直接使用类名
        String pageCode = classname;
        // classname must not be null, because a switch on a null String throws
        // NullPointerException. LoginActivity and LoginActivity2 share the code "101".
        switch (classname) {
            case "StartActivity":
                pageCode = "100";
                break;
            case "LoginActivity":
            case "LoginActivity2":
                pageCode = "101";
                break;
            case "VerificationCodeActivity":
                pageCode = "102";
                break;
            case "MainActivity":
                pageCode = "103";
                break;
            case "HomeIndexFragment":
                pageCode = "104";
                break;
            case "BusinessFragment":
                pageCode = "105";
                break;
            case "BusinessIndexFragment":
                pageCode = "106";
                break;
            case "BusinessArrearsFragment":
                pageCode = "107";
                break;
            case "BusinessTouristFragment":
                pageCode = "108";
                break;
            case "MineIndexFragment":
                pageCode = "109";
                break;
            case "PhoneDialog":
                pageCode = "110";
                break;
            case "ApplyProductActivity":
                pageCode = "111";
                break;
            case "NewsListActivity":
                pageCode = "112";
                break;
            case "WebViewActivity":
                pageCode = "113";
                break;
            case "ChangeUserTypeActivity":
                pageCode = "114";
                break;
            case "SearchNewsActivity":
                pageCode = "115";
                break;
            case "MyMsgListActivity":
                pageCode = "116";
                break;
            case "BeforePayActivity":
                pageCode = "117";
                break;
            case "SendOutActivity":
                pageCode = "118";
                break;
            case "PublicMsgActivity":
                pageCode = "119";
                break;
            case "InvoiceActivity":
                pageCode = "120";
                break;
            case "SafeCenterActivity":
                pageCode = "121";
                break;
            case "PolicyActivity":
                pageCode = "122";
                break;
            case "PolicyFragment":
                pageCode = "123";
                break;
            case "PolicyDetailActivity":
                pageCode = "124";
                break;
            case "PdfActivity":
                pageCode = "125";
                break;
            case "ApplyActivity":
                pageCode = "128";
                break;
            case "ScheduleActivity":
                pageCode = "129";
                break;
            case "ScheduleDetailActivity":
                pageCode = "130";
                break;
            case "SafeHelpActivity":
                pageCode = "132";
                break;
            case "RemitActivity":
                pageCode = "135";
                break;
            case "ContractListActivity":
                pageCode = "136";
                break;
            case "ContractDetailListActivity":
                pageCode = "137";
                break;
            case "ContractDetailActivity":
                pageCode = "138";
                break;
            case "ContractBackActivity":
                pageCode = "139";
                break;
            case "BillListActivity":
                pageCode = "140";
                break;
            case "PayType1Activity":
                pageCode = "141";
                break;
            case "PayType2Activity":
                pageCode = "142";
                break;
            case "BillDetailActivity":
                pageCode = "143";
                break;
            case "BillFragment":
                pageCode = "144";
                break;
            case "OverdueActivity":
                pageCode = "145";
                break;
            case "OverdueDetailActivity":
                pageCode = "146";
                break;
            case "InvoiceHistoryDetailActivity":
                pageCode = "147";
                break;
            case "PerfectActivity":
                pageCode = "148";
                break;
            case "RecordListActivity":
                pageCode = "149";
                break;
            case "RecordProductActivity":
                pageCode = "150";
                break;
            case "PerfectPerfectActivity":
                pageCode = "151";
                break;
            case "PerfectChangeActivity":
                pageCode = "152";
                break;
            case "FeedbackActivity":
                pageCode = "153";
                break;
            case "HelpActivity":
                pageCode = "154";
                break;
            case "HelpFragment":
                pageCode = "155";
                break;
            case "SetActivity":
                pageCode = "156";
                break;
            case "IntegralActivity":
                pageCode = "157";
                break;
            case "IntegralListActivity":
                pageCode = "158";
                break;
            case "IntegralGoodsDetailActivity":
                pageCode = "159";
                break;
            case "IntegralOrderActivity":
                pageCode = "160";
                break;
            case "PaySuccessActivity":
                pageCode = "161";
                break;
            case "IntegralGoodsListActivity":
                pageCode = "162";
                break;
            case "IntegralExchangeActivity":
                pageCode = "163";
                break;
            case "IntegralbackActivity":
                pageCode = "164";
                break;
        }
        // Either a registered code, such as "149" for RecordListActivity, or the class name
        // unchanged for any name absent from the table.
        return pageCode;
    }
    //endregion
}
