package com.obdanor.customerservice.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.obdanor.customerservice.R;

/**
 * The moving tab indicator drawn in place of the TabLayout's own one: the slider image lies under
 * the selected tab and follows the pager as it scrolls (driven by {@link SliderPageListener}).
 */
public class SliderLayout extends View {

    private Drawable sliderImage;
    private TabLayout tabLayout;
    private int position;
    private float positionOffset;

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        sliderImage = new ColorDrawable(ContextCompat.getColor(context, R.color.colorPrimaryDark));
    }

    public void setSliderImage(Drawable sliderImage) {
        this.sliderImage = sliderImage;
        invalidate();
    }

    void moveTo(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a given height the slider is 3dp high.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : Math.round(3 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabLayout == null || tabLayout.getChildCount() == 0 || sliderImage == null) {
            return;
        }
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        View tab = strip.getChildAt(position);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        View next = strip.getChildAt(position + 1);
        if (next != null && positionOffset > 0) {
            left += (next.getLeft() - left) * positionOffset;
            right += (next.getRight() - right) * positionOffset;
        }
        // Tab positions are in the tab layout's scrolled frame; move them into this view's frame.
        int shift = tabLayout.getLeft() - getLeft() - tabLayout.getScrollX();
        sliderImage.setBounds(Math.round(left) + shift, 0, Math.round(right) + shift, getHeight());
        sliderImage.draw(canvas);
    }

    /**
     * Keeps the tab layout in step with the pager (as the tab layout's own listener does) and moves
     * the slider with it.
     */
    public static class SliderPageListener extends TabLayout.TabLayoutOnPageChangeListener {

        private final SliderLayout sliderLayout;

        public SliderPageListener(TabLayout tabLayout, SliderLayout sliderLayout) {
            super(tabLayout);
            this.sliderLayout = sliderLayout;
            sliderLayout.tabLayout = tabLayout;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            sliderLayout.moveTo(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            sliderLayout.moveTo(position, 0);
        }
    }
}
