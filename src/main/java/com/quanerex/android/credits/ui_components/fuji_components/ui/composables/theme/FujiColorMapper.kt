/*
 * Resolves a design-token name such as "andes-color-text-primary" into a Compose Color for the
 * current theme. fromString lowercases the name and looks it up in restylingColorMap, which holds
 * property references into ColorScheme rather than fixed colors. On a hit, the referenced property
 * is read from FujiTheme.colors. On a miss, the name is passed unchanged to AndesColorMapper as a
 * fallback. Null, empty, unresolvable or failing names all end as Color.White. The object keeps no
 * state beyond the read-only map, so calls are independent of each other and of call order.
 */
package com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

import com.quanerex.android.credits.ui_components.components.utils.AndesColorMapper
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.ColorScheme
import com.quanerex.android.mp3.foundations.FujiTheme

import kotlin.reflect.KProperty1

/**
 * A map of String to Color.
 * Used to swap the old Color-Tokens with Restyling values.
 */
@Keep
object FujiColorMapper {
    /**
     * Keys are all lowercase and hyphenated, and fromString lowercases its input before lookup, so
     * matching here is case-insensitive: "ANDES-COLOR-FILL-BRAND" finds ColorScheme::fillBrand. A
     * new key with uppercase letters would never match. Values are KProperty1 references, not
     * Colors, so the color is read from whatever ColorScheme is passed to get at call time, and
     * each entry follows theme changes without editing this table. If a key were repeated, mapOf
     * would keep only the last pair for it. A name missing from this table is not an error; it
     * simply takes the Andes fallback path in fromString.
     */
    private val restylingColorMap = mapOf<String, KProperty1<ColorScheme, Color>>(
        "andes-color-background-primary" to ColorScheme::backgroundPrimary,
        "andes-color-background-secondary" to ColorScheme::backgroundSecondary,
        "andes-color-background-overlay" to ColorScheme::backgroundOverlay,
        "andes-color-surface-primary" to ColorScheme::surfacePrimary,
        "andes-color-surface-primary-default" to ColorScheme::surfacePrimaryDefault,
        "andes-color-surface-primary-hover" to ColorScheme::surfacePrimaryHover,
        "andes-color-surface-primary-active" to ColorScheme::surfacePrimaryActive,
        "andes-color-surface-secondary" to ColorScheme::surfaceSecondary,
        "andes-color-surface-secondary-default" to ColorScheme::surfaceSecondaryDefault,
        "andes-color-surface-secondary-hover" to ColorScheme::surfaceSecondaryHover,
        "andes-color-surface-secondary-active" to ColorScheme::surfaceSecondaryActive,
        "andes-color-surface-hover" to ColorScheme::surfaceHover,
        "andes-color-surface-active" to ColorScheme::surfaceActive,
        "andes-color-fill-primary" to ColorScheme::fillPrimary,
        "andes-color-fill-secondary" to ColorScheme::fillSecondary,
        "andes-color-fill-tertiary" to ColorScheme::fillTertiary,
        "andes-color-fill-inverse" to ColorScheme::fillInverse,
        "andes-color-fill-disabled" to ColorScheme::fillDisabled,
        "andes-color-fill-brand" to ColorScheme::fillBrand,
        "andes-color-fill-accent" to ColorScheme::fillAccent,
        "andes-color-text-brand" to ColorScheme::textBrand,
        "andes-color-text-primary" to ColorScheme::textPrimary,
        "andes-color-text-secondary" to ColorScheme::textSecondary,
        "andes-color-text-accent" to ColorScheme::textAccent,
        "andes-color-text-inverse" to ColorScheme::textInverse,
        "andes-color-text-disabled" to ColorScheme::textDisabled,
        "andes-color-text-link-default" to ColorScheme::textLinkDefault,
        "andes-color-text-link-hover" to ColorScheme::textLinkHover,
        "andes-color-text-link-active" to ColorScheme::textLinkActive,
        "andes-color-text-link-default-inverse" to ColorScheme::textLinkDefaultInverse,
        "andes-color-text-link-hover-inverse" to ColorScheme::textLinkHoverInverse,
        "andes-color-text-link-active-inverse" to ColorScheme::textLinkActiveInverse,
        "andes-color-text-link-inverse" to ColorScheme::textLinkInverse,
        "andes-color-border-primary" to ColorScheme::borderPrimary,
        "andes-color-border-inverse" to ColorScheme::borderInverse,
        "andes-color-border-disabled" to ColorScheme::borderDisabled,
        "andes-color-icon-primary" to ColorScheme::iconPrimary,
        "andes-color-icon-accent" to ColorScheme::iconAccent,
        "andes-color-icon-inverse" to ColorScheme::iconInverse,
        "andes-color-icon-disabled" to ColorScheme::iconDisabled,
        "andes-color-feedback-fill-informative-loud" to ColorScheme::feedbackFillInformativeLoud,
        "andes-color-feedback-fill-informative-quiet" to ColorScheme::feedbackFillInformativeQuiet,
        "andes-color-feedback-fill-positive-loud" to ColorScheme::feedbackFillPositiveLoud,
        "andes-color-feedback-fill-positive-quiet" to ColorScheme::feedbackFillPositiveQuiet,
        "andes-color-feedback-fill-caution-loud" to ColorScheme::feedbackFillCautionLoud,
        "andes-color-feedback-fill-caution-quiet" to ColorScheme::feedbackFillCautionQuiet,
        "andes-color-feedback-fill-negative-loud" to ColorScheme::feedbackFillNegativeLoud,
        "andes-color-feedback-fill-negative-quiet" to ColorScheme::feedbackFillNegativeQuiet,
        "andes-color-feedback-fill-neutral-loud" to ColorScheme::feedbackFillNeutralLoud,
        "andes-color-feedback-fill-neutral-quiet" to ColorScheme::feedbackFillNeutralQuiet,
        "andes-color-feedback-text-informative-loud" to ColorScheme::feedbackTextInformativeLoud,
        "andes-color-feedback-text-informative-quiet-on-fill" to ColorScheme::feedbackTextInformativeQuietOnFill,
        "andes-color-feedback-text-informative-loud-on-fill" to ColorScheme::feedbackTextInformativeLoudOnFill,
        "andes-color-feedback-text-positive-loud" to ColorScheme::feedbackTextPositiveLoud,
        "andes-color-feedback-text-positive-quiet-on-fill" to ColorScheme::feedbackTextPositiveQuietOnFill,
        "andes-color-feedback-text-positive-loud-on-fill" to ColorScheme::feedbackTextPositiveLoudOnFill,
        "andes-color-feedback-text-caution-loud" to ColorScheme::feedbackTextCautionLoud,
        "andes-color-feedback-text-caution-quiet-on-fill" to ColorScheme::feedbackTextCautionQuietOnFill,
        "andes-color-feedback-text-caution-loud-on-fill" to ColorScheme::feedbackTextCautionLoudOnFill,
        "andes-color-feedback-text-negative-loud" to ColorScheme::feedbackTextNegativeLoud,
        "andes-color-feedback-text-negative-quiet-on-fill" to ColorScheme::feedbackTextNegativeQuietOnFill,
        "andes-color-feedback-text-negative-loud-on-fill" to ColorScheme::feedbackTextNegativeLoudOnFill,
        "andes-color-feedback-text-neutral-loud" to ColorScheme::feedbackTextNeutralLoud,
        "andes-color-feedback-text-neutral-quiet-on-fill" to ColorScheme::feedbackTextNeutralQuietOnFill,
        "andes-color-feedback-text-neutral-loud-on-fill" to ColorScheme::feedbackTextNeutralLoudOnFill,
        "andes-color-feedback-border-informative-loud" to ColorScheme::feedbackBorderInformativeLoud,
        "andes-color-feedback-border-positive-loud" to ColorScheme::feedbackBorderPositiveLoud,
        "andes-color-feedback-border-caution-loud" to ColorScheme::feedbackBorderCautionLoud,
        "andes-color-feedback-border-negative-loud" to ColorScheme::feedbackBorderNegativeLoud,
        "andes-color-feedback-border-neutral-loud" to ColorScheme::feedbackBorderNeutralLoud,
        "andes-color-feedback-icon-informative-loud" to ColorScheme::feedbackIconInformativeLoud,
        "andes-color-feedback-icon-informative-quiet-on-fill" to ColorScheme::feedbackIconInformativeQuietOnFill,
        "andes-color-feedback-icon-informative-loud-on-fill" to ColorScheme::feedbackIconInformativeLoudOnFill,
        "andes-color-feedback-icon-positive-loud" to ColorScheme::feedbackIconPositiveLoud,
        "andes-color-feedback-icon-positive-quiet-on-fill" to ColorScheme::feedbackIconPositiveQuietOnFill,
        "andes-color-feedback-icon-positive-loud-on-fill" to ColorScheme::feedbackIconPositiveLoudOnFill,
        "andes-color-feedback-icon-caution-loud" to ColorScheme::feedbackIconCautionLoud,
        "andes-color-feedback-icon-caution-quiet-on-fill" to ColorScheme::feedbackIconCautionQuietOnFill,
        "andes-color-feedback-icon-caution-loud-on-fill" to ColorScheme::feedbackIconCautionLoudOnFill,
        "andes-color-feedback-icon-negative-loud" to ColorScheme::feedbackIconNegativeLoud,
        "andes-color-feedback-icon-negative-quiet-on-fill" to ColorScheme::feedbackIconNegativeQuietOnFill,
        "andes-color-feedback-icon-negative-loud-on-fill" to ColorScheme::feedbackIconNegativeLoudOnFill,
        "andes-color-feedback-icon-neutral-loud" to ColorScheme::feedbackIconNeutralLoud,
        "andes-color-feedback-icon-neutral-quiet-on-fill" to ColorScheme::feedbackIconNeutralQuietOnFill,
        "andes-color-feedback-icon-neutral-loud-on-fill" to ColorScheme::feedbackIconNeutralLoudOnFill,
        "andes-color-interactive-fill-loud-default" to ColorScheme::interactiveFillLoudDefault,
        "andes-color-interactive-fill-loud-hover" to ColorScheme::interactiveFillLoudHover,
        "andes-color-interactive-fill-loud-active" to ColorScheme::interactiveFillLoudActive,
        "andes-color-interactive-fill-quiet-default" to ColorScheme::interactiveFillQuietDefault,
        "andes-color-interactive-fill-quiet-hover" to ColorScheme::interactiveFillQuietHover,
        "andes-color-interactive-fill-quiet-active" to ColorScheme::interactiveFillQuietActive,
        "andes-color-interactive-fill-mute-default" to ColorScheme::interactiveFillMuteDefault,
        "andes-color-interactive-fill-mute-hover" to ColorScheme::interactiveFillMuteHover,
        "andes-color-interactive-fill-mute-active" to ColorScheme::interactiveFillMuteActive,
        "andes-color-interactive-border-default" to ColorScheme::interactiveBorderDefault,
        "andes-color-interactive-border-hover" to ColorScheme::interactiveBorderHover,
        "andes-color-interactive-border-active" to ColorScheme::interactiveBorderActive,
        "andes-color-interactive-icon-default" to ColorScheme::interactiveIconDefault,
        "andes-color-interactive-icon-hover" to ColorScheme::interactiveIconHover,
        "andes-color-interactive-icon-active" to ColorScheme::interactiveIconActive,
        "andes-color-interactive-icon-accent-default" to ColorScheme::interactiveIconAccentDefault,
        "andes-color-interactive-icon-accent-hover" to ColorScheme::interactiveIconAccentHover,
        "andes-color-interactive-icon-accent-active" to ColorScheme::interactiveIconAccentActive,
        "andes-color-interactive-icon-default-accent" to ColorScheme::interactiveIconDefaultAccent,
        "andes-color-interactive-icon-hover-accent" to ColorScheme::interactiveIconHoverAccent,
        "andes-color-interactive-icon-active-accent" to ColorScheme::interactiveIconActiveAccent,
        "andes-color-interactive-icon-default-inverse" to ColorScheme::interactiveIconDefaultInverse,
        "andes-color-interactive-icon-hover-inverse" to ColorScheme::interactiveIconHoverInverse,
        "andes-color-interactive-icon-active-inverse" to ColorScheme::interactiveIconActiveInverse,
        "andes-color-selected-fill-default" to ColorScheme::selectedFillDefault,
        "andes-color-selected-fill-hover" to ColorScheme::selectedFillHover,
        "andes-color-selected-fill-active" to ColorScheme::selectedFillActive,
        "andes-color-selected-text-default" to ColorScheme::selectedTextDefault,
        "andes-color-selected-text-hover" to ColorScheme::selectedTextHover,
        "andes-color-selected-text-active" to ColorScheme::selectedTextActive,
        "andes-color-selected-border-default" to ColorScheme::selectedBorderDefault,
        "andes-color-selected-border-hover" to ColorScheme::selectedBorderHover,
        "andes-color-selected-border-active" to ColorScheme::selectedBorderActive,
        "andes-color-selected-icon-default" to ColorScheme::selectedIconDefault,
        "andes-color-selected-icon-hover" to ColorScheme::selectedIconHover,
        "andes-color-selected-icon-active" to ColorScheme::selectedIconActive,
        "andes-color-translucent-primary-10" to ColorScheme::translucentPrimary10,
        "andes-color-translucent-primary-20" to ColorScheme::translucentPrimary20,
        "andes-color-translucent-primary-30" to ColorScheme::translucentPrimary30,
        "andes-color-translucent-primary-40" to ColorScheme::translucentPrimary40,
        "andes-color-translucent-primary-50" to ColorScheme::translucentPrimary50,
        "andes-color-translucent-primary-60" to ColorScheme::translucentPrimary60,
        "andes-color-translucent-primary-70" to ColorScheme::translucentPrimary70,
        "andes-color-translucent-primary-80" to ColorScheme::translucentPrimary80,
        "andes-color-translucent-primary-90" to ColorScheme::translucentPrimary90,
        "andes-color-translucent-primary-100" to ColorScheme::translucentPrimary100,
        "andes-color-translucent-secondary-10" to ColorScheme::translucentSecondary10,
        "andes-color-translucent-secondary-20" to ColorScheme::translucentSecondary20,
        "andes-color-translucent-secondary-30" to ColorScheme::translucentSecondary30,
        "andes-color-translucent-secondary-40" to ColorScheme::translucentSecondary40,
        "andes-color-translucent-secondary-50" to ColorScheme::translucentSecondary50,
        "andes-color-translucent-secondary-60" to ColorScheme::translucentSecondary60,
        "andes-color-translucent-secondary-70" to ColorScheme::translucentSecondary70,
        "andes-color-translucent-secondary-80" to ColorScheme::translucentSecondary80,
        "andes-color-translucent-secondary-90" to ColorScheme::translucentSecondary90,
        "andes-color-translucent-secondary-100" to ColorScheme::translucentSecondary100
    )

