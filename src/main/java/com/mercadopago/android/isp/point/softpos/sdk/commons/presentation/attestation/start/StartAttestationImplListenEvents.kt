/*
 * Turns Mpoc attestation events into analytics calls, and turns a wait event into a request to
 * finish attestation. Each handled branch reads the stored intent id and session data from the
 * wrapped StartAttestationImpl. It records event-specific details on that attestation's analytics
 * tracker, then calls trackEvent on the same tracker. isFinished ignores its event and only
 * reflects the attestation's finished flag.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation.start

import com.quanerex.android.mpoc.datasource.model.MpocEvent
import com.quanerex.android.mpoc.datasource.model.MpocFinishEvent
import com.quanerex.android.mpoc.datasource.model.MpocInitEvent
import com.quanerex.android.mpoc.datasource.model.MpocSuccessEvent
import com.quanerex.android.mpoc.datasource.model.MpocWaitEvent
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.TtpAnalyticsTracker

internal class StartAttestationImplListenEvents(
    private val attestation: StartAttestationImpl,
) {

    /**
     * The event argument is never read, so at any given moment every event type gets the same
     * answer from the shared attestation state.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun isFinished(event: MpocEvent) = attestation.isAttestationFinished

    suspend fun onEvent(event: MpocEvent) {
        // Only the four subtypes below are acted on. Any other event falls to the empty else
        // branch and is neither tracked nor passed on.
        when (event) {
            is MpocWaitEvent -> {
                with(attestation) {
                    // A null session id or token is sent as an empty string. The wait time becomes
                    // the duration, and the stored intent id becomes the sequence number.
                    analyticsTracker.trackWait(
                        duration = event.waitTime,
                        requestId = "finish",
                        seqNo = intentIdRepository.getStoredIntentId(),
                        sessionID = attestationUseCase.getAttestationSessionId() ?: "",
                        ttpIdentifier = attestationUseCase.getAttestationToken() ?: ""
                    )
                    analyticsTracker.trackEvent()
                    // finishAttestation is called after both tracking calls, so the wait is
                    // recorded before finishing is requested.
                    attestationUseCase.finishAttestation()
                }
            }

            is MpocInitEvent -> {
                with(attestation) {
                    TtpAnalyticsTracker.trackStep(
                        analyticsTracker,
                        request = "init",
                        requestId = intentIdRepository.getStoredIntentId(),
                        sessionID = attestationUseCase.getAttestationSessionId() ?: ""
                    )
                    analyticsTracker.trackEvent()
                }
            }

            is MpocFinishEvent -> {
                with(attestation) {
                    // finishId is sent as the finish code. Unlike the wait branch, no session id
                    // or token is attached.
                    analyticsTracker.trackMessage(
                        finishCode = event.finishId,
                        requestId = "finish",
                        seqNo = intentIdRepository.getStoredIntentId()
                    )
                    analyticsTracker.trackEvent()
                }
            }

            is MpocSuccessEvent -> {
                with(attestation) {
                    // A success event carries only the stored intent id.
                    TtpAnalyticsTracker.trackFlag(analyticsTracker, intentIdRepository.getStoredIntentId())
                    analyticsTracker.trackEvent()
                }
            }

            else -> {}
        }
    }
}
