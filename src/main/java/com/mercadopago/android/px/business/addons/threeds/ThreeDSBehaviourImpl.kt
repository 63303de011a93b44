/*
 * Creates transactions on ThreeDSWrapper.sdkService and turns their authentication parameters into
 * ThreeDSDataOnlyParams. The created transaction is kept in a field, and startChallenge later runs
 * the challenge on that same transaction, routing results through ChallengeCallbackAdapter. A
 * getAuthenticationParameters call must therefore succeed before startChallenge.
 */
package com.mercadopago.android.px.business.addons.threeds

import android.app.Activity
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.mercadopago.android.px.addons.ThreeDSBehaviour
import com.mercadopago.android.px.addons.model.ThreeDSDataOnlyParams
import org.emvco.threeds.core.exceptions.InvalidInputException
import org.emvco.threeds.core.l

@KeepName
class ThreeDSBehaviourImpl : ThreeDSBehaviour {
    /**
     * Replaced on each successful getAuthenticationParameters call; if startChallenge reads it
     * before any such call, the lateinit access throws outside the try block.
     */
    lateinit var transaction: l

    override fun getAuthenticationParameters(paymentMethodId: String): ThreeDSDataOnlyParams? {
        val aid = ThreeDSWrapper.AidResolver.resolveAid(paymentMethodId)
        // Unknown payment method ids resolve to an empty string, so null is returned and any
        // previous transaction is kept.
        if (aid.isEmpty()) return null

        // Yields null when the service is not yet initialized or initialization failed, and also
        // when createTransaction returns null.
        ThreeDSWrapper.sdkService?.createTransaction(aid, "2.2.0")?.let {
            transaction = it
            val authenticationRequestParameters = it.authenticationRequestParameters
            // Fields are passed in the order c, a, e, d, b, f, which must match the
            // ThreeDSDataOnlyParams constructor.
            return ThreeDSDataOnlyParams(
                authenticationRequestParameters.c, authenticationRequestParameters.a,
                authenticationRequestParameters.e, authenticationRequestParameters.d,
                authenticationRequestParameters.b, authenticationRequestParameters.f
            )
        }
        return null
    }

    /**
     * Uses the same fixed string that resolveAid returns for "master" and "debmaster".
     */
    override fun getAuthenticationParameters(): ThreeDSDataOnlyParams? =
        ThreeDSWrapper.sdkService?.createTransaction("A000000004", "2.2.0")?.let {
        transaction = it
        val authenticationRequestParameters = it.authenticationRequestParameters
        ThreeDSDataOnlyParams(
            authenticationRequestParameters.c, authenticationRequestParameters.a,
            authenticationRequestParameters.e, authenticationRequestParameters.d,
            authenticationRequestParameters.b, authenticationRequestParameters.f
        )
    }

    override fun startChallenge(
        activity: Activity,
        challengeStatusReceiver: ThreeDSBehaviour.ChallengeStatusReceiver,
        challengeParameters:
        ThreeDSBehaviour.ChallengeParameters, requestCode: Int
    ) {
        // Copies the four challenge fields into the SDK's own ChallengeParameters type.
        val cp = org.emvco.threeds.core.ChallengeParameters()
        cp.set3DSServerTransactionID(challengeParameters.threeDSServerTransactionID)
        cp.setAcsRefNumber(challengeParameters.acsRefNumber)
        cp.setAcsSignedContent(challengeParameters.acsSignedContent)
        cp.setAcsTransactionID(challengeParameters.acsTransactionID)

        try {
            transaction.doChallenge(
                activity, cp, ChallengeCallbackAdapter(challengeStatusReceiver, this),
                requestCode
            )
        } catch (e: InvalidInputException) {
            // The exception is reported and swallowed, so the receiver gets no callback for this
            // failure.
            CrashReporter.report(
                TrackableException(
                    "[3DS] Error trying to do the challenge - Message: ${e.message} - Localized Message: ${e.localizedMessage}",
                    e
                )
            )
        }
    }
}
