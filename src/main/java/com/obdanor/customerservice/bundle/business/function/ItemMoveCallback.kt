/*
 * Lets ItemTouchHelper drag rows in all four directions after a long press, with swiping turned
 * off. Each step's from and to adapter positions go to itemMoveCallBack. onMove reports every move
 * as done, so that callback is where the data must be reordered and the adapter notified.
 */
package com.obdanor.customerservice.bundle.business.function

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ItemMoveCallback : ItemTouchHelper.Callback() {
    /**
     * Must be assigned before the first drag reaches onMove.
     */
    lateinit var itemMoveCallBack: (from: Int, to: Int) -> Unit

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags =
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val start = viewHolder.adapterPosition
        val end = target.adapterPosition
        itemMoveCallBack(start, end)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled(): Boolean {
        return true
    }
}
