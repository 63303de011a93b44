package com.quanerex.android.andes.components.datepicker.monthandyearselection

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.takeOrElse
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.text.AndesTextStyle

/**
 * Represents the complete visual style configuration for the month and year selection component.
 * This class implements the [Mapper] interface to enable style merging.
 *
 * @property size The [AndesMonthAndYearSelectionSize] instance that defines the dimensions and spacing for the month and year selection.
 * @property color The [AndesMonthAndYearSelectionColor] instance that defines the color specifications for the month and year selection.
 * @property selectedMonthYearRowTextStyle The [AndesTextStyle] for the selected month and year row.
 * @property nextToSelectedMonthYearRowTextStyle The [AndesTextStyle] for the month and year row next to the selected one.
 * @property defaultMonthYearRowTextStyle The [AndesTextStyle] for the default (not selected) month and year rows.
 */
class AndesMonthAndYearSelectionStyle internal constructor(
    internal val size: AndesMonthAndYearSelectionSize = AndesMonthAndYearSelectionSize.Default,
    internal val color: AndesMonthAndYearSelectionColor = AndesMonthAndYearSelectionColor.Default,
    internal val selectedMonthYearRowTextStyle: AndesTextStyle = AndesTextStyle.Default,
    internal val nextToSelectedMonthYearRowTextStyle: AndesTextStyle = AndesTextStyle.Default,
    internal val defaultMonthYearRowTextStyle: AndesTextStyle = AndesTextStyle.Default,
): Mapper<AndesMonthAndYearSelectionStyle> {

    /**
     * Merges the current [AndesMonthAndYearSelectionStyle]'s values with the ones in [other]'s style,
     * prioritizing the [other]'s attributes where available.
     *
     * Each dimension and color of the [other]'s size and color is taken when it is specified, otherwise the
     * current one is kept. The [AndesTextStyle]s are merged with [AndesTextStyle.merge].
     *
     * @param other The [AndesMonthAndYearSelectionStyle] whose attributes will be prioritized in the merge.
     * @return A new [AndesMonthAndYearSelectionStyle] instance that represents the merge of the current
     * and [other]'s style.
     */
    override fun map(other: AndesMonthAndYearSelectionStyle): AndesMonthAndYearSelectionStyle {
        val otherSize = other.size
        // Each Dp is taken from [other] when specified and from this style otherwise, since
        // takeOrElse keeps its receiver only while it is not Dp.Unspecified. For example, other
        // cornerRadius Unspecified with this cornerRadius 8.dp gives 8.dp, while other spacing
        // 4.dp gives 4.dp whatever this spacing is. Arguments are positional and all eleven are
        // Dp, so a swap against the size constructor's parameter order would compile and silently
        // mix dimensions.
        val mergedSize = AndesMonthAndYearSelectionSize(
            otherSize.containerHeight.takeOrElse { size.containerHeight },
            otherSize.containerWidth.takeOrElse { size.containerWidth },
            otherSize.selectedItemWidth.takeOrElse { size.selectedItemWidth },
            otherSize.selectedItemHeight.takeOrElse { size.selectedItemHeight },
            otherSize.nextItemWidth.takeOrElse { size.nextItemWidth },
            otherSize.nextItemHeight.takeOrElse { size.nextItemHeight },
            otherSize.defaultItemWidth.takeOrElse { size.defaultItemWidth },
            otherSize.defaultItemHeight.takeOrElse { size.defaultItemHeight },
            otherSize.cornerRadius.takeOrElse { size.cornerRadius },
            otherSize.spacing.takeOrElse { size.spacing },
            otherSize.borderWidth.takeOrElse { size.borderWidth },
            size.selectedMonthYearRowTextStyle.merge(otherSize.selectedMonthYearRowTextStyle),
            size.nextToSelectedMonthYearRowTextStyle.merge(otherSize.nextToSelectedMonthYearRowTextStyle),
            size.defaultMonthYearRowTextStyle.merge(otherSize.defaultMonthYearRowTextStyle)
        )
        val otherColor = other.color
        // Positional like the size above: all five are Color, so any order mismatch with the color
        // constructor compiles. Color.Unspecified in [other] falls back to this style's color.
        val mergedColor = AndesMonthAndYearSelectionColor(
            otherColor.selectedColor.takeOrElse { color.selectedColor },
            otherColor.nextToSelectedColor.takeOrElse { color.nextToSelectedColor },
            otherColor.defaultColor.takeOrElse { color.defaultColor },
            otherColor.defaultBackgroundColor.takeOrElse { color.defaultBackgroundColor },
            otherColor.shadowColor.takeOrElse { color.shadowColor }
        )
        val mergedSelectedMonthYearRowTextStyle =
            selectedMonthYearRowTextStyle.merge(other.selectedMonthYearRowTextStyle)
        val mergedNextToSelectedMonthYearRowTextStyle =
            nextToSelectedMonthYearRowTextStyle.merge(other.nextToSelectedMonthYearRowTextStyle)
        val mergedDefaultMonthYearRowTextStyle =
            defaultMonthYearRowTextStyle.merge(other.defaultMonthYearRowTextStyle)
        // The three text styles share one type and are passed by position, so their order must
        // match the primary constructor (selected, next to selected, default) or they swap without
        // a compile error.
        return AndesMonthAndYearSelectionStyle(
            mergedSize,
            mergedColor,
            mergedSelectedMonthYearRowTextStyle,
            mergedNextToSelectedMonthYearRowTextStyle,
            mergedDefaultMonthYearRowTextStyle
        )
    }

    /**
     * Creates a new instance of [AndesMonthAndYearSelectionStyle] with the given parameters.
     *
     * This constructor provides an easy way to instantiate an [AndesMonthAndYearSelectionStyle] object with the specified
     * month and year selection size attributes and color attributes. All parameters are optional and default to a predefined
     * value if not specified.
     *
     * @param containerHeight The height of the container, or [Dp.Unspecified] if not specified.
     * @param containerWidth The width of the container, or [Dp.Unspecified] if not specified.
     * @param selectedItemWidth The width of the selected item, or [Dp.Unspecified] if not specified.
     * @param selectedItemHeight The height of the selected item, or [Dp.Unspecified] if not specified.
     * @param nextItemWidth The width of the next item, or [Dp.Unspecified] if not specified.
     * @param nextItemHeight The height of the next item, or [Dp.Unspecified] if not specified.
     * @param defaultItemWidth The width of the default item, or [Dp.Unspecified] if not specified.
     * @param defaultItemHeight The height of the default item, or [Dp.Unspecified] if not specified.
     * @param cornerRadius The corner radius, or [Dp.Unspecified] if not specified.
     * @param spacing The spacing, or [Dp.Unspecified] if not specified.
     * @param borderWidth The border width, or [Dp.Unspecified] if not specified.
     * @param selectedMonthYearRowTextStyle The [AndesTextStyle] for the selected month and year row. The default value is [AndesTextStyle.Default].
     * @param nextToSelectedMonthYearRowTextStyle The [AndesTextStyle] for the month and year row next to the selected one. The default value is [AndesTextStyle.Default].
     * @param defaultMonthYearRowTextStyle The [AndesTextStyle] for the default (not selected) month and year rows. The default value is [AndesTextStyle.Default].
     * @param defaultBackgroundColor The default background color, or [Color.Unspecified] if not specified.
     * @param shadowColor The shadow color, or [Color.Unspecified] if not specified.
     */
    constructor(
        containerHeight: Dp = Dp.Unspecified,
        containerWidth: Dp = Dp.Unspecified,
        selectedItemWidth: Dp = Dp.Unspecified,
        selectedItemHeight: Dp = Dp.Unspecified,
        nextItemWidth: Dp = Dp.Unspecified,
        nextItemHeight: Dp = Dp.Unspecified,
        defaultItemWidth: Dp = Dp.Unspecified,
        defaultItemHeight: Dp = Dp.Unspecified,
        cornerRadius: Dp = Dp.Unspecified,
        spacing: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        selectedMonthYearRowTextStyle: AndesTextStyle = AndesTextStyle.Default,
        nextToSelectedMonthYearRowTextStyle: AndesTextStyle = AndesTextStyle.Default,
        defaultMonthYearRowTextStyle: AndesTextStyle = AndesTextStyle.Default,
        defaultBackgroundColor: Color = Color.Unspecified,
        shadowColor: Color = Color.Unspecified
    ) : this(
        size = AndesMonthAndYearSelectionSize(
            containerHeight = containerHeight,
            containerWidth = containerWidth,
            selectedItemWidth = selectedItemWidth,
            selectedItemHeight = selectedItemHeight,
            nextItemWidth = nextItemWidth,
            nextItemHeight = nextItemHeight,
            defaultItemWidth = defaultItemWidth,
            defaultItemHeight = defaultItemHeight,
            cornerRadius = cornerRadius,
            spacing = spacing,
            borderWidth = borderWidth
        ),
        color = AndesMonthAndYearSelectionColor(
            defaultBackgroundColor = defaultBackgroundColor,
            shadowColor = shadowColor,
        ),
        selectedMonthYearRowTextStyle = selectedMonthYearRowTextStyle,
        nextToSelectedMonthYearRowTextStyle = nextToSelectedMonthYearRowTextStyle,
        defaultMonthYearRowTextStyle = defaultMonthYearRowTextStyle
    )

    /**
     * Compares this `AndesMonthAndYearSelectionStyle` instance with another object for equality.
     *
     * The equality check considers two `AndesMonthAndYearSelectionStyle` instances equal if they have the same [size],
     * [color], [selectedMonthYearRowTextStyle], [nextToSelectedMonthYearRowTextStyle], and
     * [defaultMonthYearRowTextStyle].
     *
     * @param other The object to compare with this instance for equality.
     * @return `true` if the other object is an `AndesMonthAndYearSelectionStyle` and has all the same properties as this
     * instance, `false` otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut before comparing the five fields.
        if (this === other) return true
        // The class is not open, so this check matches exactly this type and smart-casts [other]
        // for the field checks below.
        if (other !is AndesMonthAndYearSelectionStyle) return false

        // Field equality relies on the equals of the size, color and text style classes; any field
        // added to this class must also be compared here and hashed in hashCode.
        if (size != other.size) return false
        if (color != other.color) return false
        if (selectedMonthYearRowTextStyle != other.selectedMonthYearRowTextStyle) return false
        if (nextToSelectedMonthYearRowTextStyle != other.nextToSelectedMonthYearRowTextStyle) return false
        if (defaultMonthYearRowTextStyle != other.defaultMonthYearRowTextStyle) return false

        return true
    }

    /**
     * Calculates the hash code for this `AndesMonthAndYearSelectionStyle` instance.
     *
     * The hash code is computed based on the combination of the [size], [color], [selectedMonthYearRowTextStyle],
     * [nextToSelectedMonthYearRowTextStyle], and [defaultMonthYearRowTextStyle] properties, using 31 as a multiplier.
     *
     * @return An `Int` representing the hash code of this instance.
     */
    override fun hashCode(): Int {
        // Hashes the same five fields equals compares, so equal styles give equal hashes. Int
        // overflow while multiplying by 31 wraps and is harmless.
        var result = size.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + selectedMonthYearRowTextStyle.hashCode()
        result = 31 * result + nextToSelectedMonthYearRowTextStyle.hashCode()
        result = 31 * result + defaultMonthYearRowTextStyle.hashCode()
        return result
    }

    internal companion object {
        /**
         * A predefined instance of [AndesMonthAndYearSelectionStyle] with default size, color and text styles.
         *
         * The default properties are defined within their respective classes ([AndesMonthAndYearSelectionSize],
         * [AndesMonthAndYearSelectionColor] and [AndesTextStyle]).
         */
        val Default: AndesMonthAndYearSelectionStyle = AndesMonthAndYearSelectionStyle(
            size = AndesMonthAndYearSelectionSize.Default,
            color = AndesMonthAndYearSelectionColor.Default,
            selectedMonthYearRowTextStyle = AndesTextStyle.Default,
            nextToSelectedMonthYearRowTextStyle = AndesTextStyle.Default,
            defaultMonthYearRowTextStyle = AndesTextStyle.Default
        )

        /**
         * Creates a default instance of [AndesMonthAndYearSelectionStyle] with the default size and color.
         *
         * The size and color are retrieved with the internal `default()` functions of
         * [AndesMonthAndYearSelectionSize] and [AndesMonthAndYearSelectionColor]; the text styles keep their defaults.
         */
        @Composable
        internal fun default(): AndesMonthAndYearSelectionStyle {
            // The text styles are omitted and fall back to AndesTextStyle.Default through the
            // primary constructor's defaults.
            return AndesMonthAndYearSelectionStyle(
                size = AndesMonthAndYearSelectionSize.default(),
                color = AndesMonthAndYearSelectionColor.default()
            )
        }
    }
}
