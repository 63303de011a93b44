/*
 * Holds the serialized visibility flag and optional accessibility text for a carousel item's close
 * button.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ButtonActionItem(
    @SerializedName("show") var show: Boolean,
    @SerializedName("accessibility_text") var accessibilityText: String? = null
) : Serializable
