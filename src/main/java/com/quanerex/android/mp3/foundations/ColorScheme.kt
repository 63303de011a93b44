/*
 * Defines the observable color scheme for the theme. ColorScheme takes ten groups of colors when
 * it is constructed and spreads them into one Compose state holder per token. Each token is a
 * public property, but its setter can only be used inside this module. LocalColorScheme passes a
 * scheme down to composables. updateColorSchemeFrom overwrites an existing scheme's tokens in
 * place from another scheme, so readers of a changed token recompose while the same scheme object
 * stays provided. copy does the reverse: it packs the current values back into group objects and
 * builds a separate scheme whose states are unrelated to this one, and defaultColorScheme supplies
 * starting values from PaletteTokens.
 */
package com.quanerex.android.mp3.foundations

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import android.annotation.SuppressLint
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.quanerex.android.mp3.foundations.tokens.PaletteTokens

/**
 * Theme color scheme.
 * Holds every color token as observable state, so that changing a token recomposes its readers.
 */
@Stable
public class ColorScheme(
    background: BackgroundColors,
    surface: SurfaceColors,
    fill: FillColors,
    text: TextColors,
    border: BorderColors,
    icon: IconColors,
    feedback: FeedbackColors,
    interactive: InteractiveColors,
    selected: SelectedColors,
    translucent: TranslucentColors,
) {

    /**
     * Each token is a property delegated to its own MutableState, seeded once from the matching
     * field of the constructor group. The groups are plain constructor parameters and are not
     * stored, so after construction only these states hold the colors. Reading a token during
     * composition records a read of that one state, so a later write recomposes only the scopes
     * that read it. The state uses the default structural equality, so assigning a Color equal to
     * the current one invalidates nothing. With defaultColorScheme, backgroundPrimary starts as
     * PaletteTokens.whiteAlpha100.
     */
    public var backgroundPrimary by mutableStateOf(background.primary)
        internal set

    public var backgroundSecondary by mutableStateOf(background.secondary)
        internal set

    /**
     * Defaults to PaletteTokens.blackAlpha60, the only background token here drawn from the black
     * alpha range.
     */
    public var backgroundOverlay by mutableStateOf(background.overlay)
        internal set

    /**
     * The six surface tokens form two rows, primary and secondary, each with Default, Hover and
     * Active variants. copy rebuilds them as one SurfaceColors, so replacing a single surface
     * token through copy means passing a whole SurfaceColors, with the other five taken from this
     * scheme. In defaultColorScheme the primary row is whiteAlpha100, gray100, gray200 and the
     * secondary row is gray100, gray200, gray300.
     */
    public var surfacePrimaryDefault by mutableStateOf(surface.primaryDefault)
        internal set

    public var surfacePrimaryHover by mutableStateOf(surface.primaryHover)
        internal set

    public var surfacePrimaryActive by mutableStateOf(surface.primaryActive)
        internal set

    public var surfaceSecondaryDefault by mutableStateOf(surface.secondaryDefault)
        internal set

    public var surfaceSecondaryHover by mutableStateOf(surface.secondaryHover)
        internal set

    public var surfaceSecondaryActive by mutableStateOf(surface.secondaryActive)
        internal set

    /**
     * Eight fill tokens come from FillColors. They are declared here in a different order from the
     * one copy and updateColorSchemeFrom use, which does no harm because every path uses named
     * arguments or per-property assignment. Nothing enumerates these properties automatically. A
     * new token therefore has to be wired into the declarations, copy's default group, toString
     * and updateColorSchemeFrom, or that path will not carry it.
     */
    public var fillPrimary by mutableStateOf(fill.primary)
        internal set

    public var fillSecondary by mutableStateOf(fill.secondary)
        internal set

    public var fillTertiary by mutableStateOf(fill.tertiary)
        internal set

    public var fillInverse by mutableStateOf(fill.inverse)
        internal set

    public var fillDisabled by mutableStateOf(fill.disabled)
        internal set

    /**
     * Defaults to PaletteTokens.yellow500, the only yellow token that defaultColorScheme uses.
     */
    public var fillBrand by mutableStateOf(fill.brand)
        internal set

    public var fillAccent by mutableStateOf(fill.accent)
        internal set

    public var fillInverseDisabled by mutableStateOf(fill.inverseDisabled)
        internal set

    /**
     * The eleven text tokens are five plain roles plus six link tokens. The link tokens split into
     * a normal trio and an Inverse trio, each with Default, Hover and Active. In
     * defaultColorScheme the normal links are blue700, blue800, blue900 and the inverse links are
     * whiteAlpha100, whiteAlpha90, whiteAlpha80.
     */
    public var textPrimary by mutableStateOf(text.primary)
        internal set

    public var textSecondary by mutableStateOf(text.secondary)
        internal set

    public var textAccent by mutableStateOf(text.accent)
        internal set

    public var textInverse by mutableStateOf(text.inverse)
        internal set

    public var textDisabled by mutableStateOf(text.disabled)
        internal set

    public var textLinkDefault by mutableStateOf(text.linkDefault)
        internal set

    public var textLinkHover by mutableStateOf(text.linkHover)
        internal set

    public var textLinkActive by mutableStateOf(text.linkActive)
        internal set

    /**
     * In these token names the Inverse suffix comes after the interaction state, as in
     * linkDefaultInverse. The constructor, copy and updateColorSchemeFrom all use this same
     * spelling.
     */
    public var textLinkDefaultInverse by mutableStateOf(text.linkDefaultInverse)
        internal set

    public var textLinkHoverInverse by mutableStateOf(text.linkHoverInverse)
        internal set

    public var textLinkActiveInverse by mutableStateOf(text.linkActiveInverse)
        internal set

    /**
     * There are three border tokens. In defaultColorScheme both borderPrimary and borderDisabled
     * are gray300, but they are still separate states, so writing one leaves the other unchanged.
     */
    public var borderPrimary by mutableStateOf(border.primary)
        internal set

    public var borderInverse by mutableStateOf(border.inverse)
        internal set

    public var borderDisabled by mutableStateOf(border.disabled)
        internal set

    /**
     * There are four icon tokens, which default to gray900, blue700, whiteAlpha100 and gray300 in
     * that order. copy packs them into one IconColors, so overriding any of them through copy
     * means supplying all four.
     */
    public var iconPrimary by mutableStateOf(icon.primary)
        internal set

    public var iconAccent by mutableStateOf(icon.accent)
        internal set

    public var iconInverse by mutableStateOf(icon.inverse)
        internal set

    public var iconDisabled by mutableStateOf(icon.disabled)
        internal set

    /**
     * The feedback group is the largest, with 45 tokens. It lists fills first, Loud and Quiet for
     * each of Informative, Positive, Caution, Negative and Neutral, then text, border and icon
     * tokens. copy packs all of them into a single FeedbackColors, so overriding one feedback
     * color through copy requires the other 44 as arguments, most easily read from this scheme's
     * properties.
     */
    public var feedbackFillInformativeLoud by mutableStateOf(feedback.fillInformativeLoud)
        internal set

    public var feedbackFillInformativeQuiet by mutableStateOf(feedback.fillInformativeQuiet)
        internal set

    public var feedbackFillPositiveLoud by mutableStateOf(feedback.fillPositiveLoud)
        internal set

    public var feedbackFillPositiveQuiet by mutableStateOf(feedback.fillPositiveQuiet)
        internal set

    public var feedbackFillCautionLoud by mutableStateOf(feedback.fillCautionLoud)
        internal set

    public var feedbackFillCautionQuiet by mutableStateOf(feedback.fillCautionQuiet)
        internal set

    public var feedbackFillNegativeLoud by mutableStateOf(feedback.fillNegativeLoud)
        internal set

    public var feedbackFillNegativeQuiet by mutableStateOf(feedback.fillNegativeQuiet)
        internal set

    /**
     * The Neutral fills default to gray900 and gray100, while the other four tones use their own
     * color's 700 and 100 palette steps.
     */
    public var feedbackFillNeutralLoud by mutableStateOf(feedback.fillNeutralLoud)
        internal set

    public var feedbackFillNeutralQuiet by mutableStateOf(feedback.fillNeutralQuiet)
        internal set

    /**
     * Text tokens come in threes for each tone, Loud, QuietOnFill and LoudOnFill, fifteen in all.
     * For the Informative tone, defaultColorScheme sets them to teal700, teal900 and
     * whiteAlpha100. Every LoudOnFill text token defaults to whiteAlpha100.
     */
    public var feedbackTextInformativeLoud by mutableStateOf(feedback.textInformativeLoud)
        internal set

    public var feedbackTextInformativeQuietOnFill by mutableStateOf(feedback.textInformativeQuietOnFill)
        internal set

    public var feedbackTextInformativeLoudOnFill by mutableStateOf(feedback.textInformativeLoudOnFill)
        internal set

    public var feedbackTextPositiveLoud by mutableStateOf(feedback.textPositiveLoud)
        internal set

    public var feedbackTextPositiveQuietOnFill by mutableStateOf(feedback.textPositiveQuietOnFill)
        internal set

    public var feedbackTextPositiveLoudOnFill by mutableStateOf(feedback.textPositiveLoudOnFill)
        internal set

    public var feedbackTextCautionLoud by mutableStateOf(feedback.textCautionLoud)
        internal set

    public var feedbackTextCautionQuietOnFill by mutableStateOf(feedback.textCautionQuietOnFill)
        internal set

    public var feedbackTextCautionLoudOnFill by mutableStateOf(feedback.textCautionLoudOnFill)
        internal set

    public var feedbackTextNegativeLoud by mutableStateOf(feedback.textNegativeLoud)
        internal set

    public var feedbackTextNegativeQuietOnFill by mutableStateOf(feedback.textNegativeQuietOnFill)
        internal set

    public var feedbackTextNegativeLoudOnFill by mutableStateOf(feedback.textNegativeLoudOnFill)
        internal set

    public var feedbackTextNeutralLoud by mutableStateOf(feedback.textNeutralLoud)
        internal set

    public var feedbackTextNeutralQuietOnFill by mutableStateOf(feedback.textNeutralQuietOnFill)
        internal set

    public var feedbackTextNeutralLoudOnFill by mutableStateOf(feedback.textNeutralLoudOnFill)
        internal set

    /**
     * Only Loud border variants exist, one per tone, five in total. The defaults use the 600 step
     * of each tone's palette: teal600, green600, orange600, red600 and gray600.
     */
    public var feedbackBorderInformativeLoud by mutableStateOf(feedback.borderInformativeLoud)
        internal set

    public var feedbackBorderPositiveLoud by mutableStateOf(feedback.borderPositiveLoud)
        internal set

    public var feedbackBorderCautionLoud by mutableStateOf(feedback.borderCautionLoud)
        internal set

    public var feedbackBorderNegativeLoud by mutableStateOf(feedback.borderNegativeLoud)
        internal set

    public var feedbackBorderNeutralLoud by mutableStateOf(feedback.borderNeutralLoud)
        internal set

    /**
     * The fifteen icon tokens follow the same Loud, QuietOnFill and LoudOnFill trios as the text
     * tokens. In defaultColorScheme each one has the same value as the text token for the same
     * tone and variant; for example, iconCautionQuietOnFill and textCautionQuietOnFill are both
     * orange900. Equal values still sit in separate states, so changing the icon token does not
     * move the text token.
     */
    public var feedbackIconInformativeLoud by mutableStateOf(feedback.iconInformativeLoud)
        internal set

    public var feedbackIconInformativeQuietOnFill by mutableStateOf(feedback.iconInformativeQuietOnFill)
        internal set

    public var feedbackIconInformativeLoudOnFill by mutableStateOf(feedback.iconInformativeLoudOnFill)
        internal set

    public var feedbackIconPositiveLoud by mutableStateOf(feedback.iconPositiveLoud)
        internal set

    public var feedbackIconPositiveQuietOnFill by mutableStateOf(feedback.iconPositiveQuietOnFill)
        internal set

    public var feedbackIconPositiveLoudOnFill by mutableStateOf(feedback.iconPositiveLoudOnFill)
        internal set

    public var feedbackIconCautionLoud by mutableStateOf(feedback.iconCautionLoud)
        internal set

    public var feedbackIconCautionQuietOnFill by mutableStateOf(feedback.iconCautionQuietOnFill)
        internal set

    public var feedbackIconCautionLoudOnFill by mutableStateOf(feedback.iconCautionLoudOnFill)
        internal set

    public var feedbackIconNegativeLoud by mutableStateOf(feedback.iconNegativeLoud)
        internal set

    public var feedbackIconNegativeQuietOnFill by mutableStateOf(feedback.iconNegativeQuietOnFill)
        internal set

    public var feedbackIconNegativeLoudOnFill by mutableStateOf(feedback.iconNegativeLoudOnFill)
        internal set

    public var feedbackIconNeutralLoud by mutableStateOf(feedback.iconNeutralLoud)
        internal set

    public var feedbackIconNeutralQuietOnFill by mutableStateOf(feedback.iconNeutralQuietOnFill)
        internal set

    public var feedbackIconNeutralLoudOnFill by mutableStateOf(feedback.iconNeutralLoudOnFill)
        internal set

    /**
     * There are 23 interactive tokens. They cover three fill families, Loud, Quiet and Mute, each
     * with Default, Hover and Active, plus a LoudComplex pair. After those come a border trio and
     * three icon trios: plain, Accent and Inverse. In defaultColorScheme the Loud fill runs
     * blue700, blue800, blue900.
     */
    public var interactiveFillLoudDefault by mutableStateOf(interactive.fillLoudDefault)
        internal set

    public var interactiveFillLoudHover by mutableStateOf(interactive.fillLoudHover)
        internal set

    public var interactiveFillLoudActive by mutableStateOf(interactive.fillLoudActive)
        internal set

    public var interactiveFillQuietDefault by mutableStateOf(interactive.fillQuietDefault)
        internal set

    public var interactiveFillQuietHover by mutableStateOf(interactive.fillQuietHover)
        internal set

    /**
     * Defaults to blue100, whereas the Default and Hover tokens of the Quiet fill default to
     * blue700 and blue800.
     */
    public var interactiveFillQuietActive by mutableStateOf(interactive.fillQuietActive)
        internal set

    public var interactiveFillMuteDefault by mutableStateOf(interactive.fillMuteDefault)
        internal set

    public var interactiveFillMuteHover by mutableStateOf(interactive.fillMuteHover)
        internal set

    /**
     * Defaults to PaletteTokens.transparent, while fillMuteDefault and fillMuteHover default to
     * blue200 and blue300.
     */
    public var interactiveFillMuteActive by mutableStateOf(interactive.fillMuteActive)
        internal set

    /**
     * LoudComplex has only Default and Active variants, with no Hover, and copy and
     * updateColorSchemeFrom carry exactly these two. They default to blue100 and blue200.
     */
    public var interactiveFillLoudComplexDefault by mutableStateOf(interactive.fillLoudComplexDefault)
        internal set

    public var interactiveFillLoudComplexActive by mutableStateOf(interactive.fillLoudComplexActive)
        internal set

    public var interactiveBorderDefault by mutableStateOf(interactive.borderDefault)
        internal set

    public var interactiveBorderHover by mutableStateOf(interactive.borderHover)
        internal set

    public var interactiveBorderActive by mutableStateOf(interactive.borderActive)
        internal set

    /**
     * The plain interactive icon trio defaults to gray600, gray700 and gray800. The Accent trio
     * uses blue700 to blue900, and the Inverse trio uses whiteAlpha100, whiteAlpha90 and
     * whiteAlpha80.
     */
    public var interactiveIconDefault by mutableStateOf(interactive.iconDefault)
        internal set

    public var interactiveIconHover by mutableStateOf(interactive.iconHover)
        internal set

    public var interactiveIconActive by mutableStateOf(interactive.iconActive)
        internal set

    public var interactiveIconDefaultAccent by mutableStateOf(interactive.iconDefaultAccent)
        internal set

    public var interactiveIconHoverAccent by mutableStateOf(interactive.iconHoverAccent)
        internal set

    public var interactiveIconActiveAccent by mutableStateOf(interactive.iconActiveAccent)
        internal set

    public var interactiveIconDefaultInverse by mutableStateOf(interactive.iconDefaultInverse)
        internal set

    public var interactiveIconHoverInverse by mutableStateOf(interactive.iconHoverInverse)
        internal set

    public var interactiveIconActiveInverse by mutableStateOf(interactive.iconActiveInverse)
        internal set

    /**
     * There are twelve selected tokens: fill, text, border and icon, each with Default, Hover and
     * Active. In defaultColorScheme every Default is blue700, every Hover is blue800 and every
     * Active is blue900 across all four kinds. Each is still its own state, so recoloring selected
     * text does not recolor the selected fill.
     */
    public var selectedFillDefault by mutableStateOf(selected.fillDefault)
        internal set

    public var selectedFillHover by mutableStateOf(selected.fillHover)
        internal set

    public var selectedFillActive by mutableStateOf(selected.fillActive)
        internal set

    public var selectedTextDefault by mutableStateOf(selected.textDefault)
        internal set

    public var selectedTextHover by mutableStateOf(selected.textHover)
        internal set

    public var selectedTextActive by mutableStateOf(selected.textActive)
        internal set

    public var selectedBorderDefault by mutableStateOf(selected.borderDefault)
        internal set

    public var selectedBorderHover by mutableStateOf(selected.borderHover)
        internal set

    public var selectedBorderActive by mutableStateOf(selected.borderActive)
        internal set

    public var selectedIconDefault by mutableStateOf(selected.iconDefault)
        internal set

    public var selectedIconHover by mutableStateOf(selected.iconHover)
        internal set

    public var selectedIconActive by mutableStateOf(selected.iconActive)
        internal set

    /**
     * The ten translucent primary tokens map in defaultColorScheme to the whiteAlpha token with
     * the same number. For example, translucentPrimary30 starts as whiteAlpha30 and
     * translucentPrimary100 as whiteAlpha100.
     */
    public var translucentPrimary10 by mutableStateOf(translucent.primary10)
        internal set

    public var translucentPrimary20 by mutableStateOf(translucent.primary20)
        internal set

    public var translucentPrimary30 by mutableStateOf(translucent.primary30)
        internal set

    public var translucentPrimary40 by mutableStateOf(translucent.primary40)
        internal set

    public var translucentPrimary50 by mutableStateOf(translucent.primary50)
        internal set

    public var translucentPrimary60 by mutableStateOf(translucent.primary60)
        internal set

    public var translucentPrimary70 by mutableStateOf(translucent.primary70)
        internal set

    public var translucentPrimary80 by mutableStateOf(translucent.primary80)
        internal set

    public var translucentPrimary90 by mutableStateOf(translucent.primary90)
        internal set

    /**
     * Its default, whiteAlpha100, is also the default of backgroundPrimary, fillPrimary,
     * textInverse and several other tokens. Each of those has its own state, so changing this one
     * affects only readers of translucentPrimary100.
     */
    public var translucentPrimary100 by mutableStateOf(translucent.primary100)
        internal set

    /**
     * The secondary series mirrors the primary one using blackAlpha tokens with the same number.
     * For example, translucentSecondary60 defaults to blackAlpha60, the same value as
     * backgroundOverlay, but it is stored separately.
     */
    public var translucentSecondary10 by mutableStateOf(translucent.secondary10)
        internal set

    public var translucentSecondary20 by mutableStateOf(translucent.secondary20)
        internal set

    public var translucentSecondary30 by mutableStateOf(translucent.secondary30)
        internal set

    public var translucentSecondary40 by mutableStateOf(translucent.secondary40)
        internal set

    public var translucentSecondary50 by mutableStateOf(translucent.secondary50)
        internal set

    public var translucentSecondary60 by mutableStateOf(translucent.secondary60)
        internal set

    public var translucentSecondary70 by mutableStateOf(translucent.secondary70)
        internal set

    public var translucentSecondary80 by mutableStateOf(translucent.secondary80)
        internal set

    public var translucentSecondary90 by mutableStateOf(translucent.secondary90)
        internal set

    public var translucentSecondary100 by mutableStateOf(translucent.secondary100)
        internal set

    /**
     * Returns a copy of this ColorScheme, optionally replacing any of its color groups.
     */
    internal fun copy(
        background: BackgroundColors = BackgroundColors(
            primary = backgroundPrimary,
            secondary = backgroundSecondary,
            overlay = backgroundOverlay,
        ),
        surface: SurfaceColors = SurfaceColors(
            primaryDefault = surfacePrimaryDefault,
            primaryHover = surfacePrimaryHover,
            primaryActive = surfacePrimaryActive,
            secondaryDefault = surfaceSecondaryDefault,
            secondaryHover = surfaceSecondaryHover,
            secondaryActive = surfaceSecondaryActive,
        ),
        fill: FillColors = FillColors(
            primary = fillPrimary,
            secondary = fillSecondary,
            tertiary = fillTertiary,
            inverse = fillInverse,
            disabled = fillDisabled,
            inverseDisabled = fillInverseDisabled,
            brand = fillBrand,
            accent = fillAccent,
        ),
        text: TextColors = TextColors(
            primary = textPrimary,
            secondary = textSecondary,
            accent = textAccent,
            inverse = textInverse,
            disabled = textDisabled,
            linkDefault = textLinkDefault,
            linkHover = textLinkHover,
            linkActive = textLinkActive,
            linkDefaultInverse = textLinkDefaultInverse,
            linkHoverInverse = textLinkHoverInverse,
            linkActiveInverse = textLinkActiveInverse,
        ),
        border: BorderColors = BorderColors(
            primary = borderPrimary,
            inverse = borderInverse,
            disabled = borderDisabled,
        ),
        icon: IconColors = IconColors(
            primary = iconPrimary,
            accent = iconAccent,
            inverse = iconInverse,
            disabled = iconDisabled,
        ),
        feedback: FeedbackColors = FeedbackColors(
            fillInformativeLoud = feedbackFillInformativeLoud,
            fillInformativeQuiet = feedbackFillInformativeQuiet,
            fillPositiveLoud = feedbackFillPositiveLoud,
            fillPositiveQuiet = feedbackFillPositiveQuiet,
            fillCautionLoud = feedbackFillCautionLoud,
            fillCautionQuiet = feedbackFillCautionQuiet,
            fillNegativeLoud = feedbackFillNegativeLoud,
            fillNegativeQuiet = feedbackFillNegativeQuiet,
            fillNeutralLoud = feedbackFillNeutralLoud,
            fillNeutralQuiet = feedbackFillNeutralQuiet,
            textInformativeLoud = feedbackTextInformativeLoud,
            textInformativeQuietOnFill = feedbackTextInformativeQuietOnFill,
            textInformativeLoudOnFill = feedbackTextInformativeLoudOnFill,
            textPositiveLoud = feedbackTextPositiveLoud,
            textPositiveQuietOnFill = feedbackTextPositiveQuietOnFill,
            textPositiveLoudOnFill = feedbackTextPositiveLoudOnFill,
            textCautionLoud = feedbackTextCautionLoud,
            textCautionQuietOnFill = feedbackTextCautionQuietOnFill,
            textCautionLoudOnFill = feedbackTextCautionLoudOnFill,
            textNegativeLoud = feedbackTextNegativeLoud,
            textNegativeQuietOnFill = feedbackTextNegativeQuietOnFill,
            textNegativeLoudOnFill = feedbackTextNegativeLoudOnFill,
            textNeutralLoud = feedbackTextNeutralLoud,
            textNeutralQuietOnFill = feedbackTextNeutralQuietOnFill,
            textNeutralLoudOnFill = feedbackTextNeutralLoudOnFill,
            borderInformativeLoud = feedbackBorderInformativeLoud,
            borderPositiveLoud = feedbackBorderPositiveLoud,
            borderCautionLoud = feedbackBorderCautionLoud,
            borderNegativeLoud = feedbackBorderNegativeLoud,
            borderNeutralLoud = feedbackBorderNeutralLoud,
            iconInformativeLoud = feedbackIconInformativeLoud,
            iconInformativeQuietOnFill = feedbackIconInformativeQuietOnFill,
            iconInformativeLoudOnFill = feedbackIconInformativeLoudOnFill,
            iconPositiveLoud = feedbackIconPositiveLoud,
            iconPositiveQuietOnFill = feedbackIconPositiveQuietOnFill,
            iconPositiveLoudOnFill = feedbackIconPositiveLoudOnFill,
            iconCautionLoud = feedbackIconCautionLoud,
            iconCautionQuietOnFill = feedbackIconCautionQuietOnFill,
            iconCautionLoudOnFill = feedbackIconCautionLoudOnFill,
            iconNegativeLoud = feedbackIconNegativeLoud,
            iconNegativeQuietOnFill = feedbackIconNegativeQuietOnFill,
            iconNegativeLoudOnFill = feedbackIconNegativeLoudOnFill,
            iconNeutralLoud = feedbackIconNeutralLoud,
            iconNeutralQuietOnFill = feedbackIconNeutralQuietOnFill,
            iconNeutralLoudOnFill = feedbackIconNeutralLoudOnFill,
        ),
        interactive: InteractiveColors = InteractiveColors(
            fillLoudDefault = interactiveFillLoudDefault,
            fillLoudHover = interactiveFillLoudHover,
            fillLoudActive = interactiveFillLoudActive,
            fillLoudComplexDefault = interactiveFillLoudComplexDefault,
            fillLoudComplexActive = interactiveFillLoudComplexActive,
            fillQuietDefault = interactiveFillQuietDefault,
            fillQuietHover = interactiveFillQuietHover,
            fillQuietActive = interactiveFillQuietActive,
            fillMuteDefault = interactiveFillMuteDefault,
            fillMuteHover = interactiveFillMuteHover,
            fillMuteActive = interactiveFillMuteActive,
            borderDefault = interactiveBorderDefault,
            borderHover = interactiveBorderHover,
            borderActive = interactiveBorderActive,
            iconDefault = interactiveIconDefault,
            iconHover = interactiveIconHover,
            iconActive = interactiveIconActive,
            iconDefaultAccent = interactiveIconDefaultAccent,
            iconHoverAccent = interactiveIconHoverAccent,
            iconActiveAccent = interactiveIconActiveAccent,
            iconDefaultInverse = interactiveIconDefaultInverse,
            iconHoverInverse = interactiveIconHoverInverse,
            iconActiveInverse = interactiveIconActiveInverse,
        ),
        selected: SelectedColors = SelectedColors(
            fillDefault = selectedFillDefault,
            fillHover = selectedFillHover,
            fillActive = selectedFillActive,
            textDefault = selectedTextDefault,
            textHover = selectedTextHover,
            textActive = selectedTextActive,
            borderDefault = selectedBorderDefault,
            borderHover = selectedBorderHover,
            borderActive = selectedBorderActive,
            iconDefault = selectedIconDefault,
            iconHover = selectedIconHover,
            iconActive = selectedIconActive,
        ),
        translucent: TranslucentColors = TranslucentColors(
            primary10 = translucentPrimary10,
            primary20 = translucentPrimary20,
            primary30 = translucentPrimary30,
            primary40 = translucentPrimary40,
            primary50 = translucentPrimary50,
            primary60 = translucentPrimary60,
            primary70 = translucentPrimary70,
            primary80 = translucentPrimary80,
            primary90 = translucentPrimary90,
            primary100 = translucentPrimary100,
            secondary10 = translucentSecondary10,
            secondary20 = translucentSecondary20,
            secondary30 = translucentSecondary30,
            secondary40 = translucentSecondary40,
            secondary50 = translucentSecondary50,
            secondary60 = translucentSecondary60,
            secondary70 = translucentSecondary70,
            secondary80 = translucentSecondary80,
            secondary90 = translucentSecondary90,
            secondary100 = translucentSecondary100,
        ),
    ): ColorScheme = ColorScheme(
        background = background,
        surface = surface,
        fill = fill,
        text = text,
        border = border,
        icon = icon,
        feedback = feedback,
        interactive = interactive,
        selected = selected,
        translucent = translucent,
    )

    /**
     * Only toString is overridden here, with no equals or hashCode, so two schemes holding
     * identical colors are still unequal unless they are the same instance.
     */
    override fun toString(): String {
        // The string is built by reading the token properties one after another. Calling it during
        // composition therefore subscribes the calling scope to every token it reads, and a later
        // change to any of them recomposes that scope.
        return "ColorScheme(" +
                "backgroundPrimary=$backgroundPrimary" +
                "backgroundSecondary=$backgroundSecondary" +
                "backgroundOverlay=$backgroundOverlay" +
                "surfacePrimaryDefault=$surfacePrimaryDefault" +
                "surfacePrimaryHover=$surfacePrimaryHover" +
                "surfacePrimaryActive=$surfacePrimaryActive" +
                "surfaceSecondaryDefault=$surfaceSecondaryDefault" +
                "surfaceSecondaryHover=$surfaceSecondaryHover" +
                "surfaceSecondaryActive=$surfaceSecondaryActive" +
                "fillPrimary=$fillPrimary" +
                "fillSecondary=$fillSecondary" +
                "fillTertiary=$fillTertiary" +
                "fillInverse=$fillInverse" +
                "fillDisabled=$fillDisabled" +
                "fillInverseDisabled=$fillInverseDisabled" +
                "fillBrand=$fillBrand" +
                "fillAccent=$fillAccent" +
                "textPrimary=$textPrimary" +
                "textSecondary=$textSecondary" +
                "textAccent=$textAccent" +
                "textInverse=$textInverse" +
                "textDisabled=$textDisabled" +
                "textLinkDefault=$textLinkDefault" +
                "textLinkHover=$textLinkHover" +
                "textLinkActive=$textLinkActive" +
                "textLinkDefaultInverse=$textLinkDefaultInverse" +
                "textLinkHoverInverse=$textLinkHoverInverse" +
                "textLinkActiveInverse=$textLinkActiveInverse" +
                "borderPrimary=$borderPrimary" +
                "borderInverse=$borderInverse" +
                "borderDisabled=$borderDisabled" +
                "iconPrimary=$iconPrimary" +
                "iconAccent=$iconAccent" +
                "iconInverse=$iconInverse" +
                "iconDisabled=$iconDisabled" +
                "feedbackFillInformativeLoud=$feedbackFillInformativeLoud" +
                "feedbackFillInformativeQuiet=$feedbackFillInformativeQuiet" +
                "feedbackFillPositiveLoud=$feedbackFillPositiveLoud" +
                "feedbackFillPositiveQuiet=$feedbackFillPositiveQuiet" +
                "feedbackFillCautionLoud=$feedbackFillCautionLoud" +
                "feedbackFillCautionQuiet=$feedbackFillCautionQuiet" +
                "feedbackFillNegativeLoud=$feedbackFillNegativeLoud" +
                "feedbackFillNegativeQuiet=$feedbackFillNegativeQuiet" +
                "feedbackFillNeutralLoud=$feedbackFillNeutralLoud" +
                "feedbackFillNeutralQuiet=$feedbackFillNeutralQuiet" +
                "feedbackTextInformativeLoud=$feedbackTextInformativeLoud" +
                "feedbackTextInformativeQuietOnFill=$feedbackTextInformativeQuietOnFill" +
                "feedbackTextInformativeLoudOnFill=$feedbackTextInformativeLoudOnFill" +
                "feedbackTextPositiveLoud=$feedbackTextPositiveLoud" +
                "feedbackTextPositiveQuietOnFill=$feedbackTextPositiveQuietOnFill" +
                "feedbackTextPositiveLoudOnFill=$feedbackTextPositiveLoudOnFill" +
                "feedbackTextCautionLoud=$feedbackTextCautionLoud" +
                "feedbackTextCautionQuietOnFill=$feedbackTextCautionQuietOnFill" +
                "feedbackTextCautionLoudOnFill=$feedbackTextCautionLoudOnFill" +
                "feedbackTextNegativeLoud=$feedbackTextNegativeLoud" +
                "feedbackTextNegativeQuietOnFill=$feedbackTextNegativeQuietOnFill" +
                "feedbackTextNegativeLoudOnFill=$feedbackTextNegativeLoudOnFill" +
                "feedbackTextNeutralLoud=$feedbackTextNeutralLoud" +
                "feedbackTextNeutralQuietOnFill=$feedbackTextNeutralQuietOnFill" +
                "feedbackTextNeutralLoudOnFill=$feedbackTextNeutralLoudOnFill" +
                "feedbackBorderInformativeLoud=$feedbackBorderInformativeLoud" +
                "feedbackBorderPositiveLoud=$feedbackBorderPositiveLoud" +
                "feedbackBorderCautionLoud=$feedbackBorderCautionLoud" +
                "feedbackBorderNegativeLoud=$feedbackBorderNegativeLoud" +
                "feedbackBorderNeutralLoud=$feedbackBorderNeutralLoud" +
                "feedbackIconInformativeLoud=$feedbackIconInformativeLoud" +
                "feedbackIconInformativeQuietOnFill=$feedbackIconInformativeQuietOnFill" +
                "feedbackIconInformativeLoudOnFill=$feedbackIconInformativeLoudOnFill" +
                "feedbackIconPositiveLoud=$feedbackIconPositiveLoud" +
                "feedbackIconPositiveQuietOnFill=$feedbackIconPositiveQuietOnFill" +
                "feedbackIconPositiveLoudOnFill=$feedbackIconPositiveLoudOnFill" +
                "feedbackIconCautionLoud=$feedbackIconCautionLoud" +
                "feedbackIconCautionQuietOnFill=$feedbackIconCautionQuietOnFill" +
                "feedbackIconCautionLoudOnFill=$feedbackIconCautionLoudOnFill" +
                "feedbackIconNegativeLoud=$feedbackIconNegativeLoud" +
                "feedbackIconNegativeQuietOnFill=$feedbackIconNegativeQuietOnFill" +
                "feedbackIconNegativeLoudOnFill=$feedbackIconNegativeLoudOnFill" +
                "feedbackIconNeutralLoud=$feedbackIconNeutralLoud" +
                "feedbackIconNeutralQuietOnFill=$feedbackIconNeutralQuietOnFill" +
                "feedbackIconNeutralLoudOnFill=$feedbackIconNeutralLoudOnFill" +
                "interactiveFillLoudDefault=$interactiveFillLoudDefault" +
                "interactiveFillLoudHover=$interactiveFillLoudHover" +
                "interactiveFillLoudActive=$interactiveFillLoudActive" +
                "interactiveFillQuietDefault=$interactiveFillQuietDefault" +
                "interactiveFillQuietHover=$interactiveFillQuietHover" +
                "interactiveFillQuietActive=$interactiveFillQuietActive" +
                "interactiveFillMuteDefault=$interactiveFillMuteDefault" +
                "interactiveFillMuteHover=$interactiveFillMuteHover" +
                "interactiveFillMuteActive=$interactiveFillMuteActive" +
                "interactiveFillLoudComplexDefault=$interactiveFillLoudComplexDefault" +
                "interactiveFillLoudComplexActive=$interactiveFillLoudComplexActive" +
                "interactiveBorderDefault=$interactiveBorderDefault" +
                "interactiveBorderHover=$interactiveBorderHover" +
                "interactiveBorderActive=$interactiveBorderActive" +
                "interactiveIconDefault=$interactiveIconDefault" +
                "interactiveIconHover=$interactiveIconHover" +
                "interactiveIconActive=$interactiveIconActive" +
                "interactiveIconDefaultAccent=$interactiveIconDefaultAccent" +
                "interactiveIconHoverAccent=$interactiveIconHoverAccent" +
                "interactiveIconActiveAccent=$interactiveIconActiveAccent" +
                "interactiveIconDefaultInverse=$interactiveIconDefaultInverse" +
                "interactiveIconHoverInverse=$interactiveIconHoverInverse" +
                "interactiveIconActiveInverse=$interactiveIconActiveInverse" +
                "selectedFillDefault=$selectedFillDefault" +
                "selectedFillHover=$selectedFillHover" +
                "selectedFillActive=$selectedFillActive" +
                "selectedTextDefault=$selectedTextDefault" +
                "selectedTextHover=$selectedTextHover" +
                "selectedTextActive=$selectedTextActive" +
                "selectedBorderDefault=$selectedBorderDefault" +
                "selectedBorderHover=$selectedBorderHover" +
                "selectedBorderActive=$selectedBorderActive" +
                "selectedIconDefault=$selectedIconDefault" +
                "selectedIconHover=$selectedIconHover" +
                "selectedIconActive=$selectedIconActive" +
                "translucentPrimary10=$translucentPrimary10" +
                "translucentPrimary20=$translucentPrimary20" +
                "translucentPrimary30=$translucentPrimary30" +
                "translucentPrimary40=$translucentPrimary40" +
                "translucentPrimary50=$translucentPrimary50" +
                "translucentPrimary60=$translucentPrimary60" +
                "translucentPrimary70=$translucentPrimary70" +
                "translucentPrimary80=$translucentPrimary80" +
                "translucentPrimary90=$translucentPrimary90" +
                "translucentPrimary100=$translucentPrimary100" +
                "translucentSecondary10=$translucentSecondary10" +
                "translucentSecondary20=$translucentSecondary20" +
                "translucentSecondary30=$translucentSecondary30" +
                "translucentSecondary40=$translucentSecondary40" +
                "translucentSecondary50=$translucentSecondary50" +
                "translucentSecondary60=$translucentSecondary60" +
                "translucentSecondary70=$translucentSecondary70" +
                "translucentSecondary80=$translucentSecondary80" +
                "translucentSecondary90=$translucentSecondary90" +
                "translucentSecondary100=$translucentSecondary100" +
                ")"
    }
}

