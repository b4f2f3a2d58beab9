package com.zenvetia.base.ext

import android.view.View

/**
 * Shows the view, or takes it out of the layout (GONE).
 */
fun View.show(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
