/*
 * Connects the badge pill to the Flox brick system. On each composition it wraps the brick's
 * current data, the Flox engine and a retained declarative provider in a
 * FloxAndesBadgePillContentProvider, then hands that to AndesBadgePillContent. Reading data.value
 * inside composition ties the badge to the State, so new brick data triggers a recomposition with
 * a fresh content provider.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.model.AndesBadgePillXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.provider.FloxAndesBadgePillContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesBadgePillXBrickBuilder : BrickContent<AndesBadgePillXBrickData> {

    @Composable
    override fun Content(
        data: State<AndesBadgePillXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesBadgePillXBrickData>,
        modifier: Modifier,
    ) {
        // remember keeps one BrickDeclarativeProvider across recompositions of this slot. Unlike
        // the content provider built below, it is not recreated each time.
        val brickProvider: BrickDeclarativeProvider = remember {
            BrickDeclarativeProvider()
        }

        AndesBadgePillContent(
            modifier = modifier,
            provider = FloxAndesBadgePillContentProvider(
                data = data.value,
                flox = flox,
                brickDeclarativeProvider = brickProvider
            )
        )
    }

    /**
     * Uses the default strategy for when the hosting ComposeView disposes its composition.
     */
    override val compositionStrategy: ViewCompositionStrategy get() = ViewCompositionStrategy.Default

}
