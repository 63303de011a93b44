/*
 * Wraps AndesThumbnailStacked: the integer shape is placed in an AndesThumbnailShape inside a
 * stacked style, overflow becomes overflowCount, and renderChildren is called as the content.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.view

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape
import com.quanerex.android.andes.components.thumbnail.stacked.AndesThumbnailStackedStyle
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailStacked
import com.quanerex.android.andes.components.thumbnail.stacked.AndesThumbnailStackedSize
import com.quanerex.android.andes.components.thumbnail.stacked.AndesThumbnailStacking

@Composable
fun AndesThumbnailStackedContainer(
    size: AndesThumbnailStackedSize,
    shape: Int,
    overflow: Int,
    renderChildren: @Composable () -> Unit,
    stacking: AndesThumbnailStacking
) {
    // Size and stacking pass through unchanged; only shape is wrapped.
    AndesThumbnailStacked(
        style = AndesThumbnailStackedStyle(shape = AndesThumbnailShape(shape)),
        size = size,
        overflowCount = overflow,
        stacking = stacking,
        content = {
        renderChildren()
    })
}
