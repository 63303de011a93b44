/*
 * Three optional integer margins read from snake_case JSON keys.
 */
package com.quanerex.android.mp_home.home.data.remote.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Each defaults to null, so an omitted margin stays null.
 */
@Model
data class MarginsResponse(
    @SerializedName("margin_horizontal") val marginHorizontal: Int? = null,
    @SerializedName("margin_between_vertical") val marginBetweenVertical: Int? = null,
    @SerializedName("margin_footer") val marginFooter: Int? = null,
)
