package com.quanerex.android.andes_integrations.andesx.configurator

import android.content.Context
import android.content.res.Configuration

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.theme.semantictokens.BorderRadiusTokens
import com.quanerex.android.andes.components.theme.semantictokens.BorderWidthTokens
import com.quanerex.android.andes.components.theme.semantictokens.Borders2
import com.quanerex.android.andes.components.theme.semantictokens.Colors2
import com.quanerex.android.andes.components.theme.semantictokens.ComponentTokens
import com.quanerex.android.andes.components.theme.semantictokens.CornerRadiusPair
import com.quanerex.android.andes.components.theme.semantictokens.ElevationShadows
import com.quanerex.android.andes.components.theme.semantictokens.ElevationTokens
import com.quanerex.android.andes.components.theme.semantictokens.ExtendedSizeSeries
import com.quanerex.android.andes.components.theme.semantictokens.ExtraSpacingTokens
import com.quanerex.android.andes.components.theme.semantictokens.GapSpacingTokens
import com.quanerex.android.andes.components.theme.semantictokens.Glass
import com.quanerex.android.andes.components.theme.semantictokens.GlassBlur
import com.quanerex.android.andes.components.theme.semantictokens.GlassColor
import com.quanerex.android.andes.components.theme.semantictokens.InlineSpacingTokens
import com.quanerex.android.andes.components.theme.semantictokens.LayoutSpacingTokens
import com.quanerex.android.andes.components.theme.semantictokens.PaddingSpacingTokens
import com.quanerex.android.andes.components.theme.semantictokens.RoundRadiusPair
import com.quanerex.android.andes.components.theme.semantictokens.SemanticTokenSet
import com.quanerex.android.andes.components.theme.semantictokens.ShadowBlur
import com.quanerex.android.andes.components.theme.semantictokens.ShadowColor
import com.quanerex.android.andes.components.theme.semantictokens.ShadowHighlights
import com.quanerex.android.andes.components.theme.semantictokens.ShadowSpread
import com.quanerex.android.andes.components.theme.semantictokens.ShadowToken
import com.quanerex.android.andes.components.theme.semantictokens.SingleSize
import com.quanerex.android.andes.components.theme.semantictokens.SizeScaleTokens
import com.quanerex.android.andes.components.theme.semantictokens.SizeSeries
import com.quanerex.android.andes.components.theme.semantictokens.SizeTriple
import com.quanerex.android.andes.components.theme.semantictokens.Sizes
import com.quanerex.android.andes.components.theme.semantictokens.Spacing2
import com.quanerex.android.andes.components.theme.semantictokens.StackedSpacingTokens
import com.quanerex.android.andes.components.theme.semantictokens.color.background.BackgroundColorTokens
import com.quanerex.android.andes.components.theme.semantictokens.color.border.BorderColorTokens
import com.quanerex.android.andes.components.theme.semantictokens.color.brand.BrandAccentPair
import com.quanerex.android.andes.components.theme.semantictokens.color.brand.BrandAltStateColors
import com.quanerex.android.andes.components.theme.semantictokens.color.brand.BrandColorPair
import com.quanerex.android.andes.components.theme.semantictokens.color.brand.BrandColorTokens
import com.quanerex.android.andes.components.theme.semantictokens.color.brand.BrandStateColors
import com.quanerex.android.andes.components.theme.semantictokens.color.feedback.FeedbackAltToneColors
import com.quanerex.android.andes.components.theme.semantictokens.color.feedback.FeedbackBaseColors
import com.quanerex.android.andes.components.theme.semantictokens.color.feedback.FeedbackColorTokens
import com.quanerex.android.andes.components.theme.semantictokens.color.feedback.FeedbackStatusColors
import com.quanerex.android.andes.components.theme.semantictokens.color.feedback.FeedbackToneColors
import com.quanerex.android.andes.components.theme.semantictokens.color.fill.FillColorTokens
import com.quanerex.android.andes.components.theme.semantictokens.color.gradient.GradientColorTokens
import com.quanerex.android.andes.components.theme.semantictokens.color.gradient.GradientStops
import com.quanerex.android.andes.components.theme.semantictokens.color.gradient.GradientStyle
import com.quanerex.android.andes.components.theme.semantictokens.color.icon.IconColorTokens
import com.quanerex.android.andes.components.theme.semantictokens.color.interactive.InteractiveAccentColors
import com.quanerex.android.andes.components.theme.semantictokens.color.interactive.InteractiveBaseColors
import com.quanerex.android.andes.components.theme.semantictokens.color.interactive.InteractiveColorTokens
import com.quanerex.android.andes.components.theme.semantictokens.color.interactive.InteractiveStateColors
import com.quanerex.android.andes.components.theme.semantictokens.color.interactive.InteractiveStyleColors
import com.quanerex.android.andes.components.theme.semantictokens.color.selected.SelectedColorTokens
import com.quanerex.android.andes.components.theme.semantictokens.color.selected.SelectedStateColors
import com.quanerex.android.andes.components.theme.semantictokens.color.surface.SurfaceColorTokens
import com.quanerex.android.andes.components.theme.semantictokens.color.surface.SurfaceLayerColors
import com.quanerex.android.andes.components.theme.semantictokens.color.text.TextAccentColors
import com.quanerex.android.andes.components.theme.semantictokens.color.text.TextColorTokens
import com.quanerex.android.andes.components.theme.semantictokens.components.Accent
import com.quanerex.android.andes.components.theme.semantictokens.components.BackgroundColors
import com.quanerex.android.andes.components.theme.semantictokens.components.BarColor
import com.quanerex.android.andes.components.theme.semantictokens.components.BorderWidth
import com.quanerex.android.andes.components.theme.semantictokens.components.ColorComponentTokens
import com.quanerex.android.andes.components.theme.semantictokens.components.ColorPair
import com.quanerex.android.andes.components.theme.semantictokens.components.ColorSetTokens
import com.quanerex.android.andes.components.theme.semantictokens.components.ColorValue2
import com.quanerex.android.andes.components.theme.semantictokens.components.ComponentShadow
import com.quanerex.android.andes.components.theme.semantictokens.components.ComponentShadowColor
import com.quanerex.android.andes.components.theme.semantictokens.components.ComponentStyle
import com.quanerex.android.andes.components.theme.semantictokens.components.ComponentStyle2
import com.quanerex.android.andes.components.theme.semantictokens.Components
import com.quanerex.android.andes.components.theme.semantictokens.components.CornerShape
import com.quanerex.android.andes.components.theme.semantictokens.components.CornerSize
import com.quanerex.android.andes.components.theme.semantictokens.components.DpPair
import com.quanerex.android.andes.components.theme.semantictokens.components.DpPair2
import com.quanerex.android.andes.components.theme.semantictokens.components.DpTriple
import com.quanerex.android.andes.components.theme.semantictokens.components.DpWidth
import com.quanerex.android.andes.components.theme.semantictokens.components.DuoColorTokens
import com.quanerex.android.andes.components.theme.semantictokens.components.FillColor
import com.quanerex.android.andes.components.theme.semantictokens.components.FillColorTriple
import com.quanerex.android.andes.components.theme.semantictokens.components.FillComponentTokens
import com.quanerex.android.andes.components.theme.semantictokens.components.FillStyle
import com.quanerex.android.andes.components.theme.semantictokens.components.Height
import com.quanerex.android.andes.components.theme.semantictokens.components.HeightAndWidth
import com.quanerex.android.andes.components.theme.semantictokens.components.LineColor
import com.quanerex.android.andes.components.theme.semantictokens.components.LineColorPair
import com.quanerex.android.andes.components.theme.semantictokens.components.LineColorTriple
import com.quanerex.android.andes.components.theme.semantictokens.components.MatchedColorTokens
import com.quanerex.android.andes.components.theme.semantictokens.components.Padding2
import com.quanerex.android.andes.components.theme.semantictokens.components.PairedColorGroup
import com.quanerex.android.andes.components.theme.semantictokens.components.PairedColorSet
import com.quanerex.android.andes.components.theme.semantictokens.components.PairedColorTokens
import com.quanerex.android.andes.components.theme.semantictokens.components.Pipe
import com.quanerex.android.andes.components.theme.semantictokens.components.QuadColorTokens
import com.quanerex.android.andes.components.theme.semantictokens.components.SelectableSize
import com.quanerex.android.andes.components.theme.semantictokens.components.SelectedColor
import com.quanerex.android.andes.components.theme.semantictokens.components.ShapedShadowComponent
import com.quanerex.android.andes.components.theme.semantictokens.components.ShapedShadowTokens
import com.quanerex.android.andes.components.theme.semantictokens.components.Size2
import com.quanerex.android.andes.components.theme.semantictokens.components.Sizing
import com.quanerex.android.andes.components.theme.semantictokens.components.SpacingComponent
import com.quanerex.android.andes.components.theme.semantictokens.components.StateColorComponent
import com.quanerex.android.andes.components.theme.semantictokens.components.StateColorGroup
import com.quanerex.android.andes.components.theme.semantictokens.components.StateColorStyle
import com.quanerex.android.andes.components.theme.semantictokens.components.StateColorTriple
import com.quanerex.android.andes.components.theme.semantictokens.components.StatusColors
import com.quanerex.android.andes.components.theme.semantictokens.components.SurfaceColor
import com.quanerex.android.andes.components.theme.semantictokens.components.SurfaceComponentTokens
import com.quanerex.android.andes.components.theme.semantictokens.components.SurfaceDecoration
import com.quanerex.android.andes.components.theme.semantictokens.components.SurfaceShadowHolder
import com.quanerex.android.andes.components.theme.semantictokens.components.SurfaceTint
import com.quanerex.android.andes.components.theme.semantictokens.components.TrackColor
import com.quanerex.android.andes.components.theme.semantictokens.components.TrackColorPair
import com.quanerex.android.andes.components.theme.semantictokens.components.TrackColorTriple
import com.quanerex.android.andes.components.theme.semantictokens.components.TripleDimensionComponent
import com.quanerex.android.andes.components.theme.semantictokens.components.TripleDimensionStyle
import com.quanerex.android.andes.components.theme.semantictokens.components.TripleDimensionTokens
import com.quanerex.android.andes.components.theme.semantictokens.typography.BaseTypographyStyles
import com.quanerex.android.andes.components.theme.semantictokens.typography.CompactTypographyStyles
import com.quanerex.android.andes.components.theme.semantictokens.typography.ExtendedTextScaleTokens
import com.quanerex.android.andes.components.theme.semantictokens.typography.FontFamilySet
import com.quanerex.android.andes.components.theme.semantictokens.typography.FontWeightPair
import com.quanerex.android.andes.components.theme.semantictokens.typography.FontWeightSet
import com.quanerex.android.andes.components.theme.semantictokens.typography.FontWeightSet2
import com.quanerex.android.andes.components.theme.semantictokens.typography.LetterSpacing
import com.quanerex.android.andes.components.theme.semantictokens.typography.ShortTextScaleTokens
import com.quanerex.android.andes.components.theme.semantictokens.typography.TextScaleTokens
import com.quanerex.android.andes.components.theme.semantictokens.typography.TypographyStyles2
import com.quanerex.android.andes_integrations.andesx.model.GlobalThemeModeModel
import com.quanerex.android.andes_integrations.andesx.model.GlobalThemeModel
import com.quanerex.android.andes_integrations.andesx.theme.andesx.AndesXDefaultsProvider
import com.quanerex.android.andes_integrations.andesx.theme.legacy.core.LegacyColors
import com.quanerex.android.andes_integrations.andesx.theme.legacy.core.LegacyDimensions
import com.quanerex.android.andes_integrations.andesx.theme.legacy.core.LegacyTypography
import com.quanerex.theme_manager.core.ThemeManager

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.SupervisorJob

