/*
 * Groups a tab's corner radius, text style, paddings and fixed size, where Dp.Unspecified and
 * DpSize.Unspecified mean not set. Default holds only unset values for the comparison in
 * AndesTabStyle.map, while the composable default() fills every field from AndesTheme.
 */
package com.quanerex.android.andes.components.tabs.tab

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Unset Dp values hold NaN, and map checks for that with isNaN() to keep the base value.
 */
class AndesTabSize(
    val borderRadius: Dp = Dp.Unspecified,
    val textStyle: AndesTextStyle = AndesTextStyle(),
    val horizontalPadding: Dp = Dp.Unspecified,
    val verticalPadding: Dp = Dp.Unspecified,
    val size: DpSize = DpSize.Unspecified
) {
    companion object {
        val Default = AndesTabSize()

        /**
         * Width and height both come from the compact control size tokens.
         */
        @Composable
        fun default() = AndesTabSize(
            borderRadius = AndesTheme.borders.radius.medium,
            textStyle = AndesTheme.typography.body.small.regular,
            horizontalPadding = AndesTheme.spacing.horizontal.large,
            verticalPadding = AndesTheme.spacing.vertical.medium,
            size = DpSize(
                AndesTheme.sizes.width.control.compact,
                AndesTheme.sizes.height.control.compact
            )
        )
    }

    /**
     * Compares all five fields so map can tell an override from Default; hashCode below mixes the
     * same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AndesTabSize

        if (borderRadius != other.borderRadius) return false
        if (textStyle != other.textStyle) return false
        if (horizontalPadding != other.horizontalPadding) return false
        if (verticalPadding != other.verticalPadding) return false
        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        var result = borderRadius.hashCode()
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + horizontalPadding.hashCode()
        result = 31 * result + verticalPadding.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }
}
