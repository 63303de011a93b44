package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing2 tokens of the theme, read through AndesTheme.spacing: gaps, paddings and insets in dp.
 */
@Immutable
class Spacing2(
    val atto: Dp = 16.dp,
    val base: BaseTokens = BaseTokens(),
    val border: BorderTokens = BorderTokens(),
    val compact: CompactTokens = CompactTokens(),
    val component: ComponentTokens = ComponentTokens(),
    val content: ContentTokens = ContentTokens(),
    val dimens: DimensTokens = DimensTokens(),
    val dimensions: DimensionsTokens = DimensionsTokens(),
    val element: ElementTokens = ElementTokens(),
    val extended: ExtendedTokens = ExtendedTokens(),
    val extraSmall: Dp = 8.dp,
    val field: FieldTokens = FieldTokens(),
    val fixed: FixedTokens = FixedTokens(),
    val flagged: FlaggedTokens = FlaggedTokens(),
    val gap: GapTokens = GapTokens(),
    val gaps: GapsTokens = GapsTokens(),
    val horizontal: HorizontalTokens = HorizontalTokens(),
    val inline: InlineTokens = InlineTokens(),
    val inner: InnerTokens = InnerTokens(),
    val inset: InsetTokens = InsetTokens(),
    val item: ItemTokens = ItemTokens(),
    val large: Dp = 24.dp,
    val layout: LayoutTokens = LayoutTokens(),
    val list: ListTokens = ListTokens(),
    val listRow: ListRowTokens = ListRowTokens(),
    val medium: Dp = 16.dp,
    val modalheader: ModalheaderTokens = ModalheaderTokens(),
    val none: Dp = 0.dp,
    val offset: OffsetTokens = OffsetTokens(),
    val outer: OuterTokens = OuterTokens(),
    val padding: PaddingTokens = PaddingTokens(),
    val paddings: PaddingsTokens = PaddingsTokens(),
    val primary: PrimaryTokens = PrimaryTokens(),
    val regular: RegularTokens = RegularTokens(),
    val scale: ScaleTokens = ScaleTokens(),
    val scaled: ScaledTokens = ScaledTokens(),
    val screen: ScreenTokens = ScreenTokens(),
    val secondary: SecondaryTokens = SecondaryTokens(),
    val section: SectionTokens = SectionTokens(),
    val semantic: SemanticTokens = SemanticTokens(),
    val size: SizeTokens = SizeTokens(),
    val sizes: SizesTokens = SizesTokens(),
    val small: Dp = 12.dp,
    val space050: Dp = 50.dp,
    val space100: Dp = 4.dp,
    val space200: Dp = 8.dp,
    val spacing: SpacingTokens2 = SpacingTokens2(),
    val spacing02: Dp = 2.dp,
    val spacing025: Dp = 2.dp,
    val spacing03: Dp = 3.dp,
    val spacing04: Dp = 4.dp,
    val spacing06: Dp = 6.dp,
    val spacing07: Dp = 7.dp,
    val spacing08: Dp = 8.dp,
    val spacing100: Dp = 4.dp,
    val spacing24px: Dp = 16.dp,
    val spacing32px: Dp = 16.dp,
    val stack: StackTokens = StackTokens(),
    val surfaces: SurfacesTokens = SurfacesTokens(),
    val textlink: TextlinkTokens = TextlinkTokens(),
    val tokens: TokensTokens = TokensTokens(),
    val values: ValuesTokens = ValuesTokens(),
    val vertical: VerticalTokens = VerticalTokens(),
) {
    /**
     * Builds the spacing from the padding and gap scales of a theme model (the legacy theme of
     * AndesXConfigurator). Steps 9 to 17 are the spacing scale (extra-extra-small to extra-huge)
     * and step 1 is none; they fill the padding and gap tokens of those sizes and the plain sizes.
     * Tokens no step names keep their defaults.
     */
    constructor(padding: Padding, gap: Gap) : this(
        none = padding.padding1,
        extraSmall = padding.padding10,
        small = padding.padding11,
        medium = padding.padding12,
        large = padding.padding14,
        gap = GapTokens(
            huge = gap.gap16,
            large = gap.gap14,
            medium = gap.gap12,
            none = gap.gap1,
            regular = gap.gap12,
            small = gap.gap11,
            standard = gap.gap12,
            xHuge = gap.gap17,
            xLarge = gap.gap15,
            xSmall = gap.gap10,
            xs = gap.gap10,
            xsmall = gap.gap10,
            xxLarge = gap.gap16,
            xxSmall = gap.gap9,
        ),
        padding = PaddingTokens(
            base = padding.padding12,
            extraLarge = padding.padding15,
            extraSmall = padding.padding10,
            huge = padding.padding16,
            large = padding.padding14,
            medium = padding.padding12,
            none = padding.padding1,
            small = padding.padding11,
            xHuge = padding.padding17,
            xLarge = padding.padding15,
            xSmall = padding.padding10,
            xl = padding.padding15,
            xs = padding.padding10,
            xsmall = padding.padding10,
            xxLarge = padding.padding16,
            xxs = padding.padding9,
        ),
    )

    @Immutable
    class BaseTokens(
        val buttonsGap: Dp = 16.dp,
        val extraLarge: Dp = 32.dp,
        val gap: Dp = 16.dp,
        val horizontal: Dp = 16.dp,
        val horizontalPadding: Dp = 16.dp,
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
        val none: Dp = 0.dp,
        val regular: Dp = 16.dp,
        val size100: Dp = 4.dp,
        val size200: Dp = 8.dp,
        val size300: Dp = 12.dp,
        val size400: Dp = 16.dp,
        val size500: Dp = 20.dp,
        val size700: Dp = 28.dp,
        val small: Dp = 12.dp,
        val vertical: Dp = 16.dp,
        val xLarge: Dp = 32.dp,
        val xSmall: Dp = 8.dp,
        val xlarge: Dp = 32.dp,
        val xsmall: Dp = 8.dp,
        val xxLarge: Dp = 40.dp,
        val xxSmall: Dp = 4.dp,
        val xxlarge: Dp = 40.dp,
    )
    @Immutable
    class BorderTokens(
        val state: Dp = 16.dp,
    )
    @Immutable
    class CompactTokens(
        val inset: Dp = 16.dp,
        val large: Dp = 24.dp,
        val padding: Dp = 16.dp,
        val spacing: Dp = 16.dp,
    )
    @Immutable
    class ComponentTokens(
        val buttonGap: Dp = 16.dp,
        val buttonSpacing: Dp = 16.dp,
        val compact: Dp = 16.dp,
        val fabGroupedGap: Dp = 16.dp,
        val gap: Dp = 16.dp,
        val labelGap: Dp = 16.dp,
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
        val padding: Dp = 16.dp,
        val regular: Dp = 16.dp,
        val small: Dp = 12.dp,
        val thumbnailStacked: ThumbnailStackedTokens = ThumbnailStackedTokens(),
        val xLarge: Dp = 32.dp,
        val xSmall: Dp = 8.dp,
        val xxSmall: Dp = 4.dp,
    ) {
        @Immutable
        class ThumbnailStackedTokens(
            val large: Dp = 24.dp,
            val medium: Dp = 16.dp,
            val small: Dp = 12.dp,
            val xLarge: Dp = 32.dp,
            val xSmall: Dp = 8.dp,
            val xxSmall: Dp = 4.dp,
        )
    }
    @Immutable
    class ContentTokens(
        val itemGap: Dp = 16.dp,
    )
    @Immutable
    class DimensTokens(
        val blockGap: Dp = 16.dp,
        val contentHorizontal: Dp = 16.dp,
        val contentVertical: Dp = 16.dp,
        val groupHorizontal: Dp = 16.dp,
        val groupVertical: Dp = 16.dp,
        val horizontalPadding: Dp = 16.dp,
        val horizontalSpace: Dp = 16.dp,
        val innerSpace: Dp = 16.dp,
        val itemHorizontal: Dp = 16.dp,
        val itemVertical: Dp = 16.dp,
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
        val sectionGap: Dp = 16.dp,
        val snackBarPadding: Dp = 16.dp,
        val state: Dp = 16.dp,
        val topActionsHorizontal: Dp = 16.dp,
        val topActionsTop: Dp = 16.dp,
        val verticalSpace: Dp = 16.dp,
    )
    @Immutable
    class DimensionsTokens(
        val margin: Dp = 16.dp,
        val padding: Dp = 16.dp,
        val state: Dp = 16.dp,
    )
    @Immutable
    class ElementTokens(
        val gap: Dp = 16.dp,
        val padding: Dp = 16.dp,
    )
    @Immutable
    class ExtendedTokens(
        val large: Dp = 24.dp,
        val size700: Dp = 28.dp,
    )
    @Immutable
    class FieldTokens(
        val large: Dp = 24.dp,
        val xSmall: Dp = 8.dp,
    )
    @Immutable
    class FixedTokens(
        val xSmall: Dp = 8.dp,
    )
    @Immutable
    class FlaggedTokens(
        val xl: Dp = 32.dp,
        val xs: Dp = 8.dp,
        val m: Dp = 16.dp,
    )
    @Immutable
    class GapTokens(
        val buttons: Dp = 16.dp,
        val huge: Dp = 56.dp,
        val inner: Dp = 16.dp,
        val item: Dp = 16.dp,
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
        val none: Dp = 0.dp,
        val regular: Dp = 16.dp,
        val section: Dp = 16.dp,
        val small: Dp = 12.dp,
        val standard: Dp = 16.dp,
        val xHuge: Dp = 64.dp,
        val xLarge: Dp = 32.dp,
        val xSmall: Dp = 8.dp,
        val xs: Dp = 8.dp,
        val xsmall: Dp = 8.dp,
        val xxLarge: Dp = 40.dp,
        val xxSmall: Dp = 4.dp,
    )
    @Immutable
    class GapsTokens(
        val iconTextGap: Dp = 16.dp,
    )
    @Immutable
    class HorizontalTokens(
        val gap: Dp = 16.dp,
        val iconGap: Dp = 16.dp,
        val itemGap: Dp = 16.dp,
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
        val padding: Dp = 16.dp,
        val regular: Dp = 16.dp,
        val xLarge: Dp = 32.dp,
    )
    @Immutable
    class InlineTokens(
        val gap: Dp = 16.dp,
        val medium: Dp = 16.dp,
        val small: Dp = 12.dp,
    )
    @Immutable
    class InnerTokens(
        val base: Dp = 16.dp,
        val extraLarge: Dp = 32.dp,
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
        val small: Dp = 12.dp,
    )
    @Immutable
    class InsetTokens(
        val end: Dp = 16.dp,
        val extraLarge: Dp = 32.dp,
        val flagged: Dp = 16.dp,
        val label: Dp = 16.dp,
        val labelOffset: Dp = 16.dp,
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
        val padding: Dp = 16.dp,
        val small: Dp = 12.dp,
        val standard: Dp = 16.dp,
        val start: Dp = 16.dp,
        val vertical: Dp = 16.dp,
        val xLarge: Dp = 32.dp,
        val xSmall: Dp = 8.dp,
        val xxSmall: Dp = 4.dp,
    )
    @Immutable
    class ItemTokens(
        val gap: Dp = 16.dp,
        val sectionGap: Dp = 16.dp,
    )
    @Immutable
    class LayoutTokens(
        val contentPadding: Dp = 16.dp,
        val contentSpacing: Dp = 16.dp,
        val indicatorHeight: Dp = 16.dp,
        val indicatorStart: Dp = 16.dp,
        val indicatorWidth: Dp = 1.dp,
        val itemGap: Dp = 16.dp,
        val labelStart: Dp = 16.dp,
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
        val padding: Dp = 16.dp,
        val primary: Dp = 16.dp,
        val screenMargin: Dp = 16.dp,
        val screenPadding: Dp = 16.dp,
        val secondary: Dp = 16.dp,
        val sectionGap: Dp = 16.dp,
        val sectionSpacing: Dp = 16.dp,
        val sectionTop: Dp = 16.dp,
        val verticalPadding: Dp = 16.dp,
    )
    @Immutable
    class ListTokens(
        val itemGap: Dp = 16.dp,
    )
    @Immutable
    class ListRowTokens(
        val vertical: Dp = 16.dp,
    )
    @Immutable
    class ModalheaderTokens(
        val spaceAfterContent: Dp = 16.dp,
    )
    @Immutable
    class OffsetTokens(
        val medium: Dp = 16.dp,
    )
    @Immutable
    class OuterTokens(
        val large: Dp = 24.dp,
        val small: Dp = 12.dp,
        val xsmall: Dp = 8.dp,
    )
    @Immutable
    class PaddingTokens(
        val base: Dp = 16.dp,
        val bottom: Dp = 16.dp,
        val container: Dp = 16.dp,
        val edge: Dp = 16.dp,
        val extraLarge: Dp = 32.dp,
        val extraSmall: Dp = 8.dp,
        val gap: Dp = 16.dp,
        val headerBottom: Dp = 16.dp,
        val horizontal: Dp = 16.dp,
        val huge: Dp = 56.dp,
        val large: Dp = 24.dp,
        val leading: Dp = 16.dp,
        val medium: Dp = 16.dp,
        val modal: Dp = 16.dp,
        val modalBody: Dp = 16.dp,
        val none: Dp = 0.dp,
        val screen: Dp = 16.dp,
        val section: Dp = 16.dp,
        val small: Dp = 12.dp,
        val start: Dp = 16.dp,
        val top: Dp = 16.dp,
        val trailing: Dp = 16.dp,
        val vertical: Dp = 16.dp,
        val xHuge: Dp = 64.dp,
        val xLarge: Dp = 32.dp,
        val xSmall: Dp = 8.dp,
        val xl: Dp = 32.dp,
        val xs: Dp = 8.dp,
        val xsmall: Dp = 8.dp,
        val xxLarge: Dp = 40.dp,
        val xxs: Dp = 4.dp,
    )
    @Immutable
    class PaddingsTokens(
        val pillHorizontal: Dp = 16.dp,
        val pillVertical: Dp = 16.dp,
    )
    @Immutable
    class PrimaryTokens(
        val descriptionSpacing: Dp = 16.dp,
        val extraSmall: Dp = 8.dp,
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
        val small: Dp = 12.dp,
        val textSpacing: Dp = 16.dp,
        val xLarge: Dp = 32.dp,
        val xSmall: Dp = 8.dp,
        val xsmall: Dp = 8.dp,
        val xxLarge: Dp = 40.dp,
        val xxSmall: Dp = 4.dp,
        val xxsmall: Dp = 4.dp,
    )
    @Immutable
    class RegularTokens(
        val box: BoxTokens = BoxTokens(),
        val smallSpacing: Dp = 16.dp,
        val spacing: Dp = 16.dp,
    ) {
        @Immutable
        class BoxTokens(
            val padding: Dp = 16.dp,
        )
    }
    @Immutable
    class ScaleTokens(
        val badgeOffset: Dp = 16.dp,
        val contentGap: Dp = 16.dp,
        val contentMargin: Dp = 16.dp,
        val contentPadding: Dp = 16.dp,
        val extraLarge: Dp = 32.dp,
        val gap: Dp = 16.dp,
        val headerBottom: Dp = 16.dp,
        val headerTop: Dp = 16.dp,
        val horizontal: Dp = 16.dp,
        val horizontalEnd: Dp = 16.dp,
        val horizontalStart: Dp = 16.dp,
        val iconSize: Dp = 16.dp,
        val itemGap: Dp = 16.dp,
        val itemSpacing: Dp = 16.dp,
        val large: Dp = 24.dp,
        val level12: Dp = 12.dp,
        val level16: Dp = 16.dp,
        val level8: Dp = 8.dp,
        val medium: Dp = 16.dp,
        val mediumSmall: Dp = 12.dp,
        val paddingHorizontal: Dp = 16.dp,
        val paddingVertical: Dp = 16.dp,
        val pagePadding: Dp = 16.dp,
        val rowBottom: Dp = 16.dp,
        val rowGap: Dp = 16.dp,
        val sectionGap: Dp = 16.dp,
        val s_200: Dp = 8.dp,
        val small: Dp = 12.dp,
        val state: Dp = 16.dp,
        val subtitleGap: Dp = 16.dp,
        val thumbnailGap: Dp = 16.dp,
        val vertical: Dp = 16.dp,
        val xLarge: Dp = 32.dp,
        val xSmall: Dp = 8.dp,
        val xs: Dp = 8.dp,
        val xxLarge: Dp = 40.dp,
        val xxSmall: Dp = 4.dp,
        val xxxLarge: Dp = 48.dp,
        val xxxSmall: Dp = 2.dp,
        val zero: Dp = 0.dp,
    )
    @Immutable
    class ScaledTokens(
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
        val small: Dp = 12.dp,
        val xLarge: Dp = 32.dp,
        val xSmall: Dp = 8.dp,
    )
    @Immutable
    class ScreenTokens(
        val horizontal: Dp = 16.dp,
        val top: Dp = 16.dp,
    )
    @Immutable
    class SecondaryTokens(
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
        val small: Dp = 12.dp,
        val xLarge: Dp = 32.dp,
        val xSmall: Dp = 8.dp,
        val xsmall: Dp = 8.dp,
        val xxSmall: Dp = 4.dp,
    )
    @Immutable
    class SectionTokens(
        val xxLarge: Dp = 40.dp,
    )
    @Immutable
    class SemanticTokens(
        val xSmall: Dp = 8.dp,
        val xmLarge: Dp = 24.dp,
    )
    @Immutable
    class SizeTokens(
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
    )
    @Immutable
    class SizesTokens(
        val action: Dp = 16.dp,
        val checkboxInset: Dp = 16.dp,
        val contentPadding: Dp = 16.dp,
        val dismissAction: Dp = 16.dp,
        val extraLarge: Dp = 32.dp,
        val horizontalInset: Dp = 16.dp,
        val itemPadding: Dp = 16.dp,
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
        val modalPadding: Dp = 16.dp,
        val padding: Dp = 16.dp,
        val small: Dp = 12.dp,
        val verticalInset: Dp = 16.dp,
        val xLarge: Dp = 32.dp,
        val xSmall: Dp = 8.dp,
    )
    @Immutable
    class SpacingTokens2(
        val medium: Dp = 16.dp,
        val small: Dp = 12.dp,
        val xsmall: Dp = 8.dp,
        val xxsmall: Dp = 4.dp,
    )
    @Immutable
    class StackTokens(
        val itemGap: Dp = 16.dp,
        val large: Dp = 24.dp,
        val medium: Dp = 16.dp,
        val small: Dp = 12.dp,
    )
    @Immutable
    class SurfacesTokens(
        val horizontalPadding: Dp = 16.dp,
        val itemSpacing: Dp = 16.dp,
        val verticalPadding: Dp = 16.dp,
    )
    @Immutable
    class TextlinkTokens(
        val gap: Dp = 16.dp,
    )
    @Immutable
    class TokensTokens(
        val contentSpacing: Dp = 16.dp,
        val end: Dp = 16.dp,
        val extraLarge: Dp = 32.dp,
        val extraSmall: Dp = 8.dp,
        val groupPadding: Dp = 16.dp,
        val huge: Dp = 56.dp,
        val itemSpacing: Dp = 16.dp,
        val large: Dp = 24.dp,
        val listVerticalSpacing: Dp = 16.dp,
        val medium: Dp = 16.dp,
        val none: Dp = 0.dp,
        val small: Dp = 12.dp,
        val standard: Dp = 16.dp,
        val tiny: Dp = 2.dp,
        val top: Dp = 16.dp,
        val verticalPadding: Dp = 16.dp,
        val xHuge: Dp = 64.dp,
        val xLarge: Dp = 32.dp,
        val xSmall: Dp = 8.dp,
    )
    @Immutable
    class ValuesTokens(
        val compact: Dp = 16.dp,
        val horizontalPadding: Dp = 16.dp,
        val itemSpacing: Dp = 16.dp,
        val large: Dp = 24.dp,
        val margin: Dp = 16.dp,
        val medium: Dp = 16.dp,
        val mediumSpacing: Dp = 16.dp,
        val paddingEnd: Dp = 16.dp,
        val paddingStart: Dp = 16.dp,
        val small: Dp = 12.dp,
        val smallSpacing: Dp = 16.dp,
        val space4: Dp = 4.dp,
        val spacerHeight: Dp = 16.dp,
        val spacerPadding: Dp = 16.dp,
        val standard: Dp = 16.dp,
        val verticalPadding: Dp = 16.dp,
    )
    @Immutable
    class VerticalTokens(
        val gap: Dp = 16.dp,
        val itemGap: Dp = 16.dp,
        val medium: Dp = 16.dp,
        val small: Dp = 12.dp,
        val xLarge: Dp = 32.dp,
    )
}

