/*
 * Describes a screen header as an optional title plus optional left and right HeaderAction
 * buttons, mapped from snake_case JSON keys.
 */
package com.quanerex.android.nfcpayments.payments.data.model.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model data class HeaderModel(
    val title: String?,
    @SerializedName("left_action") val leftAction: HeaderAction?,
    @SerializedName("right_action") val rightAction: HeaderAction?
)
