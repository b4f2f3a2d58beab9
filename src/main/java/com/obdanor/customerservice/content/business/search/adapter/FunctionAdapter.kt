/*
 * Shows each SearchFunction by its keyword alone, so a recent search and a function offered look
 * the same in item_simple_text.
 */
package com.obdanor.customerservice.content.business.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.content.business.search.SearchFunction

/** Recent searches and the functions offered, one name per entry. */
class FunctionAdapter(data: MutableList<SearchFunction>) :
    BaseQuickAdapter<SearchFunction, BaseViewHolder>(R.layout.item_simple_text, data) {

    override fun convert(holder: BaseViewHolder, item: SearchFunction) {
        holder.setText(R.id.tv_content, item.keyword)
    }
}
