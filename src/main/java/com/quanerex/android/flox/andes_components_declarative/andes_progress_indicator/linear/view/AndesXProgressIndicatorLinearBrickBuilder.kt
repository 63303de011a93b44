/*
 * Connects the linear progress indicator to Flox brick rendering. On each composition, Content
 * reads the brick's current data from its State and wraps it, with the Flox instance, in a content
 * provider. It then hands that provider to the shared linear content composable, which builds the
 * config and draws the indicator.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.linear.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.linear.model.AndesXProgressIndicatorLinearBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.linear.provider.FloxAndesXProgressIndicatorLinearContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

internal class AndesXProgressIndicatorLinearBrickBuilder : BrickContent<AndesXProgressIndicatorLinearBrickData> {
    @Composable
    override fun Content(
        data: State<AndesXProgressIndicatorLinearBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesXProgressIndicatorLinearBrickData>,
        modifier: Modifier
    ) {
        // Reading data.value here subscribes this composable to the State, so new brick data
        // recomposes it and builds a fresh provider, while remember keeps one
        // BrickDeclarativeProvider across those recompositions.
        AndesXProgressIndicatorLinearContent(
            modifier = modifier,
            provider = FloxAndesXProgressIndicatorLinearContentProvider(
                data = data.value,
                flox = flox,
                brickDeclarativeProvider = remember { BrickDeclarativeProvider() }
            )
        )
    }

    /**
     * Returns the platform's default strategy for when the hosting view disposes its composition.
     */
    override val compositionStrategy: ViewCompositionStrategy get() = ViewCompositionStrategy.Default
}
