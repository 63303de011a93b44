/*
 * Describes how an onboarding page is styled: a content type that carries spacing, text and line
 * settings, a set of four colors, and an integer ratio. The float-based constructors wrap raw
 * numbers into Dp, so a caller can pass plain values and any value left out stays Dp.Unspecified.
 * The map function layers another style over this one field by field, and keeps the current value
 * wherever the other style leaves a field unspecified. default() reads the theme colors, so it can
 * only be called from a composable.
 */
package com.quanerex.android.andes.components.onboarding.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.onboarding.AndesOnboardingDefaults

/**
 * [AndesOnBoardingPageStyle] define the default values to be used by
 * the [AndesOnBoardingPage]. It should not be used outside the components own scope to
 * define style.
 */
data class AndesOnBoardingPageStyle(
    val contentType: AndesOnBoardingPageContentType = AndesOnBoardingPageContentType.Default,
    val colors: AndesOnBoardingPageColor = AndesOnBoardingPageColor.Unspecified,
    val ratio: Int = AndesOnboardingDefaults.UNSPECIFIED_RATIO
) : Mapper<AndesOnBoardingPageStyle> {

    /**
     * HIDDEN removes this overload from source resolution but keeps it in compiled code, so
     * existing binaries still link. It does not pass descriptionSpacing, borderWidth or maxLines,
     * so those take the content type's own defaults. Colors are always all-unspecified.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Use the constructor with ratio parameter instead")
    constructor(
        paddingStart: Float = Dp.Unspecified.value,
        paddingTop: Float = Dp.Unspecified.value,
        paddingEnd: Float = Dp.Unspecified.value,
        paddingBottom: Float = Dp.Unspecified.value,
        imageHeight: Float = Dp.Unspecified.value,
        iconSpacing: Float = Dp.Unspecified.value,
        contentSpacing: Float = Dp.Unspecified.value,
        titleSpacing: Float = Dp.Unspecified.value,
        textSpacing: Float = Dp.Unspecified.value,
        bottomSpacing: Float = Dp.Unspecified.value,
        ratio: Int = AndesOnboardingDefaults.UNSPECIFIED_RATIO
    ) : this(
        contentType = AndesOnBoardingPageContentType(
            paddingStart = Dp(paddingStart),
            paddingTop = Dp(paddingTop),
            paddingEnd = Dp(paddingEnd),
            paddingBottom = Dp(paddingBottom),
            imageHeight = Dp(imageHeight),
            iconSpacing = Dp(iconSpacing),
            contentSpacing = Dp(contentSpacing),
            titleSpacing = Dp(titleSpacing),
            textSpacing = Dp(textSpacing),
            bottomSpacing = Dp(bottomSpacing)
        ),
        colors = AndesOnBoardingPageColor(),
        ratio = ratio
    )

    /**
     * Each Float is wrapped with Dp(...), and Dp.Unspecified.value is NaN, so an omitted argument
     * stays unspecified and map later falls back on it. maxLines defaults to MAX_LINES, which map
     * also treats as unset. Colors always start unspecified here, whatever the other arguments
     * are.
     */
    constructor(
        paddingStart: Float = Dp.Unspecified.value,
        paddingTop: Float = Dp.Unspecified.value,
        paddingEnd: Float = Dp.Unspecified.value,
        paddingBottom: Float = Dp.Unspecified.value,
        descriptionSpacing: Float = Dp.Unspecified.value,
        imageHeight: Float = Dp.Unspecified.value,
        iconSpacing: Float = Dp.Unspecified.value,
        contentSpacing: Float = Dp.Unspecified.value,
        titleSpacing: Float = Dp.Unspecified.value,
        textSpacing: Float = Dp.Unspecified.value,
        bottomSpacing: Float = Dp.Unspecified.value,
        borderWidth: Float = Dp.Unspecified.value,
        ratio: Int = AndesOnboardingDefaults.UNSPECIFIED_RATIO,
        maxLines: Int = AndesOnBoardingPageDefaults.MAX_LINES
    ) : this(
        contentType = AndesOnBoardingPageContentType(
            paddingStart = Dp(paddingStart),
            paddingTop = Dp(paddingTop),
            paddingEnd = Dp(paddingEnd),
            paddingBottom = Dp(paddingBottom),
            descriptionSpacing = Dp(descriptionSpacing),
            imageHeight = Dp(imageHeight),
            iconSpacing = Dp(iconSpacing),
            contentSpacing = Dp(contentSpacing),
            titleSpacing = Dp(titleSpacing),
            textSpacing = Dp(textSpacing),
            bottomSpacing = Dp(bottomSpacing),
            borderWidth = Dp(borderWidth),
            maxLines = maxLines
        ),
        colors = AndesOnBoardingPageColor(),
        ratio = ratio
    )

    /**
     * Map the current values of the style.
     * @param other [AndesOnBoardingPageStyle] The style to be used to overwrite current values.
     * @return [AndesOnBoardingPageStyle] A new instance of [AndesOnBoardingPageStyle]
     * modifying all specified values of the [other] style for the current style values.
     */
    override fun map(other: AndesOnBoardingPageStyle) = AndesOnBoardingPageStyle(
        contentType = other.contentType.run {
            // Inside run, bare names such as type and paddingStart read from other.contentType,
            // while contentType names the fallback. Each Dp uses NaN as its unset marker: if other
            // gives paddingTop as NaN and the current value is 16.dp, the result is 16.dp. An
            // empty type string keeps the current type.
            AndesOnBoardingPageContentType(
                type = type.ifEmpty { contentType.type },
                paddingStart = if (paddingStart.value.isNaN()) contentType.paddingStart else paddingStart,
                paddingTop = if (paddingTop.value.isNaN()) contentType.paddingTop else paddingTop,
                paddingEnd = if (paddingEnd.value.isNaN()) contentType.paddingEnd else paddingEnd,
                paddingBottom = if (paddingBottom.value.isNaN()) contentType.paddingBottom else paddingBottom,
                imageHeight = if (imageHeight.value.isNaN()) contentType.imageHeight else imageHeight,
                iconSpacing = if (iconSpacing.value.isNaN()) contentType.iconSpacing else iconSpacing,
                contentSpacing = if (contentSpacing.value.isNaN()) contentType.contentSpacing else contentSpacing,
                titleSpacing = if (titleSpacing.value.isNaN()) contentType.titleSpacing else titleSpacing,
                descriptionSpacing = if (descriptionSpacing.value.isNaN()) {
                    // A NaN descriptionSpacing counts as unset, so the current value is kept.
                    contentType.descriptionSpacing
                } else {
                    // Any real number replaces the current spacing, including 0.dp.
                    descriptionSpacing
                },
                borderWidth = if (borderWidth.value.isNaN()) contentType.borderWidth else borderWidth,
                maxLines = if (maxLines == AndesOnBoardingPageDefaults.MAX_LINES) contentType.maxLines else maxLines,
                titleTextStyle = contentType.titleTextStyle.merge(titleTextStyle),
                descriptionTextStyle = contentType.descriptionTextStyle.merge(
                    descriptionTextStyle
                ),
                textSpacing = if (textSpacing.value.isNaN()) contentType.textSpacing else textSpacing,
                bottomSpacing = if (bottomSpacing.value.isNaN()) contentType.bottomSpacing else bottomSpacing,
            )
        },
        colors = AndesOnBoardingPageColor(
            backgroundColor = if (other.colors.backgroundColor == Color.Unspecified) colors.backgroundColor else other.colors.backgroundColor,
            color = if (other.colors.color == Color.Unspecified) colors.color else other.colors.color,
            accentColor = if (other.colors.accentColor == Color.Unspecified) colors.accentColor else other.colors.accentColor,
            accentBackground = if (other.colors.accentBackground == Color.Unspecified) colors.accentBackground else other.colors.accentBackground
        ),
        ratio = if (other.ratio == AndesOnboardingDefaults.UNSPECIFIED_RATIO) ratio else other.ratio
    )

    /**
     * Unspecified and default() sit at opposite ends: the first is a neutral base for map, the
     * second is a fully themed style.
     */
    companion object {

        // This equals the no-argument constructor, because every parameter here matches its
        // default. Its colors are all Color.Unspecified and its ratio is UNSPECIFIED_RATIO, so as
        // the other argument of map it replaces no color and no ratio.
        val Unspecified = AndesOnBoardingPageStyle(contentType = AndesOnBoardingPageContentType.Default)

        /**
         * Creates a new instance of [AndesOnBoardingPageStyle] with default style.
         * @return [AndesOnBoardingPageStyle] with default values used by the [AndesOnBoardingPage] when no
         * custom style is provided.
         */
        @Composable
        fun default(): AndesOnBoardingPageStyle = AndesOnBoardingPageStyle(
            contentType = AndesOnBoardingPageContentType.image(),
            colors = AndesOnBoardingPageColor.default(),
            ratio = AndesOnboardingDefaults.DEFAULT_RATIO
        )
    }
}
