/*
 * Draws each day cell of a week row for the haibin CalendarView library. onPreviewHook runs before
 * drawing to size the lower-line paint and today's square from the cell size. onDrawText then
 * draws everything in the cell: today's rounded square, a top-right badge with the first scheme's
 * text when the day has schemes, the day number, and a truncated lower line. onDrawScheme and
 * onDrawSelected draw nothing, so schemes and selection add no separate layer. Paint setup happens
 * once in init, but the text paint colours shared with the base class are reassigned on every
 * onDrawText call.
 */
package com.obdanor.customerservice.content.business.calendar.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.obdanor.customerservice.util.StringUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView

class ZLHomeWeekView(context: Context) : WeekView(context) {

    // 画事件标记文字的画笔
    private val mTextPaint = Paint()
    // 画农历的画笔
    private val mSolarTermTextPaint = Paint()
    // 画事件标记圆形背景的画笔
    private val mSchemeBasicPaint = Paint()
    // 小圆点的画笔
    private val mPointPaint = Paint()
    // 画当前天背景的画笔
    private val mCurrentDayPaint = Paint()
    // 背景方形的半径
    private var mRadius: Int = 0
    // 小圆点的半径
    private val mPointRadius: Float
    // 事件标记距右上角的边距
    private val mPadding: Int
    // 圆弧的半径
    private val mCircleRadius: Float
    // 事件标记文字的基线
    private val mSchemeBaseLine: Float

    protected override fun onPreviewHook() {
        mSolarTermTextPaint.textSize = mCurMonthLunarTextPaint.textSize
        // Integer division runs before the multiply. For a 110 by 88 cell, 88 / 11 = 8 and 8 * 5 =
        // 40, giving an 80 px square for today.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5
    }

    /**
     * Left empty because the scheme badge is drawn inside onDrawText instead.
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {}

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        val cx = x + mItemWidth / 2
        val cy = mItemHeight / 2
        // Lifts the day number above the text baseline by a sixth of the cell height, for example
        // 20 px in a 120 px cell.
        val dayTextOffset = -mItemHeight / 6

        if (calendar.isCurrentDay) {
            canvas.drawRoundRect((cx - mRadius).toFloat(), (cy - mRadius).toFloat(), (cx + mRadius).toFloat(), (cy + mRadius).toFloat(), mCircleRadius, mCircleRadius, mCurrentDayPaint)
        }

        if (hasScheme) {
            mSchemeBasicPaint.color = -1
            // This white circle is 3 px wider than the coloured circle drawn over it next, which
            // leaves a white ring. The centre sits mPadding plus half the radius in from the
            // cell's right edge.
            canvas.drawCircle(x + mItemWidth - mPadding - (mCircleRadius / 2f), (mPadding + mCircleRadius), mCircleRadius + 3, mSchemeBasicPaint)

            mSchemeBasicPaint.color = -6440197
            canvas.drawCircle(x + mItemWidth - mPadding - (mCircleRadius / 2f), (mPadding + mCircleRadius), mCircleRadius, mSchemeBasicPaint)

            mTextPaint.color = calendar.schemeColor
            // Only the first scheme in the list is shown, so any other schemes for the day are
            // ignored here.
            val text = (calendar.schemes[0] as Calendar.Scheme).scheme
            val textWidth = mTextPaint.measureText(text)
            // mTextPaint keeps left alignment, so half the measured width is subtracted to centre
            // the text on the badge.
            canvas.drawText(text, (x + mItemWidth - mPadding - mCircleRadius / 2f - textWidth / 2), (mPadding + mSchemeBaseLine), mTextPaint)
        }

        // Colours are set again on every call because these paints are shared by all cells.
        // Without the else branch, the weekend grey would carry over to the days drawn after it.
        if (calendar.isWeekend && calendar.isCurrentMonth) {
            mCurMonthTextPaint.color = -5987164
            mCurMonthLunarTextPaint.color = -5987164
            mSchemeTextPaint.color = -5987164
            mSchemeLunarTextPaint.color = -5987164
            mOtherMonthLunarTextPaint.color = -5987164
            mOtherMonthTextPaint.color = -5987164
        } else {
            mCurMonthTextPaint.color = -13553359
            mCurMonthLunarTextPaint.color = -5987164
            mSchemeTextPaint.color = -13553359
            mSchemeLunarTextPaint.color = -5987164
            mOtherMonthTextPaint.color = -13553359
            mOtherMonthLunarTextPaint.color = -5987164
        }

        // 无事件为农历节令值，有事件为自定义描述
        val text = StringUtils.truncate(if (hasScheme) (calendar.schemes[0] as Calendar.Scheme).other else calendar.lunar, 4, "")
        // Today takes precedence, so a current day that also has a scheme uses the current-day
        // paints.
        if (calendar.isCurrentDay) {
            // 中间文字
            canvas.drawText(calendar.day.toString(), cx.toFloat(), mTextBaseLine + dayTextOffset, mCurDayTextPaint)
            // 下面文字
            canvas.drawText(text, cx.toFloat(), mTextBaseLine + mItemHeight / 10, mCurDayLunarTextPaint)
        } else if (hasScheme) {
            // 中间文字
            canvas.drawText(calendar.day.toString(), cx.toFloat(), mTextBaseLine + dayTextOffset, if (calendar.isCurrentMonth) mSchemeTextPaint else mOtherMonthTextPaint)
            // 下面文字
            canvas.drawText(text, cx.toFloat(), mTextBaseLine + mItemHeight / 10, mSolarTermTextPaint)
        } else {
            // 中间文字
            canvas.drawText(calendar.day.toString(), cx.toFloat(), mTextBaseLine + dayTextOffset, if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint)
            // 下面文字
            canvas.drawText(text, cx.toFloat(), mTextBaseLine + mItemHeight / 10, if (calendar.isCurrentMonth) mCurMonthLunarTextPaint else mOtherMonthLunarTextPaint)
        }
    }

    /**
     * Returning true while drawing nothing means a selected day gets no highlight of its own.
     */
    protected override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean {
        // 选中样式为空状态
        return true
    }