    /**
     * Convert the [colorName] into a [Color] object based on [FujiTheme] values.
     * @param colorName The color name to convert.
     *
     * @see [Color]
     */
    @Composable
    fun fromString(colorName: String?): Color {
        // White is the default result. It is returned unchanged when colorName is null or empty,
        // when neither mapper resolves the name, when the fallback throws, or when the FujiView
        // content below does not run before the return statement. The variable is a var because
        // the FujiView lambda assigns to it.
        var resolvedColor =  Color.White
        // The context is read here at the composable's own level and captured by the lambda,
        // because the Andes fallback needs it for the call on a.
        val context = LocalContext.current

        // The null check, the lookup and the theme read all happen inside this content lambda. The
        // value returned by fromString reflects them only if FujiView invokes the lambda during
        // this call, before the return statement is reached.
        FujiView {
            // isNullOrEmpty also smart-casts colorName to a non-null String for the rest of the
            // lambda. That is why lowercase() and AndesColorMapper.fromString below can take it
            // without a null check. A blank but non-empty name such as " " passes this check and
            // simply misses both mappers.
            if (colorName.isNullOrEmpty()) {
                // This exits only the lambda, not fromString, which then returns the White default
                // set above.
                return@FujiView
            }

            // lowercase() here is the locale-independent Kotlin form, so the key does not change
            // with the device language. Only this restyling lookup uses the lowercased name. The
            // fallback below receives colorName exactly as the caller wrote it, so any case
            // handling there is left to AndesColorMapper.
            when (val resolver = FujiColorMapper.restylingColorMap[colorName.lowercase()]) {
                // A miss means the name is not a restyling token. Example: "andes-color-blue-500"
                // is not a key above, so it reaches this branch and is resolved by
                // AndesColorMapper instead.
                null -> {
                    // Falls back to the Andes color tokens when there is no restyling value
                    resolvedColor = try {
                        // Two safe calls chain the fallback. AndesColorMapper.fromString may
                        // return null for an unknown name, and the result of a(context) may also
                        // be null. In either case the let block is skipped and the elvis operator
                        // yields White. Only a non-null value is wrapped into a Compose Color.
                        AndesColorMapper.fromString(colorName)?.a(context)?.let {
                            // The value produced by a(context) is handed straight to the Compose
                            // Color constructor, with no further conversion in this method.
                            Color(it)
                        } ?: Color.White
                    } catch (e: Exception) {
                        // Any Exception thrown from the fallback chain, whether by the lookup, by
                        // a(context) or by the Color constructor, becomes White here instead of
                        // reaching the composition. The catch covers only this branch. A failure
                        // while reading FujiTheme.colors in the restyling branch is not caught.
                        Color.White
                    }
                }
                else -> {
                    // get invokes the referenced property on the current FujiTheme.colors
                    // instance. For example, "andes-color-text-primary" returns
                    // FujiTheme.colors.textPrimary. Because the value is read at call time, it
                    // follows whichever scheme is active when this runs.
                    resolvedColor = resolver.get(FujiTheme.colors)
                }
            }
        }
        // The returned value is whatever the lambda last assigned, or the initial White when none
        // of the assignments ran.
        return resolvedColor
    }
}
