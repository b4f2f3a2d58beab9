/*
 * Gives grid cells equal gaps of space pixels between columns and rows, with none at the outer
 * left, right and top. Other layout managers count as one column.
 */
package com.obdanor.customerservice.bundle.business.contract

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap of [space] pixels between the cells of a grid: between neighbouring columns and between rows.
 */
class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // For space 10 and 3 columns, column 0 gets left 0 and right 7, column 1 gets 3 and 4, and
        // column 2 gets 6 and 0, so each gap between neighbours adds up to 10.
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        if (position >= spanCount) {
            outRect.top = space
        }
    }
}
