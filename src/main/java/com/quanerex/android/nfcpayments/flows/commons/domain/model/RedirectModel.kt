/*
 * Reply to a posted button event, parsed from JSON: whether to redirect and the target URL, plus
 * an optional status, redirect delay and tracking model.
 */
package com.quanerex.android.nfcpayments.flows.commons.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel

@Model
class RedirectModel(
    val redirect: Boolean,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("status")
    private val cardCreationResult: CardCreationResult?,
    @SerializedName("redirect_time")
    private val redirectTime: Long?,
    val track: TrackModel?
)
