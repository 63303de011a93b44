/*
 * A payload of type "TRACKING" that carries one TrackModel, read from the JSON key track.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response.actions.types

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.payments.data.model.response.actions.ActionDataDTO

/**
 * Unlike the other payloads, this is a plain class rather than a data class, so it has no
 * generated equals or copy. track has no default, so it must be given when the class is built
 * directly.
 */
@Model
class TrackingActionDataDTO(
    @SerializedName("track") val track: TrackModel
) : ActionDataDTO("TRACKING")
