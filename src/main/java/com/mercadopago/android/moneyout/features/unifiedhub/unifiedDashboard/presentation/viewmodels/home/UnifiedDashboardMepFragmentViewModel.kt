/*
 * A view model that keeps a dashboard home state in a StateFlow. Once init is called, two IO
 * coroutines collect profile and static data flows from the repository's local data source and
 * copy each value into that state. Every update from those collectors and from event handlers goes
 * through safeUpdateState, which applies a copy transform on the main dispatcher. Events are
 * passed to error handlers from a factory only when the site is MLA; on any other site they are
 * dropped. Finishing the coach mark clears it and emits a signal on a replaying clipboard flow.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.trackException
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardErrorBlocs
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedBlocDashboardModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UnifiedMepDashboardFragmentUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class UnifiedDashboardMepFragmentViewModel(
    val useCases: UnifiedMepDashboardFragmentUseCases,
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder(),
) : ViewModel() {

    private val _dashboardHomeState = MutableStateFlow(DashboardHomeState())
    val dashboardHomeState: StateFlow<DashboardHomeState>
        get() = _dashboardHomeState

    val module = UnifiedBlocDashboardModule()

    private val factory: DashboardErrorBlocs = module.blocMepDashboardFactory()

    /**
     * With replay set to 1, a collector that subscribes after coachMarkFinished still receives the
     * latest signal.
     */
    private val _clipboardEvents = MutableSharedFlow<Unit>(replay = 1)
    val clipboardEvents: SharedFlow<Unit> = _clipboardEvents.asSharedFlow()

    private fun listenProfiles() = viewModelScope.launch(Dispatchers.IO) {
        (useCases.listenDashboardProfiles.repository as DashboardResponseRepositoryImpl).localDataSource.profiles
            .asStateFlow()
            .collect {
                // Each value from the profiles flow replaces only bodyState and leaves the other
                // fields as they were.
                safeUpdateState { state -> state.copy(bodyState = it) }
            }
    }

    private fun listenStaticData() = viewModelScope.launch(Dispatchers.IO) {
        (useCases.listenDashboardStaticData.repository as DashboardResponseRepositoryImpl).localDataSource.staticData
            .asStateFlow()
            .collect {
                // Each static data value replaces only the staticData field.
                safeUpdateState { state -> state.copy(staticData = it) }
            }
    }

    private fun onClipboard() = viewModelScope.launch(Dispatchers.IO) {
        _clipboardEvents.emit(Unit)
    }

    private suspend fun safeUpdateState(
        newState: (DashboardHomeState) -> DashboardHomeState
    ) {
        // Callers run on the IO dispatcher, so this switch makes every state write through this
        // path happen on the main thread.
        withContext(Dispatchers.Main) {
            _dashboardHomeState.update(newState)
        }
    }

    fun coachMarkFinished() {
        // Unlike the collectors, this write runs directly on the calling thread, then the
        // clipboard signal is sent from a separate coroutine.
        _dashboardHomeState.update { it.copy(coachMark = null) }
        onClipboard()
    }

    /**
     * Nothing is collected until this runs, and calling it twice starts a second pair of
     * collectors that write to the same state.
     */
    fun init() {
        listenProfiles()
        listenStaticData()
    }

    // Hands the event to the first handler that accepts it and lets it update the state.
    fun onEvent(dashboardEvent: DashboardEvent) = viewModelScope.launch(Dispatchers.IO) {
        factory.run {
            // The site is read again for each event, so a site change affects later events.
            fun getAvailableHandlers() = if (SiteProvider.getInstance().siteId == SiteId.MLA) {
                errorBlocs
            } else {
                emptyList()
            }

            getAvailableHandlers()
                .firstOrNull { it.matches(dashboardEvent) }
                ?.run {
                    try {
                        // The handler receives safeUpdateState as its callback, so its state
                        // changes also reach the state on the main dispatcher.
                        this.perform(dashboardEvent, ::safeUpdateState)
                    } catch (exception: Exception) {
                        // A failure from perform is reported with the handler's tag and this view
                        // model's tag and is not rethrown.
                        trackException(
                            exception,
                            tag,
                            VIEW_MODEL_TAG
                        )
                    }
                }
        }
    }

    companion object {
        private const val VIEW_MODEL_TAG = "UnifiedDashboardMepFragmentViewModel"
    }
}
