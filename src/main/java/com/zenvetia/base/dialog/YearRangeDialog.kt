package com.zenvetia.base.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvetia.base.R
import com.zenvetia.base.range.RangeEntity
import java.util.Calendar

/**
 * Picks a range of years: the first tap marks the start year, the second the end year (a tap
 * before the start starts again there), and 确定 hands the range to the listener.
 */
class YearRangeDialog : DialogFragment() {

    data class Range(val startYear: Int, val endYear: Int)

    /** The range the dialog opens on. */
    var range: Range = Range(thisYear(), thisYear())

    private var onRangeSelected: ((Range) -> Unit)? = null

    private var start = 0
    private var end = 0

    private val adapter = object : BaseQuickAdapter<RangeEntity, BaseViewHolder>(R.layout.item_year_range) {
        override fun convert(holder: BaseViewHolder, item: RangeEntity) {
            holder.setText(R.id.tv_year, item.text)
            holder.setBackgroundColor(R.id.tv_year,
                if (item.selectType == RangeEntity.SelectType.SELECT_NO) Color.TRANSPARENT else Color.parseColor("#FFD8ECFF"))
        }
    }

    fun setOnRangeSelected(listener: (Range) -> Unit) {
        onRangeSelected = listener
    }

    fun show(manager: FragmentManager) {
        show(manager, "YearRangeDialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_year_range, container, false)
        start = range.startYear
        end = range.endYear
        val last = maxOf(thisYear(), end)
        adapter.setList((last - YEARS + 1..last).map { RangeEntity(it, "${it}年") })
        mark()
        adapter.setOnItemClickListener { _, _, position -> onYearClick(adapter.data[position].id) }
        val years = view.findViewById<RecyclerView>(R.id.rv_years)!!
        years.layoutManager = GridLayoutManager(requireContext(), 3)
        years.adapter = adapter
        view.findViewById<View>(R.id.tv_confirm)!!.setOnClickListener {
            onRangeSelected?.invoke(Range(start, end))
            dismiss()
        }
        return view
    }

    private fun onYearClick(year: Int) {
        if (start != end || year < start) {
            start = year
            end = year
        } else {
            end = year
        }
        mark()
    }

    private fun mark() {
        for (item in adapter.data) {
            item.selectType = when {
                item.id == start -> RangeEntity.SelectType.SELECT_RANGE_START
                item.id == end -> RangeEntity.SelectType.SELECT_RANGE_END
                item.id in start..end -> RangeEntity.SelectType.SELECT_RANGE_IN
                else -> RangeEntity.SelectType.SELECT_NO
            }
        }
        adapter.notifyDataSetChanged()
    }

    private companion object {
        const val YEARS = 6

        fun thisYear() = Calendar.getInstance().get(Calendar.YEAR)
    }
}
