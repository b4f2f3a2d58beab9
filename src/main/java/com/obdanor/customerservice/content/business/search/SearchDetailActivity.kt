/*
 * Drives a search screen that shows recent and suggested entries, live suggestions while typing,
 * and keyword and recommendation results after a search is submitted. The activity only updates
 * views and passes input to SearchViewModel, which supplies lists through calls such as
 * matchSuggestions and through two LiveData streams. searchResult fills the pre-search history and
 * find groups, and searchState swaps them for the result scroll view. A shared skipSearch flag
 * stops text the code sets itself from running suggestion matching, and openTarget turns a target
 * string into a screen to launch, or into a switch back to MainActivity.
 */
package com.obdanor.customerservice.content.business.search

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdanor.customerservice.R
import com.obdanor.customerservice.binding.SearchDetailBinding
import com.obdanor.customerservice.base.NewBaseActivity
import com.obdanor.customerservice.util.AppUtils
import com.obdanor.customerservice.bundle.MainActivity
import com.obdanor.customerservice.content.business.search.adapter.FunctionAdapter
import com.obdanor.customerservice.content.business.search.adapter.KeywordAdapter
import com.obdanor.customerservice.content.business.search.adapter.RecommendAdapter
import com.obdanor.customerservice.content.business.search.adapter.SuggestAdapter
import com.obdanor.customerservice.eventbus.MessageEvent
import com.obdanor.customerservice.web.WebViewActivity
import com.google.android.flexbox.FlexboxLayoutManager
import com.zenvetia.base.ext.show
import org.greenrobot.eventbus.EventBus

class SearchDetailActivity : NewBaseActivity() {
    /**
     * Set to true just before the code writes into etSearch, so afterTextChanged skips matching;
     * it is cleared only when the searchState observer next runs.
     */
    private var skipSearch = false

    companion object {
        /**
         * The content extra becomes the search field's hint, which the search button falls back to
         * when the field is empty.
         */
        fun start(context: Activity, content: String) {
            val intent = Intent(context, SearchDetailActivity::class.java)
            intent.putExtra("SearchContent", content)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: SearchDetailBinding
    private lateinit var searchViewModel: SearchViewModel

    /**
     * Each adapter starts with an empty mutable list and is filled later through setList.
     */
    private val suggestAdapter = SuggestAdapter(mutableListOf())
    private val historyAdapter = FunctionAdapter(mutableListOf())
    private val findAdapter = FunctionAdapter(mutableListOf())
    private val keywordAdapter = KeywordAdapter(mutableListOf())
    private val recommendAdapter = RecommendAdapter(mutableListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SearchDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //设置状态栏为白色
        window.statusBarColor = Color.WHITE
        // Dark status bar icons keep them visible against the white bar set above.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        searchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)

        // Views and adapters are wired before observing, and observing starts before
        // loadInitialData, so the first emissions land in adapters that are already attached.
        initSearchDetailActivity()
        //观察数据
        observeLiveData()
        searchViewModel.loadInitialData()
    }

    override fun onResume() {
        super.onResume()

        // Hides the suggestion list on each return to the screen, so it does not stay open after a
        // launched target closes.
        binding.rvMatch.visibility = View.GONE
        searchViewModel.refresh()
    }

    private fun initSearchDetailActivity() {
        binding.ivBack.setOnClickListener {
            //埋点事件上报
            AppUtils.logClick("搜索详情界面", "11506")

            finish()
        }

        binding.ivClear.setOnClickListener {
            binding.etSearch.setText("")
        }
        binding.etSearch.hint = intent.getStringExtra("SearchContent")
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The result view is hidden on every text change, including changes made while
                // skipSearch is set.
                binding.svSearchDetail.show(false)
                if (!skipSearch) {
                    val suggestions = searchViewModel.matchSuggestions(s)
                    suggestAdapter.setList(suggestions)
                    suggestAdapter.keyword = s.toString()

                    // With text typed, the suggestion list replaces the history and find groups;
                    // with an empty field they return, and the history group shows only if it has
                    // entries.
                    if (s.toString().isNotEmpty()) {
                        binding.ivClear.visibility = View.VISIBLE
                        binding.groupHistory.visibility = View.GONE
                        binding.groupFind.visibility = View.GONE
                        binding.rvMatch.visibility = View.VISIBLE
                    } else {
                        binding.ivClear.visibility = View.GONE
                        binding.groupHistory.show(!historyAdapter.data.isEmpty())
                        binding.groupFind.visibility = View.VISIBLE
                        binding.rvMatch.visibility = View.GONE
                    }
                }
            }
        })

