/*
 * Renders a brick as a modal bottom sheet by turning its current data into a provider for
 * AndesBottomSheetModalContent. Each composition reads the latest brick data and builds a dismiss
 * event tagged with the brick's id. It passes that event, flox and a remembered
 * BrickDeclarativeProvider to FloxAndesBottomSheetContentProvider. The shared composable then
 * handles showing the sheet and dismissing it.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.event.DismissAndesBottomSheetXPerformer.DismissAndesBottomSheetXEventData
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.modal.model.AndesBottomSheetXModalBrickData
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent

class AndesBottomSheetXModalBrickBuilder : BrickContent<AndesBottomSheetXModalBrickData> {
    @Composable
    override fun Content(
        data: State<AndesBottomSheetXModalBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesBottomSheetXModalBrickData>,
        modifier: Modifier
    ) {
        // Read on every composition, so a data change rebuilds the provider with the new values.
        val currentData = data.value
        // Remembered so the same instance is kept across recompositions.
        val brickProvider = remember { BrickDeclarativeProvider() }
        // The builder's create result is cast to the typed event, and the suppression covers that
        // unchecked cast.
        @Suppress("UNCHECKED_CAST")
        val dismissEvent = FloxEvent.FloxEventBuilder<DismissAndesBottomSheetXEventData>().apply {
            this.data = DismissAndesBottomSheetXEventData(
                brick.id,
                true
            )
        }.create("flox:dismiss_andes_x_bottom_sheet") as FloxEvent<DismissAndesBottomSheetXEventData>
        // A new provider object is built on each composition.
        AndesBottomSheetModalContent(
            modifier = modifier,
            FloxAndesBottomSheetContentProvider(currentData, flox, brickProvider, dismissEvent)
        )
    }

    /**
     * Uses the platform's default strategy for disposing the composition.
     */
    override val compositionStrategy: ViewCompositionStrategy get() =
        ViewCompositionStrategy.Default
}
