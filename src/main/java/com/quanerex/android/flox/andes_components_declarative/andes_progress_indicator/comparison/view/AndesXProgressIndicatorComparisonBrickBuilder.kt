/*
 * Renders the comparison brick in Compose. Content reads the latest brick data from the State and
 * wraps it, together with the Flox instance and a BrickDeclarativeProvider, in an
 * AndesXProgressIndicatorComparisonProvider. It hands that provider and the caller's modifier to
 * AndesXProgressIndicatorComparisonContent, which builds the config and draws the indicator.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.comparison.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.comparison.model.AndesXProgressIndicatorComparisonBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.comparison.provider.AndesXProgressIndicatorComparisonProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesXProgressIndicatorComparisonBrickBuilder : BrickContent<AndesXProgressIndicatorComparisonBrickData> {

    @Composable
    override fun Content(
        data: State<AndesXProgressIndicatorComparisonBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesXProgressIndicatorComparisonBrickData>,
        modifier: Modifier
    ) {
        // remember keeps a single BrickDeclarativeProvider across recompositions. The comparison
        // provider below is rebuilt on each recomposition, so it always sees the current
        // data.value.
        val brickProvider: BrickDeclarativeProvider = remember { BrickDeclarativeProvider() }

        // Reading data.value here subscribes this composable to the state, so any change to the
        // brick data recomposes it.
        AndesXProgressIndicatorComparisonContent(
            modifier = modifier,
            provider = AndesXProgressIndicatorComparisonProvider(
                data.value,
                flox,
                brickProvider
            )
        )
    }

    /**
     * Uses Compose's default strategy for disposing the composition of the hosting view.
     */
    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default
}
