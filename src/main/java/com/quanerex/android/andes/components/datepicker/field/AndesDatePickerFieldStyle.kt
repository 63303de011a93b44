/*
 * Holds the full style of the date picker field and layers one such style over another: a color, a
 * size, and eight text, icon, tag and dismiss-button styles. A base comes from Default, from the
 * composable default(), or from flat values through the secondary constructor, which packs eight
 * colors into an AndesDatePickerFieldColor and the Dp and shape values into an
 * AndesDatePickerFieldSize. map overlays another style on this one. The color and each nested
 * style go through their own merge, while the size is merged here value by value. In the size, an
 * unspecified Dp or DpSize, or a shape equal to AndesShapes.shape, means keep the current value.
 * equals and hashCode cover the same ten properties, so merged results compare by value.
 */
package com.quanerex.android.andes.components.datepicker.field

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.icon.isDefault
import com.quanerex.android.andes.components.image.isUnset
import com.quanerex.android.andes.components.tag.AndesTagStyle
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.text.isUnspecified
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * This class have all the properties of style for the AndesDatePickerField
 * @property color of the DatePicker Field.
 * @property size of the DatePicker Field.
 * @property inputTextStyle represent a text style on inputs.
 * @property leadingIconStyle style specification of the leading icon.
 * @property simpleDateTextStyle style specification of a specific date selection.
 * @property rangeDateTextStyle style specification of a date range.
 * @property multipleSelectionTagStyle a object based on [AndesTagStyle] for the tags of a multiple selection.
 * @property tagLabelTextStyle specific style for the label text of the multiple selection tags.
 * @property chevronIconStyle style specification of the chevron icon.
 * @property clearDismissButtonStyle style specification of the clear dismiss button.
 */
