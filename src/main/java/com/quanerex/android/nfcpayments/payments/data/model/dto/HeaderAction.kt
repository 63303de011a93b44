/*
 * Describes one header button as read from JSON: the action to run, its icon, its accessibility
 * text and its tracking data.
 */
package com.quanerex.android.nfcpayments.payments.data.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel

@Model data class HeaderAction(
    @SerializedName("accessibility_text") val accessibilityText: String?,
    val action: String?,
    val icon: String?,
    val track: TrackModel
)
