/*
 * Drives an autosuggest screen: initParams reads the deep link into deepLinkParams and the filter
 * list, then loadInformation either loads stored history or fetches remote suggestions, and
 * publishes the result through the state flow. The filter fields and deepLinkParams are shared
 * mutable state that loading, tracking and URI building all read. initParams must therefore run
 * before loadInformation, sendTracksView or generateSearchUri. History is cleared on construction.
 * Adding and deleting history go straight to the local data source behind each use case's
 * repository. The open-screen view is tracked at most once per initParams call.
 */
package com.quanerex.android.autosuggest.ui.viewModels

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face.x3
import com.quanerex.android.autosuggest.data.localSource.LocalDataSourceImpl
import com.quanerex.android.autosuggest.data.remoteSource.dtos.FilterDTO
import com.quanerex.android.autosuggest.data.repositories.SuggestionRepositoryImpl
import com.quanerex.android.autosuggest.domain.common.DomainResult
import com.quanerex.android.autosuggest.domain.entities.Component
import com.quanerex.android.autosuggest.domain.entities.Suggestion
import com.quanerex.android.autosuggest.domain.useCases.FilterUseCase
import com.quanerex.android.autosuggest.domain.useCases.GetHistorysUseCase
import com.quanerex.android.autosuggest.domain.useCases.GetSuggestionsUseCase
import com.quanerex.android.autosuggest.domain.useCases.HistoryUseCase
import com.quanerex.android.autosuggest.domain.useCases.SuggestionsUseCase
import com.quanerex.android.autosuggest.ui.delegate.deeplink.DeepLinkFilterParser
import com.quanerex.android.autosuggest.ui.delegate.deeplink.DeepLinkKeyParams
import com.quanerex.android.autosuggest.ui.viewStates.AutosuggestViewState
import com.quanerex.android.autosuggest.utils.TextNormalizer
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.commons.model.tracking.MeliDataTrackInfo
import com.quanerex.commons.tracking.melidata.MeliDataTrackerType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AutosuggestViewModel(
    private val getSuggestionsUseCase: GetSuggestionsUseCase,
    private val getHistorysUseCase: GetHistorysUseCase,
    private val addHistoryUseCase: HistoryUseCase,
    private val deleteHistoryUseCase: FilterUseCase,
    private val updateHistoryUseCase: SuggestionsUseCase
) : ViewModel() {

    private val deepLinkParser = DeepLinkFilterParser()

    /**
     * Starts as an empty Loaded list, so observers, and the Loaded cast in deleteHistoryItem, see
     * Loaded before any load finishes.
     */
    private val _state =
        MutableStateFlow<AutosuggestViewState>(AutosuggestViewState.Loaded(emptyList()))
    val state: StateFlow<AutosuggestViewState> = _state

    /**
     * Holds only the latest suggestion load. loadInformation cancels it before starting another,
     * which makes the 500 ms delay act as a debounce: a query set within 500 ms of the previous
     * one cancels the earlier request before it is sent.
     */
    var job: Job? = null
    /**
     * Set by initParams and cleared by sendTracksView after its first call.
     */
    var shouldTrackView: Boolean = false
    /**
     * Keyed by DeepLinkKeyParams keys. initParams replaces the whole map, while setNewQuery
     * overwrites only the query entry.
     */
    var deepLinkParams: MutableMap<String, String?> = mutableMapOf()
    var filtersDTO: List<FilterDTO>? = null
    var filterDTO: FilterDTO? = null

    init {
        refreshHistory()
    }

    /**
     * Uses the endpoint from the deep link when present; otherwise it fills in the site path, e.g.
     * siteId "XYZ" gives resources/sites/XYZ/autosuggest.
     */
    private fun getEndpoint(siteId: String): String = deepLinkParams[DeepLinkKeyParams.AUTOSUGGEST_ENDPOINT.key] ?: "resources/sites/{siteId}/autosuggest".replace("{siteId}", siteId)

    /**
     * Flattens filters, then suggestions, into one list of tracking maps in their given order. A
     * filter without a filterId falls back to its title for the id. Suggestions always report
     * state false, with their lowercased type as id. A null list contributes nothing.
     */
    private fun getTracksComponents(filterDTOs: List<FilterDTO>?, suggestionDTOs: List<Suggestion>?): List<Map<String, Any?>>{
        val components = mutableListOf<Map<String, Any?>>()
        val radioButton = "radio_button"
        val suggestionType = "suggestion"

        filterDTOs?.forEach {
            val component = mutableMapOf<String, Any?>()
            component["component_type"] = radioButton
            component["component_id"] = it.filterId ?: it.title
            component["component_value"] = it.title
            component["component_state"] = it.checked

            components.add(component)
        }

        suggestionDTOs?.forEach {
            val component = mutableMapOf<String, Any?>()
            component["component_type"] = suggestionType
            component["component_id"] = it.type.toString().lowercase()
            component["component_value"] = it.title
            component["component_state"] = false

            components.add(component)
        }

        return components
    }

    /**
     * Only Success updates the state; Loading and Failure leave whatever list was shown. This
     * launch is not stored in job, so loadInformation does not cancel it.
     */
    private fun loadHistory() {
        viewModelScope.launch {
            getHistorysUseCase(filterDTO, filtersDTO).collect { result ->
                when (result) {
                    is DomainResult.Loading -> {
                    }

                    is DomainResult.Success -> {
                        _state.value = AutosuggestViewState.Loaded(result.data)
                    }

                    is DomainResult.Failure -> {
                    }
                }
            }
        }
    }

    /**
     * Reads site and query from deepLinkParams on every call. Suggestions load only for a query
     * that is non-blank after normalising, is at most 150 characters, and comes with a site id;
     * e.g. a 151-character query shows history instead. Passing applyDelay as false skips the 500
     * ms wait.
     */
    fun loadInformation(applyDelay: Boolean = true) {
        val siteId = deepLinkParams[DeepLinkKeyParams.SITE_ID.key]
        val query = deepLinkParams[DeepLinkKeyParams.QUERY.key]
        // Cancelling first stops a slower earlier response from overwriting the state for the
        // newer query.
        job?.cancel()
        val normalizedQuery = TextNormalizer.normalize(query)
        if (normalizedQuery.isBlank() || normalizedQuery.length > 150 || siteId.isNullOrEmpty()) {
            loadHistory()
        } else {
            loadSuggestions(getEndpoint(siteId), getSearchParams(TextNormalizer.normalize(query)), applyDelay)
        }
    }

    private fun loadSuggestions(endpoint: String, params: Map<String, String>, applyDelay: Boolean = true) {
        job = viewModelScope.launch {
            // Cancelling job during this wait drops the request before the use case is called.
            if(applyDelay) delay(500L)
            getSuggestionsUseCase(endpoint, params, filterDTO, filtersDTO).collect { result ->

                val updatedState: AutosuggestViewState? = when (result) {
                    is DomainResult.Loading -> {
                        null
                    }

                    is DomainResult.Success -> {
                        AutosuggestViewState.Loaded(result.data)
                    }

                    is DomainResult.Failure -> {
                        AutosuggestViewState.Empty
                    }
                }

                updatedState?.let { state ->
                    _state.value = state
                }
            }
        }
    }

    /**
     * Reaches through the use case's repository to its local data source. Both casts require
     * SuggestionRepositoryImpl and LocalDataSourceImpl; any other implementation throws inside the
     * coroutine.
     */
    private fun refreshHistory() {
        viewModelScope.launch {
            (updateHistoryUseCase.repository as SuggestionRepositoryImpl).let {
                (it.localDataSource as LocalDataSourceImpl).clearHistory()
            }
        }
    }

    /**
     * Does nothing for null or invalid track info. Otherwise it picks the builder by tracker type,
     * sets path and data, adds only experiments whose name is non-null, then sends.
     */
    private fun sendTracks(track: MeliDataTrackInfo?, type: MeliDataTrackerType) {
        if (track?.isValid() == true) {
            val trackBuilder = when (type) {
                MeliDataTrackerType.MELIDATA_EVENT -> MeliDataTracker.trackEvent()
                MeliDataTrackerType.MELIDATA_VIEW -> MeliDataTracker.trackView()
                MeliDataTrackerType.MELIDATA_APP -> MeliDataTracker.trackApp()
            }

            trackBuilder.apply {
                setPath(track.path)
                withData(track.eventData)
            }

            track.experiments?.filter {
                it.name != null
            }?.forEach { experiment ->
                val (key, value) = experiment
                trackBuilder.addExperiment(key!!, value)
            }

            trackBuilder.send()
        }
    }

    /**
     * Query defaults to empty and origin to unknown when missing from the deep link. Every filter
     * becomes a component, but only the Suggestion entries of data do.
     */
    fun sendTracksView(data: List<Component>) {
        if (shouldTrackView) {
            sendTracks(
                MeliDataTrackInfo(
                    "/autosuggest/search_box/open",
                    hashMapOf(
                        "query" to (deepLinkParams[DeepLinkKeyParams.QUERY.key] ?: ""),
                        "origin" to (deepLinkParams[DeepLinkKeyParams.PLATFORM_ID.key] ?: "unknown"),
                        "components" to getTracksComponents(filtersDTO, data.filterIsInstance<Suggestion>())
                    )
                ),
                MeliDataTrackerType.MELIDATA_VIEW
            )
            shouldTrackView = false
        }
    }

    fun onDestroy() {
        job?.cancel()
    }

    /**
     * Uses the same cast chain as refreshHistory. The displayed state is not reloaded afterwards.
     */
    fun addHistoryItem(query: String) {
        viewModelScope.launch {
            (addHistoryUseCase.repository as SuggestionRepositoryImpl).let {
                (it.localDataSource as LocalDataSourceImpl).addHistory(query)
            }
        }
    }

    /**
     * Ignores a null suggestion or a blank title. After deleting by title, it drops every entry
     * equal to the suggestion from the current list without reloading, which requires the state to
     * be Loaded at that moment.
     */
    fun deleteHistoryItem(suggestion: Suggestion?) {
        viewModelScope.launch {
            suggestion?.takeIf {
                !it.title.isNullOrBlank()
            }?.let { sugg ->
                (deleteHistoryUseCase.repository as SuggestionRepositoryImpl).let {
                    (it.localDataSource as LocalDataSourceImpl).deleteHistory(sugg.title)
                    (_state.value as AutosuggestViewState.Loaded).let { state ->
                        _state.value = AutosuggestViewState.Loaded(state.data.filter {
                            it != suggestion
                        })
                    }
                }
            }
        }
    }

    /**
     * Also stores the URI in the parser, which getFilter, getFilters and generateSearchUri read
     * later. Missing parameters, or a null URI, give null values. The site id comes from the
     * SiteId name, not from the URI.
     */
    fun getDataFromURI(uri: Uri?, siteId: SiteId?): Map<String, String?> {
        deepLinkParser.uri = uri
        return mapOf(
            DeepLinkKeyParams.QUERY.key to uri?.getQueryParameter(DeepLinkKeyParams.QUERY.key),
            DeepLinkKeyParams.PLACEHOLDER.key to uri?.getQueryParameter(DeepLinkKeyParams.PLACEHOLDER.key),
            DeepLinkKeyParams.PLATFORM_ID.key to uri?.getQueryParameter(DeepLinkKeyParams.PLATFORM_ID.key),
            DeepLinkKeyParams.HISTORY_PROXY_KEY.key to uri?.getQueryParameter(DeepLinkKeyParams.HISTORY_PROXY_KEY.key),
            DeepLinkKeyParams.AUTOSUGGEST_ENDPOINT.key to uri?.getQueryParameter(DeepLinkKeyParams.AUTOSUGGEST_ENDPOINT.key),
            DeepLinkKeyParams.FRAGMENT.key to uri?.getQueryParameter(DeepLinkKeyParams.FRAGMENT.key),
            DeepLinkKeyParams.SITE_ID.key to siteId?.name
        )
    }

    /**
     * getDataFromURI must run before getFilters, because it sets the parser URI that getFilters
     * reads.
     */
    fun initParams(uri: Uri?, siteId: SiteId?) {
        deepLinkParams = getDataFromURI(uri, siteId).toMutableMap()
        filtersDTO = getFilters()
        shouldTrackView = true
    }

    fun getFilterChecked() = filtersDTO?.firstOrNull{
        it.checked == true
    }

    /**
     * Returns null when no filter is checked; otherwise it uses the first checked one. The
     * filter's params are put after hint, so a hint key inside them wins. sb is added only when
     * params are non-empty, e.g. placeholder P, params {a=1}, filterId x gives {hint=P, a=1,
     * sb=x}.
     */
    fun getParamsFromFilters(filtersDTO: List<FilterDTO>?): Map<String, String>? {
        val params = mutableMapOf<String, String>()
        val filterChecked = filtersDTO?.firstOrNull{
            it.checked == true
        } ?: return null

        if(!filterChecked.placeholder.isNullOrBlank())
            params["hint"] = filterChecked.placeholder

        if (!filterChecked.params.isNullOrEmpty()) {
            params.putAll(filterChecked.params)

            if(filterChecked.filterId != null) {
                params["sb"] = filterChecked.filterId
            }
        }

        return params
    }

    /**
     * A null filter, or a checked state of false or null, gives null.
     */
    fun getParamsFromFilter(filterDTO: FilterDTO?): Map<String, String>? {
        return if(filterDTO?.checked == true){
            filterDTO.params
        } else {
            null
        }
    }

    /**
     * loadInformation passes the query already run through TextNormalizer.
     */
    fun getSearchParams(query: String): Map<String, String> = mapOf(
        "showFilters" to "true",
        "api_version" to "2",
        "q" to query
    )

    fun generateSearchUri(queryMap: Map<String, String>): Uri {
        val uriBuilder = Uri.Builder()

        val schema = deepLinkParser.uri?.getQueryParameter(DeepLinkKeyParams.SCHEMA.key) ?: "meli"
        uriBuilder.scheme(schema)

        val authority = deepLinkParser.uri?.getQueryParameter(DeepLinkKeyParams.AUTHORITY.key) ?: "search"
        uriBuilder.authority(authority)

        queryMap[DeepLinkKeyParams.FRAGMENT.key]?.let {
            uriBuilder.fragment(it)
        }

        queryMap.filter {
            !it.value.isNullOrBlank()
        }.forEach {
            val key = it.key
            val value = it.value

            if(key == DeepLinkKeyParams.QUERY.key) {
                uriBuilder.appendQueryParameter("q", value)
            } else {
                uriBuilder.appendQueryParameter(key, value)
            }
        }

        return uriBuilder.build()
    }

    /**
     * Loads with the debounce, since applyDelay keeps its default.
     */
    fun setNewQuery(query: String){
        deepLinkParams[DeepLinkKeyParams.QUERY.key] = query
        loadInformation()
    }

    fun getFilter(): FilterDTO? {
        return deepLinkParser.parseFilter()
    }

    /**
     * Prefers a list read from the FILTERS parameter. A null result falls through to the single
     * parsed filter, and so does an exception, which runCatching turns into null. The added option
     * is checked exactly when the single filter is unchecked, and its checked state is null when
     * the filter's is null.
     */
    fun getFilters(): List<FilterDTO>? {
        val uri = deepLinkParser.uri
        if (uri != null) {
            val filterJson = uri.getQueryParameter(DeepLinkKeyParams.FILTERS.key)
            if(filterJson != null){
                val listFilters: List<FilterDTO>? = runCatching {
                    x3.a(filterJson)
                }.getOrNull()

                if(listFilters != null){
                    return listFilters
                }
            }
        }

        // Without a filter list in the deep link, offer its single filter next to an "all" option
        val filterDTO = getFilter() ?: return null

        return listOf(filterDTO, FilterDTO(
            title = "all_mercadolibre",
            params = mapOf("all_mercadolibre" to "True"),
            checked = filterDTO.checked?.not(),
            filterId = "all_mercadolibre",
            id = "all_mercadolibre",
        ))
    }
}
