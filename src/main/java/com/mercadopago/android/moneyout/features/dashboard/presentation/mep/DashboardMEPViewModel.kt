/*
 * Holds the MEP dashboard's screen state in a StateFlow and fills it from two use-case streams and
 * from user actions. init starts two coroutines on the IO dispatcher. One collects profile bodies
 * and the other collects static data. Every change goes through safeUpdateState, which moves to
 * the main dispatcher before updating the flow. onEvent finds a MEP handler in the bloc factory
 * and passes it safeUpdateState, so the handler can push its own state changes.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.mep

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face.k0
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.trackException
import com.mercadopago.android.moneyout.features.dashboard.di.DashboardBlocModule
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardMEPFragmentUseCases
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.DashboardAction
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.DashboardBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.mla.DashboardState
import com.mercadopago.android.moneyout.utils.baseBloc.FactoryType
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class DashboardMEPViewModel(
    val useCases: DashboardMEPFragmentUseCases,
    private val dispatcher: ViewStateHolder = DefaultViewStateHolder()
) : ViewModel() {


    /**
     * Starts from a default DashboardState, so collectors of dashboardState see a value before any
     * stream emits.
     */
    private val _dashboardState = MutableStateFlow(DashboardState())
    val dashboardState: StateFlow<DashboardState>
        get() = _dashboardState

    val module = DashboardBlocModule()
    private val factory: DashboardBloc = (module.dashboardBlocFactory.create() as DashboardBloc)

    fun init() {
        listenProfiles()
        listenStaticData()
    }

    /**
     * Each profile emission replaces the body and clears the header, and every other field is kept
     * from the current state.
     */
    private fun listenProfiles() = viewModelScope.launch(dispatcher.ioDispatcher) {
        useCases.listenDashboardProfiles().collect { bodyState ->
            safeUpdateState { currentState ->
                currentState.copy(
                    header = null,
                    body = bodyState
                )
            }
        }
    }

    private fun listenStaticData() = viewModelScope.launch(dispatcher.ioDispatcher) {
        useCases.listenDashboardStaticData().collect {
            safeUpdateState { currentState ->
                // Applies the received static data to the current state
                k0.d(currentState, it)
            }
        }
    }

    /**
     * update applies the lambda to the latest value and retries if that value changes meanwhile,
     * so profile, static-data and handler updates do not drop each other's fields.
     */
    private suspend fun safeUpdateState(action: (DashboardState) -> DashboardState) {
        withContext(dispatcher.mainDispatcher) {
            _dashboardState.update(action)
        }
    }

    fun onEvent(dashboardEvent: DashboardAction) = viewModelScope.launch(dispatcher.ioDispatcher) {
        // An action with no handler for the MEP factory type is ignored.
        val eventByAction = factory.findHandler(dashboardEvent, FactoryType.MEP) ?: return@launch
        try {
            eventByAction.run(dashboardEvent, ::safeUpdateState)
        } catch (e: Exception) {
            trackException(
                exception = e,
                eventName = eventByAction.name,
                screen = VIEW_MODEL_TAG
            )
        }
    }

    companion object {
        private const val VIEW_MODEL_TAG = "UnifiedDashboardMepFragmentViewModel"
    }
}
