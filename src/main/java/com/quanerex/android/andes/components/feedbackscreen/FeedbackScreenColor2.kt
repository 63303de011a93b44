package com.quanerex.android.andes.components.feedbackscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * As a data class, equality covers name too, so palettes with equal colors but different
 * name are not equal.
 */
data class FeedbackScreenColor2(
    val background: Color = Color.Unspecified,
    val primary: Color = Color.Unspecified,
    val secondary: Color = Color.Unspecified,
    val accent: Color = Color.Unspecified,
    val name: String = "",
    val alpha: Float = Float.NaN
) {

    internal companion object {
        /**
         * Every color is Color.Unspecified and alpha (the icon's) is NaN, that is unset.
         */
        val Default = FeedbackScreenColor2()

        /**
         * The presets share background and accent. Only primary, secondary and name vary by
         * feedback type, and reading the theme needs a composition.
         */
        @Composable
        fun positive(): FeedbackScreenColor2 = FeedbackScreenColor2(
            background = AndesTheme.colors.palette.background,
            primary = AndesTheme.colors.feedback.primary.positive,
            secondary = AndesTheme.colors.feedback.secondary.positive,
            accent = AndesTheme.colors.neutral.primary,
            name = "positive",
            alpha = 1f
        )

        @Composable
        fun caution(): FeedbackScreenColor2 = FeedbackScreenColor2(
            background = AndesTheme.colors.palette.background,
            primary = AndesTheme.colors.feedback.primary.caution,
            secondary = AndesTheme.colors.feedback.secondary.caution,
            accent = AndesTheme.colors.neutral.primary,
            name = "caution",
            alpha = 1f
        )

        @Composable
        fun negative(): FeedbackScreenColor2 = FeedbackScreenColor2(
            background = AndesTheme.colors.palette.background,
            primary = AndesTheme.colors.feedback.primary.negative,
            secondary = AndesTheme.colors.feedback.secondary.negative,
            accent = AndesTheme.colors.neutral.primary,
            name = "negative",
            alpha = 1f
        )
    }
}
