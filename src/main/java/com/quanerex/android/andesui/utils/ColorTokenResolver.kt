/*
 * Resolves Andes design-token names into color ints by reading them from the theme of the Context
 * passed in. mapColorToken turns a token string into a theme attribute id through a fixed table,
 * and getThemeAttributeData reads that attribute's value with Theme.resolveAttribute, throwing
 * when the theme does not define it. getCachedColor puts a lazily created, process-wide ColorCache
 * in front of that lookup. It reads the cache's colors store when caching is enabled, calls the
 * cache's resolver on a miss, and stores only non-null results. getThemeColor is a separate path
 * for raw attribute ids that returns a caller-supplied fallback instead of throwing.
 */
package com.quanerex.android.andesui.utils

import android.content.Context
import android.util.TypedValue
import com.quanerex.android.andesui.AndesColorTokens
import kotlin.Lazy
import com.google.android.material.color.MaterialColors

/**
 * Singleton responsible for resolving Andes color tokens into colors.
 */
internal object ColorTokenResolver {

    /**
     * Cache lazy inicializado con DCL para asegurar thread-safety.
     * El caché es local para cada proceso (no compartido entre procesos).
     * En entornos multi-proceso, cada proceso tiene su propia instancia de caché.
     */
    private val colorCacheLazy: Lazy<ColorCache> = lazy {
        // The initializer runs on the first read of colorCacheLazy.value, which happens in
        // getCachedColor. A Kotlin lazy created without a mode argument is synchronized, so even
        // with concurrent first callers the ColorCache constructor completes at most once and
        // every later read returns that same instance. If the constructor throws, no value is
        // recorded and the next access runs the initializer again.
        ColorCache()
    }

