/*
 * Lays out up to four equal square thumbnails in a two-column grid inside a fixed-size padded
 * background, with an optional "+count" thumbnail. The composable merges styles and publishes a
 * derived thumbnail style through composition locals, so children pick up the grid's cell size and
 * a rectangle shape. It then builds a measure policy, remembered and keyed on the merged style and
 * count. The Layout receives the caller's content, followed by the counter thumbnail when count is
 * positive. The policy measures every child at the cell size but places only the visible ones,
 * choosing centered, single-row or two-column placement by item count.
 */
package com.quanerex.android.andes.components.thumbnail

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.commons.LocalAndesCaptionMode
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.thumbnail.ongrid.AndesThumbnailOnGridSize
import com.quanerex.android.andes.components.thumbnail.ongrid.AndesThumbnailOnGridStyle
import com.quanerex.android.andes.components.thumbnail.ongrid.LocalAndesThumbnailOnGridStyle
import kotlin.math.abs

/**
 * Composable function that represents thumbnails on a grid. The thumbnail items are measured and positioned accordingly.
 * The content is a lambda that emits the thumbnails to place on the grid.
 * Also the content size has to be in [AndesThumbnailOnGridStyle]
 *
 * @param modifier                The [Modifier] object that should be applied to the thumbnail.
 * @param style                   The [AndesThumbnailOnGridStyle] that defines the thumbnail parent.
 * @param size                    The [AndesThumbnailOnGridSize] that defines the grid size
 * @param shape                   The [AndesThumbnailShape] of the thumbnails.
 * @param count                   The number of remaining thumbnails to show.
 * @param content                 The content to render as thumbnails.
 */
@Composable
fun AndesThumbnailOnGrid(
    modifier: Modifier = Modifier,
    style: AndesThumbnailOnGridStyle = LocalAndesThumbnailOnGridStyle.current,
    size: AndesThumbnailOnGridSize = AndesThumbnailOnGridSize.defaultSize,
    shape: AndesThumbnailShape = AndesThumbnailShape(0),
    count: Int = 0,
    content: @Composable () -> Unit = { }
) {
    // Combines the composition-local style, one built from size and shape, and the style argument;
    // the merged result drives the provided locals, the modifier, the measure policy and the
    // counter thumbnail.
    val currentStyle = mergeStyles(LocalAndesThumbnailOnGridStyle,
        AndesThumbnailOnGridStyle(gridSize = size, maxItems = shape),
        style)

    // Children read these locals, so each thumbnail inside the grid gets the grid's cell size with
    // a rectangular shape, gravity taken from maxItems, and caption mode turned off.
    CompositionLocalProvider(LocalAndesThumbnailStyle provides LocalAndesThumbnailStyle.current.copy(
            size = currentStyle.gridSize.gridThumbnailSize.copy(shape = RectangleShape),
            gravity = currentStyle.maxItems),
        LocalAndesCaptionMode provides false
    ) {

        // Because padding follows requiredSize, children are laid out in the grid width and height
        // minus the spacings on each side.
        val gridModifier = modifier
            .requiredSize(currentStyle.gridSize.width, currentStyle.gridSize.height)
            .background(currentStyle.color, RoundedCornerShape(currentStyle.gridSize.borderWidth))
            .padding(
                horizontal = currentStyle.gridSize.horizontalSpacing,
                vertical = currentStyle.gridSize.verticalSpacing
            )

        // Up to 4 items are laid out in 2 columns; the counter thumbnail is placed as the last item
        val column = 2

        // Remembered on the merged style and count, so the policy is rebuilt only when either of
        // them changes.
        val measurePolicy = remember (currentStyle, count) {  MeasurePolicy { measurables, constraints ->
            val thumbnailPx = currentStyle.gridSize.gridThumbnailSize.size.toPx().toInt()
            val placeables = measurables.map { measurable ->
                val working = measurable
                // Every child, including those that will never be placed, is forced to a square of
                // thumbnailPx pixels whatever size it asks for.
                val placeableConstraints = Constraints.fixed(thumbnailPx, thumbnailPx)
                working.measure(placeableConstraints)
            }

            // Caps layout at four cells: seven children give 4, three children give 3.
            val maxThumbnailItems = when( placeables.size >= 4 ) {
                true -> 4
                else -> placeables.size
            }

            val visibleItems = when( count != 0 ) {
                // The counter, when present, is the last child, so it takes the final cell. With
                // six content children and count 3, the seven placeables become items 0, 1, 2 and
                // the counter, and the rest stay unplaced.
                true -> placeables.subList(0, maxThumbnailItems - 1 ) + listOf(placeables.last())
                else -> placeables.take(maxThumbnailItems)
            }

            layout(constraints.minWidth, constraints.minHeight) {
                // The horizontal spacing is reused as the gap between both columns and rows.
                val arrangementSpacing = currentStyle.gridSize.horizontalSpacing.toPx().toInt()

                val height = constraints.maxHeight
                val width = constraints.maxWidth

                var p = 0
                val labels = visibleItems

                // Branches on the capped count rather than on visibleItems; zero items falls to
                // the grid branch and places nothing.
                when( maxThumbnailItems ) {
                    1 -> {
                        // A single child, which may be the counter alone when content is empty, is
                        // centered in the available area.
                        val placeable = placeables[0]
                        placeable.place(
                            (width - placeable.width) / 2,
                            (height - placeable.height) / 2
                        )
                    }
                    // Two children sit side by side, each vertically centered, with the second
                    // offset by thumbnailPx plus spacing.
                    2 -> placeables.forEach { placeable  ->
                        placeable.place(p++ * (thumbnailPx + arrangementSpacing), (height - placeable.height) / 2)
                    }
                    else -> labels.forEach { placeable ->
                        val row = abs(p / column)
                        // Row-major with two columns: index 3 gives row 1 and col 1, so it is
                        // placed at (s, s), where s is thumbnailPx plus spacing.
                        val col = p % column

                        placeable.place(
                            (col) * (thumbnailPx + arrangementSpacing),
                            (row ) * (thumbnailPx + arrangementSpacing)
                            )
                        ++p
                    }
                }
            }
        } }


        Layout(
            content = {
                content()

                if(count > 0) {
                    // Counter cell with muted colors, square corners and the grid cell size,
                    // showing how many thumbnails remain.
                    AndesThumbnail(
                        colors = AndesThumbnailHierarchy.mute(),
                        contentType = AndesThumbnailContentType.ValueTwo,
                        shape = currentStyle.maxItems,
                        size = currentStyle.gridSize.gridThumbnailSize,
                        style = currentStyle.overflowThumbnailStyle
                            .withCornerRadius(0.dp)
                    ) {
                        // The grid size's overflow text style is merged onto the style's overflow
                        // text style.
                        val overflowTextStyle = currentStyle.overflowTextStyle.merge(currentStyle.gridSize.overflowTextStyle)
                        AndesText(text = "+$count", style = overflowTextStyle)
                    }
                }
            },
            modifier = componentName(gridModifier, true, "AndesThumbnailOnGrid"),
            measurePolicy = measurePolicy
        )
    }
}
