/*
 * A reusable row view that inflates the common scheme item layout into itself and exposes its
 * button and title, so callers can attach a click handler and switch the title between two
 * empty-schedule messages.
 */
package com.obdanor.customerservice.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.obdanor.customerservice.R

class CommonItemView : FrameLayout {

    val btn: Button
    val title: TextView

    constructor(context: Context) : this(context, null)

    /**
     * Inflating with this view as root attaches the layout directly, and the !! makes construction
     * throw if either id is missing from that layout.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_scheme_common, this)
        btn = view.findViewById(R.id.btn)!!
        title = view.findViewById(R.id.tv_title)!!
    }

    fun setBtnOnClickListener(onClick: View.OnClickListener) {
        btn.setOnClickListener(onClick)
    }

    fun setTodayEmpty() {
        title.text = "您今日没有行程安排"
    }

    fun setNoTodayEmpty() {
        title.text = "您当日没有行程安排"
    }
}
