/*
 * Maps colour names received as text to colours of a ColorScheme. Every entry carries the same
 * wire name under both kotlinx.serialization (@SerialName) and Gson (@SerializedName), so either
 * library decodes a given name to the same entry, and from() is the Gson path for a bare string.
 * Each wire name equals the name of the ColorScheme property the entry reads. The Kotlin entry
 * names can be renamed without touching payloads, but changing a wire name stops payloads that use
 * the old name from matching.
 */
package com.quanerex.android.mp3.components.cross

import androidx.compose.ui.graphics.Color
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.GsonParser
import com.quanerex.android.mp3.foundations.ColorScheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each token pairs a wire name with a colour of ColorScheme. value is a receiver lambda, so the
 * Color is read from whichever ColorScheme it is invoked on (usually FujiTheme.colors), and a
 * token follows the scheme when the theme changes it.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Serializable
public enum class FujiColorToken(public val value: ColorScheme.() -> Color) {
    /**
     * Backgrounds, the first group: a payload holding "backgroundPrimary" decodes to this entry
     * under either library, and value then reads backgroundPrimary from whatever scheme it is
     * applied to.
     */
    @SerialName("backgroundPrimary")
    @SerializedName("backgroundPrimary")
    BACKGROUND_PRIMARY(ColorScheme::backgroundPrimary),

    @SerialName("backgroundSecondary")
    @SerializedName("backgroundSecondary")
    BACKGROUND_SECONDARY(ColorScheme::backgroundSecondary),

    /**
     * The overlay background is its own entry; nothing here derives it from the primary or
     * secondary background.
     */
    @SerialName("backgroundOverlay")
    @SerializedName("backgroundOverlay")
    BACKGROUND_OVERLAY(ColorScheme::backgroundOverlay),

    /**
     * Surface colours come as Default, Hover and Active triples; each is a separate entry, and
     * nothing in this enum picks Hover or Active for an interaction state, so the caller names the
     * state it wants.
     */
    @SerialName("surfacePrimaryDefault")
    @SerializedName("surfacePrimaryDefault")
    SURFACE_PRIMARY_DEFAULT(ColorScheme::surfacePrimaryDefault),

    @SerialName("surfacePrimaryHover")
    @SerializedName("surfacePrimaryHover")
    SURFACE_PRIMARY_HOVER(ColorScheme::surfacePrimaryHover),

    @SerialName("surfacePrimaryActive")
    @SerializedName("surfacePrimaryActive")
    SURFACE_PRIMARY_ACTIVE(ColorScheme::surfacePrimaryActive),

    /**
     * Secondary surfaces repeat the primary triple under the surfaceSecondary prefix.
     */
    @SerialName("surfaceSecondaryDefault")
    @SerializedName("surfaceSecondaryDefault")
    SURFACE_SECONDARY_DEFAULT(ColorScheme::surfaceSecondaryDefault),

    @SerialName("surfaceSecondaryHover")
    @SerializedName("surfaceSecondaryHover")
    SURFACE_SECONDARY_HOVER(ColorScheme::surfaceSecondaryHover),

    @SerialName("surfaceSecondaryActive")
    @SerializedName("surfaceSecondaryActive")
    SURFACE_SECONDARY_ACTIVE(ColorScheme::surfaceSecondaryActive),

    /**
     * Fills: the property reference ColorScheme::fillPrimary fits the receiver lambda type, so
     * FILL_PRIMARY.value(scheme) gives the same Color as scheme.fillPrimary.
     */
    @SerialName("fillPrimary")
    @SerializedName("fillPrimary")
    FILL_PRIMARY(ColorScheme::fillPrimary),

    @SerialName("fillSecondary")
    @SerializedName("fillSecondary")
    FILL_SECONDARY(ColorScheme::fillSecondary),

    @SerialName("fillTertiary")
    @SerializedName("fillTertiary")
    FILL_TERTIARY(ColorScheme::fillTertiary),

    @SerialName("fillInverse")
    @SerializedName("fillInverse")
    FILL_INVERSE(ColorScheme::fillInverse),

