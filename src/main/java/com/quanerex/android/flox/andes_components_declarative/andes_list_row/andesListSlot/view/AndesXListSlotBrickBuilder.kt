/*
 * Connects the slot list to Flox brick rendering. Content reads the current brick data from State,
 * wraps it in a FloxAndesXListSlotContentProvider together with the engine and a declarative
 * provider, and passes that provider to AndesXListSlotContent. Reading data.value during
 * composition means a change in the brick data recomposes and builds a fresh provider.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListSlot.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListSlot.model.AndesXListSlotBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListSlot.provider.FloxAndesXListSlotContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesXListSlotBrickBuilder : BrickContent<AndesXListSlotBrickData> {

    override val compositionStrategy: ViewCompositionStrategy get() = ViewCompositionStrategy.Default

    @Composable
    override fun Content(
        data: State<AndesXListSlotBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesXListSlotBrickData>,
        modifier: Modifier
    ) {
        // remember without a key keeps the engine from the first composition at this call site for
        // as long as it stays composed.
        val floxEngine = remember { flox }
        // Remembered so that one BrickDeclarativeProvider survives recompositions, while the
        // content provider is rebuilt each time with the latest data.
        val brickDeclarativeProvider = remember { BrickDeclarativeProvider() }
        AndesXListSlotContent(
            modifier = modifier,
            provider = FloxAndesXListSlotContentProvider(data.value, floxEngine, brickDeclarativeProvider)
        )
    }
}
