/*
 * Holds the three colors a progress indicator draws with (indicator, track and label) as an
 * immutable value compared field by field. Color.Unspecified works as a "no value" marker that
 * AndesProgressIndicatorStyle.merge fills in from another instance. A theme-based default is built
 * inside composition.
 */
package com.quanerex.android.andesui.compose.components.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andesui.compose.components.theme.AndesTheme

class AndesProgressIndicatorColor constructor(
    val indicatorColor: Color = Color.Unspecified,
    val trackColor: Color = Color.Unspecified,
    val labelColor: Color = Color.Unspecified
) {
    /**
     * Compares the three colors, so two separately built instances with the same colors are equal;
     * merge depends on this to recognise Unspecified.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesProgressIndicatorColor) return false
        if (indicatorColor != other.indicatorColor) return false
        if (trackColor != other.trackColor) return false
        if (labelColor != other.labelColor) return false
        return true
    }

    /**
     * Uses the same three fields as equals, combined with the usual multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = indicatorColor.hashCode()
        result = 31 * result + trackColor.hashCode()
        result = 31 * result + labelColor.hashCode()
        return result
    }

    companion object {
        /**
         * All three colors are unspecified; merge treats an incoming color equal to this as
         * carrying nothing.
         */
        val Unspecified = AndesProgressIndicatorColor(
            indicatorColor = Color.Unspecified,
            trackColor = Color.Unspecified,
            labelColor = Color.Unspecified
        )

        /**
         * Reads AndesTheme.colors, so it can only be called from a composable.
         */
        @Composable
        internal fun default(): AndesProgressIndicatorColor {
            return AndesProgressIndicatorColor(
                indicatorColor = AndesTheme.colors.indicatorColor(),
                trackColor = AndesTheme.colors.trackColor(),
                labelColor = AndesTheme.colors.labelColor()
            )
        }
    }
}
