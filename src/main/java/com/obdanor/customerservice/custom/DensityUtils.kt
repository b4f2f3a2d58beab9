package com.obdanor.customerservice.custom

import android.content.Context

object DensityUtils {
/**
 * 将dp值转换为px
 * @param dp 具体的dp值
 * @return 返回值就是该尺寸的像素大小
 */
fun dpToPx(context: Context, dp: Int): Float {
    val scale = context.resources.displayMetrics.density
    // The +0.5f rounds once the caller truncates to Int: 3dp at density 1.5 gives 5.0.
    return dp * scale + 0.5f
}

/**
 * 将dp值转换为px
 * @param dp 具体的dp值
 * @return 返回值就是该尺寸的像素大小
 */
fun dpToPx(context: Context, dp: Float): Float {
    val scale = context.resources.displayMetrics.density
    return dp * scale + 0.5f
}
}
