/*
 * Binds one approval step row: its title, time and message text, plus colours and icons chosen by
 * the step's isNode state. The connector line is hidden on the last row. When isClick is "1", the
 * part of the message between "^" and "&" becomes a link that calls fileProvideListener, which
 * ApproveDetailActivity sets to load lack files.
 */
package com.obdanor.customerservice.bundle.business.approve

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.ApproveListBean.ApproveDetailBean

class ApproveDetailAdapter(data: MutableList<ApproveDetailBean>) :
    BaseQuickAdapter<ApproveDetailBean, BaseViewHolder>(R.layout.item_approve_detail, data) {

    /**
     * If this is left unset, taps on the link do nothing, because the span checks isInitialized
     * before invoking it.
     */
    lateinit var fileProvideListener: () -> Unit
    override fun convert(holder: BaseViewHolder, item: ApproveDetailBean) {
        holder.setText(R.id.item_tv_title, item.node)
            .setText(R.id.tv_time, item.msgDate)
            .setText(R.id.item_tv_msg, item.nodeContent)

        // Only the values "0" to "3" set colours and images. Any other value, or an empty one,
        // leaves them unchanged.
        if (!item.isNode.isNullOrEmpty())
            when (item.isNode) {
                "0" -> {
                    holder.setTextColor(R.id.item_tv_title, Color.parseColor("#3A3A3A"))
                        .setTextColor(R.id.tv_time, Color.parseColor("#C6C6C6"))
                    holder.setImageResource(R.id.image_icon, R.mipmap.icon_progress_done)
                    holder.setImageResource(R.id.image_line, R.drawable.shape_progress_line_done)
                }
                "1" -> {
                    holder.setTextColor(R.id.item_tv_title, Color.parseColor("#FF8E2D"))
                        .setTextColor(R.id.tv_time, Color.parseColor("#FF8E2D"))
                    holder.setImageResource(R.id.image_icon, R.mipmap.icon_progress_y)
                    holder.setImageResource(R.id.image_line, R.drawable.layer_dotted_line_y)
                }
                "2" -> {
                    holder.setTextColor(R.id.item_tv_title, Color.parseColor("#3A3A3A"))
                        .setTextColor(R.id.tv_time, Color.parseColor("#C6C6C6"))
                    holder.setImageResource(R.id.image_icon, R.mipmap.icon_progress_ring_next)
                    holder.setImageResource(R.id.image_line, R.drawable.layer_dotted_line_n)
                }
                "3" -> {
                    holder.setTextColor(R.id.item_tv_title, Color.parseColor("#3A3A3A"))
                        .setTextColor(R.id.tv_time, Color.parseColor("#C6C6C6"))
                    holder.setImageResource(R.id.image_icon, R.mipmap.icon_progress_end)
                    holder.setImageResource(R.id.image_line, R.drawable.layer_dotted_line_n)
                }
            }
        // Comparing with the adapter position hides the connector line only below the last row;
        // every other row shows it.
        if (holder.adapterPosition == data.size - 1)
            holder.setGone(R.id.image_line, true)
        else holder.setGone(R.id.image_line, false)

        // Rows without message text hide the message view entirely.
        if (item.nodeContent.isNullOrEmpty()) {
            holder.setGone(R.id.item_tv_msg, true)
        } else {
            holder.setVisible(R.id.item_tv_msg, true)
        }
        if (item.isClick == "1") {
            if (item.nodeContent.isNotEmpty()) {
                // "^" and "&" mark the clickable part of the text
                val spanStartLack = item.nodeContent.indexOf("^")
                // The end index is reduced by one because removing "^" shifts every later
                // character left. For "ab^cd&e", "^" is at 2 and "&" at 5, so the span runs from 2
                // up to 4 in "abcde", which covers "cd". This relies on "^" coming before "&".
                val spanEndLack = item.nodeContent.indexOf("&") - 1
                val ss = SpannableString(
                    item.nodeContent.replace("^", "").replace("&", "")
                )
                val clickSpanLack: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (this@ApproveDetailAdapter::fileProvideListener.isInitialized)
                            this@ApproveDetailAdapter.fileProvideListener.invoke()
                    }
                }

                ss.setSpan(
                    clickSpanLack,
                    spanStartLack,
                    spanEndLack,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                holder.setText(R.id.item_tv_msg, ss)

                val tvMsg = holder.getView<TextView>(R.id.item_tv_msg)
                // LinkMovementMethod lets the TextView deliver taps to the ClickableSpan; without
                // it the span would not respond.
                tvMsg.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }


}
