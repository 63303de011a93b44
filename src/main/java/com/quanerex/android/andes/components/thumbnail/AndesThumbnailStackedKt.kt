@file:JvmName("AndesThumbnailStackedKt")
package com.quanerex.android.andes.components.thumbnail

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints

import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.commons.QuaternaryLabelLocal
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.thumbnail.stacked.AndesThumbnailStackedSize
import com.quanerex.android.andes.components.thumbnail.stacked.AndesThumbnailStackedStyle
import com.quanerex.android.andes.components.thumbnail.stacked.AndesThumbnailStacking
import com.quanerex.android.andes.components.thumbnail.stacked.LocalThumbnailStackedStyle

/**
 * The AndesThumbnailStacked component is a versatile element used within the design system
 * to depict a collection of thumbnails in a stacked or organized manner. This composable
 * function allows customization of the thumbnails' style, size, elevation,
 * stacking behavior, and overflow handling.
 *
 * @param modifier The Modifier to apply to the component.
 * @param style An optional style configuration for the component. Merges with the local style if provided.
 * @param size An optional size configuration for the thumbnails. Defaults to the predefined size.
 * @param elevation The elevation applied to each thumbnail in the stack.
 * @param stacking The stacking strategy for arranging the thumbnails.
 * @param overflowCount The number of hidden thumbnails. Shows "+overflowCount" if positive.
 * @param content The content block where stacked thumbnails are defined.
 */
@Composable
fun AndesThumbnailStacked(
    modifier: Modifier = Modifier,
    style: AndesThumbnailStackedStyle = AndesThumbnailStackedStyle.Default,
    size: AndesThumbnailStackedSize = AndesThumbnailStackedSize.Default,
    elevation: AndesThumbnailContentType = AndesThumbnailContentType.Default,
    stacking: AndesThumbnailStacking = AndesThumbnailStacking(0),
    overflowCount: Int = 0,
    content: @Composable () -> Unit
) {
    val resolvedStyle = mergeStyles(
        LocalThumbnailStackedStyle,
        AndesThumbnailStackedStyle(
            size = size,
            stacking = stacking
        ),
        style
    )

    val currentThumbnailStyle = LocalAndesThumbnailStyle.current
    val thumbnailSize = resolvedStyle.size.stackedThumbnailSize

    // Children read these locals, so every thumbnail inside takes the stacked size and elevation
    // while keeping the rest of the outer thumbnail style.
    CompositionLocalProvider(
        LocalAndesThumbnailStyle provides currentThumbnailStyle.copy(
            size = thumbnailSize,
            gravity = resolvedStyle.shape,
            elevation = elevation
        ),
        QuaternaryLabelLocal provides true,
        LocalThumbnailStackedStyle provides resolvedStyle
    ) {
        Layout(
            content = {
                content()
                if (overflowCount > 0) {
                    // Emitted after the caller's content so the measure policy can always find it
                    // as the last placeable.
                    AndesThumbnail(
                        style = resolvedStyle.overflowThumbnailStyle,
                        colors = AndesThumbnailHierarchy.mute(),
                        contentType = AndesThumbnailContentType.ValueTwo,
                        size = thumbnailSize
                    ) {
                        AndesText(
                            text = "+$overflowCount",
                            style = resolvedStyle.size.overflowTextStyle
                        )
                    }
                }
            },
            modifier = componentName(
                modifier
                    .graphicsLayer { clip = true }
                    .height(thumbnailSize.size),
                true,
                "AndesThumbnailStacked"
            ),
            measurePolicy = { measurables, constraints ->
                val fixedSize = resolvedStyle.size.stackedThumbnailSize.size.toPx().toInt()

                // Fixed size constraints for each thumbnail
                val placeables = measurables.map {
                    // Every child gets the same square size whatever the incoming constraints are,
                    // and children that end up hidden are still measured.
                    it.measure(Constraints.fixed(fixedSize, fixedSize))
                }

                // Determine the actual number of visible thumbnails (at most 4)
                val actualVisibleCount = if (placeables.size < 4) {
                    placeables.size
                } else {
                    4
                }

                // Select the subset of thumbnails to display based on overflowCount
                val displayedPlaceables = if (overflowCount == 0) {
                    placeables.take(actualVisibleCount)
                } else {
                    // Keeps the leading content thumbnails and swaps the last slot for the
                    // overflow thumbnail; with 5 content children and an overflow, content 0 to 2
                    // and the overflow are shown.
                    placeables.subList(0, actualVisibleCount - 1) + listOf(placeables.last())
                }

                // Calculate the total width based on the visible placeables and overlap
                val overlapPx = resolvedStyle.size.overlap.toPx().toInt()
                val positions = displayedPlaceables.mapIndexed { index, placeable ->
                    index * (placeable.width + overlapPx)
                }
                val totalWidth = if (displayedPlaceables.isNotEmpty()) {
                    // With nothing to show, the layout has zero width.
                    positions.last() + displayedPlaceables.last().width
                } else {
                    0
                }

                val indices =
                    if (resolvedStyle.stacking == AndesThumbnailStacking.Overlapped) {
                        // Children placed later draw on top, so reversing the order puts the first
                        // thumbnail above the ones after it.
                        displayedPlaceables.indices.reversed()
                    } else {
                        displayedPlaceables.indices
                    }

                layout(totalWidth, constraints.maxHeight) {
                    indices.forEach { index ->
                        displayedPlaceables[index].placeRelative(x = positions[index], y = 0)
                    }
                }
            }
        )
    }
}
