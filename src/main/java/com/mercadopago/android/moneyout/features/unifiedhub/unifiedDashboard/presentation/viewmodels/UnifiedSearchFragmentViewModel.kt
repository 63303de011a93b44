/*
 * Runs search for a screen. At construction it picks a list of search blocs by site id, and all of
 * them share one Compose state. onEvent sends each event to the blocs that accept it, on IO
 * coroutines. Blocs report results through updateState, which writes the state on the main
 * dispatcher. handleResponse is a separate path that pairs search and crowding flow values and
 * passes them to a ResponseCollector.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.digital_accounts_components.utils.DefaultDispatcherProvider
import com.mercadopago.android.digital_accounts_components.utils.DispatcherProvider
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.CrowdingRepository
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchSiteItems
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UnifiedDashboardUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/**
 * Defaults let the class be built with no arguments, and a test can inject its own dispatchers.
 */
class UnifiedSearchFragmentViewModel(
    private val useCases: UnifiedDashboardUseCases = UnifiedDashboardUseCases(),
    private val crowdingRepository: CrowdingRepository = CrowdingRepositoryImpl(),
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider()
) : ViewModel() {

    /**
     * The same instance is also given to SearchSiteItems, so blocs see the state this view model
     * exposes.
     */
    val state: MutableState<SearchState> = mutableStateOf(SearchState())
    /**
     * Fixed once in init. For a site outside the listed ones it is empty, so onEvent then launches
     * nothing.
     */
    val blocs: List<SearchBloc>

    init {
        val siteItems = SearchSiteItems(state, useCases.searchUseCase)
        // Only the sites listed here have search blocs
        blocs = when (AuthenticationFacade.getSiteId()) {
            "MLA" -> siteItems.mlaBlocs
            "MLB" -> siteItems.mlbBlocs
            else -> emptyList()
        }
    }

    fun onEvent(dashboardEvent: SearchEvent) {
        viewModelScope.launch(dispatcher.main) {
            supervisorScope {
                // The filter runs on main, and each accepted bloc gets its own child coroutine.
                blocs.filter { it.isAccessible(dashboardEvent) }.forEach { searchSiteItems ->
                    launch(dispatcher.io) {
                        try {
                            // Passing ::updateState as the callback makes bloc results switch back
                            // to main before the state is written.
                            searchSiteItems.onEvent(dashboardEvent, ::updateState)
                        } catch (e: Exception) {
                            // A failing bloc must not cancel the others
                        }
                    }
                }
            }
        }
    }

    fun handleResponse() {
        viewModelScope.launch(dispatcher.main) {
            // combine emits only once both flows have produced a value, then pairs the latest of
            // each whenever either emits.
            combine(useCases.searchUseCase.search(), useCases.crowdingUseCase.repository.crowdingDataFlow) { searchAlias, crowding ->
                return@combine searchAlias to crowding
            }.collect(ResponseCollector(this@UnifiedSearchFragmentViewModel))
        }
    }

    private suspend fun updateState(newState: SearchState) {
        // The switch is needed because callers run on the IO dispatcher.
        withContext(dispatcher.main) {
            state.value = newState
        }
    }

}
