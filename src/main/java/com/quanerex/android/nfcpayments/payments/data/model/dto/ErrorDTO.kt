/*
 * Describes an error payload with a title, header, button and tracking data, none of them declared
 * nullable.
 */
package com.quanerex.android.nfcpayments.payments.data.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import java.io.Serializable

/**
 * Note that the JSON key body fills finishButton, not a text body.
 */
@Model
internal data class ErrorDTO(
    @SerializedName("title")
    val title: String,
    @SerializedName("header")
    val header: HeaderCongrat,
    @SerializedName("body")
    val finishButton: ButtonModel,
    @SerializedName("track")
    val track: TrackModel
): Serializable
