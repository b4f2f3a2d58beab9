/*
 * Builds the home screen: company name, unread badge, banner, hourly weather, a paged function
 * grid, cooperation amounts, the latest news item and a floating service-phone button. initViews
 * wires listeners, adapters and LiveData observers before it starts the first loads, so every
 * HomeViewModel result has an observer waiting to copy it into the bound views. loadData is the
 * shared reload path, used at start, on pull-to-refresh and after a company switch. Weather always
 * reads the city held in DefaultCityStore, which location results and the weather screens change
 * before refreshWeather reads it again. Request codes in onActivityResult decide what reloads when
 * a child screen returns.
 */
package com.obdanor.customerservice.bundle.home.fragment

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.bumptech.glide.Glide
import com.obdanor.customerservice.R
import com.obdanor.customerservice.web.WebViewActivity
import com.obdanor.customerservice.base.BindingFragment
import com.obdanor.customerservice.binding.FragmentHomeBinding
import com.obdanor.customerservice.bean.NewsListBean
import com.obdanor.customerservice.bundle.business.change.ChangeUserTypeActivity
import com.obdanor.customerservice.bundle.business.invoice.InvoiceHistoryDetailActivity
import com.obdanor.customerservice.bundle.business.mymsg.MyMsgListActivity
import com.obdanor.customerservice.bundle.business.searchnews.SearchNewsActivity
import com.obdanor.customerservice.bundle.home.adapter.HourWeatherAdapter
import com.obdanor.customerservice.bundle.home.adapter.WeatherGroupAdapter
import com.obdanor.customerservice.bundle.home.news.NewsListActivity
import com.obdanor.customerservice.bundle.home.viewmodel.HomeViewModel
import com.obdanor.customerservice.bundle.home.weather.DefaultCityStore
import com.obdanor.customerservice.bundle.home.weather.WeatherCityActivity
import com.obdanor.customerservice.bundle.home.weather.WeatherDetailActivity
import com.obdanor.customerservice.dialog.CallPhoneDialog
import com.obdanor.customerservice.dialog.PermissionDialog
import com.obdanor.customerservice.eventbus.ChangeCompanyEvent
import com.obdanor.customerservice.exception.LocationException
import com.obdanor.customerservice.util.AppUtils
import com.obdanor.customerservice.util.GlideUtils
import com.common.logger.Logger
import com.selmeria.library.util.StringUtil
import com.umeng.analytics.MobclickAgent
import com.yanzhenjie.permission.AndPermission
import org.greenrobot.eventbus.EventBus

/**
 * Keeps the login identifiers read in initViews and refreshed after a company switch; the other
 * state is view state that the observers set.
 */
class HomeFragment : BindingFragment<FragmentHomeBinding>() {

    private lateinit var viewModel: HomeViewModel             // 公共ViewModel
    private lateinit var weatherAdapter: HourWeatherAdapter   // 天气列表适配器
    private lateinit var pageAdapter: WeatherGroupAdapter     // 功能列表适配器
    /**
     * Passed to the message list and cooperation history screens, so after a successful switch
     * (request 100) those screens open for the new company.
     */
    private lateinit var compId: String                       // 当前公司id
    /**
     * Set only in initViews; loadData reads the phone from the login info itself and does not use
     * this field.
     */
    private lateinit var custPhone: String                    // 当前用户手机号
    /**
     * Sent to loadManageInfo on every onResume.
     */
    private lateinit var custCode: String                     // 客户编号
    /**
     * Stays null until the first news result, so the news card ignores taps until then.
     */
    private var newsBean: NewsListBean.DataBean? = null       // 当前展示的新闻
    /**
     * Fallback number, and the manageLiveData observer sets this same value again whenever the
     * response has no phone.
     */
    private var csmPhone: String = "02100000000"              // 专属服务电话
    private lateinit var hideAnimator: ObjectAnimator         // 专属服务按钮隐藏动画
    private lateinit var showAnimator: ObjectAnimator         // 专属服务按钮显示动画
    /**
     * startLocation builds a new client each time and destroys the previous one first; onDestroy
     * releases the last one.
     */
    private lateinit var locationClient: AMapLocationClient   // 高德地图定位客户端

