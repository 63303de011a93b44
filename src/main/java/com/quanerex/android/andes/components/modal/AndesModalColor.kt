package com.quanerex.android.andes.components.modal

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * This class defines the colors of the different elements in the Modal.
 * @property titleColor the color of the Modal title
 * @property bodyColor the color of the Modal body
 * @property buttonColor the color of the Modal button
 * @property dismissColor the color of the Modal dismiss button
 */
class AndesModalColor(
    internal val titleColor: Color = Color.Unspecified,
    internal val bodyColor: Color = Color.Unspecified,
    internal val buttonColor: Color = Color.Unspecified,
    internal val dismissColor: Color = Color.Unspecified
) {
    /**
     * Value equality over the four colors rather than identity. Two instances built with the same
     * colors compare equal, and DEFAULT equals any instance left entirely Unspecified.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesModalColor) return false
        return titleColor == other.titleColor &&
            bodyColor == other.bodyColor &&
            buttonColor == other.buttonColor &&
            dismissColor == other.dismissColor
    }

    /**
     * Combines the same four fields as equals with the multiplier 31, so equal instances always
     * hash equally. A property added to equals must be added here as well.
     */
    override fun hashCode(): Int {
        var result = titleColor.hashCode()
        result = 31 * result + bodyColor.hashCode()
        result = 31 * result + buttonColor.hashCode()
        result = 31 * result + dismissColor.hashCode()
        return result
    }

    /**
     * The default colors of a [AndesModal]
     */
    companion object {
        /** The same as [DEFAULT]. */
        @get:JvmName("getUnspecifiedSynonym")
        val Unspecified: AndesModalColor get() = DEFAULT

        /**
         * Default [AndesModal] colors when they aren't set.
         */
        val DEFAULT = AndesModalColor()

        /**
         * The colors used in [AndesModal] by default.
         */
        @Composable
        internal fun default() =
            AndesModalColor(
                titleColor = AndesTheme.colors.textColors.primaryText.defaultColor,
                bodyColor = AndesTheme.colors.contentColors.primaryColor,
                buttonColor = AndesTheme.colors.contentColors.primaryColor,
                dismissColor = AndesTheme.colors.dismissColors.iconColor,
            )
    }
}
