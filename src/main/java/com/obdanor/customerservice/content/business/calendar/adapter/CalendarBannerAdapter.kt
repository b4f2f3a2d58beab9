/*
 * Shows one notice string per banner page, using item_calendar_banner for each page; the banner
 * base class owns the list and the paging.
 */
package com.obdanor.customerservice.content.business.calendar.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdanor.customerservice.R
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

/**
 * The home calendar card's notice lines, one per banner page.
 */
class CalendarBannerAdapter(data: List<String>) :
    BannerAdapter<String, CalendarBannerAdapter.Holder>(data) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast needs item_calendar_banner's root view to be a TextView, or creating a holder
         * throws ClassCastException.
         */
        val text: TextView = view as TextView
    }

    /**
     * Replaces the banner's list through setDatas, so the pages follow the new lines.
     */
    fun setData(data: List<String>) {
        setDatas(data)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(BannerUtils.getView(parent, R.layout.item_calendar_banner))

    override fun onBindView(holder: Holder, data: String, position: Int, size: Int) {
        holder.text.text = data
    }
}
