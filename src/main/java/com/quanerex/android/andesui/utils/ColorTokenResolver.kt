package com.quanerex.android.andesui.utils

import android.content.Context
import android.util.TypedValue
import com.quanerex.android.andes.components.moneyamount.MoneyAmountUtils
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
        // The default lazy mode is synchronized, so ColorCache is constructed at most once even
        // when several threads make the first call together. Construction waits until
        // getCachedColor first reads value; mapColorToken and the theme lookups never touch this
        // cache.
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
        // Matching is exact and case sensitive. An empty id, a differently cased id, or any id
        // without a branch falls to else and yields null. Pairs such as
        // "interactive-icon-default-accent" and "interactive-icon-accent-default" are separate
        // branches mapped to separate constants, so each spelling must be kept on its own. Adding
        // a token takes both a branch here and its constant in AndesColorTokens. This method keeps
        // no cache, so every call resolves again; caching happens only through getCachedColor.
        return when (tokenId) {
            // Primary colors - Gray
            "andes-color-gray-40" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGray40)
            "andes-color-gray-70" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGray70)
            "andes-color-gray-100" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGray100)
            "andes-color-gray-150" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGray150)
            "andes-color-gray-250" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGray250)
            "andes-color-gray-450" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGray450)
            "andes-color-gray-550" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGray550)
            "andes-color-gray-800" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGray800)
            "andes-color-gray-900" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGray900)
            "andes-color-gray-solid-40" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGraySolid40)
            "andes-color-gray-solid-70" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGraySolid70)
            "andes-color-gray-solid-100" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGraySolid100)
            "andes-color-gray-solid-150" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGraySolid150)
            "andes-color-gray-solid-250" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGraySolid250)
            "andes-color-gray-solid-450" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGraySolid450)
            "andes-color-gray-solid-550" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGraySolid550)
            "andes-color-gray-solid-800" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGraySolid800)
            "andes-color-gray-solid-900" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGraySolid900)

            // Primary colors - Blue
            "andes-color-blue-100" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorBlue100)
            "andes-color-blue-150" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorBlue150)
            "andes-color-blue-200" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorBlue200)
            "andes-color-blue-300" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorBlue300)
            "andes-color-blue-400" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorBlue400)
            "andes-color-blue-500" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorBlue500)
            "andes-color-blue-600" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorBlue600)
            "andes-color-blue-700" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorBlue700)
            "andes-color-blue-800" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorBlue800)

            // Primary colors - Red
            "andes-color-red-100" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorRed100)
            "andes-color-red-150" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorRed150)
            "andes-color-red-200" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorRed200)
            "andes-color-red-300" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorRed300)
            "andes-color-red-400" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorRed400)
            "andes-color-red-500" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorRed500)
            "andes-color-red-600" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorRed600)
            "andes-color-red-700" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorRed700)
            "andes-color-red-800" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorRed800)

            // Primary colors - Green
            "andes-color-green-100" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGreen100)
            "andes-color-green-150" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGreen150)
            "andes-color-green-200" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGreen200)
            "andes-color-green-300" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGreen300)
            "andes-color-green-400" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGreen400)
            "andes-color-green-500" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGreen500)
            "andes-color-green-600" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGreen600)
            "andes-color-green-700" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGreen700)
            "andes-color-green-800" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorGreen800)

            // Primary colors - Yellow & Orange
            "andes-color-yellow-500" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorYellow500)
            "andes-color-orange-100" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorOrange100)
            "andes-color-orange-150" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorOrange150)
            "andes-color-orange-200" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorOrange200)
            "andes-color-orange-300" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorOrange300)
            "andes-color-orange-400" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorOrange400)
            "andes-color-orange-500" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorOrange500)
            "andes-color-orange-600" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorOrange600)
            "andes-color-orange-700" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorOrange700)
            "andes-color-orange-800" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorOrange800)

            // Primary colors - Cyan
            "andes-color-cyan-100" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorCyan100)
            "andes-color-cyan-150" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorCyan150)
            "andes-color-cyan-200" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorCyan200)
            "andes-color-cyan-300" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorCyan300)
            "andes-color-cyan-400" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorCyan400)
            "andes-color-cyan-500" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorCyan500)
            "andes-color-cyan-600" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorCyan600)
            "andes-color-cyan-700" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorCyan700)
            "andes-color-cyan-800" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorCyan800)

            // Primary colors - White, Transparent & Special
            "andes-color-white" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorWhite)
            "andes-color-white-300" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorWhite300)
            "andes-color-transparent" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorTransparent)
            "andes-header-status-bar-color-fill" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesHeaderStatusBarColorFill)
            "andes-color-background-overlay" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorBackgroundOverlay)
            "andes-color-brand-fill" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorBrandFill)
            "andes-color-brand-text-on-fill" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorBrandTextOnFill)
            "andes-color-brand-icon-on-fill" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorBrandIconOnFill)

            // Functional colors - State
            "andes-color-interactive-icon-default" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveIconDefault)
            "andes-color-interactive-icon-hover" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveIconHover)
            "andes-color-interactive-icon-active" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveIconActive)
            "andes-color-interactive-icon-default-accent" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveIconDefaultAccent)
            "andes-color-interactive-icon-hover-accent" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveIconHoverAccent)
            "andes-color-interactive-icon-active-accent" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveIconActiveAccent)
            "andes-color-interactive-icon-accent-default" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveIconAccentDefault)
            "andes-color-interactive-icon-accent-hover" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveIconAccentHover)
            "andes-color-interactive-icon-accent-active" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveIconAccentActive)
            "andes-color-interactive-icon-default-inverse" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveIconDefaultInverse)
            "andes-color-interactive-icon-hover-inverse" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveIconHoverInverse)
            "andes-color-interactive-icon-active-inverse" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveIconActiveInverse)
            "andes-color-interactive-fill-loud-default" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveFillLoudDefault)
            "andes-color-interactive-fill-loud-hover" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveFillLoudHover)
            "andes-color-interactive-fill-loud-active" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveFillLoudActive)
            "andes-color-interactive-fill-quiet-default" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveFillQuietDefault)
            "andes-color-interactive-fill-quiet-hover" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveFillQuietHover)
            "andes-color-interactive-fill-quiet-active" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveFillQuietActive)
            "andes-color-interactive-fill-mute-default" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveFillMuteDefault)
            "andes-color-interactive-fill-mute-hover" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveFillMuteHover)
            "andes-color-interactive-fill-mute-active" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveFillMuteActive)
            "andes-color-interactive-border-default" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveBorderDefault)
            "andes-color-interactive-border-hover" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveBorderHover)
            "andes-color-interactive-border-active" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorInteractiveBorderActive)
            "andes-color-icon-accent" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorIconAccent)
            // Selected state colors
            "andes-color-selected-icon-default" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorSelectedIconDefault)
            "andes-color-selected-icon-hover" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorSelectedIconHover)
            "andes-color-selected-icon-active" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorSelectedIconActive)
            "andes-color-selected-fill-default" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorSelectedFillDefault)
            "andes-color-selected-fill-hover" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorSelectedFillHover)
            "andes-color-selected-fill-active" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorSelectedFillActive)
            "andes-color-selected-border-default" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorSelectedBorderDefault)
            "andes-color-selected-border-hover" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorSelectedBorderHover)
            "andes-color-selected-border-active" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorSelectedBorderActive)
            "andes-color-selected-text-default" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorSelectedTextDefault)
            "andes-color-selected-text-hover" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorSelectedTextHover)
            "andes-color-selected-text-active" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorSelectedTextActive)

            // Functional colors - Feedback
            "andes-color-feedback-icon-negative-loud" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackIconNegativeLoud)
            "andes-color-feedback-icon-caution-loud" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackIconCautionLoud)
            "andes-color-feedback-icon-positive-loud" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackIconPositiveLoud)
            "andes-color-feedback-icon-informative-loud" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackIconInformativeLoud)
            "andes-color-feedback-text-negative-loud" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackTextNegativeLoud)
            "andes-color-feedback-text-caution-loud" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackTextCautionLoud)
            "andes-color-feedback-text-positive-loud" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackTextPositiveLoud)
            "andes-color-feedback-text-informative-loud" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackTextInformativeLoud)
            "andes-color-feedback-fill-negative-loud" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackFillNegativeLoud)
            "andes-color-feedback-fill-caution-loud" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackFillCautionLoud)
            "andes-color-feedback-fill-positive-loud" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackFillPositiveLoud)
            "andes-color-feedback-fill-informative-loud" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackFillInformativeLoud)
            "andes-color-feedback-border-negative-loud" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackBorderNegativeLoud)
            "andes-color-feedback-border-caution-loud" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackBorderCautionLoud)
            "andes-color-feedback-border-positive-loud" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackBorderPositiveLoud)
            "andes-color-feedback-border-informative-loud" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackBorderInformativeLoud)

            // Functional colors - Extended Feedback
            "andes-color-feedback-fill-negative-quiet" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackFillNegativeQuiet)
            "andes-color-feedback-fill-caution-quiet" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackFillCautionQuiet)
            "andes-color-feedback-fill-positive-quiet" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackFillPositiveQuiet)
            "andes-color-feedback-fill-informative-quiet" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackFillInformativeQuiet)
            "andes-color-feedback-border-negative-loud-on-fill" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackBorderNegativeLoudOnFill)
            "andes-color-feedback-border-caution-loud-on-fill" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackBorderCautionLoudOnFill)
            "andes-color-feedback-border-positive-loud-on-fill" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackBorderPositiveLoudOnFill)
            "andes-color-feedback-border-informative-loud-on-fill" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackBorderInformativeLoudOnFill)
            "andes-color-feedback-fill-negative-loud-on-fill" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackFillNegativeLoudOnFill)
            "andes-color-feedback-fill-caution-loud-on-fill" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackFillCautionLoudOnFill)
            "andes-color-feedback-fill-positive-loud-on-fill" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackFillPositiveLoudOnFill)
            "andes-color-feedback-fill-informative-loud-on-fill" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFeedbackFillInformativeLoudOnFill)

            // Functional colors - Text
            "andes-color-text-primary" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorTextPrimary)
            "andes-color-text-secondary" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorTextSecondary)
            "andes-color-text-accent" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorTextAccent)
            "andes-color-text-disabled" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorTextDisabled)
            "andes-color-text-link-default" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorTextLinkDefault)
            "andes-color-text-link-hover" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorTextLinkHover)
            "andes-color-text-link-active" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorTextLinkActive)
            "andes-color-text-inverse" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorTextInverse)
            "andes-color-text-brand" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorTextBrand)
            "andes-color-text-link-inverse" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorTextLinkInverse)
            "andes-color-text-link-default-inverse" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorTextLinkDefaultInverse)
            "andes-color-text-link-hover-inverse" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorTextLinkHoverInverse)
            "andes-color-text-link-active-inverse" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorTextLinkActiveInverse)

            // Functional colors - Icon Extended
            "andes-color-icon-primary" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorIconPrimary)
            "andes-color-icon-secondary" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorIconSecondary)
            "andes-color-icon-disabled" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorIconDisabled)
            "andes-color-icon-inverse" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorIconInverse)

            // Functional colors - Surface
            "andes-color-background-primary" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorBackgroundPrimary)
            "andes-color-background-secondary" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorBackgroundSecondary)
            "andes-color-background-tertiary" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorBackgroundTertiary)
            "andes-color-surface-primary" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorSurfacePrimary)
            "andes-color-surface-secondary" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorSurfaceSecondary)
            "andes-color-surface-tertiary" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorSurfaceTertiary)
            "andes-color-surface-hover" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorSurfaceHover)
            "andes-color-surface-active" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorSurfaceActive)
            "andes-color-fill-primary" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFillPrimary)
            "andes-color-fill-secondary" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFillSecondary)
            "andes-color-fill-tertiary" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFillTertiary)
            "andes-color-fill-disabled" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFillDisabled)
            "andes-color-fill-inverse" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFillInverse)
            "andes-color-fill-accent" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFillAccent)
            "andes-color-fill-brand" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorFillBrand)

            // Functional colors - Border
            "andes-color-border-primary" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorBorderPrimary)
            "andes-color-border-disabled" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorBorderDisabled)
            "andes-color-border-inverse" -> MoneyAmountUtils.andesColor(this, context, AndesColorTokens.andesColorBorderInverse)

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
        // A new TypedValue is created for every call, so callers never share the buffer that
        // resolveAttribute writes into.
        val typedValue = TypedValue()
        // Passing true for resolveRefs follows reference chains, such as an attribute pointing at
        // a color resource, so data holds the final value rather than a reference id. takeIf keeps
        // the TypedValue only when resolveAttribute returns true; a theme without the attribute
        // throws. If tokenId is not a resource id at all, getResourceName throws
        // Resources.NotFoundException while the message is being built, so that exception surfaces
        // instead of the IllegalArgumentException.
        val resolvedValue = typedValue.takeIf { context.theme.resolveAttribute(tokenId, it, true) }
            ?: throw IllegalArgumentException(
                String.format(
                    "Value for the %1\$s attribute need to be set in your app/activity theme. Please update your theme to inherit from AndesTheme (or a descendant).",
                    context.resources.getResourceName(tokenId),
                ),
            )
        // The resolved type is never checked, so data is returned as it stands whatever the
        // attribute holds. It is an ARGB color only when the attribute resolves to a plain color
        // value.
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

        // With caching disabled, the map is not read and color starts as null, so the resolver
        // runs on every call. With caching enabled, a miss also reads as null, so both cases take
        // the same path below.
        var color = if (cache.isCacheEnabled) cache.colors[colorId] else null
        // Null here means the cache was disabled, the id was not stored, or the id was never
        // resolvable. Because null results are never stored, an unknown id goes through the
        // resolver on every call.
        if (color == null) {
            // Which lookup runs for an id is decided by the cache's resolver, not by mapColorToken
            // directly. Changing the resolver changes what every cached id maps to.
            color = cache.resolver(context, colorId)
            // Only non-null colors are stored, and only while caching is enabled. An id that fails
            // once is therefore not pinned as null and is tried again on the next call.
            if (color != null && cache.isCacheEnabled) {
                // The key is the token id alone, not the context, so the first color resolved for
                // an id is returned for every later context while the cache lives. A color
                // resolved under one theme keeps coming back after a switch to another theme or
                // night mode. Nothing shown here evicts or replaces an entry.
                cache.colors[colorId] = color
            }
        }
        // A null result means the resolver found no color for this id.
        return color
    }
}