    init {
        mTextPaint.textSize = dpToPx(context, 8f).toFloat()
        mTextPaint.color = Color.WHITE
        mTextPaint.isAntiAlias = true
        mTextPaint.isFakeBoldText = true

        mSolarTermTextPaint.color = -12018177
        mSolarTermTextPaint.isAntiAlias = true
        mSolarTermTextPaint.textAlign = Paint.Align.CENTER

        mSchemeBasicPaint.isAntiAlias = true
        mSchemeBasicPaint.style = Paint.Style.FILL
        mSchemeBasicPaint.textAlign = Paint.Align.CENTER
        mSchemeBasicPaint.isFakeBoldText = true
        mSchemeBasicPaint.color = -6440197

        mPointPaint.isAntiAlias = true
        mPointPaint.style = Paint.Style.FILL
        mPointPaint.textAlign = Paint.Align.CENTER
        mPointPaint.color = -65536

        mCurrentDayPaint.isAntiAlias = true
        mCurrentDayPaint.style = Paint.Style.FILL
        mCurrentDayPaint.color = -10448641

        // These sizes are in pixels for the device density, and they are fixed once at
        // construction.
        mCircleRadius = dpToPx(this.context, 7f).toFloat()
        mPadding = dpToPx(this.context, 3f)
        mPointRadius = dpToPx(context, 2f).toFloat()

        val fontMetrics = mSchemeBasicPaint.fontMetrics
        val padding = 1
        // Places the badge text baseline from the paint's font metrics and the badge radius, plus
        // 1 dp, so the text sits inside the circle.
        mSchemeBaseLine = mCircleRadius - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2 + dpToPx(this.context, padding.toFloat())
    }

    companion object {
        private fun dpToPx(context: Context, dpValue: Float): Int {
            // Adding 0.5 before truncating rounds to the nearest pixel. For example, 7 dp at
            // density 2.75 is 19.25, and 19.25 + 0.5 truncates to 19.
            return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
        }
    }
}
