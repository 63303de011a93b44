package com.quanerex.android.andes.components.thumbnail

import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.isSpecified
import com.quanerex.android.andes.components.thumbnail.stacked.AndesThumbnailStackedStyle

/**
 * Draws the visible section of a second thumbnail behind a stacked thumbnail, then the thumbnail
 * itself on top. The section has the first thumbnail's shape and is shifted towards the end by
 * the stacked overlap; it is filled with the first thumbnail's background and outlined with its
 * border colour at the stacked border width.
 */
internal fun ContentDrawScope.drawSecondThumbnailSection(
    secondThumbnail: AndesThumbnailStackedStyle,
    firstThumbnail: AndesThumbnailStyle,
) {
    val offset = secondThumbnail.size.overlap.toPx()
    val outline = firstThumbnail.size.shape.createOutline(size, layoutDirection, this)
    val hierarchy = firstThumbnail.hierarchy
    translate(left = offset) {
        if (hierarchy.background.isSpecified) {
            drawOutline(outline = outline, color = hierarchy.background)
        }
        val borderWidth = secondThumbnail.size.borderWidth
        if (borderWidth.isSpecified && hierarchy.border.isSpecified) {
            drawOutline(outline = outline, color = hierarchy.border, style = Stroke(width = borderWidth.toPx()))
        }
    }
    drawContent()
}
