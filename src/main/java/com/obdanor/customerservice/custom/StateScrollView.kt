/*
 * Extends NestedScrollView so an outside callback sees each touch event this view handles itself,
 * before normal scrolling runs.
 */
package com.obdanor.customerservice.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class StateScrollView : NestedScrollView {

    lateinit var touchListener: (event: MotionEvent) -> Unit

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
    }

    /**
     * The listener only observes, because the result always comes from super. Events that arrive
     * before touchListener is assigned are skipped.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (::touchListener.isInitialized && event != null)
            touchListener(event)
        return super.onTouchEvent(event)
    }
}
