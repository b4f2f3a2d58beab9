/*
 * A RecyclerView layout manager whose only custom behaviour shown is giving children wrap-content
 * width and height by default.
 */
package com.obdanor.customerservice.content.home.layoutmanager

import androidx.recyclerview.widget.RecyclerView

class PageLayoutManager : RecyclerView.LayoutManager() {
  override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
    return RecyclerView.LayoutParams(
      RecyclerView.LayoutParams.WRAP_CONTENT,
      RecyclerView.LayoutParams.WRAP_CONTENT
    )
  }
}
