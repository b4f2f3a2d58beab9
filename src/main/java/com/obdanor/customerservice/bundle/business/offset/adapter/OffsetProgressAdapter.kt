/*
 * Renders offset progress steps into item_list_offset_detail rows, switching each row between a
 * highlighted look and the row's original look. On a view's first bind it saves the title's text
 * colors and both images' drawables as view tags, and every later bind either applies the
 * highlight resources or restores those saved values. Because views are recycled, both branches
 * set every field they touch.
 */
package com.obdanor.customerservice.bundle.business.offset.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.bean.OffsetProgressBean
import com.zenvetia.base.util.HtmlUtil

/**
 * description：冲抵进度适配器
 */
class OffsetProgressAdapter(items: MutableList<OffsetProgressBean>) :
        BaseQuickAdapter<OffsetProgressBean, BaseViewHolder>(R.layout.item_list_offset_detail, items) {


    override fun convert(holder: BaseViewHolder, item: OffsetProgressBean) {
        holder.setText(R.id.item_tv_title, item.title)
        val title = holder.getView<TextView>(R.id.item_tv_title)
        val pg1 = holder.getView<ImageView>(R.id.item_img_pg1)
        val pg2 = holder.getView<ImageView>(R.id.item_img_pg2)
        // The tag is null only before a view's first bind, so the saved values are the layout's
        // inflated defaults, never a previously highlighted state.
        if (title.getTag(R.id.item_tv_title) == null) {
            title.setTag(R.id.item_tv_title, title.textColors)
            pg1.setTag(R.id.item_img_pg1, pg1.drawable)
            pg2.setTag(R.id.item_img_pg2, pg2.drawable)
        }
        // The literal comes first, so a null isShow goes to the else branch without throwing.
        if ("1" == item.isShow) {
            holder
                    .setText(R.id.item_tv_msg, HtmlUtil.toColoredHtml(item.msg))
                    .setText(R.id.item_tv_time, item.sendTime)
                    .setText(R.id.item_tv_handle_state, item.showName)
                    .setImageResource(R.id.item_img_pg2, R.drawable.layer_dotted_line_y)
                    .setImageResource(R.id.item_img_pg1, R.mipmap.icon_progress_y)
                    .setTextColor(R.id.item_tv_title, Color.parseColor("#3A3A3A"))
        } else {
            // Texts are blanked so a recycled row does not keep the message, time or state of a
            // previously bound item.
            holder
                    .setText(R.id.item_tv_msg, "")
                    .setText(R.id.item_tv_time, "")
                    .setText(R.id.item_tv_handle_state, "")
            title.setTextColor(title.getTag(R.id.item_tv_title) as ColorStateList)
            pg1.setImageDrawable(pg1.getTag(R.id.item_img_pg1) as Drawable?)
            pg2.setImageDrawable(pg2.getTag(R.id.item_img_pg2) as Drawable?)
        }
    }
}
