/*
 * One onboarding step: required text and tracking data, with an optional icon.
 */
package com.quanerex.android.nfcpayments.flows.onboardingNFC.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel

@Model
data class OnboardingNFCStepModel(val icon: String?, val text: String, val track: TrackModel)
