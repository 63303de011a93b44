/*
 * Builds a fallback page style from fixed core dimension and color tokens, and exposes it through
 * a composition local. Code that reads LocalStyle.current gets defaultStyle unless an ancestor
 * provides another style. The title allows up to three lines and the description up to
 * ICON_IMAGE_MAX_LINES lines, both ending in an ellipsis.
 */
package com.quanerex.android.andes.components.onboarding.page

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andes.components.onboarding.AndesOnboardingDefaults
import com.quanerex.android.andes.components.theme.coretokens.CoreDimensionTokens
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens
import com.quanerex.android.andes.components.theme.semantictokens.TypographyTokens

/**
 * Every field is set from tokens rather than from the theme, so this value can be built outside
 * composition. The content type is "Image", the colors are white on dark blue, and the ratio is
 * DEFAULT_RATIO.
 */
internal val defaultStyle = AndesOnBoardingPageStyle(
    contentType = AndesOnBoardingPageContentType(
        paddingStart = CoreDimensionTokens.dimensionPadding,
        paddingTop = CoreDimensionTokens.dimensionSpacing,
        paddingEnd = CoreDimensionTokens.dimensionPadding,
        paddingBottom = CoreDimensionTokens.dimensionPadding,
        imageHeight = CoreDimensionTokens.dimensionSpacing,
        iconSpacing = CoreDimensionTokens.dimensionSpacing,
        contentSpacing = CoreDimensionTokens.dimensionBorder,
        titleSpacing = CoreDimensionTokens.dimensionBorder,
        textSpacing = CoreDimensionTokens.dimensionTextSpacing,
        bottomSpacing = CoreDimensionTokens.dimensionSpacing,
        borderWidth = CoreDimensionTokens.dimensionBorder,
        titleTextStyle = TypographyTokens.tokens.heading.title.base.copyLayout(
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        ),
        descriptionTextStyle = TypographyTokens.tokens.body.paragraph.secondary.copyLayout(
            overflow = TextOverflow.Ellipsis,
            maxLines = ICON_IMAGE_MAX_LINES
        ),
        type = "Image"
    ),
    colors = AndesOnBoardingPageColor(
        color = CoreTokens.ANDES_WHITE,
        backgroundColor = CoreTokens.ANDES_DARK_BLUE_800,
        accentColor = CoreTokens.ANDES_WHITE,
        accentBackground = CoreTokens.ANDES_DARK_BLUE_800
    ),
    ratio = AndesOnboardingDefaults.DEFAULT_RATIO
)

/**
 * compositionLocalOf makes readers recompose when the provided style changes. The lambda runs only
 * when no provider exists above the caller.
 */
internal val LocalStyle: ProvidableCompositionLocal<AndesOnBoardingPageStyle> = compositionLocalOf { defaultStyle }

/**
 * It is used in defaultStyle above its own declaration; const val is inlined at compile time, so
 * the order of top-level initialization does not affect it.
 */
private const val ICON_IMAGE_MAX_LINES = 4
