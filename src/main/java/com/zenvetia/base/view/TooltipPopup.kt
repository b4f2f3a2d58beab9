/*
 * Shows a bubble tooltip in a PopupWindow under or over an anchor view, with an arrow pointing at
 * the anchor. The Builder sets the message and outside-touch behaviour, and it can limit how many
 * times the tooltip appears by keeping a per-key count in the "APP_INFO" preferences before
 * calling show. show inflates the layout and measures it with a width of at most maxWidth. It then
 * picks the side with enough room and, when autoAlignArrow is set, has updateArrowOffsets rewrite
 * xOffset and arrowLeftMargin before placing the window. Each show first dismisses the previous
 * window, so one instance has at most one popup on screen.
 */
package com.zenvetia.base.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.edit

import com.zenvetia.base.R
import com.zenvetia.base.util.PrefsHolder
import com.zenvetia.base.util.DensityUtils

/**
 * 自定义样式的Tooltip，效果是气泡加内容，会根据当前anchorView的位置判断是应该向上显示还是向下显示
 */
class TooltipPopup(private val context: Context) {

    private var popupWindow: PopupWindow? = null
    private var message: CharSequence = ""
    private var outsideTouchable = true

    /**
     * xOffset and arrowLeftMargin persist across shows, so with autoAlignArrow off the values from
     * the last computation are reused.
     */
    private var xOffset: Int = 0
    private var arrowLeftMargin = DensityUtils.dpToPx(16).toInt()
    private var maxWidth = DensityUtils.dpToPx(320).toInt()

    // 动态箭头支持
    private var arrowRatio: Float = 0f
    private var arrowBias: Float = 0.5f

    private var autoAlignArrow: Boolean = true//触发tooltip的控件是否自动对齐气泡箭头
    private var minMargin = DensityUtils.dpToPx(16).toInt()//未设置arrowRatio时箭头的边距


    // 只显示指定次数，prefKey为空表示不限制，次数存储在APP_INFO中
    private var prefKey = ""
    private var maxShowCount = 3




    private fun inflateContentView(context: Context): View {
        val inflater = LayoutInflater.from(context)
        return inflater.inflate(R.layout.popup_tooltip, null)
    }

    fun show(anchorView: View) {
        dismiss()

        val contentView = inflateContentView(context)
        // The final true makes the window focusable. The transparent background lets the layout
        // draw the bubble shape.
        val popup = PopupWindow(contentView, WRAP_CONTENT, WRAP_CONTENT, true).apply {
            isOutsideTouchable = outsideTouchable
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 透明背景，气泡自己画
        }
        popupWindow = popup

        // These !! assertions throw if the layout lacks any of these ids.
        val ivArrowTop = contentView.findViewById<ImageView>(R.id.iv_arrow_top)!!
        val ivArrowBottom = contentView.findViewById<ImageView>(R.id.iv_arrow_bottom)!!
        contentView.findViewById<TextView>(R.id.tv_message)!!.text = message

        // 判断组件尺寸及位置 anchorView组件的左上角坐标，
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val anchorX = location[0]
        val anchorY = location[1]

        // 屏幕尺寸
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels

        //measure后得到弹窗的测量宽高
        contentView.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED)
        val popupWidth = contentView.measuredWidth
        val popupHeight = contentView.measuredHeight

        // 动态判断弹出方向是否上方
        val showAbove = (screenHeight - anchorY - anchorView.height) < (popupHeight + DensityUtils.dpFloatToPx(16f))

        // 显示箭头控制
        ivArrowTop.visibility = if (showAbove) View.GONE else View.VISIBLE
        ivArrowBottom.visibility = if (showAbove) View.VISIBLE else View.GONE

        //判断触发的anchorView的旁边距离，调整气泡箭头位置
        if (autoAlignArrow) {
            updateArrowOffsets(anchorX, anchorView.width, popupWidth, screenWidth)
        }

