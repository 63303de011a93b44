/*
 * Renders a Flox brick as a Compose radio-button list: each composition wraps the brick's current
 * data, the Flox instance, a declarative provider and the brick in a content provider and passes
 * it, with the caller's modifier, to AndesXListRadiobuttonContent.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.model.AndesXListRadiobuttonBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListRadiobutton.provider.FloxAndesXListRadiobuttonContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesXListRadiobuttonBrickBuilder : BrickContent<AndesXListRadiobuttonBrickData> {
    @Composable
    override fun Content(
        data: State<AndesXListRadiobuttonBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesXListRadiobuttonBrickData>,
        modifier: Modifier
    ) {
        // The Flox instance and the brick provider are kept across recompositions
        val rememberedFlox = remember { flox }
        val brickProvider = remember { BrickDeclarativeProvider() }
        // Reading data.value here subscribes this composable to the state, so a data change
        // recomposes it and builds a fresh provider with the new data, while the remembered Flox
        // and declarative provider are reused.
        AndesXListRadiobuttonContent(
            modifier = modifier,
            provider = FloxAndesXListRadiobuttonContentProvider(
                brickData = data.value,
                flox = rememberedFlox,
                declarativeProvider = brickProvider,
                brick = brick
            )
        )
    }

    override val compositionStrategy: ViewCompositionStrategy get() =
        ViewCompositionStrategy.Default
}
