package com.mercadopago.android.px.addons

/**
 * Internal no-op, so the public forwarders below are the only way other modules reach it.
 */
@Suppress("unused")
internal fun ThreeDSBehaviour.ChallengeStatusReceiver.reportChallengeError(
    transactionId: String,
    challengeError: ThreeDSBehaviour.ChallengeError
) {
    // No-op by default.
}

@Suppress("unused")
internal fun ThreeDSBehaviour.ChallengeStatusReceiver.reportError(challengeError: ThreeDSBehaviour.ChallengeError) {
    // No-op by default.
}

/** Forwards the challenge error to [reportChallengeError]. */
fun ThreeDSBehaviour.ChallengeStatusReceiver.forwardChallengeError(transactionId: String, challengeError: ThreeDSBehaviour.ChallengeError) {
    // With the internal default, this call does nothing.
    reportChallengeError(transactionId, challengeError)
}

/** Forwards the error to [reportError]. */
fun ThreeDSBehaviour.ChallengeStatusReceiver.forwardError(challengeError: ThreeDSBehaviour.ChallengeError) {
    reportError(challengeError)
}
