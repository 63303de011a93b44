/*
 * Holds the MEP search screen state in one MutableStateFlow. init starts two IO coroutines that
 * collect profiles and dashboard static data into that state, while onEvent finds a bloc handler
 * for each SearchEvent2 and lets it apply its own transforms. All of these coroutines live in
 * viewModelScope and stop when the view model is cleared.
 */
package com.mercadopago.android.moneyout.features.search.presentation.mep

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.trackException
import com.mercadopago.android.moneyout.features.search.di.SearchBlocsModule
import com.mercadopago.android.moneyout.features.search.domain.usecases.UnifiedSearchFragmentUseCases
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchBlocs
import com.mercadopago.android.moneyout.features.search.presentation.blocs.SearchEvent2
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchState
import com.mercadopago.android.moneyout.features.dashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.utils.baseBloc.FactoryType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchMEPViewModel(
    private val useCases: UnifiedSearchFragmentUseCases,
    private val dispatcher: ViewStateHolder
) : ViewModel() {
    private val _searchState: MutableStateFlow<SearchState> = MutableStateFlow(SearchState())
    /**
     * The module is built with the mutable state flow itself, not a read-only view.
     */
    val module: SearchBlocsModule = SearchBlocsModule(_searchState)
    /**
     * The cast throws at construction if the factory does not return SearchBlocs.
     */
    private val factory = module.blocSearchFactory.create() as SearchBlocs
    fun getSearchState(): StateFlow<SearchState> = _searchState

    /**
     * Until init runs, the state changes only through onEvent.
     */
    fun init() {
        listenStaticData()
        listenProfiles()
    }

    fun onEvent(dashboardEvent: SearchEvent2): Job = viewModelScope.launch(Dispatchers.IO) {
        // Events with no MEP handler are dropped without tracking.
        val blocHandler = factory.findHandler(dashboardEvent, FactoryType.MEP) ?: return@launch
        try {
            // Passing safeUpdateState lets the handler, running on IO, apply its state transforms
            // on the main thread.
            blocHandler.run(dashboardEvent, ::safeUpdateState)
        } catch (e: Exception) {
            // A failing handler is tracked under its name and this view model's tag instead of
            // crashing the coroutine.
            trackException(e, blocHandler.name, VIEW_MODEL_TAG)
        }
    }

    private fun listenProfiles() = viewModelScope.launch(Dispatchers.IO) {
        // This coroutine runs until the profiles flow completes or viewModelScope is cancelled.
        useCases.listenSearchProfiles.profiles().collect(ProfilesFlowCollector(this@SearchMEPViewModel))
    }

    /**
     * A StateFlow never completes, so this collection lasts until viewModelScope is cancelled, and
     * its first emission is the current value. The cast throws inside the coroutine if the use
     * case holds a different repository.
     */
    private fun listenStaticData() = viewModelScope.launch(Dispatchers.IO) {
        (useCases.listenDashboardStaticData.repository as DashboardResponseRepositoryImpl)
            .dataSource.staticDataState.asStateFlow()
            .collect(StaticDataFlowCollector(this@SearchMEPViewModel))
    }

    // State changes are applied on the main thread.
    internal suspend fun safeUpdateState(newState: (SearchState) -> SearchState) {
        withContext(Dispatchers.Main) {
            // update reruns the transform if the value changed between read and write, so a
            // transform may be called more than once.
            _searchState.update { newState(it) }
        }
    }

    companion object {
        private const val VIEW_MODEL_TAG = "SearchMEPViewModel"
    }
}
