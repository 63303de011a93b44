/*
 * Turns a color string into an AndesColor, or null when it cannot be resolved, by trying four
 * sources in a fixed order. First a fixed set of yellow token names maps to literal hex values.
 * Next comes a table of hex codes mapped to color resources, then a table of token names mapped to
 * theme attributes. Last, anything Android's Color.parseColor accepts is wrapped as is. Both
 * tables are read-only maps built once when the object is first used, and the mapper holds no
 * other state, so calls do not depend on one another or on call order.
 */
package com.quanerex.android.credits.ui_components.components.utils

import android.graphics.Color
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.andesui.R
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.credits.ui_components.components.ComponentColorIds
import java.util.Locale

@Keep
@StabilityInferred(parameters = 0)
object AndesColorMapper {

    /**
     * Keys are '#'-prefixed hex strings written in uppercase, six digits for opaque entries and
     * eight digits with a leading alpha byte otherwise. fromString uppercases its input before
     * reading this map, so "#3483fa" and "#3483FA" resolve to the same resource,
     * andes_blue_ml_500. The two forms are matched as exact text and are never converted into each
     * other, so an opaque color is only found under its six-digit key. Values are color resource
     * ids, and the object has no other table of resource ids.
     */
    private val colorMap = mapOf(
        "#1A4189E6" to R.color.andes_blue_ml_100,
        "#264189E6" to R.color.andes_blue_ml_150,
        "#334189E6" to R.color.andes_blue_ml_200,
        "#4D4189E6" to R.color.andes_blue_ml_300,
        "#664189E6" to R.color.andes_blue_ml_400,
        "#3483FA" to R.color.andes_blue_ml_500,
        "#2968C8" to R.color.andes_blue_ml_600,
        "#0F4496" to R.color.andes_blue_ml_700,
        "#183C73" to R.color.andes_blue_ml_800,
        "#1A479AD1" to R.color.andes_blue_mp_100,
        "#26479AD1" to R.color.andes_blue_mp_150,
        "#33479AD1" to R.color.andes_blue_mp_200,
        "#4D479AD1" to R.color.andes_blue_mp_300,
        "#66479AD1" to R.color.andes_blue_mp_400,
        "#009EE3" to R.color.andes_blue_mp_500,
        "#007EB5" to R.color.andes_blue_mp_600,
        "#005E88" to R.color.andes_blue_mp_700,
        "#004766" to R.color.andes_blue_mp_800,
        "#0A000000" to R.color.andes_gray_040,
        "#F5F5F5" to R.color.andes_gray_040_solid,
        "#12000000" to R.color.andes_gray_070,
        "#EDEDED" to R.color.andes_gray_070_solid,
        "#1A000000" to R.color.andes_gray_100,
        "#E5E5E5" to R.color.andes_gray_100_solid,
        "#33000000" to R.color.andes_gray_200,
        "#40000000" to R.color.andes_gray_250,
        "#BFBFBF" to R.color.andes_gray_250_solid,
        "#73000000" to R.color.andes_gray_450,
        "#8C8C8C" to R.color.andes_gray_450_solid,
        "#CC000000" to R.color.andes_gray_800,
        "#333333" to R.color.andes_gray_800_solid,
        "#1A00A650" to R.color.andes_green_100,
        "#2600A650" to R.color.andes_green_150,
        "#3300A650" to R.color.andes_green_200,
        "#4D00A650" to R.color.andes_green_300,
        "#6600A650" to R.color.andes_green_400,
        "#00A650" to R.color.andes_green_500,
        "#008744" to R.color.andes_green_600,
        "#006633" to R.color.andes_green_700,
        "#004D27" to R.color.andes_green_800,
        "#1AFF7733" to R.color.andes_orange_100,
        "#26FF7733" to R.color.andes_orange_150,
        "#33FF7733" to R.color.andes_orange_200,
        "#4DFF7733" to R.color.andes_orange_300,
        "#66FF7733" to R.color.andes_orange_400,
        "#FF7733" to R.color.andes_orange_500,
        "#E6540B" to R.color.andes_orange_600,
        "#CC3E0A" to R.color.andes_orange_700,
        "#A62A08" to R.color.andes_orange_800,
        "#1AF23D4F" to R.color.andes_red_100,
        "#26F23D4F" to R.color.andes_red_150,
        "#33F23D4F" to R.color.andes_red_200,
        "#4DF23D4F" to R.color.andes_red_300,
        "#66F23D4F" to R.color.andes_red_400,
        "#F23D4F" to R.color.andes_red_500,
        "#D12440" to R.color.andes_red_600,
        "#A61D33" to R.color.andes_red_700,
        "#801627" to R.color.andes_red_800,
        "#00000000" to R.color.andes_transparent,
        "#FFFFFF" to R.color.andes_white,
        "#FFE600" to R.color.andes_yellow_ml_500,
        "andes-color-yellow-100" to ComponentColorIds.credits_ui_components_andes_yellow_ml_100,
        "andes-color-yellow-200" to ComponentColorIds.credits_ui_components_andes_yellow_ml_200,
        "andes-color-yellow-300" to ComponentColorIds.credits_ui_components_andes_yellow_ml_300,
        "andes-color-yellow-400" to ComponentColorIds.credits_ui_components_andes_yellow_ml_400,
        "andes-color-yellow-600" to ComponentColorIds.credits_ui_components_andes_yellow_ml_600,
        "andes-color-yellow-700" to ComponentColorIds.credits_ui_components_andes_yellow_ml_700,
        "andes-color-yellow-800" to ComponentColorIds.credits_ui_components_andes_yellow_ml_800,
        "andes-color-yellow-900" to ComponentColorIds.credits_ui_components_andes_yellow_ml_900,
    )

