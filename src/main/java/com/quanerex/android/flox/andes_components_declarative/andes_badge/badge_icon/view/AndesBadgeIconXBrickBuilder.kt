/*
 * Supplies the Flox brick content for the badge icon. On each composition it wraps the current
 * brick data in a FloxAndesBadgeIconContentProvider and hands it to AndesBadgeIconContent, which
 * asks that provider for the config and draws the badge.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.model.AndesBadgeIconXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.provider.FloxAndesBadgeIconContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesBadgeIconXBrickBuilder : BrickContent<AndesBadgeIconXBrickData> {

    @Composable
    override fun Content(
        data: State<AndesBadgeIconXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesBadgeIconXBrickData>,
        modifier: Modifier
    ) {
        // remember keeps one BrickDeclarativeProvider across recompositions, so every icon lambda
        // renders through the same instance.
        val brickDeclarativeProvider = remember { BrickDeclarativeProvider() }
        // Reading data.value during composition subscribes to the State, so new brick data
        // triggers recomposition and builds a fresh provider with the updated values.
        val floxAndesBadgeIconModelProvider =
            FloxAndesBadgeIconContentProvider(data.value, flox, brickDeclarativeProvider)
        AndesBadgeIconContent(
            modifier = modifier,
            provider = floxAndesBadgeIconModelProvider
        )
    }

    override val compositionStrategy: ViewCompositionStrategy get() =
        ViewCompositionStrategy.Default
}