    /**
     * Disabled fill for regular backgrounds; its counterpart for inverse backgrounds is
     * FILL_INVERSE_DISABLED, listed after the accent fill.
     */
    @SerialName("fillDisabled")
    @SerializedName("fillDisabled")
    FILL_DISABLED(ColorScheme::fillDisabled),

    @SerialName("fillBrand")
    @SerializedName("fillBrand")
    FILL_BRAND(ColorScheme::fillBrand),

    @SerialName("fillAccent")
    @SerializedName("fillAccent")
    FILL_ACCENT(ColorScheme::fillAccent),

    /**
     * Listed after fillAccent rather than next to fillInverse; moving an entry changes its
     * ordinal() but not its wire name.
     */
    @SerialName("fillInverseDisabled")
    @SerializedName("fillInverseDisabled")
    FILL_INVERSE_DISABLED(ColorScheme::fillInverseDisabled),

    /**
     * Text colours, decoded from names such as "textPrimary" and "textSecondary".
     */
    @SerialName("textPrimary")
    @SerializedName("textPrimary")
    TEXT_PRIMARY(ColorScheme::textPrimary),

    @SerialName("textSecondary")
    @SerializedName("textSecondary")
    TEXT_SECONDARY(ColorScheme::textSecondary),

    @SerialName("textAccent")
    @SerializedName("textAccent")
    TEXT_ACCENT(ColorScheme::textAccent),

    @SerialName("textInverse")
    @SerializedName("textInverse")
    TEXT_INVERSE(ColorScheme::textInverse),

    /**
     * Disabled text is a single entry; it has no inverse variant in this enum.
     */
    @SerialName("textDisabled")
    @SerializedName("textDisabled")
    TEXT_DISABLED(ColorScheme::textDisabled),

    /**
     * Link text: three interaction states for regular backgrounds, followed by the same three with
     * an Inverse suffix.
     */
    @SerialName("textLinkDefault")
    @SerializedName("textLinkDefault")
    TEXT_LINK_DEFAULT(ColorScheme::textLinkDefault),

    @SerialName("textLinkHover")
    @SerializedName("textLinkHover")
    TEXT_LINK_HOVER(ColorScheme::textLinkHover),

    @SerialName("textLinkActive")
    @SerializedName("textLinkActive")
    TEXT_LINK_ACTIVE(ColorScheme::textLinkActive),

    /**
     * Inverse links put the state before the suffix, so the wire name is "textLinkDefaultInverse",
     * not "textLinkInverseDefault".
     */
    @SerialName("textLinkDefaultInverse")
    @SerializedName("textLinkDefaultInverse")
    TEXT_LINK_DEFAULT_INVERSE(ColorScheme::textLinkDefaultInverse),

    @SerialName("textLinkHoverInverse")
    @SerializedName("textLinkHoverInverse")
    TEXT_LINK_HOVER_INVERSE(ColorScheme::textLinkHoverInverse),

    @SerialName("textLinkActiveInverse")
    @SerializedName("textLinkActiveInverse")
    TEXT_LINK_ACTIVE_INVERSE(ColorScheme::textLinkActiveInverse),

    /**
     * Borders: primary, inverse and disabled, with no interaction states of their own.
     */
    @SerialName("borderPrimary")
    @SerializedName("borderPrimary")
    BORDER_PRIMARY(ColorScheme::borderPrimary),

    @SerialName("borderInverse")
    @SerializedName("borderInverse")
    BORDER_INVERSE(ColorScheme::borderInverse),

    @SerialName("borderDisabled")
    @SerializedName("borderDisabled")
    BORDER_DISABLED(ColorScheme::borderDisabled),

    /**
     * Plain icon colours have no Hover or Active variants; those exist only in the interactive and
     * selected groups below.
     */
    @SerialName("iconPrimary")
    @SerializedName("iconPrimary")
    ICON_PRIMARY(ColorScheme::iconPrimary),

    @SerialName("iconAccent")
    @SerializedName("iconAccent")
    ICON_ACCENT(ColorScheme::iconAccent),

    @SerialName("iconInverse")
    @SerializedName("iconInverse")
    ICON_INVERSE(ColorScheme::iconInverse),

