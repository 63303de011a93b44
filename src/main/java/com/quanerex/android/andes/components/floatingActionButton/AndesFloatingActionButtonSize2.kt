/*
 * Describes the text style and dimensions a floating action button is laid out with, as nine
 * values that all default to unspecified. equals and hashCode both read the same nine fields, so
 * the comparison against EMPTY in AndesFloatingActionButtonStyle.map works by value and not by
 * reference. EMPTY is the instance with every field unspecified. large() and small() read the
 * current AndesTheme, so they can only be called during composition.
 */
package com.quanerex.android.andes.components.floatingActionButton

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * AndesFloatingActionButtonSize could be used for changing automatically the size of the component
 */
class AndesFloatingActionButtonSize2(
    val textStyle: AndesTextStyle = AndesTextStyle(),
    val height: Dp = Dp.Unspecified,
    val iconPadding: Dp = Dp.Unspecified,
    val contentPadding: Dp = Dp.Unspecified,
    val iconMargin: Dp = Dp.Unspecified,
    val labelSpacing: Dp = Dp.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val minimumSize: DpSize = DpSize.Unspecified,
    val elevation: Dp = Dp.Unspecified
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesFloatingActionButtonSize2) return false

        // All nine fields must match. A field added to the class has to be added here and in
        // hashCode as well, or two equal instances could hash differently.
        return textStyle == other.textStyle &&
            height == other.height &&
            iconPadding == other.iconPadding &&
            contentPadding == other.contentPadding &&
            iconMargin == other.iconMargin &&
            labelSpacing == other.labelSpacing &&
            borderWidth == other.borderWidth &&
            minimumSize == other.minimumSize &&
            elevation == other.elevation
    }

    override fun hashCode(): Int {
        // Folds each field's hash into a running value with the usual multiply-by-31 step, in the
        // same field order as equals. For example, a textStyle hash of 2 and a height hash of 5
        // give 31 * 2 + 5 = 67 after the next line. Int arithmetic wraps silently on overflow,
        // which only changes the hash value.
        var result = textStyle.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + iconPadding.hashCode()
        result = 31 * result + contentPadding.hashCode()
        result = 31 * result + iconMargin.hashCode()
        result = 31 * result + labelSpacing.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + minimumSize.hashCode()
        result = 31 * result + elevation.hashCode()
        return result
    }

    /**
     * large() and small() use the same iconMargin, borderWidth and elevation tokens. They differ
     * in text style, height, icon and content padding, label spacing and minimum touch size.
     * Elevation is taken from the blur of the high bottom shadow.
     */
    companion object {

        /** The same as [EMPTY]. */
        @get:JvmName("getEmptySynonym")
        val Empty: AndesFloatingActionButtonSize2 get() = EMPTY

        /**
         * Every field keeps its unspecified default. AndesFloatingActionButtonStyle.map treats a
         * size equal to this one as carrying no overrides and keeps its own size.
         */
        val EMPTY = AndesFloatingActionButtonSize2()

        /**
         * AndesFloatingActionButtonSize Large.
         * @return AndesFloatingActionButtonSize Large with default values.
         */
        @Composable
        fun large() = AndesFloatingActionButtonSize2(
            textStyle = AndesTheme.typography.label.large.semibold,
            height = AndesTheme.sizes.state.component.large,
            iconPadding = AndesTheme.spacing.inset.extraLarge,
            contentPadding = AndesTheme.spacing.inset.large,
            iconMargin = AndesTheme.spacing.inset.flagged,
            labelSpacing = AndesTheme.spacing.gap.medium,
            borderWidth = AndesTheme.borders.width.standard,
            minimumSize = DpSize(
                AndesTheme.sizes.flagged.touchArea.extraLarge,
                AndesTheme.sizes.state.touchArea.extraLarge
            ),
            elevation = AndesTheme.shadow.high.bottom.blur.value
        )

        /**
         * AndesFloatingActionButtonSize Small.
         * @return AndesFloatingActionButtonSize Small with default values.
         */
        @Composable
        fun small() = AndesFloatingActionButtonSize2(
            textStyle = AndesTheme.typography.label.small.semibold,
            height = AndesTheme.sizes.state.component.state,
            iconPadding = AndesTheme.spacing.inset.large,
            contentPadding = AndesTheme.spacing.inset.medium,
            iconMargin = AndesTheme.spacing.inset.flagged,
            labelSpacing = AndesTheme.spacing.gap.small,
            borderWidth = AndesTheme.borders.width.standard,
            minimumSize = DpSize(
                AndesTheme.sizes.flagged.touchArea.flagged,
                AndesTheme.sizes.state.touchArea.flagged
            ),
            elevation = AndesTheme.shadow.high.bottom.blur.value
        )
    }
}
