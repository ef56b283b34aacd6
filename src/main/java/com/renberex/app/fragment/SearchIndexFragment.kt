/*
 * Runs the search entry screen. It loads up to 50 stored search records, newest first, into a tag
 * flow layout, and it fetches recommended sites into a five-column grid. It also shows suggestions
 * for the typed query in a list. Typing goes through scheduleSearch, which waits 500 ms before
 * asking the view model for suggestions, and createObserver pushes the view model's LiveData
 * results into the adapters. Every way of opening a result goes through openWebPage: a history
 * tag, a suggestion, a recommended site or the keyboard search action. openWebPage hides the
 * keyboard, records a SearchHistory row and then launches WebPageFragment.
 */
package com.renberex.app.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.NavOptions
import app.search.history.SearchHistoryTagAdapter
import com.blankj.utilcode.util.KeyboardUtils
import com.umeng.analytics.MobclickAgent
import com.renberex.app.R
import com.renberex.app.adapter.IndexSearchHintAdapter
import com.renberex.app.adapter.IndexSearchRecommendSiteAdapter
import com.renberex.app.appViewModel
import com.renberex.app.base.fragment.BaseVmDbFragment
import com.renberex.app.databinding.FragmentSearchIndexBinding
import com.renberex.app.model.bean.SearchHistory
import com.renberex.app.model.bean.WebPageArgs
import com.renberex.app.utils.HashUtil
import com.renberex.app.utils.StringUtils
import com.renberex.app.viewmodel.SearchIndexViewModel
import com.renberex.base.ext.resolveFragmentKey
import com.renberex.base.ext.wrapWithLoadSir
import com.zhy.view.flowlayout.FlowLayout
import titlebar.initStatusBar
import toast.ToastUtils2
import db.DbQuery
import presenter.SearchIndexPresenter

