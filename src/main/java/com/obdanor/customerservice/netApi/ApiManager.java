/*
 * Sends every client request to the customer-service backend through one lazily built singleton.
 * The private constructor passes baseUrl to BaseApi and builds a CustomerServiceApi proxy from the
 * inherited retrofit field. Each public method then asks that proxy for a request and hands it,
 * with the caller's Observer, to one of two inherited helpers, execute or executeWithError. The
 * choice of helper is fixed per method, so callers choose only the arguments and the observer. No
 * request method returns a value; results reach the caller only through the Observer.
 */
package com.obdanor.customerservice.netApi;

import com.obdanor.customerservice.bean.AllMsgBean;
import com.obdanor.customerservice.bean.ApplyProductBean;
import com.obdanor.customerservice.bean.ApproveListBean;
import com.obdanor.customerservice.bean.ApproveProgressListBean;
import com.obdanor.customerservice.bean.AvailableCreditBean;
import com.obdanor.customerservice.bean.AvailableCreditDetail;
import com.obdanor.customerservice.bean.BackgroundSwitch;
import com.obdanor.customerservice.bean.BannerBean;
import com.obdanor.customerservice.bean.BannerListBean;
import com.obdanor.customerservice.bean.BillsDetailBean;
import com.obdanor.customerservice.bean.BuBillMainBean;
import com.obdanor.customerservice.bean.ConsultListBean;
import com.obdanor.customerservice.bean.ConsultProgressBean;
import com.obdanor.customerservice.bean.ContractListBean;
import com.obdanor.customerservice.bean.ContractPgBeanItem;
import com.obdanor.customerservice.bean.CooperationBean;
import com.obdanor.customerservice.bean.CooperationHistoryBean;
import com.obdanor.customerservice.bean.CustomerBean;
import com.obdanor.customerservice.bean.EnterpriseTelBean;
import com.obdanor.customerservice.bean.GifDetailBean;
import com.obdanor.customerservice.bean.GiftBannerBean;
import com.obdanor.customerservice.bean.GiftHistoryBean;
import com.obdanor.customerservice.bean.GiftListBean;
import com.obdanor.customerservice.bean.HelpListBean;
import com.obdanor.customerservice.bean.HelpModel;
import com.obdanor.customerservice.bean.InsuDetailBean;
import com.obdanor.customerservice.bean.InsuFaultProcessBean;
import com.obdanor.customerservice.bean.InsuListBean;
import com.obdanor.customerservice.bean.InsuranceMessageDialogBean;
import com.obdanor.customerservice.bean.InvoiceDetailBean;
import com.obdanor.customerservice.bean.NewInvoiceBean;
import com.obdanor.customerservice.bean.NewInvoiceItemBean;
import com.obdanor.customerservice.bean.NewInvoicePageBean;
import com.obdanor.customerservice.bean.LackFileBean;
import com.obdanor.customerservice.bean.LatestVersionBean;
import com.obdanor.customerservice.bean.LoginBean;
import com.obdanor.customerservice.bean.ManageBean;
import com.obdanor.customerservice.bean.MyMsgListBean;
import com.obdanor.customerservice.bean.NewBillsListBean;
import com.obdanor.customerservice.bean.NewYearBean;
import com.obdanor.customerservice.bean.NewYearIsApplyBean;
import com.obdanor.customerservice.bean.NewsDetailBean;
import com.obdanor.customerservice.bean.NewsListBean;
import com.obdanor.customerservice.bean.OffsetListBean;
import com.obdanor.customerservice.bean.OffsetProgressBean;
import com.obdanor.customerservice.bean.OverdueDetailsBean;
import com.obdanor.customerservice.bean.OverdueListBean;
import com.obdanor.customerservice.bean.OverdueTopBean;
import com.obdanor.customerservice.bean.PageScriptList;
import com.obdanor.customerservice.bean.PayNoticeDetailBean;
import com.obdanor.customerservice.bean.PayNoticeListBean;
import com.obdanor.customerservice.bean.PayTypeBean;
import com.obdanor.customerservice.bean.PointshistoryBean;
import com.obdanor.customerservice.bean.ReadAllBean;
import com.obdanor.customerservice.bean.RecordListBean;
import com.obdanor.customerservice.bean.RecordProductDetailBean;
import com.obdanor.customerservice.bean.RemitRecordListBean;
import com.obdanor.customerservice.bean.RouteNumberBean;
import com.obdanor.customerservice.bean.ScheduleDetailBean;
import com.obdanor.customerservice.bean.SettleApplyRecord;
import com.obdanor.customerservice.bean.SettleIsApply;
import com.obdanor.customerservice.bean.SettleListBean;
import com.obdanor.customerservice.bean.UnReadBean;
import com.obdanor.customerservice.bean.UserCompanyBean;
import com.obdanor.customerservice.bean.UserInfomationBean;
import com.obdanor.customerservice.bean.VersionHLBean;
import com.obdanor.customerservice.bundle.home.nowweather.HomeWeatherBean;
import com.obdanor.customerservice.bundle.home.weather.CityWeatherBean;
import com.obdanor.customerservice.content.business.calendar.bean.CalendarData;
import com.obdanor.customerservice.content.business.calendar.bean.SchemeDetailBean;
import com.obdanor.customerservice.content.business.calendar.bean.SchemeResultBean;
import com.obdanor.customerservice.content.business.calendar.bean.SchemeTypeBean;
import com.obdanor.customerservice.custom.WeatherInfo;
import com.obdanor.customerservice.content.home.weather.model.WeatherSetInfo;
import com.obdanor.customerservice.util.AppUtils;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.QueryMap;

