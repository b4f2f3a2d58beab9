package com.obdanor.customerservice.content.business.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obdanor.customerservice.base.BaseViewModel
import com.obdanor.customerservice.content.business.calendar.bean.SchemeResultBean
import com.obdanor.customerservice.content.business.calendar.bean.SchemeTypeBean
import com.obdanor.customerservice.netApi.ApiManager
import com.obdanor.customerservice.netApi.SubscriberFactory
import com.newtouch.network.model.ErrorResponse
import com.selmeria.library.util.GsonUtil
import retrofit2.Response
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A schedule being added or edited: the types to choose from, saving and deleting.
 */
class SchemeViewModel : BaseViewModel() {

    private val types = MutableLiveData<List<SchemeTypeBean>>()
    private val deleted = MutableLiveData<Boolean>()
    private val saved = MutableLiveData<SchemeResultBean>()

    fun typeList(): LiveData<List<SchemeTypeBean>> = types

    fun deleteResult(): LiveData<Boolean> = deleted

    /** The answer to a save; a failed save or delete comes as not successful with the server's message. */
    fun saveResult(): LiveData<SchemeResultBean> = saved

    fun loadTypes() {
        ApiManager.getInstance().fetchSchemeTypes(object : SubscriberFactory<List<SchemeTypeBean>>() {
            override fun onNext(list: List<SchemeTypeBean>) {
                types.value = list
            }
        })
    }

    /** id is empty for a new schedule. */
    fun saveScheme(custCode: String, custPhone: String, type: String, name: String, date: String, remark: String, id: String) {
        val body = mapOf(
            "custCode" to custCode, "custPhone" to custPhone, "scheduleSubCode" to type,
            "scheduleName" to name, "displayDate" to date, "scheduleRemark" to remark, "id" to id
        )
        ApiManager.getInstance().saveScheme(body, object : SubscriberFactory<SchemeResultBean>() {
            override fun onNext(result: SchemeResultBean) {
                saved.value = result
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                saved.value = SchemeResultBean(false, messageOf(e.message))
            }
        })
    }

    fun deleteScheme(id: String) {
        ApiManager.getInstance().deleteScheme(id, object : SubscriberFactory<Response<Void>>() {
            override fun onNext(response: Response<Void>) {
                if (response.isSuccessful) deleted.value = true
                else saved.value = SchemeResultBean(false, messageOf(response.errorBody()?.string()))
            }
        })
    }

    /** The message of a failed answer's body ({"message": ...}), or the body itself. */
    private fun messageOf(body: String?): String? = GsonUtil.fromJson(body, ErrorResponse::class.java)?.message ?: body

    /** The day of a yyyy-MM-dd text, or today when the text is not such a date. */
    fun calendarOf(text: String): Calendar {
        val calendar = Calendar.getInstance()
        try {
            calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text)!!
        } catch (e: ParseException) {
        }
        return calendar
    }
}
