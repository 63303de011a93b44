/*
 * Describes one header button parsed from JSON: optional accessibility text, action and icon, plus
 * a required tracking model.
 */
package com.quanerex.android.nfcpayments.flows.commons.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel

@Model
data class HeaderAction(
    @SerializedName("accessibility_text")
    val accessibilityText: String?,
    val action: String?,
    val icon: String?,
    val track: TrackModel
)
