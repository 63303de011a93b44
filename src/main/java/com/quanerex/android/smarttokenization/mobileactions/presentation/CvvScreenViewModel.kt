/*
 * Drives the CVV entry screen. tokenize builds a request from the card id and the typed CVV,
 * adding the stored ESC when asked, and runs the tokenize use case inside viewModelScope. After a
 * successful tokenization it runs the second use case for the same card and tracks that outcome.
 * The tokenize result, or a failure built from any thrown exception, is published through an event
 * LiveData that observers read via tokenizationResultLiveData.
 */
package com.quanerex.android.smarttokenization.mobileactions.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.internal.mlkit_vision_common.x
import com.quanerex.android.ccapcommons.viewmodel.EventLiveData
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.smarttokenization.core.EscEngine
import com.quanerex.android.smarttokenization.core.appmonitoring.AppMonitoringEvents
import com.quanerex.android.smarttokenization.core.model.CardToken
import com.quanerex.android.smarttokenization.core.track.Tracker2
import com.quanerex.android.smarttokenization.core.track.model.OperationFriction
import com.quanerex.android.smarttokenization.mobileactions.domain.CardTokenizer
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.CardIdRequest
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.TokenizeRequest

import kotlinx.coroutines.launch

internal class CvvScreenViewModel(
    private val tokenizeUseCase: CardTokenizer,
    private val clearEscCapUseCase: CardTokenizer,
    private val escEngine: EscEngine,
    private val tracker: Tracker2
) : ViewModel() {

    /**
     * Only this class sets values; observers see it through the read-only LiveData below.
     */
    private val internalTokenizationResultLiveData = EventLiveData<Result<CardToken>>()
    val tokenizationResultLiveData: LiveData<Result<CardToken>>
        get() = internalTokenizationResultLiveData

    private fun buildCardInfo(cardId: String, withHashCvv: Boolean, cvv: String): TokenizeRequest {
        val cardInfoBuilder = TokenizeRequest.CardInfoBuilder(cardId)
        cardInfoBuilder.cvv = cvv
        if (withHashCvv) {
            // Runs only when withHashCvv is true; otherwise esc keeps the builder's default. Both
            // extra lookup arguments are passed as null.
            cardInfoBuilder.esc = escEngine.escProvider.getESC(cardId, null, null)
        }

        return TokenizeRequest(cardInfoBuilder)
    }

    fun tokenize(cardId: String, withHashCvv: Boolean, cvv: String) {
        // The confirm event is tracked synchronously, before the coroutine is launched.
        tracker.track("/cvv_screen/confirm", emptyMap(), TrackType.EVENT, AppMonitoringEvents.CvvScreenConfirm, null)
        viewModelScope.launch {
            // runCatching turns any exception from either use case into a failure built by
            // SharedHelpers.failureResult. Because also returns its receiver, the tokenize Result
            // is what gets published, whatever the clear step returns.
            internalTokenizationResultLiveData.value = runCatching {
                    tokenizeUseCase(buildCardInfo(cardId, withHashCvv, cvv)).also { result ->
                        // After a successful tokenization the stored ESC capability for the card is cleared
                        if (result.isSuccess) {
                            // Runs only after tokenization succeeds, and its result only affects
                            // tracking.
                            val clearCapResult = clearEscCapUseCase(CardIdRequest(cardId))
                            if (clearCapResult.isSuccess) {
                                tracker.trackClearCap(cardId)
                            }
                            clearCapResult.onFailure {
                                // The failure is first passed through x.f, then tracked with
                                // CLEAR_CAP friction.
                                tracker.trackError(x.f(it), OperationFriction.CLEAR_CAP)
                            }
                        }
                    }
            }.getOrElse { SharedHelpers.failureResult<CardToken>(it) }
        }
    }

    fun trackAbort() = tracker.trackAbort()

    fun trackCvvScreen(flowType: String) = tracker.trackCvvScreen(flowType)
}
