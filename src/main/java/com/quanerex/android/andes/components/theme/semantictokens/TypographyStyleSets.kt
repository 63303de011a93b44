/*
 * Builds each named text style with typography(size, weight), which passes
 * CoreTypography.interFontFamily, size.sp, a line height of (size * 5 / 4).sp and
 * FontWeight(weight) to TypographyTokens.DefaultTextStyle.merge. The line height uses Int division
 * before the sp conversion: 16 gives 20 sp, and 14 gives 17 sp because 70 / 4 truncates.
 * FontWeight throws for weights outside 1..1000. The style classes nest groups whose defaults call
 * typography on construction, and each top-level internal val holds one instance, built when this
 * file's class initializes.
 */
package com.quanerex.android.andes.components.theme.semantictokens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.coretokens.CoreTypography
import com.quanerex.android.andes.components.theme.semantictokens.typography.BodyTokens
import com.quanerex.android.andes.components.theme.semantictokens.typography.TypographyScale
import com.quanerex.android.andes.components.theme.semantictokens.typography.TypographyStyles2

/*
 * The named text styles that components and screens read from AndesTheme.typography (for example
 * `AndesTheme.typography.body.small.regular`): each is the default text style in the design
 * system's family at the size and weight its name gives (small 14 sp, medium 16 sp, large 18 sp,
 * title sizes 4 sp larger; regular 400, semibold and strong 600, bold 700). Line height is 1.25
 * times the size.
 */

internal fun typography(size: Int, weight: Int): AndesTextStyle =
    TypographyTokens.DefaultTextStyle.merge(
        AndesTextStyle(
            TextStyle(
                fontFamily = CoreTypography.interFontFamily,
                fontSize = size.sp,
                lineHeight = (size * 5 / 4).sp,
                fontWeight = FontWeight(weight),
            )
        )
    )

/**
 * Reading this val returns the same BaseTypographyStyles each time, whereas each
 * BaseTypographyStyles() call builds its two groups and four new styles again.
 */
internal val baseStylesInstance = BaseTypographyStyles()

internal val bodiesStylesInstance = BodiesTypographyStyles()

internal val bodyScaleStyles = BodyScaleStyles()

/**
 * This is a single style, not a group: 16 sp at weight 400 with a 20 sp line height.
 * bodySmallStyleInstance and textCaptionStyleInstance are built from the same arguments but are
 * separate objects.
 */
internal val bodyMRegularStyleInstance = typography(16, 400)

internal val bodySmallStyleInstance = typography(16, 400)

internal val bottomsheetStylesInstance = BottomsheetTypographyStyles()

/**
 * 12 sp yields a 15 sp line height (60 / 4).
 */
internal val caption1StyleInstance = typography(12, 400)

/**
 * 11 sp yields a 13 sp line height, because 55 / 4 truncates to 13.
 */
internal val caption2StyleInstance = typography(11, 400)

internal val compactStylesInstance = CompactTypographyStyles()

internal val descriptionsStylesInstance = DescriptionsTypographyStyles()

internal val descriptorStylesInstance = DescriptorTypographyStyles()

internal val displayScaleStyles = DisplayScaleStyles()

/**
 * Weight 300 makes this the only style in this file below 400. At 20 sp its line height is 25 sp.
 */
internal val displaySLightStyleInstance = typography(20, 300)

internal val emphasisStylesInstance = EmphasisTypographyStyles()

internal val emphasizedStylesInstance = EmphasizedTypographyStyles()

internal val flaggedStylesInstance = FlaggedTypographyStyles()

internal val headingScaleStyles = HeadingScaleStyles()

internal val headingsStylesInstance = HeadingsTypographyStyles()

internal val headlineStylesInstance = HeadlineTypographyStyles()

internal val labelStylesInstance = LabelTypographyStyles()

internal val largeScaleStylesInstance = LargeScaleTypographyStyles()

internal val loudStylesInstance = LoudTypographyStyles()

internal val quietStylesInstance = QuietTypographyStyles()

internal val regularStylesInstance = RegularTypographyStyles()

internal val scaleStylesInstance = ScaleTypographyStyles()

internal val semanticStylesInstance = SemanticTypographyStyles()

internal val standardStylesInstance = StandardTypographyStyles()

internal val standardScaleStylesInstance = StandardScaleTypographyStyles()

internal val styleGroupStylesInstance = StyleGroupTypographyStyles()

internal val styleGroupsStylesInstance = StyleGroupsTypographyStyles()

internal val stylesStylesInstance = StylesTypographyStyles()

internal val subtitleStylesInstance = SubtitleTypographyStyles()

internal val subtitlesStylesInstance = SubtitlesTypographyStyles()

internal val textStylesInstance = TextTypographyStyles()

