/*
 * Connects the expandable section to the brick rendering system. On each composition it wraps the
 * brick's current data, the engine, the brick and a remembered declarative provider into a content
 * provider. That provider is passed to AndesExpandableSectionContent. Reading data.value inside
 * Content subscribes it to state changes, so new brick data recomposes and builds a fresh
 * provider.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.model.AndesExpandableSectionXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.provider.FloxAndesExpandableSectionContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesExpandableSectionXBrickBuilder : BrickContent<AndesExpandableSectionXBrickData> {
    @Composable
    override fun Content(
        data: State<AndesExpandableSectionXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesExpandableSectionXBrickData>,
        modifier: Modifier
    ) {
        // remember keeps one BrickDeclarativeProvider across recompositions at this call site,
        // while the content provider wrapping it is rebuilt every time.
        val brickProvider: BrickDeclarativeProvider = remember { BrickDeclarativeProvider() }
        AndesExpandableSectionContent(
            modifier = modifier,
            provider = FloxAndesExpandableSectionContentProvider(
                data = data.value,
                flox = flox,
                brickDeclarativeProvider = brickProvider,
                brick = brick
            )
        )
    }

    /**
     * The getter returns Compose's ViewCompositionStrategy.Default on each access, so no custom
     * disposal rule is set for this brick.
     */
    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default
}
