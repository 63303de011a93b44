package com.quanerex.android.andes.components.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper

/**
 * Style class for the AndesTabs component.
 *
 * @property height The height of the tabs.
 * @property labelSize The size of the label text.
 * @property borderTopWidth The width of the top border.
 * @property borderBottomWidth The width of the bottom border.
 * @property spacing The spacing between tabs.
 * @property strokeWidth The width of the stroke.
 * @property selectorColor [AndesColorConfig] color configuration to display tabs.
 * @property selectedColor [Color] color when tabs is selected.
 */
internal class AndesTabsStyle(
    private val size: AndesTabsSize,
    private val color: AndesTabsColor,
) : Mapper<AndesTabsStyle> {

    /**
     * Groups the flat values into size and color objects. Omitted arguments stay unspecified so
     * map can fill them from a base style.
     */
    internal constructor(
        height: Dp = Dp.Unspecified,
        labelSize: Dp = Dp.Unspecified,
        borderTopWidth: Dp = Dp.Unspecified,
        borderBottomWidth: Dp = Dp.Unspecified,
        spacing: Dp = Dp.Unspecified,
        strokeWidth: Dp = Dp.Unspecified,
        selectorColor: AndesColorConfig = AndesColorConfig(),
        selectedColor: Color = Color.Unspecified,
    ) : this(
        size = AndesTabsSize(height, labelSize, borderTopWidth, borderBottomWidth, spacing, strokeWidth),
        color = AndesTabsColor(selectorColor, selectedColor)
    )

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is AndesTabsStyle -> false
        size != other.size -> false
        color != other.color -> false
        else -> true
    }

    override fun hashCode() = (31 * size.hashCode()) + color.hashCode()

    // Values left unspecified in [other] fall back to the values of this style.
    override fun map(other: Mapper<AndesTabsStyle>): AndesTabsStyle {
        // Throws ClassCastException when other is not an AndesTabsStyle.
        val mapable = other as AndesTabsStyle

        var mergedSize = size
        // An all-unspecified override keeps this size as is. Otherwise each field comes from the
        // override unless its value is NaN. Example: an override with only height = 48.dp gives
        // this style's sizes with height 48.dp.
        if (mapable.size != AndesTabsSize.DEFAULT) {
            mergedSize = AndesTabsSize(
                height = if (mapable.size.height.value.isNaN()) mergedSize.height else mapable.size.height,
                labelSize = if (mapable.size.labelSize.value.isNaN()) mergedSize.labelSize else mapable.size.labelSize,
                borderTopWidth = if (mapable.size.borderTopWidth.value.isNaN()) mergedSize.borderTopWidth else mapable.size.borderTopWidth,
                borderBottomWidth = if (mapable.size.borderBottomWidth.value.isNaN()) mergedSize.borderBottomWidth else mapable.size.borderBottomWidth,
                spacing = if (mapable.size.spacing.value.isNaN()) mergedSize.spacing else mapable.size.spacing,
                strokeWidth = if (mapable.size.strokeWidth.value.isNaN()) mergedSize.strokeWidth else mapable.size.strokeWidth,
            )
        }

        var mergedColor = color
        // Selector colors are combined through AndesColorConfig.merge. The indicator color falls
        // back to this style's color when the override's is Color.Unspecified.
        if (mapable.color != AndesTabsColor.DEFAULT) {
            mergedColor = AndesTabsColor(
                selectorColor = color.selectorColor.merge(mapable.color.selectorColor),
                color = if (mapable.color.color == Color.Unspecified) mergedColor.color else mapable.color.color,
            )
        }

        // Returns a new style and leaves both inputs unchanged.
        return AndesTabsStyle(
            size = mergedSize,
            color = mergedColor,
        )
    }

    internal companion object {
        /**
         * All-unspecified style, usable without composition, for example as a composition local
         * default.
         */
        val DEFAULT = AndesTabsStyle(
            AndesTabsSize.DEFAULT,
            AndesTabsColor.DEFAULT,
        )

        @Composable
        internal fun default() = AndesTabsStyle(
            size = AndesTabsSize.default(),
            color = AndesTabsColor.default(),
        )
    }
}
