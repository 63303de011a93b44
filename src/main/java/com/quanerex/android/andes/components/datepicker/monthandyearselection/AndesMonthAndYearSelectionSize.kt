package com.quanerex.android.andes.components.datepicker.monthandyearselection

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * This represents the data which is necessary to set the month and year selection sizes.
 *
 * @property containerHeight The height of the expanded month and year selection.
 * @property containerWidth The width of the expanded month and year selection.
 * @property selectedItemWidth The width of the selected item on the expanded month and year selection.
 * @property selectedItemHeight The height of the selected item on the expanded month and year selection.
 * @property nextItemWidth The width of the next item of the selected item on the expanded month and year selection.
 * @property nextItemHeight The height of the next item of the selected item on the expanded month and year selection.
 * @property defaultItemWidth The width of the default items on the expanded month and year selection.
 * @property defaultItemHeight The height of the default items on the expanded month and year selection.
 * @property cornerRadius The corner radius of the expanded month and year selection.
 * @property spacing The spacing between items of the expanded month and year selection.
 * @property borderWidth The border width of the expanded month and year selection.
 * @property selectedMonthYearRowTextStyle The text style of the selected item on the expanded month and year selection.
 * @property nextToSelectedMonthYearRowTextStyle The text style the next item of the selected item on
 * the expanded month and year selection.
 * @property defaultMonthYearRowTextStyle The text style the default items on the expanded month and year selection.
 *
 */
data class AndesMonthAndYearSelectionSize(
    val containerHeight: Dp = Dp.Unspecified,
    val containerWidth: Dp = Dp.Unspecified,
    val selectedItemWidth: Dp = Dp.Unspecified,
    val selectedItemHeight: Dp = Dp.Unspecified,
    val nextItemWidth: Dp = Dp.Unspecified,
    val nextItemHeight: Dp = Dp.Unspecified,
    val defaultItemWidth: Dp = Dp.Unspecified,
    val defaultItemHeight: Dp = Dp.Unspecified,
    val cornerRadius: Dp = Dp.Unspecified,
    val spacing: Dp = Dp.Unspecified,
    val borderWidth: Dp = Dp.Unspecified,
    val selectedMonthYearRowTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val nextToSelectedMonthYearRowTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val defaultMonthYearRowTextStyle: AndesTextStyle = AndesTextStyle.Default
) {

    /**
     * As with the Default value below, default() differs only in case, but it reads AndesTheme and
     * must run inside a composable. Several fields there share one token: spacing and cornerRadius
     * both take borders.radius.medium, containerHeight and selectedItemWidth both take
     * spacing.base.large, and the next-to-selected and default text styles both take
     * body.regular.small. Changing one of those theme values moves each pair together.
     */
    companion object {

        /**
         * All sizes are Dp.Unspecified and all text styles are AndesTextStyle.Default, and no
         * theme is read. So this holds no real measurements and can be created outside
         * composition. As a data class it can take real values through copy().
         */
        val Default = AndesMonthAndYearSelectionSize()

        /**
         * It loads the default appearance properties values.
         *
         * @return Returns a [AndesMonthAndYearSelectionSize] with the default appearance properties values.
         */
        @Composable
        internal fun default(): AndesMonthAndYearSelectionSize =
            AndesMonthAndYearSelectionSize(
                containerHeight = AndesTheme.spacing.base.large,
                containerWidth = AndesTheme.spacing.base.extraLarge,
                selectedItemWidth = AndesTheme.spacing.base.large,
                selectedItemHeight = AndesTheme.spacing.base.extraLarge,
                nextItemWidth = AndesTheme.sizes.component.itemSize,
                nextItemHeight = AndesTheme.spacing.compact.large,
                defaultItemWidth = AndesTheme.spacing.compact.large,
                defaultItemHeight = AndesTheme.spacing.base.medium,
                cornerRadius = AndesTheme.borders.radius.medium,
                spacing = AndesTheme.borders.radius.medium,
                borderWidth = AndesTheme.borders.width.thin,
                selectedMonthYearRowTextStyle = AndesTheme.typography.body.semibold.medium,
                nextToSelectedMonthYearRowTextStyle = AndesTheme.typography.body.regular.small,
                defaultMonthYearRowTextStyle = AndesTheme.typography.body.regular.small
            )
    }
}