    /**
     * Token names are matched against these kebab-case keys after the input is lowercased. Values
     * are theme attribute ids, not color ids, so the final color depends on the theme of whatever
     * later resolves the AndesColor built from them. A hex string can never match here, because
     * none of these keys begins with '#'. To add a token, add a lowercase key here; mixed-case
     * keys would never be found.
     */
    private val rebrandingColorMap = mapOf(
        "andes-color-blue-100" to R.attr.andesColorBlue100,
        "andes-color-blue-150" to R.attr.andesColorBlue150,
        "andes-color-blue-200" to R.attr.andesColorBlue200,
        "andes-color-blue-300" to R.attr.andesColorBlue300,
        "andes-color-blue-400" to R.attr.andesColorBlue400,
        "andes-color-blue-500" to R.attr.andesColorBlue500,
        "andes-color-blue-600" to R.attr.andesColorBlue600,
        "andes-color-blue-700" to R.attr.andesColorBlue700,
        "andes-color-blue-800" to R.attr.andesColorBlue800,
        "andes-color-cyan-100" to R.attr.andesColorCyan100,
        "andes-color-cyan-150" to R.attr.andesColorCyan150,
        "andes-color-cyan-200" to R.attr.andesColorCyan200,
        "andes-color-cyan-300" to R.attr.andesColorCyan300,
        "andes-color-cyan-400" to R.attr.andesColorCyan400,
        "andes-color-cyan-500" to R.attr.andesColorCyan500,
        "andes-color-cyan-600" to R.attr.andesColorCyan600,
        "andes-color-cyan-700" to R.attr.andesColorCyan700,
        "andes-color-cyan-800" to R.attr.andesColorCyan800,
        "andes-color-white-300" to R.attr.andesColorWhite300,
        "andes-color-white" to R.attr.andesColorWhite,
        "andes-color-gray-40" to R.attr.andesColorGray40,
        "andes-color-gray-70" to R.attr.andesColorGray70,
        "andes-color-gray-100" to R.attr.andesColorGray100,
        "andes-color-gray-150" to R.attr.andesColorGray150,
        "andes-color-gray-250" to R.attr.andesColorGray250,
        "andes-color-gray-450" to R.attr.andesColorGray450,
        "andes-color-gray-550" to R.attr.andesColorGray550,
        "andes-color-gray-800" to R.attr.andesColorGray800,
        "andes-color-gray-900" to R.attr.andesColorGray900,
        "andes-color-gray-solid-40" to R.attr.andesColorGraySolid40,
        "andes-color-gray-solid-70" to R.attr.andesColorGraySolid70,
        "andes-color-gray-solid-100" to R.attr.andesColorGraySolid100,
        "andes-color-gray-solid-150" to R.attr.andesColorGraySolid150,
        "andes-color-gray-solid-250" to R.attr.andesColorGraySolid250,
        "andes-color-gray-solid-450" to R.attr.andesColorGraySolid450,
        "andes-color-gray-solid-550" to R.attr.andesColorGraySolid550,
        "andes-color-gray-solid-800" to R.attr.andesColorGraySolid800,
        "andes-color-gray-solid-900" to R.attr.andesColorGraySolid900,
        "andes-color-transparent" to R.attr.andesColorTransparent,
        "andes-color-green-100" to R.attr.andesColorGreen100,
        "andes-color-green-150" to R.attr.andesColorGreen150,
        "andes-color-green-200" to R.attr.andesColorGreen200,
        "andes-color-green-300" to R.attr.andesColorGreen300,
        "andes-color-green-400" to R.attr.andesColorGreen400,
        "andes-color-green-500" to R.attr.andesColorGreen500,
        "andes-color-green-600" to R.attr.andesColorGreen600,
        "andes-color-green-700" to R.attr.andesColorGreen700,
        "andes-color-green-800" to R.attr.andesColorGreen800,
        "andes-color-orange-100" to R.attr.andesColorOrange100,
        "andes-color-orange-150" to R.attr.andesColorOrange150,
        "andes-color-orange-200" to R.attr.andesColorOrange200,
        "andes-color-orange-300" to R.attr.andesColorOrange300,
        "andes-color-orange-400" to R.attr.andesColorOrange400,
        "andes-color-orange-500" to R.attr.andesColorOrange500,
        "andes-color-orange-600" to R.attr.andesColorOrange600,
        "andes-color-orange-700" to R.attr.andesColorOrange700,
        "andes-color-orange-800" to R.attr.andesColorOrange800,
        "andes-color-red-100" to R.attr.andesColorRed100,
        "andes-color-red-150" to R.attr.andesColorRed150,
        "andes-color-red-200" to R.attr.andesColorRed200,
        "andes-color-red-300" to R.attr.andesColorRed300,
        "andes-color-red-400" to R.attr.andesColorRed400,
        "andes-color-red-500" to R.attr.andesColorRed500,
        "andes-color-red-600" to R.attr.andesColorRed600,
        "andes-color-red-700" to R.attr.andesColorRed700,
        "andes-color-red-800" to R.attr.andesColorRed800,
        "andes-color-yellow-500" to R.attr.andesColorYellow500,
        "andes-color-background-primary" to R.attr.andesColorBackgroundPrimary,
        "andes-color-background-secondary" to R.attr.andesColorBackgroundSecondary,
        "andes-color-background-tertiary" to R.attr.andesColorBackgroundTertiary,
        "andes-color-background-overlay" to R.attr.andesColorBackgroundOverlay,
        "andes-color-surface-primary" to R.attr.andesColorSurfacePrimary,
        "andes-color-surface-secondary" to R.attr.andesColorSurfaceSecondary,
        "andes-color-surface-tertiary" to R.attr.andesColorSurfaceTertiary,
        "andes-color-surface-hover" to R.attr.andesColorSurfaceHover,
        "andes-color-surface-active" to R.attr.andesColorSurfaceActive,
        "andes-color-fill-primary" to R.attr.andesColorFillPrimary,
        "andes-color-fill-secondary" to R.attr.andesColorFillSecondary,
        "andes-color-fill-tertiary" to R.attr.andesColorFillTertiary,
        "andes-color-fill-inverse" to R.attr.andesColorFillInverse,
        "andes-color-fill-disabled" to R.attr.andesColorFillDisabled,
        "andes-color-fill-brand" to R.attr.andesColorFillBrand,
        "andes-color-fill-accent" to R.attr.andesColorFillAccent,
        "andes-color-text-brand" to R.attr.andesColorTextBrand,
        "andes-color-text-primary" to R.attr.andesColorTextPrimary,
        "andes-color-text-secondary" to R.attr.andesColorTextSecondary,
        "andes-color-text-accent" to R.attr.andesColorTextAccent,
        "andes-color-text-inverse" to R.attr.andesColorTextInverse,
        "andes-color-text-disabled" to R.attr.andesColorTextDisabled,
        "andes-color-text-link-default" to R.attr.andesColorTextLinkDefault,
        "andes-color-text-link-hover" to R.attr.andesColorTextLinkHover,
        "andes-color-text-link-active" to R.attr.andesColorTextLinkActive,
        "andes-color-text-link-inverse" to R.attr.andesColorTextLinkInverse,
        "andes-color-border-primary" to R.attr.andesColorBorderPrimary,
        "andes-color-border-inverse" to R.attr.andesColorBorderInverse,
        "andes-color-border-disabled" to R.attr.andesColorBorderDisabled,
        "andes-color-icon-primary" to R.attr.andesColorIconPrimary,
        "andes-color-icon-secondary" to R.attr.andesColorIconSecondary,
        "andes-color-icon-accent" to R.attr.andesColorIconAccent,
        "andes-color-icon-inverse" to R.attr.andesColorIconInverse,
        "andes-color-icon-disabled" to R.attr.andesColorIconDisabled,
        "andes-color-feedback-fill-informative-loud" to R.attr.andesColorFeedbackFillInformativeLoud,
        "andes-color-feedback-fill-informative-loud-on-fill" to R.attr.andesColorFeedbackFillInformativeLoudOnFill,
        "andes-color-feedback-fill-informative-quiet" to R.attr.andesColorFeedbackFillInformativeQuiet,
        "andes-color-feedback-fill-positive-loud" to R.attr.andesColorFeedbackFillPositiveLoud,
        "andes-color-feedback-fill-positive-loud-on-fill" to R.attr.andesColorFeedbackFillPositiveLoudOnFill,
        "andes-color-feedback-fill-positive-quiet" to R.attr.andesColorFeedbackFillPositiveQuiet,
        "andes-color-feedback-fill-caution-loud" to R.attr.andesColorFeedbackFillCautionLoud,
        "andes-color-feedback-fill-caution-loud-on-fill" to R.attr.andesColorFeedbackFillCautionLoudOnFill,
        "andes-color-feedback-fill-caution-quiet" to R.attr.andesColorFeedbackFillCautionQuiet,
        "andes-color-feedback-fill-negative-loud" to R.attr.andesColorFeedbackFillNegativeLoud,
        "andes-color-feedback-fill-negative-loud-on-fill" to R.attr.andesColorFeedbackFillNegativeLoudOnFill,
        "andes-color-feedback-fill-negative-quiet" to R.attr.andesColorFeedbackFillNegativeQuiet,
        "andes-color-feedback-text-informative-loud" to R.attr.andesColorFeedbackTextInformativeLoud,
        "andes-color-feedback-text-positive-loud" to R.attr.andesColorFeedbackTextPositiveLoud,
        "andes-color-feedback-text-caution-loud" to R.attr.andesColorFeedbackTextCautionLoud,
        "andes-color-feedback-text-negative-loud" to R.attr.andesColorFeedbackTextNegativeLoud,
        "andes-color-feedback-border-informative-loud" to R.attr.andesColorFeedbackBorderInformativeLoud,
        "andes-color-feedback-border-informative-loud-on-fill" to R.attr.andesColorFeedbackBorderInformativeLoudOnFill,
        "andes-color-feedback-border-positive-loud" to R.attr.andesColorFeedbackBorderPositiveLoud,
        "andes-color-feedback-border-positive-loud-on-fill" to R.attr.andesColorFeedbackBorderPositiveLoudOnFill,
        "andes-color-feedback-border-caution-loud" to R.attr.andesColorFeedbackBorderCautionLoud,
        "andes-color-feedback-border-caution-loud-on-fill" to R.attr.andesColorFeedbackBorderCautionLoudOnFill,
        "andes-color-feedback-border-negative-loud" to R.attr.andesColorFeedbackBorderNegativeLoud,
        "andes-color-feedback-border-negative-loud-on-fill" to R.attr.andesColorFeedbackBorderNegativeLoudOnFill,
        "andes-color-feedback-icon-informative-loud" to R.attr.andesColorFeedbackIconInformativeLoud,
        "andes-color-feedback-icon-positive-loud" to R.attr.andesColorFeedbackIconPositiveLoud,
        "andes-color-feedback-icon-caution-loud" to R.attr.andesColorFeedbackIconCautionLoud,
        "andes-color-feedback-icon-negative-loud" to R.attr.andesColorFeedbackIconNegativeLoud,
        "andes-color-interactive-fill-loud-default" to R.attr.andesColorInteractiveFillLoudDefault,
        "andes-color-interactive-fill-loud-hover" to R.attr.andesColorInteractiveFillLoudHover,
        "andes-color-interactive-fill-loud-active" to R.attr.andesColorInteractiveFillLoudActive,
        "andes-color-interactive-fill-quiet-default" to R.attr.andesColorInteractiveFillQuietDefault,
        "andes-color-interactive-fill-quiet-hover" to R.attr.andesColorInteractiveFillQuietHover,
        "andes-color-interactive-fill-quiet-active" to R.attr.andesColorInteractiveFillQuietActive,
        "andes-color-interactive-fill-mute-default" to R.attr.andesColorInteractiveFillMuteDefault,
        "andes-color-interactive-fill-mute-hover" to R.attr.andesColorInteractiveFillMuteHover,
        "andes-color-interactive-fill-mute-active" to R.attr.andesColorInteractiveFillMuteActive,
        "andes-color-interactive-border-default" to R.attr.andesColorInteractiveBorderDefault,
        "andes-color-interactive-border-hover" to R.attr.andesColorInteractiveBorderHover,
        "andes-color-interactive-border-active" to R.attr.andesColorInteractiveBorderActive,
        "andes-color-interactive-icon-default" to R.attr.andesColorInteractiveIconDefault,
        "andes-color-interactive-icon-hover" to R.attr.andesColorInteractiveIconHover,
        "andes-color-interactive-icon-active" to R.attr.andesColorInteractiveIconActive,
        "andes-color-interactive-icon-accent-default" to R.attr.andesColorInteractiveIconAccentDefault,
        "andes-color-interactive-icon-accent-hover" to R.attr.andesColorInteractiveIconAccentHover,
        "andes-color-interactive-icon-accent-active" to R.attr.andesColorInteractiveIconAccentActive,
        "andes-color-selected-fill-default" to R.attr.andesColorSelectedFillDefault,
        "andes-color-selected-fill-hover" to R.attr.andesColorSelectedFillHover,
        "andes-color-selected-fill-active" to R.attr.andesColorSelectedFillActive,
        "andes-color-selected-text-default" to R.attr.andesColorSelectedTextDefault,
        "andes-color-selected-text-hover" to R.attr.andesColorSelectedTextHover,
        "andes-color-selected-text-active" to R.attr.andesColorSelectedTextActive,
        "andes-color-selected-border-default" to R.attr.andesColorSelectedBorderDefault,
        "andes-color-selected-border-hover" to R.attr.andesColorSelectedBorderHover,
        "andes-color-selected-border-active" to R.attr.andesColorSelectedBorderActive,
        "andes-color-selected-icon-default" to R.attr.andesColorSelectedIconDefault,
        "andes-color-selected-icon-hover" to R.attr.andesColorSelectedIconHover,
        "andes-color-selected-icon-active" to R.attr.andesColorSelectedIconActive,
        "andes-header-status-bar-color-fill" to R.attr.andesHeaderStatusBarColorFill,
    )