    /**
     * The factory takes no arguments, so the fragment needs no bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(): HomeFragment = HomeFragment()
    }

    /**
     * 初始化
     */
    override fun initViews() {
        // 读取全局信息
        compId = AppUtils.getLoginInfo().compId
        custPhone = AppUtils.getLoginInfo().custPhone
        custCode = AppUtils.getLoginInfo().custCode

        // 实例化ViewModel
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]

        // 各个点击事件
        initClickListeners()

        // 各个动画
        initAnimators()

        // 各个触摸事件
        initTouchListener()

        // 用户公司
        updateCompanyName()

        // 天气列表及点击事件
        initWeatherList()

        // 功能列表
        initPager()

        // 初始化刷新控件
        initRefresh()

        // 数据观察者
        observeViewModel()

        // 检查定位权限可用性
        checkLocationPermission()

        // 初始化界面
        loadData()
        // The function grid loads only here and on request code 2 (back from
        // AdjustFunctionActivity). Pull-to-refresh does not reload it.
        viewModel.loadComFunctions()
        viewModel.loadBanners()
    }

    /**
     * 重新加载专属客户经理信息
     */
    override fun onResume() {
        super.onResume()
        // Reloads the account manager's info each time the page returns. The manageLiveData
        // observer then updates the service phone number.
        viewModel.loadManageInfo(custCode)
    }

    /**
     * 全局动画
     */
    private fun initAnimators() {
        // Slides the service button 130 pixels to the right over 300 ms; showAnimator runs the
        // same distance back to its resting offset of 0.
        hideAnimator = ObjectAnimator.ofFloat(dataBinding.imgService, "translationX", 0f, 130f)
        hideAnimator.duration = 300
        showAnimator = ObjectAnimator.ofFloat(dataBinding.imgService, "translationX", 130f, 0f)
        showAnimator.duration = 300
    }

    /**
     * 全局触摸
     */
    private fun initTouchListener() {
        // Returns false, so the ScrollView still gets every event and scrolls normally: a finger
        // down hides the service button and lifting it brings the button back.
        dataBinding.scrollView.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    hideAnimator.start()
                }
                MotionEvent.ACTION_UP -> {
                    showAnimator.start()
                }
            }
            false
        }
    }

    /**
     * 用户公司
     */
    private fun updateCompanyName() {
        // Fills the name from cached user info at once; the userInfoLiveData observer overwrites
        // it when loadUserInfo returns. INVISIBLE keeps the label's space in the layout.
        if (!StringUtil.isBlank(AppUtils.getUserInfo().compName)) {
            dataBinding.tvCompany.visibility = View.VISIBLE
            dataBinding.tvCompany.text = AppUtils.getUserInfo().compName
        } else {
            dataBinding.tvCompany.visibility = View.INVISIBLE
        }
    }

    /**
     * 点击事件
     */
    private fun initClickListeners() {
        // 专属服务电话
        dataBinding.imgService.setOnClickListener {
            // Reads csmPhone when tapped, so the dialog uses the latest number from the
            // manager-info observer.
            CallPhoneDialog(csmPhone).show(parentFragmentManager)
            AppUtils.logObjectEvent(logTag, "10403", csmPhone)
            //友盟埋点
            MobclickAgent.onEvent(context, "mian_exclusive_service")
        }
        // 切换公司
        dataBinding.tvCompany.setOnClickListener {
            AppUtils.logPathEvent(logTag, "10601")
            //友盟埋点
            MobclickAgent.onEvent(activity, "query_switch")
            // Request code 100: on RESULT_OK onActivityResult re-reads the ids, reloads the page
            // and posts ChangeCompanyEvent.
            startActivityForResult(Intent(context, ChangeUserTypeActivity::class.java), 100)
        }
        // 查看消息列表
        dataBinding.imgMessage.setOnClickListener {
            AppUtils.logPathEvent(logTag, "10602")
            //友盟埋点
            MobclickAgent.onEvent(activity, "query_info")
            MyMsgListActivity.start(activity, compId)
        }
        // 搜索消息
        dataBinding.imgSearch.setOnClickListener {
            AppUtils.logPathEvent(logTag, "10610")
            //友盟埋点
            MobclickAgent.onEvent(activity, "query_search")
            // Opens search with the fixed string "type" as its argument.
            SearchNewsActivity.start(activity, "type")
        }
        // 选择天气城市(点地址)
        dataBinding.tvCity.setOnClickListener {
            AppUtils.logPathEvent(logTag, "17301")
            //友盟埋点
            MobclickAgent.onEvent(activity, "weather_address")
            // The request code 200 tells onActivityResult to refresh the weather when the picker
            // closes.
            startActivityForResult(Intent(context!!, WeatherCityActivity::class.java), 200)
        }
        // 天气详情
        dataBinding.layoutWeather.setOnClickListener {
            AppUtils.logPathEvent(logTag, "17302")
            //友盟埋点
            MobclickAgent.onEvent(activity, "weather_detail")
            // The request code 300 tells onActivityResult to refresh the weather on return.
            startActivityForResult(Intent(context!!, WeatherDetailActivity::class.java), 300)
        }
        // 合作记录
        dataBinding.layoutCooperationRecord.setOnClickListener {
            AppUtils.logPathEvent(logTag, "10609")
            //友盟埋点
            MobclickAgent.onEvent(activity, "query_cooperation_record")
            InvoiceHistoryDetailActivity.start(activity, compId)
        }
        // 新闻查看更多
        dataBinding.tvNewsMore.setOnClickListener {
            AppUtils.logPathEvent(logTag, "10405")
            //友盟埋点
            MobclickAgent.onEvent(activity, "main_news_more")
            NewsListActivity.start(activity)
        }
        // 点击新闻简介进入新闻详情
        dataBinding.layoutNews.setOnClickListener {
            // Taps before any news arrives do nothing, because newsBean is still null.
            newsBean?.let {
                AppUtils.logObjectEvent(logTag, "10406", it.id)
                //友盟埋点
                MobclickAgent.onEvent(activity, "main_new_detail")
                // Builds the detail page address by appending the news id to a fixed base path.
                WebViewActivity.start(
                    activity,
                    "http://css-api.example/css-mobile/#/newsDetail/" + it.id
                )
            }
        }
    }

    /**
     * 初始化逐小时天气列表
     */
    private fun initWeatherList() {
        // 初始化adapter
        weatherAdapter = HourWeatherAdapter(ArrayList())
        // 点击事件
        weatherAdapter.setOnItemClickListener { _, _, _ ->
            AppUtils.logPathEvent(logTag, "17302")
            //友盟埋点
            MobclickAgent.onEvent(activity, "weather_detail")
            // Tapping any hourly item does the same as tapping the weather card, using request
            // code 300.
            startActivityForResult(Intent(context!!, WeatherDetailActivity::class.java), 300)
        }
        // 设置并适配到控件
        dataBinding.rvWeather.adapter = weatherAdapter
        dataBinding.rvWeather.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * 初始化ViewPager
     */
    private fun initPager() {
        // 初始化adapter
        pageAdapter = WeatherGroupAdapter(this, LinkedHashMap())
        // 设置并适配到控件
        dataBinding.vpFunction.adapter = pageAdapter
        dataBinding.vpFunction.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 控制左右箭头显示
                updatePageIndicator(position)
            }
        })
        // The indicator follows the pager, and the observer registered next makes it follow
        // adapter changes, so its page count tracks each setDataMap.
        dataBinding.indicator.setViewPager(dataBinding.vpFunction)
        pageAdapter.registerAdapterDataObserver(dataBinding.indicator.adapterDataObserver)
    }

    /**
     * 初始化刷新功能
     */
    private fun initRefresh() {
        // 下拉刷新
        dataBinding.refreshLayout.setEnableLoadMore(false)
        // Does not reload the function grid; the spinner is stopped by whichever of the weather,
        // cooperation or news observers fires first.
        dataBinding.refreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // Reads fresh login info each call instead of the cached fields, so a reload after a
        // switch queries the new company.
        val info = AppUtils.getLoginInfo()
        viewModel.loadBanners()
        viewModel.loadUserInfo()
        viewModel.loadUnreadCount(info.compId, info.custPhone)
        viewModel.loadCooperation(info.compId)
        viewModel.loadNews()
        refreshWeather()
    }

    /**
     * 读取缓存的城市并请求天气
     */
    private fun refreshWeather() {
        val city = DefaultCityStore.getDefaultCity()
        // The stored city is a comma-separated list; the label keeps only the first part,
        // splitting on the ASCII comma and then the full-width one, e.g. "A，B，C" shows "A" and
        // "X,Y" shows "X".
        dataBinding.tvCity.text = city.substringBefore(",").substringBefore("，")
        // The full stored string and the stored city id both go to the weather request.
        viewModel.loadWeather(city, DefaultCityStore.getDefaultCityId())
    }

    /**
     * 数据观察者
     */
    private fun observeViewModel() {
        viewModel.manageLiveData.observe(this) {
            // A null or empty phone falls back to the default number instead of leaving the old
            // one.
            csmPhone = if (it.csmPhone.isNullOrEmpty()) "02100000000" else it.csmPhone
        }
        viewModel.userInfoLiveData.observe(this) {
            if (it.compName.isNullOrEmpty()) {
                dataBinding.tvCompany.visibility = View.INVISIBLE
            } else {
                dataBinding.tvCompany.visibility = View.VISIBLE
                dataBinding.tvCompany.text = it.compName
            }
        }
        viewModel.badgeLiveData.observe(this) {
            // Only the exact string "0" hides the badge; any other value, even an empty one, shows
            // as the count.
            if (it == "0") {
                dataBinding.tvMsgCount.visibility = View.GONE
                dataBinding.tvMsgCount.text = ""
            } else {
                dataBinding.tvMsgCount.visibility = View.VISIBLE
                dataBinding.tvMsgCount.text = it
            }
        }
        viewModel.bannerLiveData.observe(this) {
            // Glide requests are tied to this fragment's lifecycle; skipMemoryCache(false) keeps
            // memory caching on.
            Glide.with(this).load(it.bannerImg).skipMemoryCache(false).into(dataBinding.imgBanner)
            Glide.with(this).load(it.bannerThumbImg).skipMemoryCache(false).into(dataBinding.imgBannerThumb)
            // The listener is replaced on each banner emission, so a tap uses the newest banner;
            // with a blank url the tap only records the events.
            dataBinding.imgBannerThumb.setOnClickListener { _ ->
                AppUtils.logObjectEvent(
                    logTag, "10407",
                    "http://css-api.example/css-mobile/#/details/home"
                )
                //友盟埋点
                MobclickAgent.onEvent(context, "main_banner")
                if (!StringUtil.isBlank(it.url)) {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", it.url)
                    intent.putExtra("bannerTitle", it.bannerTitle)
                    startActivity(intent)
                }
            }
        }
        // Shows the current weather and hourly list; the icon resource name is "weather" plus the
        // icon code, e.g. icon "7" looks up mipmap "weather7", and getIdentifier returns 0 when no
        // such resource exists.
        viewModel.weatherLiveData.observe(this) {
            // 处理刷新状态
            if (dataBinding.refreshLayout.isRefreshing) dataBinding.refreshLayout.finishRefresh()
            // 逐小时
            weatherAdapter.setList(it.hourlyWeather)
            // 当前气温
            dataBinding.tvTemperature.text = "${it.temperature}°"
            // 当前主文本
            dataBinding.tvWeather.text = it.weatherText
            // 湿度
            dataBinding.tvHumidity.text = it.humidity
            // 降雨量
            dataBinding.tvRainfall.text = it.rainfall
            // 设置天气图标
            val ico = resources.getIdentifier(
                "weather${it.icon}",
                "mipmap", context!!.packageName
            )
            dataBinding.imgWeather.setImageResource(ico)
        }
        viewModel.functionPagesLiveData.observe(this) {
            // 填充功能列表数据
            pageAdapter.setDataMap(it)
            // The page count may have changed, so the arrows are worked out again for the page now
            // shown.
            updatePageIndicator(dataBinding.vpFunction.currentItem)
        }
        viewModel.cooperationLiveData.observe(this) {
            // 处理刷新状态
            if (dataBinding.refreshLayout.isRefreshing) dataBinding.refreshLayout.finishRefresh()
            // 合作金额
            dataBinding.layoutCooperation.apply {
                // 合同总额
                tvContractTotal.text = "¥ " + StringUtil.formatNumber(it.contractTotalAmount.toString())
                // 起租余额
                tvUnpaid.text = "¥ " + StringUtil.formatNumber(it.unpaidAmount.toString())
                // 累计回款
                tvReturned.text = "¥ " + StringUtil.formatNumber(it.returnedAmount.toString())
                // 进度条
                progressReturned.max = it.contractTotalAmount.toInt()
                // The bar fills in proportion to returned against total, both cut to Int; e.g. a
                // total of 1000.9 and 250.5 returned give max 1000, progress 250, a quarter full.
                progressReturned.progress = it.returnedAmount.toInt()
            }
        }
        viewModel.newsLiveData.observe(this) {
            if (dataBinding.refreshLayout.isRefreshing) dataBinding.refreshLayout.finishRefresh()
            // Stored so the news card click can open this item's detail page.
            newsBean = it
            dataBinding.tvNewsTitle.text = it.title
            dataBinding.tvNewsTime.text = it.publishTime
            GlideUtils.loadUrl(dataBinding.imgNews, it.preview)
        }
    }

    /**
     * 左右箭头状态
     */
    private fun updatePageIndicator(i: Int) {
        // Arrow rules: with one page both hide; on the first page only "next" shows; on the last
        // only "previous"; otherwise both. E.g. size 3, i=2 shows only "previous". With an empty
        // map and i=0 the second branch applies, so only "next" shows.
        val size = pageAdapter.getDataMap().size
        if (size == 1) {
            dataBinding.arrowNext.visibility = View.GONE
            dataBinding.arrowPrevious.visibility = View.GONE
        } else if (i == 0) {
            dataBinding.arrowNext.visibility = View.VISIBLE
            dataBinding.arrowPrevious.visibility = View.GONE
        } else if (i == size - 1) {
            dataBinding.arrowNext.visibility = View.GONE
            dataBinding.arrowPrevious.visibility = View.VISIBLE
        } else {
            dataBinding.arrowNext.visibility = View.VISIBLE
            dataBinding.arrowPrevious.visibility = View.VISIBLE
        }
    }

    /**
     * 各个界面返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request code 2 reloads the function grid, the only reload outside initViews.
            2 -> {
                viewModel.loadComFunctions()
            }
            100 -> {
                // A cancelled switch changes nothing; on success the ids are read again before
                // loadData so the clicks use the new company, and the event tells other
                // subscribers.
                if (resultCode == Activity.RESULT_OK) {
                    compId = AppUtils.getLoginInfo().compId
                    custCode = AppUtils.getLoginInfo().custCode
                    loadData()
                    EventBus.getDefault().post(ChangeCompanyEvent())
                }
            }
            // 申请定位权限
            121 -> AndPermission.with(this).runtime()
                    .permission(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    ).onGranted {
                        // Asks for both location permissions again and starts locating only if
                        // they are granted.
                        startLocation()
                    }.start()
            // 天气城市选择或详情
            200, 300 -> {
                // Both the city picker and the detail screen may change the stored city, so the
                // weather is requested again with it.
                refreshWeather()
            }
        }
    }

    /**
     * 检查定位权限
     */
    private fun checkLocationPermission() {
        // 判断定位功能是否开启
        if (DefaultCityStore.isMapEnabled()) {
            // 判断定位权限可用性
            if (AndPermission.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Permissions already held: locate at once, with no dialog and no request.
                startLocation()
            } else {
                // 显示权限申请基础Dialog
                val dialog = PermissionDialog()
                // The explanation dialog shows only while the view-model flag is true; it appears
                // next to the system request and either result dismisses it.
                if (viewModel.isCoarseLocationGranted()) dialog.show(activity?.supportFragmentManager)
                // 申请权限并调用startLocation
                AndPermission.with(this).runtime()
                        .permission(
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        ).onGranted {
                            startLocation()
                            // 保存定位开启状态
                            DefaultCityStore.saveMapFlag(true)
                            // Saves the grant so later requests show the explanation dialog again.
                            viewModel.saveCoarseLocationGranted(true)
                            // 关闭提示框
                            if (dialog.isResumed) dialog.dismiss()
                        }.onDenied {
                            // 保存定位关闭状态
                            DefaultCityStore.saveMapFlag(false)
                            // 关闭提示框
                            if (dialog.isResumed) dialog.dismiss()
                            // 权限被永久拒绝时
                            if (AndPermission.hasAlwaysDeniedPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                                // Only a permanent denial clears the flag, so later requests skip
                                // the explanation dialog; an ordinary denial keeps it.
                                viewModel.saveCoarseLocationGranted(false)
                            }
                        }.start()
            }
        } else {
            // Location turned off: use the stored city directly.
            refreshWeather()
        }
    }

    /**
     * 申请定位权限后执行回调用于定位
     */
    private fun startLocation() {
        try {
            // 初始化定位客户端
            if (::locationClient.isInitialized) locationClient.onDestroy()
            locationClient = AMapLocationClient(context?.applicationContext)
            // Battery-saving, one-shot mode with the newest fix gives a single result per
            // startLocation call.
            val option = AMapLocationClientOption()
            // 使用省电模式，只定位一次
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
            // 单次定位
            option.isOnceLocation = true
            // 单次定位时取最新结果
            option.isOnceLocationLatest = true
            // 设置参数
            locationClient.setLocationOption(option)
            // 停止定位
            locationClient.stopLocation()
            // 启动高德定位
            locationClient.startLocation()
            // A null result is ignored. On success the location is stored as
            // "district，city，province" with full-width commas, the form refreshWeather splits for
            // the label; on an error code the stored city is used unchanged.
            locationClient.setLocationListener { aMapLocation ->
                if (aMapLocation != null) {
                    if (aMapLocation.errorCode == 0) {
                        // 定位成功回调信息，设置相关消息
                        val loc = aMapLocation.district + "，" + aMapLocation.city + "，" + aMapLocation.province
                        // 写入缓存
                        DefaultCityStore.saveDefaultCity(loc)
                        // 请求天气接口
                        refreshWeather()
                    } else {
                        // 刷新天气
                        refreshWeather()
                    }
                }
            }
        } catch (t: LocationException) {
            // A LocationException only goes to the log; the finally block still loads weather.
            Logger.log("当前未授权定位功能：${t.message}")
        } finally {
            // Runs on every path, so weather loads at once with the stored city; a successful fix
            // later triggers a second load with the new city.
            refreshWeather()
        }
    }

    override fun onDestroy() {
        // Releases the location client, if one was created, before the fragment is torn down.
        if (::locationClient.isInitialized) locationClient.onDestroy()
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

}
