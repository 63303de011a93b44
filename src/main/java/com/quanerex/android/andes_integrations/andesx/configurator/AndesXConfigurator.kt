/*
 * Builds a theme model for the AndesX integration and hands it to AndesGlobalThemeProvider. The
 * first step of configure registers a UI-mode callback on the application context and seeds the
 * dark-mode flag from the current configuration, but only if that has not already been done. It
 * then reads the active theme name from ThemeManager, maps it to the legacy or the AndesX theme,
 * builds the matching GlobalThemeModel and applies it with the options' dark and high-contrast
 * modes. Last, it launches a coroutine on the configurator's scope. The registration and dark-mode
 * flags live on AndesGlobalThemeProvider, so every configurator instance shares them.
 */
package com.quanerex.android.andes_integrations.andesx.configurator

import android.content.Context
import android.content.res.Configuration

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.theme.semantictokens.ActionInputSize
import com.quanerex.android.andes.components.theme.semantictokens.BorderRadii
import com.quanerex.android.andes.components.theme.semantictokens.BorderRadiusPair
import com.quanerex.android.andes.components.theme.semantictokens.BorderWidths
import com.quanerex.android.andes.components.theme.semantictokens.Borders2
import com.quanerex.android.andes.components.theme.semantictokens.Colors2
import com.quanerex.android.andes.components.theme.semantictokens.Components
import com.quanerex.android.andes.components.theme.semantictokens.Dimensions
import com.quanerex.android.andes.components.theme.semantictokens.ElevationShadows
import com.quanerex.android.andes.components.theme.semantictokens.ElevationTokens
import com.quanerex.android.andes.components.theme.semantictokens.Gap
import com.quanerex.android.andes.components.theme.semantictokens.GapDirections
import com.quanerex.android.andes.components.theme.semantictokens.Glass
import com.quanerex.android.andes.components.theme.semantictokens.GlassBlur
import com.quanerex.android.andes.components.theme.semantictokens.GlassColor
import com.quanerex.android.andes.components.theme.semantictokens.HorizontalGap
import com.quanerex.android.andes.components.theme.semantictokens.IconsSize
import com.quanerex.android.andes.components.theme.semantictokens.MediaSize
import com.quanerex.android.andes.components.theme.semantictokens.NegativeGap
import com.quanerex.android.andes.components.theme.semantictokens.Padding
import com.quanerex.android.andes.components.theme.semantictokens.SelectionControls
import com.quanerex.android.andes.components.theme.semantictokens.SemanticTokenSet
import com.quanerex.android.andes.components.theme.semantictokens.ShadowBlur
import com.quanerex.android.andes.components.theme.semantictokens.ShadowColor
import com.quanerex.android.andes.components.theme.semantictokens.ShadowHighlights
import com.quanerex.android.andes.components.theme.semantictokens.ShadowSpread
import com.quanerex.android.andes.components.theme.semantictokens.ShadowToken
import com.quanerex.android.andes.components.theme.semantictokens.Sizes
import com.quanerex.android.andes.components.theme.semantictokens.Spacing2
import com.quanerex.android.andes.components.theme.semantictokens.SquareToCircleRadius
import com.quanerex.android.andes.components.theme.semantictokens.VerticalGap
import com.quanerex.android.andes.components.theme.semantictokens.color.background.BackgroundColors
import com.quanerex.android.andes.components.theme.semantictokens.color.border.BorderColors
import com.quanerex.android.andes.components.theme.semantictokens.color.brand.BrandColors
import com.quanerex.android.andes.components.theme.semantictokens.color.brand.BrandFillColors
import com.quanerex.android.andes.components.theme.semantictokens.color.brand.BrandGradientColors
import com.quanerex.android.andes.components.theme.semantictokens.color.brand.BrandIconColors
import com.quanerex.android.andes.components.theme.semantictokens.color.brand.BrandTextColors
import com.quanerex.android.andes.components.theme.semantictokens.color.feedback.FeedbackBorderColors
import com.quanerex.android.andes.components.theme.semantictokens.color.feedback.FeedbackColors
import com.quanerex.android.andes.components.theme.semantictokens.color.feedback.FeedbackFillColors
import com.quanerex.android.andes.components.theme.semantictokens.color.feedback.FeedbackIconColors
import com.quanerex.android.andes.components.theme.semantictokens.color.feedback.FeedbackTextColors
import com.quanerex.android.andes.components.theme.semantictokens.color.fill.FillColors
import com.quanerex.android.andes.components.theme.semantictokens.color.gradient.GradientColors
import com.quanerex.android.andes.components.theme.semantictokens.color.gradient.GradientTokens
import com.quanerex.android.andes.components.theme.semantictokens.color.gradient.SkeletonGradient
import com.quanerex.android.andes.components.theme.semantictokens.color.icon.IconColors
import com.quanerex.android.andes.components.theme.semantictokens.color.interactive.InteractiveColorTokens
import com.quanerex.android.andes.components.theme.semantictokens.color.interactive.InteractiveColors
import com.quanerex.android.andes.components.theme.semantictokens.color.interactive.InteractivePalette
import com.quanerex.android.andes.components.theme.semantictokens.color.interactive.InteractiveStates
import com.quanerex.android.andes.components.theme.semantictokens.color.interactive.InteractiveTokens
import com.quanerex.android.andes.components.theme.semantictokens.color.selected.SelectedColors
import com.quanerex.android.andes.components.theme.semantictokens.color.selected.SelectedTokens
import com.quanerex.android.andes.components.theme.semantictokens.color.surface.SurfaceColor
import com.quanerex.android.andes.components.theme.semantictokens.color.surface.SurfaceColors
import com.quanerex.android.andes.components.theme.semantictokens.color.text.LinkTextColors
import com.quanerex.android.andes.components.theme.semantictokens.color.text.TextColors
import com.quanerex.android.andes.components.theme.semantictokens.components.Accent
import com.quanerex.android.andes.components.theme.semantictokens.components.BackgroundColors as ComponentBackgroundColors
import com.quanerex.android.andes.components.theme.semantictokens.components.Badge
import com.quanerex.android.andes.components.theme.semantictokens.components.BadgeBorder
import com.quanerex.android.andes.components.theme.semantictokens.components.BadgeBorderRadius
import com.quanerex.android.andes.components.theme.semantictokens.components.BorderWidth
import com.quanerex.android.andes.components.theme.semantictokens.components.ButtonSplit
import com.quanerex.android.andes.components.theme.semantictokens.components.ButtonTokens
import com.quanerex.android.andes.components.theme.semantictokens.components.ButtonVariantToken
import com.quanerex.android.andes.components.theme.semantictokens.components.CardBorder
import com.quanerex.android.andes.components.theme.semantictokens.components.CardBorderSize
import com.quanerex.android.andes.components.theme.semantictokens.components.CardPrimary
import com.quanerex.android.andes.components.theme.semantictokens.components.CardTokens
import com.quanerex.android.andes.components.theme.semantictokens.components.ColorPair
import com.quanerex.android.andes.components.theme.semantictokens.components.ColorToken
import com.quanerex.android.andes.components.theme.semantictokens.components.ColorTriple
import com.quanerex.android.andes.components.theme.semantictokens.components.ColorValue
import com.quanerex.android.andes.components.theme.semantictokens.components.ColorValue2
import com.quanerex.android.andes.components.theme.semantictokens.components.ComponentStyle
import com.quanerex.android.andes.components.theme.semantictokens.components.ComponentStyle2
import com.quanerex.android.andes.components.theme.semantictokens.components.DpPair
import com.quanerex.android.andes.components.theme.semantictokens.components.DpPair2
import com.quanerex.android.andes.components.theme.semantictokens.components.DpTriple
import com.quanerex.android.andes.components.theme.semantictokens.components.DpWidth
import com.quanerex.android.andes.components.theme.semantictokens.components.ExtraTokens
import com.quanerex.android.andes.components.theme.semantictokens.components.Fab
import com.quanerex.android.andes.components.theme.semantictokens.components.FabColor
import com.quanerex.android.andes.components.theme.semantictokens.components.FabFill
import com.quanerex.android.andes.components.theme.semantictokens.components.FabQuiet
import com.quanerex.android.andes.components.theme.semantictokens.components.Fill
import com.quanerex.android.andes.components.theme.semantictokens.components.FillColorTriple
import com.quanerex.android.andes.components.theme.semantictokens.components.FillStyle
import com.quanerex.android.andes.components.theme.semantictokens.components.FillStyle2
import com.quanerex.android.andes.components.theme.semantictokens.components.Header
import com.quanerex.android.andes.components.theme.semantictokens.components.HeaderButton
import com.quanerex.android.andes.components.theme.semantictokens.components.HeaderButtonColor
import com.quanerex.android.andes.components.theme.semantictokens.components.HeaderButtonFill
import com.quanerex.android.andes.components.theme.semantictokens.components.HeaderColor
import com.quanerex.android.andes.components.theme.semantictokens.components.HeaderFill
import com.quanerex.android.andes.components.theme.semantictokens.components.HeaderIcon
import com.quanerex.android.andes.components.theme.semantictokens.components.HeaderText
import com.quanerex.android.andes.components.theme.semantictokens.components.Height
import com.quanerex.android.andes.components.theme.semantictokens.components.HeightAndWidth
import com.quanerex.android.andes.components.theme.semantictokens.components.LineColor
import com.quanerex.android.andes.components.theme.semantictokens.components.LineColorTriple
import com.quanerex.android.andes.components.theme.semantictokens.components.Outline2
import com.quanerex.android.andes.components.theme.semantictokens.components.Padding2
import com.quanerex.android.andes.components.theme.semantictokens.components.Pipe
import com.quanerex.android.andes.components.theme.semantictokens.components.Segment
import com.quanerex.android.andes.components.theme.semantictokens.components.SegmentShadow
import com.quanerex.android.andes.components.theme.semantictokens.components.SelectableSize
import com.quanerex.android.andes.components.theme.semantictokens.components.SelectedColor
import com.quanerex.android.andes.components.theme.semantictokens.components.Shadow
import com.quanerex.android.andes.components.theme.semantictokens.components.ShadowColor as ComponentShadowColor
import com.quanerex.android.andes.components.theme.semantictokens.components.Size2
import com.quanerex.android.andes.components.theme.semantictokens.components.Sizing
import com.quanerex.android.andes.components.theme.semantictokens.components.SpacingComponent
import com.quanerex.android.andes.components.theme.semantictokens.components.StatusColors
import com.quanerex.android.andes.components.theme.semantictokens.components.SurfaceColor as ComponentSurfaceColor
import com.quanerex.android.andes.components.theme.semantictokens.typography.BodyTokens
import com.quanerex.android.andes.components.theme.semantictokens.typography.EmphasisFontWeights
import com.quanerex.android.andes.components.theme.semantictokens.typography.FontFamilySet
import com.quanerex.android.andes.components.theme.semantictokens.typography.FontSizeSet
import com.quanerex.android.andes.components.theme.semantictokens.typography.FontWeightSet
import com.quanerex.android.andes.components.theme.semantictokens.typography.FontWeightSet2
import com.quanerex.android.andes.components.theme.semantictokens.typography.LetterSpacing
import com.quanerex.android.andes.components.theme.semantictokens.typography.TextSizes
import com.quanerex.android.andes.components.theme.semantictokens.typography.TextUnitScale
import com.quanerex.android.andes.components.theme.semantictokens.typography.TypographyScale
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
 * Holds no theme state of its own: each configure call rebuilds the model from the current
 * ThemeManager theme name and passes it to applyTheme again. The scope defaults to a new scope on
 * Dispatchers.Default with a SupervisorJob, so a failing child coroutine does not cancel the scope
 * or its other children. ioDispatcher defaults to Dispatchers.IO. Both are constructor parameters,
 * so a caller that passes its own scope and dispatcher decides where, and for how long, the
 * coroutine launched by configure runs.
 */
