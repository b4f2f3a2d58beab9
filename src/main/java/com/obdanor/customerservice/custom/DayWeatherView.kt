/*
 * Draws a horizontal multi-day weather forecast chart with one fixed-width column per DayWeather
 * entry. setDayBeanList stores the data, precomputes the high and low temperature points in
 * countPoint, then requests layout so onMeasure can size the width from the entry count. draw
 * paints in a fixed order: today's column background, text rows, day and night icons, temperature
 * dots and lines, and finally a translucent overlay on the column before today. The point lists
 * share indexes with dayBeans, so all three must be rebuilt together whenever the data changes.
 */
package com.obdanor.customerservice.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.obdanor.customerservice.util.WeatherIconResolver

/**
 * 天气趋势图
 */
class DayWeatherView : View {

    // region 全局变量
    private var mWidth: Float = 0f
    private var mHeight: Float = 0f

    // 列宽
    private var tempViewDP = 64
    // 16dp 间距
    private var padding16Size: Float = 0f
    // 列宽
    private var tempWidth: Float = 0f
    // 画点半径
    private var pointRadius: Float = 0f
    // 数据集
    private var dayBeans: List<DayWeather> = mutableListOf()
    // 温度点集
    private var tempHighs = mutableListOf<PointF2>()
    /**
     * Parallel to dayBeans, with index i holding entry i's point; only countPoint fills these
     * lists.
     */
    private var tempLows = mutableListOf<PointF2>()

    // 一/二/三字体画笔
    private val dayPaint = Paint()
    private var dayTextColor = Color.parseColor("#313131")
    /**
     * Text sizes here are in dp and are converted to pixels once in initPaint, so changing them
     * after construction has no visible effect.
     */
    private var daySize = 16

    // 日期字体画笔
    private val datePaint = Paint()
    private var dateTextColor = Color.parseColor("#313131")
    private var dateSize = 12

    // 天气字体画笔
    private val weatherPaint = Paint()
    private var weatherTextColor = Color.parseColor("#313131")
    private var weatherTextSize = 16

    // 风向画笔
    private val windPaint = Paint()
    private var windTextColor = Color.parseColor("#313131")
    private var windSize = 12


    // 高温画笔
    private val tempHighPaint = Paint()
    private val tempHighColor = Color.parseColor("#EA5A45")

    // 低温画笔
    private val tempLowPaint = Paint()
    private val tempLowColor = Color.parseColor("#6090FF")

    // 温度数值画笔
    private val tempTextPaint = Paint()
    private val tempTextColor = Color.parseColor("#313131")
    private val tempSize = 12

    // 空气质量画笔
    private val airTextPaint = Paint()
    private val airTextColor = Color.WHITE
    private val airTextSize = 10

    // 空气质量背景
    private val airBgPaint = Paint()

    /**
     * Shared by the background and foreground steps, which reassign its color before each use.
     */
    private val tempPaint = Paint()

    // 整个坐标系统的 (y轴) 起始位置
    private val weatherStart = 170

    // 整个坐标系统的 (y轴) 显示范围 dp
    private val weatherRangeSize = 60

    // 整个坐标系统的 (y轴) 最小温差范围
    private val weatherRangeMin = 5

    // endregion


    constructor(context: Context?) : this(context, null)

