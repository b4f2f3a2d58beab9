/*
 * One request loads the schedules from the 1st of the chosen day's month to 30 days after that
 * day. onNext sorts them by date and splits them into the chosen day's rows and the next 30 days'
 * rows. It also builds a calendar mark for every day in the answer and then fills the five
 * LiveData fields.
 */
package com.obdanor.customerservice.content.business.calendar.viewmodel

import androidx.lifecycle.MutableLiveData
import com.haibin.calendarview.Calendar
import com.obdanor.customerservice.base.BaseViewModel
import com.obdanor.customerservice.content.business.calendar.bean.SchemeDetailBean
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The enterprise calendar's data for a chosen day: its schedules, those of the 30 days after it,
 * and one mark per day (count and first name) from the 1st of its month on.
 */
class CalendarViewModel : BaseViewModel() {

    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val schemeDates = MutableLiveData<Map<String, Calendar>>()
    val todaySchemes = MutableLiveData<List<SchemeDetailBean>>()
    val rangeSchemes = MutableLiveData<List<SchemeDetailBean>>()

    /** date is yyyyMMdd, as the calendar's day prints itself. */
    fun loadSchemes(date: String, custCode: String, custPhone: String, isToday: Boolean) {
        // BASIC_ISO_DATE reads yyyyMMdd text; any other text throws before a request is sent.
        val day = LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE)
        val last = day.plusDays(30)
        // startDate is always the month's 1st, so days earlier in the month still get marks. For a
        // day on the 10th, endDate is the 10th plus 30 days; LocalDate.toString gives yyyy-MM-dd.
        val params = mutableMapOf(
            "custCode" to custCode, "custPhone" to custPhone,
            "startDate" to day.withDayOfMonth(1).toString(), "endDate" to last.toString()
        )
        ApiManager.getInstance().fetchSchemes(params, object : SubscriberFactory<List<SchemeDetailBean>>() {
            override fun onNext(list: List<SchemeDetailBean>) {
                // yyyy-MM-dd strings sort in date order. sortedBy is stable, so schedules on the
                // same day keep the server's order.
                val sorted = list.sortedBy { it.displayDate }
                val today = sorted.filter { it.displayDate == day.toString() }
                // Plain string comparison: days strictly after the chosen day, up to and including
                // the last one.
                val range = sorted.filter { it.displayDate > day.toString() && it.displayDate <= last.toString() }
                // Relies on the sort. Same-day rows are next to each other, so only the first row
                // of each day shows the date.
                range.forEachIndexed { i, bean ->
                    bean.isShowDate = i == 0 || range[i - 1].displayDate != bean.displayDate
                    bean.rangeShowDate = bean.displayDate
                }
                title.value = if (isToday) "今日行程" else "${day.monthValue}月${day.dayOfMonth}日行程"
                subtitle.value = "未来30日行程 (${range.size})"
                // For a day with 3 schedules, the mark's text is "3" and it carries the first
                // schedule's name. Keys drop the dashes to match the calendar's yyyyMMdd form.
                schemeDates.value = sorted.groupBy { it.displayDate }.entries.associate { (d, beans) ->
                    val mark = Calendar()
                    // displayDate must be yyyy-MM-dd, or LocalDate.parse throws inside onNext.
                    val ld = LocalDate.parse(d)
                    mark.year = ld.year
                    mark.month = ld.monthValue
                    mark.day = ld.dayOfMonth
                    mark.addScheme(Calendar.Scheme(0, -0x1, beans.size.toString(), beans[0].scheduleName))
                    d.replace("-", "") to mark
                }
                // These are setValue calls, which LiveData allows only on the main thread.
                todaySchemes.value = today
                rangeSchemes.value = range
            }
        })
    }
}
