/*
 * Holds the three typography groups of a theme (body, heading and display) and combines two such
 * sets field by field. merge builds each group of the result from the other set's group, reading
 * font family, sizes, line heights, weights, letter spacing and, for body, tracking out of the
 * styles that group already carries, and passes them into fresh token objects. A candidate counts
 * as unset when it is unspecified, equal to FontUtils.defaultFontFamily, null or
 * FontUtils.minWeight, and then the next candidate is used. Equality and hashing cover only the
 * three groups. A prebuilt DEFAULT set gives a fully specified starting point, and many read-only
 * properties expose named styles to components.
 */
package com.quanerex.android.andes.components.theme.semantictokens

import com.quanerex.android.andes.components.text.AndesTextStyle
import androidx.compose.ui.unit.isUnspecified
import com.quanerex.android.andes.components.theme.coretokens.CoreTypography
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
import com.quanerex.android.andes.components.utils.FontUtils

/**
 * Each group falls back to its no-argument constructor when not passed. merge returns a new set
 * and does not assign to either input, so a chain such as DEFAULT.merge(a).merge(b) lets b
 * override a, and a override DEFAULT.
 */
class SemanticTokenSet(
    val body: BodyTokens = BodyTokens(),
    val heading: TypographyStyles2 = TypographyStyles2(),
    val display: TypographyScale = TypographyScale(),
) {
    /**
     * Merge two semantic token sets into a single one.
     *
     * Each property specified in the other set is taken from it; unspecified ones fall back to the value of this set,
     * and then to the core typography defaults. This way we can have a `SemanticTokenSet` with all the properties
     * specified that can be used to build the theme.
     *
     * @param other The other set to merge with this.
     */
    fun merge(other: SemanticTokenSet): SemanticTokenSet {
        // Merge body tokens
        val mergedBody = other.body.run {
            // Inside run the receiver is the other set's body group, so this.emphasis reads the
            // overriding values. The family of the emphasis default style stands for the whole
            // body group, because FontFamilySet receives a single family.
            val defaultFontFamily = this.emphasis.defaultStyle.textStyle.fontFamily.takeIf {
                // FontUtils.defaultFontFamily is treated as not set, so a family equal to it falls
                // through to body's emphasis family and finally to CoreTypography.interFontFamily;
                // the result is never null.
                it != FontUtils.defaultFontFamily
            } ?: body.emphasis.defaultStyle.textStyle.fontFamily.takeIf { it != FontUtils.defaultFontFamily }
                ?: CoreTypography.interFontFamily

            // Sizes and line heights map paragraph from state, quote from normal, caption from
            // emphasis and underline from underline. Unlike family and weights, these slots have
            // no core fallback, so if both candidates are unspecified the unspecified value is
            // passed on. For example, an unspecified state font size in other and 16.sp in body
            // give paragraph = 16.sp. Weights treat null and FontUtils.minWeight alike, ending at
            // fontWeight400 or fontWeight600. Tracking is read from each style's own tracking
            // field, not from its text style.
            BodyTokens(
                fontFamily = FontFamilySet(defaultFontFamily),
                fontSizes = FontSizeSet(
                    paragraph = this.state.defaultStyle.textStyle.fontSize.takeUnless { it.isUnspecified }
                        ?: body.state.defaultStyle.textStyle.fontSize,
                    quote = this.normal.defaultStyle.textStyle.fontSize.takeUnless { it.isUnspecified }
                        ?: body.normal.defaultStyle.textStyle.fontSize,
                    caption = this.emphasis.defaultStyle.textStyle.fontSize.takeUnless { it.isUnspecified }
                        ?: body.emphasis.defaultStyle.textStyle.fontSize,
                    underline = this.underline.defaultStyle.textStyle.fontSize.takeUnless { it.isUnspecified }
                        ?: body.underline.defaultStyle.textStyle.fontSize,
                ),
                lineHeights = FontSizeSet(
                    paragraph = this.state.defaultStyle.textStyle.lineHeight.takeUnless { it.isUnspecified }
                        ?: body.state.defaultStyle.textStyle.lineHeight,
                    quote = this.normal.defaultStyle.textStyle.lineHeight.takeUnless { it.isUnspecified }
                        ?: body.normal.defaultStyle.textStyle.lineHeight,
                    caption = this.emphasis.defaultStyle.textStyle.lineHeight.takeUnless { it.isUnspecified }
                        ?: body.emphasis.defaultStyle.textStyle.lineHeight,
                    underline = this.underline.defaultStyle.textStyle.lineHeight.takeUnless { it.isUnspecified }
                        ?: body.underline.defaultStyle.textStyle.lineHeight,
                ),
                fontWeights = EmphasisFontWeights(
                    this.emphasis.defaultStyle.textStyle.fontWeight
                        .takeIf { it != null && it != FontUtils.minWeight }
                        ?: body.emphasis.defaultStyle.textStyle.fontWeight
                            .takeIf { it != null && it != FontUtils.minWeight }
                        ?: CoreTypography.fontWeight400,
                    this.emphasis.emphasisStyle.textStyle.fontWeight
                        .takeIf { it != null && it != FontUtils.minWeight }
                        ?: body.emphasis.emphasisStyle.textStyle.fontWeight
                            .takeIf { it != null && it != FontUtils.minWeight }
                        ?: CoreTypography.fontWeight600,
                ),
                letterSpacing = LetterSpacing(
                    this.emphasis.defaultStyle.textStyle.letterSpacing.takeUnless { it.isUnspecified }
                        ?: body.emphasis.defaultStyle.textStyle.letterSpacing,
                ),
                tracking = FontSizeSet(
                    paragraph = this.state.tracking.takeUnless { it.isUnspecified }
                        ?: body.state.tracking,
                    quote = this.normal.tracking.takeUnless { it.isUnspecified }
                        ?: body.normal.tracking,
                    caption = this.emphasis.tracking.takeUnless { it.isUnspecified }
                        ?: body.emphasis.tracking,
                    underline = this.underline.tracking.takeUnless { it.isUnspecified }
                        ?: body.underline.tracking,
                ),
            )
        }

        // Merge heading tokens
        val mergedHeading = other.heading.run {
            // The heading family is taken from styleFour, with the same default-family sentinel
            // and Inter fallback as the body group.
            val defaultFontFamily = this.styleFour.defaultStyle.textStyle.fontFamily.takeIf {
                it != FontUtils.defaultFontFamily
            } ?: heading.styleFour.defaultStyle.textStyle.fontFamily.takeIf { it != FontUtils.defaultFontFamily }
                ?: CoreTypography.interFontFamily

            // Sizes and line heights map styleOne through styleNine onto sizeOne through sizeNine
            // one to one, each falling back to the matching style in heading, with no core
            // default. The three weights and the letter spacing all come from styleFour: its lean,
            // narrow and default variants feed FontWeightSet2 in that order, so changing the
            // argument order would swap the weights.
            TypographyStyles2(
                family = FontFamilySet(defaultFontFamily),
                size = TextSizes(
                    sizeOne = this.styleOne.defaultStyle.textStyle.fontSize.takeUnless { it.isUnspecified }
                        ?: heading.styleOne.defaultStyle.textStyle.fontSize,
                    sizeTwo = this.styleTwo.defaultStyle.textStyle.fontSize.takeUnless { it.isUnspecified }
                        ?: heading.styleTwo.defaultStyle.textStyle.fontSize,
                    sizeThree = this.styleThree.defaultStyle.textStyle.fontSize.takeUnless { it.isUnspecified }
                        ?: heading.styleThree.defaultStyle.textStyle.fontSize,
                    sizeFour = this.styleFour.defaultStyle.textStyle.fontSize.takeUnless { it.isUnspecified }
                        ?: heading.styleFour.defaultStyle.textStyle.fontSize,
                    sizeFive = this.styleFive.defaultStyle.textStyle.fontSize.takeUnless { it.isUnspecified }
                        ?: heading.styleFive.defaultStyle.textStyle.fontSize,
                    sizeSix = this.styleSix.defaultStyle.textStyle.fontSize.takeUnless { it.isUnspecified }
                        ?: heading.styleSix.defaultStyle.textStyle.fontSize,
                    sizeSeven = this.styleSeven.defaultStyle.textStyle.fontSize.takeUnless { it.isUnspecified }
                        ?: heading.styleSeven.defaultStyle.textStyle.fontSize,
                    sizeEight = this.styleEight.defaultStyle.textStyle.fontSize.takeUnless { it.isUnspecified }
                        ?: heading.styleEight.defaultStyle.textStyle.fontSize,
                    sizeNine = this.styleNine.defaultStyle.textStyle.fontSize.takeUnless { it.isUnspecified }
                        ?: heading.styleNine.defaultStyle.textStyle.fontSize,
                ),
                lineHeight = TextSizes(
                    sizeOne = this.styleOne.defaultStyle.textStyle.lineHeight.takeUnless { it.isUnspecified }
                        ?: heading.styleOne.defaultStyle.textStyle.lineHeight,
                    sizeTwo = this.styleTwo.defaultStyle.textStyle.lineHeight.takeUnless { it.isUnspecified }
                        ?: heading.styleTwo.defaultStyle.textStyle.lineHeight,
                    sizeThree = this.styleThree.defaultStyle.textStyle.lineHeight.takeUnless { it.isUnspecified }
                        ?: heading.styleThree.defaultStyle.textStyle.lineHeight,
                    sizeFour = this.styleFour.defaultStyle.textStyle.lineHeight.takeUnless { it.isUnspecified }
                        ?: heading.styleFour.defaultStyle.textStyle.lineHeight,
                    sizeFive = this.styleFive.defaultStyle.textStyle.lineHeight.takeUnless { it.isUnspecified }
                        ?: heading.styleFive.defaultStyle.textStyle.lineHeight,
                    sizeSix = this.styleSix.defaultStyle.textStyle.lineHeight.takeUnless { it.isUnspecified }
                        ?: heading.styleSix.defaultStyle.textStyle.lineHeight,
                    sizeSeven = this.styleSeven.defaultStyle.textStyle.lineHeight.takeUnless { it.isUnspecified }
                        ?: heading.styleSeven.defaultStyle.textStyle.lineHeight,
                    sizeEight = this.styleEight.defaultStyle.textStyle.lineHeight.takeUnless { it.isUnspecified }
                        ?: heading.styleEight.defaultStyle.textStyle.lineHeight,
                    sizeNine = this.styleNine.defaultStyle.textStyle.lineHeight.takeUnless { it.isUnspecified }
                        ?: heading.styleNine.defaultStyle.textStyle.lineHeight,
                ),
                weight = FontWeightSet2(
                    this.styleFour.leanStyle.textStyle.fontWeight.takeIf { it != null && it != FontUtils.minWeight }
                        ?: heading.styleFour.leanStyle.textStyle.fontWeight.takeIf {
                            // If the lean weight is null or FontUtils.minWeight in both sets, the
                            // lean slot ends at CoreTypography.fontWeight400.
                            it != null && it != FontUtils.minWeight
                        } ?: CoreTypography.fontWeight400,
                    this.styleFour.narrowStyle.textStyle.fontWeight.takeIf { it != null && it != FontUtils.minWeight }
                        ?: heading.styleFour.narrowStyle.textStyle.fontWeight.takeIf {
                            // The narrow slot follows the same rule and ends at
                            // CoreTypography.fontWeight600.
                            it != null && it != FontUtils.minWeight
                        } ?: CoreTypography.fontWeight600,
                    this.styleFour.defaultStyle.textStyle.fontWeight.takeIf {
                        // The default variant's weight is the third argument, and its last
                        // fallback is CoreTypography.fontWeight700.
                        it != null && it != FontUtils.minWeight
                    } ?: heading.styleFour.defaultStyle.textStyle.fontWeight.takeIf {
                        it != null && it != FontUtils.minWeight
                    } ?: CoreTypography.fontWeight700,
                ),
                letterSpacing = LetterSpacing(
                    this.styleFour.defaultStyle.textStyle.letterSpacing.takeUnless { it.isUnspecified }
                        ?: heading.styleFour.defaultStyle.textStyle.letterSpacing,
                ),
            )
        }

        // Display follows the same pattern with three levels: first, second and third feed level1
        // to level3 of both size and line height.
        val mergedDisplay = other.display.run {
            // The third level supplies the family, all three weights and the letter spacing, in
            // the same way styleFour does for headings.
            val defaultFontFamily = this.third.defaultStyle.textStyle.fontFamily.takeIf {
                it != FontUtils.defaultFontFamily
            } ?: display.third.defaultStyle.textStyle.fontFamily.takeIf { it != FontUtils.defaultFontFamily }
                ?: CoreTypography.interFontFamily

            // Example: if other's third lean weight is null and display's third lean weight is a
            // real weight such as 300, that weight is used. Only when both are null or minWeight
            // does CoreTypography.fontWeight400 apply.
            TypographyScale(
                family = FontFamilySet(defaultFontFamily),
                size = TextUnitScale(
                    level1 = this.first.defaultStyle.textStyle.fontSize.takeUnless { it.isUnspecified }
                        ?: display.first.defaultStyle.textStyle.fontSize,
                    level2 = this.second.defaultStyle.textStyle.fontSize.takeUnless { it.isUnspecified }
                        ?: display.second.defaultStyle.textStyle.fontSize,
                    level3 = this.third.defaultStyle.textStyle.fontSize.takeUnless { it.isUnspecified }
                        ?: display.third.defaultStyle.textStyle.fontSize,
                ),
                lineHeight = TextUnitScale(
                    level1 = this.first.defaultStyle.textStyle.lineHeight.takeUnless { it.isUnspecified }
                        ?: display.first.defaultStyle.textStyle.lineHeight,
                    level2 = this.second.defaultStyle.textStyle.lineHeight.takeUnless { it.isUnspecified }
                        ?: display.second.defaultStyle.textStyle.lineHeight,
                    level3 = this.third.defaultStyle.textStyle.lineHeight.takeUnless { it.isUnspecified }
                        ?: display.third.defaultStyle.textStyle.lineHeight,
                ),
                weight = FontWeightSet(
                    this.third.leanStyle.textStyle.fontWeight.takeIf { it != null && it != FontUtils.minWeight }
                        ?: display.third.leanStyle.textStyle.fontWeight.takeIf { it != null && it != FontUtils.minWeight }
                        ?: CoreTypography.fontWeight400,
                    this.third.narrowStyle.textStyle.fontWeight.takeIf { it != null && it != FontUtils.minWeight }
                        ?: display.third.narrowStyle.textStyle.fontWeight.takeIf { it != null && it != FontUtils.minWeight }
                        ?: CoreTypography.fontWeight600,
                    this.third.defaultStyle.textStyle.fontWeight.takeIf { it != null && it != FontUtils.minWeight }
                        ?: display.third.defaultStyle.textStyle.fontWeight
                            .takeIf { it != null && it != FontUtils.minWeight }
                        ?: CoreTypography.fontWeight700,
                ),
                letterSpacing = LetterSpacing(
                    this.third.defaultStyle.textStyle.letterSpacing.takeUnless { it.isUnspecified }
                        ?: display.third.defaultStyle.textStyle.letterSpacing,
                ),
            )
        }

        // No group reads another group's values, so overrides in heading never change the merged
        // body or display.
        return SemanticTokenSet(
            body = mergedBody,
            heading = mergedHeading,
            display = mergedDisplay,
        )
    }

    /**
     * Equality is structural over the three groups, so two merges that produce equal tokens
     * compare equal. Any new property must be added here and in hashCode together.
     */
    // Named styles that components read by name (see TypographyStyleSets.kt).
    val base: BaseTypographyStyles
        get() = baseStylesInstance

    /**
     * These getters are separate from the three constructor groups. merge does not pass them to
     * the new set, and they take no part in equals or hashCode.
     */
    val bodies: BodiesTypographyStyles
        get() = bodiesStylesInstance

    /**
     * Single-style entries such as this one return an AndesTextStyle directly, while most others
     * return grouped style holders.
     */
    val bodyMRegular: AndesTextStyle
        get() = bodyMRegularStyleInstance

    val bodySmall: AndesTextStyle
        get() = bodySmallStyleInstance

    val bottomsheet: BottomsheetTypographyStyles
        get() = bottomsheetStylesInstance

    val caption1: AndesTextStyle
        get() = caption1StyleInstance

    val caption2: AndesTextStyle
        get() = caption2StyleInstance

    val compact: CompactTypographyStyles
        get() = compactStylesInstance

    val descriptions: DescriptionsTypographyStyles
        get() = descriptionsStylesInstance

    val descriptor: DescriptorTypographyStyles
        get() = descriptorStylesInstance

    val displaySLight: AndesTextStyle
        get() = displaySLightStyleInstance

    val emphasis: EmphasisTypographyStyles
        get() = emphasisStylesInstance

    val emphasized: EmphasizedTypographyStyles
        get() = emphasizedStylesInstance

    val flagged: FlaggedTypographyStyles
        get() = flaggedStylesInstance

    val headings: HeadingsTypographyStyles
        get() = headingsStylesInstance

    val headline: HeadlineTypographyStyles
        get() = headlineStylesInstance

    val label: LabelTypographyStyles
        get() = labelStylesInstance

    val largeScale: LargeScaleTypographyStyles
        get() = largeScaleStylesInstance

    val loud: LoudTypographyStyles
        get() = loudStylesInstance

    val quiet: QuietTypographyStyles
        get() = quietStylesInstance

    val regular: RegularTypographyStyles
        get() = regularStylesInstance

    val scale: ScaleTypographyStyles
        get() = scaleStylesInstance

    val semantic: SemanticTypographyStyles
        get() = semanticStylesInstance

    val standard: StandardTypographyStyles
        get() = standardStylesInstance

    val standardScale: StandardScaleTypographyStyles
        get() = standardScaleStylesInstance

    val styleGroup: StyleGroupTypographyStyles
        get() = styleGroupStylesInstance

    val styleGroups: StyleGroupsTypographyStyles
        get() = styleGroupsStylesInstance

    val styles: StylesTypographyStyles
        get() = stylesStylesInstance

    val subtitle: SubtitleTypographyStyles
        get() = subtitleStylesInstance

    val subtitles: SubtitlesTypographyStyles
        get() = subtitlesStylesInstance

    val text: TextTypographyStyles
        get() = textStylesInstance

    val textCaption: AndesTextStyle
        get() = textCaptionStyleInstance

    val textStyles: TextStylesTypographyStyles
        get() = textStylesStylesInstance

    val textlink: TextlinkTypographyStyles
        get() = textlinkStylesInstance

    val title: TitleTypographyStyles
        get() = titleStylesInstance

    val titles: TitlesTypographyStyles
        get() = titlesStylesInstance

    val tokens: TokensTypographyStyles
        get() = tokensStylesInstance

    /**
     * Two sets are equal when their three groups are pairwise equal, which relies on the group
     * types' own equals.
     */
    override fun equals(other: Any?): Boolean {
        // The identity check settles the case of comparing a set with itself without touching the
        // groups.
        if (this === other) return true
        // Null and any other type are unequal. The smart cast after this check allows reading the
        // other set's groups.
        if (other !is SemanticTokenSet) return false

        return body == other.body && heading == other.heading && display == other.display
    }

    /**
     * Combines the group hashes with the 31 multiplier in the same order that equals compares
     * them, so equal sets hash equally. For example, group hashes 1, 2 and 3 give (31*1+2)*31+3 =
     * 1026.
     */
    override fun hashCode(): Int {
        var result = body.hashCode()
        result = 31 * result + heading.hashCode()
        result = 31 * result + display.hashCode()
        return result
    }

    /**
     * DEFAULT is a single shared instance. As the receiver of merge, it lets unset values in an
     * override fall back to fully specified tokens.
     */
    companion object {
        /**
         * The default set of semantic tokens, built from [BodyTokens.DEFAULT], [TypographyStyles2.Default] and
         * [TypographyScale.DEFAULT], with all the properties specified.
         */
        val DEFAULT = SemanticTokenSet(
            body = BodyTokens.DEFAULT,
            heading = TypographyStyles2.Default,
            display = TypographyScale.DEFAULT,
        )
    }
}
