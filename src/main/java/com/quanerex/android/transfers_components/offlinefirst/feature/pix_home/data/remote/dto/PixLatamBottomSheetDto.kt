/*
 * Gson model of a bottom sheet's title, description, accessibility text, tracking entry and
 * deeplink.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every property is nullable with no default, so a missing JSON key leaves it null and each reader
 * must check it.
 */
@Model
@Keep
data class PixLatamBottomSheetDto(

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("input_accessibility_text")
    val inputAccessibilityText: String?,

    @SerializedName("track")
    val track: PixHomeTransferTrackDto?,

    @SerializedName("deeplink")
    val deeplink: String?
)
