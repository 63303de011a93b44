package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel

import java.io.Serializable

/**
 * This model is the payment result. Here, we can obtain
 * the information about the card scanned and the payment
 * information itself.
 * @property steps Steps that the payment result has.
 * @property context Payment context.
 * @property track Tracking system.
 */
@Suppress("Deprecation")
@Model
data class PaymentResultDTO(
    @SerializedName("steps")
    val steps: StepsDTO,

    @SerializedName("context")
    val context: ContextDTO,

    @SerializedName("track")
    val track: TrackModel
): Serializable
