/*
 * A RecyclerView layout manager whose only override gives children wrap-content width and height
 * when they have no layout params of their own.
 */
package com.obdanor.customerservice.bundle.home.layoutmanager

import androidx.recyclerview.widget.RecyclerView

class PageLayoutManager : RecyclerView.LayoutManager(){

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }




}
