/*
 * Renders a checkbox list brick in Compose by handing the brick's current data, the Flox engine
 * and a brick provider to AndesXListCheckboxContent through a
 * FloxAndesXListCheckboxContentProvider.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.model.AndesXListCheckboxBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListCheckbox.provider.FloxAndesXListCheckboxContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesXListCheckboxBrickBuilder : BrickContent<AndesXListCheckboxBrickData> {
    @Composable
    override fun Content(
        data: State<AndesXListCheckboxBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesXListCheckboxBrickData>,
        modifier: Modifier,
    ) {
        // With no keys, remember keeps the first Flox received for the life of this composition,
        // even if a different instance arrives later.
        val floxState = remember { flox }
        // One BrickDeclarativeProvider instance is reused across recompositions instead of being
        // rebuilt each time.
        val brickProvider = remember { BrickDeclarativeProvider() }
        // Reading data.value here makes this composable recompose when the data changes, and each
        // pass builds a fresh content provider from the new value.
        AndesXListCheckboxContent(
            modifier = modifier,
            provider = FloxAndesXListCheckboxContentProvider(
                data = data.value,
                flox = floxState,
                brickProvider,
                brick = brick
            )
        )
    }

    override val compositionStrategy: ViewCompositionStrategy get() = ViewCompositionStrategy.Default
}
