/*
 * Holds the labels for the positive and negative buttons, read from the snake_case JSON keys named
 * beside each field.
 */
package com.quanerex.android.cashout.data.dtos.hub

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class FilterBottom(
@SerializedName("positive_button")
val positiveButton: String?,
@SerializedName("negative_button")
val negativeButton: String?
)
