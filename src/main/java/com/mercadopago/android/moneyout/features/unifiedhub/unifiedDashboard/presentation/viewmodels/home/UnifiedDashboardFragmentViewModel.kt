/*
 * Keeps the dashboard home screen state, fills it from two use-case streams, routes dashboard
 * events to site-specific handlers and decides when to send a clipboard signal. init starts two IO
 * collectors. Their results, like handler results, are written on the Main dispatcher through
 * safeUpdateState. The location-permission and coach-mark methods edit the same state directly.
 * The clipboard signal goes out only when no coach mark is set and the clipboard is not blocked,
 * so calls to those methods decide whether later profile updates trigger it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.trackException
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardBlocs
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedBlocDashboardModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.BodyState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.LocationPermissionModal
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UnifiedDashboardFragmentUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnifiedDashboardFragmentViewModel(
   private val useCases: UnifiedDashboardFragmentUseCases,
   private val dispatcher : ViewStateHolder
) : ViewModel() {

    private val _dashboardHomeState = MutableStateFlow(DashboardHomeState())
    /**
     * With replay = 1, the last clipboard signal is kept, so a collector that subscribes after the
     * emit still receives it.
     */
    private val _clipboardEvents = MutableSharedFlow<Unit>(replay = 1)
    val clipboardEvents: SharedFlow<Unit> = _clipboardEvents.asSharedFlow()

    val module = UnifiedBlocDashboardModule()

    /**
     * Built once per view model; onEvent takes its handler lists from here.
     */
    private val factory: DashboardBlocs = module.blocDashboardFactory.create()

    val dashboardHomeState: StateFlow<DashboardHomeState>
        get() = _dashboardHomeState

    private fun listenProfiles() = viewModelScope.launch(Dispatchers.IO) {
        useCases.ListenDashboardProfiles().collect { newProfile ->
            collectProfile(newProfile)
        }
    }

    /**
     * Only profileItems are taken from each profile update. The clipboard check runs after the
     * write, so it sees the new state.
     */
    private suspend fun collectProfile(newProfile: BodyState) {
        safeUpdateState { currentState ->
            currentState.copy(
                profileItems = newProfile.profileItems
            )
        }
        showClipboardIfNoCoachMark()
    }

    /**
     * All stream and handler writes go through here so the state changes on the Main dispatcher.
     * update applies the function atomically to the current value.
     */
    private suspend fun safeUpdateState(newState: (DashboardHomeState) -> DashboardHomeState) =
        withContext(Dispatchers.Main) {
            _dashboardHomeState.update(newState)
        }

    /**
     * Copies dataItems, namePerson and lastSync and leaves the other fields as they are.
     */
    private fun listenStaticData() = viewModelScope.launch(Dispatchers.IO) {
        useCases.ListenDashboardStaticData().collect {
            safeUpdateState { state ->
                state.copy(
                    dataItems = it.dataItems,
                    namePerson = it.namePerson,
                    lastSync = it.lastSync
                )
            }
        }
    }

    private fun onClipboard() = viewModelScope.launch(Dispatchers.IO) {
        _clipboardEvents.emit(Unit)
    }

    fun markTooltipAsShown() = viewModelScope.launch(Dispatchers.IO) {
        safeUpdateState { it.withCoachMarkShown() }
    }

    /**
     * Each call launches two new collectors, so calling it twice collects every stream twice.
     */
    fun init() {
        listenProfiles()
        listenStaticData()
    }

    fun onEvent(dashboardEvent: DashboardEvent) = viewModelScope.launch(Dispatchers.IO) {
        val site = SiteProvider.getInstance().getSiteId()
        // MLA uses blocsResetFirst and MLB uses blocsTemplateFirst. Any other site gets an empty
        // list, so its events are ignored.
        val handlers = when (site) {
            SiteId.MLA -> factory.blocsResetFirst
            SiteId.MLB -> factory.blocsTemplateFirst
            else -> emptyList()
        }

        // Only the first matching handler runs, so list order sets priority.
        val handler = handlers.firstOrNull { it.matches(dashboardEvent) } ?: return@launch

        try {
            // The handler gets safeUpdateState, so its changes also land on Main. An exception is
            // tracked with the handler tag and not rethrown.
            handler.perform(dashboardEvent, ::safeUpdateState)
        } catch (e: Exception) {
            e.trackException(handler.tag, VIEW_MODEL_TAG)
        }
    }

    fun setLocationPermissionModal(modal: LocationPermissionModal?) {
        _dashboardHomeState.update { it.copy(locationPermissionModal = modal) }
    }

    fun setPermission(permission: Boolean) {
        _dashboardHomeState.update { it.copy(hasPermission = permission) }
    }

    fun checkLocationPermissionAndUpdateState(hasPermission: Boolean) {
        val currentState = _dashboardHomeState.value
        // Solo si hay un modal de permiso de ubicación
        if (currentState.locationPermissionModal != null) {
            _dashboardHomeState.update { it.copy(
                shouldBlockClipboard = !hasPermission // Sin permiso, se bloquea el clipboard
            )}
        }
    }

    fun clearLocationPermissionSnackbar() {
        _dashboardHomeState.update { it.copy(eventSnackbar = null) }
    }

    // Método público para mostrar clipboard solo si no hay coach mark
    fun showClipboardIfNoCoachMark() {
        val currentState = _dashboardHomeState.value
        // Example: if coachMark is set, no signal is sent. If coachMark is null but
        // shouldBlockClipboard is true, no signal is sent either.
        if (currentState.coachMark == null && !currentState.shouldBlockClipboard) {
            onClipboard()
        }
    }
    
    // Método público para coach mark - dispara clipboard si es necesario
    fun coachMarkFinished() {
        // Actualizar que el coach mark ha terminado
        _dashboardHomeState.update { it.copy(coachMark = null) }
        
        // Si no hay bloqueo de clipboard, mostrar el clipboard inmediatamente
        if (!_dashboardHomeState.value.shouldBlockClipboard) {
            onClipboard()
        }
    }

    fun onLocationPermissionGranted() {
        val locationModal = _dashboardHomeState.value.locationPermissionModal
        
        // Actualizar estado: quitar el modal, bloquear el clipboard y marcar snackbar para mostrar
        _dashboardHomeState.update { 
            it.copy(
                locationPermissionModal = null,
                shouldBlockClipboard = true,
                eventSnackbar = locationModal?.successSnackbar
            ) 
        }
    }

    companion object {
        /**
         * Passed with the handler tag when a failed event is reported.
         */
        private const val VIEW_MODEL_TAG = "UnifiedDashboardFragmentViewModel"
    }

}
