/*
 * An activity screen that creates, edits or deletes one calendar schedule entry. Callers open it
 * through startWithDate for a new entry with a preset date, or through startWithDetail for an
 * existing SchemeDetailBean. initPresenter reads the intent extras, fills the form and wires the
 * buttons. It then creates the view model, and only after that the date picker, which needs the
 * view model to parse the date text. Saves and deletes go through SchemeViewModel, whose LiveData
 * results show toasts and close the screen; onDestroy then posts a CalendarRefreshEvent.
 */
package com.obdanor.customerservice.content.business.calendar

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.ActivityNewSchemeBinding
import com.obdanor.customerservice.base.BaseTooBarActivity
import com.obdanor.customerservice.util.AppUtils
import com.obdanor.customerservice.content.business.calendar.adapter.SchemeTypeAdapter
import com.obdanor.customerservice.content.business.calendar.viewmodel.SchemeViewModel
import com.obdanor.customerservice.content.business.calendar.bean.SchemeDetailBean
import com.obdanor.customerservice.eventbus.CalendarRefreshEvent
import com.selmeria.library.util.DateUtil
import com.selmeria.library.util.ToastUtil
import com.selmeria.library.basemvp.BasePresenterImpl
import com.umeng.analytics.MobclickAgent
import com.selmeria.library.util.SpanUtil
import org.greenrobot.eventbus.EventBus
import java.io.Serializable
import kotlin.properties.Delegates

class NewSchemeActivity : BaseTooBarActivity<ActivityNewSchemeBinding, BasePresenterImpl>() {

    /**
     * Delegates.notNull makes any read before initPresenter assigns the value throw
     * IllegalStateException, and initBinding reads it for the title.
     */
    private val isNewSchemeDelegate = Delegates.notNull<Boolean>()
    private var isNewScheme:Boolean by isNewSchemeDelegate
    /**
     * Kept as Serializable and cast to SchemeDetailBean at each use. It is null when the screen is
     * opened through startWithDate, so the update and delete handlers and the edit-mode type
     * preselection need the DETAILBEAN extra to be present.
     */
    private var schemeDetail:Serializable? = null
    private lateinit var typeAdapter:SchemeTypeAdapter
    private lateinit var viewModel:SchemeViewModel
    private lateinit var pvTime: TimePickerView

