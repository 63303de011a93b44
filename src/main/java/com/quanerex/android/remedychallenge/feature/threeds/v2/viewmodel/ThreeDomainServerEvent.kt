/*
 * Closed set of event values for a challenge flow; because the class is sealed, a when over its
 * subclasses can be exhaustive without an else branch.
 */
package com.quanerex.android.remedychallenge.feature.threeds.v2.viewmodel

import com.quanerex.android.remedychallenge.model.RestyledOperationType

sealed class ThreeDomainServerEvent {

    data class InitializeChallenge(
        val challengeId: String?,
        val paymentMethodId: String?,
        val useAuthParam: Boolean
    ) : ThreeDomainServerEvent()

    /**
     * Unlike InitializeChallenge, challengeId is non-null here, so the sender must already hold an
     * id.
     */
    data class HandleTracker(
        val challengeId: String,
        val flow: String?,
        val sessionId: String?,
        val paymentMethodId: String?
    ) : ThreeDomainServerEvent()

    data class HandlePreChallenge(
        val isMP: Boolean,
        val operationType: RestyledOperationType?
    ) : ThreeDomainServerEvent()

    /**
     * A single shared instance with no payload; data object gives it a readable toString and
     * type-based equality.
     */
    data object HandleChallengeError : ThreeDomainServerEvent()

    data class HandleSdkStartError(val exception: Throwable) : ThreeDomainServerEvent()

    data class TrackFriction(
        val reason: String,
        val description: String
    ) : ThreeDomainServerEvent()

    data class SetFallbackDeeplink(val fallbackDeeplink: String?) : ThreeDomainServerEvent()
}