        //最近搜索
        binding.tvClearHistory.setOnClickListener {
            //埋点事件上报
            AppUtils.logClick("搜索详情界面", "11508")

            // Empties the local list at once instead of waiting for the view model to re-emit.
            historyAdapter.setList(mutableListOf())
            binding.groupHistory.visibility = View.GONE
            searchViewModel.clearHistory()
        }
        val historyLayoutManager = FlexboxLayoutManager(this)
        // 0 is the flexbox row direction, so history chips run left to right and wrap.
        historyLayoutManager.setFlexDirection(0)
        binding.rvHistory.layoutManager = historyLayoutManager
        binding.rvHistory.adapter = historyAdapter
        historyAdapter.setOnItemClickListener { _, _, position ->
            //埋点事件上报
            AppUtils.logClick("搜索详情界面", "11507")

            val keyword = historyAdapter.data[position].keyword
            // The flag is raised before setText so the history keyword is not matched as typed
            // input.
            skipSearch = true
            binding.etSearch.setText(keyword)
            // Puts the cursor after the inserted keyword.
            binding.etSearch.setSelection(keyword.length)
            searchViewModel.saveSearch(keyword)
        }

        //你可能想找
        val findLayoutManager = FlexboxLayoutManager(this)
        findLayoutManager.setFlexDirection(0)
        binding.rvFind.layoutManager = findLayoutManager
        binding.rvFind.adapter = findAdapter
        findAdapter.setOnItemClickListener { _, _, position ->
            val function = findAdapter.data[position]
            searchViewModel.recordKeyword(function.keyword)
            // Only the "function" and "activity" types open anything; any other type is recorded
            // and nothing else happens.
            if (function.type == "function") {
                openTarget(function.target!!)
                //埋点事件上报
                AppUtils.logObjectEvent("搜索详情界面", "11509", function.target)
            } else if (function.type == "activity") {
                //跳转Web页面
                WebViewActivity.start(this, function.url)
                //埋点事件上报
                AppUtils.logObjectEvent("搜索详情界面", "11509", "activity" + function.keyword)
            }
        }

        //自动匹配联想页
        binding.rvMatch.layoutManager = LinearLayoutManager(this)
        binding.rvMatch.adapter = suggestAdapter
        // The suggestion list is hidden first so it is not left over the screen after the item is
        // handled.
        suggestAdapter.setOnItemClickListener { _, _, position ->
            binding.rvMatch.visibility = View.GONE
            val suggest = suggestAdapter.data[position]
            searchViewModel.recordKeyword(suggest.keyword)
            // "activity" suggestions open the web page with the keyword as an extra argument;
            // every other type is sent to openTarget.
            if (suggest.type == "activity") {
                //埋点事件上报
                AppUtils.logObjectEvent("搜索详情界面", "11510", "activity" + suggest.keyword)
                //跳转Web页面
                WebViewActivity.start(this, suggest.url, suggest.keyword)

            } else {
                //埋点事件上报
                AppUtils.logObjectEvent("搜索详情界面", "11510", suggest.target)
                openTarget(suggest.target)
            }
        }

        //搜索无结果视图
        binding.includeSearchEmpty.ivEmpty.setImageResource(R.drawable.img_search_empty)
        binding.includeSearchEmpty.tvEmpty.text = "搜索无结果"

