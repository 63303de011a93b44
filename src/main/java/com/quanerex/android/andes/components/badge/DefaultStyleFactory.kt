/*
 * Maps an integer index to the default style object of one design-system component. Each style is
 * assembled from shared color tokens (CoreTokens), dimension tokens (CoreTokens2) and text styles
 * (TypographyTokens). All of the work happens in invoke, where a when over the index picks a
 * branch. Most branches build the nested size, color and hierarchy objects first and then wrap
 * them in the component's style type. Because the class is a () -> Any, callers hold it as a plain
 * function and must cast the result to the type they expect for that index. Indices 19, 23 and 24
 * return Booleans instead of styles, and any index without a branch returns Unit.
 */
package com.quanerex.android.andes.components.badge

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.quanerex.android.amountscreen.presentation.compose.section.body.currencyselector.CurrencySelectionHandler
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetStyle
import com.quanerex.android.andes.components.bottomsheet.header.AndesBottomSheetHeaderActionSize
import com.quanerex.android.andes.components.bottomsheet.header.AndesBottomSheetHeaderColor
import com.quanerex.android.andes.components.bottomsheet.header.AndesBottomSheetHeaderSize
import com.quanerex.android.andes.components.bottomsheet.header.AndesBottomSheetHeaderStyle
import com.quanerex.android.andes.components.boxselector.AndesBoxSelectorGap
import com.quanerex.android.andes.components.boxselector.AndesBoxSelectorGroupStyle
import com.quanerex.android.andes.components.boxselector.boxselectoritem.AndesBoxSelectorItemColor
import com.quanerex.android.andes.components.boxselector.boxselectoritem.AndesBoxSelectorItemSize
import com.quanerex.android.andes.components.boxselector.boxselectoritem.AndesBoxSelectorStyle
import com.quanerex.android.andes.components.button.AndesButtonDefaults
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.button.AndesButtonStyle
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle
import com.quanerex.android.andes.components.button.split.AndesButtonSplitHierarchy
import com.quanerex.android.andes.components.button.split.AndesButtonSplitSize
import com.quanerex.android.andes.components.button.split.AndesButtonSplitStyle
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroupSize
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroupStyle
import com.quanerex.android.andes.components.card.AndesCardAppearance
import com.quanerex.android.andes.components.card.AndesCardPadding2
import com.quanerex.android.andes.components.card.AndesCardStyle2
import com.quanerex.android.andes.components.carousel.AndesCarouselColor
import com.quanerex.android.andes.components.carousel.AndesCarouselSize
import com.quanerex.android.andes.components.carousel.AndesCarouselStyle
import com.quanerex.android.andes.components.checkbox.AndesCheckBoxColor
import com.quanerex.android.andes.components.checkbox.AndesCheckBoxSize
import com.quanerex.android.andes.components.checkbox.AndesCheckBoxStyle
import com.quanerex.android.andes.components.checkboxgroup.AndesCheckBoxGroupSize
import com.quanerex.android.andes.components.checkboxgroup.AndesCheckBoxGroupStyle
import com.quanerex.android.andes.components.coachmark.AndesCoachMarkHighlighterStyle
import com.quanerex.android.andes.components.coachmark.AndesCoachMarkStyle
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.datepicker.dayselection.AndesDaySelectionColor
import com.quanerex.android.andes.components.datepicker.dayselection.AndesDaySelectionSize
import com.quanerex.android.andes.components.datepicker.dayselection.AndesDaySelectionStyle
import com.quanerex.android.andes.components.datepicker.field.AndesDatePickerFieldColor
import com.quanerex.android.andes.components.datepicker.field.AndesDatePickerFieldMultipleSize
import com.quanerex.android.andes.components.datepicker.field.AndesDatePickerFieldMultipleStyle
import com.quanerex.android.andes.components.datepicker.field.AndesDatePickerFieldSize
import com.quanerex.android.andes.components.datepicker.field.AndesDatePickerFieldStyle
import com.quanerex.android.andes.components.datepicker.monthandyearselection.AndesMonthAndYearSelectionColor
import com.quanerex.android.andes.components.datepicker.monthandyearselection.AndesMonthAndYearSelectionSize
import com.quanerex.android.andes.components.datepicker.monthandyearselection.AndesMonthAndYearSelectionStyle
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.image.AndesImageStyle
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularStyle
import com.quanerex.android.andes.components.tag.AndesTagDefaults
import com.quanerex.android.andes.components.tag.AndesTagSize2
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2
import com.quanerex.android.andes.components.theme.semantictokens.TypographyTokens
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize

/**
 * Builds the default style of the component selected by [index].
 * Indices without a style yield [Unit].
 */
class DefaultStyleFactory(@JvmField val index: Int) : () -> Any {