    companion object {
        /**
         * ISNEW defaults to true here, so the screen opens in create mode with the given date
         * shown.
         */
        fun startWithDate(context: Context, selectDate:String, isNew:Boolean = true) {
            val intent = Intent(context, NewSchemeActivity::class.java)
            intent.putExtra("ISNEW", isNew)
            intent.putExtra("SelectDate", selectDate)
            context.startActivity(intent)
        }
        /**
         * ISNEW defaults to false here, so the screen opens in edit mode for the passed bean.
         */
        fun startWithDetail(context:Context,  bean: SchemeDetailBean, isNew:Boolean = false) {
            val intent = Intent(context, NewSchemeActivity::class.java)
            intent.putExtra("ISNEW", isNew)
            intent.putExtra("DETAILBEAN", bean)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int =  R.layout.activity_new_scheme

    override fun initBinding() {
        setTitleText(if (isNewScheme) "新增行程" else "我的行程")
    }

    override fun initPresenter() {
        // If the ISNEW extra is absent, the screen falls back to create mode.
        isNewScheme = intent.getBooleanExtra("ISNEW", true)
        schemeDetail = intent.getSerializableExtra("DETAILBEAN")
        // An empty date string leaves the layout's own text in tvDate.
        intent.getStringExtra("SelectDate")?.let {
            if (it.isNotEmpty()) {
                binding.tvDate.text = it
            }
        }

        // Create mode shows only the add button and hides layoutEdit; edit mode hides the add
        // button and shows delete.
        if (isNewScheme) {
            binding.btnAdd.visibility = View.VISIBLE
            binding.layoutEdit.visibility = View.GONE
        } else {
            binding.btnAdd.visibility = View.GONE
            binding.btnDelete.visibility = View.VISIBLE
        }
        // Runs after the SelectDate step, so a detail bean's displayDate replaces any preset date.
        schemeDetail?.let {
            val detail = it as SchemeDetailBean
            binding.tvDate.setText(detail.displayDate)
            binding.etName.setText(detail.scheduleName)
            binding.etRemark.setText(detail.scheduleRemark)
        }
        val labelStar = "*"
        val colorRed = Color.RED
        binding.tvTypeLabel.text = SpanUtil.highlight(colorRed, "行程类型 *", labelStar)
        binding.tvNameLabel.text = SpanUtil.highlight(colorRed, "名称 *", labelStar)
        binding.tvDateLabel.text = SpanUtil.highlight(colorRed, "行程日期 *", labelStar)

        // Starts empty and is filled when typeList emits; items are laid out four per row.
        typeAdapter = SchemeTypeAdapter(arrayListOf())
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            typeAdapter.select(position)
        }
        binding.rvType.adapter = typeAdapter
        binding.rvType.layoutManager = GridLayoutManager(this,4)

        binding.tvDate.setOnClickListener {
            pvTime.show()
        }
        binding.btnAdd.setOnClickListener {
            AppUtils.logClick("企业日历新增", "17801")
            MobclickAgent.onEvent(this@NewSchemeActivity, "calendar_create")
            // An empty id marks a new entry, while update passes the existing entry's id.
            saveScheme("")
        }
        binding.btnDelete.setOnClickListener {
            AppUtils.logClick("企业日历新增", "17802")
            MobclickAgent.onEvent(this@NewSchemeActivity, "calendar_delete")
            deleteScheme((schemeDetail as SchemeDetailBean).id)
        }
        binding.btnUpdate.setOnClickListener {
            AppUtils.logClick("企业日历新增", "17803")
            MobclickAgent.onEvent(this@NewSchemeActivity, "calendar_update")
            saveScheme((schemeDetail as SchemeDetailBean).id)
        }

        // Order matters: initTimePicker calls viewModel.calendarOf, so the view model must already
        // be initialized.
        initViewModel()
        initTimePicker()
    }

    private fun initTimePicker() {

        // Only the year, month and day columns are enabled, and the picked date is written back as
        // text in yyyy-MM-dd form.
        pvTime = TimePickerBuilder(this) { date, _ ->
            binding.tvDate.setText(DateUtil.formatDate(date, "yyyy-MM-dd"))
        }.setType(booleanArrayOf(
            true, true, true,
            false, false, false
        ))
            .setLabel("年", "月", "日", "时", "分", "")
            .setDecorView(window.decorView.findViewById(android.R.id.content))
            .build()
        // The picker opens at whatever date tvDate holds once the intent or detail values have
        // been applied.
        val calendar = viewModel.calendarOf(binding.tvDate.text.toString())
        pvTime.setDate(calendar)
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(SchemeViewModel::class.java)
        // Each emission of the list reapplies the preselection: the entry's scheduleSubCode in
        // edit mode, or "meeting" for a new entry.
        viewModel.typeList().observe(this){
            typeAdapter.setList(it)
            if(!isNewScheme){
                val detail = schemeDetail as SchemeDetailBean
                typeAdapter.setSelectedType(detail.scheduleSubCode)
            }
            else{
                typeAdapter.setSelectedType("meeting")
            }
        }

        // Every emission is treated as a successful delete and closes the screen.
        viewModel.deleteResult().observe(this){
            ToastUtil.showShortToast(this@NewSchemeActivity,"删除成功")
            finish()
        }
        // The message toast always shows, but the screen closes only on success, so after a failed
        // save the form stays open for another try.
        viewModel.saveResult().observe(this){
            ToastUtil.showShortToast(this@NewSchemeActivity,it.message)
            if (it.isSuccess){
                finish()
            }

        }

        // Called after the observers are registered, so the loaded type list reaches the adapter.
        viewModel.loadTypes()
    }

    /**
     * Checks a selected type first and then a non-empty name, stopping with a toast at the first
     * failure; the date and remark are sent unchecked.
     */
    private fun saveScheme(id:String) {
        val login = AppUtils.getLoginInfo()
        val custCode = login.custCode
        val custPhone = login.custPhone
        val type = typeAdapter.selectedType
        type ?: run {
            ToastUtil.showShortToast(this, "请选择行程类型")
            return
        }
        val name = binding.etName.text.toString()
        if (name.isEmpty()) {
            ToastUtil.showShortToast(this, "请填写日程名称")
            return
        }
        val date = binding.tvDate.text.toString()
        val remark = binding.etRemark.text.toString()
        viewModel.saveScheme(custCode, custPhone, type, name, date, remark, id)
    }

    private fun deleteScheme(schemeId:String) {
        viewModel.deleteScheme(schemeId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, whether the screen closed after a save, a delete or back
        // navigation.
        EventBus.getDefault().post(CalendarRefreshEvent())
    }
}
