/*
 * Combines a grid size set, a color, a maxItems shape, a surplus text style and a style for the
 * inner surplus thumbnail into the value held by LocalAndesThumbnailOnGridStyle. Because that
 * local is made with compositionLocalOf, equals decides whether a newly provided style counts as a
 * change. map layers an incoming style over the receiver field by field, so a partly filled style
 * overrides only the values it sets. The secondary constructor builds the nested size set from
 * flat values, and default() gives the themed style.
 */
package com.quanerex.android.andes.components.thumbnail.ongrid

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailStyle

/**
 * Defines styles and configuration values of an [AndesThumbnailGroup].
 *
 * @property gridSize Defines the size and config values of an [AndesThumbnailGroup].
 * @property color Defines the color of an [AndesThumbnailGroup].
 * @property maxItems Defines maximum number of items to display.
 * @property overflowTextStyle Defines the style of the surplus text.
 * @property overflowThumbnailStyle Defines the intern [AndesThumbnail].
 */

class AndesThumbnailOnGridStyle(
    val gridSize: AndesThumbnailOnGridSize = AndesThumbnailOnGridSize.defaultSize,
    val color: Color = Color.Unspecified,
    val maxItems: AndesThumbnailShape = AndesThumbnailShape.SHAPE_STANDARD,
    val overflowTextStyle: AndesTextStyle = AndesTextStyle.Default,
    val overflowThumbnailStyle: AndesThumbnailStyle = AndesThumbnailStyle.DEFAULT,
) : Mapper<AndesThumbnailOnGridStyle> {

    /**
     * Builds a style from plain grid values; the first value is used as the grid height and the second as its width.
     */
    constructor(
        height: Dp = Dp.Unspecified,
        width: Dp = Dp.Unspecified,
        borderWidth: Dp = Dp.Unspecified,
        horizontalSpacing: Dp = Dp.Unspecified,
        verticalSpacing: Dp = Dp.Unspecified,
        color: Color = Color.Unspecified,
        overflowThumbnailStyle: AndesThumbnailStyle = AndesThumbnailStyle.DEFAULT,
        overflowTextStyle: AndesTextStyle = AndesTextStyle.Default,
    ) : this(
        gridSize = AndesThumbnailOnGridSize(
            width = width,
            height = height,
            borderWidth = borderWidth,
            horizontalSpacing = horizontalSpacing,
            verticalSpacing = verticalSpacing,
            overflowTextStyle = overflowTextStyle
        ),
        color = color,
        overflowThumbnailStyle = overflowThumbnailStyle
    )

    /**
     * Returns a new style and changes neither input. For each Dp, the incoming value wins unless
     * its value is NaN, which is how Dp.Unspecified is stored. For example, if this width is
     * 40.dp, an incoming Unspecified width keeps 40.dp, while an incoming 56.dp gives 56.dp. Color
     * wins unless it is Unspecified, and maxItems wins unless it is SHAPE_STANDARD. As a result,
     * map can never reset a field back to these defaults. The nested styles are combined by
     * calling merge on the receiver's value with the incoming value.
     */
    override fun map(other: AndesThumbnailOnGridStyle): AndesThumbnailOnGridStyle {
        val incomingStyle = other
        return AndesThumbnailOnGridStyle(
            gridSize = AndesThumbnailOnGridSize(
                width = if (incomingStyle.gridSize.width.value.isNaN()) {this.gridSize.width} else {incomingStyle.gridSize.width},
                height = if (incomingStyle.gridSize.height.value.isNaN()) {this.gridSize.height} else {incomingStyle.gridSize.height},
                borderWidth = if (incomingStyle.gridSize.borderWidth.value.isNaN()) {this.gridSize.borderWidth} else {incomingStyle.gridSize.borderWidth},
                horizontalSpacing = if (incomingStyle.gridSize.horizontalSpacing.value.isNaN()) {this.gridSize.horizontalSpacing} else {incomingStyle.gridSize.horizontalSpacing},
                verticalSpacing = if (incomingStyle.gridSize.verticalSpacing.value.isNaN()) {this.gridSize.verticalSpacing} else {incomingStyle.gridSize.verticalSpacing},
                gridThumbnailSize = this.gridSize.gridThumbnailSize.merge(incomingStyle.gridSize.gridThumbnailSize),
                overflowTextStyle = this.gridSize.overflowTextStyle.merge(incomingStyle.gridSize.overflowTextStyle)
            ),
            color = if (incomingStyle.color != Color.Unspecified) {incomingStyle.color} else {this.color},
            maxItems = if (incomingStyle.maxItems != AndesThumbnailShape.SHAPE_STANDARD) {incomingStyle.maxItems} else {this.maxItems},
            overflowTextStyle = this.overflowTextStyle.merge(incomingStyle.overflowTextStyle),
            overflowThumbnailStyle = this.overflowThumbnailStyle.merge(incomingStyle.overflowThumbnailStyle)
        )
    }

    /**
     * Compares all five properties. gridSize is compared with AndesThumbnailOnGridSize.equals, so
     * nested values are compared field by field.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this admits only this exact type.
        if (other !is AndesThumbnailOnGridStyle) return false

        if (gridSize != other.gridSize) return false
        if (color != other.color) return false
        if (maxItems != other.maxItems) return false
        if (overflowTextStyle != other.overflowTextStyle) return false
        if (overflowThumbnailStyle != other.overflowThumbnailStyle) return false

        return true
    }

    /**
     * Uses the same 31-based fold and field order as equals, so styles that are equal always hash
     * equal. Keep the two methods in step when adding a field.
     */
    override fun hashCode(): Int {
        var result = gridSize.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + maxItems.hashCode()
        result = 31 * result + overflowTextStyle.hashCode()
        result = 31 * result + overflowThumbnailStyle.hashCode()
        return result
    }

    companion object {
        /**
         * All fields are left at their defaults: an unspecified grid size and color,
         * SHAPE_STANDARD, and the default text and thumbnail styles. It can be built outside
         * composition.
         */
        internal val defaultStyle = AndesThumbnailOnGridStyle()

        /**
         * The first two positional arguments are a size set and a Color, so this resolves to the
         * primary constructor, not the Dp-based one. It uses the large preset,
         * CoreTokens.gridColor and SHAPE_ONE, and leaves both overflow styles at their defaults.
         */
        @Composable
        internal fun default() = AndesThumbnailOnGridStyle(
            AndesThumbnailOnGridSize.large(),
            CoreTokens.gridColor,
            maxItems = AndesThumbnailShape.SHAPE_ONE
        )
    }
}
