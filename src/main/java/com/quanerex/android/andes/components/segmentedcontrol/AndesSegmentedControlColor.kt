package com.quanerex.android.andes.components.segmentedcontrol

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Object is used to set colors for Andes segmented control components.
 * @property indicatorBackgroundColor the main background color for the [AndesSegmentedControlIndicator]
 * @property onFillIndicatorBackgroundColor the background color for the [AndesSegmentedControlIndicator]
 * in case we use the property [alignment] inside the
 * [AndesSegmentedControlStyle][com.quanerex.android.andes.components.segmentedcontrol.AndesSegmentedControlStyle]
 * is set to [SegmentedFillMode.ON_FILL].
 * @property indicatorBorderColor the border color of the [AndesSegmentedControlIndicator]
 * @property indicatorTextColor the selected text color of the [AndesSegmentedControl].
 * @property indicatorShadowColor the Shadow color for the [AndesSegmentedControlIndicator]
 * @property segmentTextColor the segment text color for the [AndesSegmentedControl].
 * @property segmentDividerColor the divider color between the [AndesSegmentedControlSegment] text items.
 * @property indicatorStrokeColor the stroke color drawn behind the [AndesSegmentedControlIndicator]
 */
internal data class AndesSegmentedControlColor(
    val indicatorBackgroundColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    val onFillIndicatorBackgroundColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    val indicatorBorderColor: Color = Color.Unspecified,
    val indicatorTextColor: Color = Color.Unspecified,
    val indicatorShadowColor: Color = Color.Unspecified,
    val segmentTextColor: Color = Color.Unspecified,
    val segmentDividerColor: Color = Color.Unspecified,
    val indicatorStrokeColor: Color = Color.Unspecified,
) {
    companion object {
        /**
         * Holds only placeholder values (AndesColorConfig.DEFAULT and Color.Unspecified). It reads
         * no theme, so unlike default() it can be built outside composition.
         */
        val DEFAULT = AndesSegmentedControlColor()

        /**
         * Composable because every value is read from AndesTheme, so this can only be called from
         * composition.
         */
        @Composable
        @Suppress("FunctionNaming")
        internal fun default(): AndesSegmentedControlColor {
            // Hover and pressed repeat the primary background, so only the disabled state changes
            // the indicator fill. The on-fill set differs from the normal set only in its disabled
            // color, which is disabledOnFill.
            return AndesSegmentedControlColor(
                indicatorBackgroundColor = AndesColorConfig(
                    default = AndesTheme.colors.background.primary,
                    hover = AndesTheme.colors.background.primary,
                    pressed = AndesTheme.colors.background.primary,
                    disable = AndesTheme.colors.background.disabled,
                ),
                onFillIndicatorBackgroundColor = AndesColorConfig(
                    default = AndesTheme.colors.background.primary,
                    hover = AndesTheme.colors.background.primary,
                    pressed = AndesTheme.colors.background.primary,
                    disable = AndesTheme.colors.background.disabledOnFill,
                ),
                indicatorBorderColor = AndesTheme.colors.border.primary,
                indicatorTextColor = AndesTheme.components.segmentedControl.selectedText.color,
                indicatorShadowColor = AndesTheme.colors.background.shadow,
                segmentTextColor = AndesTheme.colors.text.primary,
                segmentDividerColor = AndesTheme.colors.text.secondary,
                indicatorStrokeColor = AndesTheme.components.segmentedControl.borderIndicator.stroke.color.enabled.selected,
            )
        }
    }
}
