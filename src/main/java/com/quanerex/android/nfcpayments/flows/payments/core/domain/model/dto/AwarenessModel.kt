/*
 * Gson model of an awareness entry. Title, deeplink and icon are nullable, so each may be missing
 * from the JSON, while track holds its TrackModel; the class is Serializable for Java
 * serialization.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import java.io.Serializable

@Model
data class AwarenessModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("track")
    val track: TrackModel
) : Serializable
