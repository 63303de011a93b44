/*
 * Describes how a day-selection calendar looks: its sizes, its colors, and the nested styles for
 * the month and year header, the weekday labels, and the previous and next buttons and icons. It
 * also lets two such styles be layered into one. The internal constructor takes grouped size and
 * color objects, while a private constructor takes a flat list and packs it into
 * AndesDaySelectionSize and AndesDaySelectionColor. map overlays another style onto this one field
 * by field, letting specified values from the other side win, and returns a new instance. equals
 * and hashCode compare the same nine properties, and the companion supplies a static Default and a
 * composable default().
 */
package com.quanerex.android.andes.components.datepicker.dayselection

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.takeOrElse
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.datepicker.monthandyearselection.AndesMonthAndYearSelectionStyle
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.utils.UnspecifiedShape

/**
 * The style of [AndesDaySelection].
 *
 * @property size of the [AndesDaySelection].
 * @property color of the [AndesDaySelection].
 * @property monthAndYearSelectionStyle of the [AndesDaySelection].
 * @property weekdaysTextStyle text shown in week details of the [AndesDaySelection].
 * @property headerPreviousMonthButtonStyle of the [AndesDaySelection].
 * @property headerNextMonthButtonStyle of the [AndesDaySelection].
 * @property headerPreviousMonthIconStyle of the [AndesDaySelection].
 * @property headerNextMonthIconStyle of the [AndesDaySelection].
 * @property headerChevronIconStyle of the [AndesDaySelection].
 */
