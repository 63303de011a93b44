/*
 * Connects a Flox brick to Compose. Content reads the brick's current data, builds a
 * FloxAndesModalConfirmationContentProvider from that data, the brick id, the Flox engine and a
 * shared BrickDeclarativeProvider, and hands it to AndesModalConfirmationContent to draw the
 * modal.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_modal.confirmation.provider.FloxAndesModalConfirmationContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

internal class AndesModalConfirmationXBrickBuilder : BrickContent<AndesModalConfirmationXBrickData> {
    @Composable
    override fun Content(
        data: State<AndesModalConfirmationXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesModalConfirmationXBrickData>,
        modifier: Modifier,
    ) {
        // remember keeps one BrickDeclarativeProvider for this call site across recompositions,
        // while the content provider below is rebuilt on each pass.
        val brickProvider = remember { BrickDeclarativeProvider() }
        // Reading the State value during composition subscribes this function to it, so new brick
        // data triggers a recomposition that builds a provider with that data.
        val brickData = data.value

        AndesModalConfirmationContent(
            modifier = modifier,
            provider = FloxAndesModalConfirmationContentProvider(
                data = brickData,
                brickId = brick.id,
                flox = flox,
                brickDeclarativeProvider = brickProvider,
            ),
        )
    }

    /**
     * The getter returns the default strategy on every access.
     */
    override val compositionStrategy: ViewCompositionStrategy get() =
        ViewCompositionStrategy.Default
}
