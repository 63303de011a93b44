/*
 * Loads the in-situ screen and turns user actions into state and one-off effects. On the initial
 * event it calls the use case, publishes the content as `state`, and may start one polling call
 * that can emit a message followed by a dismissal. Other actions go out through `effects`, with
 * tracking sent as `NoopEffect` items. Card toggles run a small state machine on the `panReveal`
 * field of `Content`: `Initial` or `Error` starts a reveal request, `Revealed` and `Hidden` flip
 * between each other, and `Loading` ignores the tap. A reveal can only start after a load has
 * stored an operation id.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cash_rails.business_component.panreveal.PanRevealController
import com.quanerex.android.cash_rails.business_component.panreveal.PanRevealResult
import com.quanerex.android.cash_rails.business_component.polling.domain.PollingRepository
import com.quanerex.android.cash_rails.business_component.polling.presentation.mapper.PollingAttrsMapper
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackModel
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.map.domain.exception.TimeOutException
import com.quanerex.android.cash_rails.map.domain.usecase.GetInSituV2UseCase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class InSituV2ViewModel(
    private val getInSituV2UseCase: GetInSituV2UseCase,
    private val trackAttrsMapper: TrackAttrsMapper,
    private val getStatusJobForGetPollingUseCase: PollingRepository,
    private val pollingAttrsMapper: PollingAttrsMapper,
    private val panRevealController: PanRevealController
) : ViewModel() {

    /**
     * Starts as `Loading` and is reset to `Loading` by every initial event; only the `Content`
     * variant carries the `panReveal` sub-state that card toggles edit.
     */
    private val mutableState = MutableStateFlow<BuyerQrHostListener>(BuyerQrHostListener.Loading)
    val state: StateFlow<BuyerQrHostListener> = mutableState.asStateFlow()


    /**
     * Created with no replay and no extra buffer. `emit` suspends until current collectors take
     * the value, and an effect emitted while nothing collects is dropped.
     */
    private val mutableEffects = MutableSharedFlow<InSituV2Effect>()
    val effects = mutableEffects.asSharedFlow()

    /**
     * Each slot holds at most one job of its kind; starting new work cancels the job already in
     * the slot before replacing it.
     */
    private var fetchJob: Job? = null
    private var pollingJob: Job? = null
    private var panRevealJob: Job? = null
    /**
     * Set from `tracking.view` each time content loads with non-null data; it keeps its old value
     * after a failed load.
     */
    private var viewTrack: TrackModel? = null
    /**
     * `storeId` is set when a load starts and `operation` when it succeeds; the card reveal reads
     * both, and does nothing while `operation` is null.
     */
    private var storeId: String? = null
    private var operation: String? = null

    /**
     * Launches its own coroutine, so callers outside a coroutine can send tracking without
     * suspending.
     */
    private fun sendTrack(track: TrackModel) {
        viewModelScope.launch {
            mutableEffects.emit(InSituV2Effect.NoopEffect(trackAttrsMapper.map(track)))
        }
    }

    override fun onCleared() {
        super.onCleared()
        pollingJob?.cancel()
    }

    fun onEvent(event: InSituV2UiEvent) {
        when (event) {
            is InSituV2UiEvent.InitialUiEvent -> {
                // Cancels the previous load so a slow earlier response cannot overwrite state for
                // the new store.
                fetchJob?.cancel()
                fetchJob = viewModelScope.launch {

                    mutableState.value = BuyerQrHostListener.Loading
                    storeId = event.storeId
                    // Any throwable from the use case reaches `onFailure`, and every failure ends
                    // in `TimeoutEffect`, not only a `TimeOutException`.
                    runCatching {
                        getInSituV2UseCase(event.storeId, event.geoLocation)
                    }.onSuccess {
                        // Stored even when content is null, so a later card toggle can still find
                        // an operation id.
                        operation = it.operationId
                        val data = it.data?.content
                        // A response without content emits `DismissEffect` instead of showing
                        // anything.
                        if (data != null) {
                            it.data?.tracking?.post?.let { track ->
                                sendTrack(track)
                            }

                            viewTrack = it.data?.tracking?.view

                            mutableState.value = BuyerQrHostListener.Content(data)
                            // Polling runs as a single call to the repository, not a loop, and
                            // only when the response's `stopPolling` value reports polling.
                            if (it.stopPolling.isPolling()) {
                                pollingJob?.cancel()
                                pollingJob = viewModelScope.launch {
                                    try {
                                        // A null repository result, or a mapped result with no
                                        // action or no content, ends the job with no effect.
                                        getStatusJobForGetPollingUseCase()?.let { data ->
                                            pollingAttrsMapper.map(data)
                                        }?.action?.content?.let {
                                            val message = it.message
                                            // A null or empty message emits nothing, not even the
                                            // `clientEvent` tracking.
                                            if (!message.isNullOrEmpty()) {
                                                it.clientEvent?.let { trackModel ->
                                                    mutableEffects.emit(
                                                        InSituV2Effect.NoopEffect(trackModel)
                                                    )
                                                }

                                                // `ShowMessageEffect` is emitted before
                                                // `DismissEffect`, and each emit suspends until
                                                // collectors receive it, so the message reaches them
                                                // before the dismissal.
                                                mutableEffects.emit(
                                                    InSituV2Effect.ShowMessageEffect(message)
                                                )
                                                mutableEffects.emit(
                                                    InSituV2Effect.DismissEffect
                                                )
                                            }
                                        }
                                    } catch (e: CancellationException) {
                                        // Rethrown so that cancelling the job from `onCleared`,
                                        // `EmptyUiEvent` or a new load actually stops it, instead
                                        // of being swallowed by the catch below.
                                        throw e
                                    } catch (e: Exception) {
                                        // Polling failures are ignored
                                    }
                                }
                            }
                        } else {
                            mutableEffects.emit(InSituV2Effect.DismissEffect)
                        }
                    }.onFailure {
                        // Only a `TimeOutException` carries tracking; other failures send none.
                        if (it is TimeOutException) {
                            it.tracks?.let { tracks ->
                                sendTrack(tracks)
                            }
                        }

                        mutableEffects.emit(InSituV2Effect.TimeoutEffect)
                    }

                }
            }
            is InSituV2UiEvent.OpenDeeplinkUiEvent -> {
                viewModelScope.launch {
                    event.track?.let {
                        sendTrack(it)
                    }
                    mutableEffects.emit(InSituV2Effect.ShowMessageEffect(event.deeplink))
                }
            }
            is InSituV2UiEvent.OnCardToggleUiEvent -> {
                val snapshot = state.value

                // Toggles do nothing unless the screen shows content.
                if (snapshot is BuyerQrHostListener.Content) {
                    val panReveal = snapshot.panReveal
                    // Returning here, before the tracking line, means repeated taps during a
                    // pending reveal send no tracking.
                    if (panReveal is PanRevealResult.Loading) return

                    event.track?.let { sendTrack(it) }

                    when (panReveal) {
                        is PanRevealResult.Initial, is PanRevealResult.Error -> {
                            // With no operation id, only the tracking above is sent and the state
                            // stays unchanged.
                            operation?.let { opId ->
                                val storeIdSnapshot = storeId
                                panRevealJob?.cancel()

                                mutableState.update {
                                    // `update` checks for `Content` again because the state may
                                    // have changed since the snapshot was taken.
                                    if (it is BuyerQrHostListener.Content) {
                                        it.copy(panReveal = PanRevealResult.Loading)
                                    } else {
                                        it
                                    }
                                }

                                // Example: from `Initial`, a tap sets `Loading`; success stores
                                // `Revealed(pan)`, and a second tap turns it into `Hidden(pan)`.
                                panRevealJob = viewModelScope.launch {
                                    val pan = panRevealController.revealPan(
                                        opId,
                                        storeIdSnapshot,
                                        null
                                    ).getOrElse {
                                        val current = mutableState.value
                                        // A failure replaces the whole screen with `Error` only if
                                        // the reveal is still pending. If a new load has reset the
                                        // state meanwhile, the failure is ignored.
                                        if (current is BuyerQrHostListener.Content && current.panReveal is PanRevealResult.Loading) {
                                            mutableState.value = BuyerQrHostListener.Error(
                                                errorCode = ErrorCode.PAN_REVEAL_ERROR,
                                                errorMessage = "PAN REVEAL - Error to get data from reveal endpoint",
                                                throwable = it,
                                                analyticsOperation = opId
                                            )
                                        }
                                        return@launch
                                    }

                                    // The PAN is stored only while the state is still `Content`
                                    // with `Loading`, so a result arriving after a reload is
                                    // discarded.
                                    mutableState.update {
                                        if (it is BuyerQrHostListener.Content && it.panReveal is PanRevealResult.Loading) {
                                            it.copy(panReveal = PanRevealResult.Revealed(pan))
                                        } else {
                                            it
                                        }
                                    }
                                }
                            }
                        }

                        is PanRevealResult.Revealed -> {
                            // Hiding keeps the PAN inside `Hidden`, so showing it again flips the
                            // state back without another request.
                            mutableState.update {
                                if (it is BuyerQrHostListener.Content) {
                                    it.copy(panReveal = PanRevealResult.Hidden(panReveal.pan))
                                } else {
                                    it
                                }
                            }
                        }

                        is PanRevealResult.Hidden -> {
                            mutableState.update {
                                if (it is BuyerQrHostListener.Content) {
                                    it.copy(panReveal = PanRevealResult.Revealed(panReveal.pan))
                                } else {
                                    it
                                }
                            }
                        }

                        // Already returned above for `Loading`, so this branch never changes
                        // anything.
                        PanRevealResult.Loading -> {}
                    }
                }
            }
            is InSituV2UiEvent.EmptyUiEvent -> {
                // Stops only the polling job; a running load or reveal continues.
                pollingJob?.cancel()
            }
            is InSituV2UiEvent.CopyToClipboardUiEvent -> {
                viewModelScope.launch {
                    if (event.track != null) {
                        sendTrack(event.track)
                    }
                    // Passes both the text to copy and the snackbar text to the collector in a
                    // single effect.
                    mutableEffects.emit(InSituV2Effect.DialogEffect(event.text, event.snackbarText))
                }
            }
            is InSituV2UiEvent.CopyPanToClipboardUiEvent -> {
                viewModelScope.launch {
                    event.track?.let { sendTrack(it) }
                    mutableEffects.emit(InSituV2Effect.CardNumberEffect(event.pan, event.snackbarText))
                }
            }
            is InSituV2UiEvent.ShareTextUiEvent -> {
                viewModelScope.launch {
                    event.track?.let {
                        sendTrack(it)
                    }
                    mutableEffects.emit(InSituV2Effect.MessageActionEffect(event.message))
                }
            }
        }
    }
}
