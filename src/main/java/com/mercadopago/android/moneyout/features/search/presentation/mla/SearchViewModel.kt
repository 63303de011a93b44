/*
 * Keeps the search screen state in one state flow and changes it from three sources: events
 * handled by blocs, search profiles and the dashboard's static data. Every change is a reducer
 * passed to safeUpdateState, which applies it on the main dispatcher, while event handling and
 * both collectors run on the IO dispatcher. The bloc module receives the same mutable flow, so the
 * blocs and this view model read one state. init must be called before profile and static data
 * updates arrive.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mla

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.trackException
import com.mercadopago.android.moneyout.features.dashboard.data.DashboardRepositoryImpl
import com.mercadopago.android.moneyout.features.dashboard.presentation.mep.ProfileUpdate
import com.mercadopago.android.moneyout.features.dashboard.presentation.mep.StaticDataUpdate
import com.mercadopago.android.moneyout.features.search.di.SearchBlocsModule
import com.mercadopago.android.moneyout.features.search.domain.usecases.UnifiedSearchFragmentUseCases
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchBlocs
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchEvent2
import com.mercadopago.android.moneyout.utils.baseBloc.FactoryType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@StabilityInferred(parameters = 0)
internal class SearchViewModel(
    private val useCases: UnifiedSearchFragmentUseCases,
    private val dispatcher: ViewStateHolder
) : ViewModel() {

    private val _searchState = MutableStateFlow(SearchState())
    val searchState: StateFlow<SearchState>
        get() = _searchState

    /**
     * This must stay below _searchState, since properties initialize in declaration order and the
     * module would otherwise get an uninitialized flow.
     */
    val module = SearchBlocsModule(searchState = _searchState)
    private val factory = module.blocSearchFactory.buildBloc() as SearchBlocs

    /**
     * Each call launches two new collectors, so repeated calls duplicate every update.
     */
    fun init() {
        listenProfiles()
        listenStaticData()
    }

    fun onEvent(searchEvent: SearchEvent2): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // Events without a matching handler are dropped.
            val handler = factory.findHandler(searchEvent, FactoryType.BASE) ?: return@launch
            try {
                handler.run(searchEvent, ::safeUpdateState)
            } catch (e: Exception) {
                // Failures are reported with the handler name and not rethrown, so the state keeps
                // its last value.
                trackException(e, handler.name, VIEW_MODEL_TAG)
            }
        }

    private fun listenProfiles() =
        viewModelScope.launch(Dispatchers.IO) {
            useCases
                .listenSearchProfiles()
                .collect { body ->
                    safeUpdateState(ProfileUpdate(body, 3))
                }
        }

    private fun listenStaticData() =
        viewModelScope.launch(Dispatchers.IO) {
            // Read-only view of the static data flow kept by the dashboard repository.
            (useCases.listenDashboardStaticData.repository as DashboardRepositoryImpl)
                .cache
                .staticData
                .asStateFlow()
                .collect { staticData ->
                    safeUpdateState(StaticDataUpdate(staticData, 3))
                }
        }

    private suspend fun safeUpdateState(newState: (SearchState) -> SearchState) =
        withContext(Dispatchers.Main) {
            // update retries the reducer if another change lands first, so a reducer may run more
            // than once and should only derive the new state.
            _searchState.update { currentState -> newState(currentState) }
        }

    companion object {
        private const val VIEW_MODEL_TAG: String = "SearchViewModel"
    }
}