    /**
     * Each call runs the selected branch again, so the style objects are rebuilt on every call and
     * nothing is cached here. Only the shared DEFAULT objects read inside some branches are
     * reused. The branches cover 0, 1, 4 to 13, 18 to 28 and the else case. For example,
     * DefaultStyleFactory(18)() returns an AndesCarouselStyle, DefaultStyleFactory(23)() returns
     * true, and DefaultStyleFactory(2)() or DefaultStyleFactory(-1)() falls through to Unit. A
     * cast such as `as AndesCarouselStyle` therefore fails at runtime if the index and the
     * expected type do not match.
     */
    override fun invoke(): Any = when (index) {
        // Builds the icon badge style. Only the first color argument is positional and content is
        // passed by name, so every other AndesBadgeColor parameter takes whatever default its
        // constructor declares.
        0 -> {
            val hierarchy = AndesBadgeHierarchy.HIGH
            val config = AndesBadgeColor(
                CoreTokens.accent,
                content = CoreTokens.white,
            )
            val type = BadgeDefaults.DEFAULT
            // Width and height both use spacingL, and the two inner icon dimensions both use
            // iconSizeM. The 9999.dp radius is larger than any badge, and Compose's
            // RoundedCornerShape clamps each corner to half the shorter side. The shape therefore
            // stays fully rounded at any size: a badge 20dp tall gets 10dp corners, and a square
            // badge becomes a circle.
            val size = AndesBadgeIconSize(
                CoreTokens2.spacingL,
                CoreTokens2.spacingL,
                CoreTokens2.iconSizeM,
                CoreTokens2.iconSizeM,
                RoundedCornerShape(9999.dp),
            )

            AndesBadgeIconStyle(hierarchy, config, type, size)
        }
        // Builds the pill badge. It uses the same hierarchy and the same BadgeDefaults.DEFAULT as
        // index 0, so the two badge styles differ only in their colors (here three are given
        // positionally) and in the size object.
        1 -> {
            val hierarchy = AndesBadgeHierarchy.HIGH
            val config = AndesBadgeColor(
                CoreTokens.accent,
                CoreTokens.white,
                CoreTokens.white,
            )
            val type = BadgeDefaults.DEFAULT
            // The pill's text uses xsmall semibold typography, and the horizontal and vertical
            // values are given in pairs. It ends with the same 9999.dp clamped radius as index 0,
            // so it also keeps fully rounded ends whatever its text length.
            val size = BadgePillSize(
                TypographyTokens.tokens.body.xsmall.semibold,
                CoreTokens2.spacingM,
                CoreTokens2.spacingM,
                CoreTokens2.borderWidth,
                CoreTokens2.borderWidth,
                CoreTokens2.iconSizeM,
                CoreTokens2.iconSizeM,
                CoreTokens2.spacingS,
                CoreTokens2.radiusM,
                CoreTokens2.radiusM,
                RoundedCornerShape(9999.dp),
            )

            BadgePillStyle(hierarchy, config, type, size)
        }
        // Builds a bottom-sheet style. Only the top corners are rounded, by iconSizeM, and the
        // bottom corners are set to 0.dp. Index 5 repeats every argument except two: the color
        // passed after the (-2).dp value, which is overlay here and surfaceAlt there, and the
        // fourth Dp literal, which is 60.dp here and 0.dp there. A change meant for both variants
        // must be made in both branches.
        4 -> {
            AndesBottomSheetStyle(
                CoreTokens.white,
                CoreTokens.textTertiary,
                CoreTokens.shadow,
                (-2).dp,
                CoreTokens.overlay,
                RoundedCornerShape(
                    topStart = CoreTokens2.iconSizeM,
                    topEnd = CoreTokens2.iconSizeM,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                ),
                4.dp,
                640.dp,
                Dp.Unspecified,
                60.dp,
                0.5f,
                0.9f,
                Float.NaN,
                RoundedCornerShape(CoreTokens2.radiusFull),
                CoreTokens2.spacingXxl,
                CoreTokens2.spacingS,
                CoreTokens2.spacingS,
                CoreTokens2.spacingM,
                CoreTokens2.spacingM,
            )
        }
        // Same argument list as index 4, except surfaceAlt takes the place of overlay and 0.dp
        // takes the place of 60.dp. All arguments are positional, so the order has to match
        // AndesBottomSheetStyle's parameter order exactly.
        5 -> {
            AndesBottomSheetStyle(
                CoreTokens.white,
                CoreTokens.textTertiary,
                CoreTokens.shadow,
                (-2).dp,
                CoreTokens.surfaceAlt,
                RoundedCornerShape(
                    topStart = CoreTokens2.iconSizeM,
                    topEnd = CoreTokens2.iconSizeM,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                ),
                4.dp,
                640.dp,
                Dp.Unspecified,
                0.dp,
                0.5f,
                0.9f,
                Float.NaN,
                RoundedCornerShape(CoreTokens2.radiusFull),
                CoreTokens2.spacingXxl,
                CoreTokens2.spacingS,
                CoreTokens2.spacingS,
                CoreTokens2.spacingM,
                CoreTokens2.spacingM,
            )
        }
        // The typography tokens are read once into a local and used for the two text styles at the
        // end of the size list: the xxlarge bold title and the medium regular body. The Int 1 in
        // that list is passed positionally just before them.
        6 -> {
            val tokens = TypographyTokens.tokens
            // Most slots are spacing tokens of the same Dp type, so swapping two of them still
            // compiles and only shows up as a layout change. The shape slot uses RectangleShape,
            // and the DpSize slot is a square of spacingXl on each side.
            val size = AndesBottomSheetHeaderSize(
                CoreTokens2.spacingS,
                RectangleShape,
                8.dp,
                DpSize(CoreTokens2.spacingXl, CoreTokens2.spacingXl),
                CoreTokens2.spacingS,
                CoreTokens2.spacingM,
                CoreTokens2.spacingS,
                CoreTokens2.spacingM,
                CoreTokens2.spacingM,
                CoreTokens2.spacingM,
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingSm,
                CoreTokens2.spacingM,
                CoreTokens2.spacingM,
                1,
                tokens.title.xxlarge.bold,
                tokens.body.medium.regular,
            )

            val config = AndesBottomSheetHeaderColor(
                CoreTokens.white,
                CoreTokens.shadow,
                CoreTokens.textSecondary,
                CoreTokens.textSecondary,
            )

            // actionSize is passed by name after the two positional arguments. Any other
            // AndesBottomSheetHeaderStyle parameters keep their constructor defaults.
            AndesBottomSheetHeaderStyle(
                size,
                config,
                actionSize = AndesBottomSheetHeaderActionSize(CoreTokens2.spacingXxs),
            )
        }
        // The first gap is a literal 32.dp rather than a token, so it does not follow changes to
        // CoreTokens2. The last two gaps and the group's own spacing argument all use spacingM.
        7 -> {
            val size = AndesBoxSelectorGap(
                32.dp,
                CoreTokens2.spacingM,
                CoreTokens2.spacingM,
            )

            AndesBoxSelectorGroupStyle(size, CoreTokens2.spacingM)
        }
        // DpOffset(0.dp, 2.dp) moves the element 0dp horizontally and 2dp downward. The last two
        // slots are also fixed 32.dp literals rather than tokens.
        8 -> {
            val size = AndesBoxSelectorItemSize(
                CoreTokens2.spacingXs,
                CoreTokens2.spacingM,
                CoreTokens2.borderWidth,
                DpOffset(0.dp, 2.dp),
                CoreTokens2.borderWidth,
                CoreTokens2.spacingXxs,
                32.dp,
                32.dp,
            )
            // The first AndesColorConfig fills its first two parameters positionally and names
            // disabled, so any parameters between them keep their defaults. The later config gives
            // only two colors. The remaining four arguments are single border, pressed and white
            // colors.
            val color = AndesBoxSelectorItemColor(
                AndesColorConfig(CoreTokens.textSecondary, CoreTokens.accent, disabled = CoreTokens.border),
                CoreTokens.accentBorder,
                CoreTokens.accentBorderPressed,
                CoreTokens.neutralPressed,
                AndesColorConfig(CoreTokens.accent, CoreTokens.accentHovered),
                CoreTokens.white,
            )

            AndesBoxSelectorStyle(size, color)
        }
        // Every one of the eighteen arguments is positional, and most have the same type, so their
        // meaning depends entirely on AndesButtonHierarchy2's parameter order. The four-color
        // configs appear to list colors in the order used at the top (base, hovered, pressed,
        // disabled). Several slots carry identical token sets, for example the third and fifth.
        // Editing one slot therefore does not change its twin.
        9 -> {
            val hierarchy = AndesButtonHierarchy2(
                AndesColorConfig(CoreTokens.accent, CoreTokens.accentHovered, CoreTokens.accentPressed, CoreTokens.accentDisabled),
                AndesColorConfig(CoreTokens.white, CoreTokens.accentSoft, CoreTokens.accentSoftPressed, CoreTokens.accentFaint),
                AndesColorConfig(CoreTokens.white, CoreTokens.white, CoreTokens.white, CoreTokens.textDisabled),
                AndesColorConfig(CoreTokens.textPrimary, CoreTokens.textPrimary, CoreTokens.textPrimary, CoreTokens.accentSoftDisabled),
                AndesColorConfig(CoreTokens.white, CoreTokens.white, CoreTokens.white, CoreTokens.textDisabled),
                AndesColorConfig(CoreTokens.textPrimary, CoreTokens.textPrimary, CoreTokens.textPrimary, CoreTokens.accentSoftDisabled),
                AndesColorConfig(CoreTokens.accentHovered),
                AndesColorConfig(CoreTokens.accentSoft),
                AndesColorConfig(CoreTokens.accentPressed),
                AndesColorConfig(CoreTokens.accentSoftPressed),
                AndesColorConfig(CoreTokens.white, CoreTokens.accentSoft, CoreTokens.accentSoftPressed, CoreTokens.accentSoftDisabled),
                AndesColorConfig(CoreTokens.textPrimary, CoreTokens.textPrimary, CoreTokens.textPrimary, CoreTokens.accentFaint),
                AndesColorConfig(CoreTokens.textPrimary, CoreTokens.textPrimary, CoreTokens.textPrimary, CoreTokens.accentFaint),
                AndesColorConfig(CoreTokens.accentSoftPressed),
                AndesColorConfig(CoreTokens.accentSoft),
                CoreTokens.white,
                CoreTokens.overlayDark,
                CoreTokens.overlayDark,
            )

            // The typography tokens are read once so that both the button label and the loading
            // indicator can take their text styles from the same object.
            val tokens = TypographyTokens.tokens
            // The horizontal padding uses spacingXl and the vertical padding uses spacingL. The
            // icon is a spacingL square, and the shape is rounded by radiusM. loadingSize is
            // passed by name and sizes the circular progress indicator shown while the button is
            // loading. Its indicatorSize reuses radiusM for both dimensions, so the indicator is
            // square.
            val size = AndesButtonSize(
                tokens.body.medium.semibold,
                CoreTokens2.spacingXl,
                CoreTokens2.spacingXl,
                CoreTokens2.spacingL,
                CoreTokens2.spacingL,
                CoreTokens2.spacingM,
                DpSize(CoreTokens2.spacingL, CoreTokens2.spacingL),
                RoundedCornerShape(CoreTokens2.radiusM),
                loadingSize = AndesProgressIndicatorCircularSize(
                    tokens.body.medium.regular,
                    width = CoreTokens2.spacingL,
                    height = CoreTokens2.spacingL,
                    strokeWidth = CoreTokens2.spacingXs,
                    gap = CoreTokens2.spacingM,
                    indicatorSize = DpSize(CoreTokens2.radiusM, CoreTokens2.radiusM),
                ),
            )

            // Both defaults are shared DEFAULT instances, so every style this branch returns
            // points to the same style and circularStyle objects.
            val style = AndesButtonDefaults.DEFAULT
            val circularStyle = AndesProgressIndicatorCircularStyle.DEFAULT

            AndesButtonStyle(hierarchy, size, style, circularStyle)
        }
        // Builds the icon-button style. Only six hierarchy parameters are set, by name. Every
        // other AndesButtonHierarchy2 parameter keeps its constructor default, which is unlike
        // index 9, where all eighteen are given.
        10 -> {
            val hierarchy = AndesButtonHierarchy2(
                loudBackground = AndesColorConfig(CoreTokens.accent, CoreTokens.accentHovered, CoreTokens.accentPressed, CoreTokens.accentDisabled),
                quietBackground = AndesColorConfig(CoreTokens.white, CoreTokens.accentSoft, CoreTokens.accentSoftPressed, CoreTokens.accentFaint),
                loudContent = AndesColorConfig(CoreTokens.white, CoreTokens.white, CoreTokens.white, CoreTokens.borderDisabled),
                quietContent = AndesColorConfig(CoreTokens.textPrimary, CoreTokens.textPrimary, CoreTokens.textPrimary, CoreTokens.accentSoftDisabled),
                transparentBackground = AndesColorConfig(CoreTokens.white, CoreTokens.accentSoft, CoreTokens.accentSoftPressed, CoreTokens.accentSoftDisabled),
                transparentContent = AndesColorConfig(CoreTokens.textPrimary, CoreTokens.textPrimary, CoreTokens.textPrimary, CoreTokens.accentFaint),
            )

            // Paddings are spacingXxs and the border widths are borderWidth. The icon is
            // spacingXl, the corners are radiusM, and both outer dimensions are heightM, so the
            // button is square.
            val size = AndesIconButtonSize(
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingXxs,
                CoreTokens2.borderWidth,
                CoreTokens2.borderWidth,
                CoreTokens2.spacingXl,
                RoundedCornerShape(CoreTokens2.radiusM),
                CoreTokens2.heightM,
                CoreTokens2.heightM,
            )

            val style = AndesButtonDefaults.DEFAULT

            AndesIconButtonStyle(hierarchy, size, style)
        }
        // Builds the split-button style. Each of the three rightSide configs sets only its first
        // color and disabled, so any middle parameters fall back to their defaults.
        11 -> {
            val hierarchy = AndesButtonSplitHierarchy(
                loud = AndesColorConfig(CoreTokens.accent, CoreTokens.accentHovered, CoreTokens.accentPressed, CoreTokens.accentDisabled),
                quiet = AndesColorConfig(CoreTokens.white, CoreTokens.accentSoft, CoreTokens.accentSoftPressed, CoreTokens.accentFaint),
                compact = AndesColorConfig(CoreTokens.white, CoreTokens.accentSoft, CoreTokens.accentSoftPressed, CoreTokens.accentSoftDisabled),
                disabledLoud = AndesColorConfig(CoreTokens.white, CoreTokens.white, CoreTokens.white, CoreTokens.textDisabled),
                disabledQuiet = AndesColorConfig(CoreTokens.textPrimary, CoreTokens.textPrimary, CoreTokens.textPrimary, CoreTokens.accentSoftDisabled),
                disabledCompact = AndesColorConfig(CoreTokens.textPrimary, CoreTokens.textPrimary, CoreTokens.textPrimary, CoreTokens.accentFaint),
                background = AndesColorConfig(CoreTokens.white, CoreTokens.white, CoreTokens.white, CoreTokens.textDisabled),
                outline = AndesColorConfig(CoreTokens.textPrimary, CoreTokens.textPrimary, CoreTokens.textPrimary, CoreTokens.accentSoftDisabled),
                action = AndesColorConfig(CoreTokens.textPrimary, CoreTokens.textPrimary, CoreTokens.textPrimary, CoreTokens.accentFaint),
                rightSideLoudEnabled = AndesColorConfig(CoreTokens.accentHovered, disabled = CoreTokens.border),
                rightSideQuietEnabled = AndesColorConfig(CoreTokens.shadow, disabled = CoreTokens.shadow),
                rightSideCompactEnabled = AndesColorConfig(CoreTokens.shadow, disabled = CoreTokens.shadow),
            )

            // Each of the eight corner radii is set by name. Both the left and the right part use
            // radiusM for TopStart and BottomStart and spacingXxs for TopEnd and BottomEnd. The
            // two parts are separated by a divider that is spacingXs wide.
            val size = AndesButtonSplitSize(
                TypographyTokens.tokens.body.medium.semibold,
                CoreTokens2.spacingXl,
                CoreTokens2.spacingXl,
                CoreTokens2.spacingL,
                CoreTokens2.spacingL,
                leftCornerTopStart = CoreTokens2.radiusM,
                leftCornerTopEnd = CoreTokens2.spacingXxs,
                leftCornerBottomStart = CoreTokens2.radiusM,
                leftCornerBottomEnd = CoreTokens2.spacingXxs,
                rightPaddingStart = CoreTokens2.spacingXl,
                rightPaddingEnd = CoreTokens2.spacingXl,
                rightPaddingTop = CoreTokens2.spacingL,
                rightPaddingBottom = CoreTokens2.spacingL,
                rightCornerTopStart = CoreTokens2.radiusM,
                rightCornerTopEnd = CoreTokens2.spacingXxs,
                rightCornerBottomStart = CoreTokens2.radiusM,
                rightCornerBottomEnd = CoreTokens2.spacingXxs,
                iconSize = CoreTokens2.spacingL,
                dividerWidth = CoreTokens2.spacingXs,
            )

            // A single shared DEFAULT instance is passed in both of the last two positions of
            // AndesButtonSplitStyle below.
            val style = AndesButtonDefaults.DEFAULT

            AndesButtonSplitStyle(hierarchy, size, style, style)
        }
        // This button size repeats index 9's positional values but leaves out loadingSize, so the
        // loading indicator gets the constructor's default size instead of the one built in index
        // 9.
        12 -> {
            val buttonSize = AndesButtonSize(
                TypographyTokens.tokens.body.medium.semibold,
                CoreTokens2.spacingXl,
                CoreTokens2.spacingXl,
                CoreTokens2.spacingL,
                CoreTokens2.spacingL,
                CoreTokens2.spacingM,
                DpSize(CoreTokens2.spacingL, CoreTokens2.spacingL),
                RoundedCornerShape(CoreTokens2.radiusM),
            )

            // The group wraps that button size together with a spacingM value. Every button the
            // group lays out shares the single size object.
            AndesButtonGroupStyle(
                AndesButtonGroupSize(buttonSize, CoreTokens2.spacingM),
            )
        }
        // The appearance receives a white/accentDisabled color pair, a border color and the
        // literal string "default", which is passed as is.
        13 -> {
            val appearance = AndesCardAppearance(
                AndesColorConfig(CoreTokens.white, CoreTokens.accentDisabled),
                CoreTokens.border,
                "default",
            )
            // All four padding sides are spacingL, so the padding is even on every side.
            val padding = AndesCardPadding2(
                CoreTokens2.spacingL,
                CoreTokens2.spacingL,
                CoreTokens2.spacingL,
                CoreTokens2.spacingL,
            )

            // The corners are rounded by iconSizeM. The offset moves spacingXxs on both axes, to
            // the right and downward.
            AndesCardStyle2(
                appearance,
                padding,
                RoundedCornerShape(CoreTokens2.iconSizeM),
                CoreTokens2.spacingXs,
                CoreTokens.accentFaint,
                CoreTokens2.spacingL,
                CoreTokens2.spacingXxs,
                DpOffset(CoreTokens2.spacingXxs, CoreTokens2.spacingXxs),
            )
        }
        // width is computed once and used twice: as the first argument of AndesCarouselStyle and
        // as the second slot of the carousel size. Changing the local updates both places
        // together.
        18 -> {
            val width = CoreTokens2.radiusM

            // The next and previous arrow sizes are built with identical values but as separate
            // objects, so either one can be edited on its own. Each arrow is spacingXxl wide and
            // tall, with a spacingL icon and corners rounded by spacingM.
            val arrowSize = AndesIconButtonSize(
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingXxs,
                CoreTokens2.borderWidth,
                CoreTokens2.borderWidth,
                CoreTokens2.spacingL,
                RoundedCornerShape(CoreTokens2.spacingM),
                CoreTokens2.spacingXxl,
                CoreTokens2.spacingXxl,
            )
            val previousArrowSize = AndesIconButtonSize(
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingXxs,
                CoreTokens2.borderWidth,
                CoreTokens2.borderWidth,
                CoreTokens2.spacingL,
                RoundedCornerShape(CoreTokens2.spacingM),
                CoreTokens2.spacingXxl,
                CoreTokens2.spacingXxl,
            )
            val size = AndesCarouselSize(
                CoreTokens2.spacingM,
                width,
                CoreTokens2.spacingM,
                arrowSize,
                previousArrowSize,
            )

            // The two arrow hierarchies set only loudBackground and loudContent. Every other
            // hierarchy slot keeps its default.
            val arrowHierarchy = AndesButtonHierarchy2(
                loudBackground = AndesColorConfig(CoreTokens.neutral, CoreTokens.neutralHovered, CoreTokens.neutralPressed, CoreTokens.accentDisabled),
                loudContent = AndesColorConfig(CoreTokens.accent, CoreTokens.accent, CoreTokens.accent, CoreTokens.textDisabled),
            )
            val previousArrowHierarchy = AndesButtonHierarchy2(
                loudBackground = AndesColorConfig(CoreTokens.neutral, CoreTokens.neutralHovered, CoreTokens.neutralPressed, CoreTokens.accentDisabled),
                loudContent = AndesColorConfig(CoreTokens.accent, CoreTokens.accent, CoreTokens.accent, CoreTokens.textDisabled),
            )
            // Each arrow gets its own AndesButtonDefaults(3) instance instead of one shared
            // object.
            val color = AndesCarouselColor(
                arrowHierarchy,
                previousArrowHierarchy,
                AndesButtonDefaults(3),
                AndesButtonDefaults(3),
            )

            AndesCarouselStyle(width, size, color)
        }
        // Returns a Boolean rather than a style object.
        19 -> true
        // Builds the checkbox style. The size mixes tokens with the fixed literals 24.dp, 2.dp and
        // 8.dp, which do not follow changes to CoreTokens2. It uses two shapes: one rounded by
        // spacingS and one rounded by 8.dp.
        20 -> {
            val size = AndesCheckBoxSize(
                TypographyTokens.tokens.body.medium.regular,
                CoreTokens2.spacingL,
                CoreTokens2.spacingL,
                CoreTokens2.spacingXxl,
                CoreTokens2.spacingXxl,
                24.dp,
                CoreTokens2.spacingS,
                2.dp,
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingS,
                CoreTokens2.radiusM,
                CoreTokens2.borderWidth,
                CoreTokens2.spacingXs,
                CoreTokens2.borderWidth,
                RoundedCornerShape(CoreTokens2.spacingS),
                RoundedCornerShape(8.dp),
                CoreTokens2.spacingS,
                DpSize(CoreTokens2.spacingL, CoreTokens2.spacingL),
            )

            // Several configs set only a base color and name disabled, leaving the middle states
            // at their defaults. The accent configs and the text config differ only in the tokens
            // they use for their enabled states.
            val color = AndesCheckBoxColor(
                AndesColorConfig(CoreTokens.accent, CoreTokens.accent, disabled = CoreTokens.border),
                AndesColorConfig(CoreTokens.white, CoreTokens.white, disabled = CoreTokens.white),
                AndesColorConfig(CoreTokens.accent, CoreTokens.accent, disabled = CoreTokens.border),
                AndesColorConfig(CoreTokens.textSecondary, CoreTokens.textSecondary, disabled = CoreTokens.border),
                CoreTokens.accentBorder,
                CoreTokens.neutralPressed,
                AndesColorConfig(CoreTokens.white, disabled = CoreTokens.textDisabled),
                AndesColorConfig(CoreTokens.textPrimary, disabled = CoreTokens.textDisabled),
                AndesColorConfig(CoreTokens.neutral, disabled = CoreTokens.neutralDisabled),
                CoreTokens.accentBorderPressed,
            )

            AndesCheckBoxStyle(size, color)
        }
        // body is read once and supplies both the medium and the small regular text styles. The
        // style also receives textPrimary and textDisabled as enabled and disabled colors.
        21 -> {
            val body = TypographyTokens.tokens.body
            val size = AndesCheckBoxGroupSize(
                CoreTokens2.spacingM,
                CoreTokens2.spacingL,
                CoreTokens2.spacingXxs,
                body.medium.regular,
                body.small.regular,
                CoreTokens2.spacingM,
            )

            AndesCheckBoxGroupStyle(size, CoreTokens.textPrimary, CoreTokens.textDisabled)
        }
        // The coach-mark style receives a CurrencySelectionHandler built with 27, together with a
        // highlighter. The highlighter alternates borderWidth with accent and neutralPressed
        // colors and ends with spacingL.
        22 -> {
            val handler = CurrencySelectionHandler(27)
            val highlighter = AndesCoachMarkHighlighterStyle(
                CoreTokens2.borderWidth,
                CoreTokens.accent,
                CoreTokens2.borderWidth,
                CoreTokens.neutralPressed,
                CoreTokens2.borderWidth,
                CoreTokens2.spacingL,
            )

            AndesCoachMarkStyle(handler, highlighter)
        }
        // Like index 19, this branch and the next return plain Booleans: true here and false for
        // 24.
        23 -> true
        24 -> false
        // Builds the day-selection calendar style. The primary and secondary actions must be built
        // first, because daySize reads their size and dayColor reads their hierarchy. The final
        // style receives the same two action objects, so the size, the color and the style all
        // refer to one instance of each action.
        25 -> {
            // Each action is a square icon button heightS wide and tall, with an iconSizeM icon
            // and corners rounded by radiusM.
            val primaryActionSize = AndesIconButtonSize(
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingXxs,
                CoreTokens2.borderWidth,
                CoreTokens2.borderWidth,
                CoreTokens2.iconSizeM,
                RoundedCornerShape(CoreTokens2.radiusM),
                CoreTokens2.heightS,
                CoreTokens2.heightS,
            )
            val primaryActionHierarchy = AndesButtonHierarchy2(
                loudBackground = AndesColorConfig(CoreTokens.neutral, CoreTokens.neutralHovered, CoreTokens.neutralPressed, CoreTokens.accentDisabled),
                loudContent = AndesColorConfig(CoreTokens.accent, CoreTokens.accent, CoreTokens.accent, CoreTokens.textDisabled),
            )
            // AndesButtonDefaults(0) creates a new defaults instance here and another one for the
            // secondary action, rather than sharing one.
            val primaryAction = AndesIconButtonStyle(primaryActionHierarchy, primaryActionSize, AndesButtonDefaults(0))

            val secondaryActionSize = AndesIconButtonSize(
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingXxs,
                CoreTokens2.borderWidth,
                CoreTokens2.borderWidth,
                CoreTokens2.iconSizeM,
                RoundedCornerShape(CoreTokens2.radiusM),
                CoreTokens2.heightS,
                CoreTokens2.heightS,
            )
            val secondaryActionHierarchy = AndesButtonHierarchy2(
                loudBackground = AndesColorConfig(CoreTokens.neutral, CoreTokens.neutralHovered, CoreTokens.neutralPressed, CoreTokens.accentDisabled),
                loudContent = AndesColorConfig(CoreTokens.accent, CoreTokens.accent, CoreTokens.accent, CoreTokens.textDisabled),
            )
            val secondaryAction = AndesIconButtonStyle(secondaryActionHierarchy, secondaryActionSize, AndesButtonDefaults(0))

            // large is cached because large.regular is used in daySize and large.semibold in
            // monthAndYearSize.
            val tokens = TypographyTokens.tokens
            val body = tokens.body
            val large = body.large
            // The literal 40.dp appears four times: once as a plain value and three times inside
            // DpSize squares. Every such square uses 40.dp on both axes, so changing one keeps the
            // others untouched. An 8.dp by 8.dp DpSize is also fixed.
            val daySize = AndesDaySelectionSize(
                CoreTokens2.spacingL,
                CoreTokens2.spacingL,
                CoreTokens2.spacingL,
                CoreTokens2.spacingL,
                tokens.title.xlarge.bold,
                CoreTokens2.spacingS,
                DpSize(CoreTokens2.iconSizeM, CoreTokens2.iconSizeM),
                40.dp,
                primaryAction.size,
                CoreTokens2.spacingM,
                secondaryAction.size,
                CoreTokens2.spacingM,
                CoreTokens2.spacingM,
                CoreTokens2.spacingM,
                body.small.semibold,
                DpSize(40.dp, 40.dp),
                large.regular,
                DpSize(40.dp, 40.dp),
                CoreTokens2.borderWidth,
                RoundedCornerShape(CoreTokens2.radiusM),
                DpSize(8.dp, 8.dp),
                CoreTokens2.spacingL,
            )

            // The first three positional colors are textPrimary followed by accent twice. They are
            // followed by the hierarchies read back from the two actions, so the actions' button
            // colors and the day color stay identical without being repeated.
            val dayColor = AndesDaySelectionColor(
                CoreTokens.textPrimary,
                CoreTokens.accent,
                CoreTokens.accent,
                primaryAction.hierarchy,
                secondaryAction.hierarchy,
                CoreTokens.textTertiary,
                AndesColorConfig(CoreTokens.white, CoreTokens.white, disabled = CoreTokens.textDisabled),
                AndesColorConfig(CoreTokens.textPrimary, CoreTokens.textPrimary, disabled = CoreTokens.textDisabled),
                AndesColorConfig(CoreTokens.accent, CoreTokens.accentHovered, disabled = CoreTokens.overlay),
                AndesColorConfig(CoreTokens.overlay, CoreTokens.neutralHovered, disabled = CoreTokens.overlay),
                AndesColorConfig(CoreTokens.neutral, CoreTokens.white, disabled = CoreTokens.accentDisabled),
                AndesColorConfig(CoreTokens.accent, CoreTokens.accentHovered, disabled = CoreTokens.accentDisabled),
                CoreTokens.neutralPressed,
            )

            // This nested month-and-year size uses heightS in its fifth slot. The standalone style
            // built in index 28 has 40.dp there instead.
            val monthAndYearSize = AndesMonthAndYearSelectionSize(
                CoreTokens2.spacingL,
                CoreTokens2.spacingXxl,
                CoreTokens2.spacingL,
                CoreTokens2.spacingXxl,
                CoreTokens2.heightS,
                CoreTokens2.spacingL,
                CoreTokens2.spacingL,
                CoreTokens2.spacingM,
                CoreTokens2.borderWidth,
                CoreTokens2.borderWidth,
                CoreTokens2.radiusM,
                large.semibold,
                body.medium.regular,
                body.medium.regular,
            )
            // The disabled slot here is textDisabled, while index 28 uses borderDisabled. The two
            // month-and-year pickers therefore show disabled entries in different colors.
            val monthAndYearColor = AndesMonthAndYearSelectionColor(
                CoreTokens.textPrimary,
                CoreTokens.textPrimary,
                CoreTokens.textDisabled,
                CoreTokens.accent,
                CoreTokens.neutralPressed,
            )
            // Built with only size and color. Index 28 also passes header, enabled and disabled
            // typographies, so those parameters keep their constructor defaults here.
            val monthAndYear = AndesMonthAndYearSelectionStyle(monthAndYearSize, monthAndYearColor)

            // Week-day labels reuse the small semibold style through copy with textTertiary as the
            // new color. body.small.semibold itself is left unchanged, so the other uses of it
            // keep their color.
            val weekDaysTypography = body.small.semibold.copy(color = CoreTokens.textTertiary)

            AndesDaySelectionStyle(
                daySize,
                dayColor,
                monthAndYear,
                weekDaysTypography,
                primaryAction,
                secondaryAction,
            )
        }
        // Builds the single date-field style. All twenty-three colors are positional and the list
        // repeats a handful of tokens. Index 27 passes the very same sequence, so a color change
        // meant for both fields must be made in both branches.
        26 -> {
            val color = AndesDatePickerFieldColor(
                CoreTokens.textPrimary,
                CoreTokens.textDisabled,
                CoreTokens.textTertiary,
                CoreTokens.textTertiary,
                CoreTokens.textDisabled,
                CoreTokens.textPrimary,
                CoreTokens.textDisabled,
                CoreTokens.textSecondary,
                CoreTokens.accent,
                CoreTokens.accent,
                CoreTokens.accentBorder,
                CoreTokens.accentBorder,
                CoreTokens.border,
                CoreTokens.white,
                CoreTokens.accentDisabled,
                CoreTokens.textTertiary,
                CoreTokens.textPrimary,
                CoreTokens.textPrimary,
                CoreTokens.textTertiary,
                CoreTokens.textPrimary,
                CoreTokens.textDisabled,
                CoreTokens.textPrimary,
                CoreTokens.textDisabled,
            )

            val tokens = TypographyTokens.tokens
            val typography = tokens.body.medium.regular
            // The value text goes through withOverflow with ellipsis and a one-line limit. The
            // unmodified typography is still passed as the first size argument, so only the value
            // is limited this way.
            val valueTypography = typography.withOverflow(overflow = TextOverflow.Ellipsis, maxLines = 1)

            // The thumbnail image is a spacingXl square, matching the thumbnail's own size. Its
            // icon is a smaller spacingL square, and its corners are rounded by spacingM.
            val thumbnail = AndesThumbnailSize(
                size = CoreTokens2.spacingXl,
                image = AndesImageStyle(CoreTokens2.spacingXl, CoreTokens2.spacingXl),
                shape = RoundedCornerShape(CoreTokens2.spacingM),
                borderWidth = CoreTokens2.borderWidth,
                icon = AndesIconStyle(DpSize(CoreTokens2.spacingL, CoreTokens2.spacingL)),
            )

            // Every tag dimension comes from AndesTagDefaults, so tags inside the field match
            // standalone default tags. borderWidth is given by name after the ten positional
            // values.
            val tagSize = AndesTagSize2(
                AndesTagDefaults.textStyle,
                AndesTagDefaults.height,
                AndesTagDefaults.horizontalPadding,
                AndesTagDefaults.verticalPadding,
                AndesTagDefaults.iconSize,
                AndesTagDefaults.imageSize,
                AndesTagDefaults.gap,
                AndesTagDefaults.radius,
                AndesTagDefaults.leadingSize,
                AndesTagDefaults.trailingSize,
                borderWidth = AndesTagDefaults.borderWidth,
            )

            // The list holds thirty-six positional arguments, most of them Dp tokens. A shift by
            // one slot still compiles but moves every later value into the wrong role. tagSize and
            // thumbnail sit in fixed positions within it.
            val size = AndesDatePickerFieldSize(
                typography,
                valueTypography,
                CoreTokens2.borderWidth,
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingSm,
                CoreTokens2.spacingSm,
                CoreTokens2.spacingSm,
                CoreTokens2.spacingM,
                CoreTokens2.radiusM,
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingSm,
                tagSize,
                CoreTokens2.radiusM,
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingS,
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingXxs,
                DpSize(CoreTokens2.iconSizeM, CoreTokens2.iconSizeM),
                CoreTokens2.spacingM,
                CoreTokens2.spacingM,
                CoreTokens2.spacingXs,
                CoreTokens2.borderWidth,
                CoreTokens2.borderWidth,
                CoreTokens2.spacingXs,
                CoreTokens2.borderWidth,
                CoreTokens2.spacingXs,
                RoundedCornerShape(CoreTokens2.radiusM),
                RoundedCornerShape(CoreTokens2.radiusM),
                CoreTokens2.heightM,
                DpSize(CoreTokens2.spacingXl, CoreTokens2.spacingXl),
                thumbnail,
                DpSize(CoreTokens2.iconSizeM, CoreTokens2.iconSizeM),
                CoreTokens2.spacingS,
            )

            // The helper text gets color, ellipsis and one line in a single copy call, while the
            // value typography above uses withOverflow. Both result in one-line ellipsized text.
            val helperTypography = tokens.body.medium.regular.copy(
                color = CoreTokens.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            AndesDatePickerFieldStyle(color, size, helperTypography)
        }
        // Builds the range (start and end) date field. Its color list matches index 26 exactly.
        27 -> {
            val color = AndesDatePickerFieldColor(
                CoreTokens.textPrimary,
                CoreTokens.textDisabled,
                CoreTokens.textTertiary,
                CoreTokens.textTertiary,
                CoreTokens.textDisabled,
                CoreTokens.textPrimary,
                CoreTokens.textDisabled,
                CoreTokens.textSecondary,
                CoreTokens.accent,
                CoreTokens.accent,
                CoreTokens.accentBorder,
                CoreTokens.accentBorder,
                CoreTokens.border,
                CoreTokens.white,
                CoreTokens.accentDisabled,
                CoreTokens.textTertiary,
                CoreTokens.textPrimary,
                CoreTokens.textPrimary,
                CoreTokens.textTertiary,
                CoreTokens.textPrimary,
                CoreTokens.textDisabled,
                CoreTokens.textPrimary,
                CoreTokens.textDisabled,
            )

            val tokens = TypographyTokens.tokens
            val typography = tokens.body.medium.regular
            // The start and end value styles come from the same medium regular token, reached once
            // through typography and once through body. Each gets ellipsis and a one-line limit.
            val startValueTypography = typography.withOverflow(overflow = TextOverflow.Ellipsis, maxLines = 1)
            val body = tokens.body
            val endValueTypography = body.medium.regular.withOverflow(overflow = TextOverflow.Ellipsis, maxLines = 1)

            val thumbnail = AndesThumbnailSize(
                size = CoreTokens2.spacingXl,
                image = AndesImageStyle(CoreTokens2.spacingXl, CoreTokens2.spacingXl),
                shape = RoundedCornerShape(CoreTokens2.spacingM),
                borderWidth = CoreTokens2.borderWidth,
                icon = AndesIconStyle(DpSize(CoreTokens2.spacingL, CoreTokens2.spacingL)),
            )

            // Compared with index 26, this size takes two value typographies instead of one, has
            // no tagSize, and differs in several spacing slots. The two field sizes therefore have
            // to be edited separately.
            val size = AndesDatePickerFieldMultipleSize(
                typography,
                startValueTypography,
                endValueTypography,
                CoreTokens2.borderWidth,
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingM,
                CoreTokens2.spacingM,
                CoreTokens2.radiusM,
                CoreTokens2.spacingXxs,
                CoreTokens2.radiusM,
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingS,
                CoreTokens2.spacingXxs,
                CoreTokens2.spacingXxs,
                DpSize(CoreTokens2.iconSizeM, CoreTokens2.iconSizeM),
                CoreTokens2.spacingM,
                CoreTokens2.spacingM,
                CoreTokens2.spacingXs,
                CoreTokens2.borderWidth,
                CoreTokens2.borderWidth,
                CoreTokens2.spacingXs,
                CoreTokens2.borderWidth,
                CoreTokens2.spacingXs,
                RoundedCornerShape(CoreTokens2.radiusM),
                RoundedCornerShape(CoreTokens2.radiusM),
                CoreTokens2.heightM,
                DpSize(CoreTokens2.spacingXl, CoreTokens2.spacingXl),
                thumbnail,
                DpSize(CoreTokens2.iconSizeM, CoreTokens2.iconSizeM),
                CoreTokens2.spacingS,
            )

            // This helper typography is built the same way as index 26's: medium regular copied
            // with textPrimary, ellipsis and one line.
            val helperTypography = body.medium.regular.copy(
                color = CoreTokens.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            AndesDatePickerFieldMultipleStyle(color, size, helperTypography)
        }
        // Builds the standalone month-and-year style. It differs from the one nested in index 25
        // in two slots: 40.dp replaces heightS, and borderDisabled replaces textDisabled for the
        // disabled color.
        28 -> {
            val tokens = TypographyTokens.tokens
            val body = tokens.body
            val size = AndesMonthAndYearSelectionSize(
                CoreTokens2.spacingL,
                CoreTokens2.spacingXxl,
                CoreTokens2.spacingL,
                CoreTokens2.spacingXxl,
                40.dp,
                CoreTokens2.spacingL,
                CoreTokens2.spacingL,
                CoreTokens2.spacingM,
                CoreTokens2.borderWidth,
                CoreTokens2.borderWidth,
                CoreTokens2.radiusM,
                body.large.semibold,
                body.medium.regular,
                body.medium.regular,
            )

            val color = AndesMonthAndYearSelectionColor(
                CoreTokens.textPrimary,
                CoreTokens.textPrimary,
                CoreTokens.borderDisabled,
                CoreTokens.accent,
                CoreTokens.neutralPressed,
            )

            // typography is the same tokens.body object already held in body. The header is large
            // semibold recolored to textPrimary. The enabled and disabled styles are both medium
            // regular and differ only in color: textPrimary for enabled and borderDisabled for
            // disabled.
            val typography = tokens.body
            val headerTypography = typography.large.semibold.copy(color = CoreTokens.textPrimary)
            val medium = typography.medium
            val enabledTypography = medium.regular.copy(color = CoreTokens.textPrimary)
            val disabledTypography = medium.regular.copy(color = CoreTokens.borderDisabled)

            // Unlike index 25, this branch passes explicit header, enabled and disabled
            // typographies after size and color.
            AndesMonthAndYearSelectionStyle(
                size,
                color,
                headerTypography,
                enabledTypography,
                disabledTypography,
            )
        }
        else -> Unit
    }
}
