/*
 * Without-money scene mapped from JSON: a message, a status icon, a ButtonModel stored as
 * withoutMoneyButton from the key button, and tracking data, none of them nullable.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel

/**
 * It does not implement Serializable, so an instance cannot be Java-serialized.
 */
@Model
data class WithoutMoneySceneDTO(
    @SerializedName("message")
    val message: String,
    @SerializedName("status_icon")
    val statusIcon: String,
    @SerializedName("button")
    val withoutMoneyButton: ButtonModel,
    @SerializedName("track")
    val track: TrackModel
)