    @SerialName("iconDisabled")
    @SerializedName("iconDisabled")
    ICON_DISABLED(ColorScheme::iconDisabled),

    /**
     * Feedback fills: five tones (Informative, Positive, Caution, Negative, Neutral), each with a
     * Loud and a Quiet entry, ten entries in all.
     */
    @SerialName("feedbackFillInformativeLoud")
    @SerializedName("feedbackFillInformativeLoud")
    FEEDBACK_FILL_INFORMATIVE_LOUD(ColorScheme::feedbackFillInformativeLoud),

    @SerialName("feedbackFillInformativeQuiet")
    @SerializedName("feedbackFillInformativeQuiet")
    FEEDBACK_FILL_INFORMATIVE_QUIET(ColorScheme::feedbackFillInformativeQuiet),

    @SerialName("feedbackFillPositiveLoud")
    @SerializedName("feedbackFillPositiveLoud")
    FEEDBACK_FILL_POSITIVE_LOUD(ColorScheme::feedbackFillPositiveLoud),

    @SerialName("feedbackFillPositiveQuiet")
    @SerializedName("feedbackFillPositiveQuiet")
    FEEDBACK_FILL_POSITIVE_QUIET(ColorScheme::feedbackFillPositiveQuiet),

    @SerialName("feedbackFillCautionLoud")
    @SerializedName("feedbackFillCautionLoud")
    FEEDBACK_FILL_CAUTION_LOUD(ColorScheme::feedbackFillCautionLoud),

    @SerialName("feedbackFillCautionQuiet")
    @SerializedName("feedbackFillCautionQuiet")
    FEEDBACK_FILL_CAUTION_QUIET(ColorScheme::feedbackFillCautionQuiet),

    @SerialName("feedbackFillNegativeLoud")
    @SerializedName("feedbackFillNegativeLoud")
    FEEDBACK_FILL_NEGATIVE_LOUD(ColorScheme::feedbackFillNegativeLoud),

    @SerialName("feedbackFillNegativeQuiet")
    @SerializedName("feedbackFillNegativeQuiet")
    FEEDBACK_FILL_NEGATIVE_QUIET(ColorScheme::feedbackFillNegativeQuiet),

    @SerialName("feedbackFillNeutralLoud")
    @SerializedName("feedbackFillNeutralLoud")
    FEEDBACK_FILL_NEUTRAL_LOUD(ColorScheme::feedbackFillNeutralLoud),

    @SerialName("feedbackFillNeutralQuiet")
    @SerializedName("feedbackFillNeutralQuiet")
    FEEDBACK_FILL_NEUTRAL_QUIET(ColorScheme::feedbackFillNeutralQuiet),

    /**
     * Feedback text: each of the five tones has Loud, QuietOnFill and LoudOnFill, fifteen entries
     * in all; there is no plain Quiet text entry.
     */
    @SerialName("feedbackTextInformativeLoud")
    @SerializedName("feedbackTextInformativeLoud")
    FEEDBACK_TEXT_INFORMATIVE_LOUD(ColorScheme::feedbackTextInformativeLoud),

    @SerialName("feedbackTextInformativeQuietOnFill")
    @SerializedName("feedbackTextInformativeQuietOnFill")
    FEEDBACK_TEXT_INFORMATIVE_QUIET_ON_FILL(ColorScheme::feedbackTextInformativeQuietOnFill),

    @SerialName("feedbackTextInformativeLoudOnFill")
    @SerializedName("feedbackTextInformativeLoudOnFill")
    FEEDBACK_TEXT_INFORMATIVE_LOUD_ON_FILL(ColorScheme::feedbackTextInformativeLoudOnFill),

    @SerialName("feedbackTextPositiveLoud")
    @SerializedName("feedbackTextPositiveLoud")
    FEEDBACK_TEXT_POSITIVE_LOUD(ColorScheme::feedbackTextPositiveLoud),

