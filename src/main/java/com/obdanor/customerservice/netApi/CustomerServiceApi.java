/*
 * Declares the HTTP endpoints of the customer-service backend as a Retrofit interface, so Retrofit
 * can generate the client that sends each request and parses each reply. The endpoints cover
 * account login and logout, credit, bills, messages, insurance, invoices, contracts, gifts and
 * points, weather, settlement certificates and the calendar. Paths without a leading slash resolve
 * under the base URL's own path, while paths starting with "/" replace that path from the host
 * root, so moving a slash changes the target. Values passed as @Path are URL-encoded into the
 * path, and @QueryMap entries are appended to the query string, even on POST and PUT methods.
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface CustomerServiceApi {

    /*================================登录模块===========================================*/

    /**使用手机号登录
     */
    @POST("css-account/public/mobile/login")
    Observable<LoginBean> loginWithMobile(@Body Map<String, String> body);

    /** 获取验证码
     */
    @POST("css-account/public/sms/code")
    Observable<retrofit2.Response<ResponseBody>> sendSmsCode(@Body Map<String, String> body);


    /*===========================授信模块========================================*/

    /**获取授信列表*/
    @GET("/css-mobile/availableCredit/queryList")
    Observable<AvailableCreditBean> queryAvailableCredits(@QueryMap Map<String, String> body);
    /**根据授信单个明细*/
    @GET("/css-mobile/availableCredit/findOne")
    Observable<AvailableCreditDetail> findAvailableCredit(@QueryMap Map<String, String> body);

    /*================================版本查询===========================================*/

    /**更新版本查询**/
    @POST(value = "/css-mobile/api/systemVersion/queryVersions")
    Observable<VersionHLBean> queryVersions(@QueryMap Map<String, String> map);

    /**获取最新版本**/
    @GET("/css-mobile/api/systemVersion/queryLatestVersion/{deviceType}")
    Observable<LatestVersionBean> getLatestVersion(@Path("deviceType") String deviceType);

    /*================================付款通知书===========================================*/

    /**付款通知书列表**/
    @GET(value = "/css-mobile/api/paymentAdvice/paymentAdviceList")
    Observable<PayNoticeListBean> listPaymentAdvices(@QueryMap Map<String,String> map);

    /**付款通知书详情**/
    @GET(value = "/css-mobile/api/paymentAdvice/detailList")
    Observable<List<PayNoticeDetailBean>> listPaymentAdviceDetails(@QueryMap Map<String,String> map);

    /**付款通知书邮箱发送**/
    @Headers("Content-Type: application/json")
    @POST(value = "/css-mobile/api/paymentAdvice/email")
    Observable<Response<Void>> sendPaymentAdviceEmail(@Body RequestBody body);

    /*================================审批进程===========================================*/

    /**审批进程列表**/
    @GET(value = "/css-mobile/api/approvalProgress/approvalProgressList")
    Observable<ApproveProgressListBean> listApprovalProgress(@QueryMap Map<String,String> map);

    /**审批进程进度**/
    @GET(value = "/css-mobile/api/approvalProgress/progress")
    Observable<ApproveListBean> getApprovalProgress(@QueryMap Map<String,String> map);

    /**审批进程缺少文件**/
    @GET(value = "/css-mobile/api/approvalProgress/details")
    Observable<LackFileBean> getApprovalDetails(@QueryMap Map<String,String> map);

    /*==========================================擦除模块========================================*/
    /**取消注销正常状态用户*/
    @HTTP(method = "DELETE", path = "css-account/public/cancel", hasBody = true)
    Observable<Response<Void>> cancelAccount(@Body RequestBody body);

    /** 获取用户信息*/
    @GET("css-mobile/api/my/userInfomation/{custPhone}")
    Observable<UserInfomationBean> getUserInfomation(@Path("custPhone") String custPhone);

    //----------------------------------------------------------------------------------

    /**
     * 获取账单列表
     *
     * @param map 查询参数
     * @return
     */
    @GET("css-mobile/api/bill/newBills")
    Observable<NewBillsListBean> getNewBills(@QueryMap Map<String, String> map);



    /**
     * 获取账单主页信息
     *
     * @param compId 类型
     * @return
     */
    @GET("css-mobile/api/bill/main/{compId}")
    Observable<BuBillMainBean> getBillMain(@Path("compId") String compId);


    /**
     * 获取维修项目,保险项目  或保单详情结保单
     * @param map 查询参数
     * @return
     */

    @GET("css-mobile/api/bill/details")
    Observable<BillsDetailBean> getBillDetails(@QueryMap Map<String, String> map);



    /**
     * 获取消息列表
     */
    @GET("css-mobile/api/message/newList/{compId}/{custPhone}/{showType}/{currentPage}/{pageSize}")
    Observable<MyMsgListBean> getMyMessageList(@Path("compId") String compId, @Path("custPhone") String custPhone,
                                               @Path("showType") String showType, @Path("currentPage") String currentPage,
                                               @Path("pageSize") String pageSize);


    /**
     * 获取消息详情
     */
    @GET("css-mobile/api/message/newDetail/{id}/{custPhone}")
    Observable<NewsDetailBean> getNewsDetail(@Path("id") String id, @Path("custPhone") String custPhone);

    /**
     * 获取动态详情
     */
    @GET("css-mobile/api/post/{postId}")
    Observable<NewsDetailBean> getPostDetail(@Path("postId") String postId);

    /**
     * 获取新闻接口
     */
    @GET("css-mobile/api/post/list")
    Observable<NewsListBean> getNewsList(@QueryMap Map<String, String> map);

    /**
     * 获取快递路由
     */
    @GET("css-mobile/api/sf/route/{trackingNumber}")
    Observable<RouteNumberBean> getRoute(@Path("trackingNumber") String trackingNumber);

    /**
     * 聚享易记录
     */
    @GET("css-mobile/api/cooperation/")
    Observable<CooperationHistoryBean> getCooperationHistory(@QueryMap Map<String, String> map);

    /**
     * 客户自行申请展期
     */
    @POST("css-mobile/api/relet")
    Observable<Response<Void>> submitRelet(@Body RequestBody body);


    /**
     * 产品注册
     */
    @POST("css-mobile/home/addPro")
    Observable<Response<Void>> addProduct(@Body Map<String, String> map);

    /**
     * 获取聚享易首页
     */
    @GET("css-mobile/api/cooperation/{compId}")
    Observable<CooperationBean> getCooperation(@Path("compId") String compId);

    /**
     * 获取保险详情
     *
     * @param id
     * @return
     */
    @GET("css-mobile/api/insure/insuDetail/{id}")
    Observable<InsuDetailBean> getInsuDetail(@Path("id") String id);

    /**
     * 记录话费积分
     */
    @Headers("Content-Type: application/json")
    @POST("css-mobile/api/point/log")
    Observable<Response<Void>> logPoints(@Body RequestBody body);


    //------------------------------------------------------------------------------------------------


    /**
     * 获取我的页面广告   css-mobile/api/sys/banner/{bannerType}
     */
    @GET("css-mobile/api/sys/banner/{bannerType}")
    Observable<BannerBean> getBanner(@Path("bannerType") String bannerType);


    /**
     * 获取积分历史记录
     */
    @GET("css-mobile/gift/pointshistory")
    Observable<PointshistoryBean> getPointsHistory(@QueryMap Map<String, String> map);

    /**
     * 获取汇款单历史记录
     */
    @GET("/css-mobile/api/remit/history")
    Observable<RemitRecordListBean> getRemitHistory(@QueryMap Map<String, String> map);

    /**
     * 积分兑换历史记录
     */
    @GET("css-mobile/gift/history")
    Observable<GiftHistoryBean> getGiftHistory(@QueryMap Map<String, String> map);


    /**
     * 礼品积分兑换详情
     */
    @GET("css-mobile/gift/detail/{giftId}")
    Observable<GifDetailBean> getGiftDetail(@Path("giftId") String giftId);

    /**
     * 礼品积分兑换
     */
    @Headers("Content-Type: application/json")
    @POST("css-mobile/gift/submitOrders")
    Observable<ResponseBody> submitGiftOrders(@Body RequestBody body);


    /**
     * 获取兑换礼品列表
     */
    @GET("css-mobile/gift/list/{currentPage}/{pageSize}")
    Observable<GiftListBean> getGiftList(@Path("currentPage") String currentPage,
                                         @Path("pageSize") String pageSize);

    /**
     * 礼品兑换步骤bannner
     */
    @GET("css-mobile/gift/giftmap/{currentPage}/{pageSize}")
    Observable<GiftBannerBean> getGiftBanner(@Path("currentPage") String currentPage,
                                             @Path("pageSize") String pageSize);


    /*=====================================================================------------*/

    /**
     * 首页，我的 获取未读数量
     *
     * @return
     */
    @GET("css-mobile/api/message/unNewReadedCount/{compId}/{custPhone}")
    Observable<UnReadBean> getUnreadCount(@Path("compId") String compId, @Path("custPhone") String custPhone);


    /**
     * 获取全部消息
     */
    @GET("css-mobile/api/sys/allMsg")
    Observable<AllMsgBean> getAllMessages(@QueryMap Map<String, String> map);


    /**
     * 获取支付方式
     */
    @GET("css-mobile/business/paymentType")
    Observable<PayTypeBean> getPaymentTypes(@QueryMap Map<String,String> map);


    /**
     * 获取逾期账单列表接口
     *
     * @param compId
     * @param currentPage
     * @param pageSize
     * @return
     */
    @GET("css-mobile/business/overdueDetails/{compId}/{currentPage}/{pageSize}")
    Observable<OverdueListBean> getOverdueList(@Path("compId") String compId,
                                               @Path("currentPage") String currentPage, @Path("pageSize") String pageSize);


    /**
     * 获取逾期账单详情
     *
     * @param contractNo
     * @return
     */
    @GET("css-mobile/business/overduePaid/{contractNo}")
    Observable<OverdueDetailsBean> getOverduePaid(@Path("contractNo") String contractNo);


    //获取合同列表
    @Deprecated
    @GET("/css-mobile/api/contract/contractList")
    Observable<ContractListBean> getContractList(@QueryMap Map<String, String> map);



    //获取合同进度
    @GET("/css-mobile/api/contract/process/{contractNo}")
    Observable<List<ContractPgBeanItem>> getContractProcess(@Path("contractNo") String contractNo);




    /**
     * 获取保险列表接口
     *
     * @param compId
     * @param currentPage
     * @param pageSize
     * @return
     */
    @GET("css-mobile/api/insure/insuList/{compId}/{insuranceStatus}/{currentPage}/{pageSize}")
    Observable<InsuListBean> getInsuList(@Path("compId") String compId, @Path("insuranceStatus") String insuranceStatus,
                                         @Path("currentPage") String currentPage, @Path("pageSize") String pageSize);


    /**
     * 获取逾期账单总信息接口
     *
     * @param compId
     * @return
     */
    @GET("css-mobile/business/overdueAmt/{compId}")
    Observable<OverdueTopBean> getOverdueTotal(@Path("compId") String compId);


    /**
     * 添加事后保障理赔管理申请接口json型
     *
     */
    @POST("css-mobile/api/insure/insuFaultProcessApplication")
    Observable<Response<Void>> applyInsuFaultProcess(@Body Map<String, String> map);

    /**
     * 事后保障理赔管理接口
     *
     * @param compId
     * @param currentPage
     * @param pageSize
     * @return
     */
    @GET("css-mobile/api/insure/insuFaultProcessList/{compId}/{currentPage}/{pageSize}")
    Observable<InsuFaultProcessBean> getInsuFaultProcessList(@Path("compId") String compId,
                                                             @Path("currentPage") String currentPage, @Path("pageSize") String pageSize);


    /**
     * 事后保障理赔进度详情
     *
     * @param majSeqId
     * @return
     */
    @GET("css-mobile/api/insure/insuFaultProcessDetail/{majSeqId}")
    Observable<ScheduleDetailBean> getInsuFaultProcessDetail(@Path("majSeqId") String majSeqId);


    /**
     * 获取机具申请记录
     */
    @GET("css-mobile/api/my/proReqList/{compId}/{custCode}/{currentPage}/{pageSize}")
    Observable<RecordListBean> getRecordList(@Path("compId") String compId, @Path("custCode") String custCode,
                                             @Path("currentPage") String currentPage, @Path("pageSize") String pageSize);


    /**
     * 获取机具申请记录
     *
     * @param id
     * @return
     */
    @GET("css-mobile/api/my/proReq/{id}")
    Observable<RecordProductDetailBean> getRecordProductDetail(@Path("id") String id);


    /**
     * 获取发票邮寄历史
     *
     * @param compId
     * @param currentPage
     * @param pageSize
     * @param startDate
     * @param endDate
     * @return
     */
    @GET("css-mobile/api/invoice/list/{compId}/{currentPage}/{pageSize}/{startDate}/{endDate}")
    Observable<InsuFaultProcessBean> getInvoiceList(@Path("compId") String compId,
                                                    @Path("currentPage") String currentPage, @Path("pageSize") String pageSize,
                                                    @Path("startDate") String startDate, @Path("endDate") String endDate);


    /**
     * 提交合同批阅问题
     */
    @Headers("Content-Type: application/json")
    @POST("css-mobile/api/contract/addQuestion")
    Observable<Response<Void>> addContractQuestion(@Body Map<String, String> map);


    /**
     * 消息module里面的发送邮箱功能
     * /insure/insuDetail/email/
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("/css-mobile/api/insure/insuDetail/email/")
    Observable<Response<Void>> sendAllMessageEmail(@Body RequestBody body);


    /**
     * 电子发票按年度查询
     */
    @GET("css-mobile/api/invoice/yearList/{compId}/{currentPage}/{pageSize}/{startYear}/{endYear}")
    Observable<NewInvoicePageBean<NewInvoiceBean>> getYearInvoiceList(@Path("compId") String compId,
                                                                      @Path("currentPage") String currentPage, @Path("pageSize") String pageSize,
                                                                      @Path("startYear") String startYear, @Path("endYear") String endYear);

    /**
     * 合同下的电子发票
     */
    @GET("css-mobile/api/invoice/eInvoice/{contractNo}/{currentPage}/{pageSize}")
    Observable<NewInvoicePageBean<NewInvoiceItemBean>> getEInvoiceList(@Path("contractNo") String contractNo, @Path("currentPage") String currentPage,
                                                                       @Path("pageSize") String pageSize);

    /**
     * 电子发票发送邮箱
     */
    @Headers("Content-Type: application/json")
    @POST("/css-mobile/api/invoice/email")
    Observable<Response<Void>> sendInvoiceEmail(@Body RequestBody body);

    /**
     * 获取发票详情
     */
    @GET("css-mobile/api/invoice/detail/{contractNo}/{currentPage}/{pageSize}")
    Observable<InvoiceDetailBean> getInvoiceDetail(@Path("contractNo") String contractNo, @Path("currentPage") String currentPage,
                                                   @Path("pageSize") String pageSize);


    /**
     * 提交客户意见
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("css-mobile/api/my/advice")
    Observable<Response<Void>> submitAdvice(@Body RequestBody body);


    /**
     * 添加客户留言
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("css-mobile/api/my/leftMessage")
    Observable<Response<Void>> submitLeftMessage(@Body RequestBody body);


    /**
     * 获取个人用户开关
     *
     * @return
     */
    @GET("css-mobile/backgroundSwitch")
    Observable<List<BackgroundSwitch>> getBackgroundSwitches();

    /**
     * 修改企业用户信息
     *
     * @param map
     * @return
     */
    @PUT("css-mobile/api/my/compUserInfomation")
    Observable<Response<Void>> updateCompanyUserInfo(@QueryMap Map<String, String> map);

    /**
     * 获取初始化页面JS
     *
     * @return
     */
    @GET("css-mobile/pageScript")
    Observable<List<PageScriptList>> getPageScripts();

    /**
     * 获取租赁物联系人
     *
     * @param custCode
     * @return
     */
    @GET("css-mobile/company/customer/newlist/{custCode}")
    Observable<CustomerBean> getCustomerList(@Path("custCode") String custCode);

    /**
     * 添加租赁物联系人
     *
     * @param map
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("css-mobile/company/customer/add")
    Observable<Response<Void>> addCustomer(@Body Map<String, String> map);


    /**
     * 删除租赁物联系人
     *
     * @param map
     * @return
     */
    @DELETE("css-mobile/company/customer/deleteNew")
    Observable<Response<Void>> deleteCustomer(@QueryMap Map<String, String> map);


    /**
     * 修改租赁物联系人
     *
     * @param map
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("css-mobile/company/customer/modify")
    Observable<Response<Void>> modifyCustomer(@Body Map<String, String> map);


    /**
     * 查询聚享易服务次数
     *
     * @param custCode
     * @return
     */
    @GET("css-mobile/api/user/manager/{custCode}")
    Observable<ManageBean> getManager(@Path("custCode") String custCode);


