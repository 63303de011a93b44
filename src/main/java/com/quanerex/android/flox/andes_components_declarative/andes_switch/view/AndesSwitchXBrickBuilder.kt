/*
 * Connects the switch brick to the brick framework with the default view composition strategy.
 * Each Content call builds a FloxAndesSwitchContentProvider from the current data snapshot and
 * hands it to AndesSwitchContent.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_switch.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_switch.model.AndesSwitchXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_switch.provider.FloxAndesSwitchContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesSwitchXBrickBuilder : BrickContent<AndesSwitchXBrickData> {

    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default

    @Composable
    override fun Content(
        data: State<AndesSwitchXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesSwitchXBrickData>,
        modifier: Modifier
    ) {
        // Remembered, so one BrickDeclarativeProvider serves label bricks across recompositions.
        // The provider that wraps it is rebuilt on each call.
        val brickDeclarativeProvider = remember { BrickDeclarativeProvider() }
        AndesSwitchContent(
            modifier = modifier,
            provider = FloxAndesSwitchContentProvider(
                data = data.value,
                flox = flox,
                brickDeclarativeProvider = brickDeclarativeProvider,
                brick = brick
            )
        )
    }
}
