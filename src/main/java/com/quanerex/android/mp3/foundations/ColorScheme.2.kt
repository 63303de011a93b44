package com.quanerex.android.mp3.foundations

import android.annotation.SuppressLint
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.quanerex.android.mp3.foundations.tokens.PaletteTokens

/**
 * Because this is a static local, its reads are not tracked one by one, and providing a different
 * instance recomposes everything below the provider. Changing colors through updateColorSchemeFrom
 * keeps the same provided instance instead of swapping it.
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
  // Each color is assigned on its own line, so a color added to ColorScheme but not listed here
  // keeps its previous value after an update, and nothing fails at compile time. Every right-hand
  // side reads only from other, so the order of these assignments does not matter. Passing the
  // scheme itself as other leaves it unchanged.
  backgroundPrimary = other.backgroundPrimary
  backgroundSecondary = other.backgroundSecondary
  backgroundOverlay = other.backgroundOverlay
  // Surfaces come in primary and secondary, each with default, hover and active states, which
  // gives six entries.
  surfacePrimaryDefault = other.surfacePrimaryDefault
  surfacePrimaryHover = other.surfacePrimaryHover
  surfacePrimaryActive = other.surfacePrimaryActive
  surfaceSecondaryDefault = other.surfaceSecondaryDefault
  surfaceSecondaryHover = other.surfaceSecondaryHover
  surfaceSecondaryActive = other.surfaceSecondaryActive
  fillPrimary = other.fillPrimary
  fillSecondary = other.fillSecondary
  fillTertiary = other.fillTertiary
  fillInverse = other.fillInverse
  fillDisabled = other.fillDisabled
  fillInverseDisabled = other.fillInverseDisabled
  fillBrand = other.fillBrand
  fillAccent = other.fillAccent
  // Text links have default, hover and active states, plus an inverse of each state. The plain
  // text colors before them have no states.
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
  borderPrimary = other.borderPrimary
  borderInverse = other.borderInverse
  borderDisabled = other.borderDisabled
  iconPrimary = other.iconPrimary
  iconAccent = other.iconAccent
  iconInverse = other.iconInverse
  iconDisabled = other.iconDisabled
  // Feedback colors cover five intents: informative, positive, caution, negative and neutral.
  // Fills have loud and quiet variants. Text and icons have loud, quiet-on-fill and loud-on-fill
  // variants. Borders have only loud. That makes 45 entries from here through
  // feedbackIconNeutralLoudOnFill.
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
  // Most interactive roles use a default, hover and active triple. The loud complex fill has only
  // default and active, so it has no hover entry to copy.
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
  // Interactive icons repeat the default, hover and active triple three times: plain, accent and
  // inverse, for nine entries.
  interactiveIconDefault = other.interactiveIconDefault
  interactiveIconHover = other.interactiveIconHover
  interactiveIconActive = other.interactiveIconActive
  interactiveIconDefaultAccent = other.interactiveIconDefaultAccent
  interactiveIconHoverAccent = other.interactiveIconHoverAccent
  interactiveIconActiveAccent = other.interactiveIconActiveAccent
  interactiveIconDefaultInverse = other.interactiveIconDefaultInverse
  interactiveIconHoverInverse = other.interactiveIconHoverInverse
  interactiveIconActiveInverse = other.interactiveIconActiveInverse
  // Selected colors cover fill, text, border and icon, each with default, hover and active, for 12
  // entries.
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
  // Translucent colors run in steps of 10, from 10 to 100, for both primary and secondary, giving
  // 20 entries. In the default scheme, primary maps to the white alpha tokens and secondary to the
  // black alpha tokens of the same step, so translucentPrimary30 takes whiteAlpha30.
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
  translucentSecondary100 = other.translucentSecondary100
}

/**
 * Default [ColorScheme] built from the palette tokens.
 */
