/*
 * Creates SearchViewModel instances for ViewModelProvider, handing on the eight dependencies given
 * to its constructor. Each call to create builds a new view model, and every view model it creates
 * shares these same use case and tracker objects. The factory keeps no state of its own.
 */
package com.quanerex.android.mp_search.search.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.mp_search.search.engine.SearchUseCase
import com.quanerex.android.mp_search.search.engine.remote.domain.SearchServiceWarmUpUseCase
import com.quanerex.android.mp_search.search.tracking.SearchTracker
import com.quanerex.android.mp_search.search.tracking.domain.InitializeSearchTrackerUseCase
import com.quanerex.android.mp_search.search.uistorage.defaultscreen.domain.GetDefaultScreenUseCase
import com.quanerex.android.mp_search.search.uistorage.errorscreen.domain.GetErrorScreenUseCase
import com.quanerex.android.mp_search.search.uistorage.noresultsscreen.domain.GetNoResultsScreenUseCase
import com.quanerex.android.mp_search.search.uistorage.searchbar.domain.GetSearchBarUseCase

/**
 * Holds the dependencies only to pass them on and calls none of them itself.
 */
class SearchViewModelFactory(
    private val searchUseCase: SearchUseCase,
    private val getNoResultsScreenUseCase: GetNoResultsScreenUseCase,
    private val getErrorScreenUseCase: GetErrorScreenUseCase,
    private val getSearchBarUseCase: GetSearchBarUseCase,
    private val getDefaultScreenUseCase: GetDefaultScreenUseCase,
    private val initializeSearchTrackerUseCase: InitializeSearchTrackerUseCase,
    private val searchServiceWarmUpUseCase: SearchServiceWarmUpUseCase,
    private val tracker: SearchTracker,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so every request gets a SearchViewModel whatever class is asked
     * for. The cast to T is unchecked because T is erased, so any type mismatch appears only where
     * the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchViewModel(
        searchUseCase = searchUseCase,
        getNoResultsScreenUseCase = getNoResultsScreenUseCase,
        getErrorScreenUseCase = getErrorScreenUseCase,
        getSearchBarUseCase = getSearchBarUseCase,
        getDefaultScreenUseCase = getDefaultScreenUseCase,
        initializeSearchTrackerUseCase = initializeSearchTrackerUseCase,
        searchServiceWarmUpUseCase = searchServiceWarmUpUseCase,
        tracker = tracker,
    ) as T
}