    /**
     * This constructor sets up sizes and paints.
     */
    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initSize()
        initPaint()
    }


    /**
     * 初始化单位
     */
    private fun initSize() {
        // tempWidth is the column width used by measuring, drawing and point computation; mHeight
        // is provisional until onMeasure adds the vertical padding.
        padding16Size = DensityUtils.dpToPx(context, 16)
        tempWidth = DensityUtils.dpToPx(context, tempViewDP)
        pointRadius = DensityUtils.dpToPx(context, 2)
        mHeight = DensityUtils.dpToPx(context, 415)
    }


    /**
     * 初始化画笔
     */
    private fun initPaint() {

        // Every text paint is centered on x, so each x passed to drawText below is a column's
        // midpoint.
        dayPaint.color = dayTextColor
        dayPaint.textSize = DensityUtils.dpToPx(context, daySize)
        dayPaint.textAlign = Paint.Align.CENTER

        datePaint.color = dateTextColor
        datePaint.textSize = DensityUtils.dpToPx(context, dateSize)
        datePaint.textAlign = Paint.Align.CENTER

        weatherPaint.color = weatherTextColor
        weatherPaint.textSize = DensityUtils.dpToPx(context, weatherTextSize)
        weatherPaint.textAlign = Paint.Align.CENTER

        windPaint.color = windTextColor
        windPaint.textSize = DensityUtils.dpToPx(context, windSize)
        windPaint.textAlign = Paint.Align.CENTER

        // Used both for the 1dp connecting lines and, with the default fill style, for the filled
        // dots.
        tempHighPaint.color = tempHighColor
        tempHighPaint.strokeWidth = DensityUtils.dpToPx(context, 1)

        tempLowPaint.color = tempLowColor
        tempLowPaint.strokeWidth = DensityUtils.dpToPx(context, 1)

        tempTextPaint.color = tempTextColor
        tempTextPaint.textSize = DensityUtils.dpToPx(context, tempSize)
        tempTextPaint.textAlign = Paint.Align.CENTER

        airTextPaint.color = airTextColor
        airTextPaint.textAlign = Paint.Align.CENTER
        airTextPaint.textSize = DensityUtils.dpToPx(context, airTextSize)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // After super, the measure specs are ignored. For example, 7 entries request 7 × 64dp =
        // 448dp plus horizontal padding, and the height is always 415dp plus vertical padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mWidth =
            (dayBeans.size) * DensityUtils.dpToPx(context, tempViewDP) + paddingLeft + paddingRight
        mHeight = DensityUtils.dpToPx(context, 415) + (paddingTop + paddingBottom).toFloat()
        setMeasuredDimension(mWidth.toInt(), mHeight.toInt())
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // With no data, only the default drawing happens. The steps below are layered in order, so
        // later ones paint over earlier ones.
        if (dayBeans.isEmpty()) return
        // 背景色
        drawBackGround(canvas)
        // 文字
        drawText(canvas)
        // 图片
        drawPicture(canvas)
        // 温度值 点和线
        drawLine(canvas)
        // 前景色
        drawForeground(canvas)
    }

    /**
     * 画矩阵背景
     *
     * @param canvas
     */
    private fun drawBackGround(canvas: Canvas) {
        dayBeans.forEachIndexed { index, dayBean ->
            if (dayBean.isToDay == "今天") {
                val left = (paddingStart + index * tempWidth)
                // The rect spans from paddingTop down to mHeight, which includes the vertical
                // padding once onMeasure has run.
                val rect = RectF(left, paddingTop.toFloat(), left + tempWidth, mHeight)
                // setColor also replaces alpha, so the alpha of 150 left by drawForeground does
                // not carry into this opaque fill.
                tempPaint.color = Color.parseColor("#F7F9FF")
                canvas.drawRect(rect, tempPaint)
            }
        }
    }

    /**
     * 画矩阵前景
     *
     * @param canvas
     */
    private fun drawForeground(canvas: Canvas) {
        dayBeans.forEachIndexed { index, dayBean ->
            if (dayBean.isToDay == "今天" && index >= 1) {
                val start = paddingStart.toFloat()
                val left = (start + (index - 1) * tempWidth)
                val rect = RectF(left, paddingTop.toFloat(), left + tempWidth, mHeight)
                tempPaint.color = Color.WHITE
                tempPaint.alpha = 150
                canvas.drawRect(rect, tempPaint)
            }
        }
    }

    /**
     * 绘制文字
     *
     * @param canvas
     */
    private fun drawText(canvas: Canvas) {
        // Each of the six rows keeps its own x cursor, which starts at the first column's center
        // and advances one column per entry. The y values are fixed baselines measured from the
        // top without paddingTop.
        var x1 = tempWidth / 2
        val y1 = DensityUtils.dpToPx(context, 32)
        var x2 = tempWidth / 2
        val y2 = DensityUtils.dpToPx(context, 58)
        var x3 = tempWidth / 2
        val y3 = DensityUtils.dpToPx(context, 95)
        var x4 = tempWidth / 2
        val y4 = DensityUtils.dpToPx(context, 327)
        var x5 = tempWidth / 2
        val y5 = DensityUtils.dpToPx(context, 360)
        var x6 = tempWidth / 2
        val y6 = DensityUtils.dpToPx(context, 385)
        dayBeans.forEach { dayBean ->
            canvas.drawText(dayBean.isToDay!!, x1, y1, dayPaint)
            x1 += tempWidth
            canvas.drawText(dayBean.date!!, x2, y2, datePaint)
            x2 += tempWidth
            canvas.drawText(dayBean.tianQiDay!!, x3, y3, weatherPaint)
            x3 += tempWidth
            canvas.drawText(dayBean.tianQiNight!!, x4, y4, weatherPaint)
            x4 += tempWidth
            canvas.drawText(dayBean.windDirDay!!, x5, y5, windPaint)
            x5 += tempWidth
            canvas.drawText(dayBean.windDirIdDay + "级", x6, y6, windPaint)
            x6 += tempWidth
        }
    }

    /**
     * 绘制图片
     *
     * @param canvas
     */
    private fun drawPicture(canvas: Canvas) {
        // Each icon's top-left corner sits 16dp into its column at the bitmap's decoded size.
        // iconDay and iconNight must parse as integers, otherwise toInt throws.
        var x1 = DensityUtils.dpToPx(context, 16)
        val y1 = DensityUtils.dpToPx(context, 103)
        var x2 = DensityUtils.dpToPx(context, 16)
        val y2 = DensityUtils.dpToPx(context, 265)
        dayBeans.forEach { dayBean ->
            canvas.drawBitmap(getWeatherIcon(dayBean.iconDay!!.toInt()), x1, y1, Paint())
            x1 += tempWidth
            canvas.drawBitmap(getWeatherIcon(dayBean.iconNight!!.toInt()), x2, y2, Paint())
            x2 += tempWidth
        }
    }


    /**
     * 绘制温度
     *
     * @param canvas
     */
    private fun drawLine(canvas: Canvas) {
        // High labels sit 8dp above their dot. Low labels go below the dot, so their baseline is
        // pushed a further 17dp down past the 8dp gap.
        val px17 = DensityUtils.dpToPx(context, 17)
        var point: PointF2?
        tempHighs.forEachIndexed { index, pointF2 ->
            point = pointF2
            canvas.drawCircle(point!!.x, point!!.y, pointRadius, tempHighPaint)
            canvas.drawText(
                dayBeans[index].tempHigh + "°",
                point!!.x,
                point!!.y - padding16Size / 2,
                tempTextPaint
            )
            // Each segment joins the previous point to the current one, so n entries give n−1
            // segments per line.
            if (index >= 1) {
                val centreX = tempHighs[index - 1].x
                val centreY = tempHighs[index - 1].y
                canvas.drawLine(centreX, centreY, point!!.x, point!!.y, tempHighPaint)
            }
        }
        // Indexing dayBeans by the point index works because countPoint builds exactly one point
        // per entry.
        tempLows.forEachIndexed { index, pointF2 ->
            point = pointF2
            canvas.drawCircle(point!!.x, point!!.y, pointRadius, tempLowPaint)
            canvas.drawText(
                dayBeans[index].tempLow + "°",
                point!!.x,
                point!!.y + padding16Size / 2 + px17,
                tempTextPaint
            )
            if (index >= 1) {
                val centreX = tempLows[index - 1].x
                val centreY = tempLows[index - 1].y
                canvas.drawLine(centreX, centreY, point!!.x, point!!.y, tempLowPaint)
            }
        }
    }


    fun setDayBeanList(data: List<DayWeather>) {
        // The old points are cleared first because countPoint only appends. requestLayout lets
        // onMeasure resize the width to the new entry count.
        tempLows.clear()
        tempHighs.clear()
        this.dayBeans = data
        countPoint()
        requestLayout()
    }


    /**
     * 计算坐标点集
     */
    private fun countPoint() {
        // 起始位置 px
        val startY = DensityUtils.dpToPx(context, weatherStart)
        // 坐标系统的显示范围：
        val rangeHeight = DensityUtils.dpToPx(context, weatherRangeSize)
        // 无数据时没有坐标点
        if (dayBeans.isEmpty()) return
        // The extremes are seeded from the first entry, then all highs are scanned for the maximum
        // and all lows for the minimum. Both fields must be numeric strings.
        var maxTemp = dayBeans[0].tempHigh!!.toFloat()
        var minTemp = dayBeans[0].tempLow!!.toFloat()
        dayBeans.forEach { dayBean ->
            if (dayBean.tempHigh!!.toFloat() > maxTemp) {
                maxTemp = dayBean.tempHigh!!.toFloat()
            }
            if (dayBean.tempLow!!.toFloat() < minTemp) {
                minTemp = dayBean.tempLow!!.toFloat()
            }
        }
        // The span is truncated to whole degrees and raised to at least weatherRangeMin. For
        // example, max 22 and min 20 give span 5, centerTemp 21 + 2 = 23 and 12dp per degree, so
        // 22 maps to 182dp and 20 maps to 206dp.
        var tempRange = (maxTemp - minTemp).toInt()
        if (tempRange < weatherRangeMin) {
            tempRange = weatherRangeMin
        }
        // For an even whole span, centerTemp equals maxTemp, so the hottest high lands at startY.
        // For example, max 30 and min 20 give span 10, centerTemp 30 and 6dp per degree, placing
        // 30 at 170dp and 20 at 230dp.
        val centerTemp = (maxTemp + minTemp) / 2 + tempRange / 2
        val pxPerDegree = rangeHeight / tempRange

        val highPoints = mutableListOf<PointF2>()
        val lowPoints = mutableListOf<PointF2>()

        dayBeans.forEachIndexed { i, dayBean ->
            // 点坐标
            val highPoint = PointF2(tempWidth / 2 + i * tempWidth, (centerTemp - dayBean.tempHigh!!.toFloat()) * (pxPerDegree) + startY)
            highPoints.add(highPoint)

            val lowPoint = PointF2(tempWidth / 2 + i * tempWidth, (centerTemp - dayBean.tempLow!!.toFloat()) * (pxPerDegree) + startY)
            lowPoints.add(lowPoint)
        }

        // Points are added only after the loop, so the lists stay empty if parsing throws partway
        // through.
        tempHighs.addAll(highPoints)
        tempLows.addAll(lowPoints)
    }


    /**
     * 获取天气图标
     */
    private fun getWeatherIcon(code: Int): Bitmap {
        // Resolves the mipmap named after the numeric code and falls back to the given default
        // name when no such resource exists.
        val weatherId = WeatherIconResolver.getWeatherIconId(context, code.toString(), "weather_null")
        return BitmapFactory.decodeResource(context.resources, weatherId)
    }

}
