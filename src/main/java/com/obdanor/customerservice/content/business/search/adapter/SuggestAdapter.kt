/*
 * Lists the functions matching the text being typed, each name shown with the typed text
 * highlighted.
 */
package com.obdanor.customerservice.content.business.search.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.content.business.search.SearchSuggest
import com.selmeria.library.util.SpanUtil

/** The functions matching what is being typed, the typed text highlighted. */
class SuggestAdapter(data: MutableList<SearchSuggest>) :
    BaseQuickAdapter<SearchSuggest, BaseViewHolder>(R.layout.item_simple_text, data) {

    /**
     * Must hold the current typed text before the list is refreshed. Rows bound earlier keep the
     * old highlight.
     */
    var keyword: String = ""

    override fun convert(holder: BaseViewHolder, item: SearchSuggest) {
        // Passes the colour, the function's name and keyword to SpanUtil.highlight.
        holder.setText(R.id.tv_content, SpanUtil.highlight(Color.parseColor("#3572FC"), item.keyword, keyword))
    }
}
