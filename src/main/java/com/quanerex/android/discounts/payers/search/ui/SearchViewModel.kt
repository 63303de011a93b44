/*
 * Holds the search screen's state and exposes it as LiveData streams for the submitted query, text
 * to put in the input, raw query changes and the matching history entries. Saved history comes
 * from FlowHistoryManager's repository, and each edit fetches the whole model, changes it and
 * saves it back. onConfigSearchView should run first, because every history step checks
 * isHistoryEnabled against the stored SearchBar and is skipped until it is set. The history field
 * keeps the last list that was published, and swipe positions are indexes into that list.
 */
package com.quanerex.android.discounts.payers.search.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModel
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarMessage
import com.quanerex.android.discounts.payers.core.tracking.AnalyticsTracker
import com.quanerex.android.discounts.payers.core.tracking.melidata.TrackType
import com.quanerex.android.discounts.payers.search.model.SearchBar
import com.quanerex.android.discounts.payers.search.tracking.SearchTracker
import com.quanerex.android.discounts.payers.search.ui.history.HistoryListener
import com.quanerex.android.discounts.payers.search.util.SwipeListener
import com.quanerex.android.history_manager.FlowHistoryManager
import com.quanerex.android.history_manager.domain.HistoryItemModel
import com.quanerex.android.history_manager.domain.HistoryModel
import com.quanerex.android.history_manager.repository.HistoryRepository
import java.util.ArrayList
import java.util.HashMap

class SearchViewModel(
    private val searchTracker: SearchTracker,
    private val historyManager: FlowHistoryManager
) : BaseViewModel(), HistoryListener, SwipeListener {
    private val _queryLiveData = MutableLiveData<String>()
    private val _inputTextLiveData = MutableLiveData<String>()
    private val _queryChangesLiveData = MutableLiveData<String?>()

    private val _historyLiveData = MutableLiveData<List<String>>()

    private var searchModel: SearchBar? = null
    /**
     * The filtered list last sent to historyLiveData; onSwiped removes entries from it by
     * position.
     */
    private var history: MutableList<String>? = null

    val historyLiveData: LiveData<List<String>> get() = _historyLiveData
    val inputTextLiveData: LiveData<String> get() = _inputTextLiveData
    val queryChangesLiveData: LiveData<String?> get() = _queryChangesLiveData
    val queryLiveData: LiveData<String>
        get() = _queryLiveData

    /**
     * False while searchModel, its configuration or the flag is null.
     */
    private val isHistoryEnabled: Boolean
        get() = searchModel?.searchBarConfiguration?.isHistoryEnabled == true

    fun onConfigSearchView(searchModel: SearchBar?) {
        this.searchModel = searchModel
        // Sends the initial bar text through the same filtering as typed input.
        onQueryChanged(searchModel?.text)
    }

    override fun onHistoryQueryTap(query: String) {
        _queryLiveData.value = query
    }

    fun onQueryChanged(query: String?) {
        _queryChangesLiveData.value = query
        if (isHistoryEnabled) {
            historyManager.let { manager ->
                manager.repository.run {
                    val result = this.fetchHistory()

                    // Case-insensitive substring match: the query "Piz" keeps "pizza" and
                    // "PIZZERIA" but drops "pasta".
                    val history = (if (query != null) {
                        result?.historyElements?.filter {
                            it.query.lowercase().contains(query.lowercase())
                        }?.map { it.query }
                    } else {
                        result?.historyElements?.map { it.query }
                    }) as? MutableList<String>

                    if (history != null) {
                        this@SearchViewModel.history = history
                        // A copy is published so later removals from the history field do not
                        // change a list observers already hold.
                        _historyLiveData.value = this@SearchViewModel.history?.toList()
                    }
                }
            }
        }
    }

    fun onQuerySubmit(
        query: String,
        chooserTitleValue: String
    ) {
        // Emitted before any history work, so observers get the query even when history is
        // disabled.
        _queryLiveData.value = query

        if (isHistoryEnabled) {
            // Stores the query at the top of the history, dropping any earlier copy
            val repository = historyManager.repository
            val item = HistoryItemModel(query)
            val model = repository.fetchHistory()
            HistoryRepository.removeQuery(model, query)
            if (model != null) {
                val elements = model.historyElements.toMutableList()
                // With stored history [a, b], submitting "b" removes the old "b" and then gives
                // [b, a].
                elements.add(0, item)
                model.historyElements = elements
                repository.saveHistory(model)
            } else {
                val elements = ArrayList<HistoryItemModel>()
                elements.add(0, item)
                // With no stored model, a new one holding only this query is saved.
                repository.saveHistory(HistoryModel(elements, null))
            }
        }
        // The query and the chosen option are sent together with the search event.
        val trackingData = HashMap<String, Any>()
        trackingData["query"] = query
        trackingData["option"] = chooserTitleValue
        (searchTracker.tracker as AnalyticsTracker)
            .trackEvent("/proximity/delivery/search/action_query_search", null, trackingData)
    }

    override fun onRightIconTapped(query: String) {
        _inputTextLiveData.value = query
    }

    fun onShowSearchActivity(fragment: String?) {
        val tracker = searchTracker.tracker as AnalyticsTracker
        tracker.trackingClient.track("/proximity/delivery/search", TrackType.VIEW, null, fragment, null)
    }

    override fun onSwiped(position: Int) {
        // Does nothing until onQueryChanged has loaded a history list.
        history?.let {
            val element = it.removeAt(position)
            val repository = historyManager.repository
            val model = repository.fetchHistory()
            // The stored model is edited by the removed query's text, not by position, since the
            // position refers to the filtered list.
            HistoryRepository.removeQuery(model, element)
            repository.saveHistory(model)
            // Publishes a fresh copy of the shortened list so the swiped row disappears.
            _historyLiveData.value = it.toList()
        }
    }

    override fun trackFriction(
        text: String,
        snackbarMessage: SnackbarMessage
    ) {
    }
}