class AndesDaySelectionStyle internal constructor(
    val size: AndesDaySelectionSize = AndesDaySelectionSize.defaultSize,
    val color: AndesDaySelectionColor = AndesDaySelectionColor.defaults,
    val monthAndYearSelectionStyle: AndesMonthAndYearSelectionStyle =
        AndesMonthAndYearSelectionStyle.Default,
    val weekdaysTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val headerPreviousMonthButtonStyle: AndesIconButtonStyle =
        AndesIconButtonStyle.Default,
    val headerNextMonthButtonStyle: AndesIconButtonStyle =
        AndesIconButtonStyle.Default,
    val headerPreviousMonthIconStyle: AndesIconStyle = AndesIconStyle.Empty,
    val headerNextMonthIconStyle: AndesIconStyle = AndesIconStyle.Empty,
    val headerChevronIconStyle: AndesIconStyle = AndesIconStyle.Empty,
) : Mapper<AndesDaySelectionStyle> {
    /**
     * Flat form of the constructor: every parameter defaults to an unspecified sentinel
     * (Dp.Unspecified, DpSize.Unspecified, Color.Unspecified, UnspecifiedShape) or to a Default or
     * Empty style, so a caller names only what it sets. Layout values, including
     * headerMonthAndYearTextStyle and dayTextStyle, go into AndesDaySelectionSize. Colors and
     * color configs go into AndesDaySelectionColor. weekdaysTextStyle, the two button styles and
     * the three icon styles are passed straight to the primary constructor, so weekdaysTextStyle
     * does not reach the size object.
     */
    private constructor(
        headerPaddingTop: Dp = Dp.Unspecified,
        headerPaddingStart: Dp = Dp.Unspecified,
        headerPaddingEnd: Dp = Dp.Unspecified,
        headerPaddingBottom: Dp = Dp.Unspecified,
        headerMonthAndYearTextStyle: AndesTextStyle = AndesTextStyle.Default,
        headerSpacing: Dp = Dp.Unspecified,
        headerButtonsSpacing: Dp = Dp.Unspecified,
        headerPreviousMonthButtonStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
        headerButtonsGap: Dp = Dp.Unspecified,
        headerNextMonthButtonStyle: AndesIconButtonStyle = AndesIconButtonStyle.Default,
        weekdaysPaddingTop: Dp = Dp.Unspecified,
        weekdaysPaddingBottom: Dp = Dp.Unspecified,
        weekdaysSpacing: Dp = Dp.Unspecified,
        weekdaysTextStyle: AndesTextStyle = AndesTextStyle.Default,
        weekdaysSize: DpSize = DpSize.Unspecified,
        dayTextStyle: AndesTextStyle = AndesTextStyle.Default,
        daySize: DpSize = DpSize.Unspecified,
        dayCellSpacing: Dp = Dp.Unspecified,
        dayBackgroundShape: Shape = UnspecifiedShape,
        dayIndicatorSize: DpSize = DpSize.Unspecified,
        dayCellGap: Dp = Dp.Unspecified,
        headerTextColor: Color = Color.Unspecified,
        headerIconColor: Color = Color.Unspecified,
        dayTextSelectedColorConfig: AndesColorConfig = AndesColorConfig.Default,
        dayTextUnselectedColorConfig: AndesColorConfig = AndesColorConfig.Default,
        dayBackgroundSelectedColorConfig: AndesColorConfig = AndesColorConfig.Default,
        dayBackgroundUnselectedColorConfig: AndesColorConfig = AndesColorConfig.Default,
        dayDotSelectedColorConfig: AndesColorConfig = AndesColorConfig.Default,
        dayDotUnselectedColorConfig: AndesColorConfig = AndesColorConfig.Default,
        dayDotColor: Color = Color.Unspecified,
        monthAndYearSelectionStyle: AndesMonthAndYearSelectionStyle =
            AndesMonthAndYearSelectionStyle.Default,
        headerPreviousMonthIconStyle: AndesIconStyle = AndesIconStyle.Empty,
        headerNextMonthIconStyle: AndesIconStyle = AndesIconStyle.Empty,
        headerChevronIconStyle: AndesIconStyle = AndesIconStyle.Empty,
    ) : this(
        size = AndesDaySelectionSize(
            headerPaddingTop = headerPaddingTop,
            headerPaddingStart = headerPaddingStart,
            headerPaddingEnd = headerPaddingEnd,
            headerPaddingBottom = headerPaddingBottom,
            headerMonthAndYearTextStyle = headerMonthAndYearTextStyle,
            headerSpacing = headerSpacing,
            headerButtonsSpacing = headerButtonsSpacing,
            headerButtonsGap = headerButtonsGap,
            weekdaysPaddingTop = weekdaysPaddingTop,
            weekdaysPaddingBottom = weekdaysPaddingBottom,
            weekdaysSpacing = weekdaysSpacing,
            weekdaysSize = weekdaysSize,
            dayTextStyle = dayTextStyle,
            daySize = daySize,
            dayCellSpacing = dayCellSpacing,
            dayBackgroundShape = dayBackgroundShape,
            dayIndicatorSize = dayIndicatorSize,
            dayCellGap = dayCellGap,
        ),
        color = AndesDaySelectionColor(
            headerTextColor = headerTextColor,
            headerIconColor = headerIconColor,
            dayTextSelectedColorConfig = dayTextSelectedColorConfig,
            dayTextUnselectedColorConfig = dayTextUnselectedColorConfig,
            dayBackgroundSelectedColorConfig = dayBackgroundSelectedColorConfig,
            dayBackgroundUnselectedColorConfig = dayBackgroundUnselectedColorConfig,
            dayDotSelectedColorConfig = dayDotSelectedColorConfig,
            dayDotUnselectedColorConfig = dayDotUnselectedColorConfig,
            dayDotColor = dayDotColor,
        ),
        monthAndYearSelectionStyle = monthAndYearSelectionStyle,
        weekdaysTextStyle = weekdaysTextStyle,
        headerPreviousMonthButtonStyle = headerPreviousMonthButtonStyle,
        headerNextMonthButtonStyle = headerNextMonthButtonStyle,
        headerPreviousMonthIconStyle = headerPreviousMonthIconStyle,
        headerNextMonthIconStyle = headerNextMonthIconStyle,
        headerChevronIconStyle = headerChevronIconStyle,
    )

    /**
     * Builds the merged size, then the merged color, then the merged nested styles, and returns a
     * new instance combining them. The precedence for plain values is other first: for example, if
     * other.size.headerPaddingTop is Dp.Unspecified and this one's is 8.dp, the result is 8.dp,
     * but if other's is 12.dp the result is 12.dp.
     */
    override fun map(other: Mapper<AndesDaySelectionStyle>): AndesDaySelectionStyle {
        // The unchecked cast throws ClassCastException if other is a different Mapper
        // implementation; after it succeeds, Kotlin smart-casts other so its size, color and
        // nested styles can be read below.
        other as AndesDaySelectionStyle

        // Specified values of the other size win over this one's.
        val otherSize = other.size
        // Dp and DpSize fields use takeOrElse, which keeps other's value when it is specified and
        // otherwise evaluates the lambda to fall back to this size's value. If both sides are
        // unspecified, the field stays unspecified. Text styles and button sizes are combined with
        // merge instead, with this size as the receiver and other's value as the argument.
        val mergedSize = AndesDaySelectionSize(
            headerPaddingTop = otherSize.headerPaddingTop.takeOrElse { size.headerPaddingTop },
            headerPaddingStart = otherSize.headerPaddingStart.takeOrElse { size.headerPaddingStart },
            headerPaddingEnd = otherSize.headerPaddingEnd.takeOrElse { size.headerPaddingEnd },
            headerPaddingBottom = otherSize.headerPaddingBottom.takeOrElse { size.headerPaddingBottom },
            headerMonthAndYearTextStyle = size.headerMonthAndYearTextStyle.merge(
                otherSize.headerMonthAndYearTextStyle,
            ),
            headerSpacing = otherSize.headerSpacing.takeOrElse { size.headerSpacing },
            headerSize = otherSize.headerSize.takeOrElse { size.headerSize },
            headerButtonsSpacing = otherSize.headerButtonsSpacing.takeOrElse { size.headerButtonsSpacing },
            headerPreviousMonthButtonSize = size.headerPreviousMonthButtonSize.merge(
                otherSize.headerPreviousMonthButtonSize,
            ),
            headerButtonsGap = otherSize.headerButtonsGap.takeOrElse { size.headerButtonsGap },
            headerNextMonthButtonSize = size.headerNextMonthButtonSize.merge(
                otherSize.headerNextMonthButtonSize,
            ),
            weekdaysPaddingTop = otherSize.weekdaysPaddingTop.takeOrElse { size.weekdaysPaddingTop },
            weekdaysPaddingBottom = otherSize.weekdaysPaddingBottom.takeOrElse { size.weekdaysPaddingBottom },
            weekdaysSpacing = otherSize.weekdaysSpacing.takeOrElse { size.weekdaysSpacing },
            weekdaysTextStyle = size.weekdaysTextStyle.merge(otherSize.weekdaysTextStyle),
            weekdaysSize = otherSize.weekdaysSize.takeOrElse { size.weekdaysSize },
            dayTextStyle = size.dayTextStyle.merge(otherSize.dayTextStyle),
            daySize = otherSize.daySize.takeOrElse { size.daySize },
            dayCellSpacing = otherSize.dayCellSpacing.takeOrElse { size.dayCellSpacing },
            dayBackgroundShape = if (otherSize.dayBackgroundShape != UnspecifiedShape) {
                // Shape has no takeOrElse, so the UnspecifiedShape sentinel is checked with !=
                // (equality) instead: any other shape from the other side replaces this one.
                otherSize.dayBackgroundShape
            } else {
                // Other's shape is the sentinel, so this side's shape is kept, even when it is the
                // sentinel too.
                size.dayBackgroundShape
            },
            dayIndicatorSize = otherSize.dayIndicatorSize.takeOrElse { size.dayIndicatorSize },
            dayCellGap = otherSize.dayCellGap.takeOrElse { size.dayCellGap },
        )

        // Specified colors of the other color win over this one's.
        val otherColor = other.color
        // Plain colors follow the same takeOrElse rule as the sizes: for example,
        // other.headerTextColor of Color.Unspecified keeps this side's header text color. Each
        // color config is merged with this side's config as the receiver.
        val mergedColor = AndesDaySelectionColor(
            headerTextColor = otherColor.headerTextColor.takeOrElse { color.headerTextColor },
            headerIconColor = otherColor.headerIconColor.takeOrElse { color.headerIconColor },
            headerColor = otherColor.headerColor.takeOrElse { color.headerColor },
            // A DEFAULT button hierarchy in other keeps this side's hierarchy. The weekdays have
            // no color slot here: their color comes with weekdaysTextStyle.
            headerPreviousMonthButtonHierarchy = if (otherColor.headerPreviousMonthButtonHierarchy == AndesButtonHierarchy2.DEFAULT) {
                // Other left the previous-month hierarchy at DEFAULT, so this side's value
                // survives, whatever it is.
                color.headerPreviousMonthButtonHierarchy
            } else {
                // Any non-DEFAULT hierarchy from other replaces this side's.
                otherColor.headerPreviousMonthButtonHierarchy
            },
            headerNextMonthButtonHierarchy = if (otherColor.headerNextMonthButtonHierarchy == AndesButtonHierarchy2.DEFAULT) {
                // Same rule as the previous-month button: DEFAULT in other keeps this side's
                // next-month hierarchy.
                color.headerNextMonthButtonHierarchy
            } else {
                // A non-DEFAULT next-month hierarchy in other wins.
                otherColor.headerNextMonthButtonHierarchy
            },
            dayTextSelectedColorConfig = color.dayTextSelectedColorConfig.merge(
                otherColor.dayTextSelectedColorConfig,
            ),
            dayTextUnselectedColorConfig = color.dayTextUnselectedColorConfig.merge(
                otherColor.dayTextUnselectedColorConfig,
            ),
            dayBackgroundSelectedColorConfig = color.dayBackgroundSelectedColorConfig.merge(
                otherColor.dayBackgroundSelectedColorConfig,
            ),
            dayBackgroundUnselectedColorConfig = color.dayBackgroundUnselectedColorConfig.merge(
                otherColor.dayBackgroundUnselectedColorConfig,
            ),
            dayDotSelectedColorConfig = color.dayDotSelectedColorConfig.merge(
                otherColor.dayDotSelectedColorConfig,
            ),
            dayDotUnselectedColorConfig = color.dayDotUnselectedColorConfig.merge(
                otherColor.dayDotUnselectedColorConfig,
            ),
            dayDotColor = otherColor.dayDotColor.takeOrElse { color.dayDotColor },
        )

        // map always returns a new style; neither this nor other is changed here. Button styles
        // are combined through map instead of merge, but in the same order, with this side
        // as the receiver and other's value as the argument.
        val mergedStyle = AndesDaySelectionStyle(
            size = mergedSize,
            color = mergedColor,
            monthAndYearSelectionStyle = monthAndYearSelectionStyle.map(
                other.monthAndYearSelectionStyle,
            ),
            weekdaysTextStyle = weekdaysTextStyle.merge(other.weekdaysTextStyle),
            headerPreviousMonthButtonStyle = headerPreviousMonthButtonStyle.map(
                other.headerPreviousMonthButtonStyle,
            ),
            headerNextMonthButtonStyle = headerNextMonthButtonStyle.map(
                other.headerNextMonthButtonStyle,
            ),
            headerPreviousMonthIconStyle = headerPreviousMonthIconStyle.merge(
                other.headerPreviousMonthIconStyle,
            ),
            headerNextMonthIconStyle = headerNextMonthIconStyle.merge(
                other.headerNextMonthIconStyle,
            ),
            headerChevronIconStyle = headerChevronIconStyle.merge(other.headerChevronIconStyle),
        )

        // A new instance is returned for every call, so map(x) on the same receiver can be
        // repeated without any effect building up on either input.
        return mergedStyle
    }

    /**
     * Value equality over all nine constructor properties, so two styles built separately from
     * equal parts compare equal.
     */
    override fun equals(other: Any?): Boolean {
        // An identity shortcut: a style always equals itself without comparing its properties.
        if (this === other) return true
        // Any non-style argument, including null, is unequal. The is check also smart-casts other
        // for the comparisons below.
        if (other !is AndesDaySelectionStyle) {
            return false
        }
        // Each property is compared with its own equals, so the result is only as precise as the
        // equals of AndesDaySelectionSize, AndesDaySelectionColor and the nested style types.
        return size == other.size && color == other.color &&
            monthAndYearSelectionStyle == other.monthAndYearSelectionStyle &&
            weekdaysTextStyle == other.weekdaysTextStyle &&
            headerPreviousMonthButtonStyle == other.headerPreviousMonthButtonStyle &&
            headerNextMonthButtonStyle == other.headerNextMonthButtonStyle &&
            headerPreviousMonthIconStyle == other.headerPreviousMonthIconStyle &&
            headerNextMonthIconStyle == other.headerNextMonthIconStyle &&
            headerChevronIconStyle == other.headerChevronIconStyle
    }

    /**
     * Combines the same nine properties that equals compares, in a fixed order. As long as each
     * property's hashCode agrees with its equals, equal styles give equal hashes, as hash-based
     * collections need.
     */
    override fun hashCode(): Int {
        // The first property seeds the accumulator directly, with no multiplier.
        var result = size.hashCode()
        // Each step multiplies the running value by 31 and adds the next property's hash. For
        // example, if size hashes to 1 and color hashes to 2, the result here is 31 * 1 + 2 = 33.
        // Because the order matters, swapping two properties usually changes the hash.
        result = 31 * result + color.hashCode()
        result = 31 * result + monthAndYearSelectionStyle.hashCode()
        result = 31 * result + weekdaysTextStyle.hashCode()
        result = 31 * result + headerPreviousMonthButtonStyle.hashCode()
        result = 31 * result + headerNextMonthButtonStyle.hashCode()
        result = 31 * result + headerPreviousMonthIconStyle.hashCode()
        result = 31 * result + headerNextMonthIconStyle.hashCode()
        result = 31 * result + headerChevronIconStyle.hashCode()
        return result
    }

    /**
     * Holds two starting points: a value available outside composition, and a composable factory
     * whose parts come from composable default() functions.
     */
    companion object {
        /**
         * Built once from the non-composable defaults, AndesDaySelectionSize.defaultSize and
         * AndesDaySelectionColor.defaults. The three icon styles are left at the constructor
         * default AndesIconStyle.Empty. Because this is a plain val, it can be read where no
         * composition is running.
         */
        internal val Default = AndesDaySelectionStyle(
            size = AndesDaySelectionSize.defaultSize,
            color = AndesDaySelectionColor.defaults,
            monthAndYearSelectionStyle = AndesMonthAndYearSelectionStyle.Default,
            weekdaysTextStyle = AndesTextStyle.Default,
            headerPreviousMonthButtonStyle = AndesIconButtonStyle.Default,
            headerNextMonthButtonStyle = AndesIconButtonStyle.Default,
        )

        /**
         * The default style of [AndesDaySelection] composable.
         */
        @Composable
        internal fun default() = AndesDaySelectionStyle(
            size = AndesDaySelectionSize.default(),
            color = AndesDaySelectionColor.default(),
            monthAndYearSelectionStyle = AndesMonthAndYearSelectionStyle.default(),
        )
    }
}
