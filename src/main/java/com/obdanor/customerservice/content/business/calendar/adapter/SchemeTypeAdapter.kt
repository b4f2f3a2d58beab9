package com.obdanor.customerservice.content.business.calendar.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.content.business.calendar.bean.SchemeTypeBean

/**
 * The schedule types as a grid; one can be chosen, and tapping the chosen one clears the choice.
 */
class SchemeTypeAdapter(data: MutableList<SchemeTypeBean>) :
    BaseQuickAdapter<SchemeTypeBean, BaseViewHolder>(R.layout.item_scheme_type, data) {

    private var selectedCode: String? = null

    /** The chosen type's code, or null when none of the listed types is chosen. */
    val selectedType: String?
        get() = data.firstOrNull { it.code == selectedCode }?.code

    fun setSelectedType(code: String) {
        selectedCode = code
        notifyDataSetChanged()
    }

    fun select(position: Int) {
        val code = data[position].code
        selectedCode = if (code == selectedCode) null else code
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: SchemeTypeBean) {
        val selected = item.code == selectedCode
        holder.setText(R.id.tv_type, item.name)
            .setTextColor(R.id.tv_type, if (selected) Color.WHITE else Color.DKGRAY)
            .setBackgroundColor(R.id.tv_type, if (selected) Color.parseColor("#4486F6") else Color.TRANSPARENT)
        holder.itemView.isSelected = selected
    }
}
