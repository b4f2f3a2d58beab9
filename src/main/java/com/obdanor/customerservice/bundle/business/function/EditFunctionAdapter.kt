/*
 * Lists FunctionEntity items and has an edit mode. Outside edit mode a tap opens the item's
 * activity. In edit mode the tap passes the item to editAddFunClickListener and removes it from
 * this list, while insertSorted puts items back in majID order, so entries move between this
 * adapter and the listener's owner.
 */
package com.obdanor.customerservice.bundle.business.function

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdanor.customerservice.binding.AdjustAllItemBinding

class EditFunctionAdapter(private var items: MutableList<FunctionEntity>) :
    RecyclerView.Adapter<EditFunctionAdapter.EditViewHolder>() {

    private var editMode = false

    /**
     * Must be assigned before any tap in edit mode, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editAddFunClickListener: (FunctionEntity) -> Unit

    /**
     * Only stores the flag; rows already on screen keep their old add-button state until they are
     * rebound.
     */
    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EditViewHolder(
        AdjustAllItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )


    override fun onBindViewHolder(holder: EditViewHolder, position: Int) {
        val function = items[position]

        if (editMode) {
            holder.binding.addButton.visibility = View.VISIBLE
        } else {
            holder.binding.addButton.visibility = View.GONE
        }
        holder.binding.imageView.setImageResource(function.drawableIcon)
        holder.binding.titleText.text = function.funName
        holder.binding.root.setOnClickListener {
            if (editMode) {
                // Reads the holder's current position, because earlier removals shift rows without
                // rebinding their click listeners.
                val entity = items[holder.adapterPosition]
                editAddFunClickListener(entity)
                items.removeAt(holder.adapterPosition)
                notifyItemRemoved(holder.adapterPosition)
            } else {
                val intent = Intent(holder.binding.root.context, function.activity)
                (holder.binding.root.context as AdjustFunctionActivity).startActivity(intent)
            }
        }
    }


    fun updateItems(allOtherList: ArrayList<FunctionEntity>) {
        items.clear()
        items = allOtherList
        notifyDataSetChanged()
    }

    // Inserts the entity before the first item with a greater majID, keeping the list ordered.
    fun insertSorted(entity: FunctionEntity) {
        // For majIDs [1, 3, 5], majID 4 stops the loop at index 2 and is inserted there. majID 6
        // finds no greater item, so the index stays -1 and the entity is appended at index 3.
        var insertIndex = -1
        for ((index, item) in items.withIndex()) {
            if (entity.majID < item.majID) {
                insertIndex = index
                break
            }
        }
        if (insertIndex == -1) {
            items.add(entity)
            insertIndex = items.size - 1
        } else {
            items.add(insertIndex, entity)
        }
        notifyItemInserted(insertIndex)
        notifyItemRangeChanged(insertIndex, items.size - insertIndex + 1)
    }


    class EditViewHolder(val binding: AdjustAllItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
