/*
 * Pairs an optional header and stop-screen content with tracking data.
 */
package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.core.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.HeaderModel

/**
 * Tracking data comes from the track key and, unlike the other fields, is typed non-null.
 */
@Model
data class ExpiredLukStopModel(
    val header: HeaderModel?,
    val content: ExpiredLuckStopContentModel?,
    @SerializedName("track") val trackModel: TrackModel
)
