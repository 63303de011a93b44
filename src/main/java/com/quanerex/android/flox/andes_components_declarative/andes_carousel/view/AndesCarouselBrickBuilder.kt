/*
 * Renders a carousel brick by passing its data, the Flox engine and the brick to a content
 * provider, which AndesCarouselContent then draws. The brick's State is read on each composition,
 * so updated data reaches the carousel on the next recomposition.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_carousel.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_carousel.AndesCarouselContent
import com.quanerex.android.flox.andes_components_declarative.andes_carousel.model.AndesCarouselBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_carousel.provider.FloxAndesCarouselContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesCarouselBrickBuilder : BrickContent<AndesCarouselBrickData> {

    @Composable
    override fun Content(
        data: State<AndesCarouselBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesCarouselBrickData>,
        modifier: Modifier) {

        // remember keeps one BrickDeclarativeProvider across recompositions, while the content
        // provider around it is rebuilt each time.
        val provider = remember { BrickDeclarativeProvider() }

        // Reading data.value inside the composable subscribes to the State, so a new data value
        // recomposes this call with a fresh provider.
        AndesCarouselContent(
            modifier = modifier,
            provider = FloxAndesCarouselContentProvider(
                data = data.value,
                flox = flox,
                brick = brick,
                brickDeclarativeProvider = provider
            )
        )
    }

    /**
     * Uses the platform's Default strategy for disposing the composition when hosted in a view.
     */
    override val compositionStrategy: ViewCompositionStrategy get() =
        ViewCompositionStrategy.Default
}
