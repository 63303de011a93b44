/*
 * Holds the waiting-payment scene, read by Gson from the keys track and message; ScenesDTO nests
 * it under waiting_payment.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import java.io.Serializable

@Model
data class SceneWaitingPaymentDTO(
    @SerializedName("track")
    val track: TrackModel,
    @SerializedName("message")
    val message: String
) : Serializable