    @SerialName("feedbackTextPositiveQuietOnFill")
    @SerializedName("feedbackTextPositiveQuietOnFill")
    FEEDBACK_TEXT_POSITIVE_QUIET_ON_FILL(ColorScheme::feedbackTextPositiveQuietOnFill),

    @SerialName("feedbackTextPositiveLoudOnFill")
    @SerializedName("feedbackTextPositiveLoudOnFill")
    FEEDBACK_TEXT_POSITIVE_LOUD_ON_FILL(ColorScheme::feedbackTextPositiveLoudOnFill),

    @SerialName("feedbackTextCautionLoud")
    @SerializedName("feedbackTextCautionLoud")
    FEEDBACK_TEXT_CAUTION_LOUD(ColorScheme::feedbackTextCautionLoud),

    @SerialName("feedbackTextCautionQuietOnFill")
    @SerializedName("feedbackTextCautionQuietOnFill")
    FEEDBACK_TEXT_CAUTION_QUIET_ON_FILL(ColorScheme::feedbackTextCautionQuietOnFill),

    @SerialName("feedbackTextCautionLoudOnFill")
    @SerializedName("feedbackTextCautionLoudOnFill")
    FEEDBACK_TEXT_CAUTION_LOUD_ON_FILL(ColorScheme::feedbackTextCautionLoudOnFill),

    @SerialName("feedbackTextNegativeLoud")
    @SerializedName("feedbackTextNegativeLoud")
    FEEDBACK_TEXT_NEGATIVE_LOUD(ColorScheme::feedbackTextNegativeLoud),

    @SerialName("feedbackTextNegativeQuietOnFill")
    @SerializedName("feedbackTextNegativeQuietOnFill")
    FEEDBACK_TEXT_NEGATIVE_QUIET_ON_FILL(ColorScheme::feedbackTextNegativeQuietOnFill),

    @SerialName("feedbackTextNegativeLoudOnFill")
    @SerializedName("feedbackTextNegativeLoudOnFill")
    FEEDBACK_TEXT_NEGATIVE_LOUD_ON_FILL(ColorScheme::feedbackTextNegativeLoudOnFill),

    @SerialName("feedbackTextNeutralLoud")
    @SerializedName("feedbackTextNeutralLoud")
    FEEDBACK_TEXT_NEUTRAL_LOUD(ColorScheme::feedbackTextNeutralLoud),

    @SerialName("feedbackTextNeutralQuietOnFill")
    @SerializedName("feedbackTextNeutralQuietOnFill")
    FEEDBACK_TEXT_NEUTRAL_QUIET_ON_FILL(ColorScheme::feedbackTextNeutralQuietOnFill),

    @SerialName("feedbackTextNeutralLoudOnFill")
    @SerializedName("feedbackTextNeutralLoudOnFill")
    FEEDBACK_TEXT_NEUTRAL_LOUD_ON_FILL(ColorScheme::feedbackTextNeutralLoudOnFill),

    /**
     * Feedback borders have only the Loud variant, one per tone, five entries in all.
     */
    @SerialName("feedbackBorderInformativeLoud")
    @SerializedName("feedbackBorderInformativeLoud")
    FEEDBACK_BORDER_INFORMATIVE_LOUD(ColorScheme::feedbackBorderInformativeLoud),

    @SerialName("feedbackBorderPositiveLoud")
    @SerializedName("feedbackBorderPositiveLoud")
    FEEDBACK_BORDER_POSITIVE_LOUD(ColorScheme::feedbackBorderPositiveLoud),

    @SerialName("feedbackBorderCautionLoud")
    @SerializedName("feedbackBorderCautionLoud")
    FEEDBACK_BORDER_CAUTION_LOUD(ColorScheme::feedbackBorderCautionLoud),

    @SerialName("feedbackBorderNegativeLoud")
    @SerializedName("feedbackBorderNegativeLoud")
    FEEDBACK_BORDER_NEGATIVE_LOUD(ColorScheme::feedbackBorderNegativeLoud),

    @SerialName("feedbackBorderNeutralLoud")
    @SerializedName("feedbackBorderNeutralLoud")
    FEEDBACK_BORDER_NEUTRAL_LOUD(ColorScheme::feedbackBorderNeutralLoud),

