/*
 * Home-screen calendar card: onCreateView inflates the layout and sets up an empty banner, and
 * initView wires the "more" button and the custom week view. loadCalendarData asks the server for
 * the current customer's calendar, and on success renderData fills the header, marks event dates
 * on the calendar and hands banners to the adapter. renderData uses viewBinding and bannerAdapter,
 * which are only set in onCreateView, so results must not arrive before the view exists.
 */
package com.obdanor.customerservice.content.business.calendar

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.MarginPageTransformer
import com.obdanor.customerservice.binding.FragmentHomeCalendarBinding
import com.obdanor.customerservice.base.BaseFragment
import com.obdanor.customerservice.util.AppUtils
import com.obdanor.customerservice.bundle.MainActivity
import com.obdanor.customerservice.content.business.calendar.adapter.CalendarBannerAdapter
import com.obdanor.customerservice.content.business.calendar.bean.CalendarData
import com.obdanor.customerservice.content.business.calendar.custom.ZLHomeWeekView
import com.obdanor.customerservice.login.LoginActivity2
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.zenvetia.base.util.StringUtil
import com.umeng.analytics.MobclickAgent
import com.youth.banner.util.BannerUtils

class HomeCalendarFragment : BaseFragment() {

    private lateinit var viewBinding: FragmentHomeCalendarBinding
    private lateinit var bannerAdapter: CalendarBannerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is not attached here because the fragment host adds the returned root itself.
        viewBinding = FragmentHomeCalendarBinding.inflate(inflater, container, false)

        // The adapter is created here so that it exists before renderData calls setData on it.
        initBanner()

        return viewBinding.root
    }

    override fun initView() {
        viewBinding.viewMore.setOnClickListener {
            AppUtils.logClick("首页", "10415")
            MobclickAgent.onEvent(activity, "calendar_more")
            // 未绑定手机号时先进入登录流程
            if (StringUtil.isEmpty(AppUtils.getLoginInfo().getCustPhone())) {
                if (activity is MainActivity) {
                    val mainActivity = activity as MainActivity
                    LoginActivity2.start(mainActivity, "")
                } else {
                    // activity!! throws if the fragment is no longer attached when the click
                    // arrives.
                    LoginActivity2.start(activity!!, "")
                }
            } else {
                CalendarActivity.launch(requireActivity())
            }
        }
        viewBinding.calendarView.setWeekView(ZLHomeWeekView::class.java)
    }

    private fun initBanner() {
        bannerAdapter = CalendarBannerAdapter(ArrayList())
        // The banner auto-scrolls every 5000 ms, and clicks on its pages do nothing.
        viewBinding.banner.setLoopTime(5000L)
            .setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(this)
            .addPageTransformer(MarginPageTransformer(BannerUtils.dp2px(0f)))
            .setOnBannerListener { _, _ -> }
        viewBinding.banner.setIndicator(viewBinding.indicator, false)
    }

    fun loadCalendarData() {
         val bean = AppUtils.getLoginInfo()
         val map: MutableMap<String, String> = HashMap()
         // Both request fields come from the stored login info, so the query is scoped to the
         // signed-in customer.
         map["custCode"] = bean.getCustCode()
         map["custPhone"] = bean.getCustPhone()
         ApiManager.getInstance().queryHomeCalendar(map, object : SubscriberFactory<CalendarData>() {
             override fun onNext(bean: CalendarData) {
                 renderData(bean)
             }
         })
    }

    private fun renderData(data: CalendarData) {
        val year = viewBinding.calendarView.getCurYear()
        val month = viewBinding.calendarView.getCurMonth()
        // The month is zero-padded to two digits, so 3 becomes "03" and 11 stays "11". Year and
        // month come from the calendar's current date, not from the response.
        val monthText: String = if (month < 10) "0$month" else month.toString()
        viewBinding.calendarView.setOnCalendarInterceptListener(CalendarListener())
        viewBinding.tvYearMonth.setText("${year}年${monthText}月")
        // The count is shown exactly as the server sent it, not counted from events.
        viewBinding.tvScheduleCount.setText("未来30日行程 (${data.count})")

        val map: MutableMap<String, Calendar> = HashMap()
        val events = data.events
        if (events != null && events.isNotEmpty()) {
            for (calendarEvent in events) {
                // Each date must be year-month-day split by hyphens; fewer than three parts or
                // non-numeric parts throw here.
                val dateParts = calendarEvent.date.split("-")
                val eventYear = dateParts[0].toInt()
                val eventMonth = dateParts[1].toInt()
                val eventDay = dateParts[2].toInt()
                // The key is the date without hyphens, so two events on the same day keep only the
                // last one.
                map[calendarEvent.date.replace("-", "")] = buildScheme(
                    eventYear,
                    eventMonth,
                    eventDay,
                    Color.WHITE,
                    calendarEvent.title,
                    calendarEvent.subtitle
                )
            }
        }
        // When there are no events an empty map is passed, which clears any earlier marks.
        viewBinding.calendarView.setSchemeDate(map)
        bannerAdapter.setData(data.banners)
    }

    private fun buildScheme(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        title: String,
        subtitle: String
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        // Each day carries a single scheme holding the event's title and subtitle for the week
        // view to draw.
        calendar.addScheme(Calendar.Scheme(0, Color.WHITE, title, subtitle))
        return calendar
    }

    // 拦截全部日期，首页周视图不响应日期选择
    private class CalendarListener : CalendarView.OnCalendarInterceptListener {
        /**
         * Returning true intercepts every date, so none can be selected.
         */
        override fun onCalendarIntercept(calendar: Calendar): Boolean = true

        override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
        }
    }

    companion object
}
