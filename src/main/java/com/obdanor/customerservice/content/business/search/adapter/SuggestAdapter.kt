package com.obdanor.customerservice.content.business.search.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import com.obdanor.customerservice.content.business.search.SearchSuggest

/** The functions matching what is being typed, the typed text highlighted. */
class SuggestAdapter(data: MutableList<SearchSuggest>) :
    BaseQuickAdapter<SearchSuggest, BaseViewHolder>(R.layout.item_simple_text, data) {

    var keyword: String = ""

    override fun convert(holder: BaseViewHolder, item: SearchSuggest) {
        holder.setText(R.id.tv_content, highlight(item.keyword, keyword))
    }
}

/** The text with the first occurrence of the keyword coloured. */
internal fun highlight(text: String, keyword: String): CharSequence {
    val start = if (keyword.isEmpty()) -1 else text.indexOf(keyword)
    if (start < 0) return text
    val span = SpannableString(text)
    span.setSpan(ForegroundColorSpan(Color.parseColor("#3572FC")), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return span
}
