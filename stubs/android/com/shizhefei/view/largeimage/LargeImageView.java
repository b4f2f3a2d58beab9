// Stand-in for LargeImageView (com.shizhefei:LargeImageView, not served on Maven Central):
// com.shizhefei.view.largeimage.LargeImageView. A plain ImageView that shows the whole image
// (fit to width, scrolling is the parent's); no tiled decoding and no zoom. A double tap goes to
// the OnDoubleClickListener; the CriticalScaleValueHook is kept but not consulted (no zoom).
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class LargeImageView extends AppCompatImageView {

    public interface OnDoubleClickListener {

        /** True when the double tap was handled. */
        boolean onDoubleClick(LargeImageView view, MotionEvent event);
    }

    public interface CriticalScaleValueHook {

        float getMinScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float suggestMinScale);

        float getMaxScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float suggestMaxScale);
    }

    private final GestureDetector gestureDetector;
    private OnDoubleClickListener onDoubleClickListener;
    private CriticalScaleValueHook criticalScaleValueHook;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
        setScaleType(ScaleType.FIT_CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return onDoubleClickListener != null;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return onDoubleClickListener != null && onDoubleClickListener.onDoubleClick(LargeImageView.this, e);
            }
        });
    }

    public void setImage(int drawableResId) {
        setImageResource(drawableResId);
    }

    public void setOnDoubleClickListener(OnDoubleClickListener onDoubleClickListener) {
        this.onDoubleClickListener = onDoubleClickListener;
    }

    public void setCriticalScaleValueHook(CriticalScaleValueHook criticalScaleValueHook) {
        this.criticalScaleValueHook = criticalScaleValueHook;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
