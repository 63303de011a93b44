/*
 * Renders a page brick as Compose content. On each composition it wraps the current PageBrickData,
 * the Flox instance and a remembered BrickDeclarativeProvider in a FloxPageContentProvider. It
 * then passes that provider to PageContent, which builds the page layout.
 */
package com.quanerex.android.flox.andes_components_declarative.flox_page.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.flox_page.model.PageBrickData
import com.quanerex.android.flox.andes_components_declarative.flox_page.provider.FloxPageContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class PageBrickBuilder : BrickContent<PageBrickData> {
    @Composable
    override fun Content(
        data: State<PageBrickData>,
        flox: Flox,
        brick: FloxBrick<PageBrickData>,
        modifier: Modifier,
    ) {
        // remember keeps one provider instance across recompositions instead of creating a new one
        // each pass.
        val brickProvider = remember { BrickDeclarativeProvider() }
        // Rebuilt on every recomposition from data.value, so a change to the brick's State
        // recomposes the page with the new data.
        val contentProvider = FloxPageContentProvider(data.value, flox, brickProvider)
        PageContent(modifier, contentProvider)
    }

    /**
     * A getter that returns ViewCompositionStrategy.Default on every read.
     */
    override val compositionStrategy: ViewCompositionStrategy get() {
        return ViewCompositionStrategy.Default
    }
}