class SearchIndexFragment : BaseVmDbFragment<SearchIndexViewModel, FragmentSearchIndexBinding>(),
        SearchIndexPresenter {

    private var tagAdapter: SearchHistoryTagAdapter? = null
    /**
     * This is the same list instance handed to SearchHistoryTagAdapter, so clearing or filling it
     * shows on screen only after tagAdapter.notifyDataChanged().
     */
    private val searchHistories = mutableListOf<SearchHistory>()
    private val hintAdapter: IndexSearchHintAdapter by lazy { IndexSearchHintAdapter() }
    private val recommendSiteAdapter: IndexSearchRecommendSiteAdapter by lazy {
        IndexSearchRecommendSiteAdapter()
    }
    /**
     * One shared Runnable instance lets scheduleSearch cancel a pending lookup with
     * removeCallbacks before posting again.
     */
    private val searchRunnable = Runnable { runDelayedSearch() }

    override fun createObserver() {
        // An empty suggestion list hides hotList, and a non-empty one shows it and hands the items
        // to hintAdapter.
        viewModel.suggestions.observe(this) { items ->
            mDatabind.hotList.isVisible = items.isNotEmpty()
            hintAdapter.submitList(items)
        }
        viewModel.goodSites.observe(this) { sites ->
            if (sites.isEmpty()) {
                mDatabind.historyList.isVisible = false
            } else {
                mDatabind.historyList.isVisible = true
                recommendSiteAdapter.submitList(sites)
            }
            // hasMore becomes true only when the recommended-site list comes back empty.
            viewModel.hasMore.value = sites.isEmpty()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.searchViewModel = viewModel
        mDatabind.appViewModel = appViewModel
        mDatabind.proxy = this

        // The reload action from the wrapped container re-runs reloadHistory, which fetches the
        // recommended sites again.
        mDatabind.clContainer.wrapWithLoadSir {
            reloadHistory(true)
        }
        KeyboardUtils.showSoftInput(mDatabind.et1)
        mDatabind.sbvView.initStatusBar()
        mDatabind.titleBar.setOnBackListener { view ->
            KeyboardUtils.hideSoftInput(view)
            resolveFragmentKey().pop()
        }
        // Reads at most 50 rows, ordered by updateTime descending, so the most recently searched
        // keywords come first.
        val searchHistory = DbQuery.limit(50)
                .order("updateTime desc")
                .find(SearchHistory::class.java)
        searchHistories.addAll(searchHistory)
        // loading is true only when no rows were found. empty is true for 9 or fewer rows, so 12
        // rows give false and 9 rows give true.
        viewModel.loading.value = searchHistory.isEmpty()
        viewModel.empty.value = searchHistory.size <= 9
        tagAdapter = SearchHistoryTagAdapter(searchHistories)
        mDatabind.tagLayout.setAdapter(tagAdapter)
        tagAdapter?.notifyDataChanged()
        // The tag item may be null, so the keyword passed on is nullable. Returning true marks the
        // click as handled.
        mDatabind.tagLayout.setOnTagClickListener { view: View?, position: Int, parent: FlowLayout? ->
            val item = tagAdapter?.getItem(position)
            MobclickAgent.onEvent(requireContext(), "search_keywordshistory")
            openWebPage(WebPageArgs(item?.keyword, item?.keyword))
            true
        }

        mDatabind.historyList.run {
            adapter = recommendSiteAdapter
            layoutManager = GridLayoutManager(requireContext(), 5)
        }
        mDatabind.hotList.run {
            adapter = hintAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        mDatabind.et1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // scheduleSearch reads viewModel.query rather than the edited text s.
                scheduleSearch()
                // error becomes true for non-empty text, false for empty text, and null when s is
                // null.
                viewModel.error.value = s?.isNotEmpty()
            }
        })
        hintAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            MobclickAgent.onEvent(requireContext(), "search_dropdown")
            // The suggestion's text is used as both the title and the site name of the page.
            openWebPage(WebPageArgs(item.toString(), item.toString()))
        }
        // The listener returns true for every editor action, but only IME_ACTION_SEARCH starts a
        // search.
        mDatabind.et1.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            return@setOnEditorActionListener true
        }
        recommendSiteAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            MobclickAgent.onEvent(requireContext(), "search_goodsites")
            openWebPage(
                WebPageArgs(
                    item?.site_name,
                    item?.site_name,
                    item?.site_address,
                    item?.site_icon
                )
            )
        }
        reloadHistory(true)
    }

    /**
     * Empties both the in-memory list and the whole SearchHistory table, then sets loading to
     * true, as initView does when nothing is stored.
     */
    override fun clearHistory() {
        searchHistories.clear()
        DbQuery.deleteAll(SearchHistory::class.java)
        viewModel.loading.value = true
        tagAdapter?.notifyDataChanged()
    }

    override fun search() {
        // The emptiness check reads the edit text, but the search itself sends
        // viewModel.query.value. When the field is empty, the field's hint is shown as a toast
        // instead.
        if (StringUtils.isEmpty(mDatabind.et1.text.toString())) {
            ToastUtils2.show(mDatabind.et1.hint)
        } else {
            MobclickAgent.onEvent(requireContext(), "search_custom", viewModel.query.value)
            openWebPage(WebPageArgs(viewModel.query.value, viewModel.query.value))
        }
    }

    override fun clearInput() {
        viewModel.query.value = ""
    }

    /**
     * viewModel.submitted acts as the expanded flag. When it is true, the history area shrinks to
     * the wdp302 height and the tag layout is limited. When it is false, the area grows to wdp453
     * and the limit is lifted. Each branch flips the flag and redraws the tags.
     */
    override fun toggleExpand() {
        if (viewModel.submitted) {
            mDatabind.firstLabel.text = "展开"
            mDatabind.firstLabel.setTextColor(Color.parseColor("#939393"))
            mDatabind.clearButton.setImageResource(R.drawable.ic_search_history_expand)
            val layoutParams = mDatabind.historyLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = resources.getDimension(R.dimen.wdp302).toInt()
            mDatabind.historyLayout.layoutParams = layoutParams
            mDatabind.tagLayout.setLimit(true)
            viewModel.submitted = false
            tagAdapter?.notifyDataChanged()
        } else {
            mDatabind.firstLabel.text = "收起"
            mDatabind.firstLabel.setTextColor(Color.parseColor("#5E47F2"))
            mDatabind.clearButton.setImageResource(R.drawable.ic_search_history_collapse)
            viewModel.submitted = true
            val layoutParams = mDatabind.historyLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = resources.getDimension(R.dimen.wdp453).toInt()
            mDatabind.tagLayout.setLimit(false)
            mDatabind.historyLayout.layoutParams = layoutParams
            tagAdapter?.notifyDataChanged()
        }
    }

    // Debounces hint lookups while the user is typing.
    fun scheduleSearch() {
        // Dropping any pending lookup first means only the last keystroke within 500 ms triggers a
        // query. Typing "abc" quickly gives a single lookup, 500 ms after "c".
        handler.removeCallbacks(searchRunnable)
        if (StringUtils.isNotEmpty(viewModel.query.value)) {
            handler.postDelayed(searchRunnable, 500L)
        } else {
            // An empty query clears the suggestions at once, which hides hotList through the
            // observer in createObserver.
            viewModel.suggestions.value = mutableListOf()
        }
    }

    private fun runDelayedSearch() {
        viewModel.querySuggestions()
    }

    private fun openWebPage(webPageArgs: WebPageArgs) {
        KeyboardUtils.hideSoftInput(mDatabind.et1)
        // The history is saved before navigating, so the record exists whichever screen shows
        // next.
        saveSearchHistory(webPageArgs)
        resolveFragmentKey().launchWithOptions(
            WebPageFragment::class.java,
            webPageArgs.toBundle(),
            NavOptions.Builder()
                .setAnimated(true)
                .setTag(HashUtil.stringToMD5(webPageArgs.siteUrl + System.currentTimeMillis()))
                .build()
        )
    }

    private fun saveSearchHistory(webPageArgs: WebPageArgs) {
        // Records are matched by keyword equal to the page title, and saveOrUpdate uses the same
        // condition to write the row back.
        var history = DbQuery
            .where("keyword = ?", webPageArgs.title)
            .findFirst(SearchHistory::class.java)
        if (history == null) {
            // A new record starts with searchCount 1, and its create and update times are both set
            // to now.
            history = SearchHistory(
                webPageArgs.title,
                webPageArgs.siteName,
                webPageArgs.siteUrl,
                siteIcon = webPageArgs.siteIcon,
                createTime = System.currentTimeMillis(),
                updateTime = System.currentTimeMillis(),
                searchCount = 1
            )
        } else {
            history.searchCount += 1
            // A keyword already stored counts one more search, and the new updateTime moves it to
            // the front of the newest-first list loaded in initView.
            history.updateTime = System.currentTimeMillis()
        }
        history.saveOrUpdate("keyword = ?", webPageArgs.title)
    }

    fun reloadHistory(showLoading: Boolean) {
        // The showLoading argument is not read. The sites arrive later through the goodSites
        // observer.
        viewModel.searchGoodSite()
    }
}