    /**
     * Maps a color token ID string to its resolved color.
     *
     * Supports the Andes color tokens including:
     * - Primary palette (gray, blue, red, green, yellow, etc.)
     * - Semantic colors (feedback, transparent, white)
     * - Functional colors (interactive, surface, text, icon)
     * - State colors (hover, active, disabled)
     *
     * @param tokenId The ID of the color token (e.g., "andes-color-gray-100", "andes-color-blue-500").
     * @return The resolved color, or null if the token is not found.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod", "NestedBlockDepth")
    internal fun mapColorToken(context: Context, tokenId: String): Int? {
        // Matching is exact and case-sensitive on the whole string. For example,
        // "andes-color-blue-500" hits its branch, while "Andes-Color-Blue-500" or
        // "andes-color-blue-50" fall to else and yield null. Null therefore means only "no branch
        // for this id". A listed token whose attribute is missing from the theme does not return
        // null; getThemeAttributeData throws IllegalArgumentException, and that exception
        // propagates to the caller. Pairs that look alike, such as
        // "interactive-icon-default-accent" and "interactive-icon-accent-default", are distinct
        // keys mapped to distinct AndesColorTokens constants. When you add a token, add it here or
        // it resolves to null.
        return when (tokenId) {
            // Primary colors - Gray
            "andes-color-gray-40" -> getThemeAttributeData(context, AndesColorTokens.andesColorGray40)
            "andes-color-gray-70" -> getThemeAttributeData(context, AndesColorTokens.andesColorGray70)
            "andes-color-gray-100" -> getThemeAttributeData(context, AndesColorTokens.andesColorGray100)
            "andes-color-gray-150" -> getThemeAttributeData(context, AndesColorTokens.andesColorGray150)
            "andes-color-gray-250" -> getThemeAttributeData(context, AndesColorTokens.andesColorGray250)
            "andes-color-gray-450" -> getThemeAttributeData(context, AndesColorTokens.andesColorGray450)
            "andes-color-gray-550" -> getThemeAttributeData(context, AndesColorTokens.andesColorGray550)
            "andes-color-gray-800" -> getThemeAttributeData(context, AndesColorTokens.andesColorGray800)
            "andes-color-gray-900" -> getThemeAttributeData(context, AndesColorTokens.andesColorGray900)
            "andes-color-gray-solid-40" -> getThemeAttributeData(context, AndesColorTokens.andesColorGraySolid40)
            "andes-color-gray-solid-70" -> getThemeAttributeData(context, AndesColorTokens.andesColorGraySolid70)
            "andes-color-gray-solid-100" -> getThemeAttributeData(context, AndesColorTokens.andesColorGraySolid100)
            "andes-color-gray-solid-150" -> getThemeAttributeData(context, AndesColorTokens.andesColorGraySolid150)
            "andes-color-gray-solid-250" -> getThemeAttributeData(context, AndesColorTokens.andesColorGraySolid250)
            "andes-color-gray-solid-450" -> getThemeAttributeData(context, AndesColorTokens.andesColorGraySolid450)
            "andes-color-gray-solid-550" -> getThemeAttributeData(context, AndesColorTokens.andesColorGraySolid550)
            "andes-color-gray-solid-800" -> getThemeAttributeData(context, AndesColorTokens.andesColorGraySolid800)
            "andes-color-gray-solid-900" -> getThemeAttributeData(context, AndesColorTokens.andesColorGraySolid900)

            // Primary colors - Blue
            "andes-color-blue-100" -> getThemeAttributeData(context, AndesColorTokens.andesColorBlue100)
            "andes-color-blue-150" -> getThemeAttributeData(context, AndesColorTokens.andesColorBlue150)
            "andes-color-blue-200" -> getThemeAttributeData(context, AndesColorTokens.andesColorBlue200)
            "andes-color-blue-300" -> getThemeAttributeData(context, AndesColorTokens.andesColorBlue300)
            "andes-color-blue-400" -> getThemeAttributeData(context, AndesColorTokens.andesColorBlue400)
            "andes-color-blue-500" -> getThemeAttributeData(context, AndesColorTokens.andesColorBlue500)
            "andes-color-blue-600" -> getThemeAttributeData(context, AndesColorTokens.andesColorBlue600)
            "andes-color-blue-700" -> getThemeAttributeData(context, AndesColorTokens.andesColorBlue700)
            "andes-color-blue-800" -> getThemeAttributeData(context, AndesColorTokens.andesColorBlue800)

            // Primary colors - Red
            "andes-color-red-100" -> getThemeAttributeData(context, AndesColorTokens.andesColorRed100)
            "andes-color-red-150" -> getThemeAttributeData(context, AndesColorTokens.andesColorRed150)
            "andes-color-red-200" -> getThemeAttributeData(context, AndesColorTokens.andesColorRed200)
            "andes-color-red-300" -> getThemeAttributeData(context, AndesColorTokens.andesColorRed300)
            "andes-color-red-400" -> getThemeAttributeData(context, AndesColorTokens.andesColorRed400)
            "andes-color-red-500" -> getThemeAttributeData(context, AndesColorTokens.andesColorRed500)
            "andes-color-red-600" -> getThemeAttributeData(context, AndesColorTokens.andesColorRed600)
            "andes-color-red-700" -> getThemeAttributeData(context, AndesColorTokens.andesColorRed700)
            "andes-color-red-800" -> getThemeAttributeData(context, AndesColorTokens.andesColorRed800)

            // Primary colors - Green
            "andes-color-green-100" -> getThemeAttributeData(context, AndesColorTokens.andesColorGreen100)
            "andes-color-green-150" -> getThemeAttributeData(context, AndesColorTokens.andesColorGreen150)
            "andes-color-green-200" -> getThemeAttributeData(context, AndesColorTokens.andesColorGreen200)
            "andes-color-green-300" -> getThemeAttributeData(context, AndesColorTokens.andesColorGreen300)
            "andes-color-green-400" -> getThemeAttributeData(context, AndesColorTokens.andesColorGreen400)
            "andes-color-green-500" -> getThemeAttributeData(context, AndesColorTokens.andesColorGreen500)
            "andes-color-green-600" -> getThemeAttributeData(context, AndesColorTokens.andesColorGreen600)
            "andes-color-green-700" -> getThemeAttributeData(context, AndesColorTokens.andesColorGreen700)
            "andes-color-green-800" -> getThemeAttributeData(context, AndesColorTokens.andesColorGreen800)

            // Primary colors - Yellow & Orange
            "andes-color-yellow-500" -> getThemeAttributeData(context, AndesColorTokens.andesColorYellow500)
            "andes-color-orange-100" -> getThemeAttributeData(context, AndesColorTokens.andesColorOrange100)
            "andes-color-orange-150" -> getThemeAttributeData(context, AndesColorTokens.andesColorOrange150)
            "andes-color-orange-200" -> getThemeAttributeData(context, AndesColorTokens.andesColorOrange200)
            "andes-color-orange-300" -> getThemeAttributeData(context, AndesColorTokens.andesColorOrange300)
            "andes-color-orange-400" -> getThemeAttributeData(context, AndesColorTokens.andesColorOrange400)
            "andes-color-orange-500" -> getThemeAttributeData(context, AndesColorTokens.andesColorOrange500)
            "andes-color-orange-600" -> getThemeAttributeData(context, AndesColorTokens.andesColorOrange600)
            "andes-color-orange-700" -> getThemeAttributeData(context, AndesColorTokens.andesColorOrange700)
            "andes-color-orange-800" -> getThemeAttributeData(context, AndesColorTokens.andesColorOrange800)

            // Primary colors - Cyan
            "andes-color-cyan-100" -> getThemeAttributeData(context, AndesColorTokens.andesColorCyan100)
            "andes-color-cyan-150" -> getThemeAttributeData(context, AndesColorTokens.andesColorCyan150)
            "andes-color-cyan-200" -> getThemeAttributeData(context, AndesColorTokens.andesColorCyan200)
            "andes-color-cyan-300" -> getThemeAttributeData(context, AndesColorTokens.andesColorCyan300)
            "andes-color-cyan-400" -> getThemeAttributeData(context, AndesColorTokens.andesColorCyan400)
            "andes-color-cyan-500" -> getThemeAttributeData(context, AndesColorTokens.andesColorCyan500)
            "andes-color-cyan-600" -> getThemeAttributeData(context, AndesColorTokens.andesColorCyan600)
            "andes-color-cyan-700" -> getThemeAttributeData(context, AndesColorTokens.andesColorCyan700)
            "andes-color-cyan-800" -> getThemeAttributeData(context, AndesColorTokens.andesColorCyan800)

            // Primary colors - White, Transparent & Special
            "andes-color-white" -> getThemeAttributeData(context, AndesColorTokens.andesColorWhite)
            "andes-color-white-300" -> getThemeAttributeData(context, AndesColorTokens.andesColorWhite300)
            "andes-color-transparent" -> getThemeAttributeData(context, AndesColorTokens.andesColorTransparent)
            "andes-header-status-bar-color-fill" -> getThemeAttributeData(context, AndesColorTokens.andesHeaderStatusBarColorFill)
            "andes-color-background-overlay" -> getThemeAttributeData(context, AndesColorTokens.andesColorBackgroundOverlay)
            "andes-color-brand-fill" -> getThemeAttributeData(context, AndesColorTokens.andesColorBrandFill)
            "andes-color-brand-text-on-fill" -> getThemeAttributeData(context, AndesColorTokens.andesColorBrandTextOnFill)
            "andes-color-brand-icon-on-fill" -> getThemeAttributeData(context, AndesColorTokens.andesColorBrandIconOnFill)

            // Functional colors - State
            "andes-color-interactive-icon-default" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveIconDefault)
            "andes-color-interactive-icon-hover" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveIconHover)
            "andes-color-interactive-icon-active" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveIconActive)
            "andes-color-interactive-icon-default-accent" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveIconDefaultAccent)
            "andes-color-interactive-icon-hover-accent" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveIconHoverAccent)
            "andes-color-interactive-icon-active-accent" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveIconActiveAccent)
            "andes-color-interactive-icon-accent-default" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveIconAccentDefault)
            "andes-color-interactive-icon-accent-hover" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveIconAccentHover)
            "andes-color-interactive-icon-accent-active" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveIconAccentActive)
            "andes-color-interactive-icon-default-inverse" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveIconDefaultInverse)
            "andes-color-interactive-icon-hover-inverse" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveIconHoverInverse)
            "andes-color-interactive-icon-active-inverse" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveIconActiveInverse)
            "andes-color-interactive-fill-loud-default" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveFillLoudDefault)
            "andes-color-interactive-fill-loud-hover" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveFillLoudHover)
            "andes-color-interactive-fill-loud-active" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveFillLoudActive)
            "andes-color-interactive-fill-quiet-default" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveFillQuietDefault)
            "andes-color-interactive-fill-quiet-hover" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveFillQuietHover)
            "andes-color-interactive-fill-quiet-active" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveFillQuietActive)
            "andes-color-interactive-fill-mute-default" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveFillMuteDefault)
            "andes-color-interactive-fill-mute-hover" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveFillMuteHover)
            "andes-color-interactive-fill-mute-active" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveFillMuteActive)
            "andes-color-interactive-border-default" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveBorderDefault)
            "andes-color-interactive-border-hover" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveBorderHover)
            "andes-color-interactive-border-active" -> getThemeAttributeData(context, AndesColorTokens.andesColorInteractiveBorderActive)
            "andes-color-icon-accent" -> getThemeAttributeData(context, AndesColorTokens.andesColorIconAccent)
            // Selected state colors
            "andes-color-selected-icon-default" -> getThemeAttributeData(context, AndesColorTokens.andesColorSelectedIconDefault)
            "andes-color-selected-icon-hover" -> getThemeAttributeData(context, AndesColorTokens.andesColorSelectedIconHover)
            "andes-color-selected-icon-active" -> getThemeAttributeData(context, AndesColorTokens.andesColorSelectedIconActive)
            "andes-color-selected-fill-default" -> getThemeAttributeData(context, AndesColorTokens.andesColorSelectedFillDefault)
            "andes-color-selected-fill-hover" -> getThemeAttributeData(context, AndesColorTokens.andesColorSelectedFillHover)
            "andes-color-selected-fill-active" -> getThemeAttributeData(context, AndesColorTokens.andesColorSelectedFillActive)
            "andes-color-selected-border-default" -> getThemeAttributeData(context, AndesColorTokens.andesColorSelectedBorderDefault)
            "andes-color-selected-border-hover" -> getThemeAttributeData(context, AndesColorTokens.andesColorSelectedBorderHover)
            "andes-color-selected-border-active" -> getThemeAttributeData(context, AndesColorTokens.andesColorSelectedBorderActive)
            "andes-color-selected-text-default" -> getThemeAttributeData(context, AndesColorTokens.andesColorSelectedTextDefault)
            "andes-color-selected-text-hover" -> getThemeAttributeData(context, AndesColorTokens.andesColorSelectedTextHover)
            "andes-color-selected-text-active" -> getThemeAttributeData(context, AndesColorTokens.andesColorSelectedTextActive)

            // Functional colors - Feedback
            "andes-color-feedback-icon-negative-loud" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackIconNegativeLoud)
            "andes-color-feedback-icon-caution-loud" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackIconCautionLoud)
            "andes-color-feedback-icon-positive-loud" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackIconPositiveLoud)
            "andes-color-feedback-icon-informative-loud" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackIconInformativeLoud)
            "andes-color-feedback-text-negative-loud" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackTextNegativeLoud)
            "andes-color-feedback-text-caution-loud" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackTextCautionLoud)
            "andes-color-feedback-text-positive-loud" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackTextPositiveLoud)
            "andes-color-feedback-text-informative-loud" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackTextInformativeLoud)
            "andes-color-feedback-fill-negative-loud" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackFillNegativeLoud)
            "andes-color-feedback-fill-caution-loud" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackFillCautionLoud)
            "andes-color-feedback-fill-positive-loud" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackFillPositiveLoud)
            "andes-color-feedback-fill-informative-loud" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackFillInformativeLoud)
            "andes-color-feedback-border-negative-loud" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackBorderNegativeLoud)
            "andes-color-feedback-border-caution-loud" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackBorderCautionLoud)
            "andes-color-feedback-border-positive-loud" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackBorderPositiveLoud)
            "andes-color-feedback-border-informative-loud" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackBorderInformativeLoud)

            // Functional colors - Extended Feedback
            "andes-color-feedback-fill-negative-quiet" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackFillNegativeQuiet)
            "andes-color-feedback-fill-caution-quiet" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackFillCautionQuiet)
            "andes-color-feedback-fill-positive-quiet" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackFillPositiveQuiet)
            "andes-color-feedback-fill-informative-quiet" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackFillInformativeQuiet)
            "andes-color-feedback-border-negative-loud-on-fill" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackBorderNegativeLoudOnFill)
            "andes-color-feedback-border-caution-loud-on-fill" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackBorderCautionLoudOnFill)
            "andes-color-feedback-border-positive-loud-on-fill" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackBorderPositiveLoudOnFill)
            "andes-color-feedback-border-informative-loud-on-fill" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackBorderInformativeLoudOnFill)
            "andes-color-feedback-fill-negative-loud-on-fill" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackFillNegativeLoudOnFill)
            "andes-color-feedback-fill-caution-loud-on-fill" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackFillCautionLoudOnFill)
            "andes-color-feedback-fill-positive-loud-on-fill" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackFillPositiveLoudOnFill)
            "andes-color-feedback-fill-informative-loud-on-fill" -> getThemeAttributeData(context, AndesColorTokens.andesColorFeedbackFillInformativeLoudOnFill)

            // Functional colors - Text
            "andes-color-text-primary" -> getThemeAttributeData(context, AndesColorTokens.andesColorTextPrimary)
            "andes-color-text-secondary" -> getThemeAttributeData(context, AndesColorTokens.andesColorTextSecondary)
            "andes-color-text-accent" -> getThemeAttributeData(context, AndesColorTokens.andesColorTextAccent)
            "andes-color-text-disabled" -> getThemeAttributeData(context, AndesColorTokens.andesColorTextDisabled)
            "andes-color-text-link-default" -> getThemeAttributeData(context, AndesColorTokens.andesColorTextLinkDefault)
            "andes-color-text-link-hover" -> getThemeAttributeData(context, AndesColorTokens.andesColorTextLinkHover)
            "andes-color-text-link-active" -> getThemeAttributeData(context, AndesColorTokens.andesColorTextLinkActive)
            "andes-color-text-inverse" -> getThemeAttributeData(context, AndesColorTokens.andesColorTextInverse)
            "andes-color-text-brand" -> getThemeAttributeData(context, AndesColorTokens.andesColorTextBrand)
            "andes-color-text-link-inverse" -> getThemeAttributeData(context, AndesColorTokens.andesColorTextLinkInverse)
            "andes-color-text-link-default-inverse" -> getThemeAttributeData(context, AndesColorTokens.andesColorTextLinkDefaultInverse)
            "andes-color-text-link-hover-inverse" -> getThemeAttributeData(context, AndesColorTokens.andesColorTextLinkHoverInverse)
            "andes-color-text-link-active-inverse" -> getThemeAttributeData(context, AndesColorTokens.andesColorTextLinkActiveInverse)

            // Functional colors - Icon Extended
            "andes-color-icon-primary" -> getThemeAttributeData(context, AndesColorTokens.andesColorIconPrimary)
            "andes-color-icon-secondary" -> getThemeAttributeData(context, AndesColorTokens.andesColorIconSecondary)
            "andes-color-icon-disabled" -> getThemeAttributeData(context, AndesColorTokens.andesColorIconDisabled)
            "andes-color-icon-inverse" -> getThemeAttributeData(context, AndesColorTokens.andesColorIconInverse)

            // Functional colors - Surface
            "andes-color-background-primary" -> getThemeAttributeData(context, AndesColorTokens.andesColorBackgroundPrimary)
            "andes-color-background-secondary" -> getThemeAttributeData(context, AndesColorTokens.andesColorBackgroundSecondary)
            "andes-color-background-tertiary" -> getThemeAttributeData(context, AndesColorTokens.andesColorBackgroundTertiary)
            "andes-color-surface-primary" -> getThemeAttributeData(context, AndesColorTokens.andesColorSurfacePrimary)
            "andes-color-surface-secondary" -> getThemeAttributeData(context, AndesColorTokens.andesColorSurfaceSecondary)
            "andes-color-surface-tertiary" -> getThemeAttributeData(context, AndesColorTokens.andesColorSurfaceTertiary)
            "andes-color-surface-hover" -> getThemeAttributeData(context, AndesColorTokens.andesColorSurfaceHover)
            "andes-color-surface-active" -> getThemeAttributeData(context, AndesColorTokens.andesColorSurfaceActive)
            "andes-color-fill-primary" -> getThemeAttributeData(context, AndesColorTokens.andesColorFillPrimary)
            "andes-color-fill-secondary" -> getThemeAttributeData(context, AndesColorTokens.andesColorFillSecondary)
            "andes-color-fill-tertiary" -> getThemeAttributeData(context, AndesColorTokens.andesColorFillTertiary)
            "andes-color-fill-disabled" -> getThemeAttributeData(context, AndesColorTokens.andesColorFillDisabled)
            "andes-color-fill-inverse" -> getThemeAttributeData(context, AndesColorTokens.andesColorFillInverse)
            "andes-color-fill-accent" -> getThemeAttributeData(context, AndesColorTokens.andesColorFillAccent)
            "andes-color-fill-brand" -> getThemeAttributeData(context, AndesColorTokens.andesColorFillBrand)

            // Functional colors - Border
            "andes-color-border-primary" -> getThemeAttributeData(context, AndesColorTokens.andesColorBorderPrimary)
            "andes-color-border-disabled" -> getThemeAttributeData(context, AndesColorTokens.andesColorBorderDisabled)
            "andes-color-border-inverse" -> getThemeAttributeData(context, AndesColorTokens.andesColorBorderInverse)

            else -> null
        }
    }

    /**
     * Resolves a color from a theme attribute.
     *
     * Retrieves a color from the current theme using the provided attribute ID.
     *
     * @param tokenId The theme attribute ID to resolve.
     * @param fallback Default color to return if the attribute cannot be resolved.
     * @param context The context containing the theme.
     * @return The resolved color integer, or fallback if not found.
     */
    internal fun getThemeColor(tokenId: Int, fallback: Int, context: Context): Int {
        // This is the non-throwing counterpart to getThemeAttributeData. MaterialColors.getColor
        // resolves the attribute against the context's theme and returns fallback when the
        // attribute is absent, so a missing theme value gives the fallback instead of an
        // exception. The parameter order (tokenId, fallback, context) differs from
        // getThemeAttributeData's (context, tokenId). Both take Int arguments, so swapping tokenId
        // and fallback still compiles; check call sites when you edit them.
        return MaterialColors.getColor(context, tokenId, fallback)
    }

