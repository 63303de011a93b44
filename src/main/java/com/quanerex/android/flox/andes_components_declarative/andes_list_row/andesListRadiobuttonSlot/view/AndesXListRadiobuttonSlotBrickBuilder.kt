/*
 * Renders this brick by bundling its current data, the engine and a declarative provider into an
 * AndesXListRadiobuttonSlotContentProvider, then handing that and the modifier to
 * AndesXListRadiobuttonSlotContent.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.model.AndesXListRadiobuttonSlotBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobuttonSlot.provider.AndesXListRadiobuttonSlotContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesXListRadiobuttonSlotBrickBuilder : BrickContent<AndesXListRadiobuttonSlotBrickData> {

    @Suppress("LongMethod")
    @Composable
    override fun Content(
        data: State<AndesXListRadiobuttonSlotBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesXListRadiobuttonSlotBrickData>,
        modifier: Modifier
    ) {
        // Unkeyed remember keeps the first flox seen here, so a different instance passed on a
        // later recomposition is ignored.
        val floxRemember = remember { flox }
        // One BrickDeclarativeProvider is kept across recompositions instead of being created on
        // each pass.
        val provider: BrickDeclarativeProvider = remember { BrickDeclarativeProvider() }
        // The content provider is rebuilt on every recomposition, and reading data.value here
        // makes new brick data recompose with a fresh provider.
        AndesXListRadiobuttonSlotContent(
            modifier = modifier,
            provider = AndesXListRadiobuttonSlotContentProvider(
                brickData = data.value,
                flox = floxRemember,
                brickDeclarativeProvider = provider,
                brick = brick
            )
        )
    }

    override val compositionStrategy: ViewCompositionStrategy get() = ViewCompositionStrategy.Default
}
