/*
 * Holds the search screen's state and turns query text and dashboard events into state updates. A
 * debounced query flow, started in the init block, feeds FilterByQuery events into onEvent. The
 * public init() starts three IO coroutines that load profiles, static data and text configuration.
 * Every load, and every bloc handler chosen by onEvent for the current site, changes state only
 * through safeUpdateState.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.trackException
import com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.interactors.ViewStateDispatcher
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.BlocSearchEventHandler
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedBlocSearchModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UnifiedSearchFragmentMP3UseCases
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.HomeDataFunction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.HomeModelFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.milliseconds

@OptIn(FlowPreview::class)
internal class UDMP3SearchViewModel(
    private val useCases: UnifiedSearchFragmentMP3UseCases,
    private val dispatcher: ViewStateHolder
) : ViewModel() {

    companion object {
        private const val VIEW_MODEL_TAG = "UDMP3SearchViewModel"
    }

    // State
    private val _searchState = MutableStateFlow(SearchState())
    val searchState: StateFlow<SearchState>
        get() = _searchState

    /**
     * Starts empty, so about 300 ms after construction the debounce emits "" and a FilterByQuery
     * with an empty query runs.
     */
    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String>
        get() = _searchQuery.asStateFlow()


    /**
     * The module is built around the same MutableStateFlow that safeUpdateState writes, and the
     * factory is fetched once per ViewModel.
     */
    val module = UnifiedBlocSearchModule(_searchState)
    private val factory = module.blocSearchMP3Factory.get()

    init {

        // Typing "a" then "ab" within 300 ms yields one FilterByQuery("ab"). The search rules are
        // read from the state at emission time, not when the text was typed.
        viewModelScope.launch {
            _searchQuery
                .debounce(300.milliseconds)
                .collectLatest { query ->
                    onEvent(
                        SearchEvent2.FilterByQuery(
                            query,
                            null,  _searchState.value.searchRules
                        )
                    )
                }
        }

    }

    fun onQueryChanged(query: String) {
        // A StateFlow drops a value equal to its current one, so setting the same query again
        // starts no new search.
        _searchQuery.value = query
    }

    /**
     * The init block does not call this, so it must be called explicitly. Each call starts another
     * set of collectors.
     */
    fun init() {
        listenProfiles()
        listenStaticData()
        getConfigurationTexts()
    }

    /**
     * Every state write is moved to Main. update re-applies the reducer if the value changed
     * meanwhile, so concurrent loaders do not overwrite each other.
     */
    suspend fun safeUpdateState(newState: (SearchState) -> SearchState) {
        withContext(Dispatchers.Main) {
            _searchState.update { newState(it) }
        }
    }
    private fun getConfigurationTexts(): Job = viewModelScope.launch(Dispatchers.IO) {
        // Only the first emission is used. An empty flow leaves the state unchanged.
        useCases.getTextConfiguration().firstOrNull()?.let {
            safeUpdateState(ViewStateDispatcher(it, 10))
        }

    }

    /**
     * Collects until viewModelScope is cancelled, reducing every emission into the state.
     */
    private fun listenProfiles(): Job = viewModelScope.launch(Dispatchers.IO) {
      useCases.listenSearchProfiles().collect { profiles ->
            safeUpdateState(HomeModelFunction(profiles, 5))
        }
    }

    private fun listenStaticData(): Job = viewModelScope.launch(Dispatchers.IO) {
        useCases.listenDashboardStaticData().collect { dashboard ->
            safeUpdateState(HomeDataFunction(dashboard, 5))
        }
    }


    fun onEvent(dashboardEvent: SearchEvent2): Job = viewModelScope.launch(Dispatchers.IO) {

        // The site is read on every event, not cached.
        val siteId  = SiteProvider.getInstance().getSiteId()

        val blocs = when(siteId){
            SiteId.MLB -> {
                factory.standardBlocs
            }
            SiteId.MLM -> {
                factory.mlmBlocs
            }
            else -> {
                // For any other site no handler exists, so the event is silently dropped.
                listOf<BlocSearchEventHandler>()
            }
        }

        // Only the first matching bloc handles the event, so list order sets priority.
        blocs.firstOrNull { it.matches(dashboardEvent) }?.let { handler ->
            try {
                handler.handleEvent(dashboardEvent, ::safeUpdateState)
            } catch (error: Exception) {
                // The error is tracked with the handler's tag and not rethrown, so the returned
                // Job completes normally.
                trackException(error, handler.tag, VIEW_MODEL_TAG)
            }
        }
    }

}
