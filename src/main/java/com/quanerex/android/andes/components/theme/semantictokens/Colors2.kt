package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.theme.semantictokens.color.background.BackgroundColors
import com.quanerex.android.andes.components.theme.semantictokens.color.border.BorderColors
import com.quanerex.android.andes.components.theme.semantictokens.color.brand.BrandColors
import com.quanerex.android.andes.components.theme.semantictokens.color.feedback.FeedbackColors
import com.quanerex.android.andes.components.theme.semantictokens.color.fill.FillColors
import com.quanerex.android.andes.components.theme.semantictokens.color.gradient.GradientTokens
import com.quanerex.android.andes.components.theme.semantictokens.color.icon.IconColors
import com.quanerex.android.andes.components.theme.semantictokens.color.interactive.InteractiveColorTokens
import com.quanerex.android.andes.components.theme.semantictokens.color.interactive.InteractiveTokens as InteractiveStateColors
import com.quanerex.android.andes.components.theme.semantictokens.color.selected.SelectedTokens as SelectedColorTokens
import com.quanerex.android.andes.components.theme.semantictokens.color.surface.SurfaceColors
import com.quanerex.android.andes.components.theme.semantictokens.color.text.LinkTextColors

/**
 * Colour tokens of the theme, read through AndesTheme.colors. Each group holds the colours of one role;
 * the defaults are the light scheme (AndesTheme can be given another instance).
 */
