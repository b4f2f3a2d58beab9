// Stand-in for CalendarView (com.haibin:calendarview, not served on Maven Central): the common part
// of MonthView and WeekView, one page of the calendar. It lays the page's days out in rows of
// seven cells, keeps the paints and sizes that subclasses draw with, and reports a tap on a day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Collections;
import java.util.List;

public abstract class BaseView extends View {

    protected Paint mCurMonthTextPaint = textPaint(16, 0xFF333333);
    protected Paint mOtherMonthTextPaint = textPaint(16, 0xFFE1E1E1);
    protected Paint mCurMonthLunarTextPaint = textPaint(10, 0xFF999999);
    protected Paint mOtherMonthLunarTextPaint = textPaint(10, 0xFFE1E1E1);
    protected Paint mSchemeTextPaint = textPaint(16, 0xFF333333);
    protected Paint mSchemeLunarTextPaint = textPaint(10, 0xFF999999);
    protected Paint mCurDayTextPaint = textPaint(16, 0xFF2196F3);
    protected Paint mCurDayLunarTextPaint = textPaint(10, 0xFF2196F3);
    protected Paint mSelectedPaint = textPaint(16, 0x802196F3);
    protected Paint mSelectTextPaint = textPaint(16, 0xFFFFFFFF);
    protected Paint mSelectedLunarTextPaint = textPaint(10, 0xFFFFFFFF);
    protected int mItemWidth;
    protected int mItemHeight;
    /** The day number's base line, from the top of a cell. */
    protected float mTextBaseLine;

    CalendarView parent;
    List<Calendar> days = Collections.emptyList();
    private float downX;
    private float downY;

    public BaseView(Context context) {
        super(context);
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    /** Called before each page is drawn, once the cell size is known. */
    protected void onPreviewHook() {
    }

    /** Draws one day at the cell whose top left corner is (x, y). */
    abstract void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = (days.size() + 6) / 7;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * parent.itemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        mItemHeight = parent.itemHeight;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            day.copySchemes(parent.schemeOf(day));
            drawDay(canvas, day, (i % 7) * mItemWidth, (i / 7) * mItemHeight, day.hasScheme(), day.equals(parent.selected));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
                int index = (int) (event.getY() / mItemHeight) * 7 + Math.min((int) (event.getX() / mItemWidth), 6);
                if (index >= 0 && index < days.size()) {
                    parent.onDayClicked(days.get(index));
                }
            }
        }
        return true;
    }

    private Paint textPaint(int sp, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        return paint;
    }
}
