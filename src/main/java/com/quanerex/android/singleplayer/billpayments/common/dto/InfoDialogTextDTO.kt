/*
 * Info dialog text component implementing BaseDTO, with an optional title, indicator flag and pill
 * badge.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson maps JSON keys left_indicator and left_top_pill onto these properties.
 */
data class InfoDialogTextDTO(
    override val componentType: String,
    override val trackId: String?,
    val title: String?,
    @SerializedName("left_indicator")
    val leftIndicator: Boolean?,
    @SerializedName("left_top_pill")
    val badgeDotDTO: BadgeDotDTO? = null,
) : BaseDTO
