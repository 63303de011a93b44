package com.quanerex.android.credits.ui_components.flox.performers.showCoachmarks

import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStyle
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * One walkthrough step. The style is kept as raw text and only checked when the step is built.
 */
@Model
data class ShowCoachmarkModel(
    val brickId: String,
    val title: String,
    val description: String,
    val nextText: String,
    val style: String,
    val isArrowHidden: Boolean,
) : Serializable {

    /**
     * Converts the string style to [AndesWalkthroughCoachmarkStyle].
     *
     * Converts the string to uppercase and searches for the matching enum value using
     * enum constant lookup.
     *
     * @return The corresponding [AndesWalkthroughCoachmarkStyle] enum value
     * @throws IllegalArgumentException if the style doesn't match any available style
     */
    internal fun toAndesWalkthroughCoachmarkStyle(): AndesWalkthroughCoachmarkStyle =
        try {
            // uppercase() lets the incoming text be any case, while matching the enum constant
            // names exactly otherwise.
            AndesWalkthroughCoachmarkStyle.valueOf(style.uppercase())
        } catch (e: IllegalArgumentException) {
            // Rethrows with the offending value in the message, keeping the lookup failure as the
            // cause.
            throw IllegalArgumentException("Invalid style: $style.", e)
        }
}
