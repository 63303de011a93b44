/*
 * Holds the waiting-for-payment screen. It carries only a message and tracking data, both non-null
 * in Kotlin, and has no header or sub-message.
 */
package com.quanerex.android.nfcpayments.payments.data.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import java.io.Serializable

@Model data class SceneWaitingPaymentDTO(
    @SerializedName("track") val track: TrackModel,
    @SerializedName("message") val message: String
): Serializable
