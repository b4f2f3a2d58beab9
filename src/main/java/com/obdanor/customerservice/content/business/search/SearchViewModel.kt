package com.obdanor.customerservice.content.business.search

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obdanor.customerservice.bundle.business.function.FunctionRegistry
import com.zenvetia.base.preference.AppPreferences

/** A searchable entry: a function of the app (type "function", target = its name) or a recent search. */
data class SearchFunction(val keyword: String, val type: String, val target: String?, val url: String?)

/** A function whose name matches what is typed or searched. */
data class SearchSuggest(val keyword: String, val type: String, val target: String, val url: String?)

/** An activity page (H5) offered with the results. */
data class SearchRecommend(val title: String, val url: String)

/** keyword: the recent searches as stored, newest first; functions: the functions offered to pick from. */
class SearchResultState(val keyword: String, val functions: List<SearchFunction>)

class SearchState(val keywords: List<SearchSuggest>, val recommends: List<SearchRecommend>)

/**
 * Function search over the app's own functions (FunctionRegistry); the recent searches are kept in
 * the preferences. The app holds no activity pages, so no recommendations are offered.
 */
class SearchViewModel : ViewModel() {

    private val result = MutableLiveData<SearchResultState>()
    private val state = MutableLiveData<SearchState>()
    private var functions: List<SearchFunction> = emptyList()

    fun searchResult(): LiveData<SearchResultState> = result

    fun searchState(): LiveData<SearchState> = state

    fun loadInitialData() {
        // Entry 0 (全部) opens the function editor and is no function to search for.
        functions = FunctionRegistry.functions.drop(1).map { SearchFunction(it.funName, "function", it.funName, null) }
        refresh()
    }

    fun refresh() {
        result.value = SearchResultState(history(), functions)
    }

    /** The recent searches, as entries to tap. */
    fun matchFunctions(keyword: String): List<SearchFunction> =
        keyword.split(SEPARATOR).filter { it.isNotEmpty() }.map { SearchFunction(it, "history", null, null) }

    fun matchSuggestions(s: Editable?): List<SearchSuggest> {
        val text = s?.toString() ?: ""
        return if (text.isEmpty()) emptyList() else find(text)
    }

    /**
     * Records the search, refreshes the recent searches, and shows the functions it finds on the
     * next turn of the main loop (after the screen has put the keyword into the box).
     */
    fun saveSearch(keyword: String) {
        recordKeyword(keyword)
        refresh()
        state.postValue(SearchState(find(keyword), emptyList()))
    }

    /** Puts the keyword first among the recent searches (at most 10, no repeats). */
    fun recordKeyword(keyword: String) {
        val list = (listOf(keyword) + history().split(SEPARATOR)).filter { it.isNotEmpty() }.distinct().take(10)
        AppPreferences.getInstance().putString(HISTORY, list.joinToString(SEPARATOR))
    }

    fun clearHistory() {
        AppPreferences.getInstance().putString(HISTORY, "")
    }

    /** The screen of the function with that name, or null. */
    fun resolveTarget(target: String): Class<*>? =
        FunctionRegistry.functions.firstOrNull { it.funName == target }?.activity

    private fun find(text: String): List<SearchSuggest> =
        functions.filter { it.keyword.contains(text) }.map { SearchSuggest(it.keyword, it.type, it.keyword, it.url) }

    private fun history(): String = AppPreferences.getInstance().getString(HISTORY, "")

    companion object {
        private const val HISTORY = "SEARCH_HISTORY"
        private const val SEPARATOR = "\n"
    }
}
