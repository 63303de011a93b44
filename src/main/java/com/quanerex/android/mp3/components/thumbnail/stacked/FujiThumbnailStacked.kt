/*
 * Lays out a row of circular thumbnails that overlap by a quarter of their diameter, each drawn
 * through FujiThumbnail.Simple with the stacked properties copied into per-item properties. The
 * whole row is traced by FujiComposePerformance, keyed on the properties. Either the first or the
 * last thumbnail sits on top as a full circle. Each other thumbnail is clipped by
 * StackedThumbnailShape, which cuts a crescent where its upper neighbour lies.
 */
package com.quanerex.android.mp3.components.thumbnail.stacked

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.times
import androidx.compose.ui.zIndex
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties

@Composable
fun FujiThumbnailStacked(
    properties: FujiThumbnailProperties.Stacked,
    modifier: Modifier = Modifier
) = FujiComposePerformance.Trace("FujiThumbnailStacked", arrayOf(properties)) {
    val circleSize = properties.size.containerSize
    // overlap is negative and is also passed on as the shape's spacing, so each step advances only
    // three quarters of a diameter.
    val overlap = -0.25f * circleSize
    val stepX = circleSize + overlap
    // For a 40dp container and three thumbnails, stepX is 30dp and the width is 40 + 2 × 30 =
    // 100dp; an empty or single-item list keeps one diameter.
    val totalWidth = if (properties.thumbnails.size > 1) circleSize + stepX * (properties.thumbnails.size - 1) else circleSize
    val totalHeight = circleSize

    Box(modifier = modifier.size(width = totalWidth, height = totalHeight)) {
        properties.thumbnails.forEachIndexed { index, content ->
            val isEdge = (properties.prioritizeFirst && index == 0) || (!properties.prioritizeFirst && index == properties.thumbnails.lastIndex)
            // zIndex falls with index when prioritizeFirst is set and rises otherwise. This draws
            // the full-circle edge item above all others and turns each clipped item's cutout
            // toward the neighbour drawn above it.
            FujiThumbnail.Simple(
                properties = FujiThumbnailProperties.Simple(
                    size = properties.size,
                    hierarchy = properties.hierarchy,
                    content = content,
                    disabled = properties.disabled,
                    imageStroke = properties.imageStroke,
                    onClick = properties.onClick
                ),
                modifier = Modifier
                    .offset(x = index * stepX)
                    .clip(if (isEdge) CircleShape else StackedThumbnailShape(overlap, properties.prioritizeFirst))
                    .zIndex(if (properties.prioritizeFirst) (properties.thumbnails.lastIndex - index).toFloat() else index.toFloat())
            )
        }
    }
}
