/*
 * Bundles the text styles and spacings a helper layout reads: the loud style serves the parent
 * hierarchy, the default style all others, spacing separates icon from text and topPadding offsets
 * the icon. Default holds unspecified placeholders needing no composition, while default() reads
 * theme values and so must run inside a composable. Equality compares all four fields, so
 * instances match by content.
 */
package com.quanerex.android.andes.components.helper

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Text styles and spacings used by the [AndesHelper] component.
 */
class AndesHelperSize internal constructor(
    internal val textStyleDefault: AndesTextStyle = AndesTextStyle.Default,
    internal val textStyleLoud: AndesTextStyle = AndesTextStyle.Default,
    internal val spacing: Dp = Dp.Unspecified,
    internal val topPadding: Dp = Dp.Unspecified,
) {

    /**
     * Companion object to Default values
     */
    internal companion object {
        /**
         * Usable outside composition, for example as a fallback; its Dp values are Unspecified
         * rather than zero.
         */
        internal val Default = AndesHelperSize(
            textStyleDefault = AndesTextStyle.Default,
            textStyleLoud = AndesTextStyle.Default,
            spacing = Dp.Unspecified,
            topPadding = Dp.Unspecified,
        )

        /**
         * [AndesHelperSize] with Default values.
         */
        @Composable
        internal fun default() = AndesHelperSize(
            textStyleDefault = AndesTheme.typography.caption1,
            textStyleLoud = AndesTheme.typography.caption2,
            spacing = AndesTheme.spacing.spacing100,
            topPadding = AndesTheme.spacing.spacing025,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesHelperSize) return false

        return (
            textStyleDefault == other.textStyleDefault &&
                textStyleLoud == other.textStyleLoud &&
                spacing == other.spacing &&
                topPadding == other.topPadding
            )
    }

    /**
     * Hashes the same four fields equals compares, so equal sizes always hash equally.
     */
    override fun hashCode(): Int {
        var result = textStyleDefault.hashCode()
        result = 31 * result + textStyleLoud.hashCode()
        result = 31 * result + spacing.hashCode()
        result = 31 * result + topPadding.hashCode()
        return result
    }
}
