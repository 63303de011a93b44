package com.quanerex.android.andes.components.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 *  AndesOnBoardingSize holds the spacing values of an AndesOnBoarding component.
 *
 *  You can set the following parameters:
 *
 *  @param spacingStart Spacing at the start.
 *  @param spacingTop Spacing at the top.
 *  @param spacingEnd Spacing at the end.
 *  @param spacingBottom Spacing at the bottom.
 *  @param spacingInner Inner spacing.
 */
class AndesOnBoardingSize (
    val spacingStart: Dp = Dp.Unspecified,
    val spacingTop: Dp = Dp.Unspecified,
    val spacingEnd: Dp = Dp.Unspecified,
    val spacingBottom: Dp = Dp.Unspecified,
    val spacingInner: Dp = Dp.Unspecified
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AndesOnBoardingSize) return false

        if (spacingStart != other.spacingStart) return false
        if (spacingTop != other.spacingTop) return false
        if (spacingEnd != other.spacingEnd) return false
        if (spacingBottom != other.spacingBottom) return false
        if (spacingInner != other.spacingInner) return false

        return true
    }

    /**
     * Hashes the same five fields equals() compares, so equal sizes always hash alike.
     */
    override fun hashCode(): Int {
        var result = spacingStart.hashCode()
        result = 31 * result + spacingTop.hashCode()
        result = 31 * result + spacingEnd.hashCode()
        result = 31 * result + spacingBottom.hashCode()
        result = 31 * result + spacingInner.hashCode()
        return result
    }

    companion object {

        /**
         * Every spacing here is Unspecified, so a merge through AndesOnBoardingStyle.map keeps the
         * other side's values.
         */
        val defaultSize = AndesOnBoardingSize()
        /**
         * Reads AndesTheme spacing tokens, so it can only be called from a composition.
         */
        @Composable
        internal fun default() = AndesOnBoardingSize(
            spacingStart = AndesTheme.spacing.tokens.standard,
            spacingTop = AndesTheme.spacing.tokens.top,
            spacingEnd = AndesTheme.spacing.tokens.end,
            spacingBottom = AndesTheme.spacing.tokens.standard,
            spacingInner = AndesTheme.spacing.tokens.standard
        )
    }
}
