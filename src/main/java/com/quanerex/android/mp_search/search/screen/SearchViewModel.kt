/*
 * Holds the search screen's UI state in a StateFlow, starting from the search bar and the default
 * screen content and then rewriting it from each result the search engine's state flow emits.
 * During construction, one coroutine runs tracker initialization and then service warm-up, while
 * the result subscription is attached and the default content applied. Each new query cancels the
 * previous search coroutine. Print events are debounced by a delay and sent through the search
 * tracker, and view and friction events are sent as screens appear.
 */
package com.quanerex.android.mp_search.search.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.mp_search.search.engine.SearchEngineListener
import com.quanerex.android.mp_search.search.engine.SearchResult
import com.quanerex.android.mp_search.search.engine.remote.domain.RemoteDomainContract
import com.quanerex.android.mp_search.search.tracking.SearchTracker
import com.quanerex.android.mp_search.search.tracking.core.Tracker
import com.quanerex.android.mp_search.search.tracking.core.TrackDataApplier
import com.quanerex.android.mp_search.search.tracking.core.TrackData
import com.quanerex.android.mp_search.search.tracking.domain.TrackingRepository
import com.quanerex.android.mp_search.search.uistorage.defaultscreen.domain.DefaultScreenRepository
import com.quanerex.android.mp_search.search.uistorage.errorscreen.domain.ErrorScreenRepository
import com.quanerex.android.mp_search.search.uistorage.noresultsscreen.domain.NoResultsScreenRepository
import com.quanerex.android.mp_search.search.uistorage.searchbar.domain.SearchBarRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class SearchViewModel(
    private val searchUseCase: SearchEngineListener,
    private val getNoResultsScreenUseCase: NoResultsScreenRepository,
    private val getErrorScreenUseCase: ErrorScreenRepository,
    getSearchBarUseCase: SearchBarRepository,
    getDefaultScreenUseCase: DefaultScreenRepository,
    initializeSearchTrackerUseCase: TrackingRepository,
    searchServiceWarmUpUseCase: RemoteDomainContract,
    private val tracker: SearchTracker,
) : ViewModel() {

    /**
     * Only the latest search may run; performSearch cancels this job before launching a new one.
     */
    private var searchJob: Job? = null
    /**
     * Pending print-tracking coroutine, cancelled by each new non-empty trackPrint call so only
     * the last one fires.
     */
    private var trackPrintJob: Job? = null

    /**
     * Read once during construction and may be null; setupInitialState and shouldShowAnimation
     * both depend on it.
     */
    private val defaultScreen = getDefaultScreenUseCase.getDefaultScreen()

    /**
     * The no-results and error screens are fetched only when a result first needs them.
     */
    private val noResultsScreen by lazy { getNoResultsScreenUseCase.getNoResultsScreen() }

    private val errorScreen by lazy { getErrorScreenUseCase.getErrorScreen() }

    private val _state = MutableStateFlow(
        SearchUIState(
            searchBar = getSearchBarUseCase.getSearchBar()
        )
    )

    val state: StateFlow<SearchUIState> = _state.asStateFlow()

    init {
        // warmUp starts only after initialize returns, because both run in order in the same
        // coroutine.
        viewModelScope.launch {
            initializeSearchTrackerUseCase.initialize()
            searchServiceWarmUpUseCase.warmUp()
        }

        stateSubscription()
        setupInitialState()
    }

    /**
     * Clears the result sections and shows the no-results screen. The error screen is added only
     * when the result flags a network error, and isLoading follows the remote flag, so an empty
     * local result can appear while a remote search is still loading.
     */
    private fun onNoSearchResult(result: SearchResult) {
        tracker.trackView("zero_results_page", noResultsScreen?.eventData)
        _state.update {
            it.copy(
                sections = null,
                noResults = noResultsScreen,
                errorScreen = if (result.shouldShowNetworkError) errorScreen else null,
                isLoading = result.isLoadingRemote,
                shouldShowAnimation = false
            )
        }
    }

    private fun onSearchResult(result: SearchResult) = _state.update {
        it.copy(
            sections = result.categories,
            noResults = null,
            errorScreen = if (result.shouldShowNetworkError) errorScreen else null,
            isLoading = result.isLoadingRemote,
            shouldShowAnimation = false
        )
    }

    /**
     * Sections fall back to an empty list when the default screen or its content is null. The
     * animation shows only if the default screen has a non-blank animation value.
     */
    private fun setupInitialState() = _state.update {
        it.copy(
            sections = defaultScreen?.content ?: mutableListOf(),
            shouldShowAnimation = shouldShowAnimation()
        )
    }.also {
        tracker.trackView("listing", defaultScreen?.eventData)
        // A null or empty default content list also sends a friction event under the "/friction"
        // path.
        if (defaultScreen?.content.isNullOrEmpty()) {
            // Reports a friction event when there is no default content to show.
            val extraInfo = mutableMapOf<String, Any?>()
            // Session data is put into a separate map that becomes the event's extra_info.
            extraInfo.putAll(tracker.sessionData)
            val data = mutableMapOf(
                "path" to "/${tracker.basePath}",
                "id" to "empty_default_screen",
                "style" to "screen",
                "attributable_to" to "mercadopago",
                "extra_info" to extraInfo
            )
            val trackData = TrackData("/friction", null, data, null, tracker.trackContext)
            val builder: TrackBuilder = MeliDataTracker.d(null)
            TrackDataApplier.applyData(builder, trackData)
            builder.send()
        }
    }

    private fun shouldShowAnimation() = !defaultScreen?.animation.isNullOrBlank()

    private fun stateSubscription() {
        searchUseCase.state
            .onEach { result ->
                when {
                    // A non-empty category list shows results, and an empty list shows the
                    // no-results screen. A null list matches neither branch, so the state is left
                    // unchanged.
                    !result.categories.isNullOrEmpty() -> onSearchResult(result)
                    result.categories?.isEmpty() == true -> onNoSearchResult(result)
                }
            }.launchIn(viewModelScope)
    }

    fun performSearch(query: String?) {
        // The last query is stored in session data only when it is non-null, but a null query
        // still triggers a search.
        query?.also { tracker.sessionData["search_status_info"] = mapOf("last_query" to it) }
        searchJob?.cancel()
        searchJob = viewModelScope.launch { searchUseCase.performSearch(query) }
    }

    /**
     * Called once the animation has finished, so it isn't started again on a later state update.
     */
    fun setAnimationFinished() {
        _state.update {
            it.copy(
                shouldShowAnimation = false
            )
        }
    }

    fun trackPrint(printMap: Map<String, List<Map<String, Any>>>) {
        // An empty map returns early and leaves any pending print job running.
        if (printMap.isEmpty()) return
        // Debounce: calls at 0 ms and 300 ms cancel the first job, so only the second map is
        // tracked, at about 800 ms.
        trackPrintJob?.cancel()
        trackPrintJob = viewModelScope.launch {
            delay(PRINT_DELAY_MILLISECONDS)
            val path = "/${tracker.basePath}/results"
            val eventData = mutableMapOf<String, Any>()
            // Each key of printMap becomes a top-level field of the event data.
            eventData.putAll(printMap)
            tracker.track(
                Tracker.TrackType.VIEW,
                TrackData(path, "component_prints", eventData, null, tracker.trackContext)
            )
        }
    }

    companion object {
        private const val PRINT_DELAY_MILLISECONDS = 500L
    }
}
