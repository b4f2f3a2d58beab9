package com.obdanor.customerservice.content.business.calendar

import android.app.Activity
import com.obdanor.customerservice.content.business.calendar.bean.SchemeDetailBean
import com.obdanor.customerservice.web.WebViewActivity

/**
 * Opens a schedule from the calendar lists: one the customer made ("isModify" 1) in its edit
 * screen, one from the company with a page address in that page.
 */
object SchemeDetailRouter {

    fun open(activity: Activity, bean: SchemeDetailBean) {
        if (bean.isModify != "1" && !bean.url.isNullOrEmpty()) {
            WebViewActivity.start(activity, bean.url, bean.scheduleName)
        } else {
            NewSchemeActivity.startWithDetail(activity, bean)
        }
    }
}
