package com.quanerex.android.andes.components.onboarding.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * [AndesOnBoardingPageColor] is used to set the colors for each type of [AndesOnBoardingPageContent]
 * used by the [AndesOnBoardingPage].
 */
data class AndesOnBoardingPageColor(
    val color: Color = Color.Unspecified,
    val backgroundColor: Color = Color.Unspecified,
    val accentColor: Color = Color.Unspecified,
    val accentBackground: Color = Color.Unspecified
) {
    /**
     * default() reads AndesTheme, so it only works inside composition. The accent colors reuse the
     * plain foreground and background.
     */
    companion object {

        /**
         * All four colors are Color.Unspecified, which AndesOnBoardingPageStyle.map treats as not
         * set.
         */
        val Unspecified = AndesOnBoardingPageColor()

        /**
         * Creates a new instance of [AndesOnBoardingPageColor] with default style.
         * @return [AndesOnBoardingPageColor] with default values used by the [AndesOnBoardingPage] when no
         * custom style is provided.
         */
        @Composable
        internal fun default() = AndesOnBoardingPageColor(
            color = AndesTheme.colors.contentColors.foreground,
            backgroundColor = AndesTheme.colors.contentColors.background,
            accentColor = AndesTheme.colors.contentColors.foreground,
            accentBackground = AndesTheme.colors.contentColors.background
        )
    }
}
