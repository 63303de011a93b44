/*
 * Shows an already registered brick in a bottom sheet through FloxBottomSheets, passing on the
 * event's title, sizing, state, margin and close flags. It needs event data, a brick id and a live
 * activity, and otherwise does nothing. The callback completes right after the attempt.
 */
package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.ShowBottomSheetEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.utils.FloxUtils

/**
 * "show_bottom_sheet": shows the registered brick in a bottom sheet.
 */
class ShowBottomSheetEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val data = event.data as? ShowBottomSheetEventData
        val activity = flox.safeActivity
        val brickId = data?.brickId
        if (data != null && activity != null && brickId != null) {
            val shown = FloxBottomSheets.show(
                flox, activity, brickId, data.title, data.peekHeight, data.state, data.contentMargin,
                data.isInSideCloseButton, data.isOutSideCloseButton,
            )
            // A false result means the id is not registered or its view could not be built.
            if (!shown) FloxUtils.logError(flox, "ShowBottomSheetEventPerformer: brick $brickId could not be built")
        }
        callback?.onComplete()
    }
}
