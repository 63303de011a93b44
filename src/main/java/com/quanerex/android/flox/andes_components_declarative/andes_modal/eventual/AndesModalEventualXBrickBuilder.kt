/*
 * Connects a Flox brick to the declarative modal. On each composition it wraps the brick's current
 * data, id and Flox instance in a content provider, which then supplies the config that
 * AndesModalEventualContent draws.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.eventual

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.andes_components_declarative.andes_modal.eventual.provider.FloxAndesModalEventualContentProvider

internal class AndesModalEventualXBrickBuilder : BrickContent<AndesModalEventualXBrickData> {

    @Composable
    override fun Content(
        data: State<AndesModalEventualXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesModalEventualXBrickData>,
        modifier: Modifier
    ) {
        // Remembered, so the same instance survives recompositions, while the content provider
        // around it is rebuilt on each pass.
        val declarativeProvider = remember { BrickDeclarativeProvider() }
        AndesModalEventualContent(
            modifier,
            FloxAndesModalEventualContentProvider(
                data = data.value,
                brickId = brick.id,
                flox = flox,
                brickDeclarativeProvider = declarativeProvider
            )
        )
    }

    /**
     * Uses Compose's default strategy for disposing the composition when the hosting view goes
     * away.
     */
    override val compositionStrategy: ViewCompositionStrategy get() = ViewCompositionStrategy.Default
}
