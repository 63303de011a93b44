package com.quanerex.android.andes.components.coachmark

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2

/**
 * Data class that stores the highlighter style configurations of a AndesCoachMark.
 *
 * @property highlightWidth Width of the divider.
 * @property highlightColor Color of the highlighter.
 * @property cornerRadius Radius of all corners.
 * @property shadowColor Shadow color to be applied to the highlighter.
 * @property shadowBlur Shadow blur radius to be applied to the highlighter.
 * @property shadowOffset Shadow offset to be applied to the highlighter.
 */
data class AndesCoachMarkHighlighterDefaults(
    val highlightWidth: Dp = Dp.Unspecified,
    val highlightColor: Color = Color.Unspecified,
    val cornerRadius: Dp = Dp.Unspecified,
    val shadowColor: Color = Color.Unspecified,
    val shadowBlur: Dp = Dp.Unspecified,
    val shadowOffset: Dp = Dp.Unspecified
) {

    internal companion object {

        /**
         * Every field is Unspecified. AndesCoachMarkStyle uses this as its primary-constructor
         * default and in its composition local fallback.
         */
        val defaultHighlighter = AndesCoachMarkHighlighterDefaults()

        /**
         * It reads theme tokens, so it can only run during composition. cornerRadius and
         * shadowColor come from the elevated shadow token, shadowOffset comes from the large
         * border radius, and shadowBlur comes from a core token rather than the theme.
         */
        @SuppressLint("ComposableNaming")
        @Composable
        fun default() = AndesCoachMarkHighlighterDefaults(
            highlightWidth = AndesTheme.borders.width.thick,
            highlightColor = AndesTheme.colors.accent.highlight,
            cornerRadius = AndesTheme.shadow.low.bottom.blur.value,
            shadowColor = AndesTheme.shadow.low.bottom.color.value,
            shadowBlur = CoreTokens2.blurRadius,
            shadowOffset = AndesTheme.borders.radius.large,
        )
    }
}
