package com.quanerex.android.andes.components.popover

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Object that contains the colors for the andes popover.
 */
class AndesPopoverColor(
    /** The background color of the popover. */
    val backgroundColor: Color = Color.Unspecified,
    /** The border color of the popover. */
    val borderColor: Color = Color.Unspecified
) {

    /**
     * Equality is by value: two instances with the same background and border colors are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesPopoverColor) return false
        return backgroundColor == other.backgroundColor && borderColor == other.borderColor
    }

    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        // Both colors feed the hash, matching equals, so equal instances always hash alike.
        result = 31 * result + borderColor.hashCode()
        return result
    }

    companion object {

        /**
         * Reads AndesTheme, so it can only be called during composition. Default, by contrast,
         * leaves both colors Unspecified.
         */
        @Composable
        internal fun default(): AndesPopoverColor = AndesPopoverColor(
            backgroundColor = AndesTheme.colors.background.primary,
            borderColor = AndesTheme.colors.border.primary
        )

        /** A Popover color with no color change. */
        val Default = AndesPopoverColor()
    }
}