fun defaultColorScheme() = ColorScheme(
  background = BackgroundColors(
    backgroundPrimary = PaletteTokens.whiteAlpha100,
    backgroundSecondary = PaletteTokens.gray200,
    backgroundOverlay = PaletteTokens.blackAlpha60,
  ),
  surface = SurfaceColors(
    surfacePrimaryDefault = PaletteTokens.whiteAlpha100,
    surfacePrimaryHover = PaletteTokens.gray100,
    surfacePrimaryActive = PaletteTokens.gray200,
    surfaceSecondaryDefault = PaletteTokens.gray100,
    surfaceSecondaryHover = PaletteTokens.gray200,
    surfaceSecondaryActive = PaletteTokens.gray300,
  ),
  fill = FillColors(
    fillPrimary = PaletteTokens.whiteAlpha100,
    fillSecondary = PaletteTokens.gray200,
    fillTertiary = Color(0xFFFF0000),
    fillInverse = PaletteTokens.gray900,
    fillDisabled = PaletteTokens.gray200,
    fillInverseDisabled = PaletteTokens.gray300,
    fillBrand = PaletteTokens.yellow500,
    fillAccent = PaletteTokens.blue700
  ),
  text = TextColors(
    textPrimary = PaletteTokens.gray900,
    textSecondary = PaletteTokens.gray700,
    textAccent = PaletteTokens.blue700,
    textInverse = PaletteTokens.whiteAlpha100,
    textDisabled = PaletteTokens.gray400,
    textLinkDefault = PaletteTokens.blue700,
    textLinkHover = PaletteTokens.blue800,
    textLinkActive = PaletteTokens.blue900,
    textLinkDefaultInverse = PaletteTokens.whiteAlpha100,
    textLinkHoverInverse = PaletteTokens.whiteAlpha90,
    textLinkActiveInverse = PaletteTokens.whiteAlpha80
  ),
  border = BorderColors(
    borderPrimary = PaletteTokens.gray300,
    borderInverse = PaletteTokens.whiteAlpha100,
    borderDisabled = PaletteTokens.gray300
  ),
  icon = IconColors(
    iconPrimary = PaletteTokens.gray900,
    iconAccent = PaletteTokens.blue700,
    iconInverse = PaletteTokens.whiteAlpha100,
    iconDisabled = PaletteTokens.gray300
  ),
  feedback = FeedbackColors(
    feedbackFillInformativeLoud = PaletteTokens.teal700,
    feedbackFillInformativeQuiet = PaletteTokens.teal100,
    feedbackFillPositiveLoud = PaletteTokens.green700,
    feedbackFillPositiveQuiet = PaletteTokens.green100,
    feedbackFillCautionLoud = PaletteTokens.orange700,
    feedbackFillCautionQuiet = PaletteTokens.orange100,
    feedbackFillNegativeLoud = PaletteTokens.red700,
    feedbackFillNegativeQuiet = PaletteTokens.red100,
    feedbackFillNeutralLoud = PaletteTokens.gray900,
    feedbackFillNeutralQuiet = PaletteTokens.gray100,
    feedbackTextInformativeLoud = PaletteTokens.teal700,
    feedbackTextInformativeQuietOnFill = PaletteTokens.teal900,
    feedbackTextInformativeLoudOnFill = PaletteTokens.whiteAlpha100,
    feedbackTextPositiveLoud = PaletteTokens.green700,
    feedbackTextPositiveQuietOnFill = PaletteTokens.green900,
    feedbackTextPositiveLoudOnFill = PaletteTokens.whiteAlpha100,
    feedbackTextCautionLoud = PaletteTokens.orange700,
    feedbackTextCautionQuietOnFill = PaletteTokens.orange900,
    feedbackTextCautionLoudOnFill = PaletteTokens.whiteAlpha100,
    feedbackTextNegativeLoud = PaletteTokens.red700,
    feedbackTextNegativeQuietOnFill = PaletteTokens.red900,
    feedbackTextNegativeLoudOnFill = PaletteTokens.whiteAlpha100,
    feedbackTextNeutralLoud = PaletteTokens.gray700,
    feedbackTextNeutralQuietOnFill = PaletteTokens.gray900,
    feedbackTextNeutralLoudOnFill = PaletteTokens.whiteAlpha100,
    feedbackBorderInformativeLoud = PaletteTokens.teal600,
    feedbackBorderPositiveLoud = PaletteTokens.green600,
    feedbackBorderCautionLoud = PaletteTokens.orange600,
    feedbackBorderNegativeLoud = PaletteTokens.red600,
    feedbackBorderNeutralLoud = PaletteTokens.gray600,
    feedbackIconInformativeLoud = PaletteTokens.teal700,
    feedbackIconInformativeQuietOnFill = PaletteTokens.teal900,
    feedbackIconInformativeLoudOnFill = PaletteTokens.whiteAlpha100,
    feedbackIconPositiveLoud = PaletteTokens.green700,
    feedbackIconPositiveQuietOnFill = PaletteTokens.green900,
    feedbackIconPositiveLoudOnFill = PaletteTokens.whiteAlpha100,
    feedbackIconCautionLoud = PaletteTokens.orange700,
    feedbackIconCautionQuietOnFill = PaletteTokens.orange900,
    feedbackIconCautionLoudOnFill = PaletteTokens.whiteAlpha100,
    feedbackIconNegativeLoud = PaletteTokens.red700,
    feedbackIconNegativeQuietOnFill = PaletteTokens.red900,
    feedbackIconNegativeLoudOnFill = PaletteTokens.whiteAlpha100,
    feedbackIconNeutralLoud = PaletteTokens.gray700,
    feedbackIconNeutralQuietOnFill = PaletteTokens.gray900,
    feedbackIconNeutralLoudOnFill = PaletteTokens.whiteAlpha100
  ),
  interactive = InteractiveColors(
    interactiveFillLoudDefault = PaletteTokens.blue700,
    interactiveFillLoudHover = PaletteTokens.blue800,
    interactiveFillLoudActive = PaletteTokens.blue900,
    interactiveFillQuietDefault = PaletteTokens.blue700,
    interactiveFillQuietHover = PaletteTokens.blue800,
    interactiveFillQuietActive = PaletteTokens.blue100,
    interactiveFillMuteDefault = PaletteTokens.blue200,
    interactiveFillMuteHover = PaletteTokens.blue300,
    interactiveFillMuteActive = PaletteTokens.transparent,
    interactiveFillLoudComplexDefault = PaletteTokens.blue100,
    interactiveFillLoudComplexActive = PaletteTokens.blue200,
    interactiveBorderDefault = PaletteTokens.gray400,
    interactiveBorderHover = PaletteTokens.gray600,
    interactiveBorderActive = PaletteTokens.blue700,
    interactiveIconDefault = PaletteTokens.gray600,
    interactiveIconHover = PaletteTokens.gray700,
    interactiveIconActive = PaletteTokens.gray800,
    interactiveIconDefaultAccent = PaletteTokens.blue700,
    interactiveIconHoverAccent = PaletteTokens.blue800,
    interactiveIconActiveAccent = PaletteTokens.blue900,
    interactiveIconDefaultInverse = PaletteTokens.whiteAlpha100,
    interactiveIconHoverInverse = PaletteTokens.whiteAlpha90,
    interactiveIconActiveInverse = PaletteTokens.whiteAlpha80
  ),
  selected = SelectedColors(
    selectedFillDefault = PaletteTokens.blue700,
    selectedFillHover = PaletteTokens.blue800,
    selectedFillActive = PaletteTokens.blue900,
    selectedTextDefault = PaletteTokens.blue700,
    selectedTextHover = PaletteTokens.blue800,
    selectedTextActive = PaletteTokens.blue900,
    selectedBorderDefault = PaletteTokens.blue700,
    selectedBorderHover = PaletteTokens.blue800,
    selectedBorderActive = PaletteTokens.blue900,
    selectedIconDefault = PaletteTokens.blue700,
    selectedIconHover = PaletteTokens.blue800,
    selectedIconActive = PaletteTokens.blue900
  ),
  translucent = TranslucentColors(
    translucentPrimary10 = PaletteTokens.whiteAlpha10,
    translucentPrimary20 = PaletteTokens.whiteAlpha20,
    translucentPrimary30 = PaletteTokens.whiteAlpha30,
    translucentPrimary40 = PaletteTokens.whiteAlpha40,
    translucentPrimary50 = PaletteTokens.whiteAlpha50,
    translucentPrimary60 = PaletteTokens.whiteAlpha60,
    translucentPrimary70 = PaletteTokens.whiteAlpha70,
    translucentPrimary80 = PaletteTokens.whiteAlpha80,
    translucentPrimary90 = PaletteTokens.whiteAlpha90,
    translucentPrimary100 = PaletteTokens.whiteAlpha100,
    translucentSecondary10 = PaletteTokens.blackAlpha10,
    translucentSecondary20 = PaletteTokens.blackAlpha20,
    translucentSecondary30 = PaletteTokens.blackAlpha30,
    translucentSecondary40 = PaletteTokens.blackAlpha40,
    translucentSecondary50 = PaletteTokens.blackAlpha50,
    translucentSecondary60 = PaletteTokens.blackAlpha60,
    translucentSecondary70 = PaletteTokens.blackAlpha70,
    translucentSecondary80 = PaletteTokens.blackAlpha80,
    translucentSecondary90 = PaletteTokens.blackAlpha90,
    translucentSecondary100 = PaletteTokens.blackAlpha100
  )
)
