/*
 * Builds an ErrorResolution for a thrown error. It first calls f3.e with the error and context,
 * then builds a Compose-entry screen track that carries the error. A remote feature flag then
 * chooses between the experience-based resolver and the legacy resolver.
 */
package com.quanerex.android.errorhandler.v2.core

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face.f3
import com.quanerex.android.errorhandler.v2.core.experienceconfig.model.ExperienceType
import com.quanerex.android.errorhandler.v2.core.factory.ErrorResolution
import com.quanerex.android.errorhandler.v2.core.factory.ScreenCallbacks
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext2
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrackData
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

// where should action live?
suspend fun errorScreen(
    context: Context,
    errorContext: ErrorContext2,
    error: Throwable,
    screenAction: ScreenAction? = null
): ErrorResolution {
    f3.e(error, errorContext)

    // Both resolver branches get this one track, so each reports the same entry method and error.
    val track = ScreenTrack(
        trackType = ScreenTrackData.ENTRY_METHOD_COMPOSE,
        error = error
    )

    // The flag selects the experience-based resolution over the legacy one
    return if (FeatureFlagChecker.isFeatureEnabled(
            "error_handler_screen_config_refactor_enabled",
            false
        )
    ) {
        // On the experience path, the experience type comes from the caller's retry action. The
        // positional null fills the parameter position right after track.
        ErrorViewState.screenResolver.resolveWithExperience(
            context = context,
            error = error,
            errorContext = errorContext,
            screenAction = screenAction,
            experienceType = if (screenAction?.retryAction() != null) {
                // Example: if screenAction.retryAction() returns a non-null value, the result is
                // Minimum.
                ExperienceType.Minimum
            } else {
                // A null screenAction and a retryAction() that returns null both end up here, so a
                // caller that passes no action gets NoRetry.
                ExperienceType.NoRetry
            },
            track = track,
            null,
            callbacks = ScreenCallbacks()
        )
    } else {
        // The legacy path takes no experience type and gets the same track with a new
        // ScreenCallbacks.
        ErrorViewState.screenResolver.resolveLegacy(
            context = context,
            error = error,
            errorContext = errorContext,
            screenAction = screenAction,
            track = track,
            callbacks = ScreenCallbacks()
        )
    }
}