    /**
     * Resolves a color from a theme attribute, throwing an error if not found.
     *
     * Retrieves a color from the current theme using the provided attribute ID.
     * Throws an exception if the attribute cannot be resolved.
     *
     * @param context The context containing the theme.
     * @param tokenId The theme attribute ID to resolve.
     * @return The resolved color integer.
     * @throws IllegalArgumentException if the attribute is not resolved.
     */
    internal fun getThemeAttributeData(context: Context, tokenId: Int): Int {
        // A new TypedValue is created for each call rather than kept on the object. Concurrent
        // calls therefore never write into the same output holder.
        val typedValue = TypedValue()
        // resolveAttribute fills the TypedValue and returns true only when the theme, or a theme
        // it inherits from, defines the attribute; takeIf passes the filled value through on true
        // and turns false into null for the elvis throw. Passing true as resolveRefs makes the
        // framework follow references, so an attribute pointing at a color resource yields that
        // resource's value rather than its reference id. Building the error message calls
        // getResourceName, which throws Resources.NotFoundException instead when tokenId is not a
        // valid resource id at all.
        val resolvedValue = typedValue.takeIf { context.theme.resolveAttribute(tokenId, it, true) }
            ?: throw IllegalArgumentException(
                String.format(
                    "Value for the %1\$s attribute need to be set in your app/activity theme. Please update your theme to inherit from AndesTheme (or a descendant).",
                    context.resources.getResourceName(tokenId),
                ),
            )
        // The raw data field is returned without checking typedValue.type. For an attribute that
        // resolves to a plain color this is the ARGB int, such as 0xFF3483FA for an opaque color.
        // mapColorToken passes this value on unchanged for every token.
        return resolvedValue.data
    }

