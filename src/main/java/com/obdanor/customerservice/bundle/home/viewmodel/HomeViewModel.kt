/*
 * Holds the home screen's data as LiveData fed by one HomeDataRequester. Each public load method
 * only forwards to the requester, and results come back through callbacks set in init. Those
 * callbacks post the results, reshaping some first: the function list is cut into pages of five,
 * news keeps only its first entry, and the unread count becomes badge text. Because values are
 * posted, observers receive them on the main thread whichever thread the callback ran on. The
 * coarse-location flag kept in AppPreferences is also read and written here.
 */
package com.obdanor.customerservice.bundle.home.viewmodel

import android.Manifest
import androidx.lifecycle.MutableLiveData
import com.obdanor.customerservice.base.BaseViewModel
import com.obdanor.customerservice.bean.BannerListBean
import com.obdanor.customerservice.bean.CooperationBean
import com.obdanor.customerservice.bean.ManageBean
import com.obdanor.customerservice.bean.NewsListBean
import com.obdanor.customerservice.bean.UserInfomationBean
import com.obdanor.customerservice.bundle.business.function.FunctionEntity
import com.obdanor.customerservice.bundle.home.model.HomeDataRequester
import com.obdanor.customerservice.bundle.home.nowweather.HomeWeatherBean
import com.zenvetia.base.preference.AppPreferences

class HomeViewModel : BaseViewModel() {

    /**
     * Lives as long as the view model, and the callbacks set in init capture this instance.
     */
    private val repository = HomeDataRequester()
    val weatherLiveData = MutableLiveData<HomeWeatherBean>()
    val functionPagesLiveData = MutableLiveData<Map<Int,List<FunctionEntity>>>()
    val cooperationLiveData = MutableLiveData<CooperationBean>()
    val newsLiveData = MutableLiveData<NewsListBean.DataBean>()
    val badgeLiveData = MutableLiveData<String>()
    val userInfoLiveData = MutableLiveData<UserInfomationBean>()
    val bannerLiveData = MutableLiveData<BannerListBean>()
    val manageLiveData = MutableLiveData<ManageBean>()

    /**
     * The callbacks are set during construction, so they are already in place before any load
     * method can be called.
     */
    init {
        repository.apply {
            managerInfoCallback = { data -> manageLiveData.postValue(data) }
            userInfoCallBack = { info -> updateUserInfo(info) }
            unreadCountCallBack = { count -> updateBadge(count) }
            homeWeatherHourBeanCallBack = { data -> weatherLiveData.postValue(data) }
            comFunctionCallBack = { functions -> paginateFunctions(functions) }
            cooperationBeanCallBack = { data -> cooperationLiveData.postValue(data) }
            newListBeanCallBack = { data -> postFirstNews(data) }
            bannerInfoCallback = { data -> bannerLiveData.postValue(data) }
        }
    }

    fun loadBanners() {
        repository.loadBanners()
    }

    fun loadComFunctions() {
        repository.loadComFunctions()
    }

    fun loadWeather(city: String, id: String) {
        repository.loadHomeWeather(city, id)
    }

    fun loadCooperation(compId: String) {
        repository.loadCooperation(compId)
    }

    fun loadNews() {
        repository.loadNews()
    }

    fun loadUnreadCount(compId: String, custPhone: String) {
        repository.loadUnreadCount(compId, custPhone)
    }


    fun loadUserInfo() {
        repository.loadUserInfo()
    }

    fun loadManageInfo(custCode: String) {
        repository.loadManageInfo(custCode)
    }





    /**
     * With nothing stored this returns true, so a first check counts as granted. The key is the
     * permission name itself.
     */
    fun isCoarseLocationGranted(): Boolean {
        val key = Manifest.permission.ACCESS_COARSE_LOCATION
        return AppPreferences.getInstance().getBoolean(key, true)
    }

    fun saveCoarseLocationGranted(granted: Boolean) {
        val key = Manifest.permission.ACCESS_COARSE_LOCATION
        AppPreferences.getInstance().putBoolean(key, granted)
    }

    /**
     * Counts of zero or below post "0", which hides the badge. For example, 42 shows "42" and 150
     * shows "99+".
     */
    private fun updateBadge(count: Int) {
        when {
            count in 1..99 -> badgeLiveData.postValue(count.toString())
            count > 99 -> badgeLiveData.postValue("99+")
            else -> badgeLiveData.postValue("0")
        }
    }

    /**
     * With 12 functions, maxIndex = 11 / 5 = 2, which gives pages 0 (items 0–4), 1 (5–9) and 2
     * (10–11); the last page takes whatever is left. An empty list gives maxIndex = -1 / 5 = 0
     * under Kotlin integer division, so page 0 is subList(0, 0), an empty page.
     */
    private fun paginateFunctions(list: ArrayList<FunctionEntity>) {
        // 每页 5 项
        val pageMap = linkedMapOf<Int, List<FunctionEntity>>()
        val maxIndex = (list.size - 1) / 5
        for (i in 0..maxIndex) {
            pageMap[i] = if (i == maxIndex) {
                // subList returns views backed by the received list, not copies.
                list.subList(i * 5, list.size)
            } else {
                list.subList(i * 5, (i + 1) * 5)
            }
        }
        functionPagesLiveData.postValue(pageMap)
    }

    private fun postFirstNews(bean: NewsListBean) {
        // An empty list posts nothing, so newsLiveData keeps whatever value it held before.
        if (bean.data.isNotEmpty()) {
            newsLiveData.postValue(bean.data[0])
        }
    }

    private fun updateUserInfo(bean: UserInfomationBean) {
        userInfoLiveData.postValue(bean)
    }
}
