/*
 * Holds the text styles and Dp measures used to draw a money amount at one size, with value
 * equality over all ten fields, an Unspecified placeholder, and one @Composable factory per size.
 * Each factory copies a typography style from AndesTheme and overrides some of its values. It then
 * fills the suffix colour from AndesTheme.colors.suffixText() and sets fixed Dp values. The
 * factories read AndesTheme and are annotated @Composable, so they can only be called during
 * composition, and each call builds a new instance. Because equals and hashCode are value-based,
 * two instances built from the same theme compare equal, which keeps them usable as keys or in
 * remember checks.
 */
package com.quanerex.android.andesui.compose.components.moneyamount

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanerex.android.andesui.compose.components.theme.AndesTheme

/**
 * Text styles and dimensions used to draw a money amount at a given size.
 */
class AndesMoneyAmountSize2 constructor(
    val textStyle: TextStyle,
    val superScriptStyle: TextStyle,
    val suffixStyle: TextStyle,
    val spacing: Dp,
    val topOffset: Dp,
    val bottomOffset: Dp,
    val startPadding: Dp,
    val endPadding: Dp,
    val minHeight: Dp,
    val cornerRadius: Dp) {

    /**
     * Compares the same ten properties that hashCode folds, checking identity first as a shortcut
     * and rejecting any non-AndesMoneyAmountSize2. TextStyle and Dp compare by value, so an
     * instance returned by a factory equals a fresh call under the same theme. Any new constructor
     * property must be added here and in hashCode, or instances that differ only in that property
     * would be treated as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesMoneyAmountSize2) return false
        if (textStyle != other.textStyle) return false
        if (superScriptStyle != other.superScriptStyle) return false
        if (suffixStyle != other.suffixStyle) return false
        if (spacing != other.spacing) return false
        if (topOffset != other.topOffset) return false
        if (bottomOffset != other.bottomOffset) return false
        if (startPadding != other.startPadding) return false
        if (endPadding != other.endPadding) return false
        if (minHeight != other.minHeight) return false
        if (cornerRadius != other.cornerRadius) return false
        return true
    }

    /**
     * Folds the ten property hashes with the usual 31 multiplier, in the same order equals checks
     * them, so equal instances always produce equal hashes. Integer overflow during the
     * multiply-add just wraps and does not throw. Keep this list in step with equals whenever a
     * property is added or removed.
     */
    override fun hashCode(): Int {
        var result = textStyle.hashCode()
        result = 31 * result + superScriptStyle.hashCode()
        result = 31 * result + suffixStyle.hashCode()
        result = 31 * result + spacing.hashCode()
        result = 31 * result + topOffset.hashCode()
        result = 31 * result + bottomOffset.hashCode()
        result = 31 * result + startPadding.hashCode()
        result = 31 * result + endPadding.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        return result
    }

    companion object {
        /**
         * Placeholder with TextStyle.Default for all three styles and Dp.Unspecified for every
         * measure. It lets callers hold a size before a real one is chosen and compare against it.
         * Dp.Unspecified is not a usable length, so code that lays out with this instance must
         * first check isSpecified or swap in a real size.
         */
        val Unspecified: AndesMoneyAmountSize2 = AndesMoneyAmountSize2(
                textStyle = TextStyle.Default,
                superScriptStyle = TextStyle.Default,
                suffixStyle = TextStyle.Default,
                spacing = Dp.Unspecified,
                topOffset = Dp.Unspecified,
                bottomOffset = Dp.Unspecified,
                startPadding = Dp.Unspecified,
                endPadding = Dp.Unspecified,
                minHeight = Dp.Unspecified,
                cornerRadius = Dp.Unspecified
        )

        /**
         * The only factory with both paddings at 0.dp. Every other size from 14 up sets
         * startPadding equal to spacing. The superscript is fixed at 8sp rather than half the main
         * size, and the main style keeps textSize12's font size while only lineHeight is forced to
         * 15sp.
         */
        @Composable
        fun size12(): AndesMoneyAmountSize2 = AndesMoneyAmountSize2(
                textStyle = AndesTheme.typography.textSize12.copy(lineHeight = 15.sp),
                superScriptStyle = AndesTheme.typography.textSize12.copy(
                        fontSize = 8.sp,
                        lineHeight = 8.5.sp),
                suffixStyle = AndesTheme.typography.textSize12.copy(
                        fontSize = 10.sp,
                        lineHeight = 12.5.sp,
                        color = AndesTheme.colors.suffixText()),
                spacing = 2.dp,
                topOffset = 1.5.dp,
                bottomOffset = 1.dp,
                startPadding = 0.dp,
                endPadding = 0.dp,
                minHeight = 9.dp,
                cornerRadius = 2.dp
        )

        /**
         * The suffix here is 9sp, smaller than size12's 10sp. Its lineHeight of 11.3sp is 9 × 1.25
         * = 11.25 rounded to one decimal. The superscript repeats size12's 8sp and 8.5sp, so only
         * the main text and the Dp values grow from the smaller size.
         */
        @Composable
        fun size14(): AndesMoneyAmountSize2 = AndesMoneyAmountSize2(
                textStyle = AndesTheme.typography.textSize14.copy(lineHeight = 17.5.sp),
                superScriptStyle = AndesTheme.typography.textSize14.copy(
                        fontSize = 8.sp,
                        lineHeight = 8.5.sp),
                suffixStyle = AndesTheme.typography.textSize14.copy(
                        fontSize = 9.sp,
                        lineHeight = 11.3.sp,
                        color = AndesTheme.colors.suffixText()),
                spacing = 2.dp,
                topOffset = 2.dp,
                bottomOffset = 1.dp,
                startPadding = 2.dp,
                endPadding = 1.dp,
                minHeight = 11.dp,
                cornerRadius = 2.dp
        )

        /**
         * The first size where spacing, startPadding and cornerRadius all reach 4.dp. The
         * superscript is 10sp with a tight 10.5sp lineHeight rather than the 1.25 ratio used by
         * most other styles here.
         */
        @Composable
        fun size16(): AndesMoneyAmountSize2 = AndesMoneyAmountSize2(
                textStyle = AndesTheme.typography.textSize16.copy(lineHeight = 20.sp),
                superScriptStyle = AndesTheme.typography.textSize16.copy(
                        fontSize = 10.sp,
                        lineHeight = 10.5.sp),
                suffixStyle = AndesTheme.typography.textSize16.copy(
                        fontSize = 10.sp,
                        lineHeight = 12.5.sp,
                        color = AndesTheme.colors.suffixText()),
                spacing = 4.dp,
                topOffset = 3.dp,
                bottomOffset = 1.dp,
                startPadding = 4.dp,
                endPadding = 1.dp,
                minHeight = 13.dp,
                cornerRadius = 4.dp
        )

        /**
         * The last factory that keeps a theme style's own font size, copying textSize18 with
         * lineHeight 22.5sp. The superscript stays at 10sp like size16, but its lineHeight becomes
         * 12.5sp (10 × 1.25), and endPadding rises to 3.dp.
         */
        @Composable
        fun size18(): AndesMoneyAmountSize2 = AndesMoneyAmountSize2(
                textStyle = AndesTheme.typography.textSize18.copy(lineHeight = 22.5.sp),
                superScriptStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 10.sp,
                        lineHeight = 12.5.sp),
                suffixStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 12.sp,
                        lineHeight = 15.sp,
                        color = AndesTheme.colors.suffixText()),
                spacing = 4.dp,
                topOffset = 2.dp,
                bottomOffset = 1.dp,
                startPadding = 4.dp,
                endPadding = 3.dp,
                minHeight = 15.dp,
                cornerRadius = 4.dp
        )

        /**
         * From here on the main fontSize is set explicitly on a textSize18 copy. The superscript
         * is half of it (20 → 10sp), and every lineHeight is about 1.25 × fontSize: 20 → 25, 10 →
         * 12.5 and 13 → 16.25, stored as 16.3. Spacing and startPadding stay at size18's 4.dp.
         */
        @Composable
        fun size20(): AndesMoneyAmountSize2 = AndesMoneyAmountSize2(
                textStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 20.sp,
                        lineHeight = 25.sp),
                superScriptStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 10.sp,
                        lineHeight = 12.5.sp),
                suffixStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 13.sp,
                        lineHeight = 16.3.sp,
                        color = AndesTheme.colors.suffixText()),
                spacing = 4.dp,
                topOffset = 3.dp,
                bottomOffset = 1.dp,
                startPadding = 4.dp,
                endPadding = 2.dp,
                minHeight = 17.dp,
                cornerRadius = 4.dp
        )

        /**
         * The suffix is two thirds of the main size (24 × 2/3 = 16sp, lineHeight 20sp). The
         * superscript is half (12sp, lineHeight 15sp). Spacing and startPadding step to 6.dp, and
         * cornerRadius to 5.dp.
         */
        @Composable
        fun size24(): AndesMoneyAmountSize2 = AndesMoneyAmountSize2(
                textStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 24.sp,
                        lineHeight = 30.sp),
                superScriptStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 12.sp,
                        lineHeight = 15.sp),
                suffixStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 16.sp,
                        lineHeight = 20.sp,
                        color = AndesTheme.colors.suffixText()),
                spacing = 6.dp,
                topOffset = 3.dp,
                bottomOffset = 1.dp,
                startPadding = 6.dp,
                endPadding = 3.dp,
                minHeight = 20.dp,
                cornerRadius = 5.dp
        )

        /**
         * Follows the half and about two-thirds pattern: 28sp main, 14sp superscript, and 18sp
         * suffix (28 × 2/3 ≈ 18.7, held at 18). topOffset rises to 4.dp while endPadding drops
         * back to 2.dp from size24's 3.dp.
         */
        @Composable
        fun size28(): AndesMoneyAmountSize2 = AndesMoneyAmountSize2(
                textStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 28.sp,
                        lineHeight = 35.sp),
                superScriptStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 14.sp,
                        lineHeight = 17.5.sp),
                suffixStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 18.sp,
                        lineHeight = 22.5.sp,
                        color = AndesTheme.colors.suffixText()),
                spacing = 6.dp,
                topOffset = 4.dp,
                bottomOffset = 1.dp,
                startPadding = 6.dp,
                endPadding = 2.dp,
                minHeight = 22.dp,
                cornerRadius = 6.dp
        )

        /**
         * The suffix is 21sp, with lineHeight 26.25sp given exactly as 21 × 1.25 rather than
         * rounded to one decimal as in size14 and size20. Spacing, startPadding and cornerRadius
         * all reach 8.dp.
         */
        @Composable
        fun size32(): AndesMoneyAmountSize2 = AndesMoneyAmountSize2(
                textStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 32.sp,
                        lineHeight = 40.sp),
                superScriptStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 16.sp,
                        lineHeight = 20.sp),
                suffixStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 21.sp,
                        lineHeight = 26.25.sp,
                        color = AndesTheme.colors.suffixText()),
                spacing = 8.dp,
                topOffset = 4.dp,
                bottomOffset = 1.dp,
                startPadding = 8.dp,
                endPadding = 3.dp,
                minHeight = 24.dp,
                cornerRadius = 8.dp
        )

        /**
         * 36sp main, 18sp superscript and 24sp suffix (exactly 36 × 2/3). topOffset is 5.dp, while
         * spacing, startPadding and cornerRadius stay at size32's 8.dp.
         */
        @Composable
        fun size36(): AndesMoneyAmountSize2 = AndesMoneyAmountSize2(
                textStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 36.sp,
                        lineHeight = 45.sp),
                superScriptStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 18.sp,
                        lineHeight = 22.5.sp),
                suffixStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 24.sp,
                        lineHeight = 30.sp,
                        color = AndesTheme.colors.suffixText()),
                spacing = 8.dp,
                topOffset = 5.dp,
                bottomOffset = 1.dp,
                startPadding = 8.dp,
                endPadding = 4.dp,
                minHeight = 27.dp,
                cornerRadius = 8.dp
        )

        /**
         * cornerRadius reaches 10.dp here and stays at 10.dp in every larger factory, even though
         * spacing keeps growing. The suffix is 26sp, with lineHeight 32.5sp.
         */
        @Composable
        fun size40(): AndesMoneyAmountSize2 = AndesMoneyAmountSize2(
                textStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 40.sp,
                        lineHeight = 50.sp),
                superScriptStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 20.sp,
                        lineHeight = 25.sp),
                suffixStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 26.sp,
                        lineHeight = 32.5.sp,
                        color = AndesTheme.colors.suffixText()),
                spacing = 10.dp,
                topOffset = 6.dp,
                bottomOffset = 1.dp,
                startPadding = 10.dp,
                endPadding = 3.dp,
                minHeight = 28.dp,
                cornerRadius = 10.dp
        )

        /**
         * endPadding is 6.dp here, above the 5.dp used by size48 and size52, so endPadding does
         * not grow steadily with size. The other values follow the pattern: 44sp main, 22sp
         * superscript, 28sp suffix and 55sp lineHeight.
         */
        @Composable
        fun size44(): AndesMoneyAmountSize2 = AndesMoneyAmountSize2(
                textStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 44.sp,
                        lineHeight = 55.sp),
                superScriptStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 22.sp,
                        lineHeight = 27.5.sp),
                suffixStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 28.sp,
                        lineHeight = 35.sp,
                        color = AndesTheme.colors.suffixText()),
                spacing = 10.dp,
                topOffset = 6.dp,
                bottomOffset = 1.dp,
                startPadding = 10.dp,
                endPadding = 6.dp,
                minHeight = 32.dp,
                cornerRadius = 10.dp
        )

        /**
         * 48sp main with 60sp lineHeight, a 24sp superscript (half) and a 32sp suffix (two
         * thirds). cornerRadius is held at 10.dp while spacing and startPadding move to 12.dp.
         */
        @Composable
        fun size48(): AndesMoneyAmountSize2 = AndesMoneyAmountSize2(
                textStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 48.sp,
                        lineHeight = 60.sp),
                superScriptStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 24.sp,
                        lineHeight = 30.sp),
                suffixStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 32.sp,
                        lineHeight = 40.sp,
                        color = AndesTheme.colors.suffixText()),
                spacing = 12.dp,
                topOffset = 7.dp,
                bottomOffset = 1.dp,
                startPadding = 12.dp,
                endPadding = 5.dp,
                minHeight = 34.dp,
                cornerRadius = 10.dp
        )

        /**
         * Shares spacing, topOffset, startPadding and endPadding with size48. Only the text sizes
         * (52, 26 and 34sp) and minHeight (38.dp) change.
         */
        @Composable
        fun size52(): AndesMoneyAmountSize2 = AndesMoneyAmountSize2(
                textStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 52.sp,
                        lineHeight = 65.sp),
                superScriptStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 26.sp,
                        lineHeight = 32.5.sp),
                suffixStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 34.sp,
                        lineHeight = 42.5.sp,
                        color = AndesTheme.colors.suffixText()),
                spacing = 12.dp,
                topOffset = 7.dp,
                bottomOffset = 1.dp,
                startPadding = 12.dp,
                endPadding = 5.dp,
                minHeight = 38.dp,
                cornerRadius = 10.dp
        )

        /**
         * 56sp main, 28sp superscript and 36sp suffix, each with lineHeight = 1.25 × fontSize (70,
         * 35, 45). Spacing and startPadding step to 14.dp, and endPadding to 7.dp.
         */
        @Composable
        fun size56(): AndesMoneyAmountSize2 = AndesMoneyAmountSize2(
                textStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 56.sp,
                        lineHeight = 70.sp),
                superScriptStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 28.sp,
                        lineHeight = 35.sp),
                suffixStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 36.sp,
                        lineHeight = 45.sp,
                        color = AndesTheme.colors.suffixText()),
                spacing = 14.dp,
                topOffset = 7.dp,
                bottomOffset = 1.dp,
                startPadding = 14.dp,
                endPadding = 7.dp,
                minHeight = 41.dp,
                cornerRadius = 10.dp
        )

        /**
         * The largest size provided, with no fallback above it: 60sp main, 30sp superscript and
         * 38sp suffix at 47.5sp lineHeight. topOffset jumps to 9.dp from size56's 7.dp, and
         * spacing and startPadding reach 16.dp.
         */
        @Composable
        fun size60(): AndesMoneyAmountSize2 = AndesMoneyAmountSize2(
                textStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 60.sp,
                        lineHeight = 75.sp),
                superScriptStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 30.sp,
                        lineHeight = 37.5.sp),
                suffixStyle = AndesTheme.typography.textSize18.copy(
                        fontSize = 38.sp,
                        lineHeight = 47.5.sp,
                        color = AndesTheme.colors.suffixText()),
                spacing = 16.dp,
                topOffset = 9.dp,
                bottomOffset = 1.dp,
                startPadding = 16.dp,
                endPadding = 7.dp,
                minHeight = 43.dp,
                cornerRadius = 10.dp
        )
    }
}
