/*
 * Maps the circular indicator's color and size enums onto Andes indicator values and shared
 * typography and color tokens. Color drives the palette, background type and text color, while
 * size drives the Andes size and the label and counter fonts. getAndesColor and getAndesSize are
 * composable, so they can run only during composition.
 */
package com.quanerex.android.mp3.components.progressindicator.circular

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorStyleDefaults
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularColor
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicatorProperties

/**
 * This when has no else, so a new color constant will not compile here until it is mapped.
 */
@Composable
internal fun FujiProgressIndicatorProperties.Circular.getAndesColor(): AndesProgressIndicatorCircularColor =
    when (color) {
        // INVERSE reads the defaultColors property, while the other branches call a factory.
        FujiProgressIndicatorCircularColor.INVERSE -> AndesProgressIndicatorCircularColor.defaultColors
        FujiProgressIndicatorCircularColor.ACCENT -> AndesProgressIndicatorCircularColor.accent()
        FujiProgressIndicatorCircularColor.POSITIVE -> AndesProgressIndicatorCircularColor.positive()
        FujiProgressIndicatorCircularColor.NEGATIVE -> AndesProgressIndicatorCircularColor.negative()
    }

/**
 * Only INVERSE gets the inverse background type. Any other color, including one added later, falls
 * to else and gets the default.
 */
internal fun FujiProgressIndicatorProperties.Circular.getBackgroundType(): Int =
    when (color) {
        FujiProgressIndicatorCircularColor.INVERSE -> AndesProgressIndicatorStyleDefaults.inverseBackgroundType
        else -> AndesProgressIndicatorStyleDefaults.defaultBackgroundType
    }

@Composable
internal fun FujiProgressIndicatorProperties.Circular.getAndesSize(): AndesProgressIndicatorCircularSize =
    when (size) {
        FujiProgressIndicatorCircularSize.XSMALL -> AndesProgressIndicatorCircularSize.xSmall()
        FujiProgressIndicatorCircularSize.SMALL -> AndesProgressIndicatorCircularSize.small()
        FujiProgressIndicatorCircularSize.MEDIUM -> AndesProgressIndicatorCircularSize.medium()
        FujiProgressIndicatorCircularSize.LARGE -> AndesProgressIndicatorCircularSize.large()
        FujiProgressIndicatorCircularSize.XLARGE -> AndesProgressIndicatorCircularSize.xLarge()
    }

/**
 * XSMALL and SMALL use BODY_MEDIUM, MEDIUM uses BODY_SMALL, and LARGE and XLARGE use BODY_LARGE.
 */
internal fun FujiProgressIndicatorProperties.Circular.getLabelFontSize(): FujiTypographyToken =
    when (size) {
        FujiProgressIndicatorCircularSize.XSMALL, FujiProgressIndicatorCircularSize.SMALL -> FujiTypographyToken.BODY_MEDIUM_DEFAULT
        FujiProgressIndicatorCircularSize.MEDIUM -> FujiTypographyToken.BODY_SMALL_DEFAULT
        FujiProgressIndicatorCircularSize.LARGE, FujiProgressIndicatorCircularSize.XLARGE -> FujiTypographyToken.BODY_LARGE_DEFAULT
    }

/**
 * Only XLARGE gets BODY_MEDIUM. MEDIUM and LARGE are listed, and XSMALL and SMALL reach else, so
 * all four yield BODY_SMALL.
 */
internal fun FujiProgressIndicatorProperties.Circular.getCounterFontSize(): FujiTypographyToken =
    when (size) {
        FujiProgressIndicatorCircularSize.MEDIUM,
        FujiProgressIndicatorCircularSize.LARGE,
        -> FujiTypographyToken.BODY_SMALL_DEFAULT

        FujiProgressIndicatorCircularSize.XLARGE -> FujiTypographyToken.BODY_MEDIUM_DEFAULT
        else -> FujiTypographyToken.BODY_SMALL_DEFAULT
    }

/**
 * This keys on INVERSE just as getBackgroundType does, so inverse text goes with the inverse
 * background.
 */
internal fun FujiProgressIndicatorProperties.Circular.getTextColor(): FujiColorToken =
    when (this.color) {
        FujiProgressIndicatorCircularColor.INVERSE -> FujiColorToken.TEXT_INVERSE
        else -> FujiColorToken.TEXT_PRIMARY
    }