    /**
     * Feedback icons follow the same pattern as feedback text: Loud, QuietOnFill and LoudOnFill
     * for each of the five tones.
     */
    @SerialName("feedbackIconInformativeLoud")
    @SerializedName("feedbackIconInformativeLoud")
    FEEDBACK_ICON_INFORMATIVE_LOUD(ColorScheme::feedbackIconInformativeLoud),

    @SerialName("feedbackIconInformativeQuietOnFill")
    @SerializedName("feedbackIconInformativeQuietOnFill")
    FEEDBACK_ICON_INFORMATIVE_QUIET_ON_FILL(ColorScheme::feedbackIconInformativeQuietOnFill),

    @SerialName("feedbackIconInformativeLoudOnFill")
    @SerializedName("feedbackIconInformativeLoudOnFill")
    FEEDBACK_ICON_INFORMATIVE_LOUD_ON_FILL(ColorScheme::feedbackIconInformativeLoudOnFill),

    @SerialName("feedbackIconPositiveLoud")
    @SerializedName("feedbackIconPositiveLoud")
    FEEDBACK_ICON_POSITIVE_LOUD(ColorScheme::feedbackIconPositiveLoud),

    @SerialName("feedbackIconPositiveQuietOnFill")
    @SerializedName("feedbackIconPositiveQuietOnFill")
    FEEDBACK_ICON_POSITIVE_QUIET_ON_FILL(ColorScheme::feedbackIconPositiveQuietOnFill),

    @SerialName("feedbackIconPositiveLoudOnFill")
    @SerializedName("feedbackIconPositiveLoudOnFill")
    FEEDBACK_ICON_POSITIVE_LOUD_ON_FILL(ColorScheme::feedbackIconPositiveLoudOnFill),

    @SerialName("feedbackIconCautionLoud")
    @SerializedName("feedbackIconCautionLoud")
    FEEDBACK_ICON_CAUTION_LOUD(ColorScheme::feedbackIconCautionLoud),

    @SerialName("feedbackIconCautionQuietOnFill")
    @SerializedName("feedbackIconCautionQuietOnFill")
    FEEDBACK_ICON_CAUTION_QUIET_ON_FILL(ColorScheme::feedbackIconCautionQuietOnFill),

    @SerialName("feedbackIconCautionLoudOnFill")
    @SerializedName("feedbackIconCautionLoudOnFill")
    FEEDBACK_ICON_CAUTION_LOUD_ON_FILL(ColorScheme::feedbackIconCautionLoudOnFill),

    @SerialName("feedbackIconNegativeLoud")
    @SerializedName("feedbackIconNegativeLoud")
    FEEDBACK_ICON_NEGATIVE_LOUD(ColorScheme::feedbackIconNegativeLoud),

    @SerialName("feedbackIconNegativeQuietOnFill")
    @SerializedName("feedbackIconNegativeQuietOnFill")
    FEEDBACK_ICON_NEGATIVE_QUIET_ON_FILL(ColorScheme::feedbackIconNegativeQuietOnFill),

    @SerialName("feedbackIconNegativeLoudOnFill")
    @SerializedName("feedbackIconNegativeLoudOnFill")
    FEEDBACK_ICON_NEGATIVE_LOUD_ON_FILL(ColorScheme::feedbackIconNegativeLoudOnFill),

    @SerialName("feedbackIconNeutralLoud")
    @SerializedName("feedbackIconNeutralLoud")
    FEEDBACK_ICON_NEUTRAL_LOUD(ColorScheme::feedbackIconNeutralLoud),

    @SerialName("feedbackIconNeutralQuietOnFill")
    @SerializedName("feedbackIconNeutralQuietOnFill")
    FEEDBACK_ICON_NEUTRAL_QUIET_ON_FILL(ColorScheme::feedbackIconNeutralQuietOnFill),

    @SerialName("feedbackIconNeutralLoudOnFill")
    @SerializedName("feedbackIconNeutralLoudOnFill")
    FEEDBACK_ICON_NEUTRAL_LOUD_ON_FILL(ColorScheme::feedbackIconNeutralLoudOnFill),

