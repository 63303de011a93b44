/*
 * Renders a Flox brick as a stacked thumbnail group by turning its data into component values and
 * handing them, with a lambda that renders the brick's child bricks, to
 * AndesThumbnailStackedContainer.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.andes.components.thumbnail.stacked.AndesThumbnailStacking
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.model.AndesThumbnailStackedComposeBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils.AndesThumbnailDataKeys
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils.RenderChildBricks
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils.toAndesThumbnailStackedSize
import com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.utils.toShapeValue
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesThumbnailStackedBrickComposableBuilder :
    BrickContent<AndesThumbnailStackedComposeBrickData> {

    @Composable
    override fun Content(
        data: State<AndesThumbnailStackedComposeBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesThumbnailStackedComposeBrickData>,
        modifier: Modifier
    ) {
        // Reading data.value here makes a new state value recompose this content with the updated
        // fields.
        val brickData = data.value
        val size = brickData.size.toAndesThumbnailStackedSize()
        val shape = brickData.shape.toShapeValue()
        // A missing overflow count is passed on as 0 rather than null.
        val overflow = brickData.overflow ?: 0
        // The text is uppercased before matching, so "last_on_top" still selects Spread; null,
        // unknown text and FIRST_ON_TOP all give Overlapped.
        val stacking = when (brickData.stacking?.uppercase()) {
            AndesThumbnailDataKeys.Stacking.FIRST_ON_TOP.toString() -> AndesThumbnailStacking.Overlapped
            AndesThumbnailDataKeys.Stacking.LAST_ON_TOP.toString() -> AndesThumbnailStacking.Spread
            else -> AndesThumbnailStacking.Overlapped
        }
        // Children are passed as a lambda so they compose inside the stacked component's content
        // slot.
        AndesThumbnailStackedContainer(size, shape, overflow, {
            RenderChildBricks(flox, brick.bricks)
        }, stacking)
    }

    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default
}
