/*
 * Renders a message brick whose visibility is kept in local Compose state, seeded from the data's
 * visible flag. On each composition it builds a provider from the current data and flox, and it
 * draws the message only while that state is true. Dismissing sets the state to false, and the
 * next recomposition removes the message.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_message

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesMessageXBrickBuilder : BrickContent<AndesMessageXBrickData> {

    override val compositionStrategy: ViewCompositionStrategy get() = ViewCompositionStrategy.Default

    @Composable
    override fun Content(
        data: State<AndesMessageXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesMessageXBrickData>,
        modifier: Modifier
    ) {
        // Only an explicit false hides the message at the start; null counts as visible. Without a
        // key, remember reads the flag once, so later changes to data.value.visible do not reset
        // it.
        val visibleState = remember { mutableStateOf(data.value.visible != false) }

        // The provider is rebuilt with the latest data.value each time, while the
        // BrickDeclarativeProvider and the dismiss lambda are remembered so they keep the same
        // instance across recompositions.
        val provider = FloxAndesMessageContentProvider(
            data = data.value,
            flox = flox,
            brickDeclarativeProvider = remember { BrickDeclarativeProvider() },
            isVisible = visibleState.value,
            onDismissInternal = remember { { visibleState.value = false } }
        )

        if (visibleState.value) {
            AndesMessageContent(modifier, provider)
        }
    }
}