@Immutable
class Colors2(
    @get:JvmName("getSelectedToken")
    val Selected: Color = Color(0xFF3483FA),
    val accent: AccentTokens = AccentTokens(),
    val action: ActionTokens = ActionTokens(),
    val background: BackgroundTokens = BackgroundTokens(),
    val backgroundColor: BackgroundColorTokens = BackgroundColorTokens(),
    val backgroundColors: BackgroundColorsTokens = BackgroundColorsTokens(),
    val badge: BadgeTokens = BadgeTokens(),
    val badgeColors: BadgeColorsTokens = BadgeColorsTokens(),
    val basic: BasicTokens = BasicTokens(),
    val black: BlackTokens = BlackTokens(),
    val border: BorderTokens = BorderTokens(),
    val brand: BrandTokens = BrandTokens(),
    val button: ButtonTokens = ButtonTokens(),
    val buttonAndThumbnail: ButtonAndThumbnailTokens = ButtonAndThumbnailTokens(),
    val buttonTertiary: ButtonTertiaryTokens = ButtonTertiaryTokens(),
    val card: CardTokens = CardTokens(),
    val complementary: ComplementaryTokens = ComplementaryTokens(),
    val content: ContentTokens = ContentTokens(),
    val contentColors: ContentColorsTokens = ContentColorsTokens(),
    val control: ControlTokens = ControlTokens(),
    val disabled: DisabledTokens = DisabledTokens(),
    val dismissColors: DismissColorsTokens = DismissColorsTokens(),
    val effects: EffectsTokens = EffectsTokens(),
    val feedback: FeedbackTokens = FeedbackTokens(),
    val fill: FillTokens = FillTokens(),
    val flagged: FlaggedTokens = FlaggedTokens(),
    val foreground: ForegroundTokens = ForegroundTokens(),
    val gray: GrayTokens = GrayTokens(),
    val highlight: HighlightTokens = HighlightTokens(),
    val icon: IconTokens = IconTokens(),
    val iconColor: IconColorTokens = IconColorTokens(),
    val iconColors: IconColorsTokens = IconColorsTokens(),
    val indicator: IndicatorTokens = IndicatorTokens(),
    val infoBanner: InfoBannerTokens = InfoBannerTokens(),
    val interactive: InteractiveTokens = InteractiveTokens(),
    val interactiveStates: InteractiveStatesTokens = InteractiveStatesTokens(),
    val link: LinkTokens = LinkTokens(),
    val main: MainTokens = MainTokens(),
    val menuItem: MenuItemTokens = MenuItemTokens(),
    val negative: NegativeTokens = NegativeTokens(),
    val neutral: NeutralTokens = NeutralTokens(),
    val neutral200: Color = Color(0xE6000000),
    val outline: OutlineTokens = OutlineTokens(),
    val palette: PaletteTokens = PaletteTokens(),
    val primary: Color = Color(0xE6000000),
    val secondary: SecondaryTokens = SecondaryTokens(),
    val selected: SelectedTokens = SelectedTokens(),
    val selection: SelectionTokens = SelectionTokens(),
    val semanticColors: SemanticColorsTokens = SemanticColorsTokens(),
    val separator: SeparatorTokens = SeparatorTokens(),
    val skeleton: SkeletonTokens = SkeletonTokens(),
    val state: StateTokens = StateTokens(),
    val stroke: StrokeTokens = StrokeTokens(),
    val support: SupportTokens = SupportTokens(),
    val surface: SurfaceTokens = SurfaceTokens(),
    val tabs: TabsTokens = TabsTokens(),
    val text: TextTokens = TextTokens(),
    val textAccent: TextAccentTokens = TextAccentTokens(),
    val textColors: TextColorsTokens = TextColorsTokens(),
    val textSecondary: TextSecondaryTokens = TextSecondaryTokens(),
    val title: TitleTokens = TitleTokens(),
    val translucid: TranslucidTokens = TranslucidTokens(),
    val wireframeMainEmphasis: WireframeMainEmphasisTokens = WireframeMainEmphasisTokens(),
    val withScheduleType: WithScheduleTypeTokens = WithScheduleTypeTokens(),
    val transparent: TransparentTokens = TransparentTokens(),
) {
    /**
     * Builds the colours from the grouped tokens of a theme model (the legacy theme of
     * AndesXConfigurator): each group fills the nested tokens of the same role; tokens that no
     * group names keep their defaults. Per-state triples are read as idle, hover, active; the
     * link colours are the text colours' [LinkTextColors.link].
     */
    constructor(
        background: BackgroundColors,
        border: BorderColors,
        brand: BrandColors,
        feedback: FeedbackColors,
        fill: FillColors,
        gradient: GradientTokens,
        icon: IconColors,
        interactive: InteractiveColorTokens,
        selected: SelectedColorTokens,
        surface: SurfaceColors,
        text: LinkTextColors,
    ) : this(
        primary = text.primary,
        background = BackgroundTokens(
            base = background.primary,
            primary = background.primary,
            screen = background.primary,
            surface = background.primary,
            static = background.primary,
            cardColor = background.primary,
            card = BackgroundTokens.CardTokens(background.primary),
            container = BackgroundTokens.ContainerTokens(background.primary),
            secondary = background.secondary,
            muted = background.secondary,
            tertiary = background.tertiary,
            interactive = BackgroundTokens.InteractiveTokens(
                transparent = BackgroundTokens.InteractiveTokens.TransparentTokens(
                    idle = background.quaternary,
                    pressed = background.quaternary,
                ),
            ),
        ),
        border = BorderTokens(
            primary = border.primary,
            default = border.primary,
            cardBorderColor = border.primary,
            secondary = border.secondary,
            subtle = border.secondary,
            tertiary = border.tertiary,
            accent = border.accent,
            inverse = border.inverted,
            focus = border.focus,
            focused = border.focus,
            disabled = border.disabled,
        ),
        brand = BrandTokens(
            fill = BrandTokens.FillTokens(loud = brand.fill.primary, quiet = brand.fill.secondary),
            icon = BrandTokens.IconTokens(
                loud = brand.icon.primary,
                loudOnFill = brand.icon.secondary,
                quietOnFill = brand.icon.tertiary,
            ),
            text = BrandTokens.TextTokens(
                loud = brand.text.primary,
                loudOnFill = brand.text.secondary,
                quietOnFill = brand.text.tertiary,
            ),
            primary = BrandTokens.PrimaryTokens(rest = brand.fill.primary),
            solid = BrandTokens.SolidTokens(light = brand.fill.secondary, main = brand.fill.primary),
        ),
        highlight = HighlightTokens(gradientStart = brand.gradient.start, gradientEnd = brand.gradient.end),
        feedback = FeedbackTokens(
            border = FeedbackTokens.BorderTokens(
                caution = feedback.border.caution,
                cautionLoud = feedback.border.caution,
                informativeLoud = feedback.border.accent,
                negative = feedback.border.negative,
                negativeLoud = feedback.border.negative,
                positive = feedback.border.positive,
                positiveLoud = feedback.border.positive,
            ),
            fill = FeedbackTokens.FillTokens(
                cautionLoud = feedback.fill.cautionLoud,
                cautionQuiet = feedback.fill.cautionQuiet,
                informativeLoud = feedback.fill.accentLoud,
                informativeQuiet = feedback.fill.accentQuiet,
                negative = feedback.fill.negativeLoud,
                negativeLoud = feedback.fill.negativeLoud,
                negativeQuiet = feedback.fill.negativeQuiet,
                neutralLoud = feedback.fill.neutralLoud,
                neutralQuiet = feedback.fill.neutralQuiet,
                positive = feedback.fill.positiveLoud,
                positiveLoud = feedback.fill.positiveLoud,
                positiveQuiet = feedback.fill.positiveQuiet,
            ),
            icon = FeedbackTokens.IconTokens(
                cautionLoud = feedback.icon.cautionPrimary,
                cautionLoudOnFill = feedback.icon.cautionSecondary,
                cautionQuietOnFill = feedback.icon.cautionTertiary,
                informativeLoud = feedback.icon.accentPrimary,
                informativeLoudOnFill = feedback.icon.accentSecondary,
                informativeQuietOnFill = feedback.icon.accentTertiary,
                negativeLoud = feedback.icon.negativePrimary,
                negativeLoudOnFill = feedback.icon.negativeSecondary,
                negativeQuietOnFill = feedback.icon.negativeTertiary,
                neutralLoudOnFill = feedback.icon.neutralPrimary,
                neutralQuietOnFill = feedback.icon.neutralSecondary,
                positiveLoud = feedback.icon.positivePrimary,
                positiveLoudOnFill = feedback.icon.positiveSecondary,
                positiveQuietOnFill = feedback.icon.positiveTertiary,
            ),
            text = FeedbackTokens.TextTokens(
                cautionLoud = feedback.text.cautionPrimary,
                cautionLoudOnFill = feedback.text.cautionSecondary,
                cautionQuietOnFill = feedback.text.cautionTertiary,
                informativeLoud = feedback.text.accentPrimary,
                informativeLoudOnFill = feedback.text.accentSecondary,
                informativeQuietOnFill = feedback.text.accentTertiary,
                negative = feedback.text.negativePrimary,
                negativeLoud = feedback.text.negativePrimary,
                negativeLoudOnFill = feedback.text.negativeSecondary,
                negativeQuietOnFill = feedback.text.negativeTertiary,
                neutralLoudOnFill = feedback.text.neutralPrimary,
                neutralQuietOnFill = feedback.text.neutralSecondary,
                positive = feedback.text.positivePrimary,
                positiveLoud = feedback.text.positivePrimary,
                positiveLoudOnFill = feedback.text.positiveSecondary,
                positiveQuietOnFill = feedback.text.positiveTertiary,
            ),
            negative = feedback.fill.negativeLoud,
            positive = feedback.fill.positiveLoud,
            main = FeedbackTokens.MainTokens(
                negative = feedback.fill.negativeLoud,
                positive = feedback.fill.positiveLoud,
            ),
        ),
        fill = FillTokens(
            primary = FillTokens.PrimaryTokens(base = fill.primary),
            secondary = FillTokens.SecondaryTokens(base = fill.secondary),
            inverse = fill.inverse,
            inverted = fill.inverse,
            component = FillTokens.ComponentTokens(idle = fill.tertiary, pressed = fill.tertiaryPressed),
            item = FillTokens.ItemTokens(
                FillTokens.ItemTokens.SecondaryTokens(idle = fill.secondary, pressed = fill.secondaryPressed),
            ),
        ),
        skeleton = SkeletonTokens(
            SkeletonTokens.FillTokens(
                base = SkeletonTokens.FillTokens.BaseTokens(gradient.skeleton.start),
                default = SkeletonTokens.FillTokens.DefaultTokens(
                    base = gradient.skeleton.start,
                    shimmer1 = gradient.skeleton.middle,
                    shimmer2 = gradient.skeleton.end,
                ),
            ),
        ),
        iconColors = IconColorsTokens(
            primary = icon.primary,
            secondary = icon.secondary,
            tertiary = icon.tertiary,
            quaternary = icon.quaternary,
            quinary = icon.quinary,
            senary = icon.senary,
            septenary = icon.septenary,
            octonary = icon.octonary,
            nonary = icon.nonary,
        ),
        icon = IconTokens(
            primary = icon.primary,
            normal = icon.primary,
            secondary = icon.secondary,
            subtle = icon.secondary,
        ),
        interactive = InteractiveTokens(
            border = InteractiveTokens.BorderTokens(
                idle = interactive.border.primary,
                hover = interactive.border.secondary,
                active = interactive.border.tertiary,
            ),
            fill = InteractiveTokens.FillTokens(
                loud = interactiveLoud(interactive.fill.loud),
                mute = interactiveMute(interactive.fill.mute),
                quiet = interactiveQuiet(interactive.fill.quiet),
            ),
            icon = InteractiveTokens.IconTokens(
                idle = interactive.icon.primary,
                hover = interactive.icon.secondary,
                active = interactive.icon.tertiary,
                idleAccent = interactive.icon.quaternary,
                hoverAccent = interactive.icon.quinary,
                activeAccent = interactive.icon.senary,
                idleInverse = interactive.icon.septenary,
                hoverInverse = interactive.icon.octonary,
                activeInverse = interactive.icon.nonary,
            ),
        ),
        selected = SelectedTokens(
            border = SelectedTokens.BorderTokens(
                idle = selected.border.primary,
                hover = selected.border.secondary,
                active = selected.border.tertiary,
            ),
            fill = SelectedTokens.FillTokens(
                idle = selected.fill.primary,
                hover = selected.fill.secondary,
                active = selected.fill.tertiary,
            ),
            icon = SelectedTokens.IconTokens(
                idle = selected.icon.primary,
                hover = selected.icon.secondary,
                active = selected.icon.tertiary,
            ),
            text = SelectedTokens.TextTokens(
                idle = selected.text.primary,
                hover = selected.text.secondary,
                active = selected.text.tertiary,
            ),
        ),
        surface = SurfaceTokens(
            primary = SurfaceTokens.PrimaryTokens(
                idle = surface.primary.primary,
                hover = surface.primary.secondary,
                active = surface.primary.tertiary,
            ),
            secondary = SurfaceTokens.SecondaryTokens(
                idle = surface.secondary.primary,
                hover = surface.secondary.secondary,
                active = surface.secondary.tertiary,
            ),
            skeleton = SurfaceTokens.SkeletonTokens(
                SurfaceTokens.SkeletonTokens.BackgroundTokens(gradient.skeleton.start),
            ),
        ),
        text = TextTokens(
            primary = text.primary,
            body = text.primary,
            title = text.primary,
            secondary = text.secondary,
            disabled = text.disabled,
            inverse = text.inverse,
            inverted = text.inverse,
            onFill = text.onPrimary,
            link = TextTokens.LinkTokens(
                color = text.link.primary,
                default = text.link.primary,
                primary = text.link.primary,
                idle = text.link.primary,
                hover = text.link.hover,
                pressed = text.link.pressed,
                active = text.link.pressed,
                idleInverse = text.link.inverse,
            ),
        ),
        textColors = TextColorsTokens(
            primary = text.primary,
            secondary = text.secondary,
            disabled = text.disabled,
            inverse = text.inverse,
        ),
        link = LinkTokens(color = text.link.primary, primary = text.link.primary),
    )

    @Immutable
    class AccentTokens(
        val background: BackgroundTokens = BackgroundTokens(),
        val base: Color = Color(0xFF3483FA),
        val border: BorderTokens = BorderTokens(),
        val contrast: Color = Color(0xFFFFFFFF),
        val fill: FillTokens = FillTokens(),
        val foreground: ForegroundTokens = ForegroundTokens(),
        val highlight: Color = Color(0x1A3483FA),
        val icon: IconTokens = IconTokens(),
        val idle: Color = Color(0xFF3483FA),
        val indicator: Color = Color(0xFF3483FA),
        val interactive: InteractiveTokens = InteractiveTokens(),
        val inverted: Color = Color(0xFFFFFFFF),
        val mainBorder: MainBorderTokens = MainBorderTokens(),
        val pressed: Color = Color(0xFF3483FA),
        val primary: Color = Color(0xFF3483FA),
        val secondary: Color = Color(0xFF3483FA),
        val selected: Color = Color(0xFF3483FA),
        val state: Color = Color(0xFF3483FA),
        val strong: Color = Color(0xFF3483FA),
        val subtle: Color = Color(0x1A3483FA),
        val text: TextTokens = TextTokens(),
    ) {
        @Immutable
        class BackgroundTokens(
            val loud: LoudTokens = LoudTokens(),
            val quiet: QuietTokens = QuietTokens(),
        ) {
            @Immutable
            class LoudTokens(
                val enabled: Color = Color(0x1A3483FA),
                val enabledHovered: Color = Color(0x1AF23D4F),
                val enabledPressed: Color = Color(0x1A3483FA),
            )
            @Immutable
            class QuietTokens(
                val hovered: Color = Color(0x1AF23D4F),
                val idle: Color = Color(0x1A3483FA),
                val pressed: Color = Color(0x1A3483FA),
            )
        }
        @Immutable
        class BorderTokens(
            val idle: Color = Color(0xFF3483FA),
            val pressed: Color = Color(0xFF3483FA),
        )
        @Immutable
        class FillTokens(
            val idle: Color = Color(0xFF3483FA),
            val pressed: Color = Color(0xFF3483FA),
        )
        @Immutable
        class ForegroundTokens(
            val primary: Color = Color(0xFF3483FA),
        )
        @Immutable
        class IconTokens(
            val idle: Color = Color(0xFF3483FA),
            val pressed: Color = Color(0xFF3483FA),
        )
        @Immutable
        class InteractiveTokens(
            val disabled: Color = Color(0x40000000),
            val idle: Color = Color(0xFF3483FA),
            val pressed: Color = Color(0xFF3483FA),
        )
        @Immutable
        class MainBorderTokens(
            val disabled: Color = Color(0x40000000),
            val idle: Color = Color(0xFF3483FA),
            val pressed: Color = Color(0xFF3483FA),
        )
        @Immutable
        class TextTokens(
            val idle: Color = Color(0xFF3483FA),
            val pressed: Color = Color(0xFF3483FA),
        )
    }
    @Immutable
    class ActionTokens(
        val accent: AccentTokens = AccentTokens(),
        val background: BackgroundTokens = BackgroundTokens(),
        val icon: IconTokens = IconTokens(),
        val muted: MutedTokens = MutedTokens(),
        val neutral: NeutralTokens = NeutralTokens(),
    ) {
        @Immutable
        class AccentTokens(
            val fill: FillTokens = FillTokens(),
        ) {
            @Immutable
            class FillTokens(
                val soft: Color = Color(0x1A3483FA),
                val strong: Color = Color(0xFF3483FA),
                val subtle: Color = Color(0x1A3483FA),
            )
        }
        @Immutable
        class BackgroundTokens(
            val loud: LoudTokens = LoudTokens(),
        ) {
            @Immutable
            class LoudTokens(
                val disabled: Color = Color(0x40000000),
                val hovered: Color = Color(0x1AF23D4F),
                val normal: Color = Color(0x1A3483FA),
            )
        }
        @Immutable
        class IconTokens(
            val loudDisabled: Color = Color(0x40000000),
            val loudHovered: Color = Color(0xFFF23D4F),
            val loudNormal: Color = Color(0xFF3483FA),
            val quietDisabled: Color = Color(0x40000000),
            val quietHovered: Color = Color(0x1AF23D4F),
            val quietNormal: Color = Color(0x1A3483FA),
        )
        @Immutable
        class MutedTokens(
            val soft: Color = Color(0x1A3483FA),
            val softHover: Color = Color(0x1A3483FA),
            val softPress: Color = Color(0x1A3483FA),
        )
        @Immutable
        class NeutralTokens(
            val idle: Color = Color(0xFF3483FA),
            val pressed: Color = Color(0xFF3483FA),
        )
    }
    @Immutable
    class BackgroundTokens(
        val accent: AccentTokens = AccentTokens(),
        val base: Color = Color(0xFFFFFFFF),
        val button: ButtonTokens = ButtonTokens(),
        val card: CardTokens = CardTokens(),
        val cardColor: Color = Color(0xFFFFFFFF),
        val container: ContainerTokens = ContainerTokens(),
        val disabled: Color = Color(0x40000000),
        val disabledOnFill: Color = Color(0x40000000),
        val emphasis: Color = Color(0xFFFFFFFF),
        val highlight: Color = Color(0x1A3483FA),
        val interactive: InteractiveTokens = InteractiveTokens(),
        val inverse: Color = Color(0xFFFFFFFF),
        val muted: Color = Color(0xFFF5F5F5),
        val neutral: NeutralTokens = NeutralTokens(),
        val overlay: Color = Color(0x66000000),
        val primary: Color = Color(0xFFFFFFFF),
        val screen: Color = Color(0xFFFFFFFF),
        val secondary: Color = Color(0xFFF5F5F5),
        val shadow: Color = Color(0x1A000000),
        val state: StateTokens = StateTokens(),
        val static: Color = Color(0xFFFFFFFF),
        val surface: Color = Color(0xFFFFFFFF),
        val tertiary: Color = Color(0xFFF5F5F5),
    ) {
        @Immutable
        class AccentTokens(
            val loud: LoudTokens = LoudTokens(),
            val primary: PrimaryTokens = PrimaryTokens(),
            val secondary: SecondaryTokens = SecondaryTokens(),
            val text: TextTokens = TextTokens(),
        ) {
            @Immutable
            class LoudTokens(
                val default: Color = Color(0x1A3483FA),
                val disabled: Color = Color(0x40000000),
            )
            @Immutable
            class PrimaryTokens(
                val configurableBackground: Color = Color(0x1A3483FA),
                val disabled: Color = Color(0x40000000),
            )
            @Immutable
            class SecondaryTokens(
                val disabled: Color = Color(0x40000000),
            )
            @Immutable
            class TextTokens(
                val configurableBackground: Color = Color(0x1A3483FA),
                val disabled: Color = Color(0x40000000),
            )
        }
        @Immutable
        class ButtonTokens(
            val loud: LoudTokens = LoudTokens(),
            val quiet: QuietTokens = QuietTokens(),
        ) {
            @Immutable
            class LoudTokens(
                val hovered: Color = Color(0x1AF23D4F),
                val hoveredOnFill: Color = Color(0xFFFFFFFF),
                val hoveredOnFillInverse: Color = Color(0xFFFFFFFF),
                val idle: Color = Color(0x1A3483FA),
                val idleOnFill: Color = Color(0xFFFFFFFF),
                val idleOnFillInverse: Color = Color(0xFFFFFFFF),
                val pressed: Color = Color(0x1A3483FA),
                val pressedOnFill: Color = Color(0xFFFFFFFF),
                val pressedOnFillInverse: Color = Color(0xFFFFFFFF),
            )
            @Immutable
            class QuietTokens(
                val hovered: Color = Color(0x1AF23D4F),
                val hoveredOnFill: Color = Color(0xFFFFFFFF),
                val hoveredOnFillInverse: Color = Color(0xFFFFFFFF),
                val idle: Color = Color(0xFFFFFFFF),
                val idleOnFill: Color = Color(0xFFFFFFFF),
                val idleOnFillInverse: Color = Color(0xFFFFFFFF),
                val pressed: Color = Color(0xFFF5F5F5),
                val pressedOnFill: Color = Color(0xFFFFFFFF),
                val pressedOnFillInverse: Color = Color(0xFFFFFFFF),
            )
        }
        @Immutable
        class CardTokens(
            val color: Color = Color(0xFFFFFFFF),
        )
        @Immutable
        class ContainerTokens(
            val base: Color = Color(0xFFFFFFFF),
        )
        @Immutable
        class InteractiveTokens(
            val onFill: OnFillTokens = OnFillTokens(),
            val transparent: TransparentTokens = TransparentTokens(),
        ) {
            @Immutable
            class OnFillTokens(
                val normal: Color = Color(0xFFFFFFFF),
                val pressedStrong: Color = Color(0xFFFFFFFF),
            )
            @Immutable
            class TransparentTokens(
                val idle: Color = Color(0x00000000),
                val pressed: Color = Color(0x00000000),
            )
        }
        @Immutable
        class NeutralTokens(
            val hover: Color = Color(0xFFF5F5F5),
            val press: Color = Color(0xFFFFFFFF),
            val soft: Color = Color(0xFFFFFFFF),
        )
        @Immutable
        class StateTokens(
            val color: Color = Color(0xFFFFFFFF),
            val idle: Color = Color(0xFFFFFFFF),
            val state: Color = Color(0xFFFFFFFF),
        )
    }
    @Immutable
    class BackgroundColorTokens(
        val onFillColor: Color = Color(0xFFFFFFFF),
    )
    @Immutable
    class BackgroundColorsTokens(
        val pillBackground: Color = Color(0xFFFFFFFF),
    )
    @Immutable
    class BadgeTokens(
        val disabled: Color = Color(0x40000000),
        val focus: Color = Color(0xFF3483FA),
        val onDisabled: Color = Color(0x40000000),
        val onFocus: Color = Color(0xFF3483FA),
    )
    @Immutable
    class BadgeColorsTokens(
        val textColor: Color = Color(0xE6000000),
    )
    @Immutable
    class BasicTokens(
        val info: InfoTokens = InfoTokens(),
        val loading: Color = Color(0xE6000000),
    ) {
        @Immutable
        class InfoTokens(
            val b10: Color = Color(0xE6000000),
            val b100: Color = Color(0xE6000000),
            val b25: Color = Color(0xE6000000),
            val b40: Color = Color(0xE6000000),
            val b75: Color = Color(0xE6000000),
            val inverseDisabled: Color = Color(0x40000000),
        )
    }
    @Immutable
    class BlackTokens(
        val secondary: Color = Color(0x8C000000),
        val state: Color = Color(0xE6000000),
    )
    @Immutable
    class BorderTokens(
        val accent: Color = Color(0xFF3483FA),
        val accentOnFill: Color = Color(0xFFFFFFFF),
        val accentOnFillInverse: Color = Color(0xFFFFFFFF),
        val cardBorderColor: Color = Color(0x1F000000),
        val default: Color = Color(0x1F000000),
        val disabled: Color = Color(0x40000000),
        val emphasis: Color = Color(0x1F000000),
        val focus: Color = Color(0xFF3483FA),
        val focused: Color = Color(0xFF3483FA),
        val inverse: Color = Color(0xFFFFFFFF),
        val primary: Color = Color(0x1F000000),
        val primaryOnFill: Color = Color(0xFFFFFFFF),
        val primaryOnFillInverse: Color = Color(0xFFFFFFFF),
        val secondary: Color = Color(0x1F000000),
        val stroke: StrokeTokens = StrokeTokens(),
        val strong: Color = Color(0x1F000000),
        val subtle: Color = Color(0x1F000000),
        val tertiary: Color = Color(0x1F000000),
    ) {
        @Immutable
        class StrokeTokens(
            val idle: Color = Color(0x1F000000),
            val pressed: Color = Color(0x1F000000),
        )
    }
    @Immutable
    class BrandTokens(
        val fill: FillTokens = FillTokens(),
        val icon: IconTokens = IconTokens(),
        val primary: PrimaryTokens = PrimaryTokens(),
        val solid: SolidTokens = SolidTokens(),
        val subtle: SubtleTokens = SubtleTokens(),
        val text: TextTokens = TextTokens(),
        val weak: WeakTokens = WeakTokens(),
    ) {
        @Immutable
        class FillTokens(
            val loud: Color = Color(0xFF3483FA),
            val quiet: Color = Color(0x1A3483FA),
        )
        @Immutable
        class IconTokens(
            val loud: Color = Color(0xFF3483FA),
            val loudOnFill: Color = Color(0xFFFFFFFF),
            val quietOnFill: Color = Color(0xFFFFFFFF),
        )
        @Immutable
        class PrimaryTokens(
            val configurableBackground: Color = Color(0x1A3483FA),
            val rest: Color = Color(0xFF3483FA),
        )
        @Immutable
        class SolidTokens(
            val light: Color = Color(0x1A3483FA),
            val main: Color = Color(0xFF3483FA),
        )
        @Immutable
        class SubtleTokens(
            val contrast: Color = Color(0xFFFFFFFF),
            val dark: Color = Color(0x1A3483FA),
        )
        @Immutable
        class TextTokens(
            val loud: Color = Color(0xFF3483FA),
            val loudOnFill: Color = Color(0xFFFFFFFF),
            val quietOnFill: Color = Color(0xFFFFFFFF),
        )
        @Immutable
        class WeakTokens(
            val contrast: Color = Color(0xFFFFFFFF),
            val dark: Color = Color(0x1A3483FA),
        )
    }
    @Immutable
    class ButtonTokens(
        val icon: IconTokens = IconTokens(),
        val transparent: TransparentTokens = TransparentTokens(),
    ) {
        @Immutable
        class IconTokens(
            val disabled: Color = Color(0x40000000),
            val idle: Color = Color(0xE6000000),
            val pressed: Color = Color(0xE6000000),
        )
        @Immutable
        class TransparentTokens(
            val background: BackgroundTokens = BackgroundTokens(),
        ) {
            @Immutable
            class BackgroundTokens(
                val idle: Color = Color(0x00000000),
            )
        }
    }
    @Immutable
    class ButtonAndThumbnailTokens(
        val main: Color = Color(0xE6000000),
    )
    @Immutable
    class ButtonTertiaryTokens(
        val textPress: Color = Color(0xE6000000),
    )
    @Immutable
    class CardTokens(
        val highlight: HighlightTokens = HighlightTokens(),
        val standard: StandardTokens = StandardTokens(),
    ) {
        @Immutable
        class HighlightTokens(
            val disabled: Color = Color(0x40000000),
            val idle: Color = Color(0x1A3483FA),
            val pressed: Color = Color(0x1A3483FA),
        )
        @Immutable
        class StandardTokens(
            val disabled: Color = Color(0x40000000),
            val idle: Color = Color(0xFFFFFFFF),
            val pressed: Color = Color(0xFFF5F5F5),
        )
    }
    @Immutable
    class ComplementaryTokens(
        val primary: Color = Color(0xE6000000),
    )
    @Immutable
    class ContentTokens(
        val base: Color = Color(0xE6000000),
        val disabled: Color = Color(0x40000000),
        val inverted: Color = Color(0xFFFFFFFF),
        val primary: Color = Color(0xE6000000),
        val secondary: Color = Color(0x8C000000),
        val state: Color = Color(0xE6000000),
        val stateUnselected: Color = Color(0xFF3483FA),
        val tertiary: Color = Color(0x73000000),
        val weak: Color = Color(0x73000000),
    )
    @Immutable
    class ContentColorsTokens(
        val background: Color = Color(0xFFFFFFFF),
        val foreground: Color = Color(0xE6000000),
        val primaryColor: Color = Color(0xE6000000),
    )
    @Immutable
    class ControlTokens(
        val fill: Color = Color(0xFFFFFFFF),
        val text: Color = Color(0xE6000000),
    )
    @Immutable
    class DisabledTokens(
        val background: Color = Color(0x40000000),
        val backgroundOnFill: Color = Color(0x40000000),
        val backgroundOnFillInverse: Color = Color(0x40000000),
        val bgAction: Color = Color(0x40000000),
        val defaultColor: Color = Color(0x40000000),
        val onFillColor: Color = Color(0x40000000),
        val textPrimary: Color = Color(0x40000000),
    )
    @Immutable
    class DismissColorsTokens(
        val iconColor: Color = Color(0xE6000000),
    )
    @Immutable
    class EffectsTokens(
        val focus: Color = Color(0xFF3483FA),
        val ripple: Color = Color(0xE6000000),
        val shadow: Color = Color(0x1A000000),
    )
    @Immutable
    class FeedbackTokens(
        val border: BorderTokens = BorderTokens(),
        val containers: ContainersTokens = ContainersTokens(),
        val error: ErrorTokens = ErrorTokens(),
        val fill: FillTokens = FillTokens(),
        val icon: IconTokens = IconTokens(),
        val negative: Color = Color(0xFFF23D4F),
        val neutral: Color = Color(0xE6000000),
        val positive: Color = Color(0xFF00A650),
        val primary: PrimaryTokens = PrimaryTokens(),
        val rest: Color = Color(0xE6000000),
        val secondary: SecondaryTokens = SecondaryTokens(),
        val soft: SoftTokens = SoftTokens(),
        val strong: StrongTokens = StrongTokens(),
        val subtle: SubtleTokens = SubtleTokens(),
        val success: SuccessTokens = SuccessTokens(),
        val tertiary: Color = Color(0x73000000),
        val text: TextTokens = TextTokens(),
        val main: MainTokens = MainTokens(),
    ) {
        @Immutable
        class MainTokens(
            val negative: Color = Color(0xFFF23D4F),
            val positive: Color = Color(0xFF00A650),
        )
        @Immutable
        class BorderTokens(
            val caution: Color = Color(0xFFFF7733),
            val cautionLoud: Color = Color(0xFFFF7733),
            val informativeLoud: Color = Color(0xFF3483FA),
            val negative: Color = Color(0xFFF23D4F),
            val negativeLoud: Color = Color(0xFFF23D4F),
            val positive: Color = Color(0xFF00A650),
            val positiveLoud: Color = Color(0xFF00A650),
        )
        @Immutable
        class ContainersTokens(
            val caution: Color = Color(0xFFFF7733),
            val negative: Color = Color(0xFFF23D4F),
            val positive: Color = Color(0xFF00A650),
        )
        @Immutable
        class ErrorTokens(
            val text: Color = Color(0xFFF23D4F),
        )
        @Immutable
        class FillTokens(
            val cautionLoud: Color = Color(0xFFFF7733),
            val cautionQuiet: Color = Color(0x1AFF7733),
            val informativeLoud: Color = Color(0xFF3483FA),
            val informativeQuiet: Color = Color(0x1A3483FA),
            val negative: Color = Color(0xFFF23D4F),
            val negativeLoud: Color = Color(0xFFF23D4F),
            val negativeQuiet: Color = Color(0x1AF23D4F),
            val neutralLoud: Color = Color(0xFF3483FA),
            val neutralQuiet: Color = Color(0xFFF5F5F5),
            val positive: Color = Color(0xFF00A650),
            val positiveLoud: Color = Color(0xFF00A650),
            val positiveQuiet: Color = Color(0x1A00A650),
        )
        @Immutable
        class IconTokens(
            val cautionLoud: Color = Color(0xFFFF7733),
            val cautionLoudOnFill: Color = Color(0xFFFFFFFF),
            val cautionQuietOnFill: Color = Color(0xFFFFFFFF),
            val informativeLoud: Color = Color(0xFF3483FA),
            val informativeLoudOnFill: Color = Color(0xFFFFFFFF),
            val informativeQuietOnFill: Color = Color(0xFFFFFFFF),
            val negativeLoud: Color = Color(0xFFF23D4F),
            val negativeLoudOnFill: Color = Color(0xFFFFFFFF),
            val negativeQuietOnFill: Color = Color(0xFFFFFFFF),
            val neutralLoudOnFill: Color = Color(0xFFFFFFFF),
            val neutralQuietOnFill: Color = Color(0xFFFFFFFF),
            val positiveLoud: Color = Color(0xFF00A650),
            val positiveLoudOnFill: Color = Color(0xFFFFFFFF),
            val positiveQuietOnFill: Color = Color(0xFFFFFFFF),
        )
        @Immutable
        class PrimaryTokens(
            val caution: Color = Color(0xFFFF7733),
            val negative: Color = Color(0xFFF23D4F),
            val positive: Color = Color(0xFF00A650),
        )
        @Immutable
        class SecondaryTokens(
            val caution: Color = Color(0xFFFF7733),
            val negative: Color = Color(0xFFF23D4F),
            val positive: Color = Color(0xFF00A650),
        )
        @Immutable
        class SoftTokens(
            val contrast: Color = Color(0xFFFFFFFF),
            val dark: Color = Color(0xE6000000),
            val disabled: Color = Color(0x40000000),
            val hover: Color = Color(0xE6000000),
            val onAccent: Color = Color(0xFFFFFFFF),
            val onAccentDim: Color = Color(0xFFFFFFFF),
            val onDisabled: Color = Color(0x40000000),
            val onFocus: Color = Color(0x1A3483FA),
            val onHover: Color = Color(0xE6000000),
        )
        @Immutable
        class StrongTokens(
            val accent: Color = Color(0xFF3483FA),
            val contrast: Color = Color(0xFFFFFFFF),
            val dark: Color = Color(0xE6000000),
            val hover: Color = Color(0xE6000000),
            val main: Color = Color(0xE6000000),
            val onAccent: Color = Color(0xFFFFFFFF),
            val onAccentDim: Color = Color(0xFFFFFFFF),
            val onHover: Color = Color(0xE6000000),
            val onPressed: Color = Color(0xE6000000),
            val pressed: Color = Color(0xE6000000),
        )
        @Immutable
        class SubtleTokens(
            val contrast: Color = Color(0xFFFFFFFF),
            val dark: Color = Color(0xE6000000),
            val disabled: Color = Color(0x40000000),
            val hover: Color = Color(0xE6000000),
            val onAccent: Color = Color(0xFFFFFFFF),
            val onAccentDim: Color = Color(0xFFFFFFFF),
            val onDisabled: Color = Color(0x40000000),
            val onFocus: Color = Color(0x1A3483FA),
            val onHover: Color = Color(0xE6000000),
        )
        @Immutable
        class SuccessTokens(
            val disabled: Color = Color(0x40000000),
            val interaction: Color = Color(0xFF00A650),
            val textAction: Color = Color(0xFF00A650),
            val textSecondary: Color = Color(0xFF00A650),
        )
        @Immutable
        class TextTokens(
            val cautionLoud: Color = Color(0xFFFF7733),
            val cautionLoudOnFill: Color = Color(0xFFFFFFFF),
            val cautionQuietOnFill: Color = Color(0xFFFFFFFF),
            val informativeLoud: Color = Color(0xFF3483FA),
            val informativeLoudOnFill: Color = Color(0xFFFFFFFF),
            val informativeQuietOnFill: Color = Color(0xFFFFFFFF),
            val negative: Color = Color(0xFFF23D4F),
            val negativeLoud: Color = Color(0xFFF23D4F),
            val negativeLoudOnFill: Color = Color(0xFFFFFFFF),
            val negativeQuietOnFill: Color = Color(0xFFFFFFFF),
            val neutralLoudOnFill: Color = Color(0xFFFFFFFF),
            val neutralQuietOnFill: Color = Color(0xFFFFFFFF),
            val positive: Color = Color(0xFF00A650),
            val positiveLoud: Color = Color(0xFF00A650),
            val positiveLoudOnFill: Color = Color(0xFFFFFFFF),
            val positiveQuietOnFill: Color = Color(0xFFFFFFFF),
        )
    }
    @Immutable
    class FillTokens(
        val accent: AccentTokens = AccentTokens(),
        val accentLoud: Color = Color(0xFF3483FA),
        val accentLoudOnFill: Color = Color(0xFFFFFFFF),
        val accentLoudOnFillInverse: Color = Color(0xFFFFFFFF),
        val accentQuiet: Color = Color(0x1A3483FA),
        val button: ButtonTokens = ButtonTokens(),
        val component: ComponentTokens = ComponentTokens(),
        val disabled: Color = Color(0x40000000),
        val disabledOnFill: Color = Color(0x40000000),
        val disabledOnFillInverse: Color = Color(0x40000000),
        val icon: IconTokens = IconTokens(),
        val inverse: Color = Color(0xFFFFFFFF),
        val inverted: Color = Color(0xFFFFFFFF),
        val item: ItemTokens = ItemTokens(),
        val neutral: NeutralTokens = NeutralTokens(),
        val primary: PrimaryTokens = PrimaryTokens(),
        val primaryOnFill: Color = Color(0xFFFFFFFF),
        val primaryOnFillInverse: Color = Color(0xFFFFFFFF),
        val secondary: SecondaryTokens = SecondaryTokens(),
        val secondaryOnFill: Color = Color(0xFFFFFFFF),
        val secondaryOnFillInverse: Color = Color(0xFFFFFFFF),
    ) {
        @Immutable
        class AccentTokens(
            val pressed: Color = Color(0xFF3483FA),
            val primary: Color = Color(0xFF3483FA),
            val strong: Color = Color(0xFF3483FA),
        )
        @Immutable
        class ButtonTokens(
            val background: BackgroundTokens = BackgroundTokens(),
            val loud: LoudTokens = LoudTokens(),
            val mute: MuteTokens = MuteTokens(),
            val quiet: QuietTokens = QuietTokens(),
        ) {
            @Immutable
            class BackgroundTokens(
                val hovered: Color = Color(0x1AF23D4F),
                val hoveredOnFill: Color = Color(0xFFFFFFFF),
                val pressed: Color = Color(0xFFF5F5F5),
                val pressedOnFill: Color = Color(0xFFFFFFFF),
            )
            @Immutable
            class LoudTokens(
                val hover: Color = Color(0xFF3483FA),
                val hoverOnFill: Color = Color(0xFFFFFFFF),
                val hoverOnFillInverse: Color = Color(0xFFFFFFFF),
                val idle: Color = Color(0xFF3483FA),
                val idleOnFill: Color = Color(0xFFFFFFFF),
                val idleOnFillInverse: Color = Color(0xFFFFFFFF),
                val pressed: Color = Color(0xFF3483FA),
                val pressedOnFill: Color = Color(0xFFFFFFFF),
                val pressedOnFillInverse: Color = Color(0xFFFFFFFF),
            )
            @Immutable
            class MuteTokens(
                val hover: Color = Color(0xFFF5F5F5),
                val hoverOnFill: Color = Color(0xFFFFFFFF),
                val hoverOnFillInverse: Color = Color(0xFFFFFFFF),
                val idle: Color = Color(0xFFFFFFFF),
                val idleOnFill: Color = Color(0xFFFFFFFF),
                val idleOnFillInverse: Color = Color(0xFFFFFFFF),
                val pressed: Color = Color(0xFFF5F5F5),
                val pressedOnFill: Color = Color(0xFFFFFFFF),
                val pressedOnFillInverse: Color = Color(0xFFFFFFFF),
            )
            @Immutable
            class QuietTokens(
                val hover: Color = Color(0xFFF5F5F5),
                val hoverOnFill: Color = Color(0xFFFFFFFF),
                val hoverOnFillInverse: Color = Color(0xFFFFFFFF),
                val idle: Color = Color(0xFFFFFFFF),
                val idleOnFill: Color = Color(0xFFFFFFFF),
                val idleOnFillInverse: Color = Color(0xFFFFFFFF),
                val pressed: Color = Color(0xFFF5F5F5),
                val pressedOnFill: Color = Color(0xFFFFFFFF),
                val pressedOnFillInverse: Color = Color(0xFFFFFFFF),
            )
        }
        @Immutable
        class ComponentTokens(
            val disabled: Color = Color(0x40000000),
            val idle: Color = Color(0xFFFFFFFF),
            val pressed: Color = Color(0xFFF5F5F5),
        )
        @Immutable
        class IconTokens(
            val accentHover: Color = Color(0xFF3483FA),
            val accentIdle: Color = Color(0xFF3483FA),
            val accentPressed: Color = Color(0xFF3483FA),
            val inverseHover: Color = Color(0xFFFFFFFF),
            val inverseIdle: Color = Color(0xFFFFFFFF),
            val inversePressed: Color = Color(0xFFFFFFFF),
        )
        @Immutable
        class ItemTokens(
            val secondary: SecondaryTokens = SecondaryTokens(),
        ) {
            @Immutable
            class SecondaryTokens(
                val disabled: Color = Color(0x40000000),
                val idle: Color = Color(0xFFFFFFFF),
                val pressed: Color = Color(0xFFF5F5F5),
            )
        }
        @Immutable
        class NeutralTokens(
            val states: StatesTokens = StatesTokens(),
        ) {
            @Immutable
            class StatesTokens(
                val hovered: Color = Color(0xFFF23D4F),
                val idle: Color = Color(0xFFFFFFFF),
                val onFillHovered: Color = Color(0xFFFFFFFF),
                val onFillIdle: Color = Color(0xFFFFFFFF),
                val onFillPressed: Color = Color(0xFFFFFFFF),
                val pressed: Color = Color(0xFFF5F5F5),
            )
        }
        @Immutable
        class PrimaryTokens(
            val base: Color = Color(0xFFFFFFFF),
            val emphasis: Color = Color(0xFFFFFFFF),
        )
        @Immutable
        class SecondaryTokens(
            val base: Color = Color(0xFFFFFFFF),
            val emphasis: Color = Color(0xFFFFFFFF),
        )
    }
    @Immutable
    class FlaggedTokens(
        val color: Color = Color(0xE6000000),
        val flagged: Color = Color(0xE6000000),
        val instance: Color = Color(0xE6000000),
        val state: Color = Color(0xE6000000),
        val value: Color = Color(0x1A000000),
    )
    @Immutable
    class ForegroundTokens(
        val disabled: Color = Color(0x40000000),
        val emphasis: Color = Color(0xE6000000),
        val icon: Color = Color(0xE6000000),
        val inverted: Color = Color(0xFFFFFFFF),
        val muted: Color = Color(0x8C000000),
        val primary: Color = Color(0xE6000000),
        val secondary: Color = Color(0x8C000000),
        val subtle: Color = Color(0x8C000000),
        val text: Color = Color(0xE6000000),
    )
    @Immutable
    class GrayTokens(
        val solid: Color = Color(0xE6000000),
    )
    @Immutable
    class HighlightTokens(
        val default: DefaultTokens = DefaultTokens(),
        val primary: Color = Color(0x1A3483FA),
        val text: TextTokens = TextTokens(),
        val background: Color = Color(0x1A3483FA),
        val main: Color = Color(0xFF3483FA),
        val gradientStart: Color = Color(0xFF3483FA),
        val gradientEnd: Color = Color(0xFF2968C8),
    ) {
        @Immutable
        class DefaultTokens(
            val default: Color = Color(0x1A3483FA),
            val hovered: Color = Color(0x1AF23D4F),
        )
        @Immutable
        class TextTokens(
            val default: Color = Color(0x1A3483FA),
            val main: Color = Color(0x1A3483FA),
        )
    }
    @Immutable
    class IconTokens(
        val accent: Color = Color(0xFF3483FA),
        val accentLoudOnFill: Color = Color(0xFFFFFFFF),
        val accentQuietOnFill: Color = Color(0xFFFFFFFF),
        val disabled: Color = Color(0x40000000),
        val disabledComplex: Color = Color(0x40000000),
        val disabledOnFill: Color = Color(0x40000000),
        val disabledOnFillInverse: Color = Color(0x40000000),
        val focused: Color = Color(0xFF3483FA),
        val informative: InformativeTokens = InformativeTokens(),
        val interactive: InteractiveTokens = InteractiveTokens(),
        val inverse: Color = Color(0xFFFFFFFF),
        val inverted: Color = Color(0xFFFFFFFF),
        val invertedDisabled: Color = Color(0x40000000),
        val loading: Color = Color(0xE6000000),
        val neutral: NeutralTokens = NeutralTokens(),
        val normal: Color = Color(0xE6000000),
        val pressed: Color = Color(0xE6000000),
        val pressedStrong: Color = Color(0xE6000000),
        val primary: Color = Color(0xE6000000),
        val secondary: Color = Color(0x8C000000),
        val selected: Color = Color(0xFF3483FA),
        val state: Color = Color(0xE6000000),
        val subtle: Color = Color(0x8C000000),
    ) {
        @Immutable
        class InformativeTokens(
            val primary: Color = Color(0xFF3483FA),
        )
        @Immutable
        class InteractiveTokens(
            val accent: Color = Color(0xFF3483FA),
            val accentPressed: Color = Color(0xFF3483FA),
            val primary: Color = Color(0xFF3483FA),
            val secondary: Color = Color(0xFF3483FA),
        )
        @Immutable
        class NeutralTokens(
            val state: Color = Color(0xE6000000),
            val tint: Color = Color(0xE6000000),
        )
    }
    @Immutable
    class IconColorTokens(
        val state: Color = Color(0xE6000000),
    )
    /**
     * Icon colours by rank (the flox icon brick's names: primary, secondary, accent = tertiary,
     * accent loud on fill = quaternary, accent quiet on fill = quinary, inverse = senary, disabled =
     * septenary, disabled on fill = octonary, disabled on fill inverse = nonary); the defaults are
     * the light-scheme values of the same roles in [IconTokens].
     */
    @Immutable
    class IconColorsTokens(
        val tint: Color = Color(0xE6000000),
        val primary: Color = Color(0xE6000000),
        val secondary: Color = Color(0x8C000000),
        val tertiary: Color = Color(0xFF3483FA),
        val quaternary: Color = Color(0xFFFFFFFF),
        val quinary: Color = Color(0xFFFFFFFF),
        val senary: Color = Color(0xFFFFFFFF),
        val septenary: Color = Color(0x40000000),
        val octonary: Color = Color(0x40000000),
        val nonary: Color = Color(0x40000000),
    )
    @Immutable
    class IndicatorTokens(
        val primary: Color = Color(0xFF3483FA),
    )
    @Immutable
    class InfoBannerTokens(
        val surface: SurfaceTokens = SurfaceTokens(),
    ) {
        @Immutable
        class SurfaceTokens(
            val background: Color = Color(0xFFFFFFFF),
        )
    }
    @Immutable
    class InteractiveTokens(
        val border: BorderTokens = BorderTokens(),
        val closeIcon: CloseIconTokens = CloseIconTokens(),
        val fill: FillTokens = FillTokens(),
        val icon: IconTokens = IconTokens(),
        val primary: Color = Color(0xFF3483FA),
    ) {
        @Immutable
        class BorderTokens(
            val active: Color = Color(0xFF3483FA),
            val hover: Color = Color(0xFF3483FA),
            val idle: Color = Color(0xFF3483FA),
        )
        @Immutable
        class CloseIconTokens(
            val enabled: Color = Color(0xFF3483FA),
            val pressed: Color = Color(0xFF3483FA),
        )
        @Immutable
        class FillTokens(
            val loud: LoudTokens = LoudTokens(),
            val mute: MuteTokens = MuteTokens(),
            val quiet: QuietTokens = QuietTokens(),
        ) {
            @Immutable
            class LoudTokens(
                val active: Color = Color(0xFF3483FA),
                val activeOnFill: Color = Color(0xFFFFFFFF),
                val activeOnFillInverse: Color = Color(0xFFFFFFFF),
                val hover: Color = Color(0xFF3483FA),
                val hoverOnFill: Color = Color(0xFFFFFFFF),
                val hoverOnFillInverse: Color = Color(0xFFFFFFFF),
                val idle: Color = Color(0xFF3483FA),
                val idleOnFill: Color = Color(0xFFFFFFFF),
                val idleOnFillInverse: Color = Color(0xFFFFFFFF),
            )
            @Immutable
            class MuteTokens(
                val active: Color = Color(0xFF3483FA),
                val activeOnFill: Color = Color(0xFFFFFFFF),
                val activeOnFillInverse: Color = Color(0xFFFFFFFF),
                val hover: Color = Color(0xFF3483FA),
                val hoverOnFill: Color = Color(0xFFFFFFFF),
                val hoverOnFillInverse: Color = Color(0xFFFFFFFF),
                val idle: Color = Color(0xFF3483FA),
                val idleOnFill: Color = Color(0xFFFFFFFF),
                val idleOnFillInverse: Color = Color(0xFFFFFFFF),
            )
            @Immutable
            class QuietTokens(
                val active: Color = Color(0x1A3483FA),
                val activeOnFill: Color = Color(0xFFFFFFFF),
                val activeOnFillInverse: Color = Color(0xFFFFFFFF),
                val hover: Color = Color(0x1A3483FA),
                val hoverOnFill: Color = Color(0xFFFFFFFF),
                val hoverOnFillInverse: Color = Color(0xFFFFFFFF),
                val idle: Color = Color(0x1A3483FA),
                val idleOnFill: Color = Color(0xFFFFFFFF),
                val idleOnFillInverse: Color = Color(0xFFFFFFFF),
            )
        }
        @Immutable
        class IconTokens(
            val active: Color = Color(0xFF3483FA),
            val activeAccent: Color = Color(0xFF3483FA),
            val activeInverse: Color = Color(0xFFFFFFFF),
            val hover: Color = Color(0xFF3483FA),
            val hoverAccent: Color = Color(0xFF3483FA),
            val hoverInverse: Color = Color(0xFFFFFFFF),
            val idle: Color = Color(0xFF3483FA),
            val idleAccent: Color = Color(0xFF3483FA),
            val idleInverse: Color = Color(0xFFFFFFFF),
        )
    }
    @Immutable
    class InteractiveStatesTokens(
        val default: DefaultTokens = DefaultTokens(),
        val text: TextTokens = TextTokens(),
    ) {
        @Immutable
        class DefaultTokens(
            val main: Color = Color(0xFF3483FA),
        )
        @Immutable
        class TextTokens(
            val main: Color = Color(0xFF3483FA),
        )
    }
    @Immutable
    class LinkTokens(
        val color: Color = Color(0xFF3483FA),
        val primary: Color = Color(0xFF3483FA),
        val state: Color = Color(0xFF3483FA),
    )
    @Immutable
    class MainTokens(
        val white: Color = Color(0xFFFFFFFF),
    )
    @Immutable
    class MenuItemTokens(
        val backgroundColor: Color = Color(0xFFFFFFFF),
    )
    @Immutable
    class NegativeTokens(
        val strong: StrongTokens = StrongTokens(),
        val subtle: SubtleTokens = SubtleTokens(),
    ) {
        @Immutable
        class StrongTokens(
            val background: Color = Color(0x1AF23D4F),
            val contrast: Color = Color(0xFFFFFFFF),
        )
        @Immutable
        class SubtleTokens(
            val background: Color = Color(0x1AF23D4F),
        )
    }
    @Immutable
    class NeutralTokens(
        val accent: Color = Color(0xFF3483FA),
        val background: Color = Color(0xFFFFFFFF),
        val bgAction: Color = Color(0x1A3483FA),
        val bgDefault: Color = Color(0xE6000000),
        val border: BorderTokens = BorderTokens(),
        val color300: Color = Color(0xE6000000),
        val color400: Color = Color(0xE6000000),
        val content: Color = Color(0xE6000000),
        val default: Color = Color(0xE6000000),
        val inverse: InverseTokens = InverseTokens(),
        val main: Color = Color(0xE6000000),
        val muted: Color = Color(0x8C000000),
        val primary: Color = Color(0xE6000000),
        val secondary: Color = Color(0x8C000000),
        val strong: Color = Color(0xE6000000),
        val subtle: Color = Color(0x8C000000),
        val tertiary: Color = Color(0x73000000),
    ) {
        @Immutable
        class BorderTokens(
            val idle: Color = Color(0x1F000000),
            val pressed: Color = Color(0x1F000000),
        )
        @Immutable
        class InverseTokens(
            val bgDefault: Color = Color(0xFFFFFFFF),
            val textPrimary: Color = Color(0xFFFFFFFF),
        )
    }
    @Immutable
    class OutlineTokens(
        val muted: Color = Color(0x1F000000),
        val neutral: NeutralTokens = NeutralTokens(),
        val primary: Color = Color(0x1F000000),
        val secondary: Color = Color(0x1F000000),
    ) {
        @Immutable
        class NeutralTokens(
            val pressed: Color = Color(0x1F000000),
            val primary: Color = Color(0x1F000000),
        )
    }
    @Immutable
    class PaletteTokens(
        val aN600: Color = Color(0xFFFFFFFF),
        val b600: Color = Color(0xFFFFFFFF),
        val background: Color = Color(0xFFFFFFFF),
        val border: Color = Color(0x1F000000),
        val color: Color = Color(0xFFFFFFFF),
        val discount: DiscountTokens = DiscountTokens(),
        val primary: Color = Color(0xFFFFFFFF),
    ) {
        @Immutable
        class DiscountTokens(
            val main: Color = Color(0xFFFFFFFF),
        )
    }
    @Immutable
    class SecondaryTokens(
        val accent: Color = Color(0xFF3483FA),
        val main: Color = Color(0xE6000000),
    )
    @Immutable
    class SelectedTokens(
        val border: BorderTokens = BorderTokens(),
        val fill: FillTokens = FillTokens(),
        val icon: IconTokens = IconTokens(),
        val text: TextTokens = TextTokens(),
    ) {
        @Immutable
        class BorderTokens(
            val active: Color = Color(0xFF3483FA),
            val hover: Color = Color(0xFF3483FA),
            val idle: Color = Color(0xFF3483FA),
        )
        @Immutable
        class FillTokens(
            val active: Color = Color(0xFF3483FA),
            val hover: Color = Color(0xFF3483FA),
            val idle: Color = Color(0xFF3483FA),
        )
        @Immutable
        class IconTokens(
            val active: Color = Color(0xFF3483FA),
            val hover: Color = Color(0xFF3483FA),
            val idle: Color = Color(0xFF3483FA),
        )
        @Immutable
        class TextTokens(
            val active: Color = Color(0xFF3483FA),
            val hover: Color = Color(0xFF3483FA),
            val idle: Color = Color(0xFF3483FA),
        )
    }
    @Immutable
    class SelectionTokens(
        val accent: AccentTokens = AccentTokens(),
        val neutral: NeutralTokens = NeutralTokens(),
        val selected: Color = Color(0xFF3483FA),
        val unselected: Color = Color(0xFF3483FA),
    ) {
        @Immutable
        class AccentTokens(
            val highlight: Color = Color(0x1A3483FA),
            val muted: Color = Color(0xFF3483FA),
            val strong: Color = Color(0xFF3483FA),
        )
        @Immutable
        class NeutralTokens(
            val secondary: Color = Color(0x8C000000),
        )
    }
    @Immutable
    class SemanticColorsTokens(
        val feedback: FeedbackTokens = FeedbackTokens(),
    ) {
        @Immutable
        class FeedbackTokens(
            val caution: Color = Color(0xFFFF7733),
            val informative: Color = Color(0xFF3483FA),
            val negative: Color = Color(0xFFF23D4F),
            val positive: Color = Color(0xFF00A650),
        )
    }
    @Immutable
    class SeparatorTokens(
        val primary: PrimaryTokens = PrimaryTokens(),
    ) {
        @Immutable
        class PrimaryTokens(
            val base: Color = Color(0x1F000000),
        )
    }
    @Immutable
    class SkeletonTokens(
        val fill: FillTokens = FillTokens(),
    ) {
        @Immutable
        class FillTokens(
            val base: BaseTokens = BaseTokens(),
            val default: DefaultTokens = DefaultTokens(),
        ) {
            @Immutable
            class BaseTokens(
                val color: Color = Color(0x12000000),
            )
            @Immutable
            class DefaultTokens(
                val base: Color = Color(0x12000000),
                val shimmer1: Color = Color(0x12000000),
                val shimmer2: Color = Color(0x12000000),
                val shimmer3: Color = Color(0x12000000),
                val shimmer4: Color = Color(0x12000000),
                val shimmer5: Color = Color(0x12000000),
            )
        }
    }
    @Immutable
    class StateTokens(
        val background: Color = Color(0xFFFFFFFF),
        val backgroundColor: Color = Color(0xFFFFFFFF),
        val flagged: Color = Color(0xE6000000),
        val hierarchy: Color = Color(0xE6000000),
        val primary: Color = Color(0xE6000000),
        val secondary: Color = Color(0x8C000000),
        val state: Color = Color(0xE6000000),
        val static: Color = Color(0xE6000000),
    )
    @Immutable
    class StrokeTokens(
        val default: Color = Color(0x1F000000),
        val disabled: Color = Color(0x40000000),
        val main: Color = Color(0x1F000000),
        val muted: Color = Color(0x1F000000),
    )
    @Immutable
    class SupportTokens(
        val inverse: Color = Color(0xFFFFFFFF),
    )
    @Immutable
    class SurfaceTokens(
        val background: BackgroundTokens = BackgroundTokens(),
        val card: CardTokens = CardTokens(),
        val primary: PrimaryTokens = PrimaryTokens(),
        val secondary: SecondaryTokens = SecondaryTokens(),
        val skeleton: SkeletonTokens = SkeletonTokens(),
        val text: TextTokens = TextTokens(),
    ) {
        @Immutable
        class BackgroundTokens(
            val border: Color = Color(0x1F000000),
            val primary: Color = Color(0xFFFFFFFF),
        )
        @Immutable
        class CardTokens(
            val background: Color = Color(0xFFFFFFFF),
            val border: Color = Color(0x1F000000),
        )
        @Immutable
        class PrimaryTokens(
            val active: Color = Color(0xFF3483FA),
            val disabled: Color = Color(0x40000000),
            val hover: Color = Color(0xFFF5F5F5),
            val idle: Color = Color(0xFFFFFFFF),
            val muted: Color = Color(0xFFF5F5F5),
            val strong: Color = Color(0xFFFFFFFF),
            val subtle: Color = Color(0xFFFFFFFF),
            val weak: Color = Color(0xFFFFFFFF),
        )
        @Immutable
        class SecondaryTokens(
            val active: Color = Color(0xFF3483FA),
            val disabled: Color = Color(0x40000000),
            val hover: Color = Color(0xFFF5F5F5),
            val idle: Color = Color(0xFFFFFFFF),
            val strong: Color = Color(0xFFFFFFFF),
            val subtle: Color = Color(0xFFFFFFFF),
            val weak: Color = Color(0xFFFFFFFF),
        )
        @Immutable
        class SkeletonTokens(
            val background: BackgroundTokens = BackgroundTokens(),
        ) {
            @Immutable
            class BackgroundTokens(
                val color: Color = Color(0x12000000),
            )
        }
        @Immutable
        class TextTokens(
            val primary: Color = Color(0xFFFFFFFF),
        )
    }
    @Immutable
    class TabsTokens(
        val selector: SelectorTokens = SelectorTokens(),
    ) {
        @Immutable
        class SelectorTokens(
            val disabled: Color = Color(0x40000000),
            val enabled: Color = Color(0xE6000000),
            val selected: Color = Color(0xFF3483FA),
        )
    }
    @Immutable
    class TextTokens(
        val accent: AccentTokens = AccentTokens(),
        val accentLoudOnFill: Color = Color(0xFFFFFFFF),
        val accentQuietOnFill: Color = Color(0xFFFFFFFF),
        val body: Color = Color(0xE6000000),
        val button: ButtonTokens = ButtonTokens(),
        val content: ContentTokens = ContentTokens(),
        val decimal: Color = Color(0x8C000000),
        val disabled: Color = Color(0x40000000),
        val disabledOnFill: Color = Color(0x40000000),
        val disabledOnFillInverse: Color = Color(0x40000000),
        val flagged: Color = Color(0xE6000000),
        val focus: Color = Color(0xFF3483FA),
        val focused: Color = Color(0xFF3483FA),
        val inverse: Color = Color(0xFFFFFFFF),
        val inverted: Color = Color(0xFFFFFFFF),
        val invertedDisabled: Color = Color(0x40000000),
        val link: LinkTokens = LinkTokens(),
        val message: Color = Color(0xE6000000),
        val neutral: NeutralTokens = NeutralTokens(),
        val onFill: Color = Color(0xFFFFFFFF),
        val primary: Color = Color(0xE6000000),
        val secondary: Color = Color(0x8C000000),
        val selected: Color = Color(0xFF3483FA),
        val state: Color = Color(0xE6000000),
        val strong: Color = Color(0xE6000000),
        val tertiary: Color = Color(0x73000000),
        val title: Color = Color(0xE6000000),
    ) {
        @Immutable
        class AccentTokens(
            val hover: Color = Color(0xFF3483FA),
            val idle: Color = Color(0xFF3483FA),
            val inverseHover: Color = Color(0xFFFFFFFF),
            val inverseIdle: Color = Color(0xFFFFFFFF),
            val inversePressed: Color = Color(0xFFFFFFFF),
            val pressed: Color = Color(0xFF3483FA),
            val primary: Color = Color(0xFF3483FA),
            val tertiary: Color = Color(0xFF3483FA),
        )
        @Immutable
        class ButtonTokens(
            val loudDisabled: Color = Color(0x40000000),
            val loudHovered: Color = Color(0xFFF23D4F),
            val loudNormal: Color = Color(0xFF3483FA),
            val quietDisabled: Color = Color(0x40000000),
            val quietHovered: Color = Color(0x1AF23D4F),
            val quietNormal: Color = Color(0xE6000000),
        )
        @Immutable
        class ContentTokens(
            val neutral: Color = Color(0xE6000000),
            val neutralPressed: Color = Color(0xE6000000),
            val primary: Color = Color(0xE6000000),
            val secondary: Color = Color(0x8C000000),
        )
        @Immutable
        class LinkTokens(
            val active: Color = Color(0xFF3483FA),
            val activeInverse: Color = Color(0xFFFFFFFF),
            val activeNeutral: Color = Color(0xFF3483FA),
            val color: Color = Color(0xFF3483FA),
            val default: Color = Color(0xFF3483FA),
            val hover: Color = Color(0xFF3483FA),
            val hoverInverse: Color = Color(0xFFFFFFFF),
            val hoverNeutral: Color = Color(0xFF3483FA),
            val idle: Color = Color(0xFF3483FA),
            val idleInverse: Color = Color(0xFFFFFFFF),
            val idleNeutral: Color = Color(0xFF3483FA),
            val pressed: Color = Color(0xFF3483FA),
            val primary: Color = Color(0xFF3483FA),
        )
        @Immutable
        class NeutralTokens(
            val disabled: Color = Color(0x40000000),
            val primary: Color = Color(0xE6000000),
            val tertiary: Color = Color(0x73000000),
        )
    }
    @Immutable
    class TextAccentTokens(
        val soft: Color = Color(0x1A3483FA),
    )
    @Immutable
    class TextColorsTokens(
        val accent: Color = Color(0xFF3483FA),
        val accentLoudOnFill: Color = Color(0xFFFFFFFF),
        val accentQuietOnFill: Color = Color(0xFFFFFFFF),
        val disabled: Color = Color(0x40000000),
        val disabledOnFill: Color = Color(0x40000000),
        val disabledOnFillInverse: Color = Color(0x40000000),
        val inverse: Color = Color(0xFFFFFFFF),
        val pillText: Color = Color(0xE6000000),
        val primary: Color = Color(0xE6000000),
        val primaryText: PrimaryTextTokens = PrimaryTextTokens(),
        val secondary: Color = Color(0x8C000000),
        val state: Color = Color(0xE6000000),
    ) {
        @Immutable
        class PrimaryTextTokens(
            val defaultColor: Color = Color(0xE6000000),
        )
    }
    @Immutable
    class TextSecondaryTokens(
        val strong: Color = Color(0xE6000000),
        val subtle: Color = Color(0x8C000000),
    )
    @Immutable
    class TitleTokens(
        val regular: Color = Color(0xE6000000),
    )
    @Immutable
    class TransparentTokens(
        val main: Color = Color(0x1A000000),
        val secondary: Color = Color(0x0D000000),
        val disabled: Color = Color(0x40000000),
    )
    @Immutable
    class TranslucidTokens(
        val neutral: NeutralTokens = NeutralTokens(),
    ) {
        @Immutable
        class NeutralTokens(
            val fill: FillTokens = FillTokens(),
        ) {
            @Immutable
            class FillTokens(
                val disabled: Color = Color(0x40000000),
                val idle: Color = Color(0xFFFFFFFF),
                val pressed: Color = Color(0xFFF5F5F5),
            )
        }
    }
    @Immutable
    class WireframeMainEmphasisTokens(
        val primary: Color = Color(0xE6000000),
    )
    @Immutable
    class WithScheduleTypeTokens(
        val primaryLoud: PrimaryLoudTokens = PrimaryLoudTokens(),
    ) {
        @Immutable
        class PrimaryLoudTokens(
            val b20: Color = Color(0xFF3483FA),
            val b30: Color = Color(0xFF3483FA),
            val b40: Color = Color(0xFF3483FA),
            val b60: Color = Color(0xFF3483FA),
            val b70: Color = Color(0xFF3483FA),
            val inverseDisabled: Color = Color(0x40000000),
        )
    }
}