    /**
     * Interactive fills: Loud, Quiet and Mute emphasis, each with Default, Hover and Active, nine
     * entries in all.
     */
    @SerialName("interactiveFillLoudDefault")
    @SerializedName("interactiveFillLoudDefault")
    INTERACTIVE_FILL_LOUD_DEFAULT(ColorScheme::interactiveFillLoudDefault),

    @SerialName("interactiveFillLoudHover")
    @SerializedName("interactiveFillLoudHover")
    INTERACTIVE_FILL_LOUD_HOVER(ColorScheme::interactiveFillLoudHover),

    @SerialName("interactiveFillLoudActive")
    @SerializedName("interactiveFillLoudActive")
    INTERACTIVE_FILL_LOUD_ACTIVE(ColorScheme::interactiveFillLoudActive),

    @SerialName("interactiveFillQuietDefault")
    @SerializedName("interactiveFillQuietDefault")
    INTERACTIVE_FILL_QUIET_DEFAULT(ColorScheme::interactiveFillQuietDefault),

    @SerialName("interactiveFillQuietHover")
    @SerializedName("interactiveFillQuietHover")
    INTERACTIVE_FILL_QUIET_HOVER(ColorScheme::interactiveFillQuietHover),

    @SerialName("interactiveFillQuietActive")
    @SerializedName("interactiveFillQuietActive")
    INTERACTIVE_FILL_QUIET_ACTIVE(ColorScheme::interactiveFillQuietActive),

    @SerialName("interactiveFillMuteDefault")
    @SerializedName("interactiveFillMuteDefault")
    INTERACTIVE_FILL_MUTE_DEFAULT(ColorScheme::interactiveFillMuteDefault),

    @SerialName("interactiveFillMuteHover")
    @SerializedName("interactiveFillMuteHover")
    INTERACTIVE_FILL_MUTE_HOVER(ColorScheme::interactiveFillMuteHover),

    @SerialName("interactiveFillMuteActive")
    @SerializedName("interactiveFillMuteActive")
    INTERACTIVE_FILL_MUTE_ACTIVE(ColorScheme::interactiveFillMuteActive),

    /**
     * The complex loud fill has only Default and Active entries, so the name
     * "interactiveFillLoudComplexHover" decodes to no entry here.
     */
    @SerialName("interactiveFillLoudComplexDefault")
    @SerializedName("interactiveFillLoudComplexDefault")
    INTERACTIVE_FILL_LOUD_COMPLEX_DEFAULT(ColorScheme::interactiveFillLoudComplexDefault),

    @SerialName("interactiveFillLoudComplexActive")
    @SerializedName("interactiveFillLoudComplexActive")
    INTERACTIVE_FILL_LOUD_COMPLEX_ACTIVE(ColorScheme::interactiveFillLoudComplexActive),

    /**
     * Interactive borders: one triple of Default, Hover and Active.
     */
    @SerialName("interactiveBorderDefault")
    @SerializedName("interactiveBorderDefault")
    INTERACTIVE_BORDER_DEFAULT(ColorScheme::interactiveBorderDefault),

    @SerialName("interactiveBorderHover")
    @SerializedName("interactiveBorderHover")
    INTERACTIVE_BORDER_HOVER(ColorScheme::interactiveBorderHover),

    @SerialName("interactiveBorderActive")
    @SerializedName("interactiveBorderActive")
    INTERACTIVE_BORDER_ACTIVE(ColorScheme::interactiveBorderActive),

    /**
     * Interactive icons: a plain triple, then an Accent triple and an Inverse triple, each with
     * the state before the suffix.
     */
    @SerialName("interactiveIconDefault")
    @SerializedName("interactiveIconDefault")
    INTERACTIVE_ICON_DEFAULT(ColorScheme::interactiveIconDefault),

    @SerialName("interactiveIconHover")
    @SerializedName("interactiveIconHover")
    INTERACTIVE_ICON_HOVER(ColorScheme::interactiveIconHover),

    @SerialName("interactiveIconActive")
    @SerializedName("interactiveIconActive")
    INTERACTIVE_ICON_ACTIVE(ColorScheme::interactiveIconActive),