class AndesXConfigurator(
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Built once per configurator from CoroutineExceptionHandler.Key and added to the context of
     * every coroutine that configure launches, so all calls on one instance share this single
     * object. How an uncaught failure in those coroutines is handled is decided by ErrorReporter,
     * not by this class.
     */
    private val exceptionHandler = ErrorReporter(CoroutineExceptionHandler.Key)

    /**
     * Behaves the same as the two-argument configure with a newly built
     * AndesXConfiguration.Options(), so the dark and high-contrast modes are whatever Options
     * holds by default. A caller that needs other modes must call the overload directly. Each call
     * repeats the whole flow: the registration check, the theme lookup, the model build, the apply
     * and the launch.
     */
    fun configure(context: Context) {
        configure(context, AndesXConfiguration.Options())
    }

    /**
     * The same, with the options the app's AndesXConfigurable passes: they say how the dark and
     * high-contrast flags are set when the model is applied.
     */
    fun configure(context: Context, options: AndesXConfiguration.Options) {
        // The configuration read and the callback registration both use the application context,
        // not the Activity or Service passed in. The callback therefore stays attached to a
        // context that lives as long as the app process, and passing any context of the same app
        // gives the same result. The block runs only while AndesGlobalThemeProvider.isRegistered
        // is false.
        context.applicationContext.let { appContext ->
            if (!AndesGlobalThemeProvider.isRegistered) {
                // Masks uiMode down to its night bits and compares them with UI_MODE_NIGHT_YES.
                // Example: uiMode 0x21 (normal type 0x01 plus night-yes 0x20) masks to 0x20 and
                // gives true. 0x11 masks to 0x10 (night-no) and gives false. An undefined night
                // mode masks to 0x00 and also gives false. The flag is only seeded here, inside
                // the guard, so later configure calls do not read uiMode again.
                AndesGlobalThemeProvider.isDarkMode = (
                    appContext.resources.configuration.uiMode and
                        Configuration.UI_MODE_NIGHT_MASK
                    ) == Configuration.UI_MODE_NIGHT_YES
                // Registers the provider's uiModeCallbacks object on the application context. This
                // happens before isRegistered is set: if this call throws, the flag stays false
                // and the next configure call tries again. Setting the flag first would leave no
                // callback registered and would also block every later attempt.
                appContext.registerComponentCallbacks(AndesGlobalThemeProvider.uiModeCallbacks)
                // The flag lives on AndesGlobalThemeProvider, not on this instance. A second
                // configure call, or a call on a second configurator, therefore skips both the
                // uiMode read and the registration, and the callback is never registered twice
                // through this path.
                AndesGlobalThemeProvider.isRegistered = true
            }
        }

        // Safe calls make the whole expression null when ThemeManager.repository or its inner
        // repository is null. The value is read once per configure call and is not kept, so a
        // later theme-name change takes effect only when configure runs again.
        val currentThemeName = ThemeManager.repository?.repository?.themeName
        // Unknown or missing theme names fall back to the AndesX theme
        val selectedThemeName = when (currentThemeName) {
            // when tests its branches in order using equals. A name equal to legacyThemeName is
            // kept, and this test comes before the AndesX one, so if both constants held equal
            // strings the legacy branch would win. Worked cases: a themeName equal to
            // legacyThemeName gives legacyThemeName; null gives andesXThemeName; any other string
            // gives andesXThemeName.
            BackPressListener.legacyThemeName -> BackPressListener.legacyThemeName
            // Maps the AndesX name to itself. Together with the else branch, this makes
            // selectedThemeName always one of the two BackPressListener constants and never null,
            // whatever ThemeManager reports.
            BackPressListener.andesXThemeName -> BackPressListener.andesXThemeName
            else -> BackPressListener.andesXThemeName
        }
        // Chooses the model by selectedThemeName using the same equality checks as above. No model
        // is cached: the legacy branch constructs a new GlobalThemeModel on each call, and the
        // AndesX branch asks the defaults provider each time.
        val model = when (selectedThemeName) {
            // Apart from literal dp values and two literal Colors in the Fab fill, every token
            // comes from LegacyColors, LegacyDimensions or LegacyTypography. The arguments are
            // positional, so slot order carries the meaning; where neighbouring parameters share a
            // type, swapping two still compiles. Many slots reuse one token: backgroundFourth
            // fills many colour slots, SelectedTokens repeats one triple four times, and Sizes
            // holds two identical Dimensions. Changing one legacy token therefore changes all
            // those slots. The shadows use offsets of -1/0/+1 dp with a 2 dp blur, then -6/0/+6 dp
            // with a 16 dp blur; every highlight token is zero.
            BackPressListener.legacyThemeName -> {
                // Legacy theme built from the legacy core tokens
                GlobalThemeModel(
                    GlobalThemeModeModel(
                        Colors2(
                            BackgroundColors(
                                LegacyColors.backgroundFirst,
                                LegacyColors.backgroundSecond,
                                LegacyColors.backgroundThird,
                                LegacyColors.backgroundFourth
                            ),
                            BorderColors(
                                LegacyColors.borderFirst,
                                LegacyColors.borderSecond,
                                LegacyColors.backgroundFourth,
                                LegacyColors.borderThird,
                                LegacyColors.borderFourth,
                                LegacyColors.backgroundFourth,
                                LegacyColors.borderFifth,
                                LegacyColors.borderSixth
                            ),
                            BrandColors(
                                BrandFillColors(
                                    LegacyColors.brandFirst,
                                    LegacyColors.brandSecond
                                ),
                                BrandGradientColors(
                                    LegacyColors.brandThird,
                                    LegacyColors.brandFirst
                                ),
                                BrandTextColors(
                                    LegacyColors.brandFirst,
                                    LegacyColors.brandFourth,
                                    LegacyColors.brandFourth
                                ),
                                BrandIconColors(
                                    LegacyColors.brandFirst,
                                    LegacyColors.brandFourth,
                                    LegacyColors.brandFourth
                                )
                            ),
                            FeedbackColors(
                                FeedbackBorderColors(
                                    LegacyColors.borderSecond,
                                    LegacyColors.feedbackFirst,
                                    LegacyColors.feedbackSecond,
                                    LegacyColors.feedbackThird
                                ),
                                FeedbackFillColors(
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
                                FeedbackIconColors(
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
                                FeedbackTextColors(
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
                            FillColors(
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
                            GradientTokens(
                                SkeletonGradient(
                                    GradientColors(
                                        LegacyColors.interactiveFifth,
                                        LegacyColors.interactiveFourth,
                                        LegacyColors.gradientTone,
                                        LegacyColors.borderFifth,
                                        LegacyColors.gradientTone,
                                        LegacyColors.interactiveFourth
                                    )
                                )
                            ),
                            IconColors(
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
                                InteractiveColors(
                                    LegacyColors.borderThird,
                                    LegacyColors.feedbackThirteenth,
                                    LegacyColors.borderSecond
                                ),
                                InteractiveStates(
                                    InteractiveTokens(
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
                                    InteractiveTokens(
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
                                    InteractiveTokens(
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
                                InteractivePalette(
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
                            SelectedTokens(
                                SelectedColors(
                                    LegacyColors.borderSecond,
                                    LegacyColors.feedbackNinth,
                                    LegacyColors.interactiveSecond
                                ),
                                SelectedColors(
                                    LegacyColors.borderSecond,
                                    LegacyColors.feedbackNinth,
                                    LegacyColors.interactiveSecond
                                ),
                                SelectedColors(
                                    LegacyColors.borderSecond,
                                    LegacyColors.feedbackNinth,
                                    LegacyColors.interactiveSecond
                                ),
                                SelectedColors(
                                    LegacyColors.borderSecond,
                                    LegacyColors.feedbackNinth,
                                    LegacyColors.interactiveSecond
                                )
                            ),
                            SurfaceColors(
                                SurfaceColor(
                                    LegacyColors.backgroundFourth,
                                    LegacyColors.surfaceTone,
                                    LegacyColors.interactiveFifth,
                                    LegacyColors.interactiveFourth
                                ),
                                SurfaceColor(
                                    LegacyColors.backgroundThird,
                                    LegacyColors.surfaceTone,
                                    LegacyColors.interactiveFifth,
                                    LegacyColors.interactiveFourth
                                )
                            ),
                            LinkTextColors(
                                LegacyColors.brandFourth,
                                LegacyColors.feedbackThirteenth,
                                LegacyColors.borderSecond,
                                LegacyColors.backgroundFourth,
                                LegacyColors.borderSecond,
                                LegacyColors.backgroundFourth,
                                LegacyColors.borderThird,
                                LegacyColors.borderSixth,
                                LegacyColors.borderThird,
                                TextColors(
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
                            BorderRadii(
                                LegacyDimensions.radiusFirst,
                                LegacyDimensions.radiusSecond,
                                LegacyDimensions.radiusThird,
                                LegacyDimensions.radiusFourth,
                                LegacyDimensions.radiusFifth,
                                LegacyDimensions.radiusSixth,
                                LegacyDimensions.radiusSeventh,
                                LegacyDimensions.radiusEighth,
                                BorderRadiusPair(
                                    LegacyDimensions.radiusThird,
                                    LegacyDimensions.radiusSecond
                                ),
                                BorderRadiusPair(
                                    LegacyDimensions.radiusThird,
                                    LegacyDimensions.radiusSecond
                                ),
                                SquareToCircleRadius(
                                    LegacyDimensions.radiusEighth,
                                    LegacyDimensions.radiusEighth
                                )
                            ),
                            BorderWidths(
                                LegacyDimensions.radiusFirst,
                                LegacyDimensions.widthFirst,
                                LegacyDimensions.widthSecond,
                                LegacyDimensions.widthThird,
                                LegacyDimensions.radiusSecond
                            )
                        ),
                        SemanticTokenSet(
                            BodyTokens(
                                FontFamilySet(LegacyTypography.fontFamily),
                                FontSizeSet(
                                    LegacyTypography.fontSizeFirst,
                                    LegacyTypography.fontSizeSecond,
                                    LegacyTypography.fontSizeThird,
                                    LegacyTypography.fontSizeFourth
                                ),
                                FontSizeSet(
                                    LegacyTypography.lineHeightFirst,
                                    LegacyTypography.lineHeightSecond,
                                    LegacyTypography.lineHeightThird,
                                    LegacyTypography.lineHeightFourth
                                ),
                                EmphasisFontWeights(
                                    LegacyTypography.primaryWeight,
                                    LegacyTypography.secondaryWeight
                                ),
                                LetterSpacing(LegacyTypography.letterSpacing),
                                FontSizeSet(
                                    LegacyTypography.alternateSizeFirst,
                                    LegacyTypography.alternateSizeSecond,
                                    LegacyTypography.alternateSizeThird,
                                    LegacyTypography.alternateSizeFourth
                                )
                            ),
                            TypographyStyles2(
                                FontFamilySet(LegacyTypography.fontFamily),
                                TextSizes(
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
                                TextSizes(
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
                            TypographyScale(
                                FontFamilySet(LegacyTypography.fontFamily),
                                TextUnitScale(
                                    LegacyTypography.compactFontSizeFirst,
                                    LegacyTypography.compactFontSizeSecond,
                                    LegacyTypography.compactFontSizeThird
                                ),
                                TextUnitScale(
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
                            Padding(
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
                            Gap(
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
                                GapDirections(
                                    HorizontalGap(
                                        LegacyDimensions.radiusSixth,
                                        LegacyDimensions.spacingFirst,
                                        LegacyDimensions.spacingSecond,
                                        LegacyDimensions.radiusFourth
                                    ),
                                    VerticalGap(
                                        LegacyDimensions.radiusSixth,
                                        LegacyDimensions.spacingFirst,
                                        LegacyDimensions.spacingSecond
                                    )
                                ),
                                NegativeGap(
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
                            Dimensions(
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
                                ActionInputSize(
                                    LegacyDimensions.spacingFirst,
                                    LegacyDimensions.spacingSecond,
                                    LegacyDimensions.spacingFourth
                                ),
                                ActionInputSize(
                                    LegacyDimensions.spacingSecond,
                                    LegacyDimensions.spacingThird,
                                    LegacyDimensions.spacingFourth
                                ),
                                SelectionControls(LegacyDimensions.radiusSeventh),
                                IconsSize(
                                    LegacyDimensions.radiusFifth,
                                    LegacyDimensions.radiusSixth,
                                    LegacyDimensions.radiusSeventh,
                                    LegacyDimensions.spacingFirst,
                                    LegacyDimensions.spacingSecond,
                                    LegacyDimensions.spacingThird,
                                    LegacyDimensions.spacingFourth
                                ),
                                MediaSize(
                                    LegacyDimensions.spacingNinth,
                                    LegacyDimensions.extendedSizeFirst,
                                    LegacyDimensions.extendedSizeSecond,
                                    LegacyDimensions.extendedSizeThird,
                                    LegacyDimensions.extendedSizeFourth,
                                    LegacyDimensions.extendedSizeFifth
                                )
                            ),
                            Dimensions(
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
                                ActionInputSize(
                                    LegacyDimensions.spacingFirst,
                                    LegacyDimensions.spacingSecond,
                                    LegacyDimensions.spacingFourth
                                ),
                                ActionInputSize(
                                    LegacyDimensions.spacingSecond,
                                    LegacyDimensions.spacingThird,
                                    LegacyDimensions.spacingFourth
                                ),
                                SelectionControls(LegacyDimensions.radiusSeventh),
                                IconsSize(
                                    LegacyDimensions.radiusFifth,
                                    LegacyDimensions.radiusSixth,
                                    LegacyDimensions.radiusSeventh,
                                    LegacyDimensions.spacingFirst,
                                    LegacyDimensions.spacingSecond,
                                    LegacyDimensions.spacingThird,
                                    LegacyDimensions.spacingFourth
                                ),
                                MediaSize(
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
                        Components(
                            ButtonTokens(
                                ButtonVariantToken(
                                    FillStyle2(
                                        FillColorTriple(
                                            LegacyColors.feedbackNinth,
                                            LegacyColors.interactiveFirst,
                                            LegacyColors.interactiveFirst
                                        )
                                    ),
                                    Fill(
                                        FillStyle2(
                                            FillColorTriple(
                                                LegacyColors.interactiveSecond,
                                                LegacyColors.interactiveThird,
                                                LegacyColors.interactiveThird
                                            )
                                        )
                                    )
                                ),
                                ButtonVariantToken(
                                    FillStyle2(
                                        FillColorTriple(
                                            LegacyColors.interactiveSixth,
                                            LegacyColors.borderThird,
                                            LegacyColors.interactiveThird
                                        )
                                    ),
                                    Fill(
                                        FillStyle2(
                                            FillColorTriple(
                                                LegacyColors.interactiveNinth,
                                                LegacyColors.interactiveTenth,
                                                LegacyColors.interactiveFirst
                                            )
                                        )
                                    )
                                ),
                                ButtonVariantToken(
                                    FillStyle2(
                                        FillColorTriple(
                                            LegacyColors.feedbackFourth,
                                            LegacyColors.interactiveFifth,
                                            LegacyColors.borderSixth
                                        )
                                    ),
                                    Fill(
                                        FillStyle2(
                                            FillColorTriple(
                                                LegacyColors.interactiveSixth,
                                                LegacyColors.borderFirst,
                                                LegacyColors.interactiveSeventh
                                            )
                                        )
                                    )
                                ),
                                ButtonSplit(
                                    ColorToken(
                                        ColorTriple(
                                            LegacyColors.borderFirst,
                                            LegacyColors.borderFirst,
                                            LegacyColors.borderFirst
                                        )
                                    ),
                                    ColorToken(
                                        ColorTriple(
                                            LegacyColors.borderFirst,
                                            LegacyColors.borderFirst,
                                            LegacyColors.borderFirst
                                        )
                                    )
                                )
                            ),
                            CardTokens(
                                CardPrimary(
                                    CardBorder(CardBorderSize(LegacyDimensions.radiusFirst)),
                                    ShadowToken(
                                        DpOffset(0.dp, 6.dp),
                                        ShadowBlur(16.dp),
                                        ShadowSpread(0.dp),
                                        ShadowColor(LegacyColors.borderFirst)
                                    )
                                )
                            ),
                            Badge(
                                BadgeBorder(
                                    BadgeBorderRadius(
                                        LegacyDimensions.radiusEighth,
                                        LegacyDimensions.radiusFourth,
                                        LegacyDimensions.radiusFifth
                                    )
                                )
                            ),
                            Fab(
                                FabQuiet(
                                    FabColor(
                                        FabFill(
                                            LegacyColors.backgroundFourth,
                                            Color(0xFFD9E7FA),
                                            Color(0xFFC6DCF7)
                                        )
                                    )
                                )
                            ),
                            Header(
                                HeaderColor(
                                    HeaderFill(
                                        LegacyColors.brandFirst,
                                        LegacyColors.brandFirst,
                                        LegacyColors.brandFirst,
                                        LegacyColors.brandFirst
                                    ),
                                    HeaderText(
                                        LegacyColors.borderFourth,
                                        LegacyColors.borderFourth
                                    )
                                ),
                                HeaderButton(
                                    HeaderButtonColor(
                                        HeaderIcon(
                                            LegacyColors.brandFourth,
                                            LegacyColors.brandFourth
                                        ),
                                        HeaderButtonFill(
                                            LegacyColors.borderSixth,
                                            LegacyColors.borderSixth
                                        )
                                    )
                                )
                            ),
                            ComponentStyle(
                                ComponentBackgroundColors(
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
                            Outline2(
                                ColorValue(LegacyColors.surfaceTone),
                                Segment(
                                    SegmentShadow(
                                        Accent(
                                            Shadow(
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
                            ComponentSurfaceColor(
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
                            ExtraTokens(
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
            // For the AndesX theme, none of the legacy tokens above are used. The whole model
            // comes from AndesXDefaultsProvider.generateDefaultThemeModel(), which also receives
            // the unknown and missing names because of the mapping above.
            BackPressListener.andesXThemeName -> {
                AndesXDefaultsProvider.generateDefaultThemeModel()
            }
            else -> {
                AndesXDefaultsProvider.generateDefaultThemeModel()
            }
        }

        // Called on the calling thread before the coroutine below is launched, so the model is
        // passed to AndesGlobalThemeProvider before configure returns. The two mode arguments come
        // from the options (0, follow the system, unless the caller asked otherwise), whichever
        // theme was selected.
        AndesGlobalThemeProvider.applyTheme(model, options.darkMode, options.highContrastMode)
        // launch returns at once without waiting. The coroutine runs in scope, which is
        // Dispatchers.Default with a SupervisorJob unless the caller passed another scope.
        // exceptionHandler is added to the coroutine's context, so a failure inside it goes to
        // that handler rather than being thrown back to the caller of configure.
        scope.launch(exceptionHandler) {
            // withContext runs its block on ioDispatcher and suspends the launched coroutine until
            // the block finishes, then resumes on scope's own dispatcher. By that time configure
            // has already returned to its caller.
            withContext(ioDispatcher) {
            }
        }
    }
}
