package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size tokens of the theme, read through AndesTheme.sizes: heights and widths of controls, icons and containers.
 */
@Immutable
class Sizes(
    val assets: AssetsTokens = AssetsTokens(),
    val badge: BadgeTokens = BadgeTokens(),
    val base: BaseTokens = BaseTokens(),
    val checkmark: CheckmarkTokens = CheckmarkTokens(),
    val compact: CompactTokens = CompactTokens(),
    val component: ComponentTokens = ComponentTokens(),
    val container: ContainerTokens = ContainerTokens(),
    val containers: ContainersTokens = ContainersTokens(),
    val content: ContentTokens = ContentTokens(),
    val control: ControlTokens = ControlTokens(),
    val dimensions: DimensionsTokens = DimensionsTokens(),
    val flagged: FlaggedTokens = FlaggedTokens(),
    val height: HeightTokens = HeightTokens(),
    val heights: HeightsTokens = HeightsTokens(),
    val horizontal: HorizontalTokens = HorizontalTokens(),
    val icon: IconTokens = IconTokens(),
    val iconSizes: IconSizesTokens = IconSizesTokens(),
    val icons: IconsTokens = IconsTokens(),
    val illustration: IllustrationTokens = IllustrationTokens(),
    val large: LargeTokens = LargeTokens(),
    val medium: MediumTokens = MediumTokens(),
    val primary: PrimaryTokens = PrimaryTokens(),
    val progress: ProgressTokens = ProgressTokens(),
    val regular: RegularTokens = RegularTokens(),
    val scale: ScaleTokens = ScaleTokens(),
    val secondary: SecondaryTokens = SecondaryTokens(),
    val size500: Dp = 20.dp,
    val skeleton: SkeletonTokens = SkeletonTokens(),
    val small: SmallTokens = SmallTokens(),
    val state: StateTokens = StateTokens(),
    val stripe: StripeTokens = StripeTokens(),
    val text: TextTokens = TextTokens(),
    val title: TitleTokens = TitleTokens(),
    val vertical: VerticalTokens = VerticalTokens(),
    val width: WidthTokens = WidthTokens(),
    val widths: WidthsTokens = WidthsTokens(),
) {
    /**
     * Builds the sizes from the height and width scales of a theme model (the legacy theme of
     * AndesXConfigurator): the action sizes fill the control heights, the icon sizes the icon
     * tokens and the selection-control size the radio size. Tokens no scale names keep their
     * defaults.
     */
    constructor(height: Dimensions, width: Dimensions) : this(
        height = HeightTokens(
            large = height.actionSize.large,
            medium = height.actionSize.medium,
            small = height.actionSize.small,
        ),
        heights = HeightsTokens(
            icon = height.icons.large,
            large = height.actionSize.large,
            small = height.actionSize.small,
        ),
        icon = IconTokens(
            container = width.icons.large,
            large = IconTokens.LargeTokens(width.icons.large),
            medium = width.icons.medium,
            radio = IconTokens.RadioTokens(width.selectionControls.size),
            scale = IconTokens.ScaleTokens(extraSmall = width.icons.xSmall, medium = width.icons.medium),
            shape = IconTokens.ShapeTokens(small = width.icons.small, xxSmall = width.icons.xxSmall),
            size = width.icons.large,
            xxxLarge = width.icons.xxLarge,
        ),
        widths = WidthsTokens(icon = width.icons.large),
    )

    @Immutable
    class AssetsTokens(
        val rowHeight: Dp = 48.dp,
    )
    @Immutable
    class BadgeTokens(
        val dotSize: Dp = 16.dp,
    )
    @Immutable
    class BaseTokens(
        val large: Dp = 24.dp,
    )
    @Immutable
    class CheckmarkTokens(
        val radio: RadioTokens = RadioTokens(),
    ) {
        @Immutable
        class RadioTokens(
            val size: Dp = 16.dp,
        )
    }
    @Immutable
    class CompactTokens(
        val dimensions: DimensionsTokens = DimensionsTokens(),
        val huge: Dp = 56.dp,
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
        val mega: Dp = 72.dp,
        val small: Dp = 12.dp,
        val xHuge: Dp = 64.dp,
        val xLarge: Dp = 32.dp,
        val xSmall: Dp = 8.dp,
    ) {
        @Immutable
        class DimensionsTokens(
            val medium: Dp = 16.dp,
            val small: Dp = 12.dp,
            val tiny: Dp = 2.dp,
            val xHuge: Dp = 64.dp,
            val xLarge: Dp = 32.dp,
            val xSmall: Dp = 8.dp,
        )
    }
    @Immutable
    class ComponentTokens(
        val itemSize: Dp = 16.dp,
        val textField: TextFieldTokens = TextFieldTokens(),
    ) {
        @Immutable
        class TextFieldTokens(
            val large: Dp = 48.dp,
            val small: Dp = 32.dp,
        )
    }
    @Immutable
    class ContainerTokens(
        val input: InputTokens = InputTokens(),
        val large: Dp = 48.dp,
        val medium: Dp = 40.dp,
        val shape: ShapeTokens = ShapeTokens(),
        val spacing: SpacingTokens2 = SpacingTokens2(),
        val xxLarge: Dp = 72.dp,
        val xxxLarge: Dp = 72.dp,
    ) {
        @Immutable
        class InputTokens(
            val large: Dp = 48.dp,
            val small: Dp = 32.dp,
        )
        @Immutable
        class ShapeTokens(
            val small: Dp = 32.dp,
            val xxSmall: Dp = 24.dp,
        )
        @Immutable
        class SpacingTokens2(
            val small: Dp = 32.dp,
        )
    }
    @Immutable
    class ContainersTokens(
        val screen: ScreenTokens = ScreenTokens(),
    ) {
        @Immutable
        class ScreenTokens(
            val maxDimension: Dp = 48.dp,
        )
    }
    @Immutable
    class ContentTokens(
        val icon: IconTokens = IconTokens(),
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
        val small: Dp = 12.dp,
        val spacing: SpacingTokens2 = SpacingTokens2(),
        val textField: TextFieldTokens = TextFieldTokens(),
    ) {
        @Immutable
        class IconTokens(
            val large: Dp = 24.dp,
        )
        @Immutable
        class SpacingTokens2(
            val small: Dp = 12.dp,
        )
        @Immutable
        class TextFieldTokens(
            val medium: Dp = 40.dp,
        )
    }
    @Immutable
    class ControlTokens(
        val large: Dp = 48.dp,
        val small: Dp = 32.dp,
    )
    @Immutable
    class DimensionsTokens(
        val medium: Dp = 16.dp,
        val small: Dp = 12.dp,
        val titleBottom: Dp = 16.dp,
    )
    @Immutable
    class FlaggedTokens(
        val control: ControlTokens = ControlTokens(),
        val icon: IconTokens = IconTokens(),
        val indicator: IndicatorTokens = IndicatorTokens(),
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
        val small: Dp = 12.dp,
        val text: TextTokens = TextTokens(),
        val tiny: Dp = 2.dp,
        val touchArea: TouchAreaTokens = TouchAreaTokens(),
        val xSmall: Dp = 8.dp,
    ) {
        @Immutable
        class ControlTokens(
            val large: Dp = 48.dp,
            val medium: Dp = 40.dp,
            val small: Dp = 32.dp,
        )
        @Immutable
        class IconTokens(
            val small: Dp = 16.dp,
            val state: Dp = 24.dp,
            val tiny: Dp = 24.dp,
            val xSmall: Dp = 16.dp,
        )
        @Immutable
        class IndicatorTokens(
            val large: Dp = 24.dp,
            val medium: Dp = 16.dp,
            val small: Dp = 12.dp,
        )
        @Immutable
        class TextTokens(
            val width: Dp = 16.dp,
        )
        @Immutable
        class TouchAreaTokens(
            val extraLarge: Dp = 48.dp,
            val flagged: Dp = 48.dp,
        )
    }
    @Immutable
    class HeightTokens(
        val amountField: AmountFieldTokens = AmountFieldTokens(),
        val bottomsheet: BottomsheetTokens = BottomsheetTokens(),
        val button: ButtonTokens = ButtonTokens(),
        val cell: Dp = 48.dp,
        val component: ComponentTokens = ComponentTokens(),
        val container: ContainerTokens = ContainerTokens(),
        val control: ControlTokens = ControlTokens(),
        val dropdown: DropdownTokens = DropdownTokens(),
        val elevation: ElevationTokens = ElevationTokens(),
        val field: FieldTokens = FieldTokens(),
        val gap: GapTokens = GapTokens(),
        val huge: Dp = 48.dp,
        val icon: IconTokens = IconTokens(),
        val illustration: IllustrationTokens = IllustrationTokens(),
        val input: InputTokens = InputTokens(),
        val item: ItemTokens = ItemTokens(),
        val large: Dp = 48.dp,
        val medium: Dp = 40.dp,
        val mega: Dp = 48.dp,
        val padding: PaddingTokens = PaddingTokens(),
        val searchbox: SearchboxTokens = SearchboxTokens(),
        val segment: SegmentTokens = SegmentTokens(),
        val size100: Dp = 4.dp,
        val size900: Dp = 36.dp,
        val small: Dp = 32.dp,
        val tag: TagTokens = TagTokens(),
        val textlink: TextlinkTokens = TextlinkTokens(),
        val thumbnail: Dp = 48.dp,
        val xHuge: Dp = 48.dp,
        val xLarge: Dp = 56.dp,
        val xSmall: Dp = 24.dp,
        val xxLarge: Dp = 72.dp,
    ) {
        @Immutable
        class AmountFieldTokens(
            val large: Dp = 48.dp,
            val medium: Dp = 40.dp,
            val small: Dp = 32.dp,
            val xSmall: Dp = 24.dp,
        )
        @Immutable
        class BottomsheetTokens(
            val header: Dp = 48.dp,
        )
        @Immutable
        class ButtonTokens(
            val large: Dp = 48.dp,
            val medium: Dp = 40.dp,
            val small: Dp = 32.dp,
        )
        @Immutable
        class ComponentTokens(
            val size300: Dp = 12.dp,
        )
        @Immutable
        class ContainerTokens(
            val large: Dp = 48.dp,
            val medium: Dp = 40.dp,
            val small: Dp = 32.dp,
            val xLarge: Dp = 56.dp,
            val xSmall: Dp = 24.dp,
        )
        @Immutable
        class ControlTokens(
            val compact: Dp = 32.dp,
            val medium: Dp = 40.dp,
            val small: Dp = 32.dp,
        )
        @Immutable
        class DropdownTokens(
            val compact: Dp = 32.dp,
            val regular: Dp = 40.dp,
        )
        @Immutable
        class ElevationTokens(
            val medium: Dp = 40.dp,
            val xSmall: Dp = 24.dp,
        )
        @Immutable
        class FieldTokens(
            val large: Dp = 48.dp,
            val medium: Dp = 40.dp,
            val small: Dp = 32.dp,
            val xSmall: Dp = 24.dp,
        )
        @Immutable
        class GapTokens(
            val medium: Dp = 40.dp,
            val xSmall: Dp = 24.dp,
            val xxSmall: Dp = 24.dp,
        )
        @Immutable
        class IconTokens(
            val compact: Dp = 16.dp,
            val large: Dp = 24.dp,
            val medium: Dp = 20.dp,
            val regular: Dp = 24.dp,
            val small: Dp = 16.dp,
            val xLarge: Dp = 32.dp,
            val xxSmall: Dp = 12.dp,
        )
        @Immutable
        class IllustrationTokens(
            val medium: Dp = 40.dp,
        )
        @Immutable
        class InputTokens(
            val large: Dp = 48.dp,
            val medium: Dp = 40.dp,
        )
        @Immutable
        class ItemTokens(
            val large: Dp = 48.dp,
            val small: Dp = 32.dp,
        )
        @Immutable
        class PaddingTokens(
            val large: Dp = 48.dp,
            val medium: Dp = 40.dp,
            val small: Dp = 32.dp,
        )
        @Immutable
        class SearchboxTokens(
            val large: Dp = 48.dp,
            val medium: Dp = 40.dp,
            val small: Dp = 32.dp,
        )
        @Immutable
        class SegmentTokens(
            val medium: Dp = 40.dp,
            val small: Dp = 32.dp,
        )
        @Immutable
        class TagTokens(
            val regular: Dp = 40.dp,
        )
        @Immutable
        class TextlinkTokens(
            val large: Dp = 48.dp,
            val medium: Dp = 40.dp,
        )
    }
    @Immutable
    class HeightsTokens(
        val icon: Dp = 24.dp,
        val large: Dp = 48.dp,
        val small: Dp = 32.dp,
        val tabs: Dp = 48.dp,
        val tagBounds: TagBoundsTokens = TagBoundsTokens(),
    ) {
        @Immutable
        class TagBoundsTokens(
            val max: Dp = 9999.dp,
            val min: Dp = 24.dp,
        )
    }
    @Immutable
    class HorizontalTokens(
        val small: Dp = 12.dp,
    )
    @Immutable
    class IconTokens(
        val container: Dp = 24.dp,
        val large: LargeTokens = LargeTokens(),
        val medium: Dp = 20.dp,
        val navIcon: Dp = 24.dp,
        val radio: RadioTokens = RadioTokens(),
        val scale: ScaleTokens = ScaleTokens(),
        val shape: ShapeTokens = ShapeTokens(),
        val size: Dp = 24.dp,
        val xxxLarge: Dp = 48.dp,
    ) {
        @Immutable
        class LargeTokens(
            val dimension: Dp = 24.dp,
        )
        @Immutable
        class RadioTokens(
            val size: Dp = 24.dp,
        )
        @Immutable
        class ScaleTokens(
            val extraSmall: Dp = 16.dp,
            val medium: Dp = 20.dp,
        )
        @Immutable
        class ShapeTokens(
            val small: Dp = 16.dp,
            val xxSmall: Dp = 12.dp,
        )
    }
    @Immutable
    class IconSizesTokens(
        val pillIcon: Dp = 24.dp,
    )
    @Immutable
    class IconsTokens(
        val huge: Dp = 56.dp,
    )
    @Immutable
    class IllustrationTokens(
        val onBoarding: OnBoardingTokens = OnBoardingTokens(),
        val page: PageTokens = PageTokens(),
    ) {
        @Immutable
        class OnBoardingTokens(
            val height: Dp = 48.dp,
        )
        @Immutable
        class PageTokens(
            val height: Dp = 48.dp,
        )
    }
    @Immutable
    class LargeTokens(
        val height: Dp = 48.dp,
        val icon: Dp = 24.dp,
        val inner: InnerTokens = InnerTokens(),
        val narrow: Dp = 16.dp,
        val regular: Dp = 16.dp,
        val size: SizeTokens = SizeTokens(),
        val wide: Dp = 16.dp,
    ) {
        @Immutable
        class SizeTokens(
            val medium: Dp = 16.dp,
            val small: Dp = 12.dp,
            val xSmall: Dp = 8.dp,
        )
    }
    @Immutable
    class MediumTokens(
        val box: BoxTokens = BoxTokens(),
        val height: Dp = 48.dp,
        val icon: Dp = 24.dp,
        val size: SizeTokens = SizeTokens(),
        val stroke: StrokeTokens = StrokeTokens(),
        val touch: TouchTokens = TouchTokens(),
    ) {
        @Immutable
        class BoxTokens(
            val side: Dp = 16.dp,
        )
        @Immutable
        class SizeTokens(
            val medium: Dp = 16.dp,
            val small: Dp = 12.dp,
            val xSmall: Dp = 8.dp,
        )
        @Immutable
        class StrokeTokens(
            val medium: Dp = 16.dp,
            val xSmall: Dp = 8.dp,
        )
        @Immutable
        class TouchTokens(
            val target: Dp = 48.dp,
        )
    }
    @Immutable
    class PrimaryTokens(
        val box: BoxTokens = BoxTokens(),
        val height: Dp = 48.dp,
        val moneyAmount: MoneyAmountTokens = MoneyAmountTokens(),
        val size: SizeTokens = SizeTokens(),
        val smallHeight: Dp = 48.dp,
    ) {
        /** Icon size scale, smallest to largest: micro, tiny, xsmall, small, medium, large. */
        @Immutable
        class SizeTokens(
            val micro: Dp = 8.dp,
            val tiny: Dp = 12.dp,
            val xsmall: Dp = 16.dp,
            val small: Dp = 20.dp,
            val medium: Dp = 24.dp,
            val large: Dp = 32.dp,
        )
        @Immutable
        class BoxTokens(
            val width: Dp = 16.dp,
        )
        @Immutable
        class MoneyAmountTokens(
            val large: Dp = 24.dp,
            val medium: Dp = 16.dp,
            val small: Dp = 12.dp,
            val xLarge: Dp = 32.dp,
            val xxLarge: Dp = 40.dp,
            val xxxLarge: Dp = 48.dp,
        )
    }
    @Immutable
    class ProgressTokens(
        val labelHeight: Dp = 48.dp,
        val large: Dp = 24.dp,
        val small: Dp = 12.dp,
    )
    @Immutable
    class RegularTokens(
        val dimensions: DimensionsTokens = DimensionsTokens(),
        val huge: Dp = 56.dp,
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
        val mega: Dp = 72.dp,
        val small: Dp = 12.dp,
        val tiny: Dp = 2.dp,
        val xHuge: Dp = 64.dp,
        val xLarge: Dp = 32.dp,
        val xSmall: Dp = 8.dp,
        val xTiny: Dp = 1.dp,
    ) {
        @Immutable
        class DimensionsTokens(
            val medium: Dp = 16.dp,
            val small: Dp = 12.dp,
            val tiny: Dp = 2.dp,
            val xHuge: Dp = 64.dp,
            val xLarge: Dp = 32.dp,
            val xSmall: Dp = 8.dp,
        )
    }
    @Immutable
    class ScaleTokens(
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
    )
    @Immutable
    class SecondaryTokens(
        val box: BoxTokens = BoxTokens(),
        val height: Dp = 48.dp,
        val moneyAmount: MoneyAmountTokens = MoneyAmountTokens(),
        val size: SizeTokens = SizeTokens(),
        val smallHeight: Dp = 48.dp,
    ) {
        /** Icon size scale, smallest to largest: micro, tiny, xsmall, small, medium, large. */
        @Immutable
        class SizeTokens(
            val micro: Dp = 8.dp,
            val tiny: Dp = 12.dp,
            val xsmall: Dp = 16.dp,
            val small: Dp = 20.dp,
            val medium: Dp = 24.dp,
            val large: Dp = 32.dp,
        )
        @Immutable
        class BoxTokens(
            val width: Dp = 16.dp,
        )
        @Immutable
        class MoneyAmountTokens(
            val large: Dp = 24.dp,
            val medium: Dp = 16.dp,
            val small: Dp = 12.dp,
            val xLarge: Dp = 32.dp,
            val xxLarge: Dp = 40.dp,
            val xxxLarge: Dp = 48.dp,
        )
    }
    @Immutable
    class SkeletonTokens(
        val blockHeight: Dp = 48.dp,
        val blockWidth: Dp = 16.dp,
        val large: Dp = 24.dp,
        val lineHeight: Dp = 48.dp,
        val medium: Dp = 16.dp,
    )
    @Immutable
    class SmallTokens(
        val icon: Dp = 24.dp,
        val inner: InnerTokens = InnerTokens(),
        val narrow: Dp = 16.dp,
        val regular: Dp = 16.dp,
        val touch: TouchTokens = TouchTokens(),
        val wide: Dp = 16.dp,
    ) {
        @Immutable
        class TouchTokens(
            val target: Dp = 48.dp,
        )
    }
    @Immutable
    class StateTokens(
        val component: ComponentTokens = ComponentTokens(),
        val control: ControlTokens = ControlTokens(),
        val icon: IconTokens = IconTokens(),
        val iconSize: Dp = 24.dp,
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
        val navIcon: Dp = 24.dp,
        val skeleton: Dp = 16.dp,
        val small: Dp = 12.dp,
        val text: TextTokens = TextTokens(),
        val tiny: Dp = 2.dp,
        val touchArea: TouchAreaTokens = TouchAreaTokens(),
        val xSmall: Dp = 8.dp,
    ) {
        @Immutable
        class ComponentTokens(
            val large: Dp = 24.dp,
            val state: Dp = 16.dp,
        )
        @Immutable
        class ControlTokens(
            val large: Dp = 48.dp,
            val medium: Dp = 40.dp,
            val small: Dp = 32.dp,
        )
        @Immutable
        class IconTokens(
            val flagged: Dp = 24.dp,
            val small: Dp = 16.dp,
            val state: Dp = 24.dp,
            val tiny: Dp = 24.dp,
            val xSmall: Dp = 16.dp,
        )
        @Immutable
        class TextTokens(
            val height: Dp = 48.dp,
        )
        @Immutable
        class TouchAreaTokens(
            val extraLarge: Dp = 48.dp,
            val flagged: Dp = 48.dp,
        )
    }
    @Immutable
    class StripeTokens(
        val width: Dp = 16.dp,
    )
    @Immutable
    class TextTokens(
        val lineHeight: Dp = 48.dp,
    )
    @Immutable
    class TitleTokens(
        val scale: ScaleTokens = ScaleTokens(),
    ) {
        @Immutable
        class ScaleTokens(
            val extraLarge: Dp = 32.dp,
            val large: Dp = 24.dp,
        )
    }
    @Immutable
    class VerticalTokens(
        val small: Dp = 12.dp,
    )
    @Immutable
    class WidthTokens(
        val amountField: AmountFieldTokens = AmountFieldTokens(),
        val bottomsheet: BottomsheetTokens = BottomsheetTokens(),
        val button: ButtonTokens = ButtonTokens(),
        val cell: Dp = 48.dp,
        val component: ComponentTokens = ComponentTokens(),
        val container: ContainerTokens = ContainerTokens(),
        val control: ControlTokens = ControlTokens(),
        val dropdown: DropdownTokens = DropdownTokens(),
        val field: FieldTokens = FieldTokens(),
        val font: FontTokens = FontTokens(),
        val gap: GapTokens = GapTokens(),
        val huge: Dp = 56.dp,
        val icon: IconTokens = IconTokens(),
        val illustration: IllustrationTokens = IllustrationTokens(),
        val input: InputTokens = InputTokens(),
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
        val mega: Dp = 72.dp,
        val searchbox: SearchboxTokens = SearchboxTokens(),
        val segment: SegmentTokens = SegmentTokens(),
        val small: Dp = 12.dp,
        val tag: TagTokens = TagTokens(),
        val textlink: TextlinkTokens = TextlinkTokens(),
        val thumbnail: Dp = 16.dp,
        val xHuge: Dp = 64.dp,
        val xLarge: Dp = 32.dp,
        val xSmall: Dp = 8.dp,
        val xxLarge: Dp = 40.dp,
    ) {
        @Immutable
        class AmountFieldTokens(
            val large: Dp = 48.dp,
            val medium: Dp = 40.dp,
            val small: Dp = 32.dp,
            val xSmall: Dp = 24.dp,
        )
        @Immutable
        class BottomsheetTokens(
            val header: Dp = 16.dp,
        )
        @Immutable
        class ButtonTokens(
            val large: Dp = 48.dp,
            val medium: Dp = 40.dp,
            val small: Dp = 32.dp,
        )
        @Immutable
        class ComponentTokens(
            val size300: Dp = 12.dp,
        )
        @Immutable
        class ContainerTokens(
            val large: Dp = 48.dp,
            val medium: Dp = 40.dp,
            val size100: Dp = 4.dp,
            val small: Dp = 32.dp,
            val xLarge: Dp = 56.dp,
            val xSmall: Dp = 24.dp,
        )
        @Immutable
        class ControlTokens(
            val compact: Dp = 32.dp,
            val medium: Dp = 40.dp,
            val small: Dp = 32.dp,
        )
        @Immutable
        class DropdownTokens(
            val compact: Dp = 16.dp,
            val regular: Dp = 16.dp,
        )
        @Immutable
        class FieldTokens(
            val large: Dp = 48.dp,
            val medium: Dp = 40.dp,
            val small: Dp = 32.dp,
            val xSmall: Dp = 24.dp,
        )
        @Immutable
        class FontTokens(
            val large: Dp = 24.dp,
            val medium: Dp = 16.dp,
            val small: Dp = 12.dp,
            val xLarge: Dp = 32.dp,
            val xSmall: Dp = 8.dp,
            val xxLarge: Dp = 40.dp,
        )
        @Immutable
        class GapTokens(
            val xxSmall: Dp = 4.dp,
        )
        @Immutable
        class IconTokens(
            val compact: Dp = 16.dp,
            val large: Dp = 24.dp,
            val regular: Dp = 24.dp,
            val xLarge: Dp = 32.dp,
        )
        @Immutable
        class IllustrationTokens(
            val large: Dp = 24.dp,
        )
        @Immutable
        class InputTokens(
            val large: Dp = 48.dp,
            val medium: Dp = 40.dp,
        )
        @Immutable
        class SearchboxTokens(
            val large: Dp = 48.dp,
            val medium: Dp = 40.dp,
            val small: Dp = 32.dp,
        )
        @Immutable
        class SegmentTokens(
            val medium: Dp = 16.dp,
            val small: Dp = 12.dp,
        )
        @Immutable
        class TagTokens(
            val regular: Dp = 40.dp,
        )
        @Immutable
        class TextlinkTokens(
            val large: Dp = 24.dp,
            val medium: Dp = 16.dp,
        )
    }
    @Immutable
    class WidthsTokens(
        val icon: Dp = 24.dp,
        val tagBounds: TagBoundsTokens = TagBoundsTokens(),
    ) {
        @Immutable
        class TagBoundsTokens(
            val max: Dp = 9999.dp,
            val min: Dp = 24.dp,
        )
    }
    /** A size read through its value (sizes.large.inner.value), 16dp like the other inner tokens. */
    @Immutable
    class InnerTokens(
        val value: Dp = 16.dp,
    )
}
