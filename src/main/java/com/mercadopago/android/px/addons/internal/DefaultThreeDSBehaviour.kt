package com.mercadopago.android.px.addons.internal

import android.app.Activity
import com.mercadopago.android.px.addons.ThreeDSBehaviour
import com.mercadopago.android.px.addons.model.ThreeDSDataOnlyParams

/**
 * The 3DS behaviour used when the integrator configured none: it has no authentication
 * parameters to give, and a challenge can't run, so it ends at once as a runtime error.
 */
class DefaultThreeDSBehaviour : ThreeDSBehaviour {

    override fun startChallenge(
        activity: Activity,
        challengeStatusReceiver: ThreeDSBehaviour.ChallengeStatusReceiver,
        challengeParameters: ThreeDSBehaviour.ChallengeParameters,
        timeout: Int
    ) {
        @Suppress("DEPRECATION")
        challengeStatusReceiver.runtimeError(ERROR_CODE, "No 3DS behaviour configured")
    }

    override fun getAuthenticationParameters(): ThreeDSDataOnlyParams? = null

    override fun getAuthenticationParameters(paymentMethodId: String): ThreeDSDataOnlyParams? = null

    private companion object {
        const val ERROR_CODE = "THREEDS_NOT_CONFIGURED"
    }
}
