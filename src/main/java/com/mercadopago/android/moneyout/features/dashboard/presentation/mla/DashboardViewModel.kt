/*
 * Holds the MLA dashboard state as a StateFlow and changes it only through safeUpdateState. init
 * starts two collectors, one for user profiles and one for static data, and turns each emission
 * into a state transformation. UI events go through onEvent, which looks up a handler in the
 * DashboardBloc taken from DashboardBlocModule and hands it safeUpdateState so the handler can
 * change state itself.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.mla

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.trackException
import com.mercadopago.android.moneyout.features.dashboard.di.DashboardBlocModule
import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.DashboardFragmentUseCases
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.DashboardAction
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.DashboardBloc
import com.mercadopago.android.moneyout.features.dashboard.presentation.mep.ProfileUpdate
import com.mercadopago.android.moneyout.features.dashboard.presentation.mep.StaticDataUpdate
import com.mercadopago.android.moneyout.utils.baseBloc.FactoryType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class DashboardViewModel(
    private val useCases: DashboardFragmentUseCases,
    private val dispatcher: ViewStateHolder
) : ViewModel() {

    private val _dashboardState = MutableStateFlow(DashboardState())
    val dashboardState: StateFlow<DashboardState>
        get() = _dashboardState

    val module = DashboardBlocModule()
    /**
     * The cast throws at construction if the module's base handlers are not a DashboardBloc.
     */
    private val factory = module.dashboardBlocFactory.baseHandlers as DashboardBloc

    private fun listenProfiles() = viewModelScope.launch {
        val useCase = useCases.fetchUserProfileUseCase
        // ProfileUpdate is passed where a DashboardState transformation is expected, so each
        // emission goes through the same update path as handler updates.
        useCase.fetch().collect { bodyState ->
            safeUpdateState(ProfileUpdate(bodyState, 1))
        }
    }

    private fun listenStaticData() = viewModelScope.launch {
        val useCase = useCases.getStaticDataUseCase
        val result = useCase.fetch()
        result.collect { dashboardStaticData ->
            safeUpdateState(StaticDataUpdate(dashboardStaticData, 1))
        }
    }

    // Applies the state transformation atomically on the main dispatcher.
    private suspend fun safeUpdateState(newState: DashboardState.() -> DashboardState) {
        // Callers launch on the io dispatcher, so this hop makes every state write run on main.
        withContext(dispatcher.main) {
            _dashboardState.update {
                it.newState()
            }
        }
    }

    /**
     * Each call launches new collectors, so calling it twice would apply every emission twice.
     */
    fun init() {
        listenProfiles()
        listenStaticData()
    }

    fun markTooltipAsShown() = viewModelScope.launch(dispatcher.io) {
        safeUpdateState {
            copy(stopRechargeTooltip = true)
        }
    }

    fun onEvent(dashboardEvent: DashboardAction) = viewModelScope.launch(dispatcher.io) {
        // An event with no matching handler is dropped without any state change.
        val handler = factory.findHandler(dashboardEvent, FactoryType.BASE) ?: return@launch
        try {
            handler.run(dashboardEvent, ::safeUpdateState)
        } catch (e: Exception) {
            // A failing handler is only recorded under its name and this tag, and any updates it
            // already applied stay in place.
            e.trackException(handler.name, VIEW_MODEL_TAG)
        }
    }

    companion object {
        private const val VIEW_MODEL_TAG = "DashboardViewModel"
    }
}
