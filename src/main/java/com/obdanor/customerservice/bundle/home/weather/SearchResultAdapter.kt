/*
 * Shows city search results as single-text rows, colouring every literal occurrence of the current
 * keyword inside each city name. setKeyword only stores the keyword and triggers no redraw, so
 * rows that are already bound keep their old highlighting until the adapter rebinds them, for
 * example after a notify call. Names without the keyword are shown as plain text.
 */
package com.obdanor.customerservice.bundle.home.weather

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obdanor.customerservice.R
import java.util.regex.Matcher
import java.util.regex.Pattern

class SearchResultAdapter(cities: MutableList<CityWeatherBean>) :
    BaseQuickAdapter<CityWeatherBean, BaseViewHolder>(R.layout.item_simple_text, cities) {

    private var keyword: String = ""
    private val highlightSpan = ForegroundColorSpan(Color.parseColor("#3572FC"))

    override fun convert(holder: BaseViewHolder, item: CityWeatherBean) {
        if (item.cityName.contains(keyword)) {
            holder.setText(R.id.tv_content, highlightMatches(item.cityName, keyword))
        } else {
            holder.setText(R.id.tv_content, item.cityName)
        }
    }

    fun setKeyword(search: String) {
        this.keyword = search
    }

    /**
     * Builds a SpannableString over the whole name and adds one colour span per match, scanning
     * left to right with a quoted pattern.
     */
    private fun highlightMatches(text: String, keyword: String): SpannableString {
        val spannableString = SpannableString(text)
        // the keyword is matched literally, as in the contains() check above
        val pattern = Pattern.compile(Pattern.quote(keyword))
        val matcher: Matcher = pattern.matcher(spannableString)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            // A new span object is needed for each match because setting the same span again would
            // only move it to the latest match; highlightSpan only supplies the colour. For
            // example, keyword "an" in "Nanan" gets spans at 1–3 and 3–5.
            spannableString.setSpan(
                ForegroundColorSpan(highlightSpan.foregroundColor),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }
}
