/*
 * Wraps AndesThumbnailOnGrid in a Box. It turns the integer shape into an AndesThumbnailShape,
 * passes overflow as the grid's count, and then renders the supplied children in the grid's slot.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailOnGrid
import com.quanerex.android.andes.components.thumbnail.ongrid.AndesThumbnailOnGridSize

@Composable
internal fun AndesThumbnailOnGridContainer(
    size: AndesThumbnailOnGridSize,
    overflow: Int,
    shape: Int,
    renderChildren: @Composable () -> Unit
) {
    Box {
        AndesThumbnailOnGrid(
            size = size,
            shape = AndesThumbnailShape(shape),
            count = overflow
        ) {
            renderChildren()
        }
    }
}
