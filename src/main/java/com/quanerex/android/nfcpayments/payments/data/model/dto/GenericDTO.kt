/*
 * Carries a generic payload with a required title and track, plus an optional subtitle, header,
 * body text and banner.
 */
package com.quanerex.android.nfcpayments.payments.data.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import java.io.Serializable

/**
 * The JSON key credits_banner fills awarenessButton, an AwarenessModel; the other properties share
 * their key names.
 */
@Model
internal data class GenericDTO(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("header")
    val header: HeaderCongrat?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("credits_banner")
    val awarenessButton: AwarenessModel?,
    @SerializedName("track")
    val track: TrackModel
): Serializable