/**
 * staticCompositionLocalOf does not track individual reads, so providing a different ColorScheme
 * instance recomposes all content under the provider. Because the tokens are state, updating the
 * provided instance in place with updateColorSchemeFrom keeps the object the same and recomposes
 * only readers of tokens whose values changed. The factory calls error, which throws
 * IllegalStateException when current is read with no enclosing provider.
 */
@SuppressLint("ComposeCompositionLocalUsage")
/**
 * The color scheme provided to composables. Reading it without a provider fails,
 * because the composable is not wrapped in a FujiView.
 */
public val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> =
  staticCompositionLocalOf { error("This composable is not wrapped in a FujiView.") }

/**
 * Copies every color of [other] into this scheme.
 */
internal fun ColorScheme.updateColorSchemeFrom(other: ColorScheme) {
  // This gives other's value to each of the 135 tokens of this scheme, one state write per token.
  // The scheme keeps its identity and its own states, and nothing links it to other afterwards, so
  // later changes to other are not seen here. Equal colors are skipped by structural equality; for
  // example, moving between two schemes that differ only in fillBrand invalidates only readers of
  // fillBrand. Passing this scheme as other rewrites every value with itself and changes nothing.
  // The internal setters are reachable because this extension is in the same module.
  backgroundPrimary = other.backgroundPrimary
  backgroundSecondary = other.backgroundSecondary
  backgroundOverlay = other.backgroundOverlay
  // The surface assignments follow the declaration order. Each line is independent, so reordering
  // them does not change the final values.
  surfacePrimaryDefault = other.surfacePrimaryDefault
  surfacePrimaryHover = other.surfacePrimaryHover
  surfacePrimaryActive = other.surfacePrimaryActive
  surfaceSecondaryDefault = other.surfaceSecondaryDefault
  surfaceSecondaryHover = other.surfaceSecondaryHover
  surfaceSecondaryActive = other.surfaceSecondaryActive
  // Fill tokens are assigned in the same order copy uses, with inverseDisabled before brand and
  // accent. The declarations list it last, which does not matter for separate assignments.
  fillPrimary = other.fillPrimary
  fillSecondary = other.fillSecondary
  fillTertiary = other.fillTertiary
  fillInverse = other.fillInverse
  fillDisabled = other.fillDisabled
  fillInverseDisabled = other.fillInverseDisabled
  fillBrand = other.fillBrand
  fillAccent = other.fillAccent
  // All eleven text tokens are copied, including both link trios. A link token left out here would
  // keep its old color while the rest of the scheme moved to other's values.
  textPrimary = other.textPrimary
  textSecondary = other.textSecondary
  textAccent = other.textAccent
  textInverse = other.textInverse
  textDisabled = other.textDisabled
  textLinkDefault = other.textLinkDefault
  textLinkHover = other.textLinkHover
  textLinkActive = other.textLinkActive
  textLinkDefaultInverse = other.textLinkDefaultInverse
  textLinkHoverInverse = other.textLinkHoverInverse
  textLinkActiveInverse = other.textLinkActiveInverse
  // The border and icon tokens are plain single assignments; default border values that happen to
  // be equal are still written separately.
  borderPrimary = other.borderPrimary
  borderInverse = other.borderInverse
  borderDisabled = other.borderDisabled
  iconPrimary = other.iconPrimary
  iconAccent = other.iconAccent
  iconInverse = other.iconInverse
  iconDisabled = other.iconDisabled
  // The 45 feedback assignments follow the same fill, text, border and icon layout as the
  // properties. A token added to the class but not here would keep its previous value after an
  // update while all the others change.
  feedbackFillInformativeLoud = other.feedbackFillInformativeLoud
  feedbackFillInformativeQuiet = other.feedbackFillInformativeQuiet
  feedbackFillPositiveLoud = other.feedbackFillPositiveLoud
  feedbackFillPositiveQuiet = other.feedbackFillPositiveQuiet
  feedbackFillCautionLoud = other.feedbackFillCautionLoud
  feedbackFillCautionQuiet = other.feedbackFillCautionQuiet
  feedbackFillNegativeLoud = other.feedbackFillNegativeLoud
  feedbackFillNegativeQuiet = other.feedbackFillNegativeQuiet
  feedbackFillNeutralLoud = other.feedbackFillNeutralLoud
  feedbackFillNeutralQuiet = other.feedbackFillNeutralQuiet
  feedbackTextInformativeLoud = other.feedbackTextInformativeLoud
  feedbackTextInformativeQuietOnFill = other.feedbackTextInformativeQuietOnFill
  feedbackTextInformativeLoudOnFill = other.feedbackTextInformativeLoudOnFill
  feedbackTextPositiveLoud = other.feedbackTextPositiveLoud
  feedbackTextPositiveQuietOnFill = other.feedbackTextPositiveQuietOnFill
  feedbackTextPositiveLoudOnFill = other.feedbackTextPositiveLoudOnFill
  feedbackTextCautionLoud = other.feedbackTextCautionLoud
  feedbackTextCautionQuietOnFill = other.feedbackTextCautionQuietOnFill
  feedbackTextCautionLoudOnFill = other.feedbackTextCautionLoudOnFill
  feedbackTextNegativeLoud = other.feedbackTextNegativeLoud
  feedbackTextNegativeQuietOnFill = other.feedbackTextNegativeQuietOnFill
  feedbackTextNegativeLoudOnFill = other.feedbackTextNegativeLoudOnFill
  feedbackTextNeutralLoud = other.feedbackTextNeutralLoud
  feedbackTextNeutralQuietOnFill = other.feedbackTextNeutralQuietOnFill
  feedbackTextNeutralLoudOnFill = other.feedbackTextNeutralLoudOnFill
  feedbackBorderInformativeLoud = other.feedbackBorderInformativeLoud
  feedbackBorderPositiveLoud = other.feedbackBorderPositiveLoud
  feedbackBorderCautionLoud = other.feedbackBorderCautionLoud
  feedbackBorderNegativeLoud = other.feedbackBorderNegativeLoud
  feedbackBorderNeutralLoud = other.feedbackBorderNeutralLoud
  feedbackIconInformativeLoud = other.feedbackIconInformativeLoud
  feedbackIconInformativeQuietOnFill = other.feedbackIconInformativeQuietOnFill
  feedbackIconInformativeLoudOnFill = other.feedbackIconInformativeLoudOnFill
  feedbackIconPositiveLoud = other.feedbackIconPositiveLoud
  feedbackIconPositiveQuietOnFill = other.feedbackIconPositiveQuietOnFill
  feedbackIconPositiveLoudOnFill = other.feedbackIconPositiveLoudOnFill
  feedbackIconCautionLoud = other.feedbackIconCautionLoud
  feedbackIconCautionQuietOnFill = other.feedbackIconCautionQuietOnFill
  feedbackIconCautionLoudOnFill = other.feedbackIconCautionLoudOnFill
  feedbackIconNegativeLoud = other.feedbackIconNegativeLoud
  feedbackIconNegativeQuietOnFill = other.feedbackIconNegativeQuietOnFill
  feedbackIconNegativeLoudOnFill = other.feedbackIconNegativeLoudOnFill
  feedbackIconNeutralLoud = other.feedbackIconNeutralLoud
  feedbackIconNeutralQuietOnFill = other.feedbackIconNeutralQuietOnFill
  feedbackIconNeutralLoudOnFill = other.feedbackIconNeutralLoudOnFill
  // The interactive tokens are assigned in declaration order, with Quiet and Mute before
  // LoudComplex. copy instead passes LoudComplex right after Loud, which does not matter with
  // named arguments.
  interactiveFillLoudDefault = other.interactiveFillLoudDefault
  interactiveFillLoudHover = other.interactiveFillLoudHover
  interactiveFillLoudActive = other.interactiveFillLoudActive
  interactiveFillQuietDefault = other.interactiveFillQuietDefault
  interactiveFillQuietHover = other.interactiveFillQuietHover
  interactiveFillQuietActive = other.interactiveFillQuietActive
  interactiveFillMuteDefault = other.interactiveFillMuteDefault
  interactiveFillMuteHover = other.interactiveFillMuteHover
  interactiveFillMuteActive = other.interactiveFillMuteActive
  interactiveFillLoudComplexDefault = other.interactiveFillLoudComplexDefault
  interactiveFillLoudComplexActive = other.interactiveFillLoudComplexActive
  interactiveBorderDefault = other.interactiveBorderDefault
  interactiveBorderHover = other.interactiveBorderHover
  interactiveBorderActive = other.interactiveBorderActive
  interactiveIconDefault = other.interactiveIconDefault
  interactiveIconHover = other.interactiveIconHover
  interactiveIconActive = other.interactiveIconActive
  interactiveIconDefaultAccent = other.interactiveIconDefaultAccent
  interactiveIconHoverAccent = other.interactiveIconHoverAccent
  interactiveIconActiveAccent = other.interactiveIconActiveAccent
  interactiveIconDefaultInverse = other.interactiveIconDefaultInverse
  interactiveIconHoverInverse = other.interactiveIconHoverInverse
  interactiveIconActiveInverse = other.interactiveIconActiveInverse
  // All twelve selected tokens are copied, one per combination of fill, text, border or icon with
  // Default, Hover or Active.
  selectedFillDefault = other.selectedFillDefault
  selectedFillHover = other.selectedFillHover
  selectedFillActive = other.selectedFillActive
  selectedTextDefault = other.selectedTextDefault
  selectedTextHover = other.selectedTextHover
  selectedTextActive = other.selectedTextActive
  selectedBorderDefault = other.selectedBorderDefault
  selectedBorderHover = other.selectedBorderHover
  selectedBorderActive = other.selectedBorderActive
  selectedIconDefault = other.selectedIconDefault
  selectedIconHover = other.selectedIconHover
  selectedIconActive = other.selectedIconActive
  // The translucent primary and secondary series are copied token by token, twenty assignments in
  // all.
  translucentPrimary10 = other.translucentPrimary10
  translucentPrimary20 = other.translucentPrimary20
  translucentPrimary30 = other.translucentPrimary30
  translucentPrimary40 = other.translucentPrimary40
  translucentPrimary50 = other.translucentPrimary50
  translucentPrimary60 = other.translucentPrimary60
  translucentPrimary70 = other.translucentPrimary70
  translucentPrimary80 = other.translucentPrimary80
  translucentPrimary90 = other.translucentPrimary90
  translucentPrimary100 = other.translucentPrimary100
  translucentSecondary10 = other.translucentSecondary10
  translucentSecondary20 = other.translucentSecondary20
  translucentSecondary30 = other.translucentSecondary30
  translucentSecondary40 = other.translucentSecondary40
  translucentSecondary50 = other.translucentSecondary50
  translucentSecondary60 = other.translucentSecondary60
  translucentSecondary70 = other.translucentSecondary70
  translucentSecondary80 = other.translucentSecondary80
  translucentSecondary90 = other.translucentSecondary90
  // This is the last token written. The function returns nothing, so callers see the new colors
  // only through later reads of these states.
  translucentSecondary100 = other.translucentSecondary100
}

