/*
 * Turns SDK operation results for in-app card verification into VerificationState values and logs
 * an analytics event at each stage. One MutableStateFlow starts at Idle. The base listener
 * receives it through createStateFlow, and observers read the same flow through state, so whatever
 * is written to it is what they see. The start hook yields InProgress. A Success result becomes
 * Success carrying an optional Boolean, and a Failure becomes Failure wrapping the original
 * failure.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.verification.listener

import com.quanerex.android.nfcpushprovisioning.core.base.listener.BaseTpcListener
import com.quanerex.android.nfcpushprovisioning.core.base.model.OperationResult
import com.quanerex.android.nfcpushprovisioning.core.base.wrapper.AnalyticsTracker
import com.quanerex.android.nfcpushprovisioning.core.card.verification.model.VerificationState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class CardVerificationListener : BaseTpcListener<VerificationState>() {

    private val mutableState: MutableStateFlow<VerificationState> = MutableStateFlow(VerificationState.Idle)

    val state: StateFlow<VerificationState> = mutableState.asStateFlow()

    /**
     * Returns the same instance that backs state rather than a new flow, so values the base
     * listener emits show up for observers of state.
     */
    override fun createStateFlow(): MutableStateFlow<VerificationState> = mutableState

    override fun getInitialValue(): VerificationState {
        AnalyticsTracker.trackEvent(TRACK_VERIFICATION_START, null)

        return VerificationState.InProgress
    }

    override fun toSuccessState(tpcSdkResult: OperationResult.Success): VerificationState.Success {
        AnalyticsTracker.trackEvent(TRACK_VERIFICATION_SUCCESS, null)

        // The cast accepts null or a Boolean; any other payload type throws ClassCastException
        // here, after the success event has already been tracked.
        val result = tpcSdkResult.successData as Boolean?

        return VerificationState.Success(result)
    }

    override fun toErrorState(tpcSdkResult: OperationResult.Failure): VerificationState.Failure {
        // A null message is logged as the literal text "null message", so the error_message
        // property is always present.
        val errorProperties = mapOf(
            "error_message" to (tpcSdkResult.message ?: "null message"),
            "error_type" to tpcSdkResult.errorType.toString()
        )

        AnalyticsTracker.trackEvent(TRACK_VERIFICATION_ERROR, errorProperties)

        return VerificationState.Failure(tpcSdkResult)
    }

    companion object {
        private const val TRACK_VERIFICATION_START = "/cards/nfc/3rd_party/core/in_app_verification/start"
        private const val TRACK_VERIFICATION_SUCCESS = "/cards/nfc/3rd_party/core/in_app_verification/success"
        private const val TRACK_VERIFICATION_ERROR = "/cards/nfc/3rd_party/core/in_app_verification/error"
    }
}
