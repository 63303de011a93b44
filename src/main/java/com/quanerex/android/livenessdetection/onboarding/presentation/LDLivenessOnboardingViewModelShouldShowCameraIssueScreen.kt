/*
 * Checks the async feature flag liveness_show_camera_issue, which defaults to false, to decide
 * whether the camera issue screen appears.
 */
package com.quanerex.android.livenessdetection.onboarding.presentation

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

suspend fun LDLivenessOnboardingViewModel.shouldShowCameraIssueScreen(): Boolean {
    return FeatureFlagChecker.isAsyncFeatureEnabled(
        "liveness_show_camera_issue",
        false,
    )
}