//----------------------------------新增接口api---------------

    /**
     * 根据手机号和id查询用户所属的公司列表
     */
    @GET("css-mobile/api/user/userCompany/{custTel}")
    Observable<List<UserCompanyBean>> getUserCompanies(@Path("custTel") String custTel);


    /**
     * 更新用户所属公司
     *
     * @param map
     * @return
     */
    @PUT("css-mobile/api/user/userCompany")
    Observable<Response<Void>> updateUserCompany(@QueryMap Map<String, String> map);


    /**
     * 更新用户注册ID
     *
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @PUT("css-mobile/api/user/updateUserRegistrationId")
    Observable<Response<Void>> updateRegistrationId(@Body RequestBody body);


    /**
     * 放款通知接口
     *
     * @param map
     * @return
     */
    @POST("css-mobile/api/remit/upload")
    @Multipart
    Observable<Response<Void>> uploadRemit(@PartMap Map<String, RequestBody> map, @Part List<MultipartBody.Part> part);


    /**
     * 获取服务热线号码
     *
     * @return
     */
    @GET("css-mobile/api/message/reletMessage/{enterpriseTel}")
    Observable<EnterpriseTelBean> getReletMessage(@Path("enterpriseTel") String enterpriseTel);


    /**
     * 获取保险专员的热线号码
     *
     * @return
     */
    @GET("css-mobile/api/message/InsuranceNoticeSuccess/{enterpriseTel}")
    Observable<InsuranceMessageDialogBean> getInsuranceNoticeDialog(@Path("enterpriseTel") String enterpriseTel);

    /**
     * 农历年账单下载发送邮箱
     */
    @POST("/css-mobile/api/newYear/download")
    @Headers("Content-Type: application/json")
    Observable<Response<Void>> downloadNewYear(@Body RequestBody body);

    /**
     * 获取农历年信息
     */
    @GET("/css-mobile/api/message/newYear/{enterpriseTel}")
    Observable<NewYearBean> getNewYearMessage(@Path("enterpriseTel") String enterpriseTel);


    /**
     * 是否申请农历年账号
     */
    @Headers("Content-Type: application/json")
    @POST("/css-mobile/api/newYear/isApply")
    Observable<NewYearIsApplyBean> isNewYearApplied(@Body RequestBody body);


    //--------------------------------帮助模块

    /**
     * 获取底部帮助模块
     *
     * @return
     */
    @GET("/css-mobile/api/sys/helpList")
    Observable<List<HelpModel>> getHelpList();


    /**
     * 获取底部帮助详情模块
     *
     * @param type
     * @return
     */
    @GET("css-mobile/api/sys/help/{type}")
    Observable<List<HelpListBean>> getHelpDetail(@Path("type") String type);


    //------------------广告位判断接口


    /**
     * 获取广告位
     *
     * @return
     */
    @GET("/css-mobile/api/sys/queryBannerSetting")
    Observable<BannerListBean> getBannerSettings();


