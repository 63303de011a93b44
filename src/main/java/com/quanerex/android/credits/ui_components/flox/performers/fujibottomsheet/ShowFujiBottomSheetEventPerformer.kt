/*
 * Handles a bottom-sheet event by building the brick named in the event's model and mounting it in
 * a Compose view on the activity's content root. The payload is cast to the DTO, the Flox engine
 * looks up and builds the brick by id, and any earlier view carrying the sheet tag is removed
 * before the new one is added. That tag is the only state shared between calls. The callback
 * completes whenever a payload is present, even if no view was added.
 */
package com.quanerex.android.credits.ui_components.flox.performers.fujibottomsheet

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.credits.ui_components.flox.dtos.FujiBottomSheetEventDataDTO
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_fuji_show_bottom_sheet")
@StabilityInferred(parameters = 1)
class ShowFujiBottomSheetEventPerformer : EventPerformer {
    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        callback: PerformerCallback?
    ) {
        // A null payload skips everything, including the callback. A non-null payload of another
        // type makes this cast throw.
        val eventData = event.data as FujiBottomSheetEventDataDTO?

        if (eventData != null) {
            // safeActivity may be null, and then no view is built and only the callback runs.
            val floxActivity = flox.safeActivity

            val rootLayout = floxActivity?.findViewById<ViewGroup>(android.R.id.content)

            if (rootLayout != null) {
                val dynamicBrick = flox.getBrick(eventData.model.brickId)

                // A null built view leaves any sheet that is already shown in place.
                val bricksBuiltView = flox.buildBrick(dynamicBrick)

                if (bricksBuiltView != null) {
                    // Only one bottom sheet is shown at a time: drop the previous one
                    val existingBottomSheetView = rootLayout.findViewWithTag<ComposeView>("FujiBottomSheetView")
                    if (existingBottomSheetView != null) {
                        rootLayout.removeView(existingBottomSheetView)
                    }

                    val composeContext = ComposeView(flox.currentContext).apply {
                        setViewCompositionStrategy(ViewCompositionStrategy.Default)
                        // The lookup above uses this tag to find and replace the view on the next
                        // event.
                        tag = "FujiBottomSheetView"
                        // Full width, with height wrapped to the sheet's content.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        setContent {
                            FujiBottomSheetContent(bricksBuiltView, eventData, flox)
                        }
                    }

                    rootLayout.addView(composeContext)
                }
            }

            // This runs after the payload check alone, so it also fires when the root or the built
            // view was missing.
            callback?.onComplete()
        }
    }
}
