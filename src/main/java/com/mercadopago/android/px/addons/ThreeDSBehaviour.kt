/*
 * Defines what a 3-D Secure provider supplies: a challenge run on an Activity that reports its
 * outcome to a ChallengeStatusReceiver, and authentication parameters with or without a payment
 * method id. The interface, its nested types and most members carry @Keep, so code shrinking
 * leaves them in place.
 */
package com.mercadopago.android.px.addons

import android.app.Activity
import androidx.annotation.Keep
import com.mercadopago.android.px.addons.model.ThreeDSDataOnlyParams

@Keep
interface ThreeDSBehaviour {

    @Keep
    interface ChallengeStatusReceiver {
        fun completed(transactionStatus: String, transactionId: String)

        @Deprecated("Use protocolError with ChallengeError instead")
        fun protocolError(transactionId: String, errorCode: String)

        /**
         * This overload has a default body forwarding to forwardChallengeError, but the deprecated
         * string overload has none, so every implementer must still provide it.
         */
        @Keep fun protocolError(transactionId: String, challengeError: ChallengeError) =
            forwardChallengeError(transactionId, challengeError)

        @Deprecated("Use runtimeError with ChallengeError instead")
        fun runtimeError(errorCode: String, errorMessage: String)

        /**
         * Same pattern as protocolError: the default forwards to forwardError while the deprecated
         * overload stays abstract.
         */
        @Keep fun runtimeError(challengeError: ChallengeError) =
            forwardError(challengeError)

        fun cancelled()

        fun timedOut()
    }

    /**
     * Returns nothing; the result arrives later through the receiver's methods.
     */
    @Keep
    fun startChallenge(
        activity: Activity,
        challengeStatusReceiver: ChallengeStatusReceiver,
        challengeParameters: ChallengeParameters,
        timeout: Int
    )

    /**
     * Both overloads may return null.
     */
    @Keep
    fun getAuthenticationParameters(): ThreeDSDataOnlyParams?

    @Keep
    fun getAuthenticationParameters(paymentMethodId: String): ThreeDSDataOnlyParams?

    @Keep
    data class ChallengeParameters(
        val threeDSServerTransactionID: String,
        val acsRefNumber: String,
        val acsSignedContent: String,
        val acsTransactionID: String
    )

    @Keep
    enum class ChallengeErrorType {
        PROTOCOL_ERROR, RUNTIME_ERROR
    }

    /**
     * message and detail default to null, so only the type and code must be given.
     */
    @Keep
    data class ChallengeError(
        val errorType: ChallengeErrorType,
        @Keep val code: String,
        @Keep val message: String? = null,
        @Keep val detail: String? = null
    )
}
