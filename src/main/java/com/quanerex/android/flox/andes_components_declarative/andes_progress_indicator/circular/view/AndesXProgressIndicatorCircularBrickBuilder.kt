/*
 * Supplies the Compose content for a circular progress indicator brick. On each composition it
 * wraps the current brick data, the Flox instance and a remembered declarative provider in a Flox
 * content provider, then passes that provider to the circular content composable.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.circular.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.circular.model.AndesXProgressIndicatorCircularBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.circular.provider.FloxAndesXProgressIndicatorCircularContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesXProgressIndicatorCircularBrickBuilder : BrickContent<AndesXProgressIndicatorCircularBrickData> {

    @Composable
    override fun Content(
        data: State<AndesXProgressIndicatorCircularBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesXProgressIndicatorCircularBrickData>,
        modifier: Modifier
    ) {
        // With no keys, remember keeps this one provider across recompositions, so it is not
        // rebuilt when the brick data changes.
        val brickProvider = remember { BrickDeclarativeProvider() }

        // The content provider is built again on each recomposition from data.value, so the
        // indicator always reflects the latest brick data.
        AndesXProgressIndicatorCircularContent(
            modifier = modifier,
            provider = FloxAndesXProgressIndicatorCircularContentProvider(
                data.value,
                flox,
                brickProvider
            )
        )
    }

    override val compositionStrategy: ViewCompositionStrategy get() = ViewCompositionStrategy.Default
}
