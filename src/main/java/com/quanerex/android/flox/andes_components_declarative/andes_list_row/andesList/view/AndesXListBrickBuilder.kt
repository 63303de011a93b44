/*
 * Renders a list brick. On each composition it builds a new content provider from the current data
 * value, gets the list config and draws it with AndesXListContent. Reading data.value here ties
 * recomposition to changes in the brick data.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.model.AndesXListBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesList.provider.FloxAndesXListContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesXListBrickBuilder : BrickContent<AndesXListBrickData> {
    override val compositionStrategy = ViewCompositionStrategy.Default
    @Composable
    override fun Content(data: State<AndesXListBrickData>, flox: Flox,  brick: FloxBrick<AndesXListBrickData>, modifier: Modifier) {
        // Only the first Flox passed in is kept, and later compositions reuse it even if a
        // different instance arrives.
        val rememberedFlox = remember { flox }
        // One BrickDeclarativeProvider survives recompositions and is shared by every new content
        // provider.
        val provider = remember { BrickDeclarativeProvider() }
        val config = FloxAndesXListContentProvider(
            data = data.value,
            flox = rememberedFlox,
            brickDeclarativeProvider = provider
        ).provide()

        AndesXListContent(modifier = modifier, config = config)
    }
}