    /**
     * Resolves a color string in precedence order, so an earlier stage wins whenever two stages
     * could match: hard-coded yellow names, then the hex resource table, then the token attribute
     * table, then platform parsing. Nothing is thrown to the caller, because parse failures are
     * caught inside. The result is null for null input, for empty input and for any string that no
     * stage recognises. Example: "Andes-Color-Red-500" misses the switch and, once uppercased,
     * misses the hex table. Lowercased, it hits the token table and returns an AndesColor built
     * from R.attr.andesColorRed500.
     */
    fun fromString(color: String?): AndesColor? {
        // isNullOrEmpty smart-casts color to a non-null String for the rest of the method. Only
        // null and "" stop here; a blank string such as "  " goes on through every stage and ends
        // as null only after Color.parseColor rejects it. The input is never trimmed, so a padded
        // value like " #FFFFFF" misses both tables.
        if (color.isNullOrEmpty()) return null
        // Locale.ROOT keeps case mapping independent of the device language; under a Turkish
        // locale, for example, lowercasing an uppercase 'I' does not give a plain 'i', so names
        // such as "andes-color-fill-inverse" would stop matching. These yellow names return an
        // AndesColor built from a literal hex string rather than a resource or attribute id, and
        // because this runs first it decides the outcome for any of these names before either
        // table is read. A name outside these nine falls through with no result.
        when (color.lowercase(Locale.ROOT)) {
            "andes-color-yellow-100" -> return AndesColor("#FFFBD9")
            "andes-color-yellow-200" -> return AndesColor("#FFF7B9")
            "andes-color-yellow-300" -> return AndesColor("#FFF394")
            "andes-color-yellow-400" -> return AndesColor("#FFEE67")
            "andes-color-yellow-500" -> return AndesColor("#FFE600")
            "andes-color-yellow-600" -> return AndesColor("#FDDD00")
            "andes-color-yellow-700" -> return AndesColor("#FBD100")
            "andes-color-yellow-800" -> return AndesColor("#F9C200")
            "andes-color-yellow-900" -> return AndesColor("#F5B800")
        }
        // Hex lookup with the uppercased input, so the lowercase hex digits a backend might send
        // still match the uppercase keys. A token name uppercased this way no longer matches any
        // of its lowercase spellings, so in practice only hex strings resolve at this stage.
        colorMap[color.uppercase(Locale.ROOT)]?.also {
            // The also block returns from fromString itself, not just from the lambda, so a hit
            // ends the method here. The AndesColor is built from the resource id alone. For
            // example, "#00a650" uppercases to "#00A650" and yields andes_green_500.
            return AndesColor(it)
        }

        // Token lookup with the lowercased input, reached only when the input matched neither a
        // yellow name nor a hex key. Lowercasing makes the match case-insensitive, so
        // "ANDES-COLOR-TEXT-PRIMARY" resolves like its lowercase form.
        rebrandingColorMap[color.lowercase(Locale.ROOT)]?.also {
            // Here AndesColor gets two arguments: the theme attribute id found in the table, and
            // R.color.andes_color_white. The other stages construct AndesColor with a single
            // argument, so only names resolved through this table carry that color resource.
            return AndesColor(it, R.color.andes_color_white)
        }

        // Last stage: checks whether the platform can read the string as a color. The parsed Int
        // only records success; it is never passed to AndesColor.
        var parsedColor: Int? = null
        try {
            // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a small set of named colors such
            // as "red". For anything else it throws IllegalArgumentException, which leaves
            // parsedColor null. Example: "#123456" is in neither table, parses here, and goes on
            // to be wrapped.
            parsedColor = Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            // Ignore exception
        }
        // The AndesColor wraps the caller's original string, with its original case and spelling,
        // not the parsed Int. For example, "#123456" produces AndesColor("#123456"), and "red"
        // produces AndesColor("red"). A string that parseColor rejected leaves parsedColor null,
        // so the let block is skipped and the method returns null.
        return parsedColor?.let { AndesColor(color) }
    }
}
