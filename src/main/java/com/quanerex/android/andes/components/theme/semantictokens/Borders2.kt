package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Border tokens of the theme, read through AndesTheme.borders: stroke widths and corner radii.
 */
@Immutable
class Borders2(
    val bottom: BottomTokens = BottomTokens(),
    val component: ComponentTokens = ComponentTokens(),
    val container: ContainerTokens = ContainerTokens(),
    val control: ControlTokens = ControlTokens(),
    val corner: CornerTokens = CornerTokens(),
    val divider: DividerTokens = DividerTokens(),
    val endColor: EndColorTokens = EndColorTokens(),
    val flagged: FlaggedTokens = FlaggedTokens(),
    val focus: FocusTokens = FocusTokens(),
    val layout: LayoutTokens = LayoutTokens(),
    val outline: OutlineTokens = OutlineTokens(),
    val radii: RadiiTokens = RadiiTokens(),
    val radius: RadiusTokens = RadiusTokens(),
    val shape: ShapeTokens = ShapeTokens(),
    val shapes: ShapesTokens = ShapesTokens(),
    val small4: Small4Tokens = Small4Tokens(),
    val standard: StandardTokens = StandardTokens(),
    val stroke: StrokeTokens = StrokeTokens(),
    val tokens: TokensTokens = TokensTokens(),
    val top: TopTokens = TopTokens(),
    val values: ValuesTokens = ValuesTokens(),
    val width: WidthTokens = WidthTokens(),
    val widths: WidthsTokens = WidthsTokens(),
) {
    /**
     * Builds the borders from the radius and width scales of a theme model (the legacy theme of
     * AndesXConfigurator): each scale step fills the nested tokens of its size; the radii of
     * actions and inputs fill the field, input and button radii, the container pair the shape and
     * container radii. Tokens no step names keep their defaults.
     */
    constructor(radii: BorderRadii, widths: BorderWidths) : this(
        corner = CornerTokens(
            field = CornerTokens.FieldTokens(large = radii.actionsInputs.large, small = radii.actionsInputs.small),
            mid = CornerTokens.MidTokens(radii.medium),
            radius = radii.medium,
            rounded = CornerTokens.RoundedTokens(radii.medium),
        ),
        divider = DividerTokens(thin = widths.small),
        focus = FocusTokens(FocusTokens.WidthTokens(large = widths.medium, small = widths.small)),
        outline = OutlineTokens(thick = widths.medium),
        radii = RadiiTokens(
            default = radii.medium,
            input = RadiiTokens.InputTokens(large = radii.actionsInputs.large, small = radii.actionsInputs.small),
            medium = radii.medium,
            tag = RadiiTokens.TagTokens(standard = radii.medium),
            tiny = radii.xSmall,
            xHuge = radii.xxLarge,
            xLarge = radii.xLarge,
            xSmall = radii.small,
        ),
        radius = RadiusTokens(
            button = RadiusTokens.ButtonTokens(
                large = radii.actionsInputs.large,
                regular = radii.medium,
                small = radii.actionsInputs.small,
            ),
            card = radii.containers.small,
            container = radii.containers.small,
            containers = RadiusTokens.ContainersTokens(radii.containers.small),
            field = RadiusTokens.FieldTokens(large = radii.actionsInputs.large, small = radii.actionsInputs.small),
            inputs = RadiusTokens.InputsTokens(compact = radii.actionsInputs.small, default = radii.actionsInputs.large),
            large = radii.large,
            medium = radii.medium,
            regular = radii.medium,
            segment = RadiusTokens.SegmentTokens(radii.small),
            size200 = radii.large,
            small = radii.small,
            standalone = radii.full,
            textField = RadiusTokens.TextFieldTokens(large = radii.actionsInputs.large, small = radii.actionsInputs.small),
            tiny = radii.xSmall,
            xxxLarge = radii.xxLarge,
        ),
        shapes = ShapesTokens(
            ShapesTokens.CornerRadiusTokens(large = radii.containers.large, small = radii.containers.small),
        ),
        stroke = StrokeTokens(
            medium = widths.medium,
            radius = radii.medium,
            small = widths.small,
            thin = StrokeTokens.ThinTokens(widths.small),
            width = widths.small,
        ),
        width = WidthTokens(
            medium = widths.medium,
            regular = widths.small,
            small = widths.small,
            standard = widths.small,
            thick = widths.large,
            thin = widths.small,
            xSmall = widths.small,
        ),
        widths = WidthsTokens(
            huge = widths.xLarge,
            medium = widths.medium,
            regular = widths.small,
            small = widths.small,
            thin = widths.small,
        ),
    )

    @Immutable
    class BottomTokens(
        val width: Dp = 1.dp,
    )
    @Immutable
    class ComponentTokens(
        val width: WidthTokens = WidthTokens(),
        val xxSmall: Dp = 0.5.dp,
    ) {
        @Immutable
        class WidthTokens(
            val xxSmall: Dp = 0.5.dp,
        )
    }
    @Immutable
    class ContainerTokens(
        val xxSmall: Dp = 0.5.dp,
    )
    @Immutable
    class ControlTokens(
        val offset: Dp = 1.dp,
        val width: Dp = 1.dp,
    )
    @Immutable
    class CornerTokens(
        val field: FieldTokens = FieldTokens(),
        val mid: MidTokens = MidTokens(),
        val pill: PillTokens = PillTokens(),
        val radius: Dp = 6.dp,
        val rounded: RoundedTokens = RoundedTokens(),
    ) {
        @Immutable
        class FieldTokens(
            val large: Dp = 8.dp,
            val small: Dp = 4.dp,
        )
        @Immutable
        class MidTokens(
            val radius: Dp = 6.dp,
        )
        @Immutable
        class PillTokens(
            val size: Dp = 6.dp,
        )
        @Immutable
        class RoundedTokens(
            val radius: Dp = 6.dp,
        )
    }
    @Immutable
    class DividerTokens(
        val thin: Dp = 1.dp,
    )
    @Immutable
    class EndColorTokens(
        val hierarchy: Dp = 1.dp,
    )
    @Immutable
    class FlaggedTokens(
        val paper: Dp = 1.dp,
    )
    @Immutable
    class FocusTokens(
        val width: WidthTokens = WidthTokens(),
    ) {
        @Immutable
        class WidthTokens(
            val large: Dp = 2.dp,
            val small: Dp = 1.dp,
        )
    }
    @Immutable
    class LayoutTokens(
        val small: Dp = 1.dp,
        val xSmall: Dp = 1.dp,
    )
    @Immutable
    class OutlineTokens(
        val thick: Dp = 2.dp,
    )
    @Immutable
    class RadiiTokens(
        val default: Dp = 6.dp,
        val input: InputTokens = InputTokens(),
        val medium: Dp = 6.dp,
        val tag: TagTokens = TagTokens(),
        val tiny: Dp = 2.dp,
        val xHuge: Dp = 32.dp,
        val xLarge: Dp = 12.dp,
        val xSmall: Dp = 4.dp,
    ) {
        @Immutable
        class InputTokens(
            val large: Dp = 8.dp,
            val small: Dp = 4.dp,
        )
        @Immutable
        class TagTokens(
            val standard: Dp = 6.dp,
        )
    }
    @Immutable
    class RadiusTokens(
        val button: ButtonTokens = ButtonTokens(),
        val card: Dp = 6.dp,
        val container: Dp = 6.dp,
        val containers: ContainersTokens = ContainersTokens(),
        val field: FieldTokens = FieldTokens(),
        val forms: FormsTokens = FormsTokens(),
        val indicator: Dp = 6.dp,
        val inputs: InputsTokens = InputsTokens(),
        val large: Dp = 8.dp,
        val medium: Dp = 6.dp,
        val regular: Dp = 6.dp,
        val segment: SegmentTokens = SegmentTokens(),
        val size200: Dp = 8.dp,
        val size800: Dp = 32.dp,
        val skeleton: SkeletonTokens = SkeletonTokens(),
        val small: Dp = 4.dp,
        val standalone: Dp = 999.dp,
        val textField: TextFieldTokens = TextFieldTokens(),
        val tiny: Dp = 2.dp,
        val track: Dp = 6.dp,
        val xxxLarge: Dp = 24.dp,
    ) {
        @Immutable
        class ButtonTokens(
            val large: Dp = 8.dp,
            val regular: Dp = 6.dp,
            val small: Dp = 4.dp,
        )
        @Immutable
        class ContainersTokens(
            val default: Dp = 6.dp,
        )
        @Immutable
        class FieldTokens(
            val large: Dp = 8.dp,
            val small: Dp = 4.dp,
        )
        @Immutable
        class FormsTokens(
            val compact: Dp = 6.dp,
            val regular: Dp = 6.dp,
        )
        @Immutable
        class InputsTokens(
            val compact: Dp = 6.dp,
            val default: Dp = 6.dp,
        )
        @Immutable
        class SegmentTokens(
            val small: Dp = 4.dp,
        )
        @Immutable
        class SkeletonTokens(
            val size: Dp = 6.dp,
        )
        @Immutable
        class TextFieldTokens(
            val large: Dp = 8.dp,
            val small: Dp = 4.dp,
        )
    }
    @Immutable
    class ShapeTokens(
        val radius: Dp = 6.dp,
        val width: Dp = 6.dp,
    )
    @Immutable
    class ShapesTokens(
        val cornerRadius: CornerRadiusTokens = CornerRadiusTokens(),
    ) {
        @Immutable
        class CornerRadiusTokens(
            val large: Dp = 8.dp,
            val small: Dp = 4.dp,
        )
    }
    @Immutable
    class Small4Tokens(
        val width: Dp = 1.dp,
    )
    @Immutable
    class StandardTokens(
        val width: Dp = 1.dp,
    )
    @Immutable
    class StrokeTokens(
        val medium: Dp = 1.5.dp,
        val radius: Dp = 6.dp,
        val small: Dp = 1.dp,
        val thin: ThinTokens = ThinTokens(),
        val width: Dp = 1.dp,
    ) {
        @Immutable
        class ThinTokens(
            val width: Dp = 1.dp,
        )
    }
    @Immutable
    class TokensTokens(
        val button: ButtonTokens = ButtonTokens(),
        val radius: Dp = 6.dp,
    ) {
        @Immutable
        class ButtonTokens(
            val compact: Dp = 1.dp,
            val standard: Dp = 1.dp,
        )
    }
    @Immutable
    class TopTokens(
        val width: Dp = 1.dp,
    )
    @Immutable
    class ValuesTokens(
        val cornerRadius: Dp = 6.dp,
    )
    @Immutable
    class WidthTokens(
        val flagged: Dp = 1.dp,
        val medium: Dp = 1.5.dp,
        val regular: Dp = 1.dp,
        val size200: Dp = 8.dp,
        val small: Dp = 1.dp,
        val standard: Dp = 1.dp,
        val thick: Dp = 2.dp,
        val thin: Dp = 1.dp,
        val xSmall: Dp = 1.dp,
    )
    @Immutable
    class WidthsTokens(
        val huge: Dp = 4.dp,
        val medium: Dp = 1.5.dp,
        val regular: Dp = 1.dp,
        val small: Dp = 1.dp,
        val thin: Dp = 1.dp,
    )
}

