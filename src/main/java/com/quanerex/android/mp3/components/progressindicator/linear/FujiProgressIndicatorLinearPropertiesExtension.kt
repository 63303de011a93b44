/*
 * Maps the linear progress indicator's color and size choices onto the Andes progress indicator's
 * color, size and track background types and onto the Fuji text color and typography tokens used
 * for its label. Color drives the Andes color, the background type and the label color. Size
 * drives the Andes size and the label typography. The two Andes getters are composable, so they
 * can only be read inside a composition; the other three are plain getters.
 */
package com.quanerex.android.mp3.components.progressindicator.linear

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorBackgroundType
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorColor
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorSize
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.progressindicator.FujiProgressIndicatorProperties

/**
 * INVERSE maps to the Andes default colors, not to a dedicated inverse color, while the other
 * three pick a named palette. The when is an expression over the enum, so a new color value will
 * not compile until it gets a branch here.
 */
val FujiProgressIndicatorProperties.Linear.andesColor: AndesProgressIndicatorColor
  @Composable
  get() = when (color) {
    FujiProgressIndicatorLinearColor.INVERSE -> AndesProgressIndicatorColor.defaultColors
    FujiProgressIndicatorLinearColor.BASIC -> AndesProgressIndicatorColor.accent()
    FujiProgressIndicatorLinearColor.POSITIVE -> AndesProgressIndicatorColor.positive()
    FujiProgressIndicatorLinearColor.NEGATIVE -> AndesProgressIndicatorColor.negative()
  }

/**
 * Composable like andesColor, so ProgressIndicatorLinear reads it inside its composition; SMALL
 * and LARGE map one-to-one onto the Andes sizes.
 */
val FujiProgressIndicatorProperties.Linear.andesSize: AndesProgressIndicatorSize
  @Composable
  get() = when (size) {
    FujiProgressIndicatorLinearSize.SMALL -> AndesProgressIndicatorSize.small()
    FujiProgressIndicatorLinearSize.LARGE -> AndesProgressIndicatorSize.large()
  }

// Only the inverse color uses the inverse track background; every other color uses the default one.
val FujiProgressIndicatorProperties.Linear.backgroundType: AndesProgressIndicatorBackgroundType
  get() = when (color) {
    FujiProgressIndicatorLinearColor.INVERSE -> AndesProgressIndicatorBackgroundType.Inverse
    else -> AndesProgressIndicatorBackgroundType.Default
  }

/**
 * Follows the same INVERSE test as backgroundType, so a label on the inverse track gets inverse
 * text and every other color gets primary text.
 */
val FujiProgressIndicatorProperties.Linear.labelColor: FujiColorToken
  get() = when (color) {
    FujiProgressIndicatorLinearColor.INVERSE -> FujiColorToken.TEXT_INVERSE
    else -> FujiColorToken.TEXT_PRIMARY
  }

/**
 * Label typography tracks the bar size: a SMALL bar gets small body text and a LARGE bar gets
 * large body text.
 */
val FujiProgressIndicatorProperties.Linear.labelFontSize: FujiTypographyToken
  get() = when (size) {
    FujiProgressIndicatorLinearSize.SMALL -> FujiTypographyToken.BODY_SMALL_DEFAULT
    FujiProgressIndicatorLinearSize.LARGE -> FujiTypographyToken.BODY_LARGE_DEFAULT
  }
