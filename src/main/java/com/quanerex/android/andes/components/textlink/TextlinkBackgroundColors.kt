/*
 * Bundles the state-dependent colors for a text link's text and its two icons. Each field is an
 * AndesColorConfig with normal, disabled, pressed and loading slots. default() and onFillInverse()
 * read those slots from AndesTheme, so they must be called inside composition. merge() combines a
 * preset with an override field by field.
 */
package com.quanerex.android.andes.components.textlink

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Every field defaults to AndesColorConfig.Unspecified, so a caller can set only textColor and
 * leave both icon colors Unspecified.
 */
data class TextlinkBackgroundColors(
    val textColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val leadingIconColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val trailingIconColor: AndesColorConfig = AndesColorConfig.Unspecified,
) {
    companion object {
        // All colors left at their defaults; merging this changes nothing.
        val Unspecified = TextlinkBackgroundColors()

        /**
         * Text colors come from the info ramp, with b75 for normal, b100 for pressed and b40 for
         * disabled. Both icons get identical primaryLoud configs here.
         */
        @Composable
        fun default() = TextlinkBackgroundColors(
            textColor = AndesColorConfig(
                normal = AndesTheme.colors.basic.info.b75,
                disabled = AndesTheme.colors.basic.info.b40,
                pressed = AndesTheme.colors.basic.info.b100,
                loading = AndesTheme.colors.basic.loading,
            ),
            leadingIconColor = AndesColorConfig(
                normal = AndesTheme.colors.withScheduleType.primaryLoud.b60,
                disabled = AndesTheme.colors.withScheduleType.primaryLoud.b40,
                pressed = AndesTheme.colors.withScheduleType.primaryLoud.b70,
                loading = AndesTheme.colors.icon.loading,
            ),
            trailingIconColor = AndesColorConfig(
                normal = AndesTheme.colors.withScheduleType.primaryLoud.b60,
                disabled = AndesTheme.colors.withScheduleType.primaryLoud.b40,
                pressed = AndesTheme.colors.withScheduleType.primaryLoud.b70,
                loading = AndesTheme.colors.icon.loading,
            )
        )
        /**
         * Same shape as default(), but it uses lower info and primaryLoud steps and the
         * inverseDisabled tokens. The loading colors match default().
         */
        @Composable
        fun onFillInverse() = TextlinkBackgroundColors(
            textColor = AndesColorConfig(
                normal = AndesTheme.colors.basic.info.b10,
                disabled = AndesTheme.colors.basic.info.inverseDisabled,
                pressed = AndesTheme.colors.basic.info.b25,
                loading = AndesTheme.colors.basic.loading,
            ),
            leadingIconColor = AndesColorConfig(
                normal = AndesTheme.colors.withScheduleType.primaryLoud.b30,
                disabled = AndesTheme.colors.withScheduleType.primaryLoud.inverseDisabled,
                pressed = AndesTheme.colors.withScheduleType.primaryLoud.b20,
                loading = AndesTheme.colors.icon.loading,
            ),
            trailingIconColor = AndesColorConfig(
                normal = AndesTheme.colors.withScheduleType.primaryLoud.b30,
                disabled = AndesTheme.colors.withScheduleType.primaryLoud.inverseDisabled,
                pressed = AndesTheme.colors.withScheduleType.primaryLoud.b20,
                loading = AndesTheme.colors.icon.loading,
            )
        )
    }
    /**
     * Builds a new instance by calling AndesColorConfig.merge on each of the three fields, with
     * this side as receiver and other's field as argument. The receiver itself is not modified.
     */
    fun merge(other: TextlinkBackgroundColors): TextlinkBackgroundColors {
        // This is data-class structural equality, so any instance whose three fields all equal
        // Unspecified returns this same object.
        if (other == Unspecified) return this
        return TextlinkBackgroundColors(
            textColor = textColor.merge(other.textColor),
            leadingIconColor = leadingIconColor.merge(other.leadingIconColor),
            trailingIconColor = trailingIconColor.merge(other.trailingIconColor),
        )
    }
}
