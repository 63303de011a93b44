/*
 * Shows a snackbar brick. The event data's brick id is looked up in Flox, and the brick's data is
 * replaced by a copy with visible set to true. Missing data, id or brick leaves everything
 * unchanged, and the callback is never called.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_snackbar.events

import com.quanerex.android.flox.andes_components_declarative.andes_snackbar.model.AndesSnackbarXBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

class AndesXShowSnackbarEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val eventData = event.data as AndesXShowSnackbarEventData?
        eventData?.brickId?.let { brickId ->
            val brick = (flox.getBrick(brickId) as? FloxBrick<AndesSnackbarXBrickData>)

            // If the brick holds no data, the safe-call copy yields null and updateData receives
            // null.
            brick?.let {
                // Only flips visible; unlike hide, SnackbarHostManager is not touched.
                brick.updateData(brick.data?.copy(visible = true))
            }
        }
    }

    companion object
}