internal val textCaptionStyleInstance = typography(16, 400)

internal val textStylesStylesInstance = TextStylesTypographyStyles()

internal val textlinkStylesInstance = TextlinkTypographyStyles()

internal val titleStylesInstance = TitleTypographyStyles()

internal val titlesStylesInstance = TitlesTypographyStyles()

internal val tokensStylesInstance = TokensTypographyStyles()

/**
 * body offers three names, regular, style and textStyle, for the same 16 sp, weight 400 arguments,
 * each its own object. title holds a 20 sp, weight 600 style. Passing a new body replaces all
 * three body styles at once.
 */
@Immutable
class BaseTypographyStyles(
    val body: BodyStyles = BodyStyles(),
    val title: TitleStyles = TitleStyles(),
) {
    @Immutable
    class BodyStyles(
        val regular: AndesTextStyle = typography(16, 400),
        val style: AndesTextStyle = typography(16, 400),
        val textStyle: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class TitleStyles(
        val style: AndesTextStyle = typography(20, 600),
    )
}
@Immutable
class BodiesTypographyStyles(
    val bodySize: BodySizeStyles = BodySizeStyles(),
    val rowBody: RowBodyStyles = RowBodyStyles(),
) {
    @Immutable
    class BodySizeStyles(
        val bodyStyle: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class RowBodyStyles(
        val style: AndesTextStyle = typography(16, 400),
    )
}
/**
 * Groups styles by size and weight names. Within these groups a semibold field is built at weight
 * 700 and strong at 600, so large.semibold and large.strong differ (18 sp at 700 against 18 sp at
 * 600). The fields of the group named semibold are built at 400.
 */
@Immutable
class BodyScaleStyles(
    val bodySmall: BodySmallStyles = BodySmallStyles(),
    val caption: CaptionStyles = CaptionStyles(),
    val description: DescriptionStyles = DescriptionStyles(),
    val label: LabelStyles = LabelStyles(),
    val large: LargeStyles = LargeStyles(),
    val m400: M400Styles = M400Styles(),
    val medium: MediumStyles = MediumStyles(),
    val page: PageStyles = PageStyles(),
    val paragraph: ParagraphStyles = ParagraphStyles(),
    val profile: ProfileStyles = ProfileStyles(),
    val regular: RegularStyles = RegularStyles(),
    val rowBody: RowBodyStyles = RowBodyStyles(),
    val semibold: SemiboldStyles = SemiboldStyles(),
    val size300: Size300Styles = Size300Styles(),
    val size500: Size500Styles = Size500Styles(),
    val size600: Size600Styles = Size600Styles(),
    val size700: Size700Styles = Size700Styles(),
    val size900: Size900Styles = Size900Styles(),
    val small: SmallStyles = SmallStyles(),
    val subtitle: SubtitleStyles = SubtitleStyles(),
    val xSmall: XSmallStyles = XSmallStyles(),
    val xsmall: XsmallStyles = XsmallStyles(),
    val xxSmall: XxSmallStyles = XxSmallStyles(),
) {
    @Immutable
    class BodySmallStyles(
        val secondaryStyle: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class CaptionStyles(
        val style: AndesTextStyle = typography(12, 400),
    )
    @Immutable
    class DescriptionStyles(
        val style: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class LabelStyles(
        val style: AndesTextStyle = typography(14, 400),
    )
    /**
     * conditionalStyle, regular, style and textStyle all use 18 sp at 400, giving a 22 sp line
     * height because 90 / 4 truncates.
     */
    @Immutable
    class LargeStyles(
        val conditionalStyle: AndesTextStyle = typography(18, 400),
        val regular: AndesTextStyle = typography(18, 400),
        val semibold: AndesTextStyle = typography(18, 700),
        val strong: AndesTextStyle = typography(18, 600),
        val style: AndesTextStyle = typography(18, 400),
        val textStyle: AndesTextStyle = typography(18, 400),
    )
    @Immutable
    class M400Styles(
        val regular: AndesTextStyle = typography(18, 400),
    )
    /**
     * bold and semibold are both 16 sp at 700, while regular, style and textStyle are 16 sp at
     * 400. emphasized nests one more 16 sp, weight 400 style.
     */
    @Immutable
    class MediumStyles(
        val bold: AndesTextStyle = typography(16, 700),
        val emphasized: EmphasizedStyles = EmphasizedStyles(),
        val regular: AndesTextStyle = typography(16, 400),
        val semibold: AndesTextStyle = typography(16, 700),
        val style: AndesTextStyle = typography(16, 400),
        val textStyle: AndesTextStyle = typography(16, 400),
    ) {
        @Immutable
        class EmphasizedStyles(
            val style: AndesTextStyle = typography(16, 400),
        )
    }
    @Immutable
    class PageStyles(
        val regular: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class ParagraphStyles(
        val secondary: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class ProfileStyles(
        val bodyStyle: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class RegularStyles(
        val small: AndesTextStyle = typography(14, 400),
        val textStyle: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class RowBodyStyles(
        val style: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class SemiboldStyles(
        val medium: AndesTextStyle = typography(16, 400),
        val textStyle: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class Size300Styles(
        val semibold: AndesTextStyle = typography(16, 700),
    )
    @Immutable
    class Size500Styles(
        val semibold: AndesTextStyle = typography(20, 700),
    )
    @Immutable
    class Size600Styles(
        val regular: AndesTextStyle = typography(24, 400),
        val semibold: AndesTextStyle = typography(24, 700),
    )
    @Immutable
    class Size700Styles(
        val semibold: AndesTextStyle = typography(28, 700),
    )
    @Immutable
    class Size900Styles(
        val semibold: AndesTextStyle = typography(36, 700),
    )
    /**
     * Holds the 14 sp set: bold and semibold at 700, strong at 600, and label, reg, regular, style
     * and textStyle at 400. Each gets a 17 sp line height.
     */
    @Immutable
    class SmallStyles(
        val bold: AndesTextStyle = typography(14, 700),
        val label: AndesTextStyle = typography(14, 400),
        val reg: AndesTextStyle = typography(14, 400),
        val regular: AndesTextStyle = typography(14, 400),
        val semibold: AndesTextStyle = typography(14, 700),
        val strong: AndesTextStyle = typography(14, 600),
        val style: AndesTextStyle = typography(14, 400),
        val textStyle: AndesTextStyle = typography(14, 400),
    )
    @Immutable
    class SubtitleStyles(
        val regular: AndesTextStyle = typography(18, 400),
    )
    @Immutable
    class XSmallStyles(
        val regular: AndesTextStyle = typography(12, 400),
    )
    @Immutable
    class XsmallStyles(
        val semibold: AndesTextStyle = typography(12, 700),
    )
    /**
     * 10 sp is the smallest size built in this file. Its line height comes to 12 sp, because 50 /
     * 4 truncates.
     */
    @Immutable
    class XxSmallStyles(
        val regular: AndesTextStyle = typography(10, 400),
    )
}
@Immutable
class BottomsheetTypographyStyles(
    val title: TitleStyles = TitleStyles(),
) {
    @Immutable
    class TitleStyles(
        val base: AndesTextStyle = typography(20, 600),
    )
}
@Immutable
class CompactTypographyStyles(
    val tiny: TinyStyles = TinyStyles(),
) {
    @Immutable
    class TinyStyles(
        val secondaryTextStyle: AndesTextStyle = typography(10, 400),
    )
}
/**
 * medium.textStyle is 16 sp and small.textStyle is 14 sp, both at 400.
 */
@Immutable
class DescriptionsTypographyStyles(
    val medium: MediumStyles = MediumStyles(),
    val small: SmallStyles = SmallStyles(),
) {
    @Immutable
    class MediumStyles(
        val textStyle: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class SmallStyles(
        val textStyle: AndesTextStyle = typography(14, 400),
    )
}
@Immutable
class DescriptorTypographyStyles(
    val medium: MediumStyles = MediumStyles(),
) {
    @Immutable
    class MediumStyles(
        val regular: AndesTextStyle = typography(16, 400),
    )
}
/**
 * These display sizes all use weight 600: ultra 52 sp, xMega 48 sp and xUltra 60 sp, with line
 * heights of 65, 60 and 75 sp.
 */
@Immutable
class DisplayScaleStyles(
    val ultra: UltraStyles = UltraStyles(),
    val xMega: XMegaStyles = XMegaStyles(),
    val xUltra: XUltraStyles = XUltraStyles(),
) {
    @Immutable
    class UltraStyles(
        val textStyle: AndesTextStyle = typography(52, 600),
    )
    @Immutable
    class XMegaStyles(
        val textStyle: AndesTextStyle = typography(48, 600),
    )
    @Immutable
    class XUltraStyles(
        val textStyle: AndesTextStyle = typography(60, 600),
    )
}
@Immutable
class EmphasisTypographyStyles(
    val medium: MediumStyles = MediumStyles(),
) {
    @Immutable
    class MediumStyles(
        val style: AndesTextStyle = typography(16, 400),
    )
}
@Immutable
class EmphasizedTypographyStyles(
    val label: LabelStyles = LabelStyles(),
    val title: TitleStyles = TitleStyles(),
) {
    @Immutable
    class LabelStyles(
        val style: AndesTextStyle = typography(14, 400),
    )
    @Immutable
    class TitleStyles(
        val style: AndesTextStyle = typography(20, 600),
    )
}
/**
 * title.primary and title.state are both 20 sp at 600, while title.regular is 20 sp at 400.
 * large.semibold and medium.semibold are built at 700, and heading.state is 28 sp at 600.
 */
@Immutable
class FlaggedTypographyStyles(
    val body: BodyStyles = BodyStyles(),
    val heading: HeadingStyles = HeadingStyles(),
    val large: LargeStyles = LargeStyles(),
    val medium: MediumStyles = MediumStyles(),
    val textGroup: TextGroupStyles = TextGroupStyles(),
    val title: TitleStyles = TitleStyles(),
    val variant: VariantStyles = VariantStyles(),
) {
    @Immutable
    class BodyStyles(
        val regular: AndesTextStyle = typography(16, 400),
        val state: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class HeadingStyles(
        val state: AndesTextStyle = typography(28, 600),
    )
    @Immutable
    class LargeStyles(
        val regular: AndesTextStyle = typography(18, 400),
        val semibold: AndesTextStyle = typography(18, 700),
    )
    @Immutable
    class MediumStyles(
        val semibold: AndesTextStyle = typography(16, 700),
    )
    @Immutable
    class TextGroupStyles(
        val textStyle: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class TitleStyles(
        val primary: AndesTextStyle = typography(20, 600),
        val regular: AndesTextStyle = typography(20, 400),
        val state: AndesTextStyle = typography(20, 600),
    )
    @Immutable
    class VariantStyles(
        val textStyle: AndesTextStyle = typography(16, 400),
    )
}
/**
 * title.base is 28 sp at 600, which gives a 35 sp line height.
 */
@Immutable
class HeadingScaleStyles(
    val title: TitleStyles = TitleStyles(),
) {
    @Immutable
    class TitleStyles(
        val base: AndesTextStyle = typography(28, 600),
    )
}
@Immutable
class HeadingsTypographyStyles(
    val small: SmallStyles = SmallStyles(),
    val title: TitleStyles = TitleStyles(),
) {
    @Immutable
    class SmallStyles(
        val regular: AndesTextStyle = typography(18, 400),
    )
    @Immutable
    class TitleStyles(
        val textStyle: AndesTextStyle = typography(20, 600),
    )
}
/**
 * large.strong is 22 sp at 600, with a 27 sp line height because 110 / 4 truncates.
 */
@Immutable
class HeadlineTypographyStyles(
    val large: LargeStyles = LargeStyles(),
) {
    @Immutable
    class LargeStyles(
        val strong: AndesTextStyle = typography(22, 600),
    )
}
/**
 * All three fields are semibold at weight 700: large 18, size300 16 and small 14 sp.
 */
@Immutable
class LabelTypographyStyles(
    val large: LargeStyles = LargeStyles(),
    val size300: Size300Styles = Size300Styles(),
    val small: SmallStyles = SmallStyles(),
) {
    @Immutable
    class LargeStyles(
        val semibold: AndesTextStyle = typography(18, 700),
    )
    @Immutable
    class Size300Styles(
        val semibold: AndesTextStyle = typography(16, 700),
    )
    @Immutable
    class SmallStyles(
        val semibold: AndesTextStyle = typography(14, 700),
    )
}
/**
 * Uses the same ultra, xMega and xUltra names as DisplayScaleStyles, but each style is 4 sp
 * smaller and at weight 400: 48, 44 and 56 sp.
 */
@Immutable
class LargeScaleTypographyStyles(
    val ultra: UltraStyles = UltraStyles(),
    val xMega: XMegaStyles = XMegaStyles(),
    val xUltra: XUltraStyles = XUltraStyles(),
) {
    @Immutable
    class UltraStyles(
        val secondary: AndesTextStyle = typography(48, 400),
    )
    @Immutable
    class XMegaStyles(
        val secondary: AndesTextStyle = typography(44, 400),
    )
    @Immutable
    class XUltraStyles(
        val secondary: AndesTextStyle = typography(56, 400),
    )
}
/**
 * This class and QuietTypographyStyles below are built from the same arguments, 18, 16 and 14 sp
 * at 400 for large, medium and small, yet they hold separate objects, so replacing one leaves the
 * other unchanged.
 */
@Immutable
class LoudTypographyStyles(
    val large: LargeStyles = LargeStyles(),
    val medium: MediumStyles = MediumStyles(),
    val small: SmallStyles = SmallStyles(),
) {
    @Immutable
    class LargeStyles(
        val style: AndesTextStyle = typography(18, 400),
    )
    @Immutable
    class MediumStyles(
        val style: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class SmallStyles(
        val style: AndesTextStyle = typography(14, 400),
    )
}
@Immutable
class QuietTypographyStyles(
    val large: LargeStyles = LargeStyles(),
    val medium: MediumStyles = MediumStyles(),
    val small: SmallStyles = SmallStyles(),
) {
    @Immutable
    class LargeStyles(
        val style: AndesTextStyle = typography(18, 400),
    )
    @Immutable
    class MediumStyles(
        val style: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class SmallStyles(
        val style: AndesTextStyle = typography(14, 400),
    )
}
/**
 * Sizes run from small 14 sp through medium 16, large 18, xLarge 20, huge 32 and xHuge 36 to mega
 * 40 sp, all at weight 400. medium and small also carry a body field, and small.body is 16 sp
 * while small.textStyle is 14 sp.
 */
@Immutable
class RegularTypographyStyles(
    val huge: HugeStyles = HugeStyles(),
    val large: LargeStyles = LargeStyles(),
    val medium: MediumStyles = MediumStyles(),
    val mega: MegaStyles = MegaStyles(),
    val small: SmallStyles = SmallStyles(),
    val xHuge: XHugeStyles = XHugeStyles(),
    val xLarge: XLargeStyles = XLargeStyles(),
) {
    @Immutable
    class HugeStyles(
        val textStyle: AndesTextStyle = typography(32, 400),
    )
    @Immutable
    class LargeStyles(
        val textStyle: AndesTextStyle = typography(18, 400),
    )
    @Immutable
    class MediumStyles(
        val body: AndesTextStyle = typography(16, 400),
        val textStyle: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class MegaStyles(
        val textStyle: AndesTextStyle = typography(40, 400),
    )
    @Immutable
    class SmallStyles(
        val body: AndesTextStyle = typography(16, 400),
        val textStyle: AndesTextStyle = typography(14, 400),
    )
    @Immutable
    class XHugeStyles(
        val textStyle: AndesTextStyle = typography(36, 400),
    )
    @Immutable
    class XLargeStyles(
        val textStyle: AndesTextStyle = typography(20, 400),
    )
}
/**
 * Every field is named regular and built at 400: caption 12, small 14, body and medium 16, and
 * large 18 sp.
 */
@Immutable
class ScaleTypographyStyles(
    val body: BodyStyles = BodyStyles(),
    val caption: CaptionStyles = CaptionStyles(),
    val large: LargeStyles = LargeStyles(),
    val medium: MediumStyles = MediumStyles(),
    val small: SmallStyles = SmallStyles(),
) {
    @Immutable
    class BodyStyles(
        val regular: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class CaptionStyles(
        val regular: AndesTextStyle = typography(12, 400),
    )
    @Immutable
    class LargeStyles(
        val regular: AndesTextStyle = typography(18, 400),
    )
    @Immutable
    class MediumStyles(
        val regular: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class SmallStyles(
        val regular: AndesTextStyle = typography(14, 400),
    )
}
@Immutable
class SemanticTypographyStyles(
    val body: BodyStyles = BodyStyles(),
) {
    @Immutable
    class BodyStyles(
        val regular: AndesTextStyle = typography(16, 400),
    )
}
/**
 * Has the same sizes as RegularTypographyStyles, plus tiny 10 sp and xSmall 12 sp at the low end,
 * each in a textStyle field at 400. body.regular adds a further 16 sp style.
 */
@Immutable
class StandardTypographyStyles(
    val body: BodyStyles = BodyStyles(),
    val huge: HugeStyles = HugeStyles(),
    val large: LargeStyles = LargeStyles(),
    val medium: MediumStyles = MediumStyles(),
    val mega: MegaStyles = MegaStyles(),
    val small: SmallStyles = SmallStyles(),
    val tiny: TinyStyles = TinyStyles(),
    val xHuge: XHugeStyles = XHugeStyles(),
    val xLarge: XLargeStyles = XLargeStyles(),
    val xSmall: XSmallStyles = XSmallStyles(),
) {
    @Immutable
    class BodyStyles(
        val regular: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class HugeStyles(
        val textStyle: AndesTextStyle = typography(32, 400),
    )
    @Immutable
    class LargeStyles(
        val textStyle: AndesTextStyle = typography(18, 400),
    )
    @Immutable
    class MediumStyles(
        val textStyle: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class MegaStyles(
        val textStyle: AndesTextStyle = typography(40, 400),
    )
    @Immutable
    class SmallStyles(
        val textStyle: AndesTextStyle = typography(14, 400),
    )
    @Immutable
    class TinyStyles(
        val textStyle: AndesTextStyle = typography(10, 400),
    )
    @Immutable
    class XHugeStyles(
        val textStyle: AndesTextStyle = typography(36, 400),
    )
    @Immutable
    class XLargeStyles(
        val textStyle: AndesTextStyle = typography(20, 400),
    )
    @Immutable
    class XSmallStyles(
        val textStyle: AndesTextStyle = typography(12, 400),
    )
}
/**
 * Uses the same size names and values as StandardTypographyStyles, without body, and holds each
 * style in a field named secondary instead of textStyle.
 */
@Immutable
class StandardScaleTypographyStyles(
    val huge: HugeStyles = HugeStyles(),
    val large: LargeStyles = LargeStyles(),
    val medium: MediumStyles = MediumStyles(),
    val mega: MegaStyles = MegaStyles(),
    val small: SmallStyles = SmallStyles(),
    val tiny: TinyStyles = TinyStyles(),
    val xHuge: XHugeStyles = XHugeStyles(),
    val xLarge: XLargeStyles = XLargeStyles(),
    val xSmall: XSmallStyles = XSmallStyles(),
) {
    @Immutable
    class HugeStyles(
        val secondary: AndesTextStyle = typography(32, 400),
    )
    @Immutable
    class LargeStyles(
        val secondary: AndesTextStyle = typography(18, 400),
    )
    @Immutable
    class MediumStyles(
        val secondary: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class MegaStyles(
        val secondary: AndesTextStyle = typography(40, 400),
    )
    @Immutable
    class SmallStyles(
        val secondary: AndesTextStyle = typography(14, 400),
    )
    @Immutable
    class TinyStyles(
        val secondary: AndesTextStyle = typography(10, 400),
    )
    @Immutable
    class XHugeStyles(
        val secondary: AndesTextStyle = typography(36, 400),
    )
    @Immutable
    class XLargeStyles(
        val secondary: AndesTextStyle = typography(20, 400),
    )
    @Immutable
    class XSmallStyles(
        val secondary: AndesTextStyle = typography(12, 400),
    )
}
/**
 * sizeGroup.textStyle here and pillGroup.pillTextStyle in StyleGroupsTypographyStyles both use 16
 * sp at 400.
 */
@Immutable
class StyleGroupTypographyStyles(
    val sizeGroup: SizeGroupStyles = SizeGroupStyles(),
) {
    @Immutable
    class SizeGroupStyles(
        val textStyle: AndesTextStyle = typography(16, 400),
    )
}
@Immutable
class StyleGroupsTypographyStyles(
    val pillGroup: PillGroupStyles = PillGroupStyles(),
) {
    @Immutable
    class PillGroupStyles(
        val pillTextStyle: AndesTextStyle = typography(16, 400),
    )
}
/**
 * title.medium and title.primary are 20 sp at 600, and title.regular is 20 sp at 400.
 * body.semibold is built at 700, and body.small and the small group use 14 sp.
 */
@Immutable
class StylesTypographyStyles(
    val body: BodyStyles = BodyStyles(),
    val caption: CaptionStyles = CaptionStyles(),
    val input: InputStyles = InputStyles(),
    val large: LargeStyles = LargeStyles(),
    val primary: PrimaryStyles = PrimaryStyles(),
    val secondary: SecondaryStyles = SecondaryStyles(),
    val small: SmallStyles = SmallStyles(),
    val text: TextStyles = TextStyles(),
    val title: TitleStyles = TitleStyles(),
    val titles: TitlesStyles = TitlesStyles(),
) {
    @Immutable
    class BodyStyles(
        val regular: AndesTextStyle = typography(16, 400),
        val semibold: AndesTextStyle = typography(16, 700),
        val small: AndesTextStyle = typography(14, 400),
        val text: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class CaptionStyles(
        val regular: AndesTextStyle = typography(12, 400),
    )
    @Immutable
    class InputStyles(
        val placeholder: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class LargeStyles(
        val text: AndesTextStyle = typography(18, 400),
        val textStyle: AndesTextStyle = typography(18, 400),
    )
    @Immutable
    class PrimaryStyles(
        val regular: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class SecondaryStyles(
        val regular: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class SmallStyles(
        val text: AndesTextStyle = typography(14, 400),
        val textStyle: AndesTextStyle = typography(14, 400),
    )
    @Immutable
    class TextStyles(
        val accessoryLabel: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class TitleStyles(
        val medium: AndesTextStyle = typography(20, 600),
        val primary: AndesTextStyle = typography(20, 600),
        val regular: AndesTextStyle = typography(20, 400),
    )
    @Immutable
    class TitlesStyles(
        val sectionHeader: AndesTextStyle = typography(20, 600),
    )
}
@Immutable
class SubtitleTypographyStyles(
    val title: TitleStyles = TitleStyles(),
) {
    @Immutable
    class TitleStyles(
        val regular: AndesTextStyle = typography(22, 400),
    )
}
@Immutable
class SubtitlesTypographyStyles(
    val bold: BoldStyles = BoldStyles(),
) {
    @Immutable
    class BoldStyles(
        val large: AndesTextStyle = typography(18, 400),
    )
}
/**
 * The sizeN names here map to 14 sp for size200 and 16 sp for size300. strong.size200 is built at
 * 400, the same weight as regular.size200.
 */
@Immutable
class TextTypographyStyles(
    val body: BodyStyles = BodyStyles(),
    val caption: CaptionStyles = CaptionStyles(),
    val large: LargeStyles = LargeStyles(),
    val medium: MediumStyles = MediumStyles(),
    val paperM: PaperMStyles = PaperMStyles(),
    val paperS: PaperSStyles = PaperSStyles(),
    val regular: RegularStyles = RegularStyles(),
    val small: SmallStyles = SmallStyles(),
    val strong: StrongStyles = StrongStyles(),
    val title: TitleStyles = TitleStyles(),
) {
    @Immutable
    class BodyStyles(
        val style: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class CaptionStyles(
        val regular: AndesTextStyle = typography(12, 400),
    )
    @Immutable
    class LargeStyles(
        val regular: AndesTextStyle = typography(18, 400),
    )
    @Immutable
    class MediumStyles(
        val regular: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class PaperMStyles(
        val regular: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class PaperSStyles(
        val regular: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class RegularStyles(
        val size200: AndesTextStyle = typography(14, 400),
        val size300: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class SmallStyles(
        val regular: AndesTextStyle = typography(14, 400),
    )
    @Immutable
    class StrongStyles(
        val size200: AndesTextStyle = typography(14, 400),
    )
    @Immutable
    class TitleStyles(
        val style: AndesTextStyle = typography(20, 600),
    )
}
/**
 * headline.regular is 28 sp at 400 with a 35 sp line height. The body, primary and secondary
 * styles are all 16 sp at 400.
 */
@Immutable
class TextStylesTypographyStyles(
    val body: BodyStyles = BodyStyles(),
    val headline: HeadlineStyles = HeadlineStyles(),
    val primary: PrimaryStyles = PrimaryStyles(),
    val secondary: SecondaryStyles = SecondaryStyles(),
) {
    @Immutable
    class BodyStyles(
        val regular: AndesTextStyle = typography(16, 400),
        val style: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class HeadlineStyles(
        val regular: AndesTextStyle = typography(28, 400),
    )
    @Immutable
    class PrimaryStyles(
        val style: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class SecondaryStyles(
        val style: AndesTextStyle = typography(16, 400),
    )
}
/**
 * textStyle is 18, 16 and 14 sp at 400 for large, medium and small.
 */
@Immutable
class TextlinkTypographyStyles(
    val large: LargeStyles = LargeStyles(),
    val medium: MediumStyles = MediumStyles(),
    val small: SmallStyles = SmallStyles(),
) {
    @Immutable
    class LargeStyles(
        val textStyle: AndesTextStyle = typography(18, 400),
    )
    @Immutable
    class MediumStyles(
        val textStyle: AndesTextStyle = typography(16, 400),
    )
    @Immutable
    class SmallStyles(
        val textStyle: AndesTextStyle = typography(14, 400),
    )
}
/**
 * Besides its nested groups, this class takes two direct AndesTextStyle fields, style and
 * textStyle, both 20 sp at 600, and a replacement passed for one leaves the other at its default.
 * In the size groups, style and textStyle are at 600, regular at 400, and bold and semibold at
 * 700.
 */
@Immutable
class TitleTypographyStyles(
    val extraLarge: ExtraLargeStyles = ExtraLargeStyles(),
    val header: HeaderStyles = HeaderStyles(),
    val heading: HeadingStyles = HeadingStyles(),
    val headline: HeadlineStyles = HeadlineStyles(),
    val large: LargeStyles = LargeStyles(),
    val main: MainStyles = MainStyles(),
    val medium: MediumStyles = MediumStyles(),
    val page: PageStyles = PageStyles(),
    val rowTitle: RowTitleStyles = RowTitleStyles(),
    val s600: S600Styles = S600Styles(),
    val size100: Size100Styles = Size100Styles(),
    val size300: Size300Styles = Size300Styles(),
    val small: SmallStyles = SmallStyles(),
    val style: AndesTextStyle = typography(20, 600),
    val textStyle: AndesTextStyle = typography(20, 600),
    val xLarge: XLargeStyles = XLargeStyles(),
    val xSmall: XSmallStyles = XSmallStyles(),
    val xxLarge: XxLargeStyles = XxLargeStyles(),
    val xxxLarge: XxxLargeStyles = XxxLargeStyles(),
) {
    @Immutable
    class ExtraLargeStyles(
        val regular: AndesTextStyle = typography(24, 400),
    )
    @Immutable
    class HeaderStyles(
        val style: AndesTextStyle = typography(20, 600),
        val titleStyle: AndesTextStyle = typography(20, 600),
    )
    @Immutable
    class HeadingStyles(
        val primary: AndesTextStyle = typography(28, 600),
    )
    @Immutable
    class HeadlineStyles(
        val textStyle: AndesTextStyle = typography(28, 600),
    )
    /**
     * 22 sp yields a 27 sp line height, because 110 / 4 truncates.
     */
    @Immutable
    class LargeStyles(
        val bold: AndesTextStyle = typography(22, 700),
        val regular: AndesTextStyle = typography(22, 400),
        val semibold: AndesTextStyle = typography(22, 700),
        val style: AndesTextStyle = typography(22, 600),
        val textStyle: AndesTextStyle = typography(22, 600),
    )
    @Immutable
    class MainStyles(
        val primary: AndesTextStyle = typography(20, 600),
    )
    @Immutable
    class MediumStyles(
        val bold: AndesTextStyle = typography(20, 700),
        val conditionalStyle: AndesTextStyle = typography(20, 600),
        val regular: AndesTextStyle = typography(20, 400),
        val semibold: AndesTextStyle = typography(20, 700),
        val style: AndesTextStyle = typography(20, 600),
        val textStyle: AndesTextStyle = typography(20, 600),
    )
    @Immutable
    class PageStyles(
        val regular: AndesTextStyle = typography(20, 400),
    )
    @Immutable
    class RowTitleStyles(
        val style: AndesTextStyle = typography(20, 600),
    )
    /**
     * s600.semibold and xxLarge.semibold both use 28 sp at 700 with a 35 sp line height.
     */
    @Immutable
    class S600Styles(
        val semibold: AndesTextStyle = typography(28, 700),
    )
    @Immutable
    class Size100Styles(
        val semibold: AndesTextStyle = typography(16, 700),
    )
    @Immutable
    class Size300Styles(
        val semibold: AndesTextStyle = typography(20, 700),
    )
    /**
     * At 18 sp, regular is 400, style and textStyle are 600, and semibold is 700.
     */
    @Immutable
    class SmallStyles(
        val regular: AndesTextStyle = typography(18, 400),
        val semibold: AndesTextStyle = typography(18, 700),
        val style: AndesTextStyle = typography(18, 600),
        val textStyle: AndesTextStyle = typography(18, 600),
    )
    @Immutable
    class XLargeStyles(
        val semibold: AndesTextStyle = typography(24, 700),
    )
    @Immutable
    class XSmallStyles(
        val semibold: AndesTextStyle = typography(16, 700),
        val textStyle: AndesTextStyle = typography(16, 600),
    )
    @Immutable
    class XxLargeStyles(
        val semibold: AndesTextStyle = typography(28, 700),
    )
    @Immutable
    class XxxLargeStyles(
        val semibold: AndesTextStyle = typography(32, 700),
    )
}
/**
 * Every field here is built at weight 600: small 18 sp; medium, rowTitle, cardTitle, titleMedium
 * and titleSize 20 sp; and large 22 sp.
 */
@Immutable
class TitlesTypographyStyles(
    val cardTitle: CardTitleStyles = CardTitleStyles(),
    val large: LargeStyles = LargeStyles(),
    val medium: MediumStyles = MediumStyles(),
    val rowTitle: RowTitleStyles = RowTitleStyles(),
    val small: SmallStyles = SmallStyles(),
    val titleMedium: TitleMediumStyles = TitleMediumStyles(),
    val titleSize: TitleSizeStyles = TitleSizeStyles(),
) {
    @Immutable
    class CardTitleStyles(
        val baseStyle: AndesTextStyle = typography(20, 600),
    )
    @Immutable
    class LargeStyles(
        val textStyle: AndesTextStyle = typography(22, 600),
    )
    @Immutable
    class MediumStyles(
        val textStyle: AndesTextStyle = typography(20, 600),
    )
    @Immutable
    class RowTitleStyles(
        val style: AndesTextStyle = typography(20, 600),
    )
    @Immutable
    class SmallStyles(
        val textStyle: AndesTextStyle = typography(18, 600),
    )
    @Immutable
    class TitleMediumStyles(
        val primaryStyle: AndesTextStyle = typography(20, 600),
    )
    @Immutable
    class TitleSizeStyles(
        val titleStyle: AndesTextStyle = typography(20, 600),
    )
}
/**
 * Both strong styles use weight 600: medium.strong at 16 sp and small.strong at 14 sp.
 */
@Immutable
class TokensTypographyStyles(
    val medium: MediumStyles = MediumStyles(),
    val small: SmallStyles = SmallStyles(),
) {
    @Immutable
    class MediumStyles(
        val strong: AndesTextStyle = typography(16, 600),
    )
    @Immutable
    class SmallStyles(
        val strong: AndesTextStyle = typography(14, 600),
    )
}
