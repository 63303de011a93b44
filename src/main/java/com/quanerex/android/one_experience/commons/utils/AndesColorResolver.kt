package com.quanerex.android.one_experience.commons.utils

import android.content.Context
import com.quanerex.android.andesui.b
import com.quanerex.android.andesui.utils.AndesColorUtils

/**
 * We pick up the color if it has already resolved. Otherwise, we use AndesUI to resolve it.
 */
object AndesColorResolver {

    /**
     * A null token id returns null without calling getColorFromToken. Otherwise a non-null result from getColorFromToken is
     * returned, and the table below is consulted only when getColorFromToken yields null.
     */
    fun resolveColor(context: Context, colorTokenId: String?): Int? = colorTokenId?.let { id ->
        AndesColorUtils.getColorFromToken(context, id) ?: run {
            // Fallback table from token name to a field of b. Matching is exact and
            // case-sensitive, so an id must equal one of these strings character for character;
            // any other id reaches the else branch and the whole call returns null. Each name
            // appears once, so the order of branches does not change the result. A token absent
            // here can still resolve through getColorFromToken but has no fallback; adding one means pairing its
            // exact string with its b field on a new branch.
            when (id) {
                "andes-color-selected-icon-default" -> b.andesColorSelectedIconDefault
                "andes-color-text-disabled" -> b.andesColorTextDisabled
                "andes-color-icon-primary" -> b.andesColorIconPrimary
                "andes-color-feedback-fill-caution-loud" -> b.andesColorFeedbackFillCautionLoud
                "andes-color-fill-tertiary" -> b.andesColorFillTertiary
                "andes-color-interactive-border-default" -> b.andesColorInteractiveBorderDefault
                "andes-color-background-primary" -> b.andesColorBackgroundPrimary
                "andes-color-selected-icon-hover" -> b.andesColorSelectedIconHover
                "andes-color-selected-fill-default" -> b.andesColorSelectedFillDefault
                "andes-color-interactive-border-hover" -> b.andesColorInteractiveBorderHover
                "andes-color-feedback-text-positive-loud" -> b.andesColorFeedbackTextPositiveLoud
                "andes-color-fill-disabled" -> b.andesColorFillDisabled
                "andes-color-selected-text-hover" -> b.andesColorSelectedTextHover
                "andes-color-fill-secondary" -> b.andesColorFillSecondary
                "andes-color-background-tertiary" -> b.andesColorBackgroundTertiary
                "andes-color-selected-border-hover" -> b.andesColorSelectedBorderHover
                "andes-color-feedback-fill-positive-loud" -> b.andesColorFeedbackFillPositiveLoud
                "andes-color-icon-secondary" -> b.andesColorIconSecondary
                "andes-color-border-disabled" -> b.andesColorBorderDisabled
                "andes-color-feedback-border-caution-loud" -> b.andesColorFeedbackBorderCautionLoud
                "andes-color-interactive-fill-quiet-active" -> b.andesColorInteractiveFillQuietActive
                "andes-color-feedback-icon-positive-loud" -> b.andesColorFeedbackIconPositiveLoud
                "andes-color-interactive-icon-active" -> b.andesColorInteractiveIconActive
                "andes-color-feedback-fill-informative-loud-on-fill" -> b.andesColorFeedbackFillInformativeLoudOnFill
                "andes-color-interactive-icon-accent-default" -> b.andesColorInteractiveIconAccentDefault
                "andes-color-selected-icon-active" -> b.andesColorSelectedIconActive
                "andes-color-feedback-fill-negative-quiet" -> b.andesColorFeedbackFillNegativeQuiet
                "andes-color-icon-disabled" -> b.andesColorIconDisabled
                "andes-color-border-primary" -> b.andesColorBorderPrimary
                "andes-color-text-inverse" -> b.andesColorTextInverse
                "andes-color-text-link-hover" -> b.andesColorTextLinkHover
                "andes-color-feedback-icon-negative-loud" -> b.andesColorFeedbackIconNegativeLoud
                "andes-color-interactive-icon-accent-active" -> b.andesColorInteractiveIconAccentActive
                "andes-color-feedback-border-positive-loud" -> b.andesColorFeedbackBorderPositiveLoud
                "andes-color-selected-border-active" -> b.andesColorSelectedBorderActive
                "andes-color-selected-fill-hover" -> b.andesColorSelectedFillHover
                "andes-color-surface-tertiary" -> b.andesColorSurfaceTertiary
                "andes-color-background-overlay" -> b.andesColorBackgroundOverlay
                "andes-color-feedback-border-informative-loud-on-fill" -> b.andesColorFeedbackBorderInformativeLoudOnFill
                "andes-color-feedback-border-caution-loud-on-fill" -> b.andesColorFeedbackBorderCautionLoudOnFill
                "andes-color-surface-primary" -> b.andesColorSurfacePrimary
                "andes-color-feedback-fill-informative-quiet" -> b.andesColorFeedbackFillInformativeQuiet
                "andes-color-fill-primary" -> b.andesColorFillPrimary
                "andes-color-background-secondary" -> b.andesColorBackgroundSecondary
                "andes-color-interactive-border-active" -> b.andesColorInteractiveBorderActive
                "andes-color-feedback-fill-negative-loud" -> b.andesColorFeedbackFillNegativeLoud
                "andes-color-feedback-fill-positive-quiet" -> b.andesColorFeedbackFillPositiveQuiet
                "andes-color-feedback-border-positive-loud-on-fill" -> b.andesColorFeedbackBorderPositiveLoudOnFill
                "andes-color-interactive-fill-mute-active" -> b.andesColorInteractiveFillMuteActive
                "andes-color-interactive-fill-loud-default" -> b.andesColorInteractiveFillLoudDefault
                "andes-color-text-primary" -> b.andesColorTextPrimary
                "andes-color-feedback-text-negative-loud" -> b.andesColorFeedbackTextNegativeLoud
                "andes-color-icon-inverse" -> b.andesColorIconInverse
                "andes-color-interactive-fill-mute-hover" -> b.andesColorInteractiveFillMuteHover
                "andes-color-feedback-border-negative-loud" -> b.andesColorFeedbackBorderNegativeLoud
                "andes-color-icon-accent" -> b.andesColorIconAccent
                "andes-color-text-accent" -> b.andesColorTextAccent
                "andes-color-selected-border-default" -> b.andesColorSelectedBorderDefault
                "andes-color-feedback-text-caution-loud" -> b.andesColorFeedbackTextCautionLoud
                "andes-color-interactive-fill-quiet-default" -> b.andesColorInteractiveFillQuietDefault
                "andes-color-selected-text-active" -> b.andesColorSelectedTextActive
                "andes-color-interactive-fill-loud-active" -> b.andesColorInteractiveFillLoudActive
                "andes-color-selected-text-default" -> b.andesColorSelectedTextDefault
                "andes-color-interactive-icon-accent-hover" -> b.andesColorInteractiveIconAccentHover
                "andes-color-feedback-fill-caution-loud-on-fill" -> b.andesColorFeedbackFillCautionLoudOnFill
                "andes-color-interactive-icon-default" -> b.andesColorInteractiveIconDefault
                "andes-color-feedback-fill-positive-loud-on-fill" -> b.andesColorFeedbackFillPositiveLoudOnFill
                "andes-color-feedback-border-informative-loud" -> b.andesColorFeedbackBorderInformativeLoud
                "andes-color-feedback-icon-informative-loud" -> b.andesColorFeedbackIconInformativeLoud
                "andes-color-feedback-fill-informative-loud" -> b.andesColorFeedbackFillInformativeLoud
                "andes-color-text-link-default" -> b.andesColorTextLinkDefault
                "andes-color-selected-fill-active" -> b.andesColorSelectedFillActive
                "andes-color-feedback-fill-negative-loud-on-fill" -> b.andesColorFeedbackFillNegativeLoudOnFill
                "andes-color-text-brand" -> b.andesColorTextBrand
                "andes-color-interactive-fill-loud-hover" -> b.andesColorInteractiveFillLoudHover
                "andes-color-interactive-icon-hover" -> b.andesColorInteractiveIconHover
                "andes-color-text-link-active" -> b.andesColorTextLinkActive
                "andes-color-feedback-text-informative-loud" -> b.andesColorFeedbackTextInformativeLoud
                "andes-color-interactive-fill-mute-default" -> b.andesColorInteractiveFillMuteDefault
                "andes-color-border-inverse" -> b.andesColorBorderInverse
                "andes-color-feedback-border-negative-loud-on-fill" -> b.andesColorFeedbackBorderNegativeLoudOnFill
                "andes-color-fill-accent" -> b.andesColorFillAccent
                "andes-color-surface-hover" -> b.andesColorSurfaceHover
                "andes-color-surface-active" -> b.andesColorSurfaceActive
                "andes-color-text-secondary" -> b.andesColorTextSecondary
                "andes-color-fill-inverse" -> b.andesColorFillInverse
                "andes-color-interactive-fill-quiet-hover" -> b.andesColorInteractiveFillQuietHover
                "andes-color-surface-secondary" -> b.andesColorSurfaceSecondary
                "andes-color-feedback-icon-caution-loud" -> b.andesColorFeedbackIconCautionLoud
                "andes-color-fill-brand" -> b.andesColorFillBrand
                "andes-color-text-link-inverse" -> b.andesColorTextLinkInverse
                "andes-color-feedback-fill-caution-quiet" -> b.andesColorFeedbackFillCautionQuiet
                else -> null
            }?.let {
                // Runs only when a branch above matched, and its result is what the function
                // returns; the else case skips this call, so getColorFromAttr never receives null.
                AndesColorUtils.getColorFromAttr(context, it)
            }
        }
    }
}
