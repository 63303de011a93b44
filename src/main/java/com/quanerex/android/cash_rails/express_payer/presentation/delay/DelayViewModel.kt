/*
 * Drives the delay screen, which starts in a progress state that carries a view track. On the
 * initial event it calls the cash-in check use case with the reference id on the view-model scope.
 * A thrown error moves the state to the error state. A result becomes a one-shot feedback effect
 * whose screen kind depends on the status. Screens read states through uiStates, which replays the
 * latest value, and effects through uiEffect, which keeps none, so an effect emitted while nothing
 * collects is lost.
 */
package com.quanerex.android.cash_rails.express_payer.presentation.delay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face.N4
import com.quanerex.android.cash_rails.commons.presentation.track.model.MelidataAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackType
import com.quanerex.android.cash_rails.core.presentation.CoroutineViewModel
import com.quanerex.android.cash_rails.express_payer.domain.model.delay.FeedbackDomain
import com.quanerex.android.cash_rails.express_payer.domain.usecase.CheckCashinUseCase
import com.quanerex.android.cash_rails.express_payer.presentation.delay.mapper.DelayMapper
import com.quanerex.android.cash_rails.express_payer.presentation.delay.model.FeedbackAttrs2
import com.quanerex.android.cash_rails.feedback.model.FeedbackScreenKind
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DelayViewModel(
    private val checkCashinUseCase: CheckCashinUseCase,
    private val feedbackDomainMapper: DelayMapper
) : ViewModel(), CoroutineViewModel<UiEvent, UiState> {

    /**
     * Builds a view event that carries only the screen path; the other track fields are passed as
     * null.
     */
    private fun getTrackProgressView() = TrackAttrs(
        TrackType.VIEW,
        MelidataAttrs(
            "/cash-rails/express/payer/delay",
            null
        ),
        null
    )

    private val initialUiState = UiState.ProgressUiState(
        track = getTrackProgressView()
    )
    /**
     * Because it starts at the progress state, a collector sees progress before any result
     * arrives.
     */
    private val uiState = MutableStateFlow<UiState>(initialUiState)
    private val uiEffect = MutableSharedFlow<UiEffect>()

    /**
     * Every InitialUiEvent launches a new check, so sending it twice runs the use case twice.
     */
    override fun processUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.InitialUiEvent -> viewModelScope.launch {
                runCatching {
                    checkCashinUseCase(uiEvent.referenceId)
                }.onSuccess { result ->
                    // Without feedback the error state is shown
                    N4.b(result?.let { handlerEmitSuccess(it) }) { handlerEmitError(null) }
                }.onFailure {
                    // Any Throwable from the use case ends up here, and it is kept as the cause in
                    // the error state.
                    handlerEmitError(it)
                }
            }
        }
    }

    /**
     * Launches its own coroutine so that callers that cannot suspend can use it; a null error
     * means no cause is known.
     */
    fun handlerEmitError(error: Throwable?){
        viewModelScope.launch {
            uiState.emit(UiState.ShowErrorUiState(
                error = error,
            ))
        }
    }

    /**
     * Only an exact, case-sensitive "SUCCESS" status gives the success screen; any other status,
     * null included, gives the warning screen.
     */
    private suspend fun handlerEmitSuccess(it: FeedbackDomain) {
        uiEffect.emit(
            UiEffect.GoToFeedbackUiEffect(
                feedback = FeedbackAttrs2(
                    it.title,
                    it.description,
                    it.actions,
                    if ("SUCCESS" == it.status) FeedbackScreenKind.Success else FeedbackScreenKind.Warning
                )
            )
        )
    }

    override fun uiStates(): StateFlow<UiState> = uiState.asStateFlow()

    fun uiEffect(): SharedFlow<UiEffect> = uiEffect.asSharedFlow()
}
