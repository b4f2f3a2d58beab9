/*
 * A horizontal scroll container that, whenever it draws, reports its scroll offset and largest
 * reachable offset to a linked HourWeatherView.
 */
package com.obdanor.customerservice.custom

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * 滑动时把滚动偏移量通知给24小时天气View
 */
class IndexHorizontalScrollView : HorizontalScrollView {
    private var hourView: HourWeatherView? = null

    constructor(context: Context?) : super(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 把滚动的偏移量通知到自定义View
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val x = computeHorizontalScrollOffset()
        // Scroll range minus visible width is the maximum offset; it is 0 when content fits, which
        // HourWeatherView treats as leftmost.
        val total = computeHorizontalScrollRange() - width
        hourView?.setScrollOffset(x, total)
    }

    /**
     * 建立自定义View和ScrollView的联系
     */
    fun set24HourView(today24HourView: HourWeatherView) {
        hourView = today24HourView
    }
}
