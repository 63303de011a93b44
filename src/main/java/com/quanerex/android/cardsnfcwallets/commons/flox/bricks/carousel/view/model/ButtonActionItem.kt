/*
 * Holds a carousel item's close-button settings, mapped by Gson from the JSON keys "show" and
 * "accessibility_text", and Serializable like the CarouselItem containing it.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ButtonActionItem(@SerializedName("show") val show: Boolean,
                            @SerializedName("accessibility_text") val accessibilityText: String? = null) : Serializable
