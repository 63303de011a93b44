/*
 * Describes how a money amount is sized: two text styles, eighteen Dp measurements and a keyName
 * string, where any Dp left at Dp.Unspecified counts as not set. The companion's composable
 * factories build one preset per step, from tiny up to xUltra, by reading typography, spacing and
 * size tokens from AndesTheme, and tag each with a keyName. merge overlays a partly filled size
 * onto another, so a caller can start from a preset and override only some fields. getNextSize
 * matches the same keyName strings the factories write in order to step down one preset, so those
 * strings and the keys in getNextSize have to stay in sync.
 */
package com.quanerex.android.andes.components.moneyamount

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.text.AndesTextStyleUtils
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Every field starts unset: each Dp defaults to Dp.Unspecified, whose value is Float.NaN, keyName
 * defaults to the empty string and both text styles default to a plain AndesTextStyle(). DEFAULT
 * in the companion is exactly this all-unset instance. Being a data class gives copy, which merge
 * builds on, and value equality over all twenty-one constructor properties.
 */
data class AndesMoneyAmountSize constructor(
    val textStyleSimple: AndesTextStyle = AndesTextStyle(),
    val textStyleSuffix: AndesTextStyle = AndesTextStyle(),
    val height: Dp = Dp.Unspecified,
    val startSpacing: Dp = Dp.Unspecified,
    val endSpacing: Dp = Dp.Unspecified,
    val topSpacing: Dp = Dp.Unspecified,
    val bottomSpacing: Dp = Dp.Unspecified,
    val middleSpacing: Dp = Dp.Unspecified,
    val simpleSize: Dp = Dp.Unspecified,
    val suffixSize: Dp = Dp.Unspecified,
    val keyName: String = "",
    val fontSize: Dp = Dp.Unspecified,
    val letterSpacing: Dp = Dp.Unspecified,
    val separatorWidth: Dp = Dp.Unspecified,
    val symbolGap: Dp = Dp.Unspecified,
    val contentGap: Dp = Dp.Unspecified,
    val annotationGap: Dp = Dp.Unspecified,
    val fractionGap: Dp = Dp.Unspecified,
    val suffixSpacing: Dp = Dp.Unspecified,
    val dotSize: Dp = Dp.Unspecified,
    val dotSpacing: Dp = Dp.Unspecified,
) {

    // Values specified in [other] take precedence; unspecified ones keep this size's values.
    fun merge(other: AndesMoneyAmountSize): AndesMoneyAmountSize {
        // This guard short-circuits on the first field of other that is set. A text style counts
        // as set when AndesTextStyleUtils.isDefault does not report it as default. A Dp counts as
        // set when its value is not NaN, because NaN is how Dp.Unspecified is stored. If nothing
        // in this list is set, the whole copy below is skipped.
        if (
            AndesTextStyleUtils.isDefault(other.textStyleSimple).not() ||
            AndesTextStyleUtils.isDefault(other.textStyleSuffix).not() ||
            other.height.value.isNaN().not() ||
            other.startSpacing.value.isNaN().not() ||
            other.endSpacing.value.isNaN().not() ||
            other.topSpacing.value.isNaN().not() ||
            other.bottomSpacing.value.isNaN().not() ||
            other.middleSpacing.value.isNaN().not() ||
            other.simpleSize.value.isNaN().not() ||
            other.suffixSize.value.isNaN().not() ||
            other.fontSize.value.isNaN().not() ||
            other.letterSpacing.value.isNaN().not() ||
            other.separatorWidth.value.isNaN().not() ||
            other.symbolGap.value.isNaN().not() ||
            other.contentGap.value.isNaN().not() ||
            other.annotationGap.value.isNaN().not() ||
            other.fractionGap.value.isNaN().not() ||
            other.suffixSpacing.value.isNaN().not() ||
            other.dotSize.value.isNaN().not() ||
            other.dotSpacing.value.isNaN().not()
        ) {

            // Once the guard passes, each field is resolved on its own. A Dp takes other's value
            // unless that value is NaN. keyName takes other's string unless it is empty. Both text
            // styles always go through AndesTextStyle.merge with this size's style as receiver,
            // even when only a Dp passed the guard. Example:
            // small().merge(AndesMoneyAmountSize(height = 30.dp)) passes on height and yields
            // height 30.dp. Every spacing keeps the small preset's tokens, and keyName stays
            // "small" because other's keyName is empty.
            return copy(
                textStyleSimple = textStyleSimple.merge(other.textStyleSimple),
                textStyleSuffix = textStyleSuffix.merge(other.textStyleSuffix),
                height = if (other.height.value.isNaN()) height else other.height,
                startSpacing = if (other.startSpacing.value.isNaN()) startSpacing else other.startSpacing,
                endSpacing = if (other.endSpacing.value.isNaN()) endSpacing else other.endSpacing,
                topSpacing = if (other.topSpacing.value.isNaN()) topSpacing else other.topSpacing,
                bottomSpacing = if (other.bottomSpacing.value.isNaN()) bottomSpacing else other.bottomSpacing,
                middleSpacing = if (other.middleSpacing.value.isNaN()) middleSpacing else other.middleSpacing,
                simpleSize = if (other.simpleSize.value.isNaN()) simpleSize else other.simpleSize,
                suffixSize = if (other.suffixSize.value.isNaN()) suffixSize else other.suffixSize,
                keyName = other.keyName.ifEmpty { keyName },
                fontSize = if (other.fontSize.value.isNaN()) fontSize else other.fontSize,
                letterSpacing = if (other.letterSpacing.value.isNaN()) letterSpacing else other.letterSpacing,
                separatorWidth = if (other.separatorWidth.value.isNaN()) separatorWidth else other.separatorWidth,
                symbolGap = if (other.symbolGap.value.isNaN()) symbolGap else other.symbolGap,
                contentGap = if (other.contentGap.value.isNaN()) contentGap else other.contentGap,
                annotationGap = if (other.annotationGap.value.isNaN()) annotationGap else other.annotationGap,
                fractionGap = if (other.fractionGap.value.isNaN()) fractionGap else other.fractionGap,
                suffixSpacing = if (other.suffixSpacing.value.isNaN()) suffixSpacing else other.suffixSpacing,
                dotSize = if (other.dotSize.value.isNaN()) dotSize else other.dotSize,
                dotSpacing = if (other.dotSpacing.value.isNaN()) dotSpacing else other.dotSpacing,
            )
        }
        // This return is reached when other has no Dp set and both of its styles are default, as
        // with merge(DEFAULT) if isDefault accepts the plain styles. The receiver itself comes
        // back unchanged, and no new instance is created.
        return this
    }

    companion object {
        /**
         * DEFAULT has every field unset. getNextSize returns it for any key it does not recognise.
         * As a merge argument it falls through to the early return and leaves the receiver as it
         * was.
         */
        val DEFAULT = AndesMoneyAmountSize()

        /**
         * Smallest preset and the floor of getNextSize, which maps "tiny" back to tiny(). Both
         * text styles use the tiny typography, and every spacing field uses spacing.base.xSmall.
         * fontSize and letterSpacing copy the raw number of the style's TextUnit into dp whatever
         * its unit, so a 12.sp font would give 12.dp. If letterSpacing is TextUnit.Unspecified,
         * its value is NaN, so the Dp field ends up unset too and merge treats it that way.
         */
        @Composable
        fun tiny(): AndesMoneyAmountSize = AndesMoneyAmountSize(
            textStyleSimple = AndesTheme.typography.standard.tiny.textStyle,
            textStyleSuffix = AndesTheme.typography.standard.tiny.textStyle,
            height = 12.dp,
            startSpacing = AndesTheme.spacing.base.xSmall,
            endSpacing = AndesTheme.spacing.base.xSmall,
            topSpacing = AndesTheme.spacing.base.xSmall,
            bottomSpacing = AndesTheme.spacing.base.xSmall,
            middleSpacing = AndesTheme.spacing.base.xSmall,
            simpleSize = AndesTheme.sizes.primary.moneyAmount.small,
            suffixSize = AndesTheme.sizes.secondary.moneyAmount.small,
            fontSize = AndesTheme.typography.standard.tiny.textStyle.textStyle.fontSize.value.dp,
            letterSpacing = AndesTheme.typography.standard.tiny.textStyle.textStyle.letterSpacing.value.dp,
            separatorWidth = AndesTheme.spacing.base.xSmall,
            symbolGap = AndesTheme.spacing.base.xSmall,
            contentGap = AndesTheme.spacing.base.xSmall,
            annotationGap = AndesTheme.spacing.base.xSmall,
            fractionGap = AndesTheme.spacing.base.xSmall,
            suffixSpacing = AndesTheme.spacing.base.xSmall,
            dotSize = AndesTheme.spacing.base.xSmall,
            dotSpacing = AndesTheme.spacing.base.xSmall,
            keyName = "tiny",
        )

        /**
         * From this step on, the suffix style is smaller than the main style: xSmall main text
         * over a tiny suffix. It keeps tiny's xSmall spacing and small moneyAmount sizes. Compared
         * with tiny, only the main style, its derived fontSize and letterSpacing, the 16.dp height
         * and keyName change.
         */
        @Composable
        fun xSmall(): AndesMoneyAmountSize = AndesMoneyAmountSize(
            textStyleSimple = AndesTheme.typography.standard.xSmall.textStyle,
            textStyleSuffix = AndesTheme.typography.standard.tiny.textStyle,
            height = 16.dp,
            startSpacing = AndesTheme.spacing.base.xSmall,
            endSpacing = AndesTheme.spacing.base.xSmall,
            topSpacing = AndesTheme.spacing.base.xSmall,
            bottomSpacing = AndesTheme.spacing.base.xSmall,
            middleSpacing = AndesTheme.spacing.base.xSmall,
            simpleSize = AndesTheme.sizes.primary.moneyAmount.small,
            suffixSize = AndesTheme.sizes.secondary.moneyAmount.small,
            fontSize = AndesTheme.typography.standard.xSmall.textStyle.textStyle.fontSize.value.dp,
            letterSpacing = AndesTheme.typography.standard.xSmall.textStyle.textStyle.letterSpacing.value.dp,
            separatorWidth = AndesTheme.spacing.base.xSmall,
            symbolGap = AndesTheme.spacing.base.xSmall,
            contentGap = AndesTheme.spacing.base.xSmall,
            annotationGap = AndesTheme.spacing.base.xSmall,
            fractionGap = AndesTheme.spacing.base.xSmall,
            suffixSpacing = AndesTheme.spacing.base.xSmall,
            dotSize = AndesTheme.spacing.base.xSmall,
            dotSpacing = AndesTheme.spacing.base.xSmall,
            keyName = "xSmall",
        )

        /**
         * Last preset on the xSmall spacing token and the small moneyAmount sizes. It differs from
         * xSmall only in the small main style with its derived font values, the 18.dp height and
         * keyName. getNextSize steps "small" down to xSmall().
         */
        @Composable
        fun small(): AndesMoneyAmountSize = AndesMoneyAmountSize(
            textStyleSimple = AndesTheme.typography.standard.small.textStyle,
            textStyleSuffix = AndesTheme.typography.standard.tiny.textStyle,
            height = 18.dp,
            startSpacing = AndesTheme.spacing.base.xSmall,
            endSpacing = AndesTheme.spacing.base.xSmall,
            topSpacing = AndesTheme.spacing.base.xSmall,
            bottomSpacing = AndesTheme.spacing.base.xSmall,
            middleSpacing = AndesTheme.spacing.base.xSmall,
            simpleSize = AndesTheme.sizes.primary.moneyAmount.small,
            suffixSize = AndesTheme.sizes.secondary.moneyAmount.small,
            fontSize = AndesTheme.typography.standard.small.textStyle.textStyle.fontSize.value.dp,
            letterSpacing = AndesTheme.typography.standard.small.textStyle.textStyle.letterSpacing.value.dp,
            separatorWidth = AndesTheme.spacing.base.xSmall,
            symbolGap = AndesTheme.spacing.base.xSmall,
            contentGap = AndesTheme.spacing.base.xSmall,
            annotationGap = AndesTheme.spacing.base.xSmall,
            fractionGap = AndesTheme.spacing.base.xSmall,
            suffixSpacing = AndesTheme.spacing.base.xSmall,
            dotSize = AndesTheme.spacing.base.xSmall,
            dotSpacing = AndesTheme.spacing.base.xSmall,
            keyName = "small",
        )

        /**
         * First preset that uses spacing.base.small for every spacing field and the medium
         * moneyAmount sizes, both shared with large and xLarge. The suffix grows to the xSmall
         * style, and the height rises to 20.dp.
         */
        @Composable
        fun medium(): AndesMoneyAmountSize = AndesMoneyAmountSize(
            textStyleSimple = AndesTheme.typography.standard.medium.textStyle,
            textStyleSuffix = AndesTheme.typography.standard.xSmall.textStyle,
            height = 20.dp,
            startSpacing = AndesTheme.spacing.base.small,
            endSpacing = AndesTheme.spacing.base.small,
            topSpacing = AndesTheme.spacing.base.small,
            bottomSpacing = AndesTheme.spacing.base.small,
            middleSpacing = AndesTheme.spacing.base.small,
            simpleSize = AndesTheme.sizes.primary.moneyAmount.medium,
            suffixSize = AndesTheme.sizes.secondary.moneyAmount.medium,
            fontSize = AndesTheme.typography.standard.medium.textStyle.textStyle.fontSize.value.dp,
            letterSpacing = AndesTheme.typography.standard.medium.textStyle.textStyle.letterSpacing.value.dp,
            separatorWidth = AndesTheme.spacing.base.small,
            symbolGap = AndesTheme.spacing.base.small,
            contentGap = AndesTheme.spacing.base.small,
            annotationGap = AndesTheme.spacing.base.small,
            fractionGap = AndesTheme.spacing.base.small,
            suffixSpacing = AndesTheme.spacing.base.small,
            dotSize = AndesTheme.spacing.base.small,
            dotSpacing = AndesTheme.spacing.base.small,
            keyName = "medium",
        )

        /**
         * Same spacing token and moneyAmount sizes as medium, still with the xSmall suffix. Only
         * the main style moves to large, along with its derived font values, and the height
         * becomes 22.dp. getNextSize steps "large" down to medium().
         */
        @Composable
        fun large(): AndesMoneyAmountSize = AndesMoneyAmountSize(
            textStyleSimple = AndesTheme.typography.standard.large.textStyle,
            textStyleSuffix = AndesTheme.typography.standard.xSmall.textStyle,
            height = 22.dp,
            startSpacing = AndesTheme.spacing.base.small,
            endSpacing = AndesTheme.spacing.base.small,
            topSpacing = AndesTheme.spacing.base.small,
            bottomSpacing = AndesTheme.spacing.base.small,
            middleSpacing = AndesTheme.spacing.base.small,
            simpleSize = AndesTheme.sizes.primary.moneyAmount.medium,
            suffixSize = AndesTheme.sizes.secondary.moneyAmount.medium,
            fontSize = AndesTheme.typography.standard.large.textStyle.textStyle.fontSize.value.dp,
            letterSpacing = AndesTheme.typography.standard.large.textStyle.textStyle.letterSpacing.value.dp,
            separatorWidth = AndesTheme.spacing.base.small,
            symbolGap = AndesTheme.spacing.base.small,
            contentGap = AndesTheme.spacing.base.small,
            annotationGap = AndesTheme.spacing.base.small,
            fractionGap = AndesTheme.spacing.base.small,
            suffixSpacing = AndesTheme.spacing.base.small,
            dotSize = AndesTheme.spacing.base.small,
            dotSpacing = AndesTheme.spacing.base.small,
            keyName = "large",
        )

        /**
         * Last preset on spacing.base.small and the medium moneyAmount sizes. The suffix moves up
         * to the small style, the main style to xLarge, and the height to 24.dp.
         */
        @Composable
        fun xLarge(): AndesMoneyAmountSize = AndesMoneyAmountSize(
            textStyleSimple = AndesTheme.typography.standard.xLarge.textStyle,
            textStyleSuffix = AndesTheme.typography.standard.small.textStyle,
            height = 24.dp,
            startSpacing = AndesTheme.spacing.base.small,
            endSpacing = AndesTheme.spacing.base.small,
            topSpacing = AndesTheme.spacing.base.small,
            bottomSpacing = AndesTheme.spacing.base.small,
            middleSpacing = AndesTheme.spacing.base.small,
            simpleSize = AndesTheme.sizes.primary.moneyAmount.medium,
            suffixSize = AndesTheme.sizes.secondary.moneyAmount.medium,
            fontSize = AndesTheme.typography.standard.xLarge.textStyle.textStyle.fontSize.value.dp,
            letterSpacing = AndesTheme.typography.standard.xLarge.textStyle.textStyle.letterSpacing.value.dp,
            separatorWidth = AndesTheme.spacing.base.small,
            symbolGap = AndesTheme.spacing.base.small,
            contentGap = AndesTheme.spacing.base.small,
            annotationGap = AndesTheme.spacing.base.small,
            fractionGap = AndesTheme.spacing.base.small,
            suffixSpacing = AndesTheme.spacing.base.small,
            dotSize = AndesTheme.spacing.base.small,
            dotSpacing = AndesTheme.spacing.base.small,
            keyName = "xLarge",
        )

        /**
         * Switches every spacing field to spacing.base.medium and both sizes to the large
         * moneyAmount tokens. The suffix jumps from small to the large style, and the height is
         * 28.dp. getNextSize steps "huge" down to xLarge().
         */
        @Composable
        fun huge(): AndesMoneyAmountSize = AndesMoneyAmountSize(
            textStyleSimple = AndesTheme.typography.standard.huge.textStyle,
            textStyleSuffix = AndesTheme.typography.standard.large.textStyle,
            height = 28.dp,
            startSpacing = AndesTheme.spacing.base.medium,
            endSpacing = AndesTheme.spacing.base.medium,
            topSpacing = AndesTheme.spacing.base.medium,
            bottomSpacing = AndesTheme.spacing.base.medium,
            middleSpacing = AndesTheme.spacing.base.medium,
            simpleSize = AndesTheme.sizes.primary.moneyAmount.large,
            suffixSize = AndesTheme.sizes.secondary.moneyAmount.large,
            fontSize = AndesTheme.typography.standard.huge.textStyle.textStyle.fontSize.value.dp,
            letterSpacing = AndesTheme.typography.standard.huge.textStyle.textStyle.letterSpacing.value.dp,
            separatorWidth = AndesTheme.spacing.base.medium,
            symbolGap = AndesTheme.spacing.base.medium,
            contentGap = AndesTheme.spacing.base.medium,
            annotationGap = AndesTheme.spacing.base.medium,
            fractionGap = AndesTheme.spacing.base.medium,
            suffixSpacing = AndesTheme.spacing.base.medium,
            dotSize = AndesTheme.spacing.base.medium,
            dotSpacing = AndesTheme.spacing.base.medium,
            keyName = "huge",
        )

        /**
         * Keeps huge's medium spacing and large suffix style. It moves to the xLarge moneyAmount
         * sizes, which mega shares, and sets a 34.dp height.
         */
        @Composable
        fun xHuge(): AndesMoneyAmountSize = AndesMoneyAmountSize(
            textStyleSimple = AndesTheme.typography.standard.xHuge.textStyle,
            textStyleSuffix = AndesTheme.typography.standard.large.textStyle,
            height = 34.dp,
            startSpacing = AndesTheme.spacing.base.medium,
            endSpacing = AndesTheme.spacing.base.medium,
            topSpacing = AndesTheme.spacing.base.medium,
            bottomSpacing = AndesTheme.spacing.base.medium,
            middleSpacing = AndesTheme.spacing.base.medium,
            simpleSize = AndesTheme.sizes.primary.moneyAmount.xLarge,
            suffixSize = AndesTheme.sizes.secondary.moneyAmount.xLarge,
            fontSize = AndesTheme.typography.standard.xHuge.textStyle.textStyle.fontSize.value.dp,
            letterSpacing = AndesTheme.typography.standard.xHuge.textStyle.textStyle.letterSpacing.value.dp,
            separatorWidth = AndesTheme.spacing.base.medium,
            symbolGap = AndesTheme.spacing.base.medium,
            contentGap = AndesTheme.spacing.base.medium,
            annotationGap = AndesTheme.spacing.base.medium,
            fractionGap = AndesTheme.spacing.base.medium,
            suffixSpacing = AndesTheme.spacing.base.medium,
            dotSize = AndesTheme.spacing.base.medium,
            dotSpacing = AndesTheme.spacing.base.medium,
            keyName = "xHuge",
        )

        /**
         * Largest preset whose main style still comes from the standard typography. It switches
         * every spacing field to spacing.base.large and the suffix to the xLarge style, with a
         * 40.dp height.
         */
        @Composable
        fun mega(): AndesMoneyAmountSize = AndesMoneyAmountSize(
            textStyleSimple = AndesTheme.typography.standard.mega.textStyle,
            textStyleSuffix = AndesTheme.typography.standard.xLarge.textStyle,
            height = 40.dp,
            startSpacing = AndesTheme.spacing.base.large,
            endSpacing = AndesTheme.spacing.base.large,
            topSpacing = AndesTheme.spacing.base.large,
            bottomSpacing = AndesTheme.spacing.base.large,
            middleSpacing = AndesTheme.spacing.base.large,
            simpleSize = AndesTheme.sizes.primary.moneyAmount.xLarge,
            suffixSize = AndesTheme.sizes.secondary.moneyAmount.xLarge,
            fontSize = AndesTheme.typography.standard.mega.textStyle.textStyle.fontSize.value.dp,
            letterSpacing = AndesTheme.typography.standard.mega.textStyle.textStyle.letterSpacing.value.dp,
            separatorWidth = AndesTheme.spacing.base.large,
            symbolGap = AndesTheme.spacing.base.large,
            contentGap = AndesTheme.spacing.base.large,
            annotationGap = AndesTheme.spacing.base.large,
            fractionGap = AndesTheme.spacing.base.large,
            suffixSpacing = AndesTheme.spacing.base.large,
            dotSize = AndesTheme.spacing.base.large,
            dotSpacing = AndesTheme.spacing.base.large,
            keyName = "mega",
        )

        /**
         * First preset whose main style comes from display typography rather than standard, so its
         * fontSize and letterSpacing are derived from display.xMega. It uses the xxLarge
         * moneyAmount sizes, a huge suffix and a 48.dp height, and getNextSize steps it down to
         * mega().
         */
        @Composable
        fun xMega(): AndesMoneyAmountSize = AndesMoneyAmountSize(
            textStyleSimple = AndesTheme.typography.display.xMega.textStyle,
            textStyleSuffix = AndesTheme.typography.standard.huge.textStyle,
            height = 48.dp,
            startSpacing = AndesTheme.spacing.base.large,
            endSpacing = AndesTheme.spacing.base.large,
            topSpacing = AndesTheme.spacing.base.large,
            bottomSpacing = AndesTheme.spacing.base.large,
            middleSpacing = AndesTheme.spacing.base.large,
            simpleSize = AndesTheme.sizes.primary.moneyAmount.xxLarge,
            suffixSize = AndesTheme.sizes.secondary.moneyAmount.xxLarge,
            fontSize = AndesTheme.typography.display.xMega.textStyle.textStyle.fontSize.value.dp,
            letterSpacing = AndesTheme.typography.display.xMega.textStyle.textStyle.letterSpacing.value.dp,
            separatorWidth = AndesTheme.spacing.base.large,
            symbolGap = AndesTheme.spacing.base.large,
            contentGap = AndesTheme.spacing.base.large,
            annotationGap = AndesTheme.spacing.base.large,
            fractionGap = AndesTheme.spacing.base.large,
            suffixSpacing = AndesTheme.spacing.base.large,
            dotSize = AndesTheme.spacing.base.large,
            dotSpacing = AndesTheme.spacing.base.large,
            keyName = "xMega",
        )

        /**
         * Declared before ultra, but it is the top step. getNextSize maps "xUltra" down to
         * ultra(), and its 66.dp height is above ultra's 56.dp. It pairs the display.xUltra main
         * style with a mega suffix, the xxxLarge moneyAmount sizes and spacing.base.xLarge.
         */
        @Composable
        fun xUltra(): AndesMoneyAmountSize = AndesMoneyAmountSize(
            textStyleSimple = AndesTheme.typography.display.xUltra.textStyle,
            textStyleSuffix = AndesTheme.typography.standard.mega.textStyle,
            height = 66.dp,
            startSpacing = AndesTheme.spacing.base.xLarge,
            endSpacing = AndesTheme.spacing.base.xLarge,
            topSpacing = AndesTheme.spacing.base.xLarge,
            bottomSpacing = AndesTheme.spacing.base.xLarge,
            middleSpacing = AndesTheme.spacing.base.xLarge,
            simpleSize = AndesTheme.sizes.primary.moneyAmount.xxxLarge,
            suffixSize = AndesTheme.sizes.secondary.moneyAmount.xxxLarge,
            fontSize = AndesTheme.typography.display.xUltra.textStyle.textStyle.fontSize.value.dp,
            letterSpacing = AndesTheme.typography.display.xUltra.textStyle.textStyle.letterSpacing.value.dp,
            separatorWidth = AndesTheme.spacing.base.xLarge,
            symbolGap = AndesTheme.spacing.base.xLarge,
            contentGap = AndesTheme.spacing.base.xLarge,
            annotationGap = AndesTheme.spacing.base.xLarge,
            fractionGap = AndesTheme.spacing.base.xLarge,
            suffixSpacing = AndesTheme.spacing.base.xLarge,
            dotSize = AndesTheme.spacing.base.xLarge,
            dotSpacing = AndesTheme.spacing.base.xLarge,
            keyName = "xUltra",
        )

        /**
         * Sits between xMega and xUltra: getNextSize maps "ultra" down to xMega() and maps
         * "xUltra" to this preset. It shares spacing.base.xLarge with xUltra and the xxLarge
         * moneyAmount sizes with xMega. It pairs the display.ultra main style with an xHuge suffix
         * at a 56.dp height.
         */
        @Composable
        fun ultra(): AndesMoneyAmountSize = AndesMoneyAmountSize(
            textStyleSimple = AndesTheme.typography.display.ultra.textStyle,
            textStyleSuffix = AndesTheme.typography.standard.xHuge.textStyle,
            height = 56.dp,
            startSpacing = AndesTheme.spacing.base.xLarge,
            endSpacing = AndesTheme.spacing.base.xLarge,
            topSpacing = AndesTheme.spacing.base.xLarge,
            bottomSpacing = AndesTheme.spacing.base.xLarge,
            middleSpacing = AndesTheme.spacing.base.xLarge,
            simpleSize = AndesTheme.sizes.primary.moneyAmount.xxLarge,
            suffixSize = AndesTheme.sizes.secondary.moneyAmount.xxLarge,
            fontSize = AndesTheme.typography.display.ultra.textStyle.textStyle.fontSize.value.dp,
            letterSpacing = AndesTheme.typography.display.ultra.textStyle.textStyle.letterSpacing.value.dp,
            separatorWidth = AndesTheme.spacing.base.xLarge,
            symbolGap = AndesTheme.spacing.base.xLarge,
            contentGap = AndesTheme.spacing.base.xLarge,
            annotationGap = AndesTheme.spacing.base.xLarge,
            fractionGap = AndesTheme.spacing.base.xLarge,
            suffixSpacing = AndesTheme.spacing.base.xLarge,
            dotSize = AndesTheme.spacing.base.xLarge,
            dotSpacing = AndesTheme.spacing.base.xLarge,
            keyName = "ultra",
        )
    }

    // Maps a size key to the size one step below it; "tiny" stays tiny and unknown keys give DEFAULT.
    @Composable
    internal fun getNextSize(keyName: String): AndesMoneyAmountSize = when (keyName) {
        "tiny" -> tiny()
        "xSmall" -> tiny()
        "small" -> xSmall()
        "medium" -> small()
        "large" -> medium()
        "xLarge" -> large()
        "huge" -> xLarge()
        "xHuge" -> huge()
        "mega" -> xHuge()
        "xMega" -> mega()
        "ultra" -> xMega()
        "xUltra" -> ultra()
        else -> DEFAULT
    }
}
