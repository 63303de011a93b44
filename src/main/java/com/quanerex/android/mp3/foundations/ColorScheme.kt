package com.quanerex.android.mp3.foundations

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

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

    public var backgroundPrimary by mutableStateOf(background.primary)
        /**
         * The setter is internal, so code outside this module can only read tokens. Only code
         * inside the module can change a token, and each write goes through the snapshot system
         * and recomposes that token's readers. A new token needs three matching edits: a property
         * here, its argument in the default group that copy builds, and its entry in toString.
         * Only then do copies carry its current value and the printed form show it.
         */
        internal set

    public var backgroundSecondary by mutableStateOf(background.secondary)
        internal set

    public var backgroundOverlay by mutableStateOf(background.overlay)
        internal set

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
     * Fill has eight tokens, and fillInverseDisabled is declared last here. copy passes every
     * group argument by name, so reordering these properties or the group's parameters never
     * changes which value lands in which slot.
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

    public var fillBrand by mutableStateOf(fill.brand)
        internal set

    public var fillAccent by mutableStateOf(fill.accent)
        internal set

    public var fillInverseDisabled by mutableStateOf(fill.inverseDisabled)
        internal set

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

    public var textLinkDefaultInverse by mutableStateOf(text.linkDefaultInverse)
        internal set

    public var textLinkHoverInverse by mutableStateOf(text.linkHoverInverse)
        internal set

    public var textLinkActiveInverse by mutableStateOf(text.linkActiveInverse)
        internal set

    public var borderPrimary by mutableStateOf(border.primary)
        internal set

    public var borderInverse by mutableStateOf(border.inverse)
        internal set

    public var borderDisabled by mutableStateOf(border.disabled)
        internal set

    public var iconPrimary by mutableStateOf(icon.primary)
        internal set

    public var iconAccent by mutableStateOf(icon.accent)
        internal set

    public var iconInverse by mutableStateOf(icon.inverse)
        internal set

    public var iconDisabled by mutableStateOf(icon.disabled)
        internal set

    /**
     * Five tones (Informative, Positive, Caution, Negative, Neutral) give the feedback group 10
     * fill, 15 text, 5 border and 15 icon tokens, 45 in all. copy's default FeedbackColors and
     * toString each list the same 45, so a count mismatch there shows a token was missed.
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

    public var feedbackFillNeutralLoud by mutableStateOf(feedback.fillNeutralLoud)
        internal set

    public var feedbackFillNeutralQuiet by mutableStateOf(feedback.fillNeutralQuiet)
        internal set

    /**
     * Feedback text tokens come in threes per tone (Loud, QuietOnFill, LoudOnFill). There is no
     * plain Quiet text token, unlike the fill tokens above, which pair Loud with Quiet.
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
     * Feedback border tokens exist only in the Loud form, one per tone, 5 in all.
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
     * The interactive group holds 23 tokens: Loud, Quiet and Mute fills with Default/Hover/Active
     * each, plus a LoudComplex pair, then 3 border and 9 icon tokens. The LoudComplex pair has
     * only Default and Active, with no Hover token.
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

    public var interactiveFillQuietActive by mutableStateOf(interactive.fillQuietActive)
        internal set

    public var interactiveFillMuteDefault by mutableStateOf(interactive.fillMuteDefault)
        internal set

    public var interactiveFillMuteHover by mutableStateOf(interactive.fillMuteHover)
        internal set

    public var interactiveFillMuteActive by mutableStateOf(interactive.fillMuteActive)
        internal set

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
     * The selected group holds 12 tokens: fill, text, border and icon, each with
     * Default/Hover/Active.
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
     * Translucent suffixes step by 10 from 10 to 100, for primary and secondary alike, 20 tokens
     * in all. copy and toString list every step, so adding or dropping one means editing all three
     * places.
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

    public var translucentPrimary100 by mutableStateOf(translucent.primary100)
        internal set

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
     * toString reads every token's state. Calling it inside a composable or a derived state
     * subscribes the caller to all 135 tokens, and any token change then recomposes it. equals and
     * hashCode are not overridden, so schemes compare by identity: a copy never equals its source,
     * even when every token matches.
     */
    override fun toString(): String {
        // Entries mostly follow declaration order. fillInverseDisabled prints before fillBrand and
        // fillAccent, although it is declared after them.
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
