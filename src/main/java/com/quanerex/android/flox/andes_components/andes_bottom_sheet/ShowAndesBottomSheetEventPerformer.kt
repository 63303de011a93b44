/*
 * Shows a bottom sheet in response to an event. It reads the brick id from the event data, looks
 * the brick up, builds it, and, if the result is a bottom sheet, dispatches a dismiss event for
 * any sheet already shown before adding the new view to the activity's content container. A
 * missing activity, an unknown brick id or a brick that builds to another view type only logs an
 * error. A null payload or null brickId does nothing, while a payload of another type throws
 * ClassCastException.
 */
package com.quanerex.android.flox.andes_components.andes_bottom_sheet

import android.view.ViewGroup
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.utils.logError

/**
 * {
 *     "data": {
 *         "brickId": "Bottom Sheet"
 *     }
 * }
 */
class ShowAndesBottomSheetEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val activity = flox.safeActivity
        if (activity == null) {
            logError(
                flox,
                "When try to bind ShowAndesBottomSheetEventPerformer, safeActivity is null"
            )
            return
        }

        (event.data as ShowAndesBottomSheetEventData?)?.let { data ->
            data.brickId?.let { brickId ->

                val brick = flox.getBrick(brickId)
                if (brick != null) {
                    // The safe cast yields null for any other view type or a failed build, which
                    // leads to the type error branch.
                    val view = flox.buildBrick(brick) as? AndesBottomSheet
                    if (view != null) {

                        //In case a bottom sheet is already opened, close event has to be executed.
                        val performEvent: (FloxEvent<*>) -> Unit = flox::performEvent
                        // The dismiss event is dispatched before addView, so the new sheet is not
                        // yet in the container the dismiss performer searches by tag.
                        performEvent(FloxEvent.FloxEventBuilder<Any>().create("flox:dismiss_andes_bottom_sheet")!!)
                        val container = activity.findViewById<ViewGroup>(android.R.id.content)
                        container?.run {
                            addView(view)
                        }

                    } else {
                        logError(
                            flox,
                            "ShowAndesBottomSheetEventPerformer, brickId=$brickId is not type flox:show_andes_bottom_sheet"
                        )
                    }

                } else {
                    logError(
                        flox,
                        "ShowAndesBottomSheetEventPerformer, brickId=$brickId do not exist"
                    )
                }
            }
        }
    }

    companion object ShowPerformerCompanion
}
