/*
 * Describes one logo shown on a flying card, read from JSON through Gson key mapping, where
 * background_color maps to backgroundColor.
 */
package com.quanerex.android.loyalty_ui_components.components.flyingCards.model

import com.google.gson.annotations.SerializedName

data class CardsLogoModel(
    @SerializedName("link") val link: String,
    @SerializedName("position") val position: String?,
    @SerializedName("size") val size: Int,
    @SerializedName("image") val image: String,
    @SerializedName("background_color") val backgroundColor: String?,
)
