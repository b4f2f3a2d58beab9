/*
 * Shows a month calendar and two collapsible lists of schedule entries, one for the selected day
 * and one for a range, with headings supplied by the ViewModel. Selecting a date or resuming the
 * screen calls refreshSchemes, which asks CalendarViewModel to load entries for that date with the
 * stored customer code and phone. LiveData observers then push the titles, the marked dates and
 * both lists into the views. Detail buttons open the detail router, and empty-view buttons open
 * NewSchemeActivity with the selected date. The adapters and the ViewModel are created in
 * initPresenter, so everything that reads them relies on that having run first.
 */
package com.obdanor.customerservice.content.business.calendar

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.ActivityCalendarBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.util.AppUtils
import com.obdanor.customerservice.content.business.calendar.adapter.SchemeAdapter
import com.obdanor.customerservice.content.business.calendar.viewmodel.CalendarViewModel
import com.obdanor.customerservice.content.business.calendar.bean.SchemeDetailBean
import com.obdanor.customerservice.content.business.calendar.custom.ZLMonthView
import com.obdanor.customerservice.custom.CommonItemView
import com.gyf.immersionbar.ImmersionBar
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.selmeria.library.basemvp.BasePresenterImpl
import com.selmeria.library.util.DateUtil
import com.umeng.analytics.MobclickAgent

/**
 * 企业日历：展示所选日期及区间内的排程
 */
class CalendarActivity : BaseTooBarActivity<ActivityCalendarBinding, BasePresenterImpl>() {

    /**
     * Assigned in observeViewModel; refreshSchemes reads it, so a refresh before that call would
     * throw for an uninitialized lateinit property.
     */
    private lateinit var viewModel: CalendarViewModel

    private lateinit var todaySchemeAdapter: SchemeAdapter
    private lateinit var rangeSchemeAdapter: SchemeAdapter
    /**
     * Holds the calendar's selection captured once in initPresenter; later selections are compared
     * against it to decide whether the shown day is that one.
     */
    private lateinit var todayDateString: String
    /**
     * 所选日期排程列表的空视图
     */
    private val todayEmptyView: CommonItemView by lazy {
        CommonItemView(this)
    }

    /**
     * A named companion, so callers start the screen with CalendarActivity.launch(context) and
     * pass no extras.
     */
    companion object Launcher {
        fun launch(context: Context) {
            context.startActivity(Intent(context, CalendarActivity::class.java))
        }
    }

