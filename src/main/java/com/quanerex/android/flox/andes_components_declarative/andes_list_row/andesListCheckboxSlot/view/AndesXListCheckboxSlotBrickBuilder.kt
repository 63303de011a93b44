/*
 * Adapts a brick to the declarative checkbox-slot list. On each composition it bundles the brick's
 * current data, the Flox instance, a remembered declarative provider and the brick itself into a
 * content provider, then hands that provider to AndesXListCheckboxSlotContent.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.model.AndesXListCheckboxSlotBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckboxSlot.provider.AndesXListCheckboxSlotContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesXListCheckboxSlotBrickBuilder : BrickContent<AndesXListCheckboxSlotBrickData> {

    @Composable
    override fun Content(
        data: State<AndesXListCheckboxSlotBrickData>, 
        flox: Flox,
        brick: FloxBrick<AndesXListCheckboxSlotBrickData>, 
        modifier: Modifier
    ) {
        // Keeps the Flox passed on first composition, so a different instance passed later is not
        // picked up by this builder.
        val currentFlox = remember { flox }
        // Created once and reused across recompositions, unlike the content provider built below.
        val provider = remember { BrickDeclarativeProvider() }
        
        // Reading data.value here ties recomposition to the brick's state, and a fresh content
        // provider is built on every pass.
        AndesXListCheckboxSlotContent(
            modifier = modifier,
            provider = AndesXListCheckboxSlotContentProvider(
                data.value,
                currentFlox,
                provider,
                brick
            )
        )
    }

    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default
}
