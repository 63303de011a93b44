/*
 * Runs as a callback once an experimental error screen's view is created, sending a tracking event
 * for that screen. Nothing is tracked when the screen config has no error context.
 */
package com.quanerex.android.errorhandler.v2.core.components.screen

import com.quanerex.android.errorhandler.v2.tracks.ErrorTracks
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class CustomExperimentalErrorScreenOnViewCreated(
    private val screen: CustomExperimentalErrorScreen
): () -> Unit {
    override fun invoke() {
        screen.errorScreenConfig.errorContext?.let {
            ErrorTracks.trackExperimentalScreen(
                errorContext = it,
                errorVisualType = if (FeatureFlagChecker.isFeatureEnabled("error_handler_segmentation_tracks_enabled", false)) {
                    ErrorVisualType.VISUAL_TYPE_CUSTOM_SCREEN
                } else {
                    ErrorVisualType.VISUAL_TYPE_SCREEN
                },
                context = screen.context,
                subscriptionType = "error-subscription"
            )
        }
    }
}
