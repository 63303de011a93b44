/*
 * Groups the onboarding component's spacing, background color and page style into one value that
 * can be built from separate Dp and Color arguments and layered onto another style. A broader
 * style can call map with a narrower one, and any field the narrower style leaves unspecified
 * keeps the broader value. defaultStyle carries only unspecified values, while default() must run
 * inside composition because it reads theme spacing tokens.
 */
package com.quanerex.android.andes.components.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageStyle

/**
 *  AndesOnboardingStyle is a general style holder for an AndesOnboarding component.
 *
 *  @param size Represents the size styles of AndesOnboarding and its pages.
 *  @param color Represents the color styles of AndesOnboarding and its pages.
 *  @param pageStyle Represents the style values defined in an individual AndesOnBoardingPage.
 */
class AndesOnBoardingStyle (
    val size: AndesOnBoardingSize = AndesOnBoardingSize.defaultSize,
    val color: AndesOnBoardingColor = AndesOnBoardingColor.defaultColor,
    val pageStyle: AndesOnBoardingPageStyle = AndesOnBoardingPageStyle.Unspecified
) : Mapper<AndesOnBoardingStyle> {

    /**
     * Dp.Unspecified has a NaN value, so any page measure left at its default reaches the page
     * style as a NaN Float.
     */
    @Suppress("LongParameterList")
    constructor(
        spacingStart: Dp = Dp.Unspecified,
        spacingTop: Dp = Dp.Unspecified,
        spacingEnd: Dp = Dp.Unspecified,
        spacingBottom: Dp = Dp.Unspecified,
        spacingInner: Dp = Dp.Unspecified,
        colorModified: Color = Color.Unspecified,
        media: Dp = Dp.Unspecified,
        mediaSecondary: Dp = Dp.Unspecified,
        header: Dp = Dp.Unspecified,
        spacingTopAction: Dp = Dp.Unspecified,
        spacingBottomAction: Dp = Dp.Unspecified,
        privacyStatementSpacingTop: Dp = Dp.Unspecified,
        spacingTopTitle: Dp = Dp.Unspecified,
        titleSpacingStart: Dp = Dp.Unspecified,
        titleSpacingEnd: Dp = Dp.Unspecified,
    ) : this(
        size = AndesOnBoardingSize(
            spacingStart,
            spacingTop,
            spacingEnd,
            spacingBottom,
            spacingInner
        ),
        color = AndesOnBoardingColor(colorModified),
        // The page style's flat constructor takes these nine values in this order (Float dp).
        pageStyle = AndesOnBoardingPageStyle(
            media.value,
            mediaSecondary.value,
            header.value,
            spacingTopAction.value,
            spacingBottomAction.value,
            privacyStatementSpacingTop.value,
            spacingTopTitle.value,
            titleSpacingStart.value,
            titleSpacingEnd.value,
        )
    )

    /**
     * Merges only size and color; the returned style is built with the primary constructor's
     * default page style.
     */
    override fun map(other: Mapper<AndesOnBoardingStyle>): AndesOnBoardingStyle {
        // The cast throws ClassCastException when other is any other Mapper implementation.
        val otherStyle = other as AndesOnBoardingStyle
        val currentSize = this.size
        // Example: if this spacingTop is 16.dp and newSize.spacingTop is 8.dp, the result is 8.dp;
        // if newSize.spacingTop is Dp.Unspecified, the result is 16.dp.
        val newSize = otherStyle.size
        // Values left unspecified in the other style fall back to this style's values.
        return AndesOnBoardingStyle(
            size = AndesOnBoardingSize(
                spacingStart = if (newSize.spacingStart.isSpecified) newSize.spacingStart else currentSize.spacingStart,
                spacingTop = if (newSize.spacingTop.isSpecified) newSize.spacingTop else currentSize.spacingTop,
                spacingEnd = if (newSize.spacingEnd.isSpecified) newSize.spacingEnd else currentSize.spacingEnd,
                spacingBottom = if (newSize.spacingBottom.isSpecified) newSize.spacingBottom else currentSize.spacingBottom,
                spacingInner = if (newSize.spacingInner.isSpecified) newSize.spacingInner else currentSize.spacingInner
            ),
            color = AndesOnBoardingColor(
                if (otherStyle.color.colorValue != Color.Unspecified) {
                    // A specified color in the other style always wins, even when it equals this
                    // one.
                    otherStyle.color.colorValue
                } else {
                    // If both colors are unspecified, the result stays Color.Unspecified.
                    this.color.colorValue
                }
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AndesOnBoardingStyle) return false

        if (size != other.size) return false
        if (color != other.color) return false

        return true
    }

    /**
     * Uses the same 31-multiplier scheme as the size and color classes, so equal styles give equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

    companion object {

        /**
         * Every field is unspecified here, so mapping any style onto defaultStyle returns that
         * style's size and color unchanged.
         */
        val defaultStyle = AndesOnBoardingStyle()
        /**
         * Must be called from a composable because it resolves AndesTheme spacing and the page
         * style defaults during composition.
         */
        @Composable
        fun default() = AndesOnBoardingStyle(
            size = AndesOnBoardingSize.default(),
            color = AndesOnBoardingColor.default(),
            pageStyle = AndesOnBoardingPageStyle.default()
        )
    }
}