/**
 * Marked final and given only a private constructor, so getInstance is the sole source of an
 * ApiManager and no subclass can make another.
 */
public final class ApiManager extends BaseApi {

    /**
     * volatile makes a thread that reads a non-null instance also see the fields the constructor
     * set, which the unlocked first check in getInstance relies on.
     */
    private static volatile ApiManager instance;
    /**
     * Proxy built in the constructor and shared by every caller of the singleton; every request
     * method below goes through it.
     */
    private CustomerServiceApi apiService;


    private ApiManager() {
        // Java runs the superclass constructor first, and the next line reads the inherited
        // retrofit field, so BaseApi's constructor must leave it set or create throws
        // NullPointerException.
        super(baseUrl);
        // Retrofit.create returns a dynamic proxy whose methods turn the annotations declared on
        // CustomerServiceApi into HTTP requests.
        apiService = retrofit.create(CustomerServiceApi.class);
    }

    /**
     * Double-checked locking: the outer null test lets every call after the first skip the lock,
     * and the inner test stops two threads that both saw null from each constructing an instance.
     */
    public static ApiManager getInstance() {
        if (instance == null) {
            synchronized (ApiManager.class) {
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    public void fetchManage(String custCode, Observer<ManageBean> callback) {
        // Each request method has this shape: the proxy call yields the request object, and how it
        // is run and reported to callback is left to the inherited execute or executeWithError.
        execute(apiService.getManager(custCode), callback);
    }

    public void fetchNewsList(Map<String, String> params, Observer<NewsListBean> callback) {
        // params is forwarded as given; keys and value formats are not checked anywhere in this
        // class, so a wrong key is not caught on the client side here.
        execute(apiService.getNewsList(params), callback);
    }

    public void fetchBanner(String bannerType, Observer<BannerBean> callback) {
        // bannerType selects which banners come back; fetchBannerList below takes no argument and
        // calls getBannerSettings instead.
        execute(apiService.getBanner(bannerType), callback);
    }

    public void fetchBannerList(Observer<BannerListBean> callback) {
        execute(apiService.getBannerSettings(), callback);
    }

    public void fetchApplyProducts(Observer<ApplyProductBean> callback) {
        // The proxy method here is getFundingInfo, so look up that name, not this method's, in
        // CustomerServiceApi.
        executeWithError(apiService.getFundingInfo(), callback);
    }

    public void addProduct(Map<String, String> params, Observer<Response<Void>> callback) {
        // Response<Void> gives the observer the HTTP status and headers with no parsed body, so
        // success has to be judged from the status code.
        executeWithError(apiService.addProduct(params), callback);
    }

    public void fetchNewsDetail(String postId, Observer<NewsDetailBean> callback) {
        // postId is passed as is; fetchNewsDetailById below reaches a different proxy method,
        // getNewsDetail, and also sends the caller's phone.
        execute(apiService.getPostDetail(postId), callback);
    }

    /**
     * Arguments keep the order compId, custPhone, showType, currentPage, pageSize; all are
     * strings, so swapping two of them still compiles.
     */
    public void fetchMyMsgList(String compId,String custPhone,String showType,String currentPage,String pageSize, Observer<MyMsgListBean> callback) {
        // Forwarded positionally in the same order, so the parameter order here has to match
        // getMyMessageList.
        execute(apiService.getMyMessageList(compId,custPhone,showType,currentPage,pageSize), callback);
    }

    public void fetchNewsDetailById(String id, String custPhone, Observer<NewsDetailBean> callback) {
        execute(apiService.getNewsDetail(id, custPhone), callback);
    }

    public void markAllRead(RequestBody body, Observer<ReadAllBean> callback) {
        // body is an already built RequestBody, so choosing its content type and encoding is the
        // caller's job.
        executeWithError(apiService.markAllRead(body), callback);
    }

    public void fetchUserCompanies(String custTel, Observer<List<UserCompanyBean>> callback) {
        // The observer receives a bare List rather than a wrapper bean, unlike most fetch methods
        // here.
        executeWithError(apiService.getUserCompanies(custTel), callback);
    }

    public void updateUserCompany(Map<String, String> params, Observer<Response<Void>> callback) {
        executeWithError(apiService.updateUserCompany(params), callback);
    }

    public void fetchAllMessages(Map<String, String> params, Observer<AllMsgBean> callback) {
        execute(apiService.getAllMessages(params), callback);
    }

    public void fetchBuBillMain(String compId, Observer<BuBillMainBean> callback) {
        execute(apiService.getBillMain(compId), callback);
    }

    public void fetchCooperation(String compId, Observer<CooperationBean> callback) {
        execute(apiService.getCooperation(compId), callback);
    }

    public void fetchNewBillsList(Map<String, String> params, Observer<NewBillsListBean> callback) {
        execute(apiService.getNewBills(params), callback);
    }

    public void fetchOverdueList(String compId, String currentPage, String pageSize, Observer<OverdueListBean> callback) {
        // currentPage and pageSize are strings formatted by the caller; values such as "2" and
        // "20" go out unchanged, currentPage first.
        execute(apiService.getOverdueList(compId, currentPage, pageSize), callback);
    }

    /**
     * Takes a compId and calls getOverdueTotal.
     */
    public void fetchOverdueTop(String compId, Observer<OverdueTopBean> callback) {
        execute(apiService.getOverdueTotal(compId), callback);
    }

    public void fetchOverdueDetails(String contractNo, Observer<OverdueDetailsBean> callback) {
        // Keyed by contractNo and routed to getOverduePaid, whereas the overdue list and total
        // above are keyed by compId.
        execute(apiService.getOverduePaid(contractNo), callback);
    }

    public void fetchBillsDetail(Map<String, String> params, Observer<BillsDetailBean> callback) {
        execute(apiService.getBillDetails(params), callback);
    }

    public void fetchPayTypes(Map<String, String> params, Observer<PayTypeBean> callback) {
        execute(apiService.getPaymentTypes(params), callback);
    }

    public void fetchContractList(Map<String, String> params, Observer<ContractListBean> callback) {
        execute(apiService.getContractList(params), callback);
    }

    public void fetchContractPages(String contractNo, Observer<List<ContractPgBeanItem>> callback) {
        executeWithError(apiService.getContractProcess(contractNo), callback);
    }

    public void fetchRouteNumber(String trackingNumber, Observer<RouteNumberBean> callback) {
        // trackingNumber is sent to getRoute unchanged.
        execute(apiService.getRoute(trackingNumber), callback);
    }

    public void addContractQuestion(Map<String, String> params, Observer<Response<Void>> callback) {
        executeWithError(apiService.addContractQuestion(params), callback);
    }

    public void fetchCooperationHistory(Map<String, String> params, Observer<CooperationHistoryBean> callback) {
        execute(apiService.getCooperationHistory(params), callback);
    }

    public void fetchInsuList(String compId, String insuranceStatus, String currentPage, String pageSize, Observer<InsuListBean> callback) {
        // insuranceStatus sits between compId and the paging pair, so its position, not only its
        // name, must match getInsuList.
        execute(apiService.getInsuList(compId, insuranceStatus, currentPage, pageSize), callback);
    }

    public void fetchInsuDetail(String id, Observer<InsuDetailBean> callback) {
        execute(apiService.getInsuDetail(id), callback);
    }

    public void submitInsu(Map<String, String> params, Observer<Response<Void>> callback) {
        // Submission goes to applyInsuFaultProcess, the same feature whose list and detail
        // fetchInsuFaultProcess and fetchScheduleDetail read.
        executeWithError(apiService.applyInsuFaultProcess(params), callback);
    }

    /**
     * Paging order here is currentPage then pageSize, as in fetchMyMsgList.
     */
    public void fetchInsuFaultProcess(String compId, String currentPage, String pageSize, Observer<InsuFaultProcessBean> callback) {
        execute(apiService.getInsuFaultProcessList(compId, currentPage, pageSize), callback);
    }

    /**
     * Looks up by majSeqId through getInsuFaultProcessDetail.
     */
    public void fetchScheduleDetail(String majSeqId, Observer<ScheduleDetailBean> callback) {
        execute(apiService.getInsuFaultProcessDetail(majSeqId), callback);
    }

    public void fetchInvoiceList(String compId, String currentPage, String pageSize, String startDate, String endDate, Observer<InsuFaultProcessBean> callback) {
        // Five strings in the order compId, page, size, start, end; the date format is whatever
        // the caller puts in the strings, with no parsing here.
        execute(apiService.getInvoiceList(compId, currentPage, pageSize, startDate, endDate), callback);
    }

    public void fetchInvoiceDetail(String contractNo, String currentPage, String pageSize, Observer<InvoiceDetailBean> callback) {
        execute(apiService.getInvoiceDetail(contractNo, currentPage, pageSize), callback);
    }

    public void fetchYearInvoiceList(String compId, String currentPage, String pageSize, String startYear, String endYear, Observer<NewInvoicePageBean<NewInvoiceBean>> callback) {
        // Yearly variant: startYear and endYear take the place of dates, and the result is the
        // generic page bean holding NewInvoiceBean items.
        execute(apiService.getYearInvoiceList(compId, currentPage, pageSize, startYear, endYear), callback);
    }

    public void fetchEInvoiceList(String contractNo, String currentPage, String pageSize, Observer<NewInvoicePageBean<NewInvoiceItemBean>> callback) {
        // Same generic page bean, holding NewInvoiceItemBean items and keyed by contract rather
        // than company.
        execute(apiService.getEInvoiceList(contractNo, currentPage, pageSize), callback);
    }

    public void submitInvoiceEmail(RequestBody body, Observer<Response<Void>> callback) {
        executeWithError(apiService.sendInvoiceEmail(body), callback);
    }

    public void login(Map<String, String> params, Observer<LoginBean> callback) {
        // Mobile login takes a param map, while loginWithWechat below takes a RequestBody; both
        // deliver a LoginBean.
        executeWithError(apiService.loginWithMobile(params), callback);
    }

    public void logout(RequestBody body, Observer<Response<Void>> callback) {
        // logout and cancelAccount only send the request; neither touches local login data itself.
        executeWithError(apiService.logout(body), callback);
    }

    public void cancelAccount(RequestBody body, Observer<Response<Void>> callback) {
        executeWithError(apiService.cancelAccount(body), callback);
    }

    public void sendSmsCode(Map<String, String> params, Observer<Response<ResponseBody>> callback) {
        // Response<ResponseBody> exposes both the status and the raw reply body, which the
        // observer has to read and close itself.
        executeWithError(apiService.sendSmsCode(params), callback);
    }

    public void fetchUserInfo(Observer<UserInfomationBean> callback) {
        // The phone is read from AppUtils.getLoginInfo() when this method runs, so it needs stored
        // login info; a null phone is passed on to the proxy as null.
        execute(apiService.getUserInfomation(AppUtils.getLoginInfo().getCustPhone()), callback);
    }

    public void fetchRecordList(String compId, String custCode, String currentPage, String pageSize, Observer<RecordListBean> callback) {
        // Four strings in the order compId, custCode, currentPage, pageSize.
        execute(apiService.getRecordList(compId, custCode, currentPage, pageSize), callback);
    }

    public void fetchRecordProductDetail(String id, Observer<RecordProductDetailBean> callback) {
        execute(apiService.getRecordProductDetail(id), callback);
    }

    public void updateCompanyUserInfo(@Body Map<String, String> params, Observer<Response<Void>> callback) {
        executeWithError(apiService.updateCompanyUserInfo(params), callback);
    }

    public void updateRegistrationId(@Body RequestBody body, Observer<Response<Void>> callback) {
        executeWithError(apiService.updateRegistrationId(body), callback);
    }

    public void submitAdvice(@Body RequestBody body, Observer<Response<Void>> callback) {
        executeWithError(apiService.submitAdvice(body), callback);
    }

    public void submitGiftFeedback(@Body RequestBody body, Observer<Response<Void>> callback) {
        // Gift feedback goes out through submitLeftMessage, so search for that name in
        // CustomerServiceApi.
        executeWithError(apiService.submitLeftMessage(body), callback);
    }

    public void fetchCustomer(String custCode, Observer<CustomerBean> callback) {
        // A single custCode fetch through getCustomerList; add, delete and modify below each take
        // a map and report only the status.
        execute(apiService.getCustomerList(custCode), callback);
    }

    public void addCustomer(@Body Map<String, String> params, Observer<Response<Void>> callback) {
        executeWithError(apiService.addCustomer(params), callback);
    }

    public void deleteCustomer(@Body Map<String, String> params, Observer<Response<Void>> callback) {
        executeWithError(apiService.deleteCustomer(params), callback);
    }

    public void modifyCustomer(@Body Map<String, String> params, Observer<Response<Void>> callback) {
        executeWithError(apiService.modifyCustomer(params), callback);
    }

    /**
     * Goes to getHelpList; fetchHelpList below uses getHelpDetail with a module type.
     */
    public void fetchHelpModels(Observer<List<HelpModel>> callback) {
        executeWithError(apiService.getHelpList(), callback);
    }

    public void fetchHelpList(String type, Observer<List<HelpListBean>> callback) {
        executeWithError(apiService.getHelpDetail(type), callback);
    }

    public void fetchGiftList(String currentPage, String pageSize, Observer<GiftListBean> callback) {
        execute(apiService.getGiftList(currentPage, pageSize), callback);
    }

    public void fetchPointsHistory(@Body Map<String, String> params, Observer<PointshistoryBean> callback) {
        execute(apiService.getPointsHistory(params), callback);
    }

    public void fetchGiftHistory(@Body Map<String, String> params, Observer<GiftHistoryBean> callback) {
        execute(apiService.getGiftHistory(params), callback);
    }

    public void getGiftDetail(String id, Observer<GifDetailBean> callback) {
        // Named get rather than fetch, but it works like the fetch methods: the id goes to
        // getGiftDetail and the bean to the observer.
        execute(apiService.getGiftDetail(id), callback);
    }

    public void exchangeGift(RequestBody body, Observer<ResponseBody> callback) {
        // The observer gets the raw ResponseBody without the Response wrapper, so no status code
        // reaches it, and reading and closing the body is up to the observer.
        executeWithError(apiService.submitGiftOrders(body), callback);
    }

    public void fetchGiftBanner(String currentPage, String pageSize, Observer<GiftBannerBean> callback) {
        execute(apiService.getGiftBanner(currentPage,pageSize), callback);
    }

    public void uploadRemit(Map<String, RequestBody> body, List<MultipartBody.Part> files, Observer<Response<Void>> callback) {
        // body holds named text parts and files holds file parts; the caller builds both as
        // RequestBody and MultipartBody.Part, and they are passed through unchanged.
        executeWithError(apiService.uploadRemit(body, files), callback);
    }

    public void fetchRemitRecords(Map<String, String> params, Observer<RemitRecordListBean> callback) {
        executeWithError(apiService.getRemitHistory(params), callback);
    }

    public void logPoints(RequestBody body, Observer<Response<Void>> callback) {
        executeWithError(apiService.logPoints(body), callback);
    }

    public void fetchUnReadCount(String compId, String custPhone, Observer<UnReadBean> callback) {
        // Both compId and custPhone are needed for the unread count, in that order.
        execute(apiService.getUnreadCount(compId, custPhone), callback);
    }

    public void fetchBackgroundSwitches(Observer<List<BackgroundSwitch>> callback) {
        // Takes no arguments and yields a List; fetchPageScripts below has the same shape.
        executeWithError(apiService.getBackgroundSwitches(), callback);
    }
    public void fetchPageScripts(Observer<List<PageScriptList>> callback) {
        executeWithError(apiService.getPageScripts(), callback);
    }

    public void loginWithWechat(RequestBody body, Observer<LoginBean> callback) {
        executeWithError(apiService.loginWithWechat(body), callback);
    }

    public void submitRelet(RequestBody body, Observer<Response<Void>> callback) {
        executeWithError(apiService.submitRelet(body), callback);
    }

    public void fetchReletMessage(String enterpriseTel, Observer<EnterpriseTelBean> callback) {
        // enterpriseTel is the only argument; fetchInsuranceDialog and fetchNewYear take the same
        // single string.
        executeWithError(apiService.getReletMessage(enterpriseTel), callback);
    }

    public void fetchLatestVersion(String deviceType, Observer<LatestVersionBean> callback) {
        // deviceType is passed to getLatestVersion as is; fetchVersionHl below queries with a map
        // instead.
        executeWithError(apiService.getLatestVersion(deviceType), callback);
    }

    public void fetchVersionHl(Map<String, String> params, Observer<VersionHLBean> callback) {
        executeWithError(apiService.queryVersions(params), callback);
    }

    public void fetchInsuranceDialog(String enterpriseTel, Observer<InsuranceMessageDialogBean> callback) {
        executeWithError(apiService.getInsuranceNoticeDialog(enterpriseTel), callback);
    }

    public void confirmInsureKnown(RequestBody body, Observer<Response<Void>> callback) {
        executeWithError(apiService.confirmInsureKnown(body), callback);
    }

    public void fetchOffsetList(Map<String, String> params, Observer<OffsetListBean> callback) {
        execute(apiService.getOffsetList(params), callback);
    }

    public void fetchOffsetProgress(Map<String, Object> params, Observer<ArrayList<OffsetProgressBean>> callback) {
        // The only method here whose map takes Object values, so non-string values can be passed;
        // the result is typed as an ArrayList rather than a List.
        executeWithError(apiService.getOffsetDetails(params), callback);
    }

    public void fetchSettleList(Map<String, String> params, Observer<SettleListBean> callback) {
        execute(apiService.getSettleList(params), callback);
    }

    public void fetchConsultList(Map<String, String> params, Observer<ConsultListBean> callback) {
        execute(apiService.getConsultList(params), callback);
    }

    public void fetchConsultProgress(Map<String, String> params, Observer<ArrayList<ConsultProgressBean>> callback) {
        executeWithError(apiService.getConsultProgress(params), callback);
    }

    public void fetchSettleIsApply(String seqId, Observer<SettleIsApply> callback) {
        // Uses execute, while applySettle below, which yields the same SettleIsApply type, uses
        // executeWithError.
        execute(apiService.isSettleApplied(seqId), callback);
    }

    public void fetchSettleApplyRecords(Map<String, String> params, Observer<ArrayList<SettleApplyRecord>> callback) {
        executeWithError(apiService.findSettleRecords(params), callback);
    }

    public void sendSettleEmail(RequestBody body, Observer<Response<Void>> callback) {
        executeWithError(apiService.sendSettleEmail(body), callback);
    }

    public void applySettle(RequestBody body, Observer<SettleIsApply> callback) {
        executeWithError(apiService.applySettle(body), callback);
    }

    /**
     * Goes to sendAllMessageEmail.
     */
    public void sendAllMessageEmail(RequestBody body, Observer<Response<Void>> callback) {
        executeWithError(apiService.sendAllMessageEmail(body), callback);
    }

    public void sendContractEmail(RequestBody body, Observer<Response<Void>> callback) {
        executeWithError(apiService.sendContractEmail(body), callback);
    }

    public void fetchNewYear(String enterpriseTel, Observer<NewYearBean> callback) {
        executeWithError(apiService.getNewYearMessage(enterpriseTel), callback);
    }

    public void checkNewYearApply(RequestBody body, Observer<NewYearIsApplyBean> callback) {
        // Checking the apply state takes a RequestBody, unlike fetchNewYear, which takes a single
        // string.
        executeWithError(apiService.isNewYearApplied(body), callback);
    }

    public void downloadNewYear(RequestBody body, Observer<Response<Void>> callback) {
        // Typed Response<Void>, so only the status and headers reach the observer; no downloaded
        // content comes back through this call.
        executeWithError(apiService.downloadNewYear(body), callback);
    }

    public void fetchAvailableCredit(@QueryMap Map<String,String> params,Observer<AvailableCreditBean> callback) {
        // The credit proxy methods are queryAvailableCredits, applyAvailCredit and
        // findAvailableCredit, whose names differ from these wrappers.
        execute(apiService.queryAvailableCredits(params), callback);
    }

    public void submitCreditRequest(RequestBody body, Observer<Response<Void>> callback) {
        executeWithError(apiService.applyAvailCredit(body), callback);
    }

    public void fetchAvailableCreditDetail(@QueryMap Map<String,String> params,Observer<AvailableCreditDetail> callback) {
        execute(apiService.findAvailableCredit(params), callback);
    }

    public void fetchPayNoticeList(Map<String,String> params,Observer<PayNoticeListBean> callback) {
        // Payment notices use the listPaymentAdvices family; details come back as an ArrayList,
        // and submitPayNotice reaches sendPaymentAdviceEmail.
        execute(apiService.listPaymentAdvices(params), callback);
    }

    public void fetchPayNoticeDetails(Map<String,String> params,Observer<ArrayList<PayNoticeDetailBean>> callback) {
        executeWithError(apiService.listPaymentAdviceDetails(params), callback);
    }

    public void submitPayNotice(RequestBody body, Observer<Response<Void>> callback) {
        executeWithError(apiService.sendPaymentAdviceEmail(body), callback);
    }

    public void fetchApproveProgress(Map<String,String> params,Observer<ApproveProgressListBean> callback) {
        // fetchApproveProgress calls listApprovalProgress, while fetchApproveList calls
        // getApprovalProgress, so the two similar names point to different proxy methods.
        execute(apiService.listApprovalProgress(params), callback);
    }

    public void fetchApproveList(Map<String,String> params,Observer<ApproveListBean> callback) {
        execute(apiService.getApprovalProgress(params), callback);
    }

    public void fetchLackFiles(Map<String,String> params,Observer<LackFileBean> callback) {
        // Missing files are read through getApprovalDetails.
        execute(apiService.getApprovalDetails(params), callback);
    }

    public void queryHomeCalendar(Map<String,String> params, Observer<CalendarData> callback) {
        execute(apiService.queryHomeCalendar(params), callback);
    }

    public void fetchSchemes(Map<String,String> params, Observer<List<SchemeDetailBean>> callback) {
        execute(apiService.getSchemeList(params), callback);
    }

    public void fetchSchemeTypes(Observer<List<SchemeTypeBean>> callback) {
        execute(apiService.getSchemeTypes(), callback);
    }

    public void saveScheme(Map<String,String> body, Observer<SchemeResultBean> callback) {
        // saveScheme goes through execute and yields a result bean, while deleteScheme below goes
        // through executeWithError and yields only the status.
        execute(apiService.saveScheme(body), callback);
    }

    public void deleteScheme(String id, Observer<Response<Void>> callback) {
        executeWithError(apiService.deleteScheme(id), callback);
    }

    public void fetchNowWeather(Map<String,String> params, Observer<HomeWeatherBean> callback) {
        execute(apiService.getNowWeather(params), callback);
    }

    public void fetchWeatherDetails(Map<String,String> params, Observer<WeatherInfo> callback) {
        execute(apiService.getWeatherDetails(params), callback);
    }

    public void fetchCityWeather(String cityCodes, Observer<List<CityWeatherBean>> callback) {
        // cityCodes is a single string passed unchanged, so any set of codes has to be joined by
        // the caller.
        executeWithError(apiService.getCityWeather(cityCodes), callback);
    }

    public void fetchWeatherSet(Observer<WeatherSetInfo> callback) {
        execute(apiService.getWeatherPushSetting(), callback);
    }

    public void submitWeatherSet(RequestBody body, Observer<WeatherSetInfo> callback) {
        // Saving returns the same WeatherSetInfo type that fetchWeatherSet reads, and both go
        // through execute.
        execute(apiService.saveWeatherPushSetting(body), callback);
    }
}
