/*
 * Renders a feedback screen brick by wrapping its current data, the Flox engine and a declarative
 * provider into a content provider for the shared feedback screen composable. The declarative
 * provider persists across recompositions, while the content provider is rebuilt on every one.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.AndesFeedbackScreenContent
import com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.model.AndesFeedbackScreenXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_feedback_screen.provider.FloxAndesFeedbackScreenContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesFeedbackScreenXBrickBuilder : BrickContent<AndesFeedbackScreenXBrickData> {

    @Composable
    override fun Content(
        data: State<AndesFeedbackScreenXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesFeedbackScreenXBrickData>,
        modifier: Modifier,
    ) {
        // remember keeps a single BrickDeclarativeProvider at this composition position, so it is
        // not recreated when data changes.
        val provider = remember { BrickDeclarativeProvider() }

        // Reading data.value here subscribes this composable to the state, so each new brick data
        // value recomposes it and builds a fresh provider.
        AndesFeedbackScreenContent(
            modifier = modifier,
            provider = FloxAndesFeedbackScreenContentProvider(
                data = data.value,
                flox = flox,
                brickDeclarativeProvider = provider
            )
        )
    }

    /**
     * Always returns the default strategy, and final stops subclasses from overriding it.
     */
    final override val compositionStrategy: ViewCompositionStrategy get() = ViewCompositionStrategy.Default
}