/**
 * Default [ColorScheme] built from the palette tokens.
 */
fun defaultColorScheme() = ColorScheme(
  background = BackgroundColors(
    primary = PaletteTokens.whiteAlpha100,
    secondary = PaletteTokens.gray200,
    overlay = PaletteTokens.blackAlpha60,
  ),
  surface = SurfaceColors(
    primaryDefault = PaletteTokens.whiteAlpha100,
    primaryHover = PaletteTokens.gray100,
    primaryActive = PaletteTokens.gray200,
    secondaryDefault = PaletteTokens.gray100,
    secondaryHover = PaletteTokens.gray200,
    secondaryActive = PaletteTokens.gray300,
  ),
  fill = FillColors(
    primary = PaletteTokens.whiteAlpha100,
    secondary = PaletteTokens.gray200,
    tertiary = Color(0xFFFF0000),
    inverse = PaletteTokens.gray900,
    disabled = PaletteTokens.gray200,
    inverseDisabled = PaletteTokens.gray300,
    brand = PaletteTokens.yellow500,
    accent = PaletteTokens.blue700
  ),
  text = TextColors(
    primary = PaletteTokens.gray900,
    secondary = PaletteTokens.gray700,
    accent = PaletteTokens.blue700,
    inverse = PaletteTokens.whiteAlpha100,
    disabled = PaletteTokens.gray400,
    linkDefault = PaletteTokens.blue700,
    linkHover = PaletteTokens.blue800,
    linkActive = PaletteTokens.blue900,
    linkDefaultInverse = PaletteTokens.whiteAlpha100,
    linkHoverInverse = PaletteTokens.whiteAlpha90,
    linkActiveInverse = PaletteTokens.whiteAlpha80
  ),
  border = BorderColors(
    primary = PaletteTokens.gray300,
    inverse = PaletteTokens.whiteAlpha100,
    disabled = PaletteTokens.gray300
  ),
  icon = IconColors(
    primary = PaletteTokens.gray900,
    accent = PaletteTokens.blue700,
    inverse = PaletteTokens.whiteAlpha100,
    disabled = PaletteTokens.gray300
  ),
  feedback = FeedbackColors(
    fillInformativeLoud = PaletteTokens.teal700,
    fillInformativeQuiet = PaletteTokens.teal100,
    fillPositiveLoud = PaletteTokens.green700,
    fillPositiveQuiet = PaletteTokens.green100,
    fillCautionLoud = PaletteTokens.orange700,
    fillCautionQuiet = PaletteTokens.orange100,
    fillNegativeLoud = PaletteTokens.red700,
    fillNegativeQuiet = PaletteTokens.red100,
    fillNeutralLoud = PaletteTokens.gray900,
    fillNeutralQuiet = PaletteTokens.gray100,
    textInformativeLoud = PaletteTokens.teal700,
    textInformativeQuietOnFill = PaletteTokens.teal900,
    textInformativeLoudOnFill = PaletteTokens.whiteAlpha100,
    textPositiveLoud = PaletteTokens.green700,
    textPositiveQuietOnFill = PaletteTokens.green900,
    textPositiveLoudOnFill = PaletteTokens.whiteAlpha100,
    textCautionLoud = PaletteTokens.orange700,
    textCautionQuietOnFill = PaletteTokens.orange900,
    textCautionLoudOnFill = PaletteTokens.whiteAlpha100,
    textNegativeLoud = PaletteTokens.red700,
    textNegativeQuietOnFill = PaletteTokens.red900,
    textNegativeLoudOnFill = PaletteTokens.whiteAlpha100,
    textNeutralLoud = PaletteTokens.gray700,
    textNeutralQuietOnFill = PaletteTokens.gray900,
    textNeutralLoudOnFill = PaletteTokens.whiteAlpha100,
    borderInformativeLoud = PaletteTokens.teal600,
    borderPositiveLoud = PaletteTokens.green600,
    borderCautionLoud = PaletteTokens.orange600,
    borderNegativeLoud = PaletteTokens.red600,
    borderNeutralLoud = PaletteTokens.gray600,
    iconInformativeLoud = PaletteTokens.teal700,
    iconInformativeQuietOnFill = PaletteTokens.teal900,
    iconInformativeLoudOnFill = PaletteTokens.whiteAlpha100,
    iconPositiveLoud = PaletteTokens.green700,
    iconPositiveQuietOnFill = PaletteTokens.green900,
    iconPositiveLoudOnFill = PaletteTokens.whiteAlpha100,
    iconCautionLoud = PaletteTokens.orange700,
    iconCautionQuietOnFill = PaletteTokens.orange900,
    iconCautionLoudOnFill = PaletteTokens.whiteAlpha100,
    iconNegativeLoud = PaletteTokens.red700,
    iconNegativeQuietOnFill = PaletteTokens.red900,
    iconNegativeLoudOnFill = PaletteTokens.whiteAlpha100,
    iconNeutralLoud = PaletteTokens.gray700,
    iconNeutralQuietOnFill = PaletteTokens.gray900,
    iconNeutralLoudOnFill = PaletteTokens.whiteAlpha100
  ),
  interactive = InteractiveColors(
    fillLoudDefault = PaletteTokens.blue700,
    fillLoudHover = PaletteTokens.blue800,
    fillLoudActive = PaletteTokens.blue900,
    fillQuietDefault = PaletteTokens.blue700,
    fillQuietHover = PaletteTokens.blue800,
    fillQuietActive = PaletteTokens.blue100,
    fillMuteDefault = PaletteTokens.blue200,
    fillMuteHover = PaletteTokens.blue300,
    fillMuteActive = PaletteTokens.transparent,
    fillLoudComplexDefault = PaletteTokens.blue100,
    fillLoudComplexActive = PaletteTokens.blue200,
    borderDefault = PaletteTokens.gray400,
    borderHover = PaletteTokens.gray600,
    borderActive = PaletteTokens.blue700,
    iconDefault = PaletteTokens.gray600,
    iconHover = PaletteTokens.gray700,
    iconActive = PaletteTokens.gray800,
    iconDefaultAccent = PaletteTokens.blue700,
    iconHoverAccent = PaletteTokens.blue800,
    iconActiveAccent = PaletteTokens.blue900,
    iconDefaultInverse = PaletteTokens.whiteAlpha100,
    iconHoverInverse = PaletteTokens.whiteAlpha90,
    iconActiveInverse = PaletteTokens.whiteAlpha80
  ),
  selected = SelectedColors(
    fillDefault = PaletteTokens.blue700,
    fillHover = PaletteTokens.blue800,
    fillActive = PaletteTokens.blue900,
    textDefault = PaletteTokens.blue700,
    textHover = PaletteTokens.blue800,
    textActive = PaletteTokens.blue900,
    borderDefault = PaletteTokens.blue700,
    borderHover = PaletteTokens.blue800,
    borderActive = PaletteTokens.blue900,
    iconDefault = PaletteTokens.blue700,
    iconHover = PaletteTokens.blue800,
    iconActive = PaletteTokens.blue900
  ),
  translucent = TranslucentColors(
    primary10 = PaletteTokens.whiteAlpha10,
    primary20 = PaletteTokens.whiteAlpha20,
    primary30 = PaletteTokens.whiteAlpha30,
    primary40 = PaletteTokens.whiteAlpha40,
    primary50 = PaletteTokens.whiteAlpha50,
    primary60 = PaletteTokens.whiteAlpha60,
    primary70 = PaletteTokens.whiteAlpha70,
    primary80 = PaletteTokens.whiteAlpha80,
    primary90 = PaletteTokens.whiteAlpha90,
    primary100 = PaletteTokens.whiteAlpha100,
    secondary10 = PaletteTokens.blackAlpha10,
    secondary20 = PaletteTokens.blackAlpha20,
    secondary30 = PaletteTokens.blackAlpha30,
    secondary40 = PaletteTokens.blackAlpha40,
    secondary50 = PaletteTokens.blackAlpha50,
    secondary60 = PaletteTokens.blackAlpha60,
    secondary70 = PaletteTokens.blackAlpha70,
    secondary80 = PaletteTokens.blackAlpha80,
    secondary90 = PaletteTokens.blackAlpha90,
    secondary100 = PaletteTokens.blackAlpha100
  )
)
