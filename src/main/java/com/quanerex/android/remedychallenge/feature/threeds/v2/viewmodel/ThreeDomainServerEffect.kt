/*
 * Declares four one-off outcomes: starting a challenge with a configuration, allowing back
 * presses, a configured fallback deeplink, and finishing with a string result.
 */
package com.quanerex.android.remedychallenge.feature.threeds.v2.viewmodel

sealed class ThreeDomainServerEffect {
    data class StartChallenge(
        val challengeConfiguration: ThreeDomainServerViewModel.ChallengeConfiguration
    ) : ThreeDomainServerEffect()

    data object AllowBackPressed : ThreeDomainServerEffect()

    data object FallbackDeeplinkConfigured : ThreeDomainServerEffect()

    data class FinishWithResult(
        val result: String
    ) : ThreeDomainServerEffect()
}
