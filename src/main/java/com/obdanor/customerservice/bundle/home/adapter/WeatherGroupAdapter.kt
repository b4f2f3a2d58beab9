/*
 * Shows one page per map entry, each page a five-column grid of function entries handed to
 * CommonFunctionAdapter together with the fragment. Replacing the map through setDataMap redraws
 * every page.
 */
package com.obdanor.customerservice.bundle.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdanor.customerservice.binding.AbstractFunctionPageBinding
import com.obdanor.customerservice.bundle.business.function.CommonFunctionAdapter
import com.obdanor.customerservice.bundle.business.function.FunctionEntity

/**
 * 首页功能分页: 每页一个功能网格(一行5个), 点击由 fragment 启动
 */
class WeatherGroupAdapter(
    private val fragment: Fragment,
    private var dataMap: Map<Int, List<FunctionEntity>>
) : RecyclerView.Adapter<WeatherGroupAdapter.PageViewHolder>() {

    fun getDataMap(): Map<Int, List<FunctionEntity>> = dataMap

    fun setDataMap(map: Map<Int, List<FunctionEntity>>) {
        dataMap = map
        notifyDataSetChanged()
    }

    /**
     * Pages are fetched by position as a map key, so keys are expected to run from 0 to size-1. A
     * missing key shows an empty grid.
     */
    override fun getItemCount() = dataMap.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageViewHolder(
        AbstractFunctionPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // A fresh layout manager and adapter are made on every bind, so a recycled page holder
        // never keeps the previous page's entries.
        holder.binding.recyclerView.layoutManager = GridLayoutManager(fragment.context, 5)
        holder.binding.recyclerView.adapter = CommonFunctionAdapter(fragment, dataMap[position] ?: emptyList())
    }

    class PageViewHolder(val binding: AbstractFunctionPageBinding) : RecyclerView.ViewHolder(binding.root)
}
