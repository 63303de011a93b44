/*
 * Carries a whole congrats screen returned by PaymentCongratsService, with its header fields,
 * close button flag, body entries, buttons and optional tracking data.
 */
package com.quanerex.android.nfcpayments.flows.paymentCongrats.domain

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel
import java.io.Serializable

/**
 * Fields map from snake_case JSON names such as close_button, and track is the only one declared
 * nullable.
 */
@Model
data class PaymentGenericCongratsDTO(

    @SerializedName("status") val status: String,

    @SerializedName("type") val type: String,

    @SerializedName("icon") val icon: String,

    @SerializedName("close_button") val closeButton: Boolean,

    @SerializedName("title") val title: String,

    @SerializedName("body") val bodyPayment: Array<PaymentGenericCongratsBodyDTO>,

    @SerializedName("buttons") val buttons: Array<ButtonModel>,

    @SerializedName("track") val track: TrackModel?

) : Serializable
