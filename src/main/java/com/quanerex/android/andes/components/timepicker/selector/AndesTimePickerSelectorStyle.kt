package com.quanerex.android.andes.components.timepicker.selector

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isUnspecified
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.text.AndesTextStyle

/**
 * This data class represents the style of the time picker selector.
 *
 * @property size The [AndesTimePickerSelectorSize] that contains the size properties of the time picker selector.
 * @property color The [AndesTimePickerSelectorColor] that contains the color properties of the time picker selector.
 */
data class AndesTimePickerSelectorStyle(
    val size: AndesTimePickerSelectorSize,
    val color: AndesTimePickerSelectorColor
) : Mapper<AndesTimePickerSelectorStyle> {

    /**
     * This constructor creates a new instance of [AndesTimePickerSelectorStyle] with the specified size and color.
     *
     * @param pickerHeight The height of the picker.
     * @param columnWidth The width of each column in the picker.
     * @param columnSpacing The spacing between columns in the picker.
     * @param columnPaddingStart The padding on the start side of each column.
     * @param columnPaddingEnd The padding on the end side of each column.
     * @param selectedRowHeight The height of the selected row in the picker.
     * @param selectedRowPadding The padding of the selected row in the picker.
     * @param nextToSelectedRowHeight The height of the next to selected row in the picker.
     * @param nextToSelectedRowPadding The padding of the next to selected row in the picker.
     * @param defaultRowHeight The height of the default row in the picker.
     * @param defaultRowPadding The padding of the default row in the picker.
     * @param selectedRowTextStyle The text style of the selected row in the picker.
     * @param nextToSelectedRowTextStyle The text style of the next to selected row in the picker.
     * @param defaultRowTextStyle The text style of the default row in the picker.
     * @param selectionIndicatorHeight The height of the selection indicator in the picker.
     * @param selectionIndicatorWidth The width of the selection indicator in the picker.
     * @param selectionIndicatorCornerRadius The corner radius of the selection indicator in the picker.
     * @param selectedContentColor The content color of the selected row in the picker.
     * @param selectedBackgroundColor The background color of the selected row in the picker.
     * @param nextToSelectedContentColor The content color of the next to selected row in the picker.
     * @param defaultContentColor The content color of the default row in the picker.
     * @param disabledContentColor The content color of the disabled row in the picker.
     */
    constructor(
        pickerHeight: Dp = Dp.Unspecified,
        columnWidth: Dp = Dp.Unspecified,
        columnSpacing: Dp = Dp.Unspecified,
        columnPaddingStart: Dp = Dp.Unspecified,
        columnPaddingEnd: Dp = Dp.Unspecified,
        selectedRowHeight: Dp = Dp.Unspecified,
        selectedRowPadding: Dp = Dp.Unspecified,
        nextToSelectedRowHeight: Dp = Dp.Unspecified,
        nextToSelectedRowPadding: Dp = Dp.Unspecified,
        defaultRowHeight: Dp = Dp.Unspecified,
        defaultRowPadding: Dp = Dp.Unspecified,
        selectedRowTextStyle: AndesTextStyle = AndesTextStyle(),
        nextToSelectedRowTextStyle: AndesTextStyle = AndesTextStyle(),
        defaultRowTextStyle: AndesTextStyle = AndesTextStyle(),
        selectionIndicatorHeight: Dp = Dp.Unspecified,
        selectionIndicatorWidth: Dp = Dp.Unspecified,
        selectionIndicatorCornerRadius: Dp = Dp.Unspecified,
        selectedContentColor: Color = Color.Unspecified,
        selectedBackgroundColor: Color = Color.Unspecified,
        nextToSelectedContentColor: Color = Color.Unspecified,
        defaultContentColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified
    ): this(
        size = AndesTimePickerSelectorSize(
            pickerHeight = pickerHeight,
            columnWidth = columnWidth,
            columnSpacing = columnSpacing,
            columnPaddingStart = columnPaddingStart,
            columnPaddingEnd = columnPaddingEnd,
            selectedRowHeight = selectedRowHeight,
            selectedRowPadding = selectedRowPadding,
            nextToSelectedRowHeight = nextToSelectedRowHeight,
            nextToSelectedRowPadding = nextToSelectedRowPadding,
            defaultRowHeight = defaultRowHeight,
            defaultRowPadding = defaultRowPadding,
            selectedRowTextStyle = selectedRowTextStyle,
            nextToSelectedRowTextStyle = nextToSelectedRowTextStyle,
            defaultRowTextStyle = defaultRowTextStyle,
            selectionIndicatorHeight = selectionIndicatorHeight,
            selectionIndicatorWidth = selectionIndicatorWidth,
            selectionIndicatorCornerRadius = selectionIndicatorCornerRadius
        ),
        color = AndesTimePickerSelectorColor(
            selectedContentColor = selectedContentColor,
            selectedBackgroundColor = selectedBackgroundColor,
            nextToSelectedContentColor = nextToSelectedContentColor,
            defaultContentColor = defaultContentColor,
            disabledContentColor = disabledContentColor
        )
    )

    // Values left unspecified in [other] fall back to the ones of this style.
    override fun map(other: Mapper<AndesTimePickerSelectorStyle>): AndesTimePickerSelectorStyle {
        // A Mapper of any other type makes this cast throw ClassCastException. The cast also
        // smart-casts other, so the fields below read other.size and other.color directly.
        other as AndesTimePickerSelectorStyle

        // Each Dp takes the value from other unless it is Dp.Unspecified. For example, this
        // pickerHeight 200.dp with other unspecified keeps 200.dp, while other 180.dp wins. A zero
        // Dp counts as specified and overrides this style's value. The three text styles skip that
        // check and are combined with merge, this as receiver and other as argument.
        val size = AndesTimePickerSelectorSize(
            pickerHeight = if (other.size.pickerHeight.isUnspecified) this.size.pickerHeight else other.size.pickerHeight,
            columnWidth = if (other.size.columnWidth.isUnspecified) this.size.columnWidth else other.size.columnWidth,
            columnSpacing = if (other.size.columnSpacing.isUnspecified) this.size.columnSpacing else other.size.columnSpacing,
            columnPaddingStart = if (other.size.columnPaddingStart.isUnspecified) this.size.columnPaddingStart else other.size.columnPaddingStart,
            columnPaddingEnd = if (other.size.columnPaddingEnd.isUnspecified) this.size.columnPaddingEnd else other.size.columnPaddingEnd,
            selectedRowHeight = if (other.size.selectedRowHeight.isUnspecified) this.size.selectedRowHeight else other.size.selectedRowHeight,
            selectedRowPadding = if (other.size.selectedRowPadding.isUnspecified) this.size.selectedRowPadding else other.size.selectedRowPadding,
            nextToSelectedRowHeight = if (other.size.nextToSelectedRowHeight.isUnspecified) this.size.nextToSelectedRowHeight else other.size.nextToSelectedRowHeight,
            nextToSelectedRowPadding = if (other.size.nextToSelectedRowPadding.isUnspecified) this.size.nextToSelectedRowPadding else other.size.nextToSelectedRowPadding,
            defaultRowHeight = if (other.size.defaultRowHeight.isUnspecified) this.size.defaultRowHeight else other.size.defaultRowHeight,
            defaultRowPadding = if (other.size.defaultRowPadding.isUnspecified) this.size.defaultRowPadding else other.size.defaultRowPadding,
            selectedRowTextStyle = this.size.selectedRowTextStyle.merge(other.size.selectedRowTextStyle),
            nextToSelectedRowTextStyle = this.size.nextToSelectedRowTextStyle.merge(
                other.size.nextToSelectedRowTextStyle
            ),
            defaultRowTextStyle = this.size.defaultRowTextStyle.merge(other.size.defaultRowTextStyle),
            selectionIndicatorHeight = if (other.size.selectionIndicatorHeight.isUnspecified) this.size.selectionIndicatorHeight else other.size.selectionIndicatorHeight,
            selectionIndicatorWidth = if (other.size.selectionIndicatorWidth.isUnspecified) this.size.selectionIndicatorWidth else other.size.selectionIndicatorWidth,
            selectionIndicatorCornerRadius = if (other.size.selectionIndicatorCornerRadius.isUnspecified) this.size.selectionIndicatorCornerRadius else other.size.selectionIndicatorCornerRadius
        )

        // Colors follow the same rule by equality with Color.Unspecified. A fully transparent
        // color is still specified, so it replaces this style's value.
        val color = AndesTimePickerSelectorColor(
            selectedContentColor = if (other.color.selectedContentColor == Color.Unspecified) this.color.selectedContentColor else other.color.selectedContentColor,
            selectedBackgroundColor = if (other.color.selectedBackgroundColor == Color.Unspecified) this.color.selectedBackgroundColor else other.color.selectedBackgroundColor,
            nextToSelectedContentColor = if (other.color.nextToSelectedContentColor == Color.Unspecified) this.color.nextToSelectedContentColor else other.color.nextToSelectedContentColor,
            defaultContentColor = if (other.color.defaultContentColor == Color.Unspecified) this.color.defaultContentColor else other.color.defaultContentColor,
            disabledContentColor = if (other.color.disabledContentColor == Color.Unspecified) this.color.disabledContentColor else other.color.disabledContentColor
        )
        // A new style is built and neither this nor other changes. The result is typed Any, so
        // callers must cast it back.
        return AndesTimePickerSelectorStyle(size, color)
    }

    companion object {
        /**
         * Every Dp and color here is unspecified, so receiver.map(Unspecified) keeps all of the
         * receiver's Dp and color values. It is also what the composition local holds when nothing
         * is provided.
         */
        val Unspecified = AndesTimePickerSelectorStyle(
            size = AndesTimePickerSelectorSize.Unspecified,
            color = AndesTimePickerSelectorColor.Unspecified
        )

        @Composable
        internal fun default() = AndesTimePickerSelectorStyle(
            size = AndesTimePickerSelectorSize.default(),
            color = AndesTimePickerSelectorColor.default()
        )
    }
}
