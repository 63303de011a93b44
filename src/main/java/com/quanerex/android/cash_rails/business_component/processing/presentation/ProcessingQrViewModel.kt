/*
 * Drives a QR processing screen. Each UI event arrives through processUiEvent and launches a
 * coroutine in viewModelScope, which first fetches the place id and then either creates an order
 * or checks its status. Each outcome replaces the whole ProcessingUiState held in a StateFlow, and
 * the one-shot Exit goes out through a SharedFlow. A create that comes back pending stores its
 * title and description, switches to the animation state and then chains into a status check,
 * whose result becomes either a congrats state or an error state. Both paths write the shared
 * placeId before calling their order use case.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.cash_rails.business_component.processing.domain.CreateOrderUseCase
import com.quanerex.android.cash_rails.business_component.processing.domain.GetCheckStatusOrderUseCase
import com.quanerex.android.cash_rails.business_component.processing.domain.GetPlaceIdUseCase
import com.quanerex.android.cash_rails.business_component.processing.domain.model.OrderStateDomain
import com.quanerex.android.cash_rails.business_component.processing.domain.model.StatusProcessingDomain
import com.quanerex.android.cash_rails.business_component.processing.presentation.mapper.CongratsDataMapper
import com.quanerex.android.cash_rails.business_component.processing.presentation.mapper.StatusProcessingMapper
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.FeatureId
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ProcessingQrViewModel(
    private val featureId: FeatureId,
    private val pathErrorTrack: String,
    private val goToCreateOrderUseCase: CreateOrderUseCase,
    private val getCheckStatusOrderUseCase: GetCheckStatusOrderUseCase,
    private val getPlaceIdUseCase: GetPlaceIdUseCase,
    private val congratsDataMapper: CongratsDataMapper,
    private val statusMapper: StatusProcessingMapper,
    private val trackAttrsMapper: TrackAttrsMapper
) : ViewModel() {

    /**
     * Set only in the PendingState branch of goToCreateOrder and read by showLottie, which
     * Refresh2 also calls directly.
     */
    private lateinit var processingTitle: String
    private lateinit var processingDescription: String
    /**
     * Starts empty and is overwritten by every create or status run before its order call, so the
     * congrats state carries the id from the latest run.
     */
    private var placeId: String = ""

    private val initialUiState: ProcessingUiState = ProcessingUiState.ShowEmptyUiState
    private val uiState = MutableStateFlow(initialUiState)

    /**
     * With no replay and no buffer, an Exit emitted while nothing collects is dropped, and emit
     * suspends until the current collectors take it.
     */
    private val uiEffect = MutableSharedFlow<ProcessingUiEffect>()

    /**
     * Gets the place id, then the order status. Any exception from either call becomes
     * ShowErrorCheckOrderUiState with FETCH_PROCESSING, and a result is mapped into the congrats
     * state along with its optional track.
     */
    private fun getCheckStatusOrder() {
        viewModelScope.launch {
            runCatching {
                placeId = getPlaceIdUseCase.execute()
                getCheckStatusOrderUseCase.execute()
            }
                .onSuccess { state ->
                    state as OrderStateDomain.CongratsState
                    uiState.update {
                        ProcessingUiState.ShowCongratsUiState(
                            congratsData = congratsDataMapper.toCongratsDataAttrs(state.congratsData),
                            congratsStateType = statusMapper.toStatus(state.congratsStateType),
                            track = state.track?.let { trackAttrsMapper.toTrackAttrs(it) },
                            featureId = featureId,
                            placeId = placeId
                        )
                    }
                }
                .onFailure {
                    uiState.update { _ ->
                        ProcessingUiState.ShowErrorCheckOrderUiState(
                            pathErrorTrack = pathErrorTrack,
                            ErrorCode.FETCH_PROCESSING,
                            throwable = it
                        )
                    }
                }
        }
    }

    /**
     * Uses the same place-id-then-call pattern as the status check, but the result picks a branch:
     * finished leaves the state as it is, idle emits Exit, pending shows the animation and checks
     * status once, and congrats shows the result.
     */
    private fun goToCreateOrder() {
        viewModelScope.launch {
            runCatching {
                placeId = getPlaceIdUseCase.execute()
                goToCreateOrderUseCase.execute()
            }
                .onSuccess { processingUseCaseState ->
                    when (processingUseCaseState) {
                        is OrderStateDomain.FinishedState -> {
                            // A finished order needs no further action
                        }

                        is OrderStateDomain.CongratsState -> {
                            // For ERROR_INVALID_NO_RETRY nothing is written, so whatever state was
                            // showing stays on screen, for example the empty state after Retry.
                            if (processingUseCaseState.congratsStateType != StatusProcessingDomain.ERROR_INVALID_NO_RETRY) {
                                uiState.update {
                                    ProcessingUiState.ShowCongratsUiState(
                                        congratsData = congratsDataMapper.toCongratsDataAttrs(
                                            processingUseCaseState.congratsData
                                        ),
                                        congratsStateType = statusMapper.toStatus(
                                            processingUseCaseState.congratsStateType
                                        ),
                                        track = processingUseCaseState.track?.let { trackAttrsMapper.toTrackAttrs(it) },
                                        featureId = featureId,
                                        placeId = placeId
                                    )
                                }
                            }
                        }

                        is OrderStateDomain.IdleState -> uiEffect.emit(ProcessingUiEffect.Exit)

                        is OrderStateDomain.PendingState -> {
                            // Null texts become empty strings, so showLottie gets non-null text.
                            processingTitle = processingUseCaseState.texts.title ?: ""
                            processingDescription = processingUseCaseState.texts.description ?: ""
                            // The animation goes up before the status check starts, because that
                            // check runs in its own coroutine and replaces this state only when it
                            // finishes.
                            showLottie(
                                track = processingUseCaseState.track?.let { trackAttrsMapper.toTrackAttrs(it) }
                            )
                            getCheckStatusOrder()
                        }
                    }
                }
                .onFailure {
                    // A failure in either the place id call or the create call lands here as
                    // ShowErrorCreateOrderUiState, which is kept separate from the status-check
                    // error state.
                    uiState.update { _ ->
                        ProcessingUiState.ShowErrorCreateOrderUiState(
                            pathErrorTrack = pathErrorTrack,
                            errorCode = ErrorCode.FETCH_PROCESSING,
                            throwable = it
                        )
                    }
                }
        }
    }

    private fun showLottie(track: TrackAttrs?) {
        uiState.update {
            ProcessingUiState.ShowLottieUiState(processingTitle, processingDescription, track)
        }
    }

    fun uiEffect(): SharedFlow<ProcessingUiEffect> =
        uiEffect.asSharedFlow()

    fun uiStates(): StateFlow<ProcessingUiState> =
        uiState.asStateFlow()

    /**
     * Retry first resets to the empty state so the earlier error is cleared before creating again.
     * Refresh2 skips creation and only rechecks status, showing the stored title and description
     * without a track.
     */
    fun processUiEvent(uiEvent: ProcessingUiEvent) {
        when (uiEvent) {
            is ProcessingUiEvent.CreateOrder -> goToCreateOrder()
            is ProcessingUiEvent.Retry -> {
                uiState.update { initialUiState }
                goToCreateOrder()
            }

            is ProcessingUiEvent.Refresh2 -> {
                showLottie(track = null)
                getCheckStatusOrder()
            }
        }
    }
}