    /**
     * Gets a color with caching support.
     *
     * When caching is enabled, this method first checks if the color has been resolved in the past.
     * If not present, it resolves the color with the cache's resolver and, when caching is enabled
     * and the color was found, stores it for future use.
     *
     * @param colorId The ID of the color token to resolve.
     * @return The resolved color or null if the color token is not found.
     */
    internal fun getCachedColor(context: Context, colorId: String): Int? {
        // Inicializa el caché solo al primer uso real
        val cache = colorCacheLazy.value

        // When caching is disabled the store is never read, so color starts as null and the
        // resolver always runs. When caching is enabled, the lookup key is colorId alone, and
        // context plays no part in it. A color resolved under one context's theme is therefore
        // returned for any later context that asks for the same id, until the cache's contents
        // change.
        var color = if (cache.isCacheEnabled) cache.colors[colorId] else null
        // Null at this point covers two cases, a cache miss or caching being off, and both take
        // the same path. A stored color of 0, such as a fully transparent value, is a non-null
        // Int?, so it counts as a hit and skips resolution.
        if (color == null) {
            // Resolution is delegated to whatever function the ColorCache holds as resolver,
            // called with the same context and id. Any exception it throws, such as a missing
            // theme attribute, leaves the method before anything is stored.
            color = cache.resolver(context, colorId)
            // Only non-null results are stored, so an unknown id is never cached as a miss and is
            // resolved again on every call. isCacheEnabled is checked again here because this
            // branch is also reached when caching is off, and in that case nothing may be written.
            if (color != null && cache.isCacheEnabled) {
                // The write uses the same colorId key as the read above. Repeated calls for
                // "andes-color-gray-100" with caching on therefore resolve once and then come from
                // the store.
                cache.colors[colorId] = color
            }
        }
        // The method returns null only when caching missed or was off and the resolver itself
        // returned null. Otherwise it returns the cached or freshly resolved color.
        return color
    }
}
