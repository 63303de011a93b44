/*
 * Implements d by forwarding each callback to a ThreeDSBehaviour.ChallengeStatusReceiver. Cancel,
 * completion and timeout map one-to-one. Each protocol or runtime error is delivered twice: first
 * as plain strings, then wrapped in a ChallengeError tagged with the matching ChallengeErrorType.
 */
package com.mercadopago.android.px.business.addons.threeds

import com.mercadopago.android.px.addons.ThreeDSBehaviour
import org.emvco.threeds.core.d
import org.emvco.threeds.core.e
import org.emvco.threeds.core.i
import org.emvco.threeds.core.j

class ChallengeCallbackAdapter(
    val receiver: ThreeDSBehaviour.ChallengeStatusReceiver,
    val behaviourImpl: ThreeDSBehaviourImpl
) : d {

    override fun cancelled() {
        receiver.cancelled()
    }

    override fun completed(completionEvent: e) {
        // Passes completionEvent.b before completionEvent.a, so the argument order must match the
        // receiver's completed signature.
        receiver.completed(
            completionEvent.b,
            completionEvent.a
        )
    }

    override fun protocolError(protocolErrorEvent: i) {
        val sdkTransactionId = protocolErrorEvent.a
        val error = protocolErrorEvent.b
        // A null error.a becomes "Unknown error", and the same substitution is applied to c and d
        // in the second call.
        receiver.protocolError(
            sdkTransactionId, error.a ?: "Unknown error")
        receiver.protocolError(
            sdkTransactionId, ThreeDSBehaviour.ChallengeError(
                ThreeDSBehaviour.ChallengeErrorType.PROTOCOL_ERROR,
                error.a ?: "Unknown error",
                error.c ?: "Unknown error",
                error.d ?: "Unknown error"
            )
        )
    }

    override fun runtimeError(runtimeErrorEvent: j) {
        // Null fields are defaulted once, so both runtimeError calls receive identical text.
        val errorCode = runtimeErrorEvent.a ?: "Unknown error"
        val errorDescription = runtimeErrorEvent.b ?: "Unknown error"
        receiver.runtimeError(errorCode, errorDescription)
        receiver.runtimeError(
            ThreeDSBehaviour.ChallengeError(
                ThreeDSBehaviour.ChallengeErrorType.RUNTIME_ERROR,
                errorCode, errorDescription
            )
        )
    }

    override fun timedout() {
        receiver.timedOut()
    }
}
