/*
 * Header button on the right: the action string and tracking data are required, while the icon and
 * the accessibility text, read from accessibility_text, may be null.
 */
package com.quanerex.android.nfcpayments.flows.onboardingNFC.core.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel

@Model
data class RightButtonNFCAction(@SerializedName("accessibility_text") val accessibilityText: String?,
                                val action: String,
                                val icon: String?,
                                val track: TrackModel)
