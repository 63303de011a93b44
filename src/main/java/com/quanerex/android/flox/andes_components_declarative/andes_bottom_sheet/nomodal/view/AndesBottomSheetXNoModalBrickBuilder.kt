/*
 * Binds the non-modal bottom sheet brick to the Flox engine. On each composition it reads the
 * current brick data and builds a dismiss event for this brick. It then hands the data, the event
 * and the engine to a content provider, which the shared sheet composable turns into the rendered
 * sheet.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.nomodal.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.event.DismissAndesBottomSheetXPerformer.DismissAndesBottomSheetXEventData
import com.quanerex.android.flox.andes_components_declarative.andes_bottom_sheet.nomodal.model.AndesBottomSheetXNoModalBrickData
import com.quanerex.android.flox.compose.builder.BrickContent
import com.quanerex.android.flox.compose.factory.content.BrickDeclarativeProvider
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class AndesBottomSheetXNoModalBrickBuilder : BrickContent<AndesBottomSheetXNoModalBrickData> {
    @Composable
    override fun Content(
        data: State<AndesBottomSheetXNoModalBrickData>,
        flox: Flox,
        brick: FloxBrick<AndesBottomSheetXNoModalBrickData>,
        modifier: Modifier,
    ) {
        // Reading data.value here subscribes this composable to the State, so a data change
        // recomposes it with a new provider.
        val brickData = data.value
        // Kept across recompositions and passed into every new content provider, which uses it to
        // render the content brick.
        val brickDeclarativeProvider = remember { BrickDeclarativeProvider() }
        // The event carries this brick's id and isModal = false.
        @Suppress("UNCHECKED_CAST")
        val dismissEvent = FloxEvent.FloxEventBuilder<DismissAndesBottomSheetXEventData>().apply {
            // The event is rebuilt on each recomposition, and the unchecked cast restores its
            // typed data after create returns.
            this.data = DismissAndesBottomSheetXEventData(brickId = brick.id, isModal = false)
        }.create("flox:dismiss_andes_x_bottom_sheet") as FloxEvent<DismissAndesBottomSheetXEventData>

        // A new provider instance is made on each recomposition, and that instance is also the key
        // of the callbacks the provider remembers.
        AndesBottomSheetNoModalContent(
            modifier = modifier,
            provider = FloxAndesBottomSheetNoModalContentProvider(
                data = brickData,
                flox = flox,
                brickDeclarativeProvider = brickDeclarativeProvider,
                dismissEvent = dismissEvent
            )
        )
    }

    /**
     * Returns ViewCompositionStrategy.Default, so a hosting ComposeView disposes this composition
     * by the platform's default rule.
     */
    override val compositionStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default
}
