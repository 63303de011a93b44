package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.RedirectModel

import java.io.Serializable

/**
 * This model allows you to render the generic view of the payment flow.
 * @property title Show the status of the payment.
 * @property subtitle Shows an optional explanation of the displayed status.
 * @property header Shows an informative header.
 * @property body Shows the payment detail.
 * @property awarenessButton Enter here the value of the more money awareness view.
 * @property redirect Shows the options buttons.
 * @property track Tracking system.
 */
@Model
data class GenericDTO(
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

    @SerializedName("redirect")
    val redirect: RedirectModel?,

    @SerializedName("track")
    val track: TrackModel
): Serializable
