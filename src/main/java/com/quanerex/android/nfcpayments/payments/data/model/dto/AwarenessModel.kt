/*
 * Gson-mapped, Serializable model of an awareness entry. Title, deeplink and icon may be null,
 * while the track object is declared non-null.
 */
package com.quanerex.android.nfcpayments.payments.data.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import java.io.Serializable

@Model
data class AwarenessModel(
    @SerializedName("title") val title: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("track") val track: TrackModel
) : Serializable
