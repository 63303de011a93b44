/*
 * Connects the label to the brick framework: Content wraps the current brick data in an
 * AndesLabelContentProvider and renders it through AndesLabelContent.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_label.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_label.model.AndesLabelXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_label.provider.AndesLabelContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesLabelXBrickBuilder : BrickContent<AndesLabelXBrickData> {
    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default

    @Composable
    override fun Content(
        data: State<AndesLabelXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesLabelXBrickData>,
        modifier: Modifier
    ) {
        // remember keeps one BrickDeclarativeProvider for the life of this composition, so
        // recompositions reuse it instead of creating a new one.
        val brickDeclarativeProvider = remember { BrickDeclarativeProvider() }
        // Reading data.value here subscribes this composition to the State, so a data change
        // recomposes Content and builds a new provider around the new value.
        val contentProvider = AndesLabelContentProvider(data.value, flox, brickDeclarativeProvider)
        AndesLabelContent(provider = contentProvider, modifier = modifier)
    }
}
