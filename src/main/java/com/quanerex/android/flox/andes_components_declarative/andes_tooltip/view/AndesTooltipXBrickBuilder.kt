/*
 * Connects a Flox brick carrying AndesTooltipXBrickData to the tooltip view using the default
 * composition strategy: Content wraps the current data, the Flox engine, the brick and a
 * remembered declarative provider in a FloxAndesTooltipContentProvider, then hands that to
 * AndesTooltipContent.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_tooltip.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_tooltip.model.AndesTooltipXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_tooltip.provider.FloxAndesTooltipContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesTooltipXBrickBuilder : BrickContent<AndesTooltipXBrickData> {
    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default

    @Composable
    override fun Content(
        data: State<AndesTooltipXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesTooltipXBrickData>,
        modifier: Modifier,
    ) {
        // remember keeps one BrickDeclarativeProvider for the life of this composition, while the
        // content provider around it is rebuilt on each recomposition.
        val provider = remember { BrickDeclarativeProvider() }
        // Reading data.value here means a change to the State recomposes Content, and a new
        // provider is built with the new data.
        AndesTooltipContent(modifier, FloxAndesTooltipContentProvider(data.value, flox, provider, brick))
    }
}
