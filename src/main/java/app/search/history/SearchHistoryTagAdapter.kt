/*
 * Builds the tag views for a flow layout of search history entries, inflating one data-binding
 * item per entry and binding that entry to it.
 */
package app.search.history

import android.view.LayoutInflater
import android.view.View
import com.renberex.app.databinding.ItemIndexSearchHistoryTagBinding
import com.renberex.app.model.bean.SearchHistory
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class SearchHistoryTagAdapter(list: MutableList<SearchHistory>?): TagAdapter<SearchHistory>(list) {
    override fun getView(parent: FlowLayout?, position: Int, history: SearchHistory?): View {
        // A new binding is inflated on each call with no parent attached, so every tag gets its
        // own view.
        val binding = ItemIndexSearchHistoryTagBinding.inflate(LayoutInflater.from(parent?.context))
        // A null entry is passed to the binding unchanged.
        binding.searchHistory = history
        return binding.root
    }
}