    override fun initImmersionBar(leftBlack: Boolean) {
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    /**
     * The layout supplies its own back button (ivBack), which initPresenter wires to finish().
     */
    override fun initBinding() = hideToolbar()

    override fun initPresenter() {
        todayDateString = mDataBinding.includeCalendar.calendarView.selectedCalendar.toString()
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.btnAdd.setOnClickListener {
            AppUtils.logClick("企业日历", "17701")
            openNewScheme(this@CalendarActivity)
        }

        /* 顶部日历 */
        mDataBinding.includeCalendar.apply {
            val month = calendarView.curMonth
            // Zero-pads single-digit months, so 3 becomes "03" and 11 stays "11"; the month-change
            // listener below repeats the same rule for the header text.
            val monthText = if (month < 10) "0$month" else month.toString()
            tvYearMonth.text = getString(
                R.string.cur_year_month,
                calendarView.curYear.toString(), monthText
            )
            ivPrev.setOnClickListener {
                AppUtils.logClick("企业日历", "17702")
                calendarView.scrollToPre()
            }
            ivNext.setOnClickListener {
                AppUtils.logClick("企业日历", "17703")
                calendarView.scrollToNext()
            }
            calendarView.setMonthView(ZLMonthView::class.java)
            calendarView.setOnMonthChangeListener { year, newMonth ->
                tvYearMonth.text = getString(
                    R.string.cur_year_month, year.toString(),
                    if (newMonth < 10) "0$newMonth" else newMonth.toString()
                )
            }
            // Every selection reloads both lists for that date, whatever the value of isClick.
            calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                    AppUtils.logClick("企业日历", "17704")
                    refreshSchemes(calendar.toString())
                }

                override fun onCalendarOutOfRange(calendar: Calendar?) {}
            })
        }

        mDataBinding.tvToday.setOnClickListener { 
            // A tap on the label only flips the checkbox; the checkbox's change listener below
            // does the actual showing or hiding of the list.
            mDataBinding.cbToday.isChecked = !mDataBinding.cbToday.isChecked
        }
        mDataBinding.cbToday.setOnCheckedChangeListener { _, isChecked ->
            AppUtils.logClick("企业日历", "17705")
            mDataBinding.rvToday.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        // Starts empty; the todaySchemes observer replaces its contents after each load.
        todaySchemeAdapter = SchemeAdapter(ArrayList())
        todayEmptyView.setBtnOnClickListener {
            AppUtils.logClick("企业日历", "17707")
            MobclickAgent.onEvent(this, "calendar_arrange")
            openNewScheme(this@CalendarActivity)
        }
        todaySchemeAdapter.setEmptyView(todayEmptyView)
        todaySchemeAdapter.addChildClickViewIds(R.id.btn_detail)
        // btn_detail is the only registered child click view, so it is the only branch; the cast
        // assumes the adapter holds SchemeDetailBean items.
        todaySchemeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_detail -> {
                    // 详情跳转
                    openSchemeDetail(adapter.data[position] as SchemeDetailBean)
                }
            }
        }
        mDataBinding.rvToday.adapter = todaySchemeAdapter
        mDataBinding.rvToday.layoutManager = LinearLayoutManager(this)

        mDataBinding.tvRange.setOnClickListener { 
            mDataBinding.cbRange.isChecked = !mDataBinding.cbRange.isChecked
        }
        mDataBinding.cbRange.setOnCheckedChangeListener { compoundButton, isChecked ->
            AppUtils.logClick("企业日历", "17706")
            mDataBinding.rvRange.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        // A local value because nothing changes it after setup; its button does the same as the
        // day list's empty-view button.
        val rangeEmptyView = CommonItemView(this)
        rangeEmptyView.setBtnOnClickListener {
            AppUtils.logClick("企业日历", "17707")
            MobclickAgent.onEvent(this, "calendar_arrange")
            openNewScheme(this@CalendarActivity)
        }
        rangeSchemeAdapter = SchemeAdapter(ArrayList())
        rangeSchemeAdapter.setEmptyView(rangeEmptyView)
        rangeSchemeAdapter.addChildClickViewIds(R.id.btn_detail)
        rangeSchemeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.btn_detail -> {
                    // 详情跳转
                    openSchemeDetail(adapter.data[position] as SchemeDetailBean)
                }
            }
        }
        mDataBinding.rvRange.adapter = rangeSchemeAdapter
        mDataBinding.rvRange.layoutManager = LinearLayoutManager(this)
        // viewModel
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the lists show current data after the user returns from
        // screens opened here.
        refreshSchemes(mDataBinding.includeCalendar.calendarView.selectedCalendar.toString())
    }

    private fun observeViewModel() {
        // Scoped to this activity, so the same ViewModel survives configuration changes and its
        // LiveData redelivers the last values to the new observers.
        viewModel = ViewModelProvider(this).get(CalendarViewModel::class.java)
        viewModel.title.observe(this) {
            mDataBinding.tvToday.text = it
        }
        viewModel.subtitle.observe(this) {
            mDataBinding.tvRange.text = it
        }
        viewModel.schemeDates.observe(this) {
            mDataBinding.includeCalendar.calendarView.setSchemeDate(it)
        }
        viewModel.todaySchemes.observe(this) {
            todaySchemeAdapter.setList(it)
        }
        viewModel.rangeSchemes.observe(this) {
            rangeSchemeAdapter.setList(it)
        }
    }

    private fun openSchemeDetail(bean: SchemeDetailBean) {
        AppUtils.logClick("企业日历", "17708")
        MobclickAgent.onEvent(this, "calendar_detail")
        SchemeDetailRouter.open(this, bean)
    }

    private fun openNewScheme(context: Context) {
        val date = mDataBinding.includeCalendar.calendarView.selectedCalendar.toString()
        // The code treats Calendar.toString() as yyyyMMdd and rewrites it as yyyy-MM-dd before
        // passing it to NewSchemeActivity.
        val dateString = DateUtil.convertFormat(
            "yyyyMMdd", "yyyy-MM-dd", date
        )
        NewSchemeActivity.startWithDate(context, dateString)
    }

    private fun refreshSchemes(date: String) {
        //判断当前显示的日期是否是今日,如果是,则锁定设置今天排程
        if (date == todayDateString) {
            todayEmptyView.setTodayEmpty()
        }else{
            todayEmptyView.setNoTodayEmpty()
        }
        val loginBean = AppUtils.getLoginInfo()
        // Customer code and phone come from the stored login data.
        viewModel.loadSchemes(
            date, loginBean.custCode, loginBean.custPhone, date == todayDateString
        )
    }

    override fun getLayoutId() = R.layout.activity_calendar
}
