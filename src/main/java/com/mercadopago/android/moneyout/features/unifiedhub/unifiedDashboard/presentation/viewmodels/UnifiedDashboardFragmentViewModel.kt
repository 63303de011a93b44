/*
 * Drives the dashboard home screen. One Compose state holder is shared with a set of blocs chosen
 * once from the site ID. Each incoming event goes to every bloc that reports it can handle it, and
 * the chosen blocs write new state back through updateState. handleResponse separately pairs the
 * account and card streams for a collector, and onClipboard sends a replayed signal to clipboard
 * observers.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.digital_accounts_components.utils.DefaultDispatcherProvider
import com.mercadopago.android.digital_accounts_components.utils.DispatcherProvider
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardBloc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardBlocs
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.CardsRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UnifiedDashboardUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class UnifiedDashboardFragmentViewModel(
    private val useCases: UnifiedDashboardUseCases = UnifiedDashboardUseCases(),
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider(),
) : ViewModel() {

    private val _state: MutableState<DashboardHomeState> = mutableStateOf(DashboardHomeState())
    /**
     * Assigned exactly once, in init. Any site other than "MLA" or "MLB" gets an empty list, so
     * onEvent then launches no work.
     */
    private val blocs: List<DashboardBloc>

    /**
     * With replay = 1, a collector that subscribes after onClipboard has fired still receives the
     * most recent signal.
     */
    private val _clipboardEvents = MutableSharedFlow<Unit>(replay = 1)
    val clipboardEvents = _clipboardEvents.asSharedFlow()

    init {
        val dashboardBlocs = DashboardBlocs(_state, useCases.accountRepository)
        when (AuthenticationFacade.getSiteId()) {
            "MLA" -> {
                blocs = dashboardBlocs.mlaBlocs
            }
            "MLB" -> {
                blocs = dashboardBlocs.mlbBlocs
            }
            else -> {
                blocs = emptyList()
            }
        }
    }

    fun onEvent(
        dashboardEvent: DashboardEvent,
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // supervisorScope keeps a failing child from cancelling its sibling blocs. The outer
            // launch completes only after every bloc's coroutine finishes.
            supervisorScope {
                val runnableBlocs = blocs
                    .filter { it.canHandle(dashboardEvent) }

                // Each bloc runs on its own coroutine; a failing bloc is ignored
                runnableBlocs
                    .forEach {
                        launch(Dispatchers.IO) {
                            try {
                                // The bloc gets updateState as a callback, so it can publish state
                                // from its IO coroutine without touching _state directly.
                                it.handle(dashboardEvent, ::updateState)
                            } catch (e: Exception) {
                            }
                        }
                    }
            }
        }
    }

    /**
     * Blocs call this from IO coroutines, so the write is moved to Main. When blocs overlap,
     * whichever write lands last is the state shown.
     */
    private suspend fun updateState(newState: DashboardHomeState) {
        withContext(Dispatchers.Main) {
            _state.value = newState
        }
    }

    fun handleResponse() {
        viewModelScope.launch(Dispatchers.Main) {
            val accounts = useCases.accountRepository.accounts()
            val cards = (useCases.cardsRepository.cards as CardsRepositoryImpl).localDataSource.cards
            // combine emits an (account, card) pair only after both flows have emitted, then again
            // each time either one emits a new value.
            combine(
                accounts,
                cards,
            ) { account, card ->
                account to card
            }.collect(DashboardResponseCollector(this@UnifiedDashboardFragmentViewModel))
        }
    }

    fun onClipboard() {
        viewModelScope.launch(Dispatchers.IO) {
            _clipboardEvents.emit(Unit)
        }
    }
}
