package com.quanerex.android.andes.components.datepicker.dayselection

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * This data class is used for setting the sizes of the components inside the Day Selection component.
 *
 */
data class AndesDaySelectionSize(
    /**
     * Padding top for the DaySelection header
     */
    val headerPaddingTop: Dp = Dp.Unspecified,
    /**
     * Padding start for the DaySelection header
     */
    val headerPaddingStart: Dp = Dp.Unspecified,
    /**
     * Padding end for the DaySelection header
     */
    val headerPaddingEnd: Dp = Dp.Unspecified,
    /**
     * Padding bottom for the DaySelection header
     */
    val headerPaddingBottom: Dp = Dp.Unspecified,
    /**
     * Text style of the month and year text in the DaySelection header.
     */
    val headerMonthAndYearTextStyle: AndesTextStyle = AndesTextStyle.Default,
    /**
     * Spacing inside the DaySelection header.
     */
    val headerSpacing: Dp = Dp.Unspecified,
    /**
     * Size of the DaySelection header.
     */
    val headerSize: DpSize = DpSize.Unspecified,
    /**
     * Spacing around the buttons of the DaySelection header.
     */
    val headerButtonsSpacing: Dp = Dp.Unspecified,

    val headerPreviousMonthButtonSize: AndesIconButtonSize = AndesIconButtonSize.Unspecified,
    val headerButtonsGap: Dp = Dp.Unspecified,
    val headerNextMonthButtonSize: AndesIconButtonSize = AndesIconButtonSize.Unspecified,

    /**
     * Padding top for days of the week labels in the DaySelection.
     */
    val weekdaysPaddingTop: Dp = Dp.Unspecified,
    /**
     * Padding bottom for days of the week labels in the DaySelection.
     */
    val weekdaysPaddingBottom: Dp = Dp.Unspecified,
    /**
     * Gap width on days of the week labels in the DaySelection.
     */
    val weekdaysSpacing: Dp = Dp.Unspecified,

    val weekdaysTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val weekdaysSize: DpSize = DpSize.Unspecified,

    val dayTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val daySize: DpSize = DpSize.Unspecified,
    val dayCellSpacing: Dp = Dp.Unspecified,
    val dayBackgroundShape: Shape = AndesShapes.shape,
    val dayIndicatorSize: DpSize = DpSize.Unspecified,
    val dayCellGap: Dp = Dp.Unspecified,
) {
    companion object {
        /**
         * Unspecified sizes for the DaySelection component.
         */
        val defaultSize: AndesDaySelectionSize = AndesDaySelectionSize()

        /**
         * Default sizes for the DaySelection component. They are obtained using [AndesTheme].
         *
         * @return AndesDaySelectionSize containing the size values for the component
         */
        @Composable
        internal fun default() = AndesDaySelectionSize(
            headerPaddingTop = AndesTheme.spacing.padding.large,
            headerPaddingStart = AndesTheme.spacing.padding.large,
            headerPaddingEnd = AndesTheme.spacing.padding.large,
            headerPaddingBottom = AndesTheme.spacing.padding.large,
            headerMonthAndYearTextStyle = AndesTheme.typography.title.large.semibold,
            headerSpacing = AndesTheme.spacing.gap.xsmall,
            headerSize = DpSize(
                width = AndesTheme.sizes.width.control.medium,
                height = AndesTheme.sizes.height.control.medium,
            ),
            headerButtonsSpacing = AndesTheme.sizes.height.cell,
            headerPreviousMonthButtonSize = AndesIconButtonSize.medium(),
            headerButtonsGap = AndesTheme.spacing.gap.medium,
            headerNextMonthButtonSize = AndesIconButtonSize.medium(),
            weekdaysPaddingTop = AndesTheme.spacing.gap.medium,
            weekdaysPaddingBottom = AndesTheme.spacing.gap.medium,
            weekdaysSpacing = AndesTheme.spacing.gap.medium,
            weekdaysTextStyle = AndesTheme.typography.body.small.regular,
            weekdaysSize = DpSize(
                width = AndesTheme.sizes.width.cell,
                height = AndesTheme.sizes.height.cell,
            ),
            dayTextStyle = AndesTheme.typography.body.medium.bold,
            daySize = DpSize(
                width = AndesTheme.sizes.width.cell,
                height = AndesTheme.sizes.height.cell,
            ),
            dayCellSpacing = AndesTheme.spacing.padding.small,
            dayBackgroundShape = RoundedCornerShape(
                size = AndesTheme.borders.corner.rounded.radius,
            ),
            dayIndicatorSize = DpSize(
                width = 8.dp,
                height = 8.dp,
            ),
            dayCellGap = AndesTheme.spacing.gap.large,
        )
    }
}
