/*
 * Collects the home screen's data loads. Each load method fetches one piece, through ApiManager or
 * from preferences for the function list, and hands the result to its matching callback field. The
 * callbacks are lateinit, so each must be assigned before its result arrives, or Kotlin throws
 * UninitializedPropertyAccessException. Only onNext is overridden on the subscribers, so results
 * reach the callbacks and anything else is left to SubscriberFactory.
 */
package com.obdanor.customerservice.bundle.home.model

import com.obdanor.customerservice.bean.BannerListBean
import com.obdanor.customerservice.bean.CooperationBean
import com.obdanor.customerservice.bean.ManageBean
import com.obdanor.customerservice.bean.NewsListBean
import com.obdanor.customerservice.bean.UnReadBean
import com.obdanor.customerservice.bean.UserInfomationBean
import com.obdanor.customerservice.bundle.business.function.FunctionEntity
import com.obdanor.customerservice.bundle.business.function.FunctionRegistry
import com.obdanor.customerservice.bundle.home.nowweather.HomeWeatherBean
import com.obdanor.customerservice.eventbus.MessageEvent
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.obdanor.customerservice.util.AppUtils
import com.zenvetia.base.preference.AppPreferences
import org.greenrobot.eventbus.EventBus

/**
 * 首页数据
 */
class HomeDataRequester {

    lateinit var managerInfoCallback: (ManageBean) -> Unit
    lateinit var userInfoCallBack: (UserInfomationBean) -> Unit
    lateinit var unreadCountCallBack: (Int) -> Unit
    lateinit var homeWeatherHourBeanCallBack: (HomeWeatherBean) -> Unit
    /**
     * Called synchronously inside loadComFunctions, so it must be assigned before that call rather
     * than before a response.
     */
    lateinit var comFunctionCallBack: (ArrayList<FunctionEntity>) -> Unit
    lateinit var cooperationBeanCallBack: (CooperationBean) -> Unit
    lateinit var newListBeanCallBack: (NewsListBean) -> Unit
    lateinit var bannerInfoCallback: (BannerListBean) -> Unit

    /**
     * 首页广告
     */
    fun loadBanners() {
        ApiManager.getInstance().fetchBannerList(object : SubscriberFactory<BannerListBean>() {
            override fun onNext(bean: BannerListBean) = bannerInfoCallback(bean)
        })
    }

    /**
     * 精选功能: 保存的顺序(FUNID, 默认同调整页), 末尾为"全部"
     */
    fun loadComFunctions() {
        val list = arrayListOf<FunctionEntity>()
        // The stored value is comma-separated indexes into FunctionRegistry.functions, and the
        // default is used when nothing is saved.
        val funId = AppPreferences.getInstance().getString("FUNID", "1,2,3,10,9,4,5,6")
        for (temp in funId.split(",")) {
            // Empty pieces are skipped, so "1,2," gives entries 1 and 2. A piece that is not a
            // number throws NumberFormatException, and an index past the list end throws as well.
            if (temp.isNotEmpty()) list.add(FunctionRegistry.functions[temp.toInt()])
        }
        // Entry 0 always goes last, after the saved ones, so the list has one more item than there
        // are non-empty saved ids.
        list.add(FunctionRegistry.functions[0])
        comFunctionCallBack(list)
    }

    /**
     * 合作金额
     */
    fun loadCooperation(compId: String) {
        ApiManager.getInstance().fetchCooperation(compId, object : SubscriberFactory<CooperationBean>() {
            override fun onNext(bean: CooperationBean) = cooperationBeanCallBack(bean)
        })
    }

    /**
     * 实况天气与逐小时预报
     */
    fun loadHomeWeather(city: String, id: String) {
        val params = HashMap<String, String>()
        params["city"] = city
        params["cityId"] = id
        ApiManager.getInstance().fetchNowWeather(params, object : SubscriberFactory<HomeWeatherBean>() {
            override fun onNext(bean: HomeWeatherBean) = homeWeatherHourBeanCallBack(bean)
        })
    }

    /**
     * 专属客户经理
     */
    fun loadManageInfo(custCode: String) {
        ApiManager.getInstance().fetchManage(custCode, object : SubscriberFactory<ManageBean>() {
            override fun onNext(bean: ManageBean) = managerInfoCallback(bean)
        })
    }

    /**
     * 最新资讯(第一条)
     */
    fun loadNews() {
        val params = HashMap<String, String>()
        params["currentPage"] = "1"
        params["pageSize"] = "1"
        ApiManager.getInstance().fetchNewsList(params, object : SubscriberFactory<NewsListBean>() {
            override fun onNext(bean: NewsListBean) = newListBeanCallBack(bean)
        })
    }

    /**
     * 未读消息数
     */
    fun loadUnreadCount(compId: String, custPhone: String) {
        ApiManager.getInstance().fetchUnReadCount(compId, custPhone, object : SubscriberFactory<UnReadBean>() {
            // Only the count is passed on, and the rest of UnReadBean is dropped.
            override fun onNext(bean: UnReadBean) = unreadCountCallBack(bean.count)
        })
    }

    /**
     * 用户信息, 缓存后交给首页, 并让业务页按它重选页面
     */
    fun loadUserInfo() {
        ApiManager.getInstance().fetchUserInfo(object : SubscriberFactory<UserInfomationBean>() {
            override fun onNext(bean: UserInfomationBean) {
                // The save comes before both the event and the callback, so it has already
                // happened when either of them runs.
                AppUtils.saveUserInfo(bean)
                EventBus.getDefault().post(MessageEvent("刷新业务页面", ""))
                userInfoCallBack(bean)
            }
        })
    }
}
