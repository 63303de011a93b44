package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.DismissBottomSheetEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * "dismiss_bottom_sheet": closes the bottom sheet of the brick, or all of them when no brick is
 * named.
 */
class DismissBottomSheetEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        FloxBottomSheets.dismiss((event.data as? DismissBottomSheetEventData)?.brickId)
        callback?.onComplete()
    }
}
