/*
 * Keeps the search screen's state in a single flow and feeds it from three sources: a profile
 * stream, a static dashboard-data stream and user events. init starts the two stream collectors on
 * the io dispatcher. onEvent sends each event to the first matching handler for the current site.
 * Background writes go through safeUpdateState, which switches to the main dispatcher before
 * updating the flow. The dispatcher and both repositories are cast to concrete classes, so other
 * implementations fail with a ClassCastException.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.trackException
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.CrowdingRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchHandlers
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedBlocSearchModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UnifiedSearchFragmentUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.HomeDataFunction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home.HomeModelFunction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class UnifiedSearchFragmentViewModel(
    private val useCases: UnifiedSearchFragmentUseCases,
    private val crowdingRepository: DashboardItem,
    private val dispatcher: ViewStateHolder
) : ViewModel() {

    /**
     * Backing flow. It is also passed to the module, so the handlers built from that module start
     * from the same flow instance.
     */
    private val _searchState = MutableStateFlow(SearchState())
    val module = UnifiedBlocSearchModule(_searchState)
    /**
     * The factory is created once per ViewModel, so every event reuses the same handler lists.
     */
    private val blocSearchFactory = module.blocSearchFactory.create() as SearchHandlers

    /**
     * Public read-only search state.
     */
    val searchState: StateFlow<SearchState>
        get() = _searchState

    /**
     * Runs for the ViewModel's lifetime. Each profile emission becomes an update function through
     * HomeModelFunction before it is applied.
     */
    private fun listenProfiles(): Job = viewModelScope.launch((dispatcher as DefaultViewStateHolder).io) {
        useCases.listenProfilesUseCase.execute().collect {
            safeUpdateState(HomeModelFunction(it, 2))
        }
    }

    /**
     * The cast is needed to reach staticDataSource. Because the result is a StateFlow, the
     * collector gets the current value at once and then every later change.
     */
    private fun listenStaticData(): Job = viewModelScope.launch((dispatcher as DefaultViewStateHolder).io) {
        (useCases.listenStaticDataUseCase.repository as DashboardResponseRepositoryImpl)
            .staticDataSource.staticData.asStateFlow().collect {
                safeUpdateState(HomeDataFunction(it, 2))
            }
    }

    /**
     * update retries on contention, so newState may run more than once and should have no side
     * effects.
     */
    private suspend fun safeUpdateState(newState: (SearchState) -> SearchState) {
        withContext((dispatcher as DefaultViewStateHolder).main) {
            _searchState.update { newState(it) }
        }
    }

    /**
     * Delegates directly to the concrete crowding repository and runs on the caller's thread.
     */
    fun getCrowdingTextByKey(key: String): String {
        return (crowdingRepository as CrowdingRepositoryImpl).getCrowdingText(key)
    }

    /**
     * Each call launches a new pair of collectors, so calling it twice applies every emission
     * twice.
     */
    fun init() {
        listenProfiles()
        listenStaticData()
    }

    /**
     * On a site other than MLA or MLB, the handler list is empty and the event is ignored.
     */
    fun onEvent(dashboardEvent: SearchEvent2): Job = viewModelScope.launch((dispatcher as DefaultViewStateHolder).io) {
        // Handlers available for the current site
        val availableActions = when (SiteProvider.getInstance().getSiteId()) {
            SiteId.MLA -> {
                blocSearchFactory.filterHandlers
            }

            SiteId.MLB -> {
                blocSearchFactory.regexFilterHandlers
            }
            else -> {
                emptyList()
            }
        }

        // find returns the first match, so list order decides which handler runs. If nothing
        // matches, the event is dropped.
        val executeAction = availableActions.find { it.matches3(dashboardEvent) }
        if (executeAction != null) {
            try {
                executeAction.perform(dashboardEvent, ::safeUpdateState)
            } catch (ex: Exception) {
                // The exception is reported with the handler's tag, and the state is left as the
                // handler left it.
                trackException(ex, executeAction.getTag(), VIEW_MODEL_TAG)
            }
        }
    }

    fun setPermission(permission: Boolean) {
        // Updates the state directly on the caller's thread instead of going through
        // safeUpdateState.
        _searchState.update { it.copy(searchActionRowIsActive = permission) }
    }

    companion object {
        private const val VIEW_MODEL_TAG = "UnifiedSearchFragmentViewModel"
    }
}
