/*
 * Keeps the search screen's state in one MutableStateFlow, fed by two use-case streams and by user
 * events. init starts two collectors on the IO dispatcher. One applies static dashboard data and
 * marks the body loaded without error. The other replaces the accounts list with search profiles.
 * onEvent hands an event to the first matching handler from the module's factory, and all writes
 * go through safeUpdateState, which switches to the main dispatcher first.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.trackException
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.DashboardItem
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.SearchEvent2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.search.mep.SearchHandlersHolder
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedBlocSearchModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.BodyState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UnifiedSearchFragmentUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search.SearchState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class UnifiedSearchMepFragmentViewModel(
    private val useCases: UnifiedSearchFragmentUseCases,
    private val crowdingRepository: DashboardItem,
    private val dispatcher: ViewStateHolder,
) : ViewModel() {

    private val _searchState = MutableStateFlow(SearchState())
    /**
     * Property initializers run top to bottom, so the module must exist before factory reads it on
     * the next line.
     */
    val module = UnifiedBlocSearchModule(_searchState)
    private val factory: SearchHandlersHolder = module.blocMepSearchFactory.create()

    fun getCrowdingTextByKey(key: String): String = crowdingRepository.getCrowdingText(key)

    /**
     * Each call launches two new collectors, which live until viewModelScope is cancelled.
     */
    fun init() {
        listenStaticData()
        listenProfiles()
    }

    /**
     * The returned Job lets callers wait for or cancel the handling. Only the first handler whose
     * matches returns true runs, so the order of the handler list sets priority. With no match, or
     * an empty list off MLA, the event is dropped.
     */
    fun onEvent(dashboardEvent: SearchEvent2): Job = viewModelScope.launch(dispatcher.io()) {
        // Search handlers are only available on the MLA site
        val handlers = when (SiteProvider.getInstance().siteId) {
            SiteId.MLA -> factory.handlers
            else -> emptyList()
        }
        handlers
            .firstOrNull { it.matches(dashboardEvent) }
            ?.let { handler ->
                try {
                    handler.perform(dashboardEvent, ::safeUpdateState)
                } catch (e: Exception) {
                    // Failures are tracked rather than rethrown, and any state the handler already
                    // wrote before throwing stays in place.
                    trackException(e, handler.getTag(), VIEW_MODEL_TAG)
                }
            }
    }

    private fun listenProfiles() =
        viewModelScope.launch(dispatcher.io()) {
            useCases.listenSearchProfiles().collect {
                safeUpdateState { currentState ->
                    currentState.copy(
                        mepContentData = currentState.mepContentData.copy(accounts = it)
                    )
                }
            }
        }

    private fun listenStaticData() =
        viewModelScope.launch(dispatcher.io()) {
            useCases.listenDashboardStaticData().staticData.collect { data ->
                safeUpdateState { currentState ->
                    currentState.copy(
                        mepContentData = currentState.mepContentData.copy(staticData = data),
                        bodyState = BodyState.Loaded.No.Error,
                    )
                }
            }
        }

    /**
     * update retries its lambda when another write lands at the same time, so the lambda may run
     * more than once.
     */
    private suspend fun safeUpdateState(newState: (SearchState) -> SearchState) = withContext(dispatcher.main()) { _searchState.update(newState) }

    val searchState: StateFlow<SearchState> = _searchState

    companion object {
        private const val VIEW_MODEL_TAG = "UnifiedSearchMepFragmentViewModel"
    }
}
