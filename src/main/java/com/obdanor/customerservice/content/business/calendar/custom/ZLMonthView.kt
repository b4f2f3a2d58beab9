/*
 * Draws each day cell of a month grid for the haibin CalendarView library. Selected days and today
 * get a rounded square behind them. Marked days get a small top-right badge with the first
 * scheme's text, and every cell gets two text lines: the day number and a secondary label. Days
 * are split by comparing the cell's date number with mCurDay, which is today as a yyyyMMdd integer
 * taken once in init. Weekdays from today on get one set of colors, while weekends and earlier
 * days get another. All cells share the same paints and onDrawText recolors them per cell, so each
 * branch sets every color it later draws with.
 */
package com.obdanor.customerservice.content.business.calendar.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.obdanor.customerservice.util.StringUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.min
import kotlin.properties.Delegates

class ZLMonthView(context: Context) : MonthView(context) {
    /**
     * Half the side of the square drawn for selected and current days, in pixels; it stays zero
     * until onPreviewHook sets it from the cell size.
     */
    private var mRadius = 0
    /**
     * Badge circle radius, 7dp in pixels, which is also the corner radius of the selection and
     * today squares.
     */
    private val mCircleRadius: Float

    /**
     * 标记文本画笔
     */
    private val mTextNumberPaint = Paint()

    /**
     * 节气文本画笔
     */
    private val mSolarTermTextPaint = Paint()

    /**
     * 小点画笔
     */
    private val mPointPaint = Paint()

    /**
     * 今日背景画笔
     */
    private val mCurrentDayPaint = Paint()

    /**
     * 圆背景画笔
     */
    private val mSchemeBasicPaint = Paint()
    /**
     * Inset of the badge from the cell's top and right edges, 3dp in pixels.
     */
    private val mPadding: Int

    /**
     * 小点半径
     */
    private val mPointRadius: Float

    /**
     * 圆背景y坐标
     */
    private val mSchemeBaseLine: Float

    /**
     * 当前天
     */
    var mCurDay: Int by Delegates.notNull()

    override fun onPreviewHook() {
        mSolarTermTextPaint.textSize = mCurMonthLunarTextPaint.textSize
        // Integer math rounds down before scaling: with a 120 by 100 cell, 100 / 11 = 9 and 9 * 5
        // = 45, so the square spans 90 pixels.
        mRadius = min(mItemWidth, mItemHeight) / 11 * 5
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // The selection square is centered in the cell and uses the same mRadius and corner radius
        // as today's background in onDrawText.
        canvas.drawRoundRect(
            (cx - mRadius).toFloat(), (cy - mRadius).toFloat(), (cx + mRadius).toFloat(), (cy + mRadius).toFloat(),
            mCircleRadius, mCircleRadius, mSelectedPaint
        )
        return true
    }

