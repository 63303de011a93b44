/*
 * Connects the badge dot to the Flox compose brick system. Each render wraps the brick's current
 * data in a Flox provider and passes it to the shared dot content composable.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_dot.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_dot.model.AndesBadgeDotXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_dot.provider.FloxAndesBadgeDotContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesBadgeDotXBrickBuilder : BrickContent<AndesBadgeDotXBrickData> {
    @Composable
    override fun Content(data: State<AndesBadgeDotXBrickData>, flox: Flox, brick: FloxBrick<AndesBadgeDotXBrickData>, modifier: Modifier) {
        // Reading data.value inside composition makes the dot recompose whenever the brick's state
        // changes, and each recomposition builds a new provider.
        AndesBadgeDotContent(modifier = modifier, provider = FloxAndesBadgeDotContentProvider(data.value))
    }

    /**
     * Uses the default strategy for disposing the composition of the hosting view.
     */
    override val compositionStrategy: ViewCompositionStrategy get() = ViewCompositionStrategy.Default
}