        if (showAbove) {
            setArrowLeftMargin(ivArrowBottom, arrowLeftMargin)
            // showAsDropDown positions from the anchor's bottom edge. This yOff moves the bubble
            // up by the anchor height plus its own height, leaving its bottom 8dp above the
            // anchor's top.
            popupWindow?.showAsDropDown(anchorView, xOffset, -anchorView.height - popupHeight - DensityUtils.dpToPx(8).toInt())
        } else {
            setArrowLeftMargin(ivArrowTop, arrowLeftMargin)
            popupWindow?.showAsDropDown(anchorView, xOffset, 0)
        }
    }

    /**
     * Must run after show has assigned popupWindow, because it resizes that window. Example at
     * density 1: bubble 300, anchorX 10, anchor width 40, bias 0.5, ratio 0 gives a margin of 16.
     * The bubble fits, so xOffset is -10 and arrowLeftMargin is 20 - 8 + 10 = 22.
     */
    private fun updateArrowOffsets(anchorX: Int, anchorWidth: Int, bubbleWidth: Int, screenWidth: Int) {
        // 动态宽度调整：不超过 maxWidth
        val measuredWidth = bubbleWidth.coerceAtMost(maxWidth)
        popupWindow?.width = measuredWidth

        if (anchorWidth < measuredWidth) {
            // arrowRatio 大于0时按比例计算箭头边距，否则使用 minMargin
            val arrowRatioMargin = if (arrowRatio > 0)
                (measuredWidth * arrowRatio - anchorWidth * arrowBias).toInt()
            else minMargin

            // The 1dp allows a bubble that ends exactly at the screen edge.
            if (anchorX + measuredWidth < screenWidth + DensityUtils.dpToPx(1)) {
                xOffset = -anchorX.coerceAtMost(arrowRatioMargin)
                arrowLeftMargin = (anchorWidth * arrowBias - DensityUtils.dpToPx(8)).toInt() + anchorX.coerceAtMost(arrowRatioMargin)
            } else {
                xOffset = 0
                // The margin is measured from a bubble whose right edge meets the screen's right
                // edge. Example: screen 1080, width 300, anchorX 900 and anchor width 40 give 900
                // + 20 - 780 - 8 = 132.
                arrowLeftMargin = (anchorX + anchorWidth * arrowBias - (screenWidth - measuredWidth) - DensityUtils.dpToPx(8)).toInt()
            }
        } else {
            // anchor 不比气泡窄，箭头使用默认边距
            xOffset = 0
            arrowLeftMargin = DensityUtils.dpToPx(16).toInt()
        }
    }

    /**
     * Does nothing if the arrow's layout params carry no margins.
     */
    private fun setArrowLeftMargin(arrow: View, leftMargin: Int) {
        (arrow.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.leftMargin = leftMargin
            arrow.layoutParams = it
            arrow.requestLayout()
        }
    }

    fun dismiss() {
        popupWindow?.dismiss()
        // Clearing the field makes later calls to updateArrowOffsets and dismiss no-ops until the
        // next show.
        popupWindow = null
    }

    companion object {
        class Builder(context: Context) {

            private val popup = TooltipPopup(context)

            fun setMessage(msg: CharSequence) = apply { popup.message = msg }

            fun setOutsideTouchable(value: Boolean) = apply { popup.outsideTouchable = value }

            /**
             * The count is raised before the popup appears, and every shown call counts. Once the
             * limit is reached, the builder is still returned but nothing is shown.
             */
            fun show(anchorView: View) = apply {
                if (popup.prefKey.isNotEmpty()) {
                    // 超过maxShowCount次后不再显示
                    val count = PrefsHolder.get("APP_INFO").getInt(popup.prefKey, 0)
                    if (count >= popup.maxShowCount) {
                        return@apply
                    } else {
                        PrefsHolder.get("APP_INFO").edit {
                            putInt(popup.prefKey, count + 1)
                        }
                    }
                }

                popup.dismiss()
                popup.show(anchorView)
            }

            /**
             * 设置second秒后自动取消
             */
            fun dismissAfter(second: Int) {
                setOutsideTouchable(false)
                // Posts to the main thread second * 1000 ms later. The call returns nothing, so it
                // cannot be chained.
                Handler(Looper.getMainLooper()).postDelayed({ popup.dismiss() }, (second * 1000).toLong())
            }

        }
    }
}
