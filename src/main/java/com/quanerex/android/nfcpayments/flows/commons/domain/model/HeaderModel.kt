/*
 * Header setup parsed from JSON, with an optional title and optional left and right buttons, each
 * a HeaderAction.
 */
package com.quanerex.android.nfcpayments.flows.commons.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HeaderModel(
    val title: String?,
    @SerializedName("left_action")
    val leftAction: HeaderAction?,
    @SerializedName("right_action")
    val rightAction: HeaderAction?
)