    /**
     * Accent variants, e.g. "interactiveIconHoverAccent" decodes to INTERACTIVE_ICON_HOVER_ACCENT.
     */
    @SerialName("interactiveIconDefaultAccent")
    @SerializedName("interactiveIconDefaultAccent")
    INTERACTIVE_ICON_DEFAULT_ACCENT(ColorScheme::interactiveIconDefaultAccent),

    @SerialName("interactiveIconHoverAccent")
    @SerializedName("interactiveIconHoverAccent")
    INTERACTIVE_ICON_HOVER_ACCENT(ColorScheme::interactiveIconHoverAccent),

    @SerialName("interactiveIconActiveAccent")
    @SerializedName("interactiveIconActiveAccent")
    INTERACTIVE_ICON_ACTIVE_ACCENT(ColorScheme::interactiveIconActiveAccent),

    @SerialName("interactiveIconDefaultInverse")
    @SerializedName("interactiveIconDefaultInverse")
    INTERACTIVE_ICON_DEFAULT_INVERSE(ColorScheme::interactiveIconDefaultInverse),

    @SerialName("interactiveIconHoverInverse")
    @SerializedName("interactiveIconHoverInverse")
    INTERACTIVE_ICON_HOVER_INVERSE(ColorScheme::interactiveIconHoverInverse),

    @SerialName("interactiveIconActiveInverse")
    @SerializedName("interactiveIconActiveInverse")
    INTERACTIVE_ICON_ACTIVE_INVERSE(ColorScheme::interactiveIconActiveInverse),

    /**
     * Selected colours: fill, text, border and icon, each with Default, Hover and Active, twelve
     * entries in all.
     */
    @SerialName("selectedFillDefault")
    @SerializedName("selectedFillDefault")
    SELECTED_FILL_DEFAULT(ColorScheme::selectedFillDefault),

    @SerialName("selectedFillHover")
    @SerializedName("selectedFillHover")
    SELECTED_FILL_HOVER(ColorScheme::selectedFillHover),

    @SerialName("selectedFillActive")
    @SerializedName("selectedFillActive")
    SELECTED_FILL_ACTIVE(ColorScheme::selectedFillActive),

    @SerialName("selectedTextDefault")
    @SerializedName("selectedTextDefault")
    SELECTED_TEXT_DEFAULT(ColorScheme::selectedTextDefault),

    @SerialName("selectedTextHover")
    @SerializedName("selectedTextHover")
    SELECTED_TEXT_HOVER(ColorScheme::selectedTextHover),

    @SerialName("selectedTextActive")
    @SerializedName("selectedTextActive")
    SELECTED_TEXT_ACTIVE(ColorScheme::selectedTextActive),

    @SerialName("selectedBorderDefault")
    @SerializedName("selectedBorderDefault")
    SELECTED_BORDER_DEFAULT(ColorScheme::selectedBorderDefault),

    @SerialName("selectedBorderHover")
    @SerializedName("selectedBorderHover")
    SELECTED_BORDER_HOVER(ColorScheme::selectedBorderHover),

    @SerialName("selectedBorderActive")
    @SerializedName("selectedBorderActive")
    SELECTED_BORDER_ACTIVE(ColorScheme::selectedBorderActive),

    @SerialName("selectedIconDefault")
    @SerializedName("selectedIconDefault")
    SELECTED_ICON_DEFAULT(ColorScheme::selectedIconDefault),

    @SerialName("selectedIconHover")
    @SerializedName("selectedIconHover")
    SELECTED_ICON_HOVER(ColorScheme::selectedIconHover),

    @SerialName("selectedIconActive")
    @SerializedName("selectedIconActive")
    SELECTED_ICON_ACTIVE(ColorScheme::selectedIconActive),

    /**
     * Translucent primary: ten steps named 10 to 100 in tens, each its own ColorScheme property;
     * no colour between two steps is computed.
     */
    @SerialName("translucentPrimary10")
    @SerializedName("translucentPrimary10")
    TRANSLUCENT_PRIMARY_10(ColorScheme::translucentPrimary10),

