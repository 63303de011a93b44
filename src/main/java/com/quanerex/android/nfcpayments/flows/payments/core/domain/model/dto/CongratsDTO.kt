/*
 * Gson model for congrats data that pairs the TrackModel in track with the CongratsTypeDTO read
 * from the JSON key "types".
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import java.io.Serializable

@Model
data class CongratsDTO(
    @SerializedName("track")
    val track: TrackModel,
    @SerializedName("types")
    val types: CongratsTypeDTO
) : Serializable