//--------------------天气模块

    /**
     * 获取当前天气
     *
     * @param map
     * @return
     */
    @GET("/css-mobile/api/weather/nowWeather")
    Observable<HomeWeatherBean> getNowWeather(@QueryMap Map<String, String> map);


    /**
     * 获取详情天气
     *
     * @param map
     * @return
     */
    @GET("/css-mobile/api/weather/weatherDetails")
    Observable<WeatherInfo> getWeatherDetails(@QueryMap Map<String, String> map);


    /**
     * 获取联动城市天气
     *
     * @return
     */
    @GET("/css-mobile/api/weather/city/{cityName}")
    Observable<List<CityWeatherBean>> getCityWeather(@Path("cityName") String cityName);


    /**
     * 获取天气推送设置
     *
     * @return
     */
    @GET("/css-mobile/api/weather/pushSetting")
    Observable<WeatherSetInfo> getWeatherPushSetting();


    /**
     * 保存天气推送设置
     *
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("/css-mobile/api/weather/pushSetting")
    Observable<WeatherSetInfo> saveWeatherPushSetting(@Body RequestBody body);


    //------------------结清证明

    /**
     * 获取结清证明列表
     *
     * @param map
     * @return
     */
    @GET("/css-mobile/api/settle/settletList")
    Observable<SettleListBean> getSettleList(@QueryMap Map<String, String> map);


    /**
     * 获取结清证明是否申请
     *
     * @param seqId
     * @return
     */
    @GET("/css-mobile/api/settle/settleList/isApply/{seqId}")
    Observable<SettleIsApply> isSettleApplied(@Path("seqId") String seqId);


    /**
     * 获取确认租赁物险前提醒消息
     *
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("/css-mobile/api/insure/isKnow")
    Observable<Response<Void>> confirmInsureKnown(@Body RequestBody body);


    /**
     * 结清证明 申请弹窗
     *
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("/css-mobile/api/settle/settleList/applySettle")
    Observable<SettleIsApply> applySettle(@Body RequestBody body);

    /**
     * 结清证明是否申请列表
     * @param map
     * @return
     */
    @GET("/css-mobile/api/settle/settleList/findSettle")
    Observable<List<SettleApplyRecord>> findSettleRecords(@QueryMap Map<String, String> map);

    /**
     * 结清证明发发送邮箱
     *
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("/css-mobile/api/settle/email")
    Observable<Response<Void>> sendSettleEmail(@Body RequestBody body);


    /**
     * 申请中登信托承诺函
     *
     * @return
     */
    @GET("/css-mobile/home/queryFundingInfo")
    Observable<ApplyProductBean> getFundingInfo();

    //------------------------合同发送邮箱

    /**
     * 合同发发送邮箱
     *
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("/css-mobile/api/contract/email")
    Observable<Response<Void>> sendContractEmail(@Body RequestBody body);


    //----------------------放款进程 -----------------------

    /**
     * 放款进程
     *
     * @param map
     * @return
     */
    @GET("/css-mobile/api/offset/offsetList")
    Observable<OffsetListBean> getOffsetList(@QueryMap Map<String, String> map);


    /**
     * 登录界面登出
     *
     * @return
     */
    @HTTP(method = "DELETE", path = "css-account/public/out", hasBody = true)
    Observable<Response<Void>> logout(@Body RequestBody body);

    //------------------------微信登录

    /**
     * 微信登录
     *
     * @param body
     * @return
     */
    @Headers("Content-Type: application/json")
    @POST("css-account/public/wechat/login")
    Observable<LoginBean> loginWithWechat(@Body RequestBody body);


    /**
     * 放款进程二级界面
     * @param map
     * @return
     */
    @GET("/css-mobile/api/offset/details")
    Observable<List<OffsetProgressBean>> getOffsetDetails(@QueryMap Map<String, Object> map);

    /**确认合同*/
    @GET("/css-mobile/api/confirmation/confirmationList")
    Observable<ConsultListBean> getConsultList(@QueryMap Map<String, String> map);



    /**
     * 确认进程二级界面
     * @param map
     * @return
     */
    @GET("/css-mobile/api/confirmation/details")
    Observable<List<ConsultProgressBean>> getConsultProgress(@QueryMap Map<String, String> map);

    /**企业日历首页卡片：未来30日行程*/
    @GET("/css-mobile/api/calendar/home")
    Observable<CalendarData> queryHomeCalendar(@QueryMap Map<String, String> map);

    /**企业日历行程列表 (startDate/endDate: yyyy-MM-dd)*/
    @GET("/css-mobile/api/calendar/schedules")
    Observable<List<SchemeDetailBean>> getSchemeList(@QueryMap Map<String, String> map);

    /**行程类型*/
    @GET("/css-mobile/api/calendar/types")
    Observable<List<SchemeTypeBean>> getSchemeTypes();

    /**新增或修改行程 (id为空时新增)*/
    @Headers("Content-Type: application/json")
    @POST("/css-mobile/api/calendar/schedule")
    Observable<SchemeResultBean> saveScheme(@Body Map<String, String> body);

    /**删除行程*/
    @DELETE("/css-mobile/api/calendar/schedule/{id}")
    Observable<Response<Void>> deleteScheme(@Path("id") String id);

    /**标记消息全部已读*/
    @Headers("Content-Type: application/json")
    @POST("/css-mobile/api/message/readed")
    Observable<ReadAllBean> markAllRead(@Body RequestBody body);

    /**申请超额消费评估信息*/
    @Headers("Content-Type: application/json")
    @POST("/css-mobile/availableCredit/sendMessage")
    Observable<retrofit2.Response<Void>> applyAvailCredit(@Body RequestBody body);

}