    /**
     * Left empty because onDrawText draws the scheme badge itself.
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {}
    override fun onDrawText(
        canvas: Canvas, calendar: Calendar, x: Int, y: Int,
        hasScheme: Boolean, isSelected: Boolean
    ) {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // The day-number line is raised by a sixth of the cell height, while the label line below
        // is placed at y plus a tenth.
        val top = y - mItemHeight / 6
        // Today's background is skipped when selected, because onDrawSelected has already drawn a
        // square of the same size in that spot.
        if (calendar.isCurrentDay && !isSelected) {
            canvas.drawRoundRect(
                (cx - mRadius).toFloat(), (cy - mRadius).toFloat(), (cx + mRadius).toFloat(), (cy + mRadius).toFloat(),
                mCircleRadius, mCircleRadius, mCurrentDayPaint
            )
        }
        if (hasScheme) {
            // Reads the calendar's string form as a number and compares it with mCurDay; days with
            // a smaller number take the earlier-day badge colors.
            if (calendar.toString().toInt() < mCurDay) {
                mSchemeBasicPaint.color = 0x73ffffff
                if (isSelected) {
                    mSchemeBasicPaint.color = -0xca8d04
                    // A selected earlier day first gets a circle 5 pixels larger than the badge,
                    // and the badge circle drawn after it covers its middle, leaving a ring.
                    canvas.drawCircle(
                        x + mItemWidth - mPadding - mCircleRadius / 2,
                        y + mPadding + mCircleRadius / 2, mCircleRadius + 5,
                        mSchemeBasicPaint
                    )
                    mSchemeBasicPaint.color = Color.WHITE
                    mSchemeBasicPaint.alpha = 0x80
                }
                mTextNumberPaint.color = -0x77000001
            } else {
                mTextNumberPaint.alpha = 255
                mTextNumberPaint.color = -0x7894cf
                mSchemeBasicPaint.color = -0x22d6d
            }
            // The badge center sits mPadding plus half the badge radius in from the cell's
            // top-right corner, the same point as the ring above.
            canvas.drawCircle(
                x + mItemWidth - mPadding - mCircleRadius / 2,
                y + mPadding + mCircleRadius / 2, mCircleRadius,
                mSchemeBasicPaint
            )
            // Only the first scheme is read; the text is centered on the badge by shifting it left
            // by half its measured width and placed mSchemeBaseLine below the inset, less half the
            // radius.
            val textWidth = mTextNumberPaint.measureText(calendar.schemes[0].scheme)
            canvas.drawText(
                calendar.schemes[0].scheme, x + mItemWidth - mPadding - mCircleRadius / 2 - textWidth / 2,
                y + mPadding + mSchemeBaseLine - mCircleRadius / 2, mTextNumberPaint
            )
        }
        // Both branches set all six base-class text paints, because whatever this cell leaves in
        // them carries over to the next cell drawn.
        if (!calendar.isWeekend && calendar.toString().toInt() >= mCurDay) {
            mCurMonthTextPaint.color = Color.WHITE
            mCurMonthLunarTextPaint.color = -0x66000001
            mSchemeTextPaint.color = Color.WHITE
            mSchemeLunarTextPaint.color = -0x22d6d
            mOtherMonthTextPaint.color = Color.WHITE
            mOtherMonthLunarTextPaint.color = -0x66000001
        } else {
            mCurMonthTextPaint.color = 0x73ffffff
            mCurMonthLunarTextPaint.color = 0x73ffffff
            mSchemeTextPaint.color = 0x73ffffff
            mSchemeLunarTextPaint.color = 0x73ffffff
            mOtherMonthTextPaint.color = 0x73ffffff
            mOtherMonthLunarTextPaint.color = 0x73ffffff
        }
        // The second line uses the first scheme's other text on marked days and the lunar text
        // otherwise, passed through StringUtils.truncate with a limit of 4.
        val text: String = StringUtils.truncate(when {
            hasScheme -> {
                calendar.schemes[0].other
            }
            else -> {
                calendar.lunar
            }
        }
            ,4,"")

        // Paint choice goes in this order: selected, then marked, then today, current month or
        // other month.
        if (isSelected) {
            canvas.drawText(
                calendar.day.toString(), cx.toFloat(), mTextBaseLine + top,
                mSelectTextPaint
            )
            canvas.drawText(
                text, cx.toFloat(),
                mTextBaseLine + y + mItemHeight / 10, mSelectedLunarTextPaint
            )
        } else if (hasScheme) {
            canvas.drawText(
                calendar.day.toString(), cx.toFloat(), mTextBaseLine + top, if (calendar.isCurrentMonth) mSchemeTextPaint else mOtherMonthTextPaint
            )
            canvas.drawText(
                text, cx.toFloat(), mTextBaseLine + y + mItemHeight / 10, mSchemeLunarTextPaint
            )
        } else {
            canvas.drawText(
                calendar.day.toString(), cx.toFloat(), mTextBaseLine + top,
                if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
            )
            canvas.drawText(
                text, cx.toFloat(), mTextBaseLine + y + mItemHeight / 10, if (calendar.isCurrentDay) mCurDayLunarTextPaint else if (calendar.isCurrentMonth) mCurMonthLunarTextPaint else mOtherMonthLunarTextPaint
            )
        }
    }

    companion object {
        /**
         * 将dip或dp值换算成px值，保证尺寸大小不变
         *
         * @param context  context
         */
        private fun convertDpToPx(context: Context, dipValue: Float): Int {
            // Adding 0.5 before truncating rounds to the nearest pixel: 7dp at density 2.75 gives
            // 19.25 + 0.5 = 19.75, so 19 pixels.
            val scale = context.resources.displayMetrics.density
            return (dipValue * scale + 0.5f).toInt()
        }

        /**
         * 按指定格式格式化日期并转换成整数
         *
         * @param dateStr 日期格式
         */
        fun formatDateToInt(dateStr: String?, date: Date?): Int {
            // The pattern must produce only digits or toInt throws; yyyyMMdd gives eight digits,
            // which fit in an Int.
            return SimpleDateFormat(dateStr).format(date).toInt()
        }
    }

    init {
        mTextNumberPaint.textSize = convertDpToPx(context, 8f).toFloat()
        mTextNumberPaint.color = -0x7894cf
        mTextNumberPaint.isAntiAlias = true
        mTextNumberPaint.isFakeBoldText = true
        mSolarTermTextPaint.color = 0xb76201
        mSolarTermTextPaint.isAntiAlias = true
        mSolarTermTextPaint.textAlign = Paint.Align.CENTER
        mSchemeBasicPaint.isAntiAlias = true
        mSchemeBasicPaint.style = Paint.Style.FILL
        mSchemeBasicPaint.textAlign = Paint.Align.CENTER
        mSchemeBasicPaint.isFakeBoldText = true
        mSchemeBasicPaint.color = -0x22d6d
        mCurrentDayPaint.isAntiAlias = true
        mCurrentDayPaint.style = Paint.Style.FILL
        mCurrentDayPaint.color = 0x4dffffff
        mPointPaint.isAntiAlias = true
        mPointPaint.style = Paint.Style.FILL
        mPointPaint.textAlign = Paint.Align.CENTER
        mPointPaint.color = -0x10000
        // These sizes come from dp values, so they scale with screen density.
        mCircleRadius = convertDpToPx(getContext(), 7f).toFloat()
        mPadding = convertDpToPx(getContext(), 3f)
        mPointRadius = convertDpToPx(context, 2f).toFloat()
        val fontMetrics = mSchemeBasicPaint.fontMetrics
        // Offset that centers the badge text vertically, built from the scheme paint's font
        // metrics plus 1dp.
        mSchemeBaseLine = mCircleRadius - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2 + convertDpToPx(
            getContext(),
            1f
        )
        // Read once at construction, and every comparison in onDrawText uses this value.
        mCurDay = formatDateToInt("yyyyMMdd", Date())
    }

}
