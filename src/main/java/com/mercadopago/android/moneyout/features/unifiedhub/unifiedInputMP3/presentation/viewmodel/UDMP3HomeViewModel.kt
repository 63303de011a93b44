/*
 * Holds the unified dashboard home screen state and keeps it fed from three flows started at
 * construction: profiles, static data and config texts. Every collector and bloc writes through
 * safeUpdateState, which switches to the main thread before updating the shared state flow. Events
 * go to the first matching bloc for the current site. Separate view-state flows expose the whole
 * state and the body alone. A replaying shared flow signals when to show the clipboard, gated on
 * the coach mark.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.mp3.components.view.FujiViewState
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.trackException
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.usecases.UnifiedDashboardUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.Header
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.UnifiedBlocDashboardModule
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.BodyState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.HeaderState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.UnifiedDashboardMP3FragmentUseCases
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardHomeState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home.DashboardPreviewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class UDMP3HomeViewModel(
    private val useCases: UnifiedDashboardMP3FragmentUseCases,
    private val dispatcher: ViewStateHolder,
    private val getConfigTextsUseCase: UnifiedDashboardUseCase
) : ViewModel() {
    /**
     * Single source of truth for the screen; it is internal so the collectors in this package can
     * read and write it.
     */
    internal val _dashboardHomeState: MutableStateFlow<DashboardHomeState> =
        MutableStateFlow(DashboardHomeState())
    val dashboardHomeState: StateFlow<DashboardHomeState> =
        _dashboardHomeState.asStateFlow()

    @Suppress("HardCodedStringLiteral")
    val initialState: FujiViewState<DashboardHomeState> = FujiViewState.Pending(DashboardHomeState())
    private val initialBodyState: FujiViewState<BodyState> = FujiViewState.Pending(BodyState())
    /**
     * Starts Pending and becomes Ready only when a profiles body arrives, or Loading when
     * showSkeleton runs.
     */
    internal val _viewUiState: MutableStateFlow<FujiViewState<DashboardHomeState>> =
        MutableStateFlow(initialState)
    val viewUiState: StateFlow<FujiViewState<DashboardHomeState>> =
        _viewUiState.asStateFlow()

    internal val _viewBodyUiState: MutableStateFlow<FujiViewState<BodyState>> =
        MutableStateFlow(initialBodyState)

    val viewBodyUiState: StateFlow<FujiViewState<BodyState>> =
        _viewBodyUiState.asStateFlow()

    val module = UnifiedBlocDashboardModule()

    private val factory = module.getBlocDashboardMP3Factory().create()

    /**
     * replay = 1 keeps the last clipboard signal, so a collector that subscribes later still
     * receives it.
     */
    private val _clipboardEvents = MutableSharedFlow<Unit>(replay = 1)
    val clipboardEvents = _clipboardEvents.asSharedFlow()

    companion object {
        private const val VIEW_MODEL_TAG = "UDMP3HomeViewModel"
    }

    /**
     * Each listener launches its own coroutine in viewModelScope, so all three are cancelled when
     * the view model is cleared.
     */
    init {
        listenProfiles()
        listenStaticData()
        listenConfigTexts()
    }

    /**
     * Each emitted map replaces the whole modal; a missing key gives a null deep link or
     * identifier.
     */
    private fun listenConfigTexts() = viewModelScope.launch(Dispatchers.IO) {
        getConfigTextsUseCase.getRepository().configTexts.collect { configTextsMap ->
            val deepLink = configTextsMap["modal_deeplink"]
            val identifier = configTextsMap["modal_identifier"]
            safeUpdateState { currentState ->
                currentState.copy(
                    modal = Modal(
                        deepLink = deepLink,
                        identifier = identifier
                    )
                )
            }
        }
    }

    private fun listenProfiles() = viewModelScope.launch(Dispatchers.IO) {
        useCases.listenDashboardProfiles.listen().collect(ProfilesCollector(this@UDMP3HomeViewModel))
    }

    private fun listenStaticData() = viewModelScope.launch(Dispatchers.IO) {
        useCases.listenDashboardStaticData.getLocalDataSource().staticData.collect(
            StaticDataCollector(this@UDMP3HomeViewModel)
        )
    }

    private fun onClipboard() {
        viewModelScope.launch(Dispatchers.IO) {
            _clipboardEvents.emit(Unit)
        }
    }

    /**
     * Switching to Main runs every write from the IO collectors and blocs on one thread. update
     * applies the lambda to the latest value, so one writer's copy does not drop fields another
     * writer has just set.
     */
    internal suspend fun safeUpdateState(
        newState: (DashboardHomeState) -> DashboardHomeState
    ) {
        withContext(Dispatchers.Main) {
            _dashboardHomeState.update {
                newState(it)
            }
        }
    }

    /**
     * Clearing coachMark lets later showClipboardIfNoCoachMark calls fire the clipboard signal,
     * and this call also fires it right away.
     */
    fun coachMarkFinished() {
        _dashboardHomeState.value = _dashboardHomeState.value.copy(coachMark = null)
        onClipboard()
    }

    /**
     * Only MLB and MLM have blocs, so on any other site the list is empty and the event is
     * dropped. MLM uses the snack-bar variant of the ordered list. Only the first matching bloc in
     * list order handles the event, so that order sets priority.
     */
    fun onEvent(dashboardEvent: DashboardEvent) = viewModelScope.launch(Dispatchers.IO) {
        val blocs = when (SiteProvider.getInstance().getSiteId()) {
            SiteId.MLB -> factory.getOrderedBlocs()
            SiteId.MLM -> factory.getOrderedBlocsWithSnackBar()
            else -> emptyList()
        }

        // A failing bloc is tracked instead of crashing the screen
        blocs.firstOrNull { bloc ->
            bloc.matches(dashboardEvent)
        }?.let { bloc ->
            try {
                // Blocs get safeUpdateState as their state writer, so their changes land on the
                // main thread like the collectors' changes.
                bloc.perform(
                    event = dashboardEvent,
                    updateState = ::safeUpdateState
                )
            } catch (exception: Exception) {
                trackException(
                    e = exception,
                    tag = bloc.getTag(),
                    methodName = VIEW_MODEL_TAG
                )
            }
        }
    }

    /**
     * Called by ProfilesCollector after each body. While a coach mark is shown, the clipboard
     * waits until coachMarkFinished.
     */
    fun showClipboardIfNoCoachMark() {
        if (_dashboardHomeState.value.coachMark == null) {
            onClipboard()
        }
    }

    /**
     * Fills both view states with Loading sample data so the screen can draw placeholders; the
     * header search values are fixed sample content.
     */
    fun showSkeleton() {
        viewModelScope.launch(Dispatchers.Main) {
            val search = Header.Search("1", "test", null, null, null)
            val header = Header(null, search, null, null, null)
            _viewUiState.value = FujiViewState.Loading(
                DashboardHomeState(
                    HeaderState(null, header),
                    DashboardPreviewData.createSampleState(),
                    false,
                    coachMark = null
                )
            )
            _viewBodyUiState.value = FujiViewState.Loading(DashboardPreviewData.createSampleState())
        }
    }

}
