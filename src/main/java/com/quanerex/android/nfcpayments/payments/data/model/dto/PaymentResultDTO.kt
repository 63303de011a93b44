/*
 * Top-level payment result parsed from JSON. It bundles the steps to display with the context and
 * the tracking data, and it is marked Serializable so it can be written out whole.
 */
package com.quanerex.android.nfcpayments.payments.data.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import java.io.Serializable

@Model data class PaymentResultDTO(
    @SerializedName("steps") val steps: StepsDTO,
    @SerializedName("context") val context: ContextDTO,
    @SerializedName("track") val track: TrackModel
): Serializable
