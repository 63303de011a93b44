/*
 * Supplies the Compose content for a pick-slot list brick: each composition builds an
 * AndesXListPickSlotContentProvider from the brick's current data, the Flox instance, a
 * declarative provider and the brick. It hands that provider, with the modifier, to
 * AndesXListPickSlotContent, and uses the default composition strategy.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.model.AndesXListPickSlotBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPickSlot.provider.AndesXListPickSlotContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesXListPickSlotBrickBuilder : BrickContent<AndesXListPickSlotBrickData> {

    override val compositionStrategy: ViewCompositionStrategy get() =
        ViewCompositionStrategy.Default

    @Composable
    override fun Content(
        data: State<AndesXListPickSlotBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesXListPickSlotBrickData>,
        modifier: Modifier
    ) {
        // The provider is rebuilt on every recomposition from data.value. remember keeps the first
        // Flox and BrickDeclarativeProvider it sees, so instances passed in later are ignored.
        AndesXListPickSlotContent(
            modifier = modifier,
            provider = AndesXListPickSlotContentProvider(
                brickData = data.value,
                flox = remember { flox },
                brickDeclarativeProvider = remember { BrickDeclarativeProvider() },
                brick = brick
            )
        )
    }
}
