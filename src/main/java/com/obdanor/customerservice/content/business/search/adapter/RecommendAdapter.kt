/*
 * Lists activity pages by title; the part that matches keyword is highlighted in the same colour
 * as the other search lists.
 */
package com.obdanor.customerservice.content.business.search.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.content.business.search.SearchRecommend
import com.selmeria.library.util.SpanUtil

/** Activity pages offered with the results, by title, the searched text highlighted. */
class RecommendAdapter(data: MutableList<SearchRecommend>) :
    BaseQuickAdapter<SearchRecommend, BaseViewHolder>(R.layout.item_simple_text, data) {

    /**
     * Read only while rows bind. A change shows only on rows bound afterwards, unless the caller
     * refreshes the list.
     */
    var keyword: String = ""

    override fun convert(holder: BaseViewHolder, item: SearchRecommend) {
        // The title, not the url, is what gets highlighted and shown.
        holder.setText(R.id.tv_content, SpanUtil.highlight(Color.parseColor("#3572FC"), item.title, keyword))
    }
}
