package com.quanerex.android.andes.components.fixedFooter

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * This class defines the colors used in each style of [AndesFixedFooter].
 */
class AndesFixedFooterColor @JvmOverloads constructor(
    /**
     * Background color.
     */
    @get:JvmName("backgroundColor")
    val backgroundColor: Color = Color.Unspecified,
    /**
     * Shadow color.
     */
    @get:JvmName("shadowColor")
    val shadowColor: Color = Color.Unspecified,
) {

    /**
     * Reads from AndesTheme, so it can only be called inside composition and follows the current
     * theme.
     */
    companion object {
        /**
         * Returns the default [AndesFixedFooterColor] for each style.
         */
        @Composable
        fun default() = AndesFixedFooterColor(
            backgroundColor = AndesTheme.colors.background.state.color,
            shadowColor = AndesTheme.shadow.low.bottom.color.value,
        )
    }

    /**
     * Compares this [AndesFixedFooterColor] with another based on their property values.
     *
     * @return true if both colors are equal.
     */
    override fun equals(other: Any?) = when {
        // Equality depends only on the two colors, so equal instances can be used interchangeably,
        // for example as remember keys.
        this === other -> true
        other !is AndesFixedFooterColor -> false
        backgroundColor != other.backgroundColor -> false
        shadowColor != other.shadowColor -> false
        else -> true
    }

    /**
     * Computes a hash code for this [AndesFixedFooterColor] based on its property values.
     *
     * @return The computed hash code.
     */
    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal instances always hash alike.
        var result = backgroundColor.hashCode()
        result = 31 * result + shadowColor.hashCode()
        return result
    }
}