class AndesDatePickerFieldStyle(
    val color: AndesDatePickerFieldColor = AndesDatePickerFieldColor.Default,
    val size: AndesDatePickerFieldSize = AndesDatePickerFieldSize.Default,
    val inputTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val leadingIconStyle: AndesIconStyle = AndesIconStyle.Empty,
    val simpleDateTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val rangeDateTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val multipleSelectionTagStyle: AndesTagStyle = AndesTagStyle.Default,
    val tagLabelTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val chevronIconStyle: AndesIconStyle = AndesIconStyle.Empty,
    val clearDismissButtonStyle: DismissButtonStyle = DismissButtonStyle.Unspecified
) : Mapper<AndesDatePickerFieldStyle> {
    /**
     * Both base styles are internal, so only code inside this module can reach them.
     */
    companion object {
        internal val Default = AndesDatePickerFieldStyle()

        @Composable
        internal fun default() = AndesDatePickerFieldStyle(
            color = AndesDatePickerFieldColor.default(),
            size = AndesDatePickerFieldSize.large()
        )
    }

    // Builds the style from flat size and color values.
    constructor(
        inputTextStyle: AndesTextStyle = AndesTextStyle.Default,
        horizontalPadding: Dp = Dp.Unspecified,
        verticalPadding: Dp = Dp.Unspecified,
        leadingSpacing: Dp = Dp.Unspecified,
        trailingSpacing: Dp = Dp.Unspecified,
        labelTopSpacing: Dp = Dp.Unspecified,
        labelBottomSpacing: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        focusedBorderWidth: Dp = Dp.Unspecified,
        errorBorderWidth: Dp = Dp.Unspecified,
        disabledBorderWidth: Dp = Dp.Unspecified,
        topSpacing: Dp = Dp.Unspecified,
        bottomSpacing: Dp = Dp.Unspecified,
        iconSize: Dp = Dp.Unspecified,
        iconPadding: Dp = Dp.Unspecified,
        textFieldPadding: Dp = Dp.Unspecified,
        inputPadding: Dp = Dp.Unspecified,
        inputTopPadding: Dp = Dp.Unspecified,
        inputBottomPadding: Dp = Dp.Unspecified,
        suffixSpacing: Dp = Dp.Unspecified,
        prefixSpacing: Dp = Dp.Unspecified,
        thumbnailSpacing: Dp = Dp.Unspecified,
        thumbnailPadding: Dp = Dp.Unspecified,
        borderShape: Shape = AndesShapes.shape,
        backgroundShape: Shape = AndesShapes.shape,
        elevation: Dp = Dp.Unspecified,
        colorValue1: Color = Color.Unspecified,
        colorValue2: Color = Color.Unspecified,
        colorValue3: Color = Color.Unspecified,
        colorValue4: Color = Color.Unspecified,
        colorValue5: Color = Color.Unspecified,
        colorValue6: Color = Color.Unspecified,
        colorValue7: Color = Color.Unspecified,
        colorValue8: Color = Color.Unspecified,
        trailingSpacingValue: Dp = Dp.Unspecified,
        leadingIconStyle: AndesIconStyle = AndesIconStyle.Empty,
        simpleDateTextStyle: AndesTextStyle = AndesTextStyle.Default,
        rangeDateTextStyle: AndesTextStyle = AndesTextStyle.Default,
        multipleSelectionTagStyle: AndesTagStyle = AndesTagStyle.Default,
        tagLabelTextStyle: AndesTextStyle = AndesTextStyle.Default,
        chevronIconStyle: AndesIconStyle = AndesIconStyle.Empty,
        clearDismissButtonStyle: DismissButtonStyle = DismissButtonStyle.Unspecified
    ) : this(
        // The eight flat colors fill the color's first eight slots in order.
        color = AndesDatePickerFieldColor(
            state = colorValue1,
            flagged = colorValue2,
            borderColor = colorValue3,
            labelColor = colorValue4,
            helperColor = colorValue5,
            prefixColor = colorValue6,
            suffixColor = colorValue7,
            iconColor = colorValue8
        ),
        size = AndesDatePickerFieldSize(
            horizontalPadding = horizontalPadding,
            verticalPadding = verticalPadding,
            leadingSpacing = leadingSpacing,
            trailingSpacing = trailingSpacing,
            labelTopSpacing = labelTopSpacing,
            labelBottomSpacing = labelBottomSpacing,
            borderWidth = borderWidth,
            focusedBorderWidth = focusedBorderWidth,
            errorBorderWidth = errorBorderWidth,
            disabledBorderWidth = disabledBorderWidth,
            topSpacing = topSpacing,
            bottomSpacing = bottomSpacing,
            iconSize = iconSize,
            iconPadding = iconPadding,
            textFieldPadding = textFieldPadding,
            inputPadding = inputPadding,
            inputTopPadding = inputTopPadding,
            inputBottomPadding = inputBottomPadding,
            suffixSpacing = suffixSpacing,
            prefixSpacing = prefixSpacing,
            thumbnailSpacing = thumbnailSpacing,
            thumbnailPadding = thumbnailPadding,
            borderShape = borderShape,
            backgroundShape = backgroundShape,
            elevation = elevation,
            trailingSpacingValue = trailingSpacingValue
        ),
        inputTextStyle = inputTextStyle,
        leadingIconStyle = leadingIconStyle,
        simpleDateTextStyle = simpleDateTextStyle,
        rangeDateTextStyle = rangeDateTextStyle,
        multipleSelectionTagStyle = multipleSelectionTagStyle,
        tagLabelTextStyle = tagLabelTextStyle,
        chevronIconStyle = chevronIconStyle,
        clearDismissButtonStyle = clearDismissButtonStyle
    )

    /**
     * Builds a new style rather than changing this one, with every property of other layered on
     * top. Color and the eight nested styles use their own merge (mergeWith for the tag style), so
     * which side wins there is decided by those types. Only the size is resolved in this method.
     */
    override fun map(other: AndesDatePickerFieldStyle) = AndesDatePickerFieldStyle(
        color = color.merge(other.color),
        // Keeps the current size when every value of the other size is unspecified.
        size = if (other.size.labelTextStyle.isUnspecified() &&
            other.size.placeHolderTextStyle.isUnspecified() &&
            other.size.inputTextStyle.isUnspecified() &&
            other.size.horizontalPadding == Dp.Unspecified &&
            other.size.verticalPadding == Dp.Unspecified &&
            other.size.leadingSpacing == Dp.Unspecified &&
            other.size.trailingSpacing == Dp.Unspecified &&
            other.size.labelTopSpacing == Dp.Unspecified &&
            other.size.labelBottomSpacing == Dp.Unspecified &&
            other.size.borderWidth == Dp.Unspecified &&
            other.size.focusedBorderWidth == Dp.Unspecified &&
            other.size.errorBorderWidth == Dp.Unspecified &&
            other.size.disabledBorderWidth == Dp.Unspecified &&
            other.size.topSpacing == Dp.Unspecified &&
            other.size.bottomSpacing == Dp.Unspecified &&
            other.size.iconSize == Dp.Unspecified &&
            other.size.iconPadding == Dp.Unspecified &&
            other.size.minSize == DpSize.Unspecified &&
            other.size.textFieldPadding == Dp.Unspecified &&
            other.size.inputPadding == Dp.Unspecified &&
            other.size.inputTopPadding == Dp.Unspecified &&
            other.size.inputBottomPadding == Dp.Unspecified &&
            other.size.suffixSpacing == Dp.Unspecified &&
            other.size.prefixSpacing == Dp.Unspecified &&
            other.size.thumbnailSpacing == Dp.Unspecified &&
            other.size.thumbnailPadding == Dp.Unspecified &&
            other.size.borderShape == AndesShapes.shape &&
            other.size.backgroundShape == AndesShapes.shape &&
            other.size.elevation == Dp.Unspecified &&
            other.size.contentMinSize == DpSize.Unspecified &&
            other.size.leadingThumbnailSize == AndesThumbnailSize.defaultSize &&
            other.size.trailingSize == DpSize.Unspecified &&
            other.size.trailingSpacingValue == Dp.Unspecified
        ) {
            // Fast path: other.size carries nothing to apply, so the current size object is reused
            // as is. The 33 checks above mirror the 33 fields set in the else branch. A field
            // merged below but missing from these checks would be dropped whenever it is the only
            // value other sets.
            size
        } else {
            // Slow path: the three text styles and the leading thumbnail size are combined through
            // their own merge. Every other value is taken from other unless it equals its unset
            // marker. Example: with this horizontalPadding at 16.dp, an other value of 8.dp gives
            // 8.dp, while Dp.Unspecified in other gives 16.dp.
            AndesDatePickerFieldSize(
                labelTextStyle = size.labelTextStyle.merge(other.size.labelTextStyle),
                placeHolderTextStyle = size.placeHolderTextStyle.merge(other.size.placeHolderTextStyle),
                inputTextStyle = size.inputTextStyle.merge(other.size.inputTextStyle),
                horizontalPadding = if (other.size.horizontalPadding == Dp.Unspecified) {
                    // Dp.Unspecified in other means no override, so the current value is kept,
                    // even when it is itself unspecified.
                    size.horizontalPadding
                } else {
                    // Any concrete Dp from other wins outright; there is no adding or clamping
                    // against the current value.
                    other.size.horizontalPadding
                },
                verticalPadding = if (other.size.verticalPadding == Dp.Unspecified) {
                    size.verticalPadding
                } else {
                    other.size.verticalPadding
                },
                leadingSpacing = if (other.size.leadingSpacing == Dp.Unspecified) {
                    size.leadingSpacing
                } else {
                    other.size.leadingSpacing
                },
                trailingSpacing = if (other.size.trailingSpacing == Dp.Unspecified) {
                    size.trailingSpacing
                } else {
                    other.size.trailingSpacing
                },
                labelTopSpacing = if (other.size.labelTopSpacing == Dp.Unspecified) {
                    size.labelTopSpacing
                } else {
                    other.size.labelTopSpacing
                },
                labelBottomSpacing = if (other.size.labelBottomSpacing == Dp.Unspecified) {
                    size.labelBottomSpacing
                } else {
                    other.size.labelBottomSpacing
                },
                borderWidth = if (other.size.borderWidth == Dp.Unspecified) {
                    size.borderWidth
                } else {
                    other.size.borderWidth
                },
                focusedBorderWidth = if (other.size.focusedBorderWidth == Dp.Unspecified) {
                    // The border widths (plain, focused, error and disabled) are overridden one by
                    // one. For example, other can change only the focused width and leave the
                    // other three as they are.
                    size.focusedBorderWidth
                } else {
                    other.size.focusedBorderWidth
                },
                errorBorderWidth = if (other.size.errorBorderWidth == Dp.Unspecified) {
                    size.errorBorderWidth
                } else {
                    other.size.errorBorderWidth
                },
                disabledBorderWidth = if (other.size.disabledBorderWidth == Dp.Unspecified) {
                    size.disabledBorderWidth
                } else {
                    other.size.disabledBorderWidth
                },
                topSpacing = if (other.size.topSpacing == Dp.Unspecified) {
                    // topSpacing and bottomSpacing are separate from labelTopSpacing and
                    // labelBottomSpacing; each of the four follows its own check.
                    size.topSpacing
                } else {
                    other.size.topSpacing
                },
                bottomSpacing = if (other.size.bottomSpacing == Dp.Unspecified) {
                    size.bottomSpacing
                } else {
                    other.size.bottomSpacing
                },
                iconSize = if (other.size.iconSize == Dp.Unspecified) {
                    size.iconSize
                } else {
                    other.size.iconSize
                },
                iconPadding = if (other.size.iconPadding == Dp.Unspecified) {
                    size.iconPadding
                } else {
                    other.size.iconPadding
                },
                minSize = if (other.size.minSize == DpSize.Unspecified) {
                    // minSize uses DpSize.Unspecified as its unset marker. A DpSize with only one
                    // dimension unspecified is not equal to it, so it replaces the current minSize
                    // whole, including the unspecified dimension.
                    size.minSize
                } else {
                    other.size.minSize
                },
                textFieldPadding = if (other.size.textFieldPadding == Dp.Unspecified) {
                    size.textFieldPadding
                } else {
                    other.size.textFieldPadding
                },
                inputPadding = if (other.size.inputPadding == Dp.Unspecified) {
                    // inputPadding, inputTopPadding and inputBottomPadding are merged
                    // independently, so setting only one of them in other leaves the other two
                    // untouched.
                    size.inputPadding
                } else {
                    other.size.inputPadding
                },
                inputTopPadding = if (other.size.inputTopPadding == Dp.Unspecified) {
                    size.inputTopPadding
                } else {
                    other.size.inputTopPadding
                },
                inputBottomPadding = if (other.size.inputBottomPadding == Dp.Unspecified) {
                    size.inputBottomPadding
                } else {
                    other.size.inputBottomPadding
                },
                suffixSpacing = if (other.size.suffixSpacing == Dp.Unspecified) {
                    size.suffixSpacing
                } else {
                    other.size.suffixSpacing
                },
                prefixSpacing = if (other.size.prefixSpacing == Dp.Unspecified) {
                    size.prefixSpacing
                } else {
                    other.size.prefixSpacing
                },
                thumbnailSpacing = if (other.size.thumbnailSpacing == Dp.Unspecified) {
                    size.thumbnailSpacing
                } else {
                    other.size.thumbnailSpacing
                },
                thumbnailPadding = if (other.size.thumbnailPadding == Dp.Unspecified) {
                    size.thumbnailPadding
                } else {
                    other.size.thumbnailPadding
                },
                borderShape = if (other.size.borderShape == AndesShapes.shape) {
                    // A shape equal to AndesShapes.shape counts as unset, so other never puts a
                    // field back to AndesShapes.shape once this style holds a different shape.
                    size.borderShape
                } else {
                    other.size.borderShape
                },
                backgroundShape = if (other.size.backgroundShape == AndesShapes.shape) {
                    // The background shape follows the same rule as the border shape but is
                    // decided on its own, so the two can differ after a merge.
                    size.backgroundShape
                } else {
                    other.size.backgroundShape
                },
                elevation = if (other
                    .size.elevation == Dp.Unspecified
                ) {
                    // Elevation follows the Dp rule: 0.dp is a real value and overrides, and only
                    // Dp.Unspecified is skipped.
                    size.elevation
                } else {
                    other.size.elevation
                },
                contentMinSize = if (other.size.contentMinSize == DpSize.Unspecified) {
                    // contentMinSize uses the same whole-DpSize rule as minSize.
                    size.contentMinSize
                } else {
                    other.size.contentMinSize
                },
                leadingThumbnailSize = size.leadingThumbnailSize.merge(other.size.leadingThumbnailSize),
                trailingSize = if (other
                    .size.trailingSize == DpSize.Unspecified
                ) {
                    // trailingSize, like minSize and contentMinSize, is replaced as a whole pair
                    // whenever other's value differs from DpSize.Unspecified.
                    size.trailingSize
                } else {
                    other.size.trailingSize
                },
                trailingSpacingValue = if (other.size.trailingSpacingValue == Dp.Unspecified) {
                    // trailingSpacingValue is merged separately from trailingSpacing, just as the
                    // secondary constructor fills them from separate parameters. Setting one in
                    // other does not change the other.
                    size.trailingSpacingValue
                } else {
                    other.size.trailingSpacingValue
                }
            )
        },
        inputTextStyle = inputTextStyle.merge(other.inputTextStyle),
        leadingIconStyle = leadingIconStyle.merge(other.leadingIconStyle),
        simpleDateTextStyle = simpleDateTextStyle.merge(other.simpleDateTextStyle),
        rangeDateTextStyle = rangeDateTextStyle.merge(other.rangeDateTextStyle),
        multipleSelectionTagStyle = multipleSelectionTagStyle.mergeWith(
            other.multipleSelectionTagStyle
        ),
        tagLabelTextStyle = tagLabelTextStyle.merge(other.tagLabelTextStyle),
        chevronIconStyle = chevronIconStyle.merge(other.chevronIconStyle),
        clearDismissButtonStyle = clearDismissButtonStyle.merge(other.clearDismissButtonStyle)
    )

    /**
     * Value equality over the same ten properties the primary constructor takes. The result rests
     * on each property type's own equals.
     */
    override fun equals(other: Any?): Boolean {
        // When both references are the same object, the ten property comparisons are skipped.
        if (this === other) return true
        // The class is final, so the is check admits only AndesDatePickerFieldStyle instances and
        // the smart cast lets the lines below read other's properties.
        if (other == null || other !is AndesDatePickerFieldStyle) return false
        // The checks run in declaration order and return at the first property that differs.
        if (color != other.color) return false
        if (size != other.size) return false
        if (inputTextStyle != other.inputTextStyle) return false
        if (leadingIconStyle != other.leadingIconStyle) return false
        if (simpleDateTextStyle != other.simpleDateTextStyle) return false
        if (rangeDateTextStyle != other.rangeDateTextStyle) return false
        if (multipleSelectionTagStyle != other.multipleSelectionTagStyle) return false
        if (tagLabelTextStyle != other.tagLabelTextStyle) return false
        if (chevronIconStyle != other.chevronIconStyle) return false
        if (clearDismissButtonStyle != other.clearDismissButtonStyle) return false
        // Reached only when all ten properties match.
        return true
    }

    /**
     * Folds the same ten properties in the same order as equals, using the multiplier 31. Equal
     * styles therefore hash alike whenever the property types keep equals and hashCode consistent.
     */
    override fun hashCode(): Int {
        // Starts from color, which is also the first property equals compares.
        var result = color.hashCode()
        // Example: if color hashes to 2 and size to 5, result becomes 31 * 2 + 5 = 67 at this
        // step.
        result = 31 * result + size.hashCode()
        result = 31 * result + inputTextStyle.hashCode()
        result = 31 * result + leadingIconStyle.hashCode()
        result = 31 * result + simpleDateTextStyle.hashCode()
        result = 31 * result + rangeDateTextStyle.hashCode()
        result = 31 * result + multipleSelectionTagStyle.hashCode()
        result = 31 * result + tagLabelTextStyle.hashCode()
        result = 31 * result + chevronIconStyle.hashCode()
        result = 31 * result + clearDismissButtonStyle.hashCode()
        // Int overflow during the repeated multiply-and-add wraps around silently, and the wrapped
        // value is returned as the hash.
        return result
    }
}
