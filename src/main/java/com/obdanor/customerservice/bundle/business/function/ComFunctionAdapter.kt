/*
 * Adapter for the chosen-functions grid. In browse mode a tap opens the function's activity. In
 * edit mode a tap removes the entry and reports it through editDeleteFunClickListener. Drags
 * arrive through the ItemMoveCallback passed to the constructor, whose handler is set in init to
 * reorder functionList in place. The host must assign editDeleteFunClickListener before any
 * edit-mode tap, and setEditMode needs a separate notify call before the rows redraw.
 */
package com.obdanor.customerservice.bundle.business.function

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdanor.customerservice.binding.AdjustComItemBinding
import java.util.Collections

class ComFunctionAdapter(private var functionList: MutableList<FunctionEntity>, itemTouchCallBack: ItemMoveCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var editMode = false
    /**
     * This is lateinit, so an edit-mode tap before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editDeleteFunClickListener: (FunctionEntity) -> Unit

    init {
        // Shift the dragged item one slot at a time so the others keep their order
        itemTouchCallBack.itemMoveCallBack = { fromPosition, toPosition ->
            if (fromPosition < toPosition) {
                // Moving from 1 to 3 swaps (1,2) and then (2,3): the dragged item ends at 3 and
                // the two it passed shift up to 1 and 2.
                for (i in fromPosition until toPosition) {
                    Collections.swap(functionList, i, i + 1)
                }
            } else {
                // Mirror case walking downward: moving from 3 to 1 swaps (3,2) and then (2,1).
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(functionList, i, i - 1)
                }
            }
            notifyItemMoved(fromPosition,toPosition)
        }
    }

    override fun getItemCount(): Int {
        return functionList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = AdjustComItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FunctionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FunctionViewHolder) {
            val entity: FunctionEntity = functionList[holder.getAdapterPosition()]
            val binding = holder.binding
            binding.imageView.setImageResource(
                entity.drawableIcon
            )
            binding.titleText.text = entity.funName
            if (editMode) {
                binding.deleteButton.visibility = View.VISIBLE
            } else {
                binding.deleteButton.visibility = View.GONE
            }
            // The listener is rebound on each bind, and the handler re-reads the holder's adapter
            // position, so it acts on the slot the holder occupies when tapped rather than when it
            // was bound.
            binding.root.setOnClickListener {
                onItemClick(holder,binding, entity,it)
            }
        }
    }

    private fun onItemClick(holder: RecyclerView.ViewHolder, binding: AdjustComItemBinding, entity: FunctionEntity, view: View?) {
        if (editMode) {
            val functionEntity = functionList[holder.getAdapterPosition()]
            // The list shrinks before the listener runs, so the tip the activity recomputes from
            // itemCount already leaves this entry out.
            functionList.removeAt(holder.getAdapterPosition())
            notifyItemRemoved(holder.getAdapterPosition())
            editDeleteFunClickListener(functionEntity)
        } else {
            // The cast assumes the view's context is AdjustFunctionActivity and fails for any
            // other host.
            val intent = Intent(binding.root.context, entity.activity)
            (binding.root.context as AdjustFunctionActivity).startActivity(intent)
        }
    }

    fun updateList(comList: ArrayList<FunctionEntity>){
        functionList.clear()
        // After this the adapter shares the caller's list object, so later edits here also change
        // the list the caller holds.
        functionList = comList
        notifyDataSetChanged()
    }

    fun addItem(entity: FunctionEntity){
        functionList.add(functionList.size,entity)
        // Appends at the end, so an entry added from the lower grid always lands in the last slot.
        notifyItemInserted(functionList.size - 1)
        notifyItemRangeChanged(functionList.size,2)
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    /**
     * Returns the live backing list, not a copy, and saving reads it in its dragged order.
     */
    fun getFunctionList():List<FunctionEntity>{
        return functionList
    }

    class FunctionViewHolder(val binding: AdjustComItemBinding) : RecyclerView.ViewHolder(binding.root)
}
