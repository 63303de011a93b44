/*
 * Renders a grid-style thumbnail brick. Content reads the current data snapshot, converts size and
 * shape with the utils mappers, and passes them to AndesThumbnailOnGridContainer. The container's
 * slot renders the brick's child bricks through Flox. Unlike the single thumbnail, the inner
 * content comes from brick.bricks rather than a content brick id.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.model.AndesThumbnailOnGridComposeBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils.RenderChildBricks
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils.toAndesThumbnailOnGridSize
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils.toShapeValue
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

internal class AndesThumbnailOnGridBrickComposableBuilder : BrickContent<AndesThumbnailOnGridComposeBrickData> {

    @Composable
    override fun Content(
        data: State<AndesThumbnailOnGridComposeBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesThumbnailOnGridComposeBrickData>,
        modifier: Modifier
    ) {
        val currentData = data.value
        // A null overflow becomes 0, so a brick without the field passes a count of 0 to the grid.
        AndesThumbnailOnGridContainer(
            size = currentData.size.toAndesThumbnailOnGridSize(),
            overflow = currentData.overflow ?: 0,
            shape = currentData.shape.toShapeValue()
        ) {
            // The children are taken from the FloxBrick itself, not from the data snapshot, so the
            // grid shows whatever child bricks the brick holds at composition time.
            RenderChildBricks(flox, brick.bricks)
        }
    }

    /**
     * Same default disposal rule as the single-thumbnail builder.
     */
    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default
}