/**
 * Builds a global theme model for the theme ThemeManager reports and applies it through
 * AndesGlobalThemeProvider. The scope defaults to one built from Dispatchers.b_4 and y.d(), and
 * ioDispatcher defaults to Dispatchers.IO. Both are constructor parameters, so a caller can pass
 * its own, and the coroutine launched at the end of configure then runs on those instead of the
 * defaults.
 */
class AndesXConfigurator(
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Created with CoroutineExceptionHandler.Key, so it fills the exception-handler slot of any
     * coroutine context it is added to. It is passed only to the launch at the end of configure.
     * When it is invoked, it drops a ThemeException and reports every other exception.
     */
    private val exceptionHandler = ErrorReporter(CoroutineExceptionHandler.Key)

    /**
     * May be called more than once. The dark-mode seed and the component callback registration run
     * only on the first call in the process. The theme name is re-read, and a new model is built
     * and applied, on every call. Registration uses the application context, not the context
     * passed in, so it lasts as long as the process and is not tied to an Activity's lifetime.
     */
    fun configure(context: Context) {
        context.applicationContext.let { appContext ->
            if (!AndesGlobalThemeProvider.isRegistered) {
                // Seeds isDarkMode from the current configuration so it has a value before any
                // configuration change is delivered. Only the night bits count. For example,
                // uiMode 0x21 (UI_MODE_NIGHT_YES 0x20 | UI_MODE_TYPE_NORMAL 0x01) masked with
                // UI_MODE_NIGHT_MASK 0x30 gives 0x20, so dark mode is true. UI_MODE_NIGHT_NO
                // (0x10) and UI_MODE_NIGHT_UNDEFINED (0x00) both give false. Without the mask, the
                // type bits would make the equality fail even at night. Later configure calls skip
                // this block, so they never re-read uiMode here.
                AndesGlobalThemeProvider.isDarkMode = (
                    appContext.resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK
                    ) == Configuration.UI_MODE_NIGHT_YES
                // Runs at most once per process because of the isRegistered check above. Without
                // that check, every later configure call would register uiModeCallbacks on the
                // application context again.
                appContext.registerComponentCallbacks(AndesGlobalThemeProvider.uiModeCallbacks)
                // Set only after registerComponentCallbacks returns. If registration throws, the
                // flag stays false and the next configure call repeats both the dark-mode seed and
                // the registration.
                AndesGlobalThemeProvider.isRegistered = true
            }
        }

        // repository is nullable. When it is null, themeName here is null too, and the selection
        // below treats that the same as an unknown name.
        val currentThemeName = ThemeManager.repository?.repository?.themeName
        // Unknown or missing theme names fall back to the AndesX theme
        val selectedThemeName = when (currentThemeName) {
            // Matching is by equality with the two names held in BackPressListener. Only an exact
            // match with legacyThemeName selects the legacy model; every other value, null
            // included, selects andesXThemeName.
            BackPressListener.legacyThemeName -> BackPressListener.legacyThemeName
            BackPressListener.andesXThemeName -> BackPressListener.andesXThemeName
            else -> BackPressListener.andesXThemeName
        }
        // Every call builds a brand-new model, and nothing is cached between calls. The token
        // constructors below take positional arguments. Swapping two arguments of the same type
        // still compiles but silently moves a color or size into a different slot, so argument
        // order is the contract. Many slots point at the same legacy value. For example,
        // LegacyColors.backgroundFourth fills slots in the border, feedback, fill, icon,
        // interactive and text tokens. Editing one LegacyColors, LegacyDimensions or
        // LegacyTypography entry therefore changes every slot that references it.
        val model = when (selectedThemeName) {
            BackPressListener.legacyThemeName -> {
                // Legacy theme built from the legacy core tokens
                GlobalThemeModel(
                    GlobalThemeModeModel(
                        Colors2(
                            BackgroundColorTokens(
                                LegacyColors.backgroundFirst,
                                LegacyColors.backgroundSecond,
                                LegacyColors.backgroundThird,
                                LegacyColors.backgroundFourth
                            ),
                            BorderColorTokens(
                                LegacyColors.borderFirst,
                                LegacyColors.borderSecond,
                                LegacyColors.backgroundFourth,
                                LegacyColors.borderThird,
                                LegacyColors.borderFourth,
                                LegacyColors.backgroundFourth,
                                LegacyColors.borderFifth,
                                LegacyColors.borderSixth
                            ),
                            BrandColorTokens(
                                BrandColorPair(
                                    LegacyColors.brandFirst,
                                    LegacyColors.brandSecond
                                ),
                                BrandAccentPair(
                                    LegacyColors.brandThird,
                                    LegacyColors.brandFirst
                                ),
                                BrandAltStateColors(
                                    LegacyColors.brandFirst,
                                    LegacyColors.brandFourth,
                                    LegacyColors.brandFourth
                                ),
                                BrandStateColors(
                                    LegacyColors.brandFirst,
                                    LegacyColors.brandFourth,
                                    LegacyColors.brandFourth
                                )
                            ),
                            FeedbackColorTokens(
                                FeedbackBaseColors(
                                    LegacyColors.borderSecond,
                                    LegacyColors.feedbackFirst,
                                    LegacyColors.feedbackSecond,
                                    LegacyColors.feedbackThird
                                ),
                                FeedbackStatusColors(
                                    LegacyColors.borderSecond,
                                    LegacyColors.feedbackFourth,
                                    LegacyColors.feedbackFirst,
                                    LegacyColors.feedbackFifth,
                                    LegacyColors.feedbackSecond,
                                    LegacyColors.feedbackSixth,
                                    LegacyColors.feedbackThird,
                                    LegacyColors.feedbackSeventh,
                                    LegacyColors.feedbackEighth,
                                    LegacyColors.borderFirst
                                ),
                                FeedbackToneColors(
                                    LegacyColors.borderSecond,
                                    LegacyColors.backgroundFourth,
                                    LegacyColors.feedbackNinth,
                                    LegacyColors.feedbackFirst,
                                    LegacyColors.backgroundFourth,
                                    LegacyColors.feedbackTenth,
                                    LegacyColors.feedbackSecond,
                                    LegacyColors.backgroundFourth,
                                    LegacyColors.feedbackEleventh,
                                    LegacyColors.feedbackThird,
                                    LegacyColors.backgroundFourth,
                                    LegacyColors.feedbackTwelfth,
                                    LegacyColors.backgroundFourth,
                                    LegacyColors.feedbackThirteenth
                                ),
                                FeedbackAltToneColors(
                                    LegacyColors.borderSecond,
                                    LegacyColors.backgroundFourth,
                                    LegacyColors.feedbackNinth,
                                    LegacyColors.feedbackFirst,
                                    LegacyColors.backgroundFourth,
                                    LegacyColors.feedbackTenth,
                                    LegacyColors.feedbackSecond,
                                    LegacyColors.backgroundFourth,
                                    LegacyColors.feedbackEleventh,
                                    LegacyColors.feedbackThird,
                                    LegacyColors.backgroundFourth,
                                    LegacyColors.feedbackTwelfth,
                                    LegacyColors.backgroundFourth,
                                    LegacyColors.feedbackThirteenth
                                )
                            ),
                            FillColorTokens(
                                LegacyColors.backgroundFourth,
                                LegacyColors.borderFirst,
                                LegacyColors.brandFourth,
                                LegacyColors.borderFirst,
                                LegacyColors.borderFifth,
                                LegacyColors.borderSixth,
                                LegacyColors.borderSecond,
                                LegacyColors.feedbackFourth,
                                LegacyColors.borderFourth,
                                LegacyColors.backgroundFourth,
                                LegacyColors.borderFourth,
                                LegacyColors.backgroundFourth,
                                LegacyColors.borderFifth,
                                LegacyColors.borderSixth
                            ),
                            GradientColorTokens(
                                GradientStyle(
                                    GradientStops(
                                        LegacyColors.interactiveFifth,
                                        LegacyColors.interactiveFourth,
                                        LegacyColors.gradientTone,
                                        LegacyColors.borderFifth,
                                        LegacyColors.gradientTone,
                                        LegacyColors.interactiveFourth
                                    )
                                )
                            ),
                            IconColorTokens(
                                LegacyColors.brandFourth,
                                LegacyColors.feedbackThirteenth,
                                LegacyColors.borderSecond,
                                LegacyColors.backgroundFourth,
                                LegacyColors.borderSecond,
                                LegacyColors.backgroundFourth,
                                LegacyColors.borderThird,
                                LegacyColors.borderSixth,
                                LegacyColors.borderThird
                            ),
                            InteractiveColorTokens(
                                InteractiveBaseColors(
                                    LegacyColors.borderThird,
                                    LegacyColors.feedbackThirteenth,
                                    LegacyColors.borderSecond
                                ),
                                InteractiveStyleColors(
                                    InteractiveStateColors(
                                        LegacyColors.borderSecond,
                                        LegacyColors.backgroundFourth,
                                        LegacyColors.backgroundFourth,
                                        LegacyColors.feedbackNinth,
                                        LegacyColors.interactiveFirst,
                                        LegacyColors.interactiveFirst,
                                        LegacyColors.interactiveSecond,
                                        LegacyColors.interactiveThird,
                                        LegacyColors.interactiveThird
                                    ),
                                    InteractiveStateColors(
                                        LegacyColors.interactiveEighth,
                                        LegacyColors.borderFifth,
                                        LegacyColors.borderSixth,
                                        LegacyColors.interactiveSixth,
                                        LegacyColors.borderThird,
                                        LegacyColors.interactiveSeventh,
                                        LegacyColors.interactiveNinth,
                                        LegacyColors.interactiveTenth,
                                        LegacyColors.interactiveFirst
                                    ),
                                    InteractiveStateColors(
                                        LegacyColors.interactiveFourth,
                                        LegacyColors.interactiveFourth,
                                        LegacyColors.interactiveFourth,
                                        LegacyColors.feedbackFourth,
                                        LegacyColors.interactiveFifth,
                                        LegacyColors.borderSixth,
                                        LegacyColors.interactiveSixth,
                                        LegacyColors.borderFirst,
                                        LegacyColors.interactiveSeventh
                                    )
                                ),
                                InteractiveAccentColors(
                                    LegacyColors.feedbackThirteenth,
                                    LegacyColors.backgroundFirst,
                                    LegacyColors.brandFourth,
                                    LegacyColors.borderSecond,
                                    LegacyColors.feedbackNinth,
                                    LegacyColors.interactiveSecond,
                                    LegacyColors.backgroundFourth,
                                    LegacyColors.backgroundFourth,
                                    LegacyColors.backgroundFourth
                                )
                            ),
                            SelectedColorTokens(
                                SelectedStateColors(
                                    LegacyColors.borderSecond,
                                    LegacyColors.feedbackNinth,
                                    LegacyColors.interactiveSecond
                                ),
                                SelectedStateColors(
                                    LegacyColors.borderSecond,
                                    LegacyColors.feedbackNinth,
                                    LegacyColors.interactiveSecond
                                ),
                                SelectedStateColors(
                                    LegacyColors.borderSecond,
                                    LegacyColors.feedbackNinth,
                                    LegacyColors.interactiveSecond
                                ),
                                SelectedStateColors(
                                    LegacyColors.borderSecond,
                                    LegacyColors.feedbackNinth,
                                    LegacyColors.interactiveSecond
                                )
                            ),
                            SurfaceColorTokens(
                                SurfaceLayerColors(
                                    LegacyColors.backgroundFourth,
                                    LegacyColors.surfaceTone,
                                    LegacyColors.interactiveFifth,
                                    LegacyColors.interactiveFourth
                                ),
                                SurfaceLayerColors(
                                    LegacyColors.backgroundThird,
                                    LegacyColors.surfaceTone,
                                    LegacyColors.interactiveFifth,
                                    LegacyColors.interactiveFourth
                                )
                            ),
                            TextColorTokens(
                                LegacyColors.brandFourth,
                                LegacyColors.feedbackThirteenth,
                                LegacyColors.borderSecond,
                                LegacyColors.backgroundFourth,
                                LegacyColors.borderSecond,
                                LegacyColors.backgroundFourth,
                                LegacyColors.borderThird,
                                LegacyColors.borderSixth,
                                LegacyColors.borderThird,
                                TextAccentColors(
                                    LegacyColors.borderSecond,
                                    LegacyColors.feedbackNinth,
                                    LegacyColors.interactiveSecond,
                                    LegacyColors.backgroundFourth,
                                    LegacyColors.backgroundFourth,
                                    LegacyColors.backgroundFourth,
                                    LegacyColors.feedbackThirteenth,
                                    LegacyColors.backgroundFirst,
                                    LegacyColors.brandFourth
                                )
                            )
                        ),
                        Borders2(
                            BorderRadiusTokens(
                                LegacyDimensions.radiusFirst,
                                LegacyDimensions.radiusSecond,
                                LegacyDimensions.radiusThird,
                                LegacyDimensions.radiusFourth,
                                LegacyDimensions.radiusFifth,
                                LegacyDimensions.radiusSixth,
                                LegacyDimensions.radiusSeventh,
                                LegacyDimensions.radiusEighth,
                                CornerRadiusPair(
                                    LegacyDimensions.radiusThird,
                                    LegacyDimensions.radiusSecond
                                ),
                                CornerRadiusPair(
                                    LegacyDimensions.radiusThird,
                                    LegacyDimensions.radiusSecond
                                ),
                                RoundRadiusPair(
                                    LegacyDimensions.radiusEighth,
                                    LegacyDimensions.radiusEighth
                                )
                            ),
                            BorderWidthTokens(
                                LegacyDimensions.radiusFirst,
                                LegacyDimensions.widthFirst,
                                LegacyDimensions.widthSecond,
                                LegacyDimensions.widthThird,
                                LegacyDimensions.radiusSecond
                            )
                        ),
                        SemanticTokenSet(
                            BaseTypographyStyles(
                                FontFamilySet(LegacyTypography.fontFamily),
                                TextScaleTokens(
                                    LegacyTypography.fontSizeFirst,
                                    LegacyTypography.fontSizeSecond,
                                    LegacyTypography.fontSizeThird,
                                    LegacyTypography.fontSizeFourth
                                ),
                                TextScaleTokens(
                                    LegacyTypography.lineHeightFirst,
                                    LegacyTypography.lineHeightSecond,
                                    LegacyTypography.lineHeightThird,
                                    LegacyTypography.lineHeightFourth
                                ),
                                FontWeightPair(
                                    LegacyTypography.primaryWeight,
                                    LegacyTypography.secondaryWeight
                                ),
                                LetterSpacing(LegacyTypography.letterSpacing),
                                TextScaleTokens(
                                    LegacyTypography.alternateSizeFirst,
                                    LegacyTypography.alternateSizeSecond,
                                    LegacyTypography.alternateSizeThird,
                                    LegacyTypography.alternateSizeFourth
                                )
                            ),
                            TypographyStyles2(
                                FontFamilySet(LegacyTypography.fontFamily),
                                ExtendedTextScaleTokens(
                                    LegacyTypography.fontSizeFirst,
                                    LegacyTypography.fontSizeSecond,
                                    LegacyTypography.fontSizeThird,
                                    LegacyTypography.fontSizeFourth,
                                    LegacyTypography.fontSizeFifth,
                                    LegacyTypography.fontSizeSixth,
                                    LegacyTypography.fontSizeSeventh,
                                    LegacyTypography.fontSizeEighth,
                                    LegacyTypography.fontSizeNinth
                                ),
                                ExtendedTextScaleTokens(
                                    LegacyTypography.lineHeightFirst,
                                    LegacyTypography.lineHeightSecond,
                                    LegacyTypography.lineHeightThird,
                                    LegacyTypography.lineHeightFourth,
                                    LegacyTypography.lineHeightFifth,
                                    LegacyTypography.lineHeightSixth,
                                    LegacyTypography.lineHeightSeventh,
                                    LegacyTypography.lineHeightEighth,
                                    LegacyTypography.lineHeightNinth
                                ),
                                FontWeightSet2(
                                    LegacyTypography.primaryWeight,
                                    LegacyTypography.secondaryWeight,
                                    LegacyTypography.secondaryWeight
                                ),
                                LetterSpacing(LegacyTypography.letterSpacing)
                            ),
                            CompactTypographyStyles(
                                FontFamilySet(LegacyTypography.fontFamily),
                                ShortTextScaleTokens(
                                    LegacyTypography.compactFontSizeFirst,
                                    LegacyTypography.compactFontSizeSecond,
                                    LegacyTypography.compactFontSizeThird
                                ),
                                ShortTextScaleTokens(
                                    LegacyTypography.compactLineHeightFirst,
                                    LegacyTypography.compactLineHeightSecond,
                                    LegacyTypography.compactLineHeightThird
                                ),
                                FontWeightSet(
                                    LegacyTypography.primaryWeight,
                                    LegacyTypography.secondaryWeight,
                                    LegacyTypography.secondaryWeight
                                ),
                                LetterSpacing(LegacyTypography.letterSpacing)
                            )
                        ),
                        Spacing2(
                            StackedSpacingTokens(
                                LegacyDimensions.radiusFirst,
                                LegacyDimensions.widthSecond,
                                LegacyDimensions.radiusSecond,
                                LegacyDimensions.radiusThird,
                                LegacyDimensions.radiusFourth,
                                LegacyDimensions.radiusFifth,
                                LegacyDimensions.radiusSixth,
                                LegacyDimensions.radiusSeventh,
                                LegacyDimensions.spacingFirst,
                                LegacyDimensions.spacingSecond,
                                LegacyDimensions.spacingThird,
                                LegacyDimensions.spacingFourth,
                                LegacyDimensions.spacingFifth,
                                LegacyDimensions.spacingSixth,
                                LegacyDimensions.spacingSeventh,
                                LegacyDimensions.spacingEighth,
                                LegacyDimensions.spacingNinth
                            ),
                            InlineSpacingTokens(
                                LegacyDimensions.radiusFirst,
                                LegacyDimensions.widthSecond,
                                LegacyDimensions.radiusSecond,
                                LegacyDimensions.radiusThird,
                                LegacyDimensions.radiusFourth,
                                LegacyDimensions.radiusFifth,
                                LegacyDimensions.radiusSixth,
                                LegacyDimensions.radiusSeventh,
                                LegacyDimensions.spacingFirst,
                                LegacyDimensions.spacingSecond,
                                LegacyDimensions.spacingThird,
                                LegacyDimensions.spacingFourth,
                                LegacyDimensions.spacingFifth,
                                LegacyDimensions.spacingSixth,
                                LegacyDimensions.spacingSeventh,
                                LegacyDimensions.spacingEighth,
                                LegacyDimensions.spacingNinth,
                                LayoutSpacingTokens(
                                    PaddingSpacingTokens(
                                        LegacyDimensions.radiusSixth,
                                        LegacyDimensions.spacingFirst,
                                        LegacyDimensions.spacingSecond,
                                        LegacyDimensions.radiusFourth
                                    ),
                                    GapSpacingTokens(
                                        LegacyDimensions.radiusSixth,
                                        LegacyDimensions.spacingFirst,
                                        LegacyDimensions.spacingSecond
                                    )
                                ),
                                ExtraSpacingTokens(
                                    LegacyDimensions.extraSpacingFirst,
                                    LegacyDimensions.extraSpacingSecond,
                                    LegacyDimensions.extraSpacingThird,
                                    LegacyDimensions.extraSpacingFourth,
                                    LegacyDimensions.extraSpacingFifth,
                                    LegacyDimensions.extraSpacingSixth
                                )
                            )
                        ),
                        Sizes(
                            SizeScaleTokens(
                                LegacyDimensions.radiusSecond,
                                LegacyDimensions.radiusThird,
                                LegacyDimensions.radiusFourth,
                                LegacyDimensions.radiusFifth,
                                LegacyDimensions.radiusSixth,
                                LegacyDimensions.radiusSeventh,
                                LegacyDimensions.spacingFirst,
                                LegacyDimensions.spacingSecond,
                                LegacyDimensions.spacingThird,
                                LegacyDimensions.spacingFourth,
                                LegacyDimensions.spacingFifth,
                                LegacyDimensions.spacingSixth,
                                LegacyDimensions.spacingSeventh,
                                LegacyDimensions.spacingEighth,
                                LegacyDimensions.spacingNinth,
                                SizeTriple(
                                    LegacyDimensions.spacingFirst,
                                    LegacyDimensions.spacingSecond,
                                    LegacyDimensions.spacingFourth
                                ),
                                SizeTriple(
                                    LegacyDimensions.spacingSecond,
                                    LegacyDimensions.spacingThird,
                                    LegacyDimensions.spacingFourth
                                ),
                                SingleSize(LegacyDimensions.radiusSeventh),
                                SizeSeries(
                                    LegacyDimensions.radiusFifth,
                                    LegacyDimensions.radiusSixth,
                                    LegacyDimensions.radiusSeventh,
                                    LegacyDimensions.spacingFirst,
                                    LegacyDimensions.spacingSecond,
                                    LegacyDimensions.spacingThird,
                                    LegacyDimensions.spacingFourth
                                ),
                                ExtendedSizeSeries(
                                    LegacyDimensions.spacingNinth,
                                    LegacyDimensions.extendedSizeFirst,
                                    LegacyDimensions.extendedSizeSecond,
                                    LegacyDimensions.extendedSizeThird,
                                    LegacyDimensions.extendedSizeFourth,
                                    LegacyDimensions.extendedSizeFifth
                                )
                            ),
                            SizeScaleTokens(
                                LegacyDimensions.radiusSecond,
                                LegacyDimensions.radiusThird,
                                LegacyDimensions.radiusFourth,
                                LegacyDimensions.radiusFifth,
                                LegacyDimensions.radiusSixth,
                                LegacyDimensions.radiusSeventh,
                                LegacyDimensions.spacingFirst,
                                LegacyDimensions.spacingSecond,
                                LegacyDimensions.spacingThird,
                                LegacyDimensions.spacingFourth,
                                LegacyDimensions.spacingFifth,
                                LegacyDimensions.spacingSixth,
                                LegacyDimensions.spacingSeventh,
                                LegacyDimensions.spacingEighth,
                                LegacyDimensions.spacingNinth,
                                SizeTriple(
                                    LegacyDimensions.spacingFirst,
                                    LegacyDimensions.spacingSecond,
                                    LegacyDimensions.spacingFourth
                                ),
                                SizeTriple(
                                    LegacyDimensions.spacingSecond,
                                    LegacyDimensions.spacingThird,
                                    LegacyDimensions.spacingFourth
                                ),
                                SingleSize(LegacyDimensions.radiusSeventh),
                                SizeSeries(
                                    LegacyDimensions.radiusFifth,
                                    LegacyDimensions.radiusSixth,
                                    LegacyDimensions.radiusSeventh,
                                    LegacyDimensions.spacingFirst,
                                    LegacyDimensions.spacingSecond,
                                    LegacyDimensions.spacingThird,
                                    LegacyDimensions.spacingFourth
                                ),
                                ExtendedSizeSeries(
                                    LegacyDimensions.spacingNinth,
                                    LegacyDimensions.extendedSizeFirst,
                                    LegacyDimensions.extendedSizeSecond,
                                    LegacyDimensions.extendedSizeThird,
                                    LegacyDimensions.extendedSizeFourth,
                                    LegacyDimensions.extendedSizeFifth
                                )
                            )
                        ),
                        Glass(
                            GlassBlur(8.dp),
                            GlassColor(LegacyColors.glassTint)
                        ),
                        ElevationTokens(
                            ElevationShadows(
                                ShadowToken(
                                    DpOffset(0.dp, (-1).dp),
                                    ShadowBlur(2.dp),
                                    ShadowSpread(0.dp),
                                    ShadowColor(LegacyColors.borderFirst)
                                ),
                                ShadowToken(
                                    DpOffset(0.dp, 0.dp),
                                    ShadowBlur(2.dp),
                                    ShadowSpread(0.dp),
                                    ShadowColor(LegacyColors.borderFirst)
                                ),
                                ShadowToken(
                                    DpOffset(0.dp, 1.dp),
                                    ShadowBlur(2.dp),
                                    ShadowSpread(0.dp),
                                    ShadowColor(LegacyColors.borderFirst)
                                )
                            ),
                            ElevationShadows(
                                ShadowToken(
                                    DpOffset(0.dp, (-6).dp),
                                    ShadowBlur(16.dp),
                                    ShadowSpread(0.dp),
                                    ShadowColor(LegacyColors.borderFirst)
                                ),
                                ShadowToken(
                                    DpOffset(0.dp, 0.dp),
                                    ShadowBlur(16.dp),
                                    ShadowSpread(0.dp),
                                    ShadowColor(LegacyColors.borderFirst)
                                ),
                                ShadowToken(
                                    DpOffset(0.dp, 6.dp),
                                    ShadowBlur(16.dp),
                                    ShadowSpread(0.dp),
                                    ShadowColor(LegacyColors.borderFirst)
                                )
                            ),
                            ShadowHighlights(
                                ShadowToken(
                                    DpOffset(0.dp, 0.dp),
                                    ShadowBlur(0.dp),
                                    ShadowSpread(0.dp),
                                    ShadowColor(LegacyColors.interactiveFourth)
                                ),
                                ShadowToken(
                                    DpOffset(0.dp, 0.dp),
                                    ShadowBlur(0.dp),
                                    ShadowSpread(0.dp),
                                    ShadowColor(LegacyColors.interactiveFourth)
                                ),
                                ShadowToken(
                                    DpOffset(0.dp, 0.dp),
                                    ShadowBlur(0.dp),
                                    ShadowSpread(0.dp),
                                    ShadowColor(LegacyColors.interactiveFourth)
                                ),
                                ShadowToken(
                                    DpOffset(0.dp, 0.dp),
                                    ShadowBlur(0.dp),
                                    ShadowSpread(0.dp),
                                    ShadowColor(LegacyColors.interactiveFourth)
                                )
                            )
                        ),
                        ComponentTokens(
                            FillComponentTokens(
                                Components(
                                    FillColor(
                                        FillColorTriple(
                                            LegacyColors.feedbackNinth,
                                            LegacyColors.interactiveFirst,
                                            LegacyColors.interactiveFirst
                                        )
                                    ),
                                    BarColor(
                                        FillColor(
                                            FillColorTriple(
                                                LegacyColors.interactiveSecond,
                                                LegacyColors.interactiveThird,
                                                LegacyColors.interactiveThird
                                            )
                                        )
                                    )
                                ),
                                Components(
                                    FillColor(
                                        FillColorTriple(
                                            LegacyColors.interactiveSixth,
                                            LegacyColors.borderThird,
                                            LegacyColors.interactiveThird
                                        )
                                    ),
                                    BarColor(
                                        FillColor(
                                            FillColorTriple(
                                                LegacyColors.interactiveNinth,
                                                LegacyColors.interactiveTenth,
                                                LegacyColors.interactiveFirst
                                            )
                                        )
                                    )
                                ),
                                Components(
                                    FillColor(
                                        FillColorTriple(
                                            LegacyColors.feedbackFourth,
                                            LegacyColors.interactiveFifth,
                                            LegacyColors.borderSixth
                                        )
                                    ),
                                    BarColor(
                                        FillColor(
                                            FillColorTriple(
                                                LegacyColors.interactiveSixth,
                                                LegacyColors.borderFirst,
                                                LegacyColors.interactiveSeventh
                                            )
                                        )
                                    )
                                ),
                                TrackColorPair(
                                    TrackColor(
                                        TrackColorTriple(
                                            LegacyColors.borderFirst,
                                            LegacyColors.borderFirst,
                                            LegacyColors.borderFirst
                                        )
                                    ),
                                    TrackColor(
                                        TrackColorTriple(
                                            LegacyColors.borderFirst,
                                            LegacyColors.borderFirst,
                                            LegacyColors.borderFirst
                                        )
                                    )
                                )
                            ),
                            ShapedShadowComponent(
                                ShapedShadowTokens(
                                    CornerShape(CornerSize(LegacyDimensions.radiusFirst)),
                                    ShadowToken(
                                        DpOffset(0.dp, 6.dp),
                                        ShadowBlur(16.dp),
                                        ShadowSpread(0.dp),
                                        ShadowColor(LegacyColors.borderFirst)
                                    )
                                )
                            ),
                            TripleDimensionComponent(
                                TripleDimensionStyle(
                                    TripleDimensionTokens(
                                        LegacyDimensions.radiusEighth,
                                        LegacyDimensions.radiusFourth,
                                        LegacyDimensions.radiusFifth
                                    )
                                )
                            ),
                            StateColorComponent(
                                StateColorGroup(
                                    StateColorStyle(
                                        StateColorTriple(
                                            LegacyColors.backgroundFourth,
                                            Color(0xFFD9E7FA),
                                            Color(0xFFC6DCF7)
                                        )
                                    )
                                )
                            ),
                            ColorComponentTokens(
                                ColorSetTokens(
                                    QuadColorTokens(
                                        LegacyColors.brandFirst,
                                        LegacyColors.brandFirst,
                                        LegacyColors.brandFirst,
                                        LegacyColors.brandFirst
                                    ),
                                    DuoColorTokens(
                                        LegacyColors.borderFourth,
                                        LegacyColors.borderFourth
                                    )
                                ),
                                PairedColorGroup(
                                    PairedColorSet(
                                        PairedColorTokens(
                                            LegacyColors.brandFourth,
                                            LegacyColors.brandFourth
                                        ),
                                        MatchedColorTokens(
                                            LegacyColors.borderSixth,
                                            LegacyColors.borderSixth
                                        )
                                    )
                                )
                            ),
                            ComponentStyle(
                                BackgroundColors(
                                    LegacyColors.interactiveFourth,
                                    LegacyColors.interactiveFourth
                                ),
                                ComponentStyle2(
                                    SelectedColor(ColorValue2(LegacyColors.borderSecond)),
                                    HeightAndWidth(
                                        SelectableSize(
                                            DpPair2(
                                                LegacyDimensions.radiusThird,
                                                LegacyDimensions.radiusThird
                                            ),
                                            DpTriple(
                                                LegacyDimensions.widthSecond,
                                                LegacyDimensions.radiusSecond,
                                                LegacyDimensions.radiusThird
                                            )
                                        ),
                                        SelectableSize(
                                            DpPair2(
                                                LegacyDimensions.radiusThird,
                                                LegacyDimensions.radiusThird
                                            ),
                                            DpTriple(
                                                LegacyDimensions.widthSecond,
                                                LegacyDimensions.radiusSecond,
                                                LegacyDimensions.radiusThird
                                            )
                                        )
                                    )
                                )
                            ),
                            SurfaceComponentTokens(
                                SurfaceTint(LegacyColors.surfaceTone),
                                SurfaceDecoration(
                                    SurfaceShadowHolder(
                                        Accent(
                                            ComponentShadow(
                                                DpOffset(0.dp, 1.dp),
                                                ShadowBlur(2.dp),
                                                ShadowSpread(0.dp),
                                                ComponentShadowColor(LegacyColors.borderFirst)
                                            )
                                        )
                                    ),
                                    BorderWidth(DpWidth(LegacyDimensions.radiusFirst))
                                )
                            ),
                            Pipe(
                                Sizing(
                                    Size2(
                                        Height(LegacyDimensions.widthThird)
                                    )
                                )
                            ),
                            SurfaceColor(
                                FillStyle(
                                    StatusColors(
                                        ColorPair(
                                            LegacyColors.feedbackFifth,
                                            LegacyColors.feedbackFifthContrast
                                        ),
                                        ColorPair(
                                            LegacyColors.feedbackSixth,
                                            LegacyColors.feedbackSixthContrast
                                        ),
                                        ColorPair(
                                            LegacyColors.feedbackSeventh,
                                            LegacyColors.feedbackSeventhContrast
                                        )
                                    )
                                )
                            ),
                            SpacingComponent(
                                Padding2(
                                    DpPair(
                                        LegacyDimensions.widthThird,
                                        LegacyDimensions.widthFirst
                                    )
                                )
                            ),
                            LineColorPair(
                                LineColor(
                                    LineColorTriple(
                                        LegacyColors.lineFirst,
                                        LegacyColors.lineSecond,
                                        LegacyColors.lineSecond
                                    )
                                ),
                                LineColor(
                                    LineColorTriple(
                                        LegacyColors.lineThird,
                                        LegacyColors.lineFourth,
                                        LegacyColors.lineFourth
                                    )
                                )
                            )
                        )
                    )
                )
            }
            // The AndesX model comes entirely from AndesXDefaultsProvider. None of the legacy
            // colors, dimensions or typography above feed into it.
            BackPressListener.andesXThemeName -> {
                AndesXDefaultsProvider.generateDefaultThemeModel()
            }
            else -> {
                // Builds the same default model as the AndesX branch.
                AndesXDefaultsProvider.generateDefaultThemeModel()
            }
        }

        // Called on the calling thread before the coroutine below is launched, so the model is
        // passed to AndesGlobalThemeProvider before configure returns. The two 0 arguments are the
        // same on every call, whichever theme was selected.
        AndesGlobalThemeProvider.applyTheme(model, 0, 0)
        // configure does not wait for this coroutine, and nothing that fails inside it is thrown
        // back to the caller of configure. exceptionHandler is part of its context.
        scope.launch(exceptionHandler) {
            // The block runs on ioDispatcher, which is Dispatchers.IO unless another dispatcher
            // was passed in. Execution then resumes on the scope's dispatcher.
            withContext(ioDispatcher) {
            }
        }
    }
}
