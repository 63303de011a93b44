/*
 * Gson model of a help action: the JSON key "deeplink" fills deepLink, and track carries its
 * TrackModel.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import java.io.Serializable

data class HelpAction(
    @SerializedName("deeplink")
    val deepLink: String,
    @SerializedName("track")
    val track: TrackModel
) : Serializable
