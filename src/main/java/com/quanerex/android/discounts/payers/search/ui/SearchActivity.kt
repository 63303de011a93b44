/*
 * Search screen built around SearchViewModel, with a toolbar search field, an optional chooser
 * list and a history list. onCreate reads a SearchBar from the "search_model" intent extra and
 * hands it to the view model. It then uses the same model to style the toolbar field and input row
 * and to show the chooser. Observers registered once the window is attached push text into the
 * search field, record the latest typed text and refresh the history list. Tapping the input row
 * sends the first non-null of query, pendingQuery and initialQuery to the view model.
 */
package com.quanerex.android.discounts.payers.search.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.da_management.features.pix.limits.detail.viewmodel.ProviderFunction
import com.quanerex.android.discounts.payers.ColorRes
import com.quanerex.android.discounts.payers.StringResourceIds
import com.quanerex.android.discounts.payers.commons.ViewModelFactory
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModel
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModelActivity
import com.quanerex.android.discounts.payers.databinding.SearchActivityBinding
import com.quanerex.android.discounts.payers.search.bar.CustomSearch
import com.quanerex.android.discounts.payers.search.bar.CustomSearchView
import com.quanerex.android.discounts.payers.search.model.SearchBar
import com.quanerex.android.discounts.payers.search.ui.chooser.ChooserAdapter
import com.quanerex.android.discounts.payers.search.ui.chooser.ChooserCallback
import com.quanerex.android.discounts.payers.search.ui.history.HistoryAdapter
import com.quanerex.android.discounts.payers.search.util.HistoryDeleteCallback
import com.quanerex.android.discounts.payers.search.util.SearchToolbarBinder

@Suppress("TooManyFunctions")
class SearchActivity : BaseViewModelActivity<SearchViewModel>(), ChooserCallback {
    /**
     * initialQuery, query and pendingQuery are read in that reverse order of priority by
     * onQueryClicked; updateSearchView resets all three to null.
     */
    private var initialQuery: String? = null
    private var query: String? = null
    private lateinit var binding: SearchActivityBinding
    private var searchView: CustomSearchView? = null
    private lateinit var historyAdapter: HistoryAdapter
    private var pendingQuery: String? = null
    private lateinit var chooserAdapter: ChooserAdapter
    public override fun createViewModel(): BaseViewModel {
        // ViewModelProvider returns the instance already held for this activity if one exists, so
        // the factory only runs when none does.
        return ViewModelProvider(this, ViewModelFactory(ProviderFunction(this, 14))).get(SearchViewModel::class.java)
    }

    /**
     * The observers are registered here rather than in onCreate, which has already run, so
     * historyAdapter is initialized before updateHistoryList can touch it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel.queryLiveData.observe(this) { updateSearchView(it) }
        viewModel.inputTextLiveData.observe(this) { setText(it) }
        viewModel.queryChangesLiveData.observe(this) { onQueryChanged(it) }
        viewModel.historyLiveData.observe(this) { updateHistoryList(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layoutInflater = layoutInflater
        binding = SearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.searchInputRow.setOnClickListener {
            onQueryClicked()
        }

        val extras = intent.extras
        val searchModel: SearchBar? = if (extras != null) {
            // A missing key gives null, but a value of another type makes the cast throw.
            extras["search_model"] as SearchBar?
        } else { null }

        viewModel.onConfigSearchView(searchModel)

        // With no support action bar, searchView stays null and every later searchView call is
        // skipped by the safe calls.
        searchView = supportActionBar?.let { SearchToolbarBinder.bind(it, this) }
        searchView?.updateSearch(
            CustomSearch(
                searchModel?.searchIcon,
                searchModel?.clearIcon,
                searchModel?.placeholder,
                searchModel?.text
            ), isFocused = null, isMyBookingScreen = true
        )
        searchModel?.searchIcon?.let { binding.searchInputRow.setLeftImage(it) }
        searchView?.requestFocus()
        searchView?.setInputListener(SearchActivityBarListener(this))

        // The chooser list and its separator stay hidden unless the model carries a chooser.
        searchModel?.searchHandler?.chooser?.let {
            chooserAdapter = ChooserAdapter(it, this)

            binding.chooserView.apply {
                layoutManager = object: LinearLayoutManager(
                    this@SearchActivity
                ) {
                    // The chooser list does not scroll vertically by itself
                    override fun canScrollVertically(): Boolean = false
                }
                adapter = chooserAdapter
                visibility = View.VISIBLE
            }
            binding.separator.visibility = View.VISIBLE
        }

        viewModel.onShowSearchActivity(origin)

        historyAdapter = HistoryAdapter(listener = null, viewModel = viewModel)
        val layoutManager = LinearLayoutManager(this)
        binding.historyView.adapter = historyAdapter
        binding.historyView.layoutManager = layoutManager

        val queryDeleteIcon = resources.getString(
            StringResourceIds.discounts_payers_delete_history_query
        )
        // HistoryDeleteCallback receives the delete label, the view model and two colors, and
        // ItemTouchHelper applies it to the history rows.
        val itemTouchHelper = ItemTouchHelper(HistoryDeleteCallback(
            queryDeleteIcon,
            viewModel,
            applicationContext,
            resources.getColor(ColorRes.andes_text_color_white),
            resources.getColor(ColorRes.ui_meli_red),
            12
        ))
        itemTouchHelper.attachToRecyclerView(binding.historyView)
    }

    /**
     * Rebuilds the search field from the icons and placeholder held in viewModel.binding, with the
     * new text, then focuses it.
     */
    private fun setText(query: String) {
        searchView?.updateSearch(
            CustomSearch(
                viewModel.binding.searchIcon,
                viewModel.binding.clearIcon,
                viewModel.binding.placeholder,
                query,
            ),
            isFocused = true,
            isMyBookingScreen = true
        )
        searchView?.requestFocus()
        searchView?.setSearchFocusable(true)
    }

    /**
     * Any emission clears all three stored queries, so a tap right after sends null until new text
     * arrives.
     */
    private fun updateSearchView(text: String) {
        initialQuery = null
        pendingQuery = null
        query = null
    }

    private fun onQueryChanged(text: String) {
        pendingQuery = text
    }

    private fun onQueryClicked() {
        // For example, with query null and pendingQuery "shoes", "shoes" is sent; initialQuery is
        // used only when both are null.
        viewModel.onQueryClicked(query ?: pendingQuery ?: initialQuery)
    }

    private fun updateHistoryList(history: List<String>) {
        // The list is shown back to front, so ["a", "b", "c"] is displayed as c, b, a.
        historyAdapter.history  = history.reversed()
        binding.separator2.visibility = View.VISIBLE
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
