package com.quanerex.android.cardscomponents.utils

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Represents configuration for displaying text in a view.
 *
 * This class holds the text content along with its styling properties,
 * providing a convenient way to manage and pass text data around.
 */
@Model
class TextModel(
    /** The text to be displayed. */
    var text: String,
    /** The font name (e.g., "ProximaNova-Regular", "ProximaNova-Bold"). */
    var font: String? = null,
    /** The text alignment (e.g., "left", "right"; anything else centers the text). */
    var alignment: String? = null,
    /** The font size in scale-independent pixels (sp). */
    var size: Int? = null,
    /** The color of the text, as a color string understood by [android.graphics.Color.parseColor]. */
    var color: String? = null,
    /** A custom description for accessibility purposes (e.g., for screen readers). */
    @SerializedName("accessibility_text")
    var accessibilityText: String? = null,
    /** Indicates whether the text should be treated as a heading for accessibility. */
    @SerializedName("is_heading")
    var isHeading: Boolean = false,
    /** The mask for formatting the text. */
    var mask: String? = null
) : Serializable
