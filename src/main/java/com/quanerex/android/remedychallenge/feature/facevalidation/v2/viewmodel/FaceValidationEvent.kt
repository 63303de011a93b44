/*
 * Defines the closed set of inputs for this feature: events that need arguments are data classes
 * carrying them, and the rest are data objects. Because the class is sealed, a when over it can
 * cover every case without an else branch.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.v2.viewmodel

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class FaceValidationEvent {

    @StabilityInferred(parameters = 1)
    data class SetFallbackDeeplink(val fallbackDeeplink: String?) : FaceValidationEvent()

    /**
     * Only challengeId is required; flow and sessionId may be null.
     */
    @StabilityInferred(parameters = 1)
    data class HandleTracker(val challengeId: String, val flow: String?, val sessionId: String?) : FaceValidationEvent()

    @StabilityInferred(parameters = 1)
    data object HandlePreChallenge : FaceValidationEvent()

    @StabilityInferred(parameters = 1)
    data object HandleChallengeError : FaceValidationEvent()

    @StabilityInferred(parameters = 1)
    data class TrackFriction(val reason: String, val description: String) : FaceValidationEvent()

    @StabilityInferred(parameters = 1)
    data object OnBackPressed : FaceValidationEvent()

    @StabilityInferred(parameters = 1)
    data class OnContinueButtonClicked(val operationId: String, val challengeId: String) : FaceValidationEvent()

    @StabilityInferred(parameters = 1)
    data class NotifyReAuthResult(
        val reAuthId: String,
        val reAuthAud: String,
        val reAuthToken: String,
        val challengeId: String
    ) : FaceValidationEvent()

}
