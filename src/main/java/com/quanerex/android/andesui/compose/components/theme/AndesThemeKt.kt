/*
 * Wraps composable content in the Andes theme. It picks a light or dark palette from the system
 * setting, keeps one palette object across recompositions and updates its fields in place. It then
 * publishes the colors, the typography, a default content color and a default text style through
 * composition locals. A second, nested provider layer supplies default styles for progress
 * indicators, buttons, thumbnails, empty states, input steppers and money amounts, built from
 * typography tokens and fixed dp and sp sizes. Components below content read these themed values,
 * and a caller can replace any of them with its own nested provider.
 */
package com.quanerex.android.andesui.compose.components.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanerex.android.andesui.compose.components.button.AndesButtonHierarchy2
import com.quanerex.android.andesui.compose.components.button.AndesButtonSize2
import com.quanerex.android.andesui.compose.components.button.ButtonStyle2
import com.quanerex.android.andesui.compose.components.button.LocalButtonStyle
import com.quanerex.android.andesui.compose.components.emptystate.EmptyStateDimensions
import com.quanerex.android.andesui.compose.components.emptystate.EmptyStateIconStyle
import com.quanerex.android.andesui.compose.components.emptystate.EmptyStateStyle
import com.quanerex.android.andesui.compose.components.emptystate.EmptyStateTextStyle
import com.quanerex.android.andesui.compose.components.emptystate.LocalEmptyStateIconStyle
import com.quanerex.android.andesui.compose.components.emptystate.LocalEmptyStateStyle
import com.quanerex.android.andesui.compose.components.inputstepper.AndesInputStepperSize
import com.quanerex.android.andesui.compose.components.inputstepper.InputStepperStyle
import com.quanerex.android.andesui.compose.components.inputstepper.LocalInputStepperConfig
import com.quanerex.android.andesui.compose.components.moneyamount.AndesMoneyAmountSize2
import com.quanerex.android.andesui.compose.components.moneyamount.AndesMoneyAmountStyle
import com.quanerex.android.andesui.compose.components.moneyamount.AndesMoneyAmountType2
import com.quanerex.android.andesui.compose.components.moneyamount.LocalMoneyAmountStyle
import com.quanerex.android.andesui.compose.components.progress.AndesProgressIndicatorColor
import com.quanerex.android.andesui.compose.components.progress.AndesProgressIndicatorStyle
import com.quanerex.android.andesui.compose.components.progress.LocalProgressIndicatorStyle
import com.quanerex.android.andesui.compose.components.progress.ProgressIndicatorSizes
import com.quanerex.android.andesui.compose.components.text.LocalTextStyle
import com.quanerex.android.andesui.compose.components.theme.colors.AndesColorTokens
import com.quanerex.android.andesui.compose.components.theme.colors.AndesColors
import com.quanerex.android.andesui.compose.components.theme.colors.LocalAndesColors
import com.quanerex.android.andesui.compose.components.theme.colors.LocalAndesContentColor
import com.quanerex.android.andesui.compose.components.theme.colors.lightColors
import com.quanerex.android.andesui.compose.components.theme.typography.AndesTypography
import com.quanerex.android.andesui.compose.components.theme.typography.LocalAndesTypography
import com.quanerex.android.andesui.compose.components.theme.typography.TypographyStyles
import com.quanerex.android.andesui.compose.components.thumbnail.LocalThumbnailStyle
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailColors
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailSize2
import com.quanerex.android.andesui.compose.components.thumbnail.ThumbnailStyle

/**
 * Every parameter except content has a default, so a bare AndesTheme { ... } uses lightColors, the
 * token-based dark palette and the default typography. The dark default is built positionally in
 * the same slot order as the remembered copy below, so darkBackground fills three slots:
 * background, surface (the 10th argument) and overlay (the 21st).
 */
