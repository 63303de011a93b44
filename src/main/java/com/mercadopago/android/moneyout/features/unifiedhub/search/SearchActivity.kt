/*
 * Shows the search screen over recent accounts. Each text change stores the query and asks the
 * view model to search, and status handlers observe the view model's search and delete statuses to
 * update the screen. onCreate sets the content view before it loads static texts, observes the
 * statuses and wires the listeners. The clear button empties the field, and the back button closes
 * the screen.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.core.view.isVisible
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.databinding.SearchActivityBinding
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.RecentAccount
import com.mercadopago.android.moneyout.features.unifiedhub.search.di.SearchViewModelModule

/**
 * Activity where we show a filtered list of recent accounts based on the search input made by the
 * user.
 */
class SearchActivity : BaseActivity() {
    val binding: SearchActivityBinding by lazy {
        SearchActivityBinding.inflate(layoutInflater)
    }

    /**
     * Built on first access in onCreate. viewModelModule, declared below, is already initialized
     * by then, because property initializers run at construction.
     */
    val viewModel: SearchViewModel by lazy {
        SearchViewModelFactory(viewModelModule.viewModelDependencies(this)).create()
    }

    private val viewModelModule = SearchViewModelModule()

    // Value of the search input, sent with the tracks.
    var searchValue: String = ""

    var labels: Map<String, Any>? = null

    companion object

    /**
     * Updates the recent accounts list shown at the screen and hides the empty state.
     */
    fun updateRecentAccounts(accounts: List<RecentAccount>) {
        // If the adapter is null the list is not replaced, yet the empty state is still hidden; an
        // empty list likewise shows the list view, not the empty state.
        binding.recentAccounts.listAdapter?.submitList(accounts)

        with(binding.recentAccounts.binding) {
            emptyStateImage.isVisible = false
            emptyRecentAccountsContainer.isVisible = false
            emptyStateDescription.isVisible = false
            emptyStateDescriptionSubtitle.isVisible = false
            recentsAccountRecycler.isVisible = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // First access to binding, which inflates the layout here, once the activity can provide
        // its layout inflater.
        setContentView(binding.root)
        supportActionBar?.h()

        trackEvent(TrackBuilders.createTrack("/money_out/transfers/home/filter_recents", null))

        viewModel.loadTextFromStaticResources()

        // The same handler class serves both statuses, told apart by the 0 and 1 passed in.
        viewModel.searchAccountStatus.observe(
            this,
            Observer(SearchActivityStatusHandler(this, 0))
        )

        viewModel.deleteAccountStatus.observe(this, Observer(SearchActivityStatusHandler(this, 1)))

        binding.searchWidget.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Only the final text is read. searchValue is updated before searching so that
                // tracks sent afterwards carry the current query.
                override fun afterTextChanged(s: Editable?) {
                    s?.toString()?.let {
                        searchValue = it
                        viewModel.searchRecentAccounts(it)
                    }
                }
            }
        )

        binding.searchWidget.clearButton.setOnClickListener {
            binding.searchWidget.editText.text.clear()
            // When there was text, clearing it also runs the watcher with an empty string; this
            // extra call then searches with null.
            viewModel.searchRecentAccounts(null)
        }

        binding.searchWidget.backButton.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Focuses the search widget each time the screen returns to the foreground.
        binding.searchWidget.requestFocus()
    }
}
