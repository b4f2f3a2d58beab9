package com.obdanor.customerservice.bundle.business.offset.adapter

import android.graphics.Color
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


    /**
     * Every row gets its title; the remaining fields are filled only for rows flagged isShow.
     */
    override fun convert(holder: BaseViewHolder, item: OffsetProgressBean) {
        holder.setText(R.id.item_tv_title, item.title)
        // Only isShow "1" rows get message, send time and handle state, plus the highlighted icons
        // and the darker title colour.
        if ("1" == item.isShow) {
            holder
                    .setText(R.id.item_tv_msg, HtmlUtil.toColoredHtml(item.msg))
                    .setText(R.id.item_tv_time, item.sendTime)
                    .setText(R.id.item_tv_handle_state, item.showName)
                    .setImageResource(R.id.item_img_pg2, R.drawable.layer_dotted_line_y)
                    .setImageResource(R.id.item_img_pg1, R.mipmap.icon_progress_y)
                    .setTextColor(R.id.item_tv_title, Color.parseColor("#3A3A3A"))
        }
    }
}
