/*
 * Binds a list of city names into popular-city rows. The row at adapter position 0 is styled as
 * the location entry, with the location icon shown, highlighted text and its own background; every
 * other row gets the plain style. setLocation replaces that first entry in place and redraws only
 * row 0.
 */
package com.obdanor.customerservice.bundle.home.weather

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R

class PopularCityAdapter(cities: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_popular_city, cities) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_city, item)
        if (holder.adapterPosition == 0) {
            holder.setVisible(R.id.image_location, true)
            holder.setTextColor(R.id.tv_city, Color.parseColor("#3572FC"))
            holder.setBackgroundResource(R.id.cl_popular_city, R.drawable.shape_item_location_city)
        } else {
            holder.setGone(R.id.image_location, true)
            holder.setTextColor(R.id.tv_city, Color.parseColor("#494949"))
            holder.setBackgroundResource(R.id.cl_popular_city, R.drawable.shape_item_popular_city)
        }
    }

    /**
     * Does nothing when the list is empty, so it cannot add a location entry; it only overwrites
     * an item that already sits at index 0.
     */
    fun setLocation(city: String) {
        if (data.isNotEmpty()) {
            data[0] = city
            notifyItemChanged(0)
        }
    }
}
