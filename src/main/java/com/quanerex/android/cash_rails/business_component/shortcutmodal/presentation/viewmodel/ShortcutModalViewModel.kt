package com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cash_rails.business_component.panreveal.PanRevealController
import com.quanerex.android.cash_rails.business_component.panreveal.PanRevealResult
import com.quanerex.android.cash_rails.business_component.polling.data.PollingRepositoryImpl
import com.quanerex.android.cash_rails.business_component.polling.presentation.mapper.PollingResponseMapper
import com.quanerex.android.cash_rails.business_component.shortcutmodal.domain.LoadShortcutUseCase
import com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.effect.ShortcutModalUiEffect
import com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.event.ShortcutModalUiEvent
import com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.state.ShortcutState
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ShortcutModalViewModel internal constructor(
    internal val loadShortcutUseCase: LoadShortcutUseCase,
    internal val panRevealController: PanRevealController,
    internal val pollingRepository: PollingRepositoryImpl,
    internal val pollingAttrsMapper: PollingResponseMapper,
    private val trackAttrsMapper: TrackAttrsMapper,
) : ViewModel() {

    /** Null until a shortcut is requested, and again after [reset]. */
    internal val state = MutableStateFlow<ShortcutState?>(null)

    /**
     * No replay or buffer: effects emitted while nobody collects are lost. With a collector, emit
     * suspends until it is received.
     */
    internal val effects = MutableSharedFlow<ShortcutModalUiEffect>()
    val uiEffect: SharedFlow<ShortcutModalUiEffect> = effects.asSharedFlow()

    // Ids of the last requested shortcut; the PAN reveal is asked for with them.
    internal var storeId: String? = null
    internal var brandId: String? = null
    internal var trackingId: String? = null

    fun onEvent(event: ShortcutModalUiEvent) {
        viewModelScope.launch {
            when (event) {
                is ShortcutModalUiEvent.LoadShortcutUiEvent ->
                    loadShortcut(storeId = event.storeId, brand = event.brand, operation = event.operation)

                is ShortcutModalUiEvent.OnShownUiEvent -> track(event.track)

                is ShortcutModalUiEvent.OnActionClickUiEvent -> {
                    track(event.track)
                    event.deeplink?.let { handleActionClick(it) }
                }

                is ShortcutModalUiEvent.OnCloseClickUiEvent -> {
                    track(event.track)
                    handleCloseAction()
                }

                is ShortcutModalUiEvent.OnDimmerClickUiEvent -> {
                    track(event.track)
                    handleCloseAction()
                }

                is ShortcutModalUiEvent.OnCardReferenceToggleUiEvent -> {
                    track(event.track)
                    revealPanIfNotRequested()
                }
            }
        }
    }

    /** Clears the shortcut and its ids, so a reused screen starts from nothing. */
    fun reset() {
        state.value = null
        storeId = null
        brandId = null
        trackingId = null
    }

    private suspend fun track(track: TrackDomain?) {
        track?.let { sendTrack(trackAttrsMapper.toTrackAttrs(it)) }
    }

    /**
     * The PAN is requested once per shortcut, while the content shows it not yet requested and
     * the ids of the loaded shortcut are known.
     */
    private suspend fun revealPanIfNotRequested() {
        val current = state.value
        val operation = trackingId
        val store = storeId
        val brand = brandId
        if (current is ShortcutState.ContentState && current.panReveal is PanRevealResult.Initial &&
            operation != null && store != null && brand != null
        ) {
            requestPANReveal(operation = operation, storeId = store, brand = brand)
        }
    }
}