@Composable
public fun AndesTheme(
    colors: AndesColors = lightColors(),
    darkColors: AndesColors = AndesColors(
        AndesColorTokens.darkPrimary,
        AndesColorTokens.darkPrimaryVariant,
        AndesColorTokens.darkSecondary,
        AndesColorTokens.darkSecondaryVariant,
        AndesColorTokens.darkAccent,
        AndesColorTokens.darkBackground,
        AndesColorTokens.darkBackgroundSecondary,
        AndesColorTokens.darkBackgroundTertiary,
        AndesColorTokens.darkBackgroundInverse,
        AndesColorTokens.darkBackground,
        AndesColorTokens.darkSurfaceVariant,
        AndesColorTokens.darkBorder,
        AndesColorTokens.darkBorderStrong,
        AndesColorTokens.darkDivider,
        AndesColorTokens.darkTextPrimary,
        AndesColorTokens.darkTextSecondary,
        AndesColorTokens.darkTextDisabled,
        AndesColorTokens.darkTextInverse,
        AndesColorTokens.darkTextLink,
        AndesColorTokens.darkIcon,
        AndesColorTokens.darkBackground,
        AndesColorTokens.darkPositive,
        AndesColorTokens.darkNegative,
        AndesColorTokens.darkCaution,
        AndesColorTokens.darkInfo,
        AndesColorTokens.darkPositiveBackground,
        AndesColorTokens.darkNegativeBackground,
        AndesColorTokens.darkCautionBackground,
    ),
    typography: AndesTypography = AndesTypography(),
    content: @Composable () -> Unit,
) {
    // isSystemInDarkTheme is read on every composition, so a device theme switch changes which
    // palette feeds the copy below. One of colors or darkColors is taken whole; the two are never
    // mixed field by field.
    val colorPalette = if (isSystemInDarkTheme()) darkColors else colors
    // The palette is copied once and then refreshed in place on every composition.
    val rememberedColors = remember {
        // The arguments follow the AndesColors constructor slot by slot. Because remember has no
        // keys, this construction runs only on the first composition. A palette passed later
        // reaches the object only through the assignments that follow.
        AndesColors(
            colorPalette.primary,
            colorPalette.primaryVariant,
            colorPalette.secondary,
            colorPalette.secondaryVariant,
            colorPalette.accent,
            colorPalette.background,
            colorPalette.backgroundSecondary,
            colorPalette.backgroundTertiary,
            colorPalette.backgroundInverse,
            colorPalette.surface,
            colorPalette.surfaceVariant,
            colorPalette.border,
            colorPalette.borderStrong,
            colorPalette.divider,
            colorPalette.textPrimary,
            colorPalette.textSecondary,
            colorPalette.textDisabled,
            colorPalette.textInverse,
            colorPalette.textLink,
            colorPalette.icon,
            colorPalette.overlay,
            colorPalette.positive,
            colorPalette.negative,
            colorPalette.caution,
            colorPalette.info,
            colorPalette.positiveBackground,
            colorPalette.negativeBackground,
            colorPalette.cautionBackground,
        )
    }
    // These writes run on every composition, before the providers, so the instance handed to
    // LocalAndesColors carries the current palette. Descendants keep one stable reference instead
    // of getting a new object on each recomposition. The order differs from the constructor's
    // (surface comes later, for example), and each line writes a different property.
    rememberedColors.primary = colorPalette.primary
    rememberedColors.primaryVariant = colorPalette.primaryVariant
    rememberedColors.secondary = colorPalette.secondary
    rememberedColors.secondaryVariant = colorPalette.secondaryVariant
    rememberedColors.accent = colorPalette.accent
    rememberedColors.background = colorPalette.background
    rememberedColors.backgroundSecondary = colorPalette.backgroundSecondary
    rememberedColors.backgroundTertiary = colorPalette.backgroundTertiary
    rememberedColors.backgroundInverse = colorPalette.backgroundInverse
    rememberedColors.surfaceVariant = colorPalette.surfaceVariant
    rememberedColors.border = colorPalette.border
    rememberedColors.borderStrong = colorPalette.borderStrong
    rememberedColors.divider = colorPalette.divider
    rememberedColors.textPrimary = colorPalette.textPrimary
    rememberedColors.textSecondary = colorPalette.textSecondary
    rememberedColors.textDisabled = colorPalette.textDisabled
    rememberedColors.surface = colorPalette.surface
    rememberedColors.textInverse = colorPalette.textInverse
    rememberedColors.textLink = colorPalette.textLink
    rememberedColors.icon = colorPalette.icon
    rememberedColors.overlay = colorPalette.overlay
    rememberedColors.positive = colorPalette.positive
    rememberedColors.negative = colorPalette.negative
    rememberedColors.caution = colorPalette.caution
    rememberedColors.positiveBackground = colorPalette.positiveBackground
    rememberedColors.negativeBackground = colorPalette.negativeBackground
    rememberedColors.cautionBackground = colorPalette.cautionBackground
    // The outer layer publishes the theme basics: the remembered palette, the typography object,
    // textPrimary as the default content color and typography.body as the default text style. The
    // content color is read from rememberedColors after the writes above, so it follows a switch
    // between light and dark in the same composition.
    CompositionLocalProvider(
        LocalAndesColors provides rememberedColors,
        LocalAndesTypography provides typography,
        LocalAndesContentColor provides rememberedColors.textPrimary,
        LocalTextStyle provides typography.body,
    ) {
        // Component defaults are resolved inside the themed scope so they see the provided colors.
        CompositionLocalProvider(
            LocalProgressIndicatorStyle provides AndesProgressIndicatorStyle(
                dimensions = ProgressIndicatorSizes(
                    3.dp,
                    ProgressIndicatorSizes.defaultSize,
                    TypographyStyles.bodySmall,
                    13.dp,
                ),
                colors = AndesProgressIndicatorColor.default(),
            ),
            LocalButtonStyle provides ButtonStyle2(
                hierarchy = AndesButtonHierarchy2.loud(),
                size = AndesButtonSize2.defaults(),
            ),
            LocalThumbnailStyle provides ThumbnailStyle(
                size = ThumbnailSize2.size48(),
                colors = ThumbnailColors.mute(),
            ),
            LocalEmptyStateStyle provides EmptyStateStyle(
                EmptyStateDimensions(
                    containerWidth = 320.dp,
                    illustrationSize = 88.dp,
                    linkButtonPadding = 16.dp,
                    contentSpacing = 8.dp,
                    verticalSpacing = 16.dp,
                    titleTextStyle = TypographyStyles.heading4.copy(
                        lineHeight = 25.sp,
                    ),
                    bodyTextStyle = TypographyStyles.bodySmall,
                    recommendedButtonSize = AndesButtonSize2.defaults(),
                ),
            ),
            LocalEmptyStateIconStyle provides EmptyStateIconStyle(
                textIconStyle = EmptyStateTextStyle(
                    iconSize = 12.dp,
                    style = TypographyStyles.bodySmall.copy(
                        color = AndesTheme.colors.textPrimary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None,
                        ),
                    ),
                ),
                iconStyle = ThumbnailStyle(
                    size = ThumbnailSize2.size32(),
                    colors = ThumbnailColors.mute(),
                ),
            ),
            LocalInputStepperConfig provides InputStepperStyle(size = AndesInputStepperSize.large()),
            LocalMoneyAmountStyle provides AndesMoneyAmountStyle(
                size = AndesMoneyAmountSize2.size16(),
                type = AndesMoneyAmountType2.neutral(),
            ),
        ) {
            // content runs innermost, so it sees both provider layers, and any provider it nests
            // overrides these values only for its own subtree. None of the inner style objects is
            // wrapped in remember, so each is built again whenever this lambda recomposes. The
            // empty-state title uses heading4 with its line height forced to 25.sp. The text icon
            // style centers bodySmall within its line height, with font padding off and no
            // trimming. Buttons and empty-state recommended buttons share
            // AndesButtonSize2.defaults(), and thumbnails default to size48 while empty-state
            // icons use size32, both with mute colors.
            content()
        }
    }
}
