/*
 * Draws an hourly weather chart. setHourData turns each hour's temperature into a point spaced
 * hourWidth apart, placed between maxTempHeight and minTempHeight, then requests layout so
 * onMeasure sizes the view to the data. draw paints a smoothed temperature curve and filled
 * regions grouped by runs of the same icon. It then adds time labels, AQI and wind bars grouped by
 * runs of equal values, and a tooltip bubble riding the curve. setScrollOffset supplies the scroll
 * position that places the bubble and highlights the region under it; hourBeans and points stay
 * index-aligned.
 */
package com.obdanor.customerservice.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.obdanor.customerservice.R
import com.obdanor.customerservice.util.WeatherIconResolver

class HourWeatherView(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : View(context, attrs, defStyleAttr) {

    /**
     * 数据列表
     */
    private var hourBeans: List<HourWeather> = java.util.ArrayList()

    /**
     * One point per entry of hourBeans, in the same order; rebuilt by countPoint and read by every
     * draw step.
     */
    private val points = mutableListOf<PointF2>()

    /**
     * 宽度随数据个数变化
     */
    private var mWidth = 0f
    private var mHeight = 238f

    /**
     * 一小时的宽度
     */
    private var hourWidth = 48f

    /**
     * 最高温
     */
    var maxTemp = 0

    /**
     * 最低温
     */
    var minTemp = 0

    /**
     * 最低最高温差
     */
    private var tempRange = 0

    /**
     * 最高温固定高度
     */
    private var maxTempHeight = 60f

    /**
     * 最低温固定高度
     */
    private var minTempHeight = 100f

    /**
     * 水平滚动的偏移量
     */
    private var scrollOffset = 0

    /**
     * 水平滚动的最大偏移量
     */
    private var maxScrollOffset = 0

    /**
     * 天气icon相关
     */

    /**
     * icon行高度
     */
    private var iconRowHeight = 110f

    /**
     * icon宽
     */
    private var iconWidth = 30f

    /**
     * 时间行高度
     */
    private var timeHeight = 150f

    private var timeTextHeight = 168f

    /**
     * left右边留白
     */
    private var tempInterval = 1f

    /**
     * 空气质量行相关
     */
    private var airRowHeight = 180f
    /**
     * Each AQI bar spans airRowHeight to airRowHeight + airHeight.
     */
    private var airHeight = 18f

    /**
     * 空气质量间隔留白
     */
    private var airInterval = 1f

    /**
     * 空气质量长条圆角
     */
    private var airRectRound = 2f

    /**
     * 空气文字距离bottom
     */
    private var airTextBottom = 4f

    /**
     * The wind row mirrors the air row: top y, bar height, gap before the next bar, corner radius
     * and label inset from the bar bottom.
     */
    private var windRowHeight = 206f
    private var windHeight = 18f
    private var windInterval = 1f
    private var windRectRound = 2f
    private var windTextBottom = 4f

    /**
     * The bubble's triangle tip sits tempTipBottom above the curve, the triangle is tempTriangle
     * high, and the box above it is tempTipWidth by tempTipHeight.
     */
    private var tempTipBottom = 16f
    private var tempTipWidth = 100f
    private var tempTipHeight = 26f
    private var tempTriangle = 8f
    private var tempTipRound = 2f

    /**
     * Converts each dp default above to pixels in place, so it must run exactly once; a second
     * call would scale the values again.
     */
    private fun initSize() {
        mHeight = DensityUtils.dpToPx(context, mHeight)
        hourWidth = DensityUtils.dpToPx(context, hourWidth)
        maxTempHeight = DensityUtils.dpToPx(context, maxTempHeight)
        minTempHeight = DensityUtils.dpToPx(context, minTempHeight)

        iconRowHeight = DensityUtils.dpToPx(context, iconRowHeight)
        iconWidth = DensityUtils.dpToPx(context, iconWidth)
        timeHeight = DensityUtils.dpToPx(context, timeHeight)
        tempInterval = DensityUtils.dpToPx(context, tempInterval)

        timeTextHeight = DensityUtils.dpToPx(context, timeTextHeight)
        airRowHeight = DensityUtils.dpToPx(context, airRowHeight)
        airHeight = DensityUtils.dpToPx(context, airHeight)
        airInterval = DensityUtils.dpToPx(context, airInterval)
        airRectRound = DensityUtils.dpToPx(context, airRectRound)
        airTextBottom = DensityUtils.dpToPx(context, airTextBottom)

        windRowHeight = DensityUtils.dpToPx(context, windRowHeight)
        windHeight = DensityUtils.dpToPx(context, windHeight)
        windInterval = DensityUtils.dpToPx(context, windInterval)
        windRectRound = DensityUtils.dpToPx(context, windRectRound)
        windTextBottom = DensityUtils.dpToPx(context, windTextBottom)

        tempTipBottom = DensityUtils.dpToPx(context, tempTipBottom)
        tempTipHeight = DensityUtils.dpToPx(context, tempTipHeight)
        tempTipWidth = DensityUtils.dpToPx(context, tempTipWidth)
        tempTriangle = DensityUtils.dpToPx(context, tempTriangle)
        tempTipRound = DensityUtils.dpToPx(context, tempTipRound)
    }

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width follows the data rather than the parent spec: padding plus one hourWidth per gap,
        // so 24 hours at 48dp give 23 * 48 = 1104dp plus padding; an empty list leaves only
        // padding.
        mWidth = paddingLeft.toFloat() + (hourBeans.size - 1).coerceAtLeast(0) * hourWidth + paddingRight.toFloat()
        setMeasuredDimension(mWidth.toInt(), (mHeight + paddingTop + paddingBottom).toInt())
    }

    //初始化画笔
    private fun initPaint() {
        //初始化曲线画笔的各个属性
        cubicPaint.color = Color.parseColor("#6090FF")
        cubicPaint.style = Paint.Style.STROKE
        cubicPaint.strokeWidth = DensityUtils.dpToPx(context, 2)
        cubicPaint.isAntiAlias = true
        cubicPaint.isFilterBitmap = true

        rectPaint.color = unSelectedColor
        rectPaint.isAntiAlias = true

        timeTextPaint.color = Color.parseColor("#313130")
        timeTextPaint.textSize = DensityUtils.dpToPx(context, 12)
        timeTextPaint.textAlign = Paint.Align.CENTER

        airBGPaint.color = ContextCompat.getColor(context, R.color.air_nice)
        airTextPaint.color = Color.WHITE
        airTextPaint.textSize = DensityUtils.dpToPx(context, 12)
        airTextPaint.textAlign = Paint.Align.CENTER

        windBGPaint.color = Color.parseColor("#E9EAEE")
        windTextPaint.color = Color.parseColor("#313130")
        windTextPaint.textSize = DensityUtils.dpToPx(context, 12)
        windTextPaint.textAlign = Paint.Align.CENTER

        tempTipPaint.color = Color.parseColor("#D9E5FF")
        tempTipPaint.strokeWidth = DensityUtils.dpToPx(context, 1)
        tempTipBgPaint.color = Color.parseColor("#6090FF")
        tempTipTextPaint.color = Color.WHITE
        tempTipTextPaint.textSize = DensityUtils.dpToPx(context, 12)
        tempTipTextPaint.textAlign = Paint.Align.CENTER
    }

    //画曲线！！！
    private val cubicPaint = Paint()

    //计算三阶贝塞尔曲线控制点的系数
    private val intensity = 0.2f
    /**
     * Later steps paint over earlier ones, so the bubble ends up on top.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (points.isEmpty()) return

        drawLine(canvas)
        drawRect(canvas)
        drawText(canvas)
        drawAir(canvas)
        drawWind(canvas)
        drawTempBox(canvas)
    }

    /**
     * Each segment into the current point is a cubic Bezier. Its first control point follows the
     * direction from the point two back to the current one, and its second follows the direction
     * from the previous point to the next one, both scaled by intensity. Indices are clamped at
     * the ends: for index 1, start and mid are both points[0], so the first control point is p0 +
     * (p1 - p0) * 0.2.
     */
    private fun drawLine(canvas: Canvas) {
        val cubicPath = Path()
        for ((index, cur) in points.withIndex()) {
            //M点就是数据的第一个点
            if (index == 0) cubicPath.moveTo(cur.x, cur.y)
            if (index >= 1) {
                val lastIndex = (index - 2).coerceAtLeast(0)
                val mid = points[index - 1]
                val start = points[lastIndex]
                val end = points[(index + 1).coerceAtMost(points.indices.last)]
                val controlX1 = mid.x + (cur.x - start.x) * intensity
                val controlY1 = mid.y + (cur.y - start.y) * intensity
                val controlX2 = cur.x - (end.x - mid.x) * intensity
                val controlY2 = cur.y - (end.y - mid.y) * intensity
                cubicPath.cubicTo(controlX1, controlY1, controlX2, controlY2, cur.x, cur.y)
            }
        }
        canvas.drawPath(cubicPath, cubicPaint)
    }

    /**
     * Fills the area under the curve down to timeHeight, one closed region per run of hours
     * sharing an icon, using drawLine's control points so the top edge follows the stroke. A
     * region is highlighted when the bubble's x lies inside it.
     */
    private fun drawRect(canvas: Canvas) {
        val showRect = Path()
        var start = points[0]
        showRect.moveTo(start.x, start.y)
        for ((index, cur) in points.withIndex()) {
            if (index >= 1) {
                val lastIndex = (index - 2).coerceAtLeast(0)
                val mid = points[index - 1]
                //用于计算控制点
                val prev = points[lastIndex]
                val end = points[(index + 1).coerceAtMost(points.indices.last)]
                val controlX1 = mid.x + (cur.x - prev.x) * intensity
                val controlY1 = mid.y + (cur.y - prev.y) * intensity
                val controlX2 = cur.x - (end.x - mid.x) * intensity
                val controlY2 = cur.y - (end.y - mid.y) * intensity
                // Stopping at cur.x - tempInterval leaves a thin gap before the next region.
                showRect.cubicTo(controlX1, controlY1, controlX2, controlY2, cur.x - tempInterval, cur.y)
                // A change at index means the run ended at index - 1, so the region closes at cur
                // and takes that hour's icon; the last point closes the final run.
                if (hourBeans[index - 1].icon != hourBeans[index].icon
                    || hourBeans.lastIndex == index
                ) {
                    showRect.lineTo(cur.x - tempInterval, timeHeight)
                    showRect.lineTo(start.x, timeHeight)
                    showRect.close()
                    if (start.x <= getScrollBarX() && getScrollBarX() <= cur.x) {
                        rectPaint.color = selectedColor
                    } else {
                        rectPaint.color = unSelectedColor
                    }
                    canvas.drawPath(showRect, rectPaint)
                    drawIcon(canvas, start, cur, hourBeans[index - 1].icon!!)
                    showRect.reset()
                    showRect.moveTo(cur.x, cur.y)
                    start = cur
                }
            }
        }
    }

    /**
     * Centers an iconWidth square between the run's ends, top at iconRowHeight; the icon must
     * parse as an Int or toInt throws, and a null drawable is skipped.
     */
    private fun drawIcon(canvas: Canvas, start: PointF2, cur: PointF2, weather: String) {
        val left = (start.x + cur.x) / 2 - iconWidth / 2
        val drawable = ContextCompat.getDrawable(context, getWeatherIcon(weather.toInt()))
        drawable?.setBounds(
            left.toInt(),
            iconRowHeight.toInt(),
            (left + iconWidth).toInt(),
            (iconRowHeight + iconWidth).toInt()
        )
        drawable?.draw(canvas)
    }

    private val timeTextPaint = Paint()
    private fun drawText(canvas: Canvas) {
        for ((index, cur) in points.withIndex()) {
            // Only points before the last get a label, placed halfway to the next point, so n
            // hours give n - 1 labels, one per interval.
            if (index < hourBeans.lastIndex) {
                canvas.drawText(
                    hourBeans[index].time!!,
                    cur.x + hourWidth / 2,
                    timeTextHeight,
                    timeTextPaint
                )
            }
        }
    }

    private val airBGPaint = Paint()
    private val airTextPaint = Paint()
    /**
     * One bar per run of hours with the same AQI level text, colored and labeled from the run's
     * last hour. For aqi 40, 45, 120, 130, index 2 sees 优 then 轻度 and draws p0..p2 as 优; index 3
     * is last and draws p2..p3 as 轻度.
     */
    private fun drawAir(canvas: Canvas) {
        var start = points[0]
        for ((index, cur) in points.withIndex()) {
            if (index >= 1 && (index == points.lastIndex || getAqiLevel(hourBeans[index - 1].aqi) != getAqiLevel(
                    hourBeans[index].aqi
                ))
            ) {
                airBGPaint.color = getAirBgColor(hourBeans[index - 1].aqi)
                canvas.drawRoundRect(
                    start.x,
                    airRowHeight,
                    cur.x - airInterval,
                    airRowHeight + airHeight,
                    airRectRound,
                    airRectRound,
                    airBGPaint
                )
                canvas.drawText(
                    getAqiLevel(hourBeans[index - 1].aqi),
                    (start.x + cur.x - airInterval) / 2,
                    airRowHeight + airHeight - airTextBottom,
                    airTextPaint
                )
                start = cur
            }
        }
    }

    private val windBGPaint = Paint()
    private val windTextPaint = Paint()

    /**
     * Same run grouping as drawAir, keyed on the windLevel string, with a single background color.
     */
    private fun drawWind(canvas: Canvas) {
        var start = points[0]
        for ((index, cur) in points.withIndex()) {
            if (index >= 1 && (index == points.lastIndex || hourBeans[index - 1].windLevel != hourBeans[index].windLevel)
            ) {
                canvas.drawRoundRect(
                    start.x,
                    windRowHeight,
                    cur.x - windInterval,
                    windRowHeight + windHeight,
                    windRectRound,
                    windRectRound,
                    windBGPaint
                )

                canvas.drawText(
                    hourBeans[index - 1].windLevel!!,
                    (start.x + cur.x - windInterval) / 2,
                    windRowHeight + windHeight - windTextBottom,
                    windTextPaint
                )
                start = cur
            }
        }
    }

    private val tempTipPaint = Paint()
    private val tempTipBgPaint = Paint()
    private val tempTipTextPaint = Paint()
    private val tempTipPath = Path()

    /**
     * The vertical guide, the downward triangle and the rounded box share one path, so one fill
     * draws the bubble. The text baseline y - 2 * tempTipBottom falls inside the box, and the tip
     * shown belongs to the segment's starting hour.
     */
    private fun drawTempBox(canvas: Canvas) {
        val x = getScrollBarX()
        val y = getScrollBarY(x)
        canvas.drawLine(x, y - tempTipBottom, x, timeHeight, tempTipPaint)
        //气泡
        tempTipPath.reset()

        tempTipPath.moveTo(x, y - tempTipBottom)
        tempTipPath.rLineTo(-tempTriangle, -tempTriangle)
        tempTipPath.rLineTo(tempTriangle * 2, 0f)
        tempTipPath.close()

        val rectF = RectF(
            x - tempTipWidth / 2f,
            y - tempTipBottom - tempTriangle - tempTipHeight,
            x + tempTipWidth / 2f,
            y - tempTipBottom - tempTriangle
        )
        tempTipPath.addRoundRect(rectF, tempTipRound, tempTipRound, Path.Direction.CW)

        canvas.drawPath(tempTipPath, tempTipBgPaint)
        canvas.drawText(hourBeans[calculateItemIndex()].tip!!, x, y - tempTipBottom * 2, tempTipTextPaint)
    }

    /**
     * Called by IndexHorizontalScrollView while scrolling; invalidate repaints the bubble and
     * highlight.
     */
    fun setScrollOffset(scrollOffset: Int, maxScrollOffset: Int) {
        this.scrollOffset = scrollOffset
        this.maxScrollOffset = maxScrollOffset
        invalidate()
    }

    /**
     * Maps 0..maxScrollOffset linearly onto tempTipWidth / 2 .. (n - 1) * hourWidth - tempTipWidth
     * / 2 so the bubble stays inside. In dp, 25 hours at 48 with a 100 wide tip, half scrolled: 50
     * + (1152 - 100) * 0.5 = 576. A zero maximum pins it left without dividing.
     */
    private fun getScrollBarX(): Float {
        if (maxScrollOffset == 0) return tempTipWidth / 2f
        return tempTipWidth / 2f + ((hourBeans.size - 1) * hourWidth - tempTipWidth) * scrollOffset / maxScrollOffset
    }

    /**
     * Index of the segment holding the bubble's x: the point before the first one right of x, or
     * lastIndex - 1 when none is; -1 only when points[0] already lies right of x.
     */
    private fun calculateItemIndex(): Int {
        val x = getScrollBarX()

        for ((index, point) in points.withIndex()) {
            if (point.x > x) {
                return index - 1
            }
        }
        return points.lastIndex - 1
    }

    /**
     * Interpolates linearly along the segment, not the Bezier: start (480, 80), end (528, 100), x
     * 504 gives 80 + 24 / 48 * 20 = 90. Needs at least two points.
     */
    private fun getScrollBarY(x: Float = getScrollBarX()): Float {
        val index = calculateItemIndex()
        return if (index != -1) {
            val start = points[index]
            val end = points[index + 1]
            (start.y + (x - start.x) * 1.0 / hourWidth * (end.y - start.y)).toFloat()
        } else {
            (points[0].y + points[1].y) / 2
        }
    }

    /**
     * Maps an AQI string to its level label; "120" falls in 101..150. Null or empty gives "",
     * negatives and values above 300 reach the last branch, and non-numeric text throws.
     */
    private fun getAqiLevel(aqi: String?): String {
        if (aqi.isNullOrEmpty()) {
            return ""
        }
        return when (aqi.toInt()) {
            in 0..50 -> "优"
            in 51..100 -> "良"
            in 101..150 -> "轻度"
            in 151..200 -> "中度"
            in 201..300 -> "重度"
            else -> "严重"
        }
    }

    /**
     * Uses the same ranges as getAqiLevel, so a bar's color matches its label; missing aqi gives
     * 0, which is fully transparent.
     */
    private fun getAirBgColor(aqi: String?): Int {
        if (aqi.isNullOrEmpty()) {
            return 0
        }
        return when (aqi.toInt()) {
            in 0..50 -> ContextCompat.getColor(context, R.color.air_nice)
            in 51..100 -> ContextCompat.getColor(context, R.color.air_good)
            in 101..150 -> ContextCompat.getColor(context, R.color.air_slight)
            in 151..200 -> ContextCompat.getColor(context, R.color.air_moderate)
            in 201..300 -> ContextCompat.getColor(context, R.color.air_severe)
            else -> ContextCompat.getColor(context, R.color.air_serious)
        }
    }

    private val unSelectedColor = Color.parseColor("#F7F9FF")
    private val selectedColor = Color.parseColor("#EFF4FF")

    private val rectPaint = Paint()

    /**
     * Initializers run in declaration order, so this block must stay below the paints and colors
     * it touches.
     */
    init {
        initSize()
        initPaint()
    }

    /**
     * Every temp must be a non-null integer string, or !! and toInt throw. An empty list keeps the
     * previous min and max and leaves points empty, so draw paints nothing; requestLayout makes
     * onMeasure follow the new count.
     */
    fun setHourData(data: List<HourWeather>) {
        this.points.clear()
        this.hourBeans = data

        data.forEachIndexed { index, hourWeather ->
            if (index == 0) {
                maxTemp = hourWeather.temp!!.toInt()
                minTemp = hourWeather.temp!!.toInt()
            }
            if (maxTemp < hourWeather.temp!!.toInt()) {
                maxTemp = hourWeather.temp!!.toInt()
            }
            if (minTemp > hourWeather.temp!!.toInt()) {
                minTemp = hourWeather.temp!!.toInt()
            }
        }
        tempRange = maxTemp - minTemp
        countPoint()
        requestLayout()
    }

    /**
     * Hotter is higher: maxTemp maps to maxTempHeight and minTemp to minTempHeight. In dp, 20..30
     * degrees gives step (100 - 60) / 10 = 4, so 25 lands at 60 + 5 * 4 = 80. Equal temperatures
     * give step 0, a flat line.
     */
    private fun countPoint() {
        val step = if (tempRange == 0) 0f else (minTempHeight - maxTempHeight) / tempRange

        hourBeans.forEachIndexed { index, hourWeather ->
            val x = index * hourWidth
            val y = maxTempHeight + (maxTemp - hourWeather.temp!!.toInt()) * step
            val point = PointF2(x, y)
            points.add(point)
        }
    }

    private fun getWeatherIcon(weatherCode: Int): Int {
        return WeatherIconResolver.getWeatherIconId(context, weatherCode.toString(), "weather_null")
    }
}
