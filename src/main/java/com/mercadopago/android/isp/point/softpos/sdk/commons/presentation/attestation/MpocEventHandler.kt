/*
 * Routes each reader-session event to the attestation object and to three caller callbacks. A
 * PRESENT_CARD UI event ends attestation: it clears isAwaitingCard and calls attestationReady,
 * while a finish event calls startTransaction. Init, success and finish events record analytics
 * through the attestation's tracker. Error events go to manageSessionFailed, progress and loading
 * events are ignored, and the remaining events go to handleEvent or handleOtherEvent together with
 * showError.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation

import com.quanerex.android.mpoc.datasource.model.CardReaderEvent
import com.quanerex.android.mpoc.datasource.model.MpocErrorEvent
import com.quanerex.android.mpoc.datasource.model.MpocEvent
import com.quanerex.android.mpoc.datasource.model.MpocFinishEvent
import com.quanerex.android.mpoc.datasource.model.MpocIdleEvent
import com.quanerex.android.mpoc.datasource.model.MpocInitEvent
import com.quanerex.android.mpoc.datasource.model.MpocLoadingEvent
import com.quanerex.android.mpoc.datasource.model.MpocNavigationEvent
import com.quanerex.android.mpoc.datasource.model.MpocProgressEvent
import com.quanerex.android.mpoc.datasource.model.MpocSuccessEvent
import com.quanerex.android.mpoc.datasource.model.MpocTransactionUiEvent
import com.quanerex.android.mpoc.datasource.model.MpocUiEventRequest
import com.quanerex.android.mpoc.datasource.model.MpocUiEventUpdate
import com.quanerex.android.mpoc.datasource.model.MpocWaitEvent
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorCategory

/**
 * showError is never called here; it is only handed on to the attestation's handlers.
 */
private class MpocEventHandler(
    private val attestation: AttestationImpl,
    private val startTransaction: () -> Unit,
    private val attestationReady: () -> Unit,
    private val showError: (ErrorCategory) -> Unit
) : suspend (MpocEvent) -> Unit {
    override suspend operator fun invoke(event: MpocEvent) {
        // MpocInitEvent and MpocSuccessEvent are matched by equality rather than by type check,
        // and any event type not listed falls through to handleOtherEvent.
        when (event) {
            is MpocWaitEvent -> attestation.waitFor(event.waitMillis)
            is MpocFinishEvent -> {
                // The transaction is started before the finish analytics are recorded, so the
                // tracker calls below run after it.
                startTransaction.invoke()
                with(attestation) {
                    // Elapsed time comes from the event, and the session id is read again on each
                    // call.
                    analyticsTracker.trackFinish(
                        event.elapsedMillis,
                        "finish",
                        sessionIdProvider.currentSessionId()
                    )
                    // In every branch of this handler that records analytics, trackEvent follows
                    // the specific track call.
                    analyticsTracker.trackEvent()
                }
            }
            is MpocUiEventUpdate -> {
                // Only PRESENT_CARD ends attestation; any other update goes to handleEvent.
                if (event.uiEvent == MpocTransactionUiEvent.PRESENT_CARD) {
                    attestation.log("AttestationImpl.finishAttestation")
                    // The flag is cleared before attestationReady runs, so AwaitingCardFlag
                    // already returns false inside that callback.
                    attestation.isAwaitingCard = false
                    attestationReady.invoke()
                } else {
                    attestation.handleEvent(event, showError)
                }
            }
            is MpocUiEventRequest -> {
                // Requests follow the same rule as updates: PRESENT_CARD finishes attestation, and
                // any other request goes to handleEvent.
                if (event.uiEvent == MpocTransactionUiEvent.PRESENT_CARD) {
                    attestation.log("AttestationImpl.finishAttestation")
                    attestation.isAwaitingCard = false
                    attestationReady.invoke()
                } else {
                    attestation.handleEvent(event, showError)
                }
            }
            // A null attestation token is sent as an empty value because of orEmpty.
            MpocInitEvent -> with(attestation) {
                analyticsTracker.trackInit(
                    "init",
                    sessionIdProvider.currentSessionId(),
                    attestationSessionUseCase.fetchAttestationToken().orEmpty()
                )
                analyticsTracker.trackEvent()
            }
            MpocSuccessEvent -> with(attestation) {
                analyticsTracker.trackSuccess(
                    sessionIdProvider.currentSessionId()
                )
                analyticsTracker.trackEvent()
            }
            is MpocIdleEvent,
            is MpocNavigationEvent,
            is CardReaderEvent -> attestation.handleEvent(event, showError)
            is MpocErrorEvent -> attestation.manageSessionFailed(event, showError)
            // Progress and loading events need no handling here
            is MpocProgressEvent,
            is MpocLoadingEvent -> Unit
            else -> attestation.handleOtherEvent(event, showError)
        }
    }
}
