/*
 * Holds a time picker style as three parts: colors, sizes and the chevron icon style. The flat
 * secondary constructor spreads its color arguments into an AndesTimePickerColor and its
 * dimension, text style and shape arguments into an AndesTimePickerSize. map layers one style over
 * another, taking each value from the argument when it is set and from the receiver otherwise.
 * equals and hashCode are built from the same three parts. default() gives the base style from
 * AndesTimePickerColor.default() and AndesTimePickerSize.large(), and can only be called during
 * composition.
 */
package com.quanerex.android.andes.components.timepicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.isUnspecified
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.utils.AndesShapes

/** holds the style of the AndesTimePicker */
class AndesTimePickerStyle internal constructor(
    val color: AndesTimePickerColor = AndesTimePickerColor.Unspecified,
    val size: AndesTimePickerSize = AndesTimePickerSize.Default,
    val chevronIconStyle: AndesIconStyle = AndesIconStyle.Empty,
) : Mapper<AndesTimePickerStyle> {

    /** instantiate the AndesTimePickerStyle by setting color and style parameters.*/
    @Suppress("LongParameterList")
    constructor(
        // AndesTimePickerColor
        dialNumber: Color = Color.Unspecified,
        dialNumberSelected: Color = Color.Unspecified,
        periodBackground: Color = Color.Unspecified,
        periodText: Color = Color.Unspecified,
        periodTextSelected: Color = Color.Unspecified,
        periodSelectedBackground: Color = Color.Unspecified,
        separatorColor: Color = Color.Unspecified,
        inputBackground: Color = Color.Unspecified,
        inputText: Color = Color.Unspecified,
        inputBorder: Color = Color.Unspecified,
        // AndesTimePickerSize
        inputTextStyle: AndesTextStyle = AndesTextStyle.Default,
        headerHeight: Dp = Dp.Unspecified,
        headerPadding: Dp = Dp.Unspecified,
        dialSize: Dp = Dp.Unspecified,
        dialPadding: Dp = Dp.Unspecified,
        periodHeight: Dp = Dp.Unspecified,
        periodWidth: Dp = Dp.Unspecified,
        periodPadding: Dp = Dp.Unspecified,
        inputHeight: Dp = Dp.Unspecified,
        inputPadding: Dp = Dp.Unspecified,
        inputWidth: Dp = Dp.Unspecified,
        amPmHeight: Dp = Dp.Unspecified,
        amPmWidth: Dp = Dp.Unspecified,
        amPmPadding: Dp = Dp.Unspecified,
        separatorWidth: Dp = Dp.Unspecified,
        headerSpacing: Dp = Dp.Unspecified,
        dialSpacing: Dp = Dp.Unspecified,
        inputSpacing: Dp = Dp.Unspecified,
        amPmSpacing: Dp = Dp.Unspecified,
        cornerRadius: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        borderOffset: Dp = Dp.Unspecified,
        dialStrokeWidth: Dp = Dp.Unspecified,
        borderShape: Shape = AndesShapes.shape,
        backgroundShape: Shape = AndesShapes.shape,
        strokeWidth: Dp = Dp.Unspecified,
        // Icon style
        chevronIconStyle: AndesIconStyle = AndesIconStyle.Empty,
    ) : this(
        color = AndesTimePickerColor(
            dialNumber = dialNumber,
            dialNumberSelected = dialNumberSelected,
            periodBackground = periodBackground,
            periodText = periodText,
            periodTextSelected = periodTextSelected,
            periodSelectedBackground = periodSelectedBackground,
            separatorColor = separatorColor,
            inputBackground = inputBackground,
            inputText = inputText,
            inputBorder = inputBorder,
        ),
        size = AndesTimePickerSize(
            inputTextStyle = inputTextStyle,
            headerHeight = headerHeight,
            headerPadding = headerPadding,
            dialSize = dialSize,
            dialPadding = dialPadding,
            periodHeight = periodHeight,
            periodWidth = periodWidth,
            periodPadding = periodPadding,
            inputHeight = inputHeight,
            inputPadding = inputPadding,
            inputWidth = inputWidth,
            amPmHeight = amPmHeight,
            amPmWidth = amPmWidth,
            amPmPadding = amPmPadding,
            separatorWidth = separatorWidth,
            headerSpacing = headerSpacing,
            dialSpacing = dialSpacing,
            inputSpacing = inputSpacing,
            amPmSpacing = amPmSpacing,
            cornerRadius = cornerRadius,
            borderWidth = borderWidth,
            borderOffset = borderOffset,
            dialStrokeWidth = dialStrokeWidth,
            borderShape = borderShape,
            backgroundShape = backgroundShape,
            strokeWidth = strokeWidth,
        ),
        chevronIconStyle = chevronIconStyle,
    )

    /**
     * Merges with this style as the base and other as the override, field by field, and builds a
     * new style from the results. A field left at its "unset" marker in other (Color.Unspecified,
     * an unspecified Dp, DpSize.Unspecified, or AndesShapes.shape for the two shapes) keeps this
     * style's value. The text styles, leadingThumbnailSize and the chevron icon style are combined
     * by their own merge calls. For a base plus a caller's partial style, call base.map(partial),
     * so the caller's set values win over the base.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun map(other: AndesTimePickerStyle): AndesTimePickerStyle {
        // Each color uses other's value when it is not Color.Unspecified and falls back to this
        // style's value otherwise. For example, if this dialNumber is red and other's is
        // Unspecified, the result is red, while if other's is blue, the result is blue. When both
        // are Unspecified, the result stays Unspecified, so the gap is filled only if a later map
        // call supplies that color.
        val mergedColor = AndesTimePickerColor(
            background = if (other.color.background
                != Color.Unspecified
            ) other.color.background else color.background,
            headerBackground = if (other.color.headerBackground
                != Color.Unspecified
            ) other.color.headerBackground else color.headerBackground,
            headerText = if (other.color.headerText
                != Color.Unspecified
            ) other.color.headerText else color.headerText,
            headerTextSelected = if (other.color.headerTextSelected
                != Color.Unspecified
            ) other.color.headerTextSelected else color.headerTextSelected,
            dialBackground = if (other.color.dialBackground
                != Color.Unspecified
            ) other.color.dialBackground else color.dialBackground,
            dialSelector = if (other.color.dialSelector
                != Color.Unspecified
            ) other.color.dialSelector else color.dialSelector,
            dialNumber = if (other.color.dialNumber
                != Color.Unspecified
            ) other.color.dialNumber else color.dialNumber,
            dialNumberSelected = if (other.color.dialNumberSelected
                != Color.Unspecified
            ) other.color.dialNumberSelected else color.dialNumberSelected,
            dialNumberDisabled = if (other.color.dialNumberDisabled
                != Color.Unspecified
            ) other.color.dialNumberDisabled else color.dialNumberDisabled,
            periodBackground = if (other.color.periodBackground != Color.Unspecified) {
                other.color.periodBackground
            } else {
                color.periodBackground
            },
            periodText = if (other.color.periodText != Color.Unspecified) {
                other.color.periodText
            } else {
                color.periodText
            },
            periodTextSelected = if (other.color.periodTextSelected != Color.Unspecified) {
                other.color.periodTextSelected
            } else {
                color.periodTextSelected
            },
            periodSelectedBackground = if (other.color.periodSelectedBackground != Color.Unspecified) {
                other.color.periodSelectedBackground
            } else {
                color.periodSelectedBackground
            },
            separatorColor = if (other.color.separatorColor != Color.Unspecified) {
                other.color.separatorColor
            } else {
                color.separatorColor
            },
            inputBackground = if (other.color.inputBackground != Color.Unspecified) {
                other.color.inputBackground
            } else {
                color.inputBackground
            },
            inputText = if (other.color.inputText != Color.Unspecified) {
                other.color.inputText
            } else {
                color.inputText
            },
            inputBorder = if (other.color.inputBorder != Color.Unspecified) {
                other.color.inputBorder
            } else {
                color.inputBorder
            },
            inputBorderFocused = if (other.color.inputBorderFocused != Color.Unspecified) {
                // inputBorderFocused, errorColor, actionColor, actionTextColor and the four amPm
                // colors are not parameters of the flat secondary constructor. A style built that
                // way carries whatever AndesTimePickerColor gives these fields when they are
                // omitted. Those values override the base here only if they are not
                // Color.Unspecified.
                other.color.inputBorderFocused
            } else {
                color.inputBorderFocused
            },
            errorColor = if (other.color.errorColor != Color.Unspecified) {
                other.color.errorColor
            } else {
                color.errorColor
            },
            actionColor = if (other.color.actionColor != Color.Unspecified) {
                other.color.actionColor
            } else {
                color.actionColor
            },
            actionTextColor = if (other.color.actionTextColor != Color.Unspecified) {
                other.color.actionTextColor
            } else {
                color.actionTextColor
            },
            amPmBackground = if (other.color.amPmBackground != Color.Unspecified) {
                other.color.amPmBackground
            } else {
                color.amPmBackground
            },
            amPmText = if (other.color.amPmText != Color.Unspecified) {
                other.color.amPmText
            } else {
                color.amPmText
            },
            amPmSelectedText = if (other.color.amPmSelectedText != Color.Unspecified) {
                other.color.amPmSelectedText
            } else {
                color.amPmSelectedText
            },
            amPmSelectedBackground = if (other.color.amPmSelectedBackground != Color.Unspecified) {
                other.color.amPmSelectedBackground
            } else {
                // The color branches all use the same test, so an override can never reset a color
                // to Unspecified. Passing Unspecified always means keeping the base value.
                color.amPmSelectedBackground
            },
        )

        // The text styles and leadingThumbnailSize are merged by their own merge with other's value
        // as the argument, rather than picked whole. The Dp fields use isUnspecified as their "not
        // set" test.
        val mergedSize = AndesTimePickerSize(
            headerTextStyle = size.headerTextStyle.merge(
                other.size.headerTextStyle,
            ),
            dialTextStyle = size.dialTextStyle.merge(
                other.size.dialTextStyle,
            ),
            inputTextStyle = size.inputTextStyle.merge(
                other.size.inputTextStyle,
            ),
            headerHeight = if (other.size.headerHeight.isUnspecified) size.headerHeight else other.size.headerHeight,
            headerPadding = if (other.size.headerPadding.isUnspecified) size.headerPadding else other.size.headerPadding,
            dialSize = if (other.size.dialSize.isUnspecified) size.dialSize else other.size.dialSize,
            dialPadding = if (other.size.dialPadding.isUnspecified) size.dialPadding else other.size.dialPadding,
            periodHeight = if (other.size.periodHeight.isUnspecified) size.periodHeight else other.size.periodHeight,
            periodWidth = if (other.size.periodWidth.isUnspecified) size.periodWidth else other.size.periodWidth,
            periodPadding = if (other.size.periodPadding.isUnspecified) size.periodPadding else other.size.periodPadding,
            inputHeight = if (other.size.inputHeight.isUnspecified) size.inputHeight else other.size.inputHeight,
            inputPadding = if (other.size.inputPadding.isUnspecified) size.inputPadding else other.size.inputPadding,
            inputWidth = if (other.size.inputWidth.isUnspecified) size.inputWidth else other.size.inputWidth,
            amPmHeight = if (other.size.amPmHeight.isUnspecified) size.amPmHeight else other.size.amPmHeight,
            amPmWidth = if (other.size.amPmWidth.isUnspecified) size.amPmWidth else other.size.amPmWidth,
            amPmPadding = if (other.size.amPmPadding.isUnspecified) size.amPmPadding else other.size.amPmPadding,
            separatorWidth = if (other.size.separatorWidth.isUnspecified) size.separatorWidth else other.size.separatorWidth,
            dialPlateSize = if (other.size.dialPlateSize == DpSize.Unspecified) size.dialPlateSize else other.size.dialPlateSize,
            headerSpacing = if (other.size.headerSpacing.isUnspecified) size.headerSpacing else other.size.headerSpacing,
            dialSpacing = if (other.size.dialSpacing.isUnspecified) size.dialSpacing else other.size.dialSpacing,
            inputSpacing = if (other.size.inputSpacing.isUnspecified) size.inputSpacing else other.size.inputSpacing,
            amPmSpacing = if (other.size.amPmSpacing.isUnspecified) size.amPmSpacing else other.size.amPmSpacing,
            cornerRadius = if (other.size.cornerRadius.isUnspecified) size.cornerRadius else other.size.cornerRadius,
            borderWidth = if (other.size.borderWidth.isUnspecified) size.borderWidth else other.size.borderWidth,
            borderOffset = if (other.size.borderOffset.isUnspecified) size.borderOffset else other.size.borderOffset,
            dialStrokeWidth = if (other.size.dialStrokeWidth.isUnspecified) size.dialStrokeWidth else other.size.dialStrokeWidth,
            borderShape = if (other.size.borderShape == AndesShapes.shape) size.borderShape else other.size.borderShape,
            backgroundShape = if (other.size.backgroundShape == AndesShapes.shape) size.backgroundShape else other.size.backgroundShape,
            strokeWidth = if (other.size.strokeWidth.isUnspecified) size.strokeWidth else other.size.strokeWidth,
            iconSize = if (other.size.iconSize == DpSize.Unspecified) size.iconSize else other.size.iconSize,
            leadingThumbnailSize = size.leadingThumbnailSize.merge(other.size.leadingThumbnailSize),
            labelTextStyle = size.labelTextStyle.merge(other.size.labelTextStyle),
            placeHolderTextStyle = size.placeHolderTextStyle.merge(other.size.placeHolderTextStyle),
            paddingStart = if (other.size.paddingStart.isUnspecified) size.paddingStart else other.size.paddingStart,
            paddingTop = if (other.size.paddingTop.isUnspecified) size.paddingTop else other.size.paddingTop,
            paddingEnd = if (other.size.paddingEnd.isUnspecified) size.paddingEnd else other.size.paddingEnd,
            paddingBottom = if (other.size.paddingBottom.isUnspecified) size.paddingBottom else other.size.paddingBottom,
            iconSpacing = if (other.size.iconSpacing.isUnspecified) size.iconSpacing else other.size.iconSpacing,
            labelSpacing = if (other.size.labelSpacing.isUnspecified) size.labelSpacing else other.size.labelSpacing,
            textSpacing = if (other.size.textSpacing.isUnspecified) size.textSpacing else other.size.textSpacing,
            focusedBorderWidth = if (other.size.focusedBorderWidth.isUnspecified) size.focusedBorderWidth else other.size.focusedBorderWidth,
            errorBorderWidth = if (other.size.errorBorderWidth.isUnspecified) size.errorBorderWidth else other.size.errorBorderWidth,
            helperSpacing = if (other.size.helperSpacing.isUnspecified) size.helperSpacing else other.size.helperSpacing,
            leadingPadding = if (other.size.leadingPadding.isUnspecified) size.leadingPadding else other.size.leadingPadding,
            trailingPadding = if (other.size.trailingPadding.isUnspecified) size.trailingPadding else other.size.trailingPadding,
            suffixSpacing = if (other.size.suffixSpacing.isUnspecified) size.suffixSpacing else other.size.suffixSpacing,
            iconStart = if (other.size.iconStart.isUnspecified) size.iconStart else other.size.iconStart,
            iconEnd = if (other.size.iconEnd.isUnspecified) size.iconEnd else other.size.iconEnd,
            indicatorWidth = if (other.size.indicatorWidth.isUnspecified) size.indicatorWidth else other.size.indicatorWidth,
            indicatorHeight = if (other.size.indicatorHeight.isUnspecified) size.indicatorHeight else other.size.indicatorHeight,
            indicatorOffset = if (other.size.indicatorOffset.isUnspecified) size.indicatorOffset else other.size.indicatorOffset,
            helperTextOffset = if (other.size.helperTextOffset.isUnspecified) size.helperTextOffset else other.size.helperTextOffset,
            counterOffset = if (other.size.counterOffset.isUnspecified) size.counterOffset else other.size.counterOffset,
            strokeOffset = if (other.size.strokeOffset.isUnspecified) size.strokeOffset else other.size.strokeOffset,
            containerSize = if (other.size.containerSize == DpSize.Unspecified) size.containerSize else other.size.containerSize,
            size = if (other.size.size == DpSize.Unspecified) size.size else other.size.size,
        )

        // As with the text styles, the receiver's merge is called with other's icon style as the
        // argument. So the override side here is the same as for every other field.
        val mergedChevronIconStyle = chevronIconStyle.merge(other.chevronIconStyle)

        // The result goes through the primary constructor, so it holds exactly the three merged
        // parts. The receiver and other keep their own color, size and chevronIconStyle
        // references.
        return AndesTimePickerStyle(
            color = mergedColor,
            size = mergedSize,
            chevronIconStyle = mergedChevronIconStyle,
        )
    }

    /**
     * Two styles are equal when their color, size and chevronIconStyle parts are equal by those
     * parts' own equals. This works the same whichever constructor built each style.
     */
    override fun equals(other: Any?): Boolean {
        // The identity shortcut skips the three part comparisons when a style is compared with
        // itself.
        if (this === other) return true
        // A null argument or any other type fails this check and gives false. After it, other is
        // smart-cast, so the part comparisons below can read its fields.
        if (other !is AndesTimePickerStyle) return false
        if (color != other.color) return false
        if (size != other.size) return false
        // This is reached only after color and size have matched. The icon style decides the
        // result on its own.
        if (chevronIconStyle != other.chevronIconStyle) return false
        return true
    }

    /**
     * The hash mixes the same three parts that equals compares, in the same order. So styles that
     * are equal also produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = color.hashCode()
        // Each step multiplies the running value by 31 and adds the next part's hash. For part
        // hashes c, s and i, the result is 961*c + 31*s + i, using Int arithmetic that wraps on
        // overflow. For example, c=1, s=2 and i=3 gives 961 + 62 + 3 = 1026.
        result = 31 * result + size.hashCode()
        result = 31 * result + chevronIconStyle.hashCode()
        return result
    }

    companion object {
        @Composable
        internal fun default(): AndesTimePickerStyle {
            // Combines the default colors with the large size set. chevronIconStyle is not passed,
            // so it keeps the primary constructor's AndesIconStyle.Empty. Merging a caller style
            // over this result with map fills every field the caller leaves unset from these
            // defaults.
            return AndesTimePickerStyle(
                color = AndesTimePickerColor.default(),
                size = AndesTimePickerSize.large(),
            )
        }
    }
}
