/*
 * Fills one hourly weather row with the time, the temperature followed by a degree sign, and an
 * icon picked from mipmap resources by name.
 */
package com.obdanor.customerservice.bundle.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.custom.HourWeather

/**
 * 首页逐小时天气: 时间、图标、气温
 */
class HourWeatherAdapter(list: MutableList<HourWeather>) :
    BaseQuickAdapter<HourWeather, BaseViewHolder>(R.layout.item_hour_weather, list) {

    override fun convert(holder: BaseViewHolder, item: HourWeather) {
        holder.setText(R.id.tv_hour_time, item.time)
        holder.setText(R.id.tv_hour_temp, "${item.temp}°")
        // 图标按名称查找, 找不到时用 weather_null
        var icon = context.resources.getIdentifier("weather${item.icon}", "mipmap", context.packageName)
        // getIdentifier returns 0 when no resource has the name, which is what this tests. For an
        // icon value of "5", the first lookup used weather5, and the id is resolved again on every
        // bind.
        if (icon == 0) icon = context.resources.getIdentifier("weather_null", "mipmap", context.packageName)
        holder.setImageResource(R.id.img_hour_weather, icon)
    }
}
