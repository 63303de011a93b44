package com.quanerex.android.instore.ownboardingscanner.tracking

/**
 * Data class to hold tracking information about an onboarding step.
 *
 * @param stepIdentifier The identifier of the current step (e.g., "scan_qr", "buyer_qr")
 * @param backSteps List of step identifiers for all previous steps
 * @param nextSteps List of step identifiers for all subsequent steps
 */
data class OnboardingStepTrackingInfo(
    val stepIdentifier: String,
    val backSteps: List<String>,
    val nextSteps: List<String>
)