        //搜索按钮
        binding.tvSearch.setOnClickListener {
            //埋点事件上报
            AppUtils.logClick("搜索详情界面", "11505")

            val input = binding.etSearch.text.toString()
            val hint = binding.etSearch.hint.toString()

            // Typed text wins over the hint. For example, an empty field with hint "x" saves "x"
            // and writes it into the field with skipSearch set; an empty field with an empty hint
            // only shows a toast.
            if (input.isNotEmpty()) {
                searchViewModel.saveSearch(input)
                // Both result adapters receive the submitted keyword before results arrive.
                keywordAdapter.keyword = input
                recommendAdapter.keyword = input
            } else if (hint.isNotEmpty()) {
                searchViewModel.saveSearch(hint)
                skipSearch = true
                binding.etSearch.setText(hint)
                keywordAdapter.keyword = hint
                recommendAdapter.keyword = hint
            } else {
                AppUtils.showToast("请输入搜索内容")
            }
        }
        binding.rvKeyword.layoutManager = LinearLayoutManager(this)
        binding.rvKeyword.adapter = keywordAdapter
        keywordAdapter.setOnItemClickListener { _, _, position ->
            val keyword = keywordAdapter.data[position]
            // The item's keyword string is passed to openTarget as the target, so resolveTarget
            // decides whether it opens anything.
            openTarget(keyword.keyword)
            //埋点事件上报
            AppUtils.logObjectEvent("搜索详情界面", "11511", keyword.keyword)
        }
        binding.rvRecommend.layoutManager = LinearLayoutManager(this)
        binding.rvRecommend.adapter = recommendAdapter
        recommendAdapter.setOnItemClickListener { _, _, position ->
            val bean = recommendAdapter.data[position]
            WebViewActivity.start(this, bean.url, bean.title)
            //埋点事件上报
            AppUtils.logObjectEvent("搜索详情界面", "11511", "activity" + bean.title)
        }

    }

    private fun observeLiveData() {
        //查询结果
        searchViewModel.searchResult().observe(this) { state ->
            val matched = searchViewModel.matchFunctions(state.keyword)
            if (matched.isNotEmpty()) {
                binding.groupHistory.visibility = View.VISIBLE
                // Caps the history chips at eight: 12 matches keep the first 8, and 3 matches keep
                // all 3.
                val subList = matched.subList(0, 8.coerceAtMost(matched.size))
                historyAdapter.setList(subList)
            } else {
                binding.groupHistory.visibility = View.GONE
            }

            // The find group is always shown on this emission, even when state.functions is empty.
            binding.groupFind.visibility = View.VISIBLE
            findAdapter.setList(state.functions)
        }

        //数据变化
        searchViewModel.searchState().observe(this) { state ->
            skipSearch = false

            // A search result replaces all pre-search views with the result scroll view.
            binding.groupHistory.show(false)
            binding.groupFind.show(false)
            binding.rvMatch.show(false)
            binding.svSearchDetail.show(true)

            // Each result section is hidden when its list is empty; the adapter keeps its previous
            // data in that case, but it is not visible.
            if (state.keywords.isEmpty()) {
                binding.llKeyword.visibility = View.GONE
            } else {
                binding.llKeyword.visibility = View.VISIBLE
                keywordAdapter.setList(state.keywords)
            }

            if (state.recommends.isEmpty()) {
                binding.llRecommend.visibility = View.GONE
            } else {
                binding.llRecommend.visibility = View.VISIBLE
                recommendAdapter.setList(state.recommends)
            }

            //搜索无结果
            binding.includeSearchEmpty.root.show(state.keywords.isEmpty() && state.recommends.isEmpty())
        }
    }

    private fun openTarget(target: String) {
        // When resolveTarget returns null, the click does nothing.
        val cls = searchViewModel.resolveTarget(target) ?: return
        //目标为首页时通知首页切换并关闭当前页
        if (cls == MainActivity::class.java) {
            // MainActivity is not started again; an event is posted and this screen closes.
            EventBus.getDefault().post(MessageEvent("首页切换", "1"))
            finish()
        } else {
            startActivity(Intent(this, cls))
        }
    }
}