// One fill hierarchy of the grouped interactive tokens, read as idle, hover, active on the page,
// then on a fill, then on an inverse fill.
private fun interactiveLoud(t: InteractiveStateColors) = Colors2.InteractiveTokens.FillTokens.LoudTokens(
    idle = t.primary, hover = t.secondary, active = t.tertiary,
    idleOnFill = t.quaternary, hoverOnFill = t.quinary, activeOnFill = t.senary,
    idleOnFillInverse = t.septenary, hoverOnFillInverse = t.octonary, activeOnFillInverse = t.nonary,
)

private fun interactiveMute(t: InteractiveStateColors) = Colors2.InteractiveTokens.FillTokens.MuteTokens(
    idle = t.primary, hover = t.secondary, active = t.tertiary,
    idleOnFill = t.quaternary, hoverOnFill = t.quinary, activeOnFill = t.senary,
    idleOnFillInverse = t.septenary, hoverOnFillInverse = t.octonary, activeOnFillInverse = t.nonary,
)

private fun interactiveQuiet(t: InteractiveStateColors) = Colors2.InteractiveTokens.FillTokens.QuietTokens(
    idle = t.primary, hover = t.secondary, active = t.tertiary,
    idleOnFill = t.quaternary, hoverOnFill = t.quinary, activeOnFill = t.senary,
    idleOnFillInverse = t.septenary, hoverOnFillInverse = t.octonary, activeOnFillInverse = t.nonary,
)
