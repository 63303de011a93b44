/*
 * Describes a restriction message: close and head icon ids, title, body, primary and secondary
 * buttons, and a type string.
 */
package com.quanerex.android.cashout.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The SerializedName strings must match the JSON keys exactly, causistry included; changing one
 * leaves its property null after parsing.
 */
@Keep
@Model
data class RestrictionInformationDTO (
    @SerializedName("icon_close_id")
    val closeIconId: String?,
    @SerializedName("icon_id")
    val headIconId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("primary_button")
    val primaryButton: PrimaryButtonDTO?,
    @SerializedName("secondary_button")
    val secondaryButton: SecondaryButtonDTO?,
    @SerializedName("causistry")
    val restrictionType: String?,
)
