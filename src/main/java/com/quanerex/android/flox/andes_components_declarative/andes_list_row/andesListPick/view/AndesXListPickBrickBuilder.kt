/*
 * Renders the XListPick brick in Compose. On each composition it wraps the current brick data, the
 * Flox instance and a declarative provider in an AndesListPickProvider, then hands that provider
 * to AndesXListPickContent, which builds the rows.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.model.AndesXListPickBrickData
import com.quanerex.android.flox.andes_components_declarative.andes_list_row.andesListPick.provider.AndesListPickProvider
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

/**
 * Builds the XListPick brick content from its typed data.
 */
internal class AndesXListPickBrickBuilder : BrickContent<AndesXListPickBrickData> {
    @Composable
    override fun Content(
        data: State<AndesXListPickBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesXListPickBrickData>,
        modifier: Modifier
    ) {
        // Remembered with no key, so it keeps the flox from the first composition and ignores a
        // different one passed later.
        val currentFlox = remember { flox }
        val currentProvider = remember { BrickDeclarativeProvider() }
        // Reading data.value here makes this composable recompose when the state changes, and each
        // recomposition builds a fresh provider from the latest data.
        val content = AndesListPickProvider(
            brickData = data.value,
            flox = currentFlox,
            declarative = currentProvider,
            brick = brick
        )
        AndesXListPickContent(
            modifier = modifier,
            provider = content
        )
    }

    override val compositionStrategy: ViewCompositionStrategy get() {
        return ViewCompositionStrategy.Default
    }
}
