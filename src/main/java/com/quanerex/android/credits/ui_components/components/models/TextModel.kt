/*
 * Holds required text and font properties, while padding defaults to false and accessibility data
 * to null when omitted.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TextModel(
    val text: String,
    val fontProperties: FontModel,
    val withPadding: Boolean? = false,
    val accessibilityData: AccessibilityData? = null
) : Serializable
