/*
 * Holds a title widget's text, optional size, optional Badge, margins and accessibility text, with
 * isHeading defaulting to false in the constructor.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.title

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * margins is the only var, so it is the one field that can be replaced after construction.
 */
@Model
data class TitleData(
    val text: String,
    val size: Float?,
    val badge: Badge?,
    var margins: Margins?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?,
    @SerializedName("is_heading") val isHeading: Boolean = false
) : Serializable {
    companion object {
        const val TYPE = "cards_title"
    }
}
