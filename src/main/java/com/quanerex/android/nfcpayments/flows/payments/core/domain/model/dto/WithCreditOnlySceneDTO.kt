/*
 * Describes the credit-only scene. Every field is nullable, and the JSON key message_credit fills
 * message while header fills helpButton.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.HeaderModel

/**
 * Unlike the Serializable scene DTOs above, it does not implement Serializable, so Java
 * serialization of an instance fails.
 */
@Model
data class WithCreditOnlySceneDTO(
    @SerializedName("message_credit")
    val message: String?,
    @SerializedName("detail")
    val detail: String?,
    @SerializedName("header")
    val helpButton: HeaderModel?,
    @SerializedName("warning_icon")
    val warningIcon: String?,
    @SerializedName("status_icon")
    val statusIcon: String?,
    @SerializedName("last_four_digits_card")
    val lastFourDigitsCard: String?,
    @SerializedName("track")
    val track: TrackModel?
)
