/*
 * Shows a Flox brick as an Andes accordion: Content bundles the current brick data, the engine,
 * the brick and a remembered provider into a FloxAndesAccordionContentProvider, which
 * AndesAccordionContent reads for the accordion's model.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_accordion.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_accordion.model.AndesAccordionXBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_accordion.provider.FloxAndesAccordionContentProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

class AndesAccordionXBrickBuilder : BrickContent<AndesAccordionXBrickData> {

    @Composable
    override fun Content(
        data: State<AndesAccordionXBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesAccordionXBrickData>,
        modifier: Modifier
    ) {
        // Remembered so one provider instance survives recompositions of this brick.
        val provider = remember { BrickDeclarativeProvider() }

        // Reading data.value here makes a data change recompose and build a fresh content provider
        // with the latest values.
        AndesAccordionContent(modifier, FloxAndesAccordionContentProvider(data.value, flox, provider, brick))
    }

    /**
     * Keeps Compose's default rule for when the hosting view disposes this composition.
     */
    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default
}
