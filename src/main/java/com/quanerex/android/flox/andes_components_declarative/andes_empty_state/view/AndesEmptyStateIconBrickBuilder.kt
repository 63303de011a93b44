/*
 * Renders an empty-state brick as an AndesEmptyStateIcon in Compose: Content reads the brick's
 * current State and fills a description slot and a thumbnail slot, then hands them to a private
 * wrapper that forwards them to the Andes component. Both slots are drawn by FieldContent from a
 * brick id, and they share one BrickDeclarativeProvider that is kept across recompositions.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_empty_state.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.andes.components.emptystate.AndesEmptyStateIcon
import com.quanerex.android.flox.andes_components_declarative.andes_empty_state.model.AndesEmptyStateIconBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_empty_state.utils.FieldContent
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Builder to create a empty_state_icon full view model to be in Brick.
 */
class AndesEmptyStateIconBrickBuilder : BrickContent<AndesEmptyStateIconBrickData> {

    /**
     * Uses the default ViewCompositionStrategy, which decides when the hosting composition is
     * disposed.
     */
    override val compositionStrategy = ViewCompositionStrategy.Default

    /**
     * Maps the description slot to the component's text parameter and the thumbnail slot to its
     * thumbnail parameter, passing the modifier through unchanged.
     */
    @Composable
    private fun AndesEmptyComponent(descriptionContent: @Composable () -> Unit,
                                    thumbnailContent: @Composable () -> Unit,
                                    modifier: Modifier) {

        AndesEmptyStateIcon(
            modifier = modifier,
            text = descriptionContent,
            thumbnail = thumbnailContent
        )
    }

    @Composable
    override fun Content(data: State<AndesEmptyStateIconBrickData>,
                         flox: Flox, brick: FloxBrick<AndesEmptyStateIconBrickData>,
                         modifier: Modifier) {

        // remember keeps one provider instance across recompositions, so both slots use the same
        // provider instead of a new one on every recomposition.
        val brickProvider = remember { BrickDeclarativeProvider() }

        // data.value is read inside each slot lambda, so a slot reads the latest state when it
        // composes.
        AndesEmptyComponent(
            descriptionContent = {
                FieldContent(
                    brickId = data.value.descriptionBrickId,
                    text = data.value.description,
                    flox = flox,
                    brickDeclarativeProvider = brickProvider
                )
            },
            thumbnailContent = {
                FieldContent(
                    brickId = data.value.thumbnailBrickId,
                    text = null,
                    flox = flox,
                    brickDeclarativeProvider = brickProvider
                )
            },
            modifier = modifier
        )
    }
}
