/*
 * Connects the modal slot brick to the Flox compose engine. Content builds a content provider from
 * the brick's current data, its id and the engine, then hands it to AndesModalSlotContent for
 * rendering.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.slot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.andes_components_declarative.andes_modal.slot.provider.FloxAndesModalSlotContentProvider

class AndesModalSlotXBrickBuilder : BrickContent<AndesModalSlotXBrickData> {

    @Composable
    override fun Content(
        data: State<AndesModalSlotXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesModalSlotXBrickData>,
        modifier: Modifier
    ) {
        // remember keeps a single BrickDeclarativeProvider across recompositions. The content
        // provider itself is rebuilt on every recomposition, so it always reads the latest
        // data.value.
        val rememberBrickProvider = remember { BrickDeclarativeProvider() }
        AndesModalSlotContent(
            modifier = modifier,
            provider = FloxAndesModalSlotContentProvider(
                data = data.value,
                brickId = brick.id,
                flox = flox,
                brickDeclarativeProvider = rememberBrickProvider
            )
        )
    }

    /**
     * The brick uses the platform's default strategy for disposing its composition.
     */
    override val compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.Default
}
