/*
 * Registers the event's brick in the datasource, then shows it through FloxBottomSheets with the
 * title, peek height, state, margin and close flags from the event data. Without brick data or a
 * live activity nothing is registered or shown. The callback completes right after the attempt,
 * not when the sheet closes.
 */
package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.RegisterAndShowBottomSheetEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.utils.FloxUtils

/**
 * "register_and_show_bottom_sheet": registers the event's brick and shows it in a bottom sheet.
 */
class RegisterAndShowBottomSheetEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val data = event.data as? RegisterAndShowBottomSheetEventData
        val brick = data?.brick
        val activity = flox.safeActivity
        if (brick != null && activity != null) {
            flox.registerBricksInDatasource(listOf(brick))
            val shown = FloxBottomSheets.show(
                flox, activity, brick.id, data.title, data.peekHeight, data.state, data.contentMargin,
                data.isInSideCloseButton, data.isOutSideCloseButton,
            )
            // A false result means the just-registered brick's view could not be built.
            if (!shown) FloxUtils.logError(flox, "RegisterAndShowBottomSheetEventPerformer: brick ${brick.id} could not be built")
        }
        callback?.onComplete()
    }
}