    @SerialName("translucentPrimary20")
    @SerializedName("translucentPrimary20")
    TRANSLUCENT_PRIMARY_20(ColorScheme::translucentPrimary20),

    @SerialName("translucentPrimary30")
    @SerializedName("translucentPrimary30")
    TRANSLUCENT_PRIMARY_30(ColorScheme::translucentPrimary30),

    @SerialName("translucentPrimary40")
    @SerializedName("translucentPrimary40")
    TRANSLUCENT_PRIMARY_40(ColorScheme::translucentPrimary40),

    @SerialName("translucentPrimary50")
    @SerializedName("translucentPrimary50")
    TRANSLUCENT_PRIMARY_50(ColorScheme::translucentPrimary50),

    @SerialName("translucentPrimary60")
    @SerializedName("translucentPrimary60")
    TRANSLUCENT_PRIMARY_60(ColorScheme::translucentPrimary60),

    @SerialName("translucentPrimary70")
    @SerializedName("translucentPrimary70")
    TRANSLUCENT_PRIMARY_70(ColorScheme::translucentPrimary70),

    @SerialName("translucentPrimary80")
    @SerializedName("translucentPrimary80")
    TRANSLUCENT_PRIMARY_80(ColorScheme::translucentPrimary80),

    @SerialName("translucentPrimary90")
    @SerializedName("translucentPrimary90")
    TRANSLUCENT_PRIMARY_90(ColorScheme::translucentPrimary90),

    /**
     * The top step of the primary series; "translucentPrimary0" or any step not in tens matches no
     * entry.
     */
    @SerialName("translucentPrimary100")
    @SerializedName("translucentPrimary100")
    TRANSLUCENT_PRIMARY_100(ColorScheme::translucentPrimary100),

    /**
     * Translucent secondary repeats the same ten steps under its own prefix.
     */
    @SerialName("translucentSecondary10")
    @SerializedName("translucentSecondary10")
    TRANSLUCENT_SECONDARY_10(ColorScheme::translucentSecondary10),

    @SerialName("translucentSecondary20")
    @SerializedName("translucentSecondary20")
    TRANSLUCENT_SECONDARY_20(ColorScheme::translucentSecondary20),

    @SerialName("translucentSecondary30")
    @SerializedName("translucentSecondary30")
    TRANSLUCENT_SECONDARY_30(ColorScheme::translucentSecondary30),

    @SerialName("translucentSecondary40")
    @SerializedName("translucentSecondary40")
    TRANSLUCENT_SECONDARY_40(ColorScheme::translucentSecondary40),

    @SerialName("translucentSecondary50")
    @SerializedName("translucentSecondary50")
    TRANSLUCENT_SECONDARY_50(ColorScheme::translucentSecondary50),

    @SerialName("translucentSecondary60")
    @SerializedName("translucentSecondary60")
    TRANSLUCENT_SECONDARY_60(ColorScheme::translucentSecondary60),

    @SerialName("translucentSecondary70")
    @SerializedName("translucentSecondary70")
    TRANSLUCENT_SECONDARY_70(ColorScheme::translucentSecondary70),

    @SerialName("translucentSecondary80")
    @SerializedName("translucentSecondary80")
    TRANSLUCENT_SECONDARY_80(ColorScheme::translucentSecondary80),

    @SerialName("translucentSecondary90")
    @SerializedName("translucentSecondary90")
    TRANSLUCENT_SECONDARY_90(ColorScheme::translucentSecondary90),

    /**
     * Last entry; the semicolon closes the entry list, which Kotlin requires before the companion
     * object can follow.
     */
    @SerialName("translucentSecondary100")
    @SerializedName("translucentSecondary100")
    TRANSLUCENT_SECONDARY_100(ColorScheme::translucentSecondary100);

    public companion object {
        // Resolves the token through Gson, using the @SerializedName values above.
        public fun from(token: String): FujiColorToken? =
            GsonParser.getInstance().fromJsonString(
                token,
                FujiColorToken::class.java,
            ) as FujiColorToken?
    }
}
